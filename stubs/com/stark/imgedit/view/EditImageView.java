// Stand-in for the maker's image editing library: the picture, fitted into the view.
package com.stark.imgedit.view;

import android.content.*;
import android.graphics.*;
import android.util.*;
import android.widget.*;

public class EditImageView extends ImageView {
    public EditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
            }

    public Matrix getImageViewMatrix() {
        return new Matrix(getImageMatrix());
    }

    public RectF getBitmapRect() {
        RectF rect = new RectF(getDrawable().getBounds());
        getImageMatrix().mapRect(rect);
        return rect;
    }
}
