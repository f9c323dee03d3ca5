/*
 * Paint tool: shows the activity's paint overlay, takes a brush width from a seek bar through
 * PaintRotateSeekListener mode 0, and on apply runs PaintCallback behind the working dialog.
 */
package flc.ast.fragment;

import android.view.*;
import android.widget.*;

import com.stark.imgedit.view.*;

import app.imgedit.task.*;
import flc.ast.*;

public class PaintFragment extends BaseEditFragment<View> {
    private float paintWidth;

    @Override
    protected int layoutId() {
        return R.layout.fragment_paint;
    }

    @Override
    protected void initView() {
        ((SeekBar) getView().findViewById(R.id.widthBar)).setOnSeekBarChangeListener(new PaintRotateSeekListener(this, 0));
        mImgEditActivity.mPaintView.setVisibility(View.VISIBLE);
    }

    @Override
    public void apply() {
        runWithDialog(new PaintCallback(this));
    }

    public static PaintView getPaintView(PaintFragment fragment) {
        return fragment.mImgEditActivity.mPaintView;
    }

    /**
     * The width is only stored here; it reaches the PaintView when applyPaintWidth is called.
     */
    public static void setPaintWidth(PaintFragment fragment, float width) {
        fragment.paintWidth = width;
    }

    public static void applyPaintWidth(PaintFragment fragment) {
        getPaintView(fragment).setWidth(fragment.paintWidth);
    }
}
