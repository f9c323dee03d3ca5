/*
 * Every test class here extends this, so the @Before hook runs before any activity opens, and the
 * app's io work and MediaStore calls rely on it. open builds an activity, drives it to visible and
 * drains the main looper. next takes one started intent per call, in order. follow checks that the
 * next intent targets the expected class before opening it with that intent.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.net.*;
import android.os.*;
import android.provider.*;
import android.widget.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;

import host.*;
import io.reactivex.rxjava3.plugins.*;
import io.reactivex.rxjava3.schedulers.*;

/** The host's MediaStore on mounted storage, worker jobs run in line, and helpers that follow the screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class Host {
    /**
     * The Robolectric application, whose content resolver and shadow the helpers use.
     */
    protected Application app = RuntimeEnvironment.getApplication();

    @Before
    public void host() {
        // Trampoline runs io-scheduled work at once on the subscribing thread, so results are
        // ready when a click returns and idle only has main-thread posts left to drain.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // MediaStore uris use the authority media, so the app's queries and inserts reach this
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Mounted, for code that checks the external storage state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    protected static void idle() {
        // Runs every main-looper task that is due now; delayed posts wait until the clock is
        // advanced, as with idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(GridView grid, int position) {
        // Builds the item view without a recycled view and clicks it; BaseQuickAdapter's click
        // handler then passes that position to the item listener.
        grid.getAdapter().getView(position, null, grid).performClick();
        idle();
    }

    protected static Bitmap bitmap(int color) {
        // 40x20 is the size the editor test's pixel and height checks assume.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Puts a 40x20 picture into the gallery and gives its uri. */
    protected String picture(int color) throws Exception {
        // Empty values: the provider picks the id, and the PNG is then written to that uri through
        // the resolver.
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            bitmap(color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri.toString();
    }

    protected Intent next() {
        // Each call removes one intent from the queue of activities the app started, and gives
        // null once it is empty.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the screen that the app started, which must be of the class. */
    protected <T extends Activity> T follow(Class<T> cls) {
        Intent intent = next();
        // A null intent throws here, failing the test, as does a class mismatch.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup runs create, start, post-create, resume and visible; idle then runs what those
        // steps posted.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }
}
