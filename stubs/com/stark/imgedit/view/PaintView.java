// Stand-in for the maker's image editing library: a layer that the finger paints.
package com.stark.imgedit.view;

import android.content.*;
import android.graphics.*;
import android.util.*;
import android.view.*;

public class PaintView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap paintBit;
    private float lastX, lastY;

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(5);
    }

    public void setWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public Bitmap getPaintBit() {
        return paintBit;
    }

    public void clear() {
        paintBit = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (paintBit == null) paintBit = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        if (event.getAction() != MotionEvent.ACTION_DOWN) new Canvas(paintBit).drawLine(lastX, lastY, event.getX(), event.getY(), paint);
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paintBit != null) canvas.drawBitmap(paintBit, 0, 0, null);
    }
}
