// Stand-in for the maker's camera kit: the back camera; each tap zooms in a step, then out.
package com.stark.camera.kit;

import android.hardware.*;
import android.os.*;

public class MagnifierActivity extends MirrorActivity {
    @Override
    protected int facing() {
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preview.setOnClickListener(v -> {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setZoom((parameters.getZoom() + parameters.getMaxZoom() / 4 + 1) % (parameters.getMaxZoom() + 1));
            camera.setParameters(parameters);
        });
    }
}
