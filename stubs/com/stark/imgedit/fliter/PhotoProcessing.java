// Stand-in for the maker's image editing library: pixel work in place.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int smoothLevel, int whiteLevel) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] src = new int[w * h], out = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int dy = -smoothLevel; dy <= smoothLevel; dy++) {
                    for (int dx = -smoothLevel; dx <= smoothLevel; dx++) {
                        int xx = x + dx, yy = y + dy;
                        if (xx < 0 || yy < 0 || xx >= w || yy >= h) continue;
                        int c = src[yy * w + xx];
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                }
                out[y * w + x] = (src[y * w + x] & 0xff000000) | white(r / n, whiteLevel) << 16 | white(g / n, whiteLevel) << 8 | white(b / n, whiteLevel);
            }
        }
        bitmap.setPixels(out, 0, w, 0, 0, w, h);
    }

    private static int white(int c, int level) {
        return c + (255 - c) * level / 10;
    }

    public static void applyFilter(Bitmap bitmap, int filter) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i], r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            int grey = (r * 30 + g * 59 + b * 11) / 100;
            switch (filter) {
                case 1: r = g = b = grey; break;
                case 2: r = Math.min(255, grey + 40); g = Math.min(255, grey + 20); b = grey; break;
                case 3: r = 255 - r; g = 255 - g; b = 255 - b; break;
                default: break;
            }
            px[i] = (c & 0xff000000) | r << 16 | g << 8 | b;
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }
}
