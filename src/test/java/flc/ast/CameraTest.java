package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;

import java.time.Duration;

import flc.ast.activity.CameraActivity;

public class CameraTest extends Host {
    @Test
    public void videoShortcutRecordsWithRunningTimer() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        open(HomeActivity.class, null).findViewById(R.id.recordVideo).performClick();
        CameraActivity camera = follow(CameraActivity.class);
        assertTrue(camera.mDataBinding.videoButton.isSelected());
        camera.mDataBinding.shutter.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:02", camera.mDataBinding.timeText.getText().toString());
    }

    @Test
    public void refusedCameraOpensNothing() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        open(HomeActivity.class, null).findViewById(R.id.takePhoto).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next().getAction());
        assertNull(next());
    }
}
