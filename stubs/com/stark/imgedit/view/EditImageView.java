// Stand-in for the maker's image editing library: the picture, fitted into the view.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class EditImageView extends ImageView {
    public EditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public Matrix getImageViewMatrix() {
        return new Matrix(getImageMatrix());
    }

    public RectF getBitmapRect() {
        RectF rect = new RectF(getDrawable() == null ? new android.graphics.Rect() : getDrawable().getBounds());
        getImageMatrix().mapRect(rect);
        return rect;
    }
}
