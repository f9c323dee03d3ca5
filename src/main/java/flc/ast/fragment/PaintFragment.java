package flc.ast.fragment;

import android.view.View;
import android.widget.SeekBar;

import com.stark.imgedit.view.PaintView;

import app.imgedit.task.PaintCallback;
import app.imgedit.task.PaintRotateSeekListener;
import flc.ast.BaseEditFragment;
import flc.ast.R;
import stark.common.basic.utils.RxUtil;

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
        showDialog(getString(R.string.working));
        RxUtil.create(new PaintCallback(this));
    }

    public static PaintView getPaintView(PaintFragment fragment) {
        return fragment.mImgEditActivity.mPaintView;
    }

    public static void setPaintWidth(PaintFragment fragment, float width) {
        fragment.paintWidth = width;
    }

    public static void applyPaintWidth(PaintFragment fragment) {
        getPaintView(fragment).setWidth(fragment.paintWidth);
    }
}
