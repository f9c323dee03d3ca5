/*
 * Burns the strokes drawn in the paint fragment into the editor's main bitmap. doBackground draws
 * the paint layer onto a mutable copy of the main bitmap through the inverse of the view matrix.
 * accept closes the dialog and makes a non-null result the main bitmap. It then clears the paint
 * view and returns to the main panel, even when the result is null.
 */
package app.imgedit.task;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import geometry.MatrixTransform;

import flc.ast.fragment.PaintFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PaintCallback implements RxUtil.Callback
{
    @Override
    public void accept(Object obj)
    {
        Bitmap bitmap = (Bitmap)obj;
        fragment.dismissDialog();
        if (bitmap != null)
        {
            fragment.mImgEditActivity.changeMainBitmap(bitmap, true);
        }
        PaintFragment.getPaintView(fragment).clear();
        fragment.backToMain();
    }

    @Override
    public void doBackground(ObservableEmitter observableemitter)
    {
        Matrix matrix = fragment.mImgEditActivity.mImgView.getImageViewMatrix();
        Bitmap bitmap = Bitmap.createBitmap(fragment.mImgEditActivity.getMainBit()).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        float values[] = new float[9];
        matrix.getValues(values);
        // Inverse of the view matrix maps the painted layer onto the bitmap
        MatrixTransform matrixtransform = (new MatrixTransform(values)).inverted();
        matrix = new Matrix();
        matrix.setValues(matrixtransform.getValues());
        values = new float[9];
        matrix.getValues(values);
        canvas.save();
        // Only the translation (entries 2 and 5, truncated to int) and the scale (entries 0 and 4)
        // of the inverse are used. With a view scale of 2 and an offset of 100 on both axes, a
        // stroke pixel at (300, 200) lands at (100, 50).
        canvas.translate((int)values[2], (int)values[5]);
        canvas.scale(values[0], values[4]);
        if (PaintFragment.getPaintView(fragment).getPaintBit() != null)
        {
            canvas.drawBitmap(PaintFragment.getPaintView(fragment).getPaintBit(), 0.0F, 0.0F, null);
        }
        canvas.restore();
        observableemitter.onNext(bitmap);
    }

    public PaintCallback(PaintFragment paintfragment)
    {
        fragment = paintfragment;
    }

    public final PaintFragment fragment;
}
