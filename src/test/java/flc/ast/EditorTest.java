package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.Test;

import flc.ast.activity.PicEditActivity;
import flc.ast.fragment.ColorTuneFragment;

public class EditorTest extends Host {
    private static final int GREY = Color.rgb(100, 100, 100);
    private PicEditActivity editor;

    /** Opens the editor on a grey 40x20 picture, then the tool. */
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
    public void beautyWhitens() throws Exception {
        slide(tool(0, R.id.whiteBar), 5);
        assertEquals(Color.rgb(177, 177, 177), apply().getPixel(5, 5));
    }

    @Test
    public void colorTuneBrightens() throws Exception {
        ((SeekBar) tool(1, R.id.brightnessBar)).setProgress(100);
        assertEquals("100.00", ((ColorTuneFragment) editor.getFragmentManager().findFragmentById(R.id.panel)).mDataBinding.brightnessValue.getText().toString());
        assertEquals(Color.rgb(200, 200, 200), apply().getPixel(5, 5));
    }

    @Test
    public void cropKeepsTheFrame() throws Exception {
        tool(2, R.id.panel);
        RectF frame = editor.mImgView.getBitmapRect();
        frame.right = frame.centerX();
        editor.mCropView.setCropRect(frame);
        Bitmap cropped = apply();
        assertEquals(20, cropped.getWidth());
        assertEquals(20, cropped.getHeight());
    }

    @Test
    public void filterInverts() throws Exception {
        GridView filters = tool(3, R.id.filterList);
        filters.performItemClick(null, 3, 3);
        idle();
        assertEquals(Color.rgb(155, 155, 155), apply().getPixel(5, 5));
    }

    @Test
    public void paintStrokeStays() throws Exception {
        ((SeekBar) tool(4, R.id.widthBar)).setProgress(20);
        RectF picture = editor.mImgView.getBitmapRect();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE}) {
            float x = action == MotionEvent.ACTION_DOWN ? picture.left : picture.right;
            editor.mPaintView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, picture.centerY(), 0));
        }
        assertEquals(Color.RED, apply().getPixel(20, 10));
    }

    @Test
    public void rotateTurnsNinetyDegrees() throws Exception {
        slide(tool(5, R.id.angleBar), 90);
        Bitmap turned = apply();
        assertEquals(20, turned.getWidth());
        assertEquals(40, turned.getHeight());
    }

    @Test
    public void stickerIsDrawnIn() throws Exception {
        GridView stickers = tool(6, R.id.stickerList);
        tap(stickers, 1);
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
