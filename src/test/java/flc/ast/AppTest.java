/*
 * Robolectric tests of the app's home flow: the first-start terms dialog and its links, the camera
 * shortcut's permission request and recording timer, the album password, adding pictures to the
 * album, the banner viewer and its zoom, the waiter released by each task callback, and a device
 * identifier read from a content provider. start and albumTab open a fresh HomeActivity and reach
 * the dialog or the album tab. Each test then reads the intents the app started through Host's
 * next and follow, one per call and in order.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.graphics.*;
import android.net.*;
import android.os.*;
import android.text.*;
import android.text.style.*;
import android.view.*;
import android.widget.*;

import com.blankj.utilcode.util.*;
import com.king.image.imageviewer.*;
import com.youth.banner.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.time.*;
import java.util.concurrent.*;

import app.tasks.*;
import flc.ast.activity.*;
import flc.ast.fragment.*;
import host.*;
import photo.*;

public class AppTest extends Host {
    /**
     * The HomeActivity most recently opened by start; albumTab and the tests reach views through
     * it.
     */
    private HomeActivity home;

    /**
     * getLatestDialog keeps returning the last dialog ever shown, so once the terms are accepted
     * and no new dialog appears, this gives back the earlier one.
     */
    private AlertDialog start() {
        home = open(HomeActivity.class, null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private AlbumManagerFragment albumTab() {
        start();
        home.findViewById(R.id.tabAlbum).performClick();
        idle();
        // The fragment sitting in the container after the tab switch has settled; the cast fails
        // if another fragment is there.
        return (AlbumManagerFragment) home.getFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void termsAtFirstStart() {
        // Declining the terms must finish the newest activity that Z_2 tracks.
        start().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(Z_2.g.c().getFirst().isFinishing());
        // A second start shows the dialog again, because the terms were not accepted.
        AlertDialog dialog = start();
        TextView message = dialog.findViewById(android.R.id.message);
        // The message holds two clickable links, privacy first and terms second, each starting a
        // screen with its asset page in the url extra.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[0].onClick(message);
        assertEquals("file:///android_asset/privacy.html", next().getStringExtra("url"));
        links[1].onClick(message);
        assertEquals("file:///android_asset/terms.html", next().getStringExtra("url"));
        // Accepting closes the dialog, and the assertSame below proves the next start shows no new
        // one.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertSame(dialog, start());
    }

    @Test
    public void cameraShortcutOnceAllowedRecordsWithRunningTimer() {
        start();
        // Without camera and audio permission the click starts only the permission request, and
        // nothing follows it.
        home.findViewById(R.id.recordVideo).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next().getAction());
        assertNull(next());
        // Once both are granted, the same click goes straight to CameraActivity.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        home.findViewById(R.id.recordVideo).performClick();
        CameraActivity camera = follow(CameraActivity.class);
        // The shortcut opens the camera with video already selected.
        assertTrue(camera.mDataBinding.videoButton.isSelected());
        camera.mDataBinding.shutter.performClick();
        // Two separate one-second advances of the main looper's clock, after which the recording
        // timer must read 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:02", camera.mDataBinding.timeText.getText().toString());
    }

    @Test
    public void firstPasswordIsKeptThenChecked() {
        AlbumManagerFragment album = albumTab();
        // One EditText feeds six digit views, which the test reads through the fragment's static
        // getters.
        EditText input = album.mDataBinding.passwordInput;
        input.setText("12345");
        // Five digits put a mask in the fifth view and leave the sixth empty, and nothing is
        // started yet.
        assertEquals("*", AlbumManagerFragment.getPasswordView5(album).getText().toString());
        assertEquals("", AlbumManagerFragment.getPasswordView6(album).getText().toString());
        // The sixth digit completes the first password, which is kept and opens AlbumActivity at
        // once.
        input.setText("123456");
        assertEquals(AlbumActivity.class.getName(), next().getComponent().getClassName());
        // A different six digits is refused: no screen, a toast, and the digit views cleared.
        input.setText("654321");
        assertNull(next());
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertEquals("", AlbumManagerFragment.getPasswordView1(album).getText().toString());
        // The first password still opens the album, so it was stored and is now checked.
        input.setText("123456");
        assertNotNull(next());
    }

    @Test
    public void picturesAddedToTheAlbumAreListed() throws Exception {
        AlbumActivity album = open(AlbumActivity.class, null);
        for (int i = 0; i < 2; i++) {
            // Each round clicks add, takes the picker intent it started for a result, and answers
            // it with a new 40x20 blue gallery picture.
            album.mDataBinding.add.performClick();
            Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
            shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(picture(Color.BLUE))));
            idle();
        }
        // A freshly opened AlbumActivity lists both pictures, so the additions outlive the first
        // screen.
        assertEquals(2, open(AlbumActivity.class, null).mDataBinding.albumList.getCount());
        assertEquals(View.GONE, album.mDataBinding.loadingView.getVisibility());
        assertEquals("Added to the album", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerFromTheResourceFolderOpensAZoomableViewer() throws Exception {
        // Two files in the banner resource folder: a.png is empty and b.png is a real 40x20 green
        // PNG.
        File folder = new File(app.getExternalFilesDir(null), "stk_res/banner");
        folder.mkdirs();
        new File(folder, "a.png").createNewFile();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "b.png"))) {
            bitmap(Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Banner banner = albumTab().mDataBinding.banner;
        // Both files become banner children, the empty one included.
        assertEquals(2, banner.getChildCount());
        // Clicking the second child, the decodable one, opens the viewer, whose image view must
        // end up with a drawable.
        banner.getChildAt(1).performClick();
        assertNotNull(follow(ImageViewerActivity.class).imageView.getDrawable());
        // The zoom part uses a detached ImageView and drives MultiListener directly instead of
        // through touch events.
        PhotoScaler scaler = new PhotoScaler(new ImageView(app));
        MultiListener zoom = new MultiListener(scaler, 0);
        // Three doublings end at 4, not 8, so a step is held back at the top end; halving from 4
        // gives 2.
        for (float scale : new float[]{2, 2, 2}) zoom.onZoom(scale, 0, 0);
        assertEquals(4, scaler.getScale(), 0.001);
        zoom.onZoom(0.5f, 0, 0);
        assertEquals(2, scaler.getScale(), 0.001);
    }

    @Test
    public void doneErrorAndSuccessEachReleaseTheWaiter() throws Exception {
        // A MultiListener built with 9 exposes a CountDownLatch as target; each one is released by
        // a different callback, sent from another thread.
        MultiListener[] listeners = {new MultiListener(9), new MultiListener(9), new MultiListener(9)};
        new Thread(() -> {
            listeners[0].onDone();
            listeners[1].onError(new Exception());
            listeners[2].onSuccess("ok");
        }).start();
        // Waits at most five seconds per latch, so a callback that fails to count down fails the
        // test instead of hanging it.
        for (MultiListener listener : listeners) assertTrue(((CountDownLatch) listener.target).await(5, TimeUnit.SECONDS));
    }

    @Test
    public void vivoIdentifierIsReadFromTheProvider() {
        // Registers the test's IdProvider under the authority the lookup queries, then stores a
        // value under IdentifierId/VAID_app.
        Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
        ContentValues values = new ContentValues();
        values.put("value", "id-42");
        app.getContentResolver().insert(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_app"), values);
        MultiListener listener = new MultiListener(app, 0);
        // Arguments 1 and "app" read the stored value; 0 with null, and 6 with "app", both give
        // null.
        assertEquals("id-42", listener.getVivoIdentifier(1, "app"));
        assertNull(listener.getVivoIdentifier(0, null));
        assertNull(listener.getVivoIdentifier(6, "app"));
    }
}
