/*
 * Pairs a sticker bitmap with its own Matrix, which starts as the identity.
 */
package sticker;

import android.graphics.*;

public final class StickerItem {
    public final Bitmap bitmap;
    public final Matrix matrix = new Matrix();

    public StickerItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
