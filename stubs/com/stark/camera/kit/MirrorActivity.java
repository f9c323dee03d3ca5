// Stand-in for the maker's camera kit: the front camera.
package com.stark.camera.kit;

import android.app.*;
import android.hardware.*;
import android.os.*;
import android.view.*;

import java.io.*;

public class MirrorActivity extends Activity {
    public Camera camera;
    protected SurfaceView preview;

    protected int facing() {
        return Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preview = new SurfaceView(this);
        setContentView(preview);
    }

    @Override
    protected void onResume() {
        super.onResume();
        camera = Camera.open(Math.min(facing(), Camera.getNumberOfCameras() - 1));
        preview.post(() -> {
            try {
                camera.setPreviewDisplay(preview.getHolder());
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        camera.release();
    }
}
