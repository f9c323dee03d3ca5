// Stand-in for the maker's image editing library: the picture, turned.
package com.stark.imgedit.view;

import android.content.*;
import android.graphics.*;
import android.util.*;
import android.widget.*;

public class RotateImageView extends ImageView {
    private Bitmap bitmap;

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBit(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        rotateImage(0);
    }

    public void rotateImage(int angle) {
        setRotation(angle);
    }

    public int getRotateAngle() {
        return (int) getRotation();
    }

    /** The bounds of the turned picture, in its own pixels, at the origin. */
    public RectF getImageNewRect() {
        Matrix matrix = new Matrix();
        matrix.setRotate(getRotation());
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        return new RectF(0, 0, rect.width(), rect.height());
    }
}
