package flc.ast.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import app.imgedit.task.PaintRotateSeekListener;
import app.imgedit.task.RotateCallback;
import flc.ast.BaseEditFragment;
import flc.ast.R;
import stark.common.basic.utils.RxUtil;

public class RotateFragment extends BaseEditFragment<View> {
    private int rotateAngle;

    @Override
    protected int layoutId() {
        return R.layout.fragment_rotate;
    }

    @Override
    protected void initView() {
        ((SeekBar) getView().findViewById(R.id.angleBar)).setOnSeekBarChangeListener(new PaintRotateSeekListener(this, 1));
        mImgEditActivity.mRotateImageView.addBit(sourceBitmap);
        mImgEditActivity.mRotateImageView.setVisibility(View.VISIBLE);
        mImgEditActivity.mImgView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void apply() {
        showDialog(getString(R.string.working));
        RxUtil.create(new RotateCallback(this));
    }

    public static Bitmap getSourceBitmap(RotateFragment fragment) {
        return fragment.sourceBitmap;
    }

    public static void setRotateAngle(RotateFragment fragment, int angle) {
        fragment.rotateAngle = angle;
    }

    public static void applyRotate(RotateFragment fragment) {
        fragment.mImgEditActivity.mRotateImageView.rotateImage(fragment.rotateAngle);
    }
}
