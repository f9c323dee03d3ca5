/*
 * Rotate tool: the source picture is handed to the rotate overlay, an angle from a seek bar is
 * stored and then applied to that overlay, and apply runs RotateCallback behind the working
 * dialog.
 */
package flc.ast.fragment;

import android.graphics.*;
import android.view.*;
import android.widget.*;

import app.imgedit.task.*;
import flc.ast.*;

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
        // INVISIBLE keeps the image view's layout space while the rotate view shows; backToMain
        // makes it visible again.
        mImgEditActivity.mImgView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void apply() {
        runWithDialog(new RotateCallback(this));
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
