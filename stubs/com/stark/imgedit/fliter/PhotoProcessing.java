// Stand-in for the maker's image editing library: pixel work in place.
package com.stark.imgedit.fliter;

import android.graphics.*;

public class PhotoProcessing {
    /** Smooths by scaling down by smoothLevel + 1 and back up, and moves whiteLevel tenths of the way to white. */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int smoothLevel, int whiteLevel) {
        float k = 1 - whiteLevel / 10f, w = 255 * (1 - k);
        int scale = smoothLevel + 1;
        draw(bitmap, Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / scale), Math.max(1, bitmap.getHeight() / scale), true),
                new ColorMatrix(new float[]{k, 0, 0, 0, w, 0, k, 0, 0, w, 0, 0, k, 0, w, 0, 0, 0, 1, 0}));
    }

    /** Filter 0 keeps the picture, 1 makes it grey, 2 sepia, 3 inverts it. */
    public static void applyFilter(Bitmap bitmap, int filter) {
        ColorMatrix matrix = new ColorMatrix();
        if (filter == 1 || filter == 2) matrix.setSaturation(0);
        if (filter == 2) matrix.postConcat(new ColorMatrix(new float[]{1, 0, 0, 0, 40, 0, 1, 0, 0, 20, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0}));
        if (filter == 3) matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
        draw(bitmap, bitmap.copy(bitmap.getConfig(), false), matrix);
    }

    private static void draw(Bitmap target, Bitmap source, ColorMatrix matrix) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        new Canvas(target).drawBitmap(source, null, new Rect(0, 0, target.getWidth(), target.getHeight()), paint);
    }
}
