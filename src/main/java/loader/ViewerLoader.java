package loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.king.image.imageviewer.ImageLoader;

import photo.PhotoScaler;

public final class ViewerLoader implements ImageLoader {
    public final int mode;

    public ViewerLoader(int mode) {
        this.mode = mode;
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
        if (mode == 15) new PhotoScaler(imageView);
    }
}
