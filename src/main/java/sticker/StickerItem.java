package sticker;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class StickerItem {
    public final Bitmap bitmap;
    public final Matrix matrix = new Matrix();

    public StickerItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
