// Stand-in for the maker's camera kit: the back camera with a zoom slider.
package com.stark.camera.kit;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class MagnifierActivity extends CameraPreviewActivity implements SeekBar.OnSeekBarChangeListener {
    @Override
    protected int facing() {
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SeekBar zoom = new SeekBar(this);
        zoom.setOnSeekBarChangeListener(this);
        root.addView(zoom, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setZoom(parameters.getMaxZoom() * progress / seekBar.getMax());
        camera.setParameters(parameters);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
