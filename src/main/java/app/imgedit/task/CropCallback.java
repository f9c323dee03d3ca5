/*
 * Crops the editor's main bitmap to the rectangle drawn in the crop view. doBackground maps that
 * rectangle from screen coordinates to bitmap coordinates and cuts it out. accept closes the
 * dialog and, for a non-null result, makes it the main bitmap, resets the crop rectangle to the
 * new image bounds and returns to the main panel.
 */
package app.imgedit.task;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import geometry.MatrixTransform;

import flc.ast.fragment.CropFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class CropCallback implements RxUtil.Callback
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
        RectF rectf = fragment.mCropView.getCropRect();
        Matrix matrix = fragment.mImgEditActivity.mImgView.getImageViewMatrix();
        float values[] = new float[9];
        matrix.getValues(values);
        // Map the crop rect from view coordinates back to bitmap coordinates
        MatrixTransform matrixtransform = (new MatrixTransform(values)).inverted();
        matrix = new Matrix();
        matrix.setValues(matrixtransform.getValues());
        matrix.mapRect(rectf);
        // Coordinates are truncated to int, so a mapped left of 10.7 becomes 10.
        // Bitmap.createBitmap throws if the region has zero width or height or reaches past the
        // main bitmap.
        Bitmap bitmap = Bitmap.createBitmap(fragment.mImgEditActivity.getMainBit(), (int)rectf.left, (int)rectf.top, (int)rectf.width(), (int)rectf.height());
        observableemitter.onNext(bitmap);
    }

    public final CropFragment fragment;

    public CropCallback(CropFragment cropfragment)
    {
        fragment = cropfragment;
    }
}
