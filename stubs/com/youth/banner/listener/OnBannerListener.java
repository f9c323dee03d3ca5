// Stand-in for the banner library.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(Object data, int position);
}
