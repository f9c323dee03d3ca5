// Stand-in for the maker's image editing library: a frame within the picture whose nearest corner follows the finger.
package com.stark.imgedit.view;

import android.content.*;
import android.graphics.*;
import android.util.*;
import android.view.*;

public class CropView extends View {
    private final RectF cropRect = new RectF();
    private final RectF bounds = new RectF();
    private final Paint paint = new Paint();
    private boolean left, top;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        bounds.set(rect);
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(cropRect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = Math.max(bounds.left, Math.min(bounds.right, event.getX()));
        float y = Math.max(bounds.top, Math.min(bounds.bottom, event.getY()));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            left = Math.abs(x - cropRect.left) < Math.abs(x - cropRect.right);
            top = Math.abs(y - cropRect.top) < Math.abs(y - cropRect.bottom);
        }
        if (left) cropRect.left = Math.min(x, cropRect.right - 1); else cropRect.right = Math.max(x, cropRect.left + 1);
        if (top) cropRect.top = Math.min(y, cropRect.bottom - 1); else cropRect.bottom = Math.max(y, cropRect.top + 1);
        invalidate();
        return true;
    }
}
