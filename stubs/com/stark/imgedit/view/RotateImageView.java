// Stand-in for the maker's image editing library: the picture, turned.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateImageView extends View {
    private Bitmap bitmap;
    private int rotateAngle;

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBit(Bitmap bitmap) {
        this.bitmap = bitmap;
        rotateImage(0);
    }

    public void rotateImage(int angle) {
        rotateAngle = angle;
        invalidate();
    }

    public int getRotateAngle() {
        return rotateAngle;
    }

    public RectF getImageNewRect() {
        Matrix matrix = new Matrix();
        matrix.setRotate(rotateAngle);
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        return new RectF(0, 0, rect.width(), rect.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        RectF rect = getImageNewRect();
        float scale = Math.min(getWidth() / rect.width(), getHeight() / rect.height());
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.scale(scale, scale);
        canvas.rotate(rotateAngle);
        canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f, null);
    }
}
