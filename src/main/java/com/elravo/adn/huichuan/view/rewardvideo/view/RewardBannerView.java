package com.elravo.adn.huichuan.view.rewardvideo.view;

import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.data.AdData;

/**
 * The banner over a reward video: the advertised app and the download progress of its button.
 */
public interface RewardBannerView {

    void bindData(AdData adData, AdSlot adSlot);

    /** Download progress in percent. */
    void setProgress(int progress);

    default void updateProgress(int progress) {
        setProgress(progress);
    }
}
