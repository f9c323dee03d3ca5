// Stand-in for the maker's camera kit: the front camera.
package com.stark.camera.kit;

import android.hardware.Camera;

public class MirrorActivity extends CameraPreviewActivity {
    @Override
    protected int facing() {
        return Camera.CameraInfo.CAMERA_FACING_FRONT;
    }
}
