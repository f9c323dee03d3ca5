/*
 * Draws a url into an ImageView with Glide and, only when mode is 15, makes that view
 * pinch-zoomable.
 */
package loader;

import android.widget.*;

import com.bumptech.glide.*;

import photo.*;

public final class ViewerLoader {
    public final int mode;

    public ViewerLoader(int mode) {
        this.mode = mode;
    }

    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
        // The scaler is not stored anywhere; it stays reachable through the touch listener it
        // installs on the view.
        if (mode == 15) new PhotoScaler(imageView);
    }
}
