// Stand-in for the banner library: one page at a time.
package com.youth.banner;

import android.content.*;
import android.util.*;
import android.widget.*;

import com.youth.banner.adapter.*;
import com.youth.banner.holder.*;
import com.youth.banner.listener.*;

import java.util.*;

/**
 * Unlike the library's Banner, which pages through a ViewPager2, this stub is a ViewFlipper that
 * builds and binds every page at once.
 */
public class Banner extends ViewFlipper {
    private OnBannerListener listener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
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
