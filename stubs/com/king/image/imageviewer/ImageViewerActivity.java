// Stand-in for the image viewer library: its screen.
package com.king.image.imageviewer;

import android.app.*;
import android.os.*;
import android.widget.*;

public class ImageViewerActivity extends Activity {
    public ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        setContentView(imageView);
        c.current.b.loadImage(imageView, c.current.url);
    }
}
