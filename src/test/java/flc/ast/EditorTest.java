package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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

import flc.ast.activity.PicEditActivity;
import flc.ast.activity.SelPicActivity;
import media.MediaLoader;

public class EditorTest extends Host {
    private PicEditActivity editor;

    /** Opens the tool and gives its view. */
    private <T extends View> T tool(int index, int viewId) {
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

    private void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void sampleToChooserToEditorToolsAndSave() throws Exception {
        File samples = new File(app.getExternalFilesDir(null), "stk_res/sample");
        samples.mkdirs();
        new File(samples, "a.png").createNewFile();
        HomeActivity home = open(HomeActivity.class, null);
        home.findViewById(R.id.tabEdit).performClick();
        idle();
        tap(home.findViewById(R.id.sampleList), 0);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        picture(Color.RED);
        picture(Color.rgb(100, 100, 100));
        SelPicActivity chooser = follow(SelPicActivity.class);
        assertEquals(2, chooser.mDataBinding.picList.getCount());
        tap(chooser.mDataBinding.picList, 1);
        editor = follow(PicEditActivity.class);
        ((SeekBar) tool(1, R.id.brightnessBar)).setProgress(75);
        assertEquals("50.00", ((TextView) editor.findViewById(R.id.brightnessValue)).getText().toString());
        assertEquals(Color.rgb(150, 150, 150), apply().getPixel(5, 5));
        ((GridView) tool(3, R.id.filterList)).performItemClick(null, 3, 3);
        idle();
        assertEquals(Color.rgb(105, 105, 105), apply().getPixel(5, 5));
        slide(tool(0, R.id.whiteBar), 5);
        assertEquals(Color.rgb(180, 180, 180), apply().getPixel(5, 5));
        ((SeekBar) tool(4, R.id.widthBar)).setProgress(20);
        RectF picture = editor.mImgView.getBitmapRect();
        touch(editor.mPaintView, MotionEvent.ACTION_DOWN, picture.left, picture.centerY());
        touch(editor.mPaintView, MotionEvent.ACTION_MOVE, picture.right, picture.centerY());
        assertEquals(Color.RED, apply().getPixel(30, 10));
        tap(tool(6, R.id.stickerList), 1);
        assertEquals(Color.rgb(40, 90, 230), apply().getPixel(20, 10));
        Bitmap before = editor.getMainBit();
        ((EditText) tool(7, R.id.textInput)).setText("HELLO");
        assertFalse(apply().sameAs(before));
        slide(tool(5, R.id.angleBar), 90);
        assertEquals(40, apply().getHeight());
        tool(2, R.id.panel);
        RectF frame = editor.mImgView.getBitmapRect();
        frame.bottom = frame.centerY();
        editor.mCropView.setCropRect(frame);
        assertEquals(20, apply().getHeight());
        editor.findViewById(R.id.save).performClick();
        idle();
        assertEquals("Saved to the gallery", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing() && chooser.isFinishing());
        try (InputStream in = app.getContentResolver().openInputStream(Uri.parse(MediaLoader.loadMedia(app, 1).get(2)))) {
            assertTrue(BitmapFactory.decodeStream(in).sameAs(editor.getMainBit()));
        }
    }

    @Test
    public void emptyGalleryShowsTheEmptyView() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        SelPicActivity chooser = open(SelPicActivity.class, null);
        assertEquals(View.VISIBLE, chooser.mDataBinding.emptyView.getVisibility());
        assertEquals(View.GONE, chooser.mDataBinding.picList.getVisibility());
    }
}
