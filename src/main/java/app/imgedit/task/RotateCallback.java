/*
 * Renders the rotated and scaled image from the rotate fragment into a new bitmap sized to the
 * rotate view's new image rectangle. doBackground centres the source bitmap in that rectangle and
 * applies the view's scale and angle about its centre. accept closes the dialog and, for a
 * non-null result, makes it the main bitmap, resets the crop rectangle and returns to the main
 * panel.
 */
package app.imgedit.task;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import flc.ast.fragment.RotateFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class RotateCallback implements RxUtil.Callback
{
    @Override
    public void accept(Object obj)
    {
        Bitmap bitmap = (Bitmap)obj;
        fragment.dismissDialog();
        if (bitmap == null)
        {
            return;
        } else
        {
            fragment.mImgEditActivity.changeMainBitmap(bitmap, true);
            fragment.mImgEditActivity.mCropView.setCropRect(fragment.mImgEditActivity.mImgView.getBitmapRect());
            fragment.backToMain();
            return;
        }
    }

    @Override
    public void doBackground(ObservableEmitter observableemitter)
    {
        RectF rectf = fragment.mImgEditActivity.mRotateImageView.getImageNewRect();
        Bitmap source = Bitmap.createBitmap(RotateFragment.getSourceBitmap(fragment));
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap copy = source.copy(config, true);
        Bitmap bitmap = Bitmap.createBitmap((int)rectf.width(), (int)rectf.height(), config);
        Canvas canvas = new Canvas(bitmap);
        // Halving by a shift truncates odd sizes, so a width of 201 gives 100.
        int halfWidth = copy.getWidth() >> 1;
        int halfHeight = copy.getHeight() >> 1;
        float left = rectf.width() / 2.0F;
        float top = rectf.height() / 2.0F;
        // Center the source bitmap inside the rotated bounds
        left -= halfWidth;
        top -= halfHeight;
        // For a 400x300 rectangle and a 200x100 source, left is 200 - 100 = 100 and top is 150 -
        // 50 = 100, which gives a target of (100, 100, 300, 200).
        RectF target = new RectF(left, top, copy.getWidth() + left, copy.getHeight() + top);
        canvas.save();
        canvas.scale(fragment.mImgEditActivity.mRotateImageView.getScaleX(), fragment.mImgEditActivity.mRotateImageView.getScaleY(), rectf.width() / 2.0F, rectf.height() / 2.0F);
        // Canvas calls compose so that the rotation acts on the drawing before the scale, both
        // about the same centre point.
        canvas.rotate(fragment.mImgEditActivity.mRotateImageView.getRotateAngle(), rectf.width() / 2.0F, rectf.height() / 2.0F);
        canvas.drawBitmap(copy, new Rect(0, 0, copy.getWidth(), copy.getHeight()), target, null);
        canvas.restore();
        observableemitter.onNext(bitmap);
    }

    public final RotateFragment fragment;

    public RotateCallback(RotateFragment rotatefragment)
    {
        fragment = rotatefragment;
    }
}
