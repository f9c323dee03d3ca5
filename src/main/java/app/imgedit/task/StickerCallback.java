/*
 * Flattens every sticker in the sticker fragment onto a mutable copy of the editor's main bitmap.
 * doBackground maps each sticker's matrix through the inverse of the view matrix and draws it.
 * accept closes the dialog and makes a non-null result the main bitmap. It then clears the sticker
 * view's items, redraws the view and returns to the main panel, even when the result is null.
 */
package app.imgedit.task;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.stark.imgedit.view.StickerView;

import geometry.MatrixTransform;

import flc.ast.fragment.StickerFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.LinkedHashMap;

import sticker.StickerItem;

import stark.common.basic.utils.RxUtil;

public final class StickerCallback implements RxUtil.Callback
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
        StickerView stickerview = StickerFragment.getStickerView(fragment);
        stickerview.items.clear();
        stickerview.invalidate();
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
        // Inverse of the view matrix maps each sticker onto the bitmap
        MatrixTransform matrixtransform = (new MatrixTransform(values)).inverted();
        matrix = new Matrix();
        matrix.setValues(matrixtransform.getValues());
        LinkedHashMap<Integer, StickerItem> bank = StickerFragment.getStickerView(fragment).getBank();
        // A LinkedHashMap iterates in insertion order, so stickers added later are drawn over
        // earlier ones.
        for (Integer key : bank.keySet())
        {
            StickerItem item = bank.get(key);
            // postConcat changes the item's own matrix in place, so afterwards the item maps to
            // bitmap coordinates rather than view coordinates.
            item.matrix.postConcat(matrix);
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
        observableemitter.onNext(bitmap);
    }

    public final StickerFragment fragment;

    public StickerCallback(StickerFragment stickerfragment)
    {
        fragment = stickerfragment;
    }
}
