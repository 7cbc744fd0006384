/*
 * Callback contract reporting, per placement id, whether an automatic rewarded video load
 * succeeded or failed.
 */
package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

public interface ATRewardVideoAutoLoadListener {
    void onRewardVideoAutoLoaded(String placementId);
    void onRewardVideoAutoLoadFail(String placementId, AdError adError);
}
