/*
 * Reuses the base banner's binding and progress logic unchanged and only swaps in the
 * noah_adn_rewardvideo_banner_v2 layout, which must hold the ids the base class looks up.
 */
package com.elravo.adn.huichuan.view.rewardvideo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.elravo.sdk.util.ResourceUtil;

public class HCRewardVideoBannerViewV2 extends HCRewardVideoBannerView {

    public HCRewardVideoBannerViewV2(Context context) {
        this(context, null);
    }

    public HCRewardVideoBannerViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId(Context context) {
        return ResourceUtil.getLayoutId("noah_adn_rewardvideo_banner_v2");
    }

}
