package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import flc.ast.activity.PicEditActivity;
import flc.ast.activity.SelPicActivity;
import media.MediaLoader;

public class EditorTest extends Host {
    private static final int GREY = Color.rgb(100, 100, 100);
    private PicEditActivity editor;

    /** Opens the editor on a grey picture, then the tool, and gives the tool's view. */
    private <T extends View> T tool(int index, int viewId) throws Exception {
        editor = open(PicEditActivity.class, new Intent().putExtra(PicEditActivity.EXTRA_URI, picture(GREY)));
        ((ViewGroup) editor.findViewById(R.id.tools)).getChildAt(index).performClick();
        idle();
        return editor.findViewById(viewId);
    }

    private static void slide(SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idle();
    }

    private Bitmap apply() {
        editor.findViewById(R.id.apply).performClick();
        idle();
        return editor.getMainBit();
    }

    @Test
    public void sampleOpensChooserAndPictureOpensEditor() throws Exception {
        File samples = new File(app.getExternalFilesDir(null), "stk_res/sample");
        samples.mkdirs();
        new File(samples, "a.png").createNewFile();
        HomeActivity home = open(HomeActivity.class, null);
        home.findViewById(R.id.tabEdit).performClick();
        idle();
        tap(home.findViewById(R.id.sampleList), 0);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        picture(Color.RED);
        String blue = picture(Color.BLUE);
        SelPicActivity chooser = follow(SelPicActivity.class);
        assertEquals(2, chooser.mDataBinding.picList.getCount());
        tap(chooser.mDataBinding.picList, 1);
        editor = follow(PicEditActivity.class);
        assertEquals(blue, editor.getIntent().getStringExtra(PicEditActivity.EXTRA_URI));
        assertEquals(Color.BLUE, editor.getMainBit().getPixel(0, 0));
        editor.changeMainBitmap(bitmap(Color.YELLOW), true);
        editor.findViewById(R.id.save).performClick();
        idle();
        assertEquals("Saved to the gallery", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing() && chooser.isFinishing());
        List<String> gallery = MediaLoader.loadMedia(app, 1);
        try (InputStream in = app.getContentResolver().openInputStream(Uri.parse(gallery.get(2)))) {
            assertEquals(Color.YELLOW, BitmapFactory.decodeStream(in).getPixel(3, 3));
        }
    }

    @Test
    public void emptyGalleryShowsTheEmptyView() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        SelPicActivity chooser = open(SelPicActivity.class, null);
        assertEquals(View.VISIBLE, chooser.mDataBinding.emptyView.getVisibility());
        assertEquals(View.GONE, chooser.mDataBinding.picList.getVisibility());
    }

    @Test
    public void beautyWhitens() throws Exception {
        slide(tool(0, R.id.whiteBar), 5);
        assertEquals(Color.rgb(177, 177, 177), apply().getPixel(5, 5));
    }

    @Test
    public void colorTuneBrightens() throws Exception {
        ((SeekBar) tool(1, R.id.brightnessBar)).setProgress(100);
        assertEquals("100.00", ((TextView) editor.findViewById(R.id.brightnessValue)).getText().toString());
        assertEquals(Color.rgb(200, 200, 200), apply().getPixel(5, 5));
    }

    @Test
    public void cropKeepsTheFrame() throws Exception {
        tool(2, R.id.panel);
        RectF frame = editor.mImgView.getBitmapRect();
        frame.right = frame.centerX();
        editor.mCropView.setCropRect(frame);
        assertEquals(20, apply().getWidth());
        assertEquals(20, editor.getMainBit().getHeight());
    }

    @Test
    public void filterInverts() throws Exception {
        ((GridView) tool(3, R.id.filterList)).performItemClick(null, 3, 3);
        idle();
        assertEquals(Color.rgb(155, 155, 155), apply().getPixel(5, 5));
    }

    @Test
    public void paintStrokeStays() throws Exception {
        ((SeekBar) tool(4, R.id.widthBar)).setProgress(20);
        RectF picture = editor.mImgView.getBitmapRect();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE}) {
            float x = action == MotionEvent.ACTION_DOWN ? picture.left : picture.right;
            editor.mPaintView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, picture.centerY(), 0));
        }
        assertEquals(Color.RED, apply().getPixel(20, 10));
    }

    @Test
    public void rotateTurnsNinetyDegrees() throws Exception {
        slide(tool(5, R.id.angleBar), 90);
        assertEquals(20, apply().getWidth());
        assertEquals(40, editor.getMainBit().getHeight());
    }

    @Test
    public void stickerIsDrawnIn() throws Exception {
        tap(tool(6, R.id.stickerList), 1);
        assertEquals(Color.rgb(40, 90, 230), apply().getPixel(20, 10));
        assertTrue(editor.mStickerView.getBank().isEmpty());
    }

    @Test
    public void textIsDrawnIn() throws Exception {
        ((EditText) tool(7, R.id.textInput)).setText("HELLO");
        Bitmap result = apply();
        int changed = 0;
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 20; y++) if (result.getPixel(x, y) != GREY) changed++;
        }
        assertTrue(changed > 0);
    }
}
