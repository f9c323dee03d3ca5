// Stand-in for the maker's image editing library: text that the finger drags.
package com.stark.imgedit.view;

import android.content.*;
import android.graphics.*;
import android.util.*;
import android.view.*;
import android.widget.*;

public class TextStickerView extends View {
    public EditText textView;
    public int scale = 1;
    public int rotateAngle;
    public int layoutX;
    public int layoutY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setTextSize(48);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void reset() {
        layoutX = getWidth() / 2;
        layoutY = getHeight() / 2;
        scale = 1;
        rotateAngle = 0;
        invalidate();
    }

    public void drawText(Canvas canvas, int x, int y, int scale, int rotate) {
        if (text == null) return;
        canvas.save();
        canvas.rotate(rotate, x, y);
        canvas.scale(scale, scale, x, y);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas, layoutX, layoutY, scale, rotateAngle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        layoutX = (int) event.getX();
        layoutY = (int) event.getY();
        invalidate();
        return true;
    }
}
