/*
 * Burns the text from the text fragment's sticker view into the editor's main bitmap. doBackground
 * draws the text onto a mutable copy of the main bitmap, using the translation and scale of the
 * inverse view matrix. accept closes the dialog, empties and resets the text sticker view, makes
 * the result the main bitmap and returns to the main panel.
 */
package app.imgedit.task;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.stark.imgedit.view.TextStickerView;

import geometry.MatrixTransform;

import flc.ast.fragment.TextFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class TextCallback implements RxUtil.Callback
{
    @Override
    public void accept(Object obj)
    {
        Bitmap bitmap = (Bitmap)obj;
        fragment.dismissDialog();
        TextStickerView textstickerview = TextFragment.getTextStickerView(fragment);
        if(textstickerview.textView != null)
            textstickerview.textView.setText(null);
        else
            textstickerview.setText(null);

        textstickerview.reset();
        fragment.mImgEditActivity.changeMainBitmap(bitmap, true);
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
        // Inverse of the view matrix maps the text layer onto the bitmap
        MatrixTransform matrixtransform = (new MatrixTransform(values)).inverted();
        matrix = new Matrix();
        matrix.setValues(matrixtransform.getValues());
        values = new float[9];
        matrix.getValues(values);
        canvas.save();
        // Only the translation and scale entries of the inverse are used. With a view scale of 2
        // and an offset of 100 on both axes, a point at (300, 200) maps to (100, 50).
        canvas.translate((int)values[2], (int)values[5]);
        canvas.scale(values[0], values[4]);
        TextStickerView textstickerview = TextFragment.getTextStickerView(fragment);
        // drawText receives the view's own position, scale and rotation, so the text keeps its
        // placement and angle inside the transformed canvas.
        textstickerview.drawText(canvas, textstickerview.layoutX, textstickerview.layoutY, textstickerview.scale, textstickerview.rotateAngle);
        canvas.restore();
        observableemitter.onNext(bitmap);
    }

    public final TextFragment fragment;

    public TextCallback(TextFragment textfragment)
    {
        fragment = textfragment;
    }
}
