/*
 * Builds and submits asynchronous single-ad requests for one slot, and hands preloading to BaseAd.
 * getAd fills an AdRequest through its builder and submits it to the shared AdRequestRunner. When
 * the request's listener later receives adapters, it wraps each one in a BannerAdRemote and passes
 * the list to the caller's ISdkAdResponse.
 */
package com.elravo.sdk.remote;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdError;
import com.elravo.api.BaseAd;
import com.elravo.api.IAdPreloadListener;
import com.elravo.api.RequestInfo;
import com.elravo.common.ISdkAdResponse;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdRequestRunner;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.business.engine.AdEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 横幅广告远程调用入口
 */
public class BannerAdLoader {
    /**
     * Returns at once; the result or the error arrives later through response, which is called
     * from the request listener and not from this method.
     */
    public static void getAd(@NonNull Context context, @NonNull String slotKey, int width, int height, @Nullable RequestInfo requestInfo, @NonNull final ISdkAdResponse response) {
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        
        // Only an Activity context is attached to the request; any other Context leaves the
        // builder's activity unset.
        if (context instanceof Activity) {
            builder.setActivity((Activity) context);
        }
        
        // Asks for exactly one ad of type code 2 at the given size, the same type code preloadAd
        // passes to BaseAd.
        AdRequest request = builder.setSlotKey(slotKey)
                .setCount(1)
                .setAdType(2)
                .setSize(width, height)
                .setSdkContext(AdEngine.getSdkContext())
                .setRequestInfo(requestInfo)
                .setListener(new AdRequest.AdRequestListener() {
                    @Override
                    public void onAdError(AdError error) {
                        response.onResponseError(error.getErrorCode(), error.getErrorMessage());
                    }
    
                    @Override
                    public void onAdLoaded(List<AdnAdapter> list) {
                        // Each adapter becomes one BannerAdRemote, in list order; an empty adapter
                        // list is reported as an empty success, not as an error.
                        List result = new ArrayList<>();
        
                        for (AdnAdapter adapter : list) {
                            result.add(new BannerAdRemote(adapter));
                        }
                        response.onResponseSuccess(result);
                    }
                }).build();
        // The request reaches the shared runner only after build(), so the listener is already
        // attached when it runs.
        AdRequestRunner.getInstance().submit(request);
    }
    
    /**
     * 预加载横幅广告
     * @param context activity context
     * @param slotKey 广告位key
     * @param width 广告宽
     * @param height 广告高
     * @param listener 预加载监听器
     */
    public static void preloadAd(@NonNull Context context, @NonNull String slotKey, int width, int height, @Nullable IAdPreloadListener listener) {
        // Passes null in place of a RequestInfo, so a preload carries no caller request info.
        BaseAd.preloadAd(context, AdEngine.getSdkContext(), 2, slotKey, width, height, null, listener);
    }
}
