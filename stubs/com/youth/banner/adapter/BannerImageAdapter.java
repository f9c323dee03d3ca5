// Stand-in for the banner library.
package com.youth.banner.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public abstract class BannerImageAdapter {
    private final List<?> data;

    public BannerImageAdapter(List<?> data) {
        this.data = data;
    }

    public List<?> getData() {
        return data;
    }

    public BannerImageHolder onCreateHolder(ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerImageHolder(imageView);
    }

    public abstract void onBindView(Object holder, Object data, int position, int size);
}
