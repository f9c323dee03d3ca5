// Stand-in for the banner library: one page at a time.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class Banner extends ViewFlipper {
    private OnBannerListener listener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public Banner setAdapter(BannerImageAdapter adapter) {
        removeAllViews();
        List<?> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            BannerImageHolder holder = adapter.onCreateHolder(this);
            adapter.onBindView(holder, data.get(i), i, data.size());
            Object item = data.get(i);
            int position = i;
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.OnBannerClick(item, position);
            });
            addView(holder.itemView);
        }
        startFlipping();
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }
}
