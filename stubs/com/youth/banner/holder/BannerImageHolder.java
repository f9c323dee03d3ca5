// Stand-in for the banner library.
package com.youth.banner.holder;

import android.view.*;
import android.widget.*;

public class BannerImageHolder {
    public final ImageView imageView;
    public final View itemView;

    public BannerImageHolder(ImageView imageView) {
        this.imageView = imageView;
        this.itemView = imageView;
    }
}
