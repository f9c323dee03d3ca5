// Stand-in for the maker's image editing library: stickers; the finger drags the newest.
package com.stark.imgedit.view;

import android.content.*;
import android.graphics.*;
import android.util.*;
import android.view.*;

import java.util.*;

import sticker.*;

public class StickerView extends View {
    public final LinkedHashMap<Integer, StickerItem> items = new LinkedHashMap<>();
    private StickerItem current;
    private int nextKey;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return items;
    }

    public void addSticker(Bitmap bitmap) {
        current = new StickerItem(bitmap);
        current.matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        items.put(nextKey++, current);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : items.values()) canvas.drawBitmap(item.bitmap, item.matrix, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN && current != null) {
            current.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
