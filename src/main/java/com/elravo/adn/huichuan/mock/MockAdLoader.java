package com.elravo.adn.huichuan.mock;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.AdLoaderUtil;
import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.api.FeedAdRequest;
import com.elravo.adn.huichuan.api.PreloadRequest;
import com.elravo.adn.huichuan.api.RewardVideoRequest;
import com.elravo.adn.huichuan.constant.ErrorCode;
import com.elravo.adn.huichuan.view.feed.FeedAd;
import com.elravo.adn.huichuan.view.feed.FeedAdListener;
import com.elravo.adn.huichuan.view.rewardvideo.AdsLoadedListener;
import com.elravo.adn.huichuan.view.rewardvideo.RewardVideoAd;
import com.elravo.adn.huichuan.view.splash.SplashAdListener;
import com.elravo.adn.huichuan.view.splash.SplashAdWrapper;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Debug-only loads (ClickUtil.isMockEnabled) of feed, splash and reward ads: the same request to
 * the ad server, with mock query parameters (from the debug panel or the slot's config) added so
 * the server answers the test ad they name.
 */
public class MockAdLoader {

    /** The query parameters of the server's native-API test ads. */
    private static Map<String, String> nativeApiParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mock", "native_api");
        return params;
    }

    /** Asks for the server's native-API test ads. */
    public static void load(@NonNull Context context, @NonNull AdRequest adRequest, @NonNull ServerAdnInfo adnInfo,
                            @NonNull AdLoaderUtil.LoadCallback callback) {
        load(adRequest, adnInfo, nativeApiParams(), callback);
    }

    /** Asks for feed ads with the mock query parameters added to the request. */
    @SuppressWarnings("unchecked")
    public static void load(@NonNull AdRequest adRequest, @NonNull ServerAdnInfo adnInfo, @Nullable Map<String, String> mockParams,
                            @NonNull final AdLoaderUtil.LoadCallback callback) {
        AdSlot slot = new AdSlot.Builder()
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

    /** Asks for the server's native-API test splash. */
    public static void loadNativeApiSplash(@NonNull Context context, @NonNull AdRequest adRequest, @NonNull ServerAdnInfo adnInfo,
                                           @NonNull AdLoaderUtil.LoadCallback<List<SplashAdWrapper>> callback) {
        loadMockSplash(context, adRequest, adnInfo, nativeApiParams(), callback);
    }

    /** Asks for a splash with the mock query parameters added to the request. */
    public static void loadMockSplash(@NonNull Context context, @NonNull AdRequest adRequest, @NonNull ServerAdnInfo adnInfo,
                                      @Nullable Map<String, String> mockParams,
                                      @NonNull final AdLoaderUtil.LoadCallback<List<SplashAdWrapper>> callback) {
        AdSlot slot = new AdSlot.Builder()
                .setSlotKey(adRequest.getSlotKey())
                .setPlacementId(adnInfo.getPlacementId())
                .setAppKey(adnInfo.getAppKey())
                .setRequestParams(mockParams != null ? new HashMap<>(mockParams) : null)
                .setSplashAd(true)
                .setRequestInfo(adRequest.getRequestInfo())
                .setAdRequest(adRequest)
                .setAdnInfo(adnInfo)
                .build();
        callback.onRequestAd();
        new PreloadRequest(context).requestAd(slot, false, adRequest.getRequestInfo(), new SplashAdListener() {
            @Override
            public void onLoaded(List<SplashAdWrapper> adWrappers) {
                callback.onAdLoaded(adWrappers);
            }

            @Override
            public void onError(@NonNull ErrorCode error) {
                callback.onError(error.getCode(), error.getMessage());
            }
        });
    }

    /** The debug panel's reward ad (its native-API query parameters). */
    public static void loadDebugRewardAd(@NonNull Context context, @NonNull AdRequest adRequest, @NonNull ServerAdnInfo adnInfo,
                                         @NonNull AdLoaderUtil.LoadCallback<List<RewardVideoAd>> callback) {
        Map<String, String> params = adRequest.getDebugConfig().getHCDebugApiQueryParams(context);
        loadMockRewardAd(adRequest, adnInfo, params, callback);
    }

    /** The reward ad named by the mock query parameters. */
    public static void loadMockRewardAd(@NonNull AdRequest adRequest, @NonNull ServerAdnInfo adnInfo, @Nullable Map<String, String> params,
                                        @NonNull final AdLoaderUtil.LoadCallback<List<RewardVideoAd>> callback) {
        callback.onRequestAd();
        AdSlot slot = new AdSlot.Builder()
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
            public void onAdsLoaded(List<RewardVideoAd> ads) {
                callback.onAdLoaded(ads);
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }
        });
    }
}
