package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.Z_2;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import flc.ast.activity.CameraActivity;

public class HomeTest extends Host {
    private AlertDialog start() {
        open(HomeActivity.class, null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void termsAtFirstStart() {
        start().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(Z_2.g.c().getFirst().isFinishing());
        AlertDialog dialog = start();
        TextView message = dialog.findViewById(android.R.id.message);
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[0].onClick(message);
        assertEquals("file:///android_asset/privacy.html", next().getStringExtra("url"));
        links[1].onClick(message);
        assertEquals("file:///android_asset/terms.html", next().getStringExtra("url"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertSame(dialog, start());
    }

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
