/*
 * One end-to-end Robolectric test walks from the edit tab's sample list through the picture
 * chooser into PicEditActivity. It applies each tool in turn and checks a pixel or a size after
 * every apply, so each expected value builds on the previous one. It then saves and reads the
 * saved picture back from the MediaStore. The helpers open a tool by its index in the tools row,
 * release a seek bar as a finger would, press apply, and send raw touches.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.*;
import android.net.*;
import android.view.*;
import android.widget.*;

import org.junit.*;
import org.robolectric.shadows.*;

import java.io.*;

import flc.ast.activity.*;
import media.*;

public class EditorTest extends Host {
    private PicEditActivity editor;

    /**
     * Clicks the tool at that index, lets the looper settle and returns the tool's view by id; the
     * generic return is an unchecked cast to whatever type the caller expects.
     */
    private <T extends View> T tool(int index, int viewId) {
        ((ViewGroup) editor.findViewById(R.id.tools)).getChildAt(index).performClick();
        idle();
        return editor.findViewById(viewId);
    }

    /**
     * Sets the progress and then reports the drag as ended, as lifting the finger would.
     */
    private static void slide(SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idle();
    }

    /**
     * Presses apply and returns the editor's main bitmap, which the following checks read.
     */
    private Bitmap apply() {
        editor.findViewById(R.id.apply).performClick();
        idle();
        return editor.getMainBit();
    }

    private void touch(View view, int action, float x, float y) {
        // A single event with time 0 and no meta state, sent through the view's normal touch
        // dispatch.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void sampleToChooserToEditorToolsAndSave() throws Exception {
        // An empty a.png in the sample folder gives the edit tab one sample to tap.
        File samples = new File(app.getExternalFilesDir(null), "stk_res/sample");
        samples.mkdirs();
        new File(samples, "a.png").createNewFile();
        HomeActivity home = open(HomeActivity.class, null);
        home.findViewById(R.id.tabEdit).performClick();
        idle();
        tap(home.findViewById(R.id.sampleList), 0);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // A chooser opened while the gallery is still empty shows its empty view.
        assertEquals(View.VISIBLE, open(SelPicActivity.class, null).mDataBinding.emptyView.getVisibility());
        // Two 40x20 pictures, red and then grey 100; the later checks show that position 1, which
        // is edited, is the grey one.
        picture(Color.RED);
        picture(Color.rgb(100, 100, 100));
        // The chooser started by the sample tap, opened only now, lists both pictures.
        SelPicActivity chooser = follow(SelPicActivity.class);
        assertEquals(2, chooser.mDataBinding.picList.getCount());
        assertEquals(View.GONE, chooser.mDataBinding.emptyView.getVisibility());
        tap(chooser.mDataBinding.picList, 1);
        editor = follow(PicEditActivity.class);
        ((SeekBar) tool(1, R.id.brightnessBar)).setProgress(75);
        assertEquals("50.00", ((TextView) editor.findViewById(R.id.brightnessValue)).getText().toString());
        assertEquals(Color.rgb(150, 150, 150), apply().getPixel(5, 5));
        ((GridView) tool(3, R.id.filterList)).performItemClick(null, 3, 3);
        idle();
        assertEquals(Color.rgb(105, 105, 105), apply().getPixel(5, 5));
        // The expected 180 is what handleSmoothAndWhiteSkin gives at white level 5: k = 0.5 and w
        // = 127.5, so 105 × 0.5 + 127.5 = 180; scaling a flat colour down and back up keeps it
        // flat.
        slide(tool(0, R.id.whiteBar), 5);
        assertEquals(Color.rgb(180, 180, 180), apply().getPixel(5, 5));
        ((SeekBar) tool(4, R.id.widthBar)).setProgress(20);
        // The picture's on-screen rectangle, so the stroke below spans it from edge to edge
        // whatever its display scale.
        RectF picture = editor.mImgView.getBitmapRect();
        touch(editor.mPaintView, MotionEvent.ACTION_DOWN, picture.left, picture.centerY());
        touch(editor.mPaintView, MotionEvent.ACTION_MOVE, picture.right, picture.centerY());
        // Row 10 is the middle of the 20-high picture, so (30, 10) lies under the 20-wide stroke
        // and turns red.
        assertEquals(Color.RED, apply().getPixel(30, 10));
        tap(tool(6, R.id.stickerList), 1);
        // (20, 10) is the picture's centre and takes the sticker's colour.
        assertEquals(Color.rgb(40, 90, 230), apply().getPixel(20, 10));
        Bitmap before = editor.getMainBit();
        ((EditText) tool(7, R.id.textInput)).setText("HELLO");
        // Only checks that the text changed some pixels.
        assertFalse(apply().sameAs(before));
        slide(tool(5, R.id.angleBar), 90);
        // A 90-degree turn swaps the sides, so the 40x20 picture becomes 40 high.
        assertEquals(40, apply().getHeight());
        tool(2, R.id.panel);
        RectF frame = editor.mImgView.getBitmapRect();
        // The crop frame becomes the top half of the on-screen picture, so the next apply halves
        // the height from 40 to 20.
        frame.bottom = frame.centerY();
        editor.mCropView.setCropRect(frame);
        assertEquals(20, apply().getHeight());
        editor.findViewById(R.id.save).performClick();
        idle();
        assertEquals("Saved to the gallery", ShadowToast.getTextOfLatestToast());
        // Saving finishes both the editor and the chooser behind it.
        assertTrue(editor.isFinishing() && chooser.isFinishing());
        // Index 2 follows the two pictures added earlier, and the saved file decodes equal to the
        // final bitmap.
        try (InputStream in = app.getContentResolver().openInputStream(Uri.parse(MediaLoader.loadMedia(app, 1).get(2)))) {
            assertTrue(BitmapFactory.decodeStream(in).sameAs(editor.getMainBit()));
        }
    }
}
