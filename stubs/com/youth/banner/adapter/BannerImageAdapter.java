// Stand-in for the banner library.
package com.youth.banner.adapter;

import android.view.*;
import android.widget.*;

import com.youth.banner.holder.*;

import java.util.*;

public abstract class BannerImageAdapter {
    private final List<?> data;

    public BannerImageAdapter(List<?> data) {
        this.data = data;
    }

    public List<?> getData() {
        return data;
    }

    public BannerImageHolder onCreateHolder(ViewGroup parent) {
        return new BannerImageHolder(new ImageView(parent.getContext()));
    }

    public abstract void onBindView(Object holder, Object data, int position, int size);
}
