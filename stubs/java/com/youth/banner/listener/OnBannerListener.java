/* Stand-in for banner 1.4 (com.youth.banner.listener.OnBannerListener), which no registry serves here: told which image (0-based) of a Banner was clicked. */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
