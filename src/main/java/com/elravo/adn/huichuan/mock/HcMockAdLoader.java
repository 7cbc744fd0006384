package com.elravo.adn.huichuan.mock;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.AdLoaderUtil;
import com.elravo.adn.huichuan.api.AdSlot2;
import com.elravo.adn.huichuan.api.PreloadRequest;
import com.elravo.adn.huichuan.constant.ErrorCode;
import com.elravo.adn.huichuan.view.splash.SplashAdListener;
import com.elravo.adn.huichuan.view.splash.SplashAdWrapper;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Debug-only splash loads: the ad server is asked with mock parameters (from the debug panel or
 * the slot's config), so it answers a chosen test ad.
 */
public class HcMockAdLoader {

    /** Asks for the server's native-API test splash. */
    public static void loadNativeApiSplash(@NonNull Context context, @NonNull AdRequest adRequest, @NonNull ServerAdnInfo adnInfo,
                                           @NonNull AdLoaderUtil.LoadCallback<List<SplashAdWrapper>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mock", "native_api");
        loadMockSplash(context, adRequest, adnInfo, params, callback);
    }

    /** Asks for a splash with the mock query parameters added to the request. */
    public static void loadMockSplash(@NonNull Context context, @NonNull AdRequest adRequest, @NonNull ServerAdnInfo adnInfo,
                                      @Nullable Map<String, String> mockParams,
                                      @NonNull final AdLoaderUtil.LoadCallback<List<SplashAdWrapper>> callback) {
        AdSlot2 slot = new AdSlot2.Builder()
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
}
