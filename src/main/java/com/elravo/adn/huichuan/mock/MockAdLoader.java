package com.elravo.adn.huichuan.mock;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.AdLoaderUtil;
import com.elravo.adn.huichuan.api.AdSlot2;
import com.elravo.adn.huichuan.api.FeedAdRequest;
import com.elravo.adn.huichuan.view.feed.FeedAd;
import com.elravo.adn.huichuan.view.feed.FeedAdListener;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Debug-only feed loads: the ad server is asked with mock parameters, so it answers chosen test
 * ads.
 */
public class MockAdLoader {

    /** Asks for the server's native-API test ads. */
    public static void load(@NonNull Context context, @NonNull AdRequest adRequest, @NonNull ServerAdnInfo adnInfo,
                            @NonNull AdLoaderUtil.LoadCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mock", "native_api");
        load(adRequest, adnInfo, params, callback);
    }

    /** Asks for feed ads with the mock query parameters added to the request. */
    @SuppressWarnings("unchecked")
    public static void load(@NonNull AdRequest adRequest, @NonNull ServerAdnInfo adnInfo, @Nullable Map<String, String> mockParams,
                            @NonNull final AdLoaderUtil.LoadCallback callback) {
        AdSlot2 slot = new AdSlot2.Builder()
                .setSlotKey(adRequest.getSlotKey())
                .setPlacementId(adnInfo.getPlacementId())
                .setRequestParams(mockParams != null ? new HashMap<>(mockParams) : null)
                .setRequestInfo(adRequest.getRequestInfo())
                .setAdRequest(adRequest)
                .setAdnInfo(adnInfo)
                .build();
        callback.onRequestAd();
        new FeedAdRequest().requestAd(AdEngine.getContext(), false, null, slot, adRequest.getRequestInfo(), null, new FeedAdListener() {
            @Override
            public void onAdLoaded(List<FeedAd> feedAds) {
                callback.onAdLoaded(feedAds);
            }

            @Override
            public void onSwitchResult(boolean on) {
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }
}
