// Stand-in for the image viewer library.
package com.king.image.imageviewer;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}
