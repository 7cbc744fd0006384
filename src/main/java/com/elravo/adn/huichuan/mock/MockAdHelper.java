package com.elravo.adn.huichuan.mock;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.AdLoaderUtil;
import com.elravo.adn.huichuan.api.AdSlot2;
import com.elravo.adn.huichuan.api.RewardVideoRequest;
import com.elravo.adn.huichuan.view.rewardvideo.AdsLoadedListener;
import com.elravo.adn.huichuan.view.rewardvideo.RewardVideoAd2;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdRequest;

import java.util.List;
import java.util.Map;

/**
 * Mock reward ads of debug builds (ClickUtil.isMockEnabled): the same request to the ad server,
 * with the debug panel's or the slot's mock query parameters added so the server answers the ad
 * they name.
 */
public class MockAdHelper {

    /** The debug panel's ad (its native-API query parameters). */
    public static void loadDebugRewardAd(@NonNull Context context, @NonNull AdRequest adRequest, @NonNull ServerAdnInfo adnInfo,
                                         @NonNull AdLoaderUtil.LoadCallback<List<RewardVideoAd2>> callback) {
        Map<String, String> params = adRequest.getDebugConfig().getHCDebugApiQueryParams(context);
        loadMockRewardAd(adRequest, adnInfo, params, callback);
    }

    /** The ad named by the mock query parameters. */
    public static void loadMockRewardAd(@NonNull AdRequest adRequest, @NonNull ServerAdnInfo adnInfo, @Nullable Map<String, String> params,
                                        @NonNull final AdLoaderUtil.LoadCallback<List<RewardVideoAd2>> callback) {
        callback.onRequestAd();
        AdSlot2 slot = new AdSlot2.Builder()
                .setSlotKey(adnInfo.getPlacementId())
                .setPlacementId(adnInfo.getPlacementId())
                .setRemoteConfig(adRequest.getEngine().getRemoteConfig())
                .setRequestInfo(adRequest.getRequestInfo())
                .setAdRequest(adRequest)
                .setAdnInfo(adnInfo)
                .build();
        RewardVideoRequest request = params != null ? new RewardVideoRequest(params) : new RewardVideoRequest();
        request.requestAd(slot, adRequest.getRequestInfo(), new AdsLoadedListener() {
            @Override
            public void onAdsLoaded(List<RewardVideoAd2> ads) {
                callback.onAdLoaded(ads);
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }
        });
    }
}
