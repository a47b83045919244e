// Stands in for OnBannerListener of the Banner 1.x library (com.youth.banner, not served here):
// a tap on a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
