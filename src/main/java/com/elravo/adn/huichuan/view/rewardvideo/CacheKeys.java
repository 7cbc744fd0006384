/*
 * Keys under which RewardVideoAd stores the slot, ad, listeners, close delay and bridge key in
 * CacheUtils, for RewardVideoActivityBridge to read back when the page opens.
 */
package com.elravo.adn.huichuan.view.rewardvideo;

/**
 * 描述：激励视频Bridge参数
 */
public class CacheKeys {

    public static final String AD_SLOT = "hcAdSlot";
    public static final String AD = "hcAd";
    public static final String INTERACTION_LISTENER = "hcInteractionListener";

    public static final String DELAY_SHOW_CLOSE = "delay_show_close";

    public static final String DOWNLOAD_LISTENER = "hcDownloadListener";

    public static final String BRIDGE = "bridge";
}
