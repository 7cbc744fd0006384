/*
 * Fetches one ad asynchronously for a slot and delegates preloading to BaseAd. getAd fills an
 * AdRequest with type code 3 and the caller's request info and queues it on the shared
 * AdRequestRunner. When the request completes, its listener either forwards the error code and
 * message, or wraps every loaded adapter in an InterstitialAdRemote and hands the list to the
 * caller's ISdkAdResponse.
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
 * 插屏广告远程调用入口
 */
public class InterstitialAdLoader {
    /**
     * Returns immediately; success or failure is reported later through response from the listener
     * below.
     */
    public static void getAd(@NonNull Context context, @NonNull String slotKey, @Nullable RequestInfo requestInfo, @NonNull final ISdkAdResponse response) {
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        
        // The request carries an Activity only if one was passed; an application context leaves it
        // unset.
        if (context instanceof Activity) {
            builder.setActivity((Activity) context);
        }
        
        // One ad of type code 3, the same type code preloadAd uses; no size is set.
        AdRequest request = builder.setSlotKey(slotKey)
                .setCount(1)
                .setAdType(3)
                .setSdkContext(AdEngine.getSdkContext())
                .setRequestInfo(requestInfo)
                .setListener(new AdRequest.AdRequestListener() {
                    @Override
                    public void onAdError(AdError error) {
                        // ISdkAdResponse takes the code and message separately, so the AdError is
                        // unpacked here.
                        response.onResponseError(error.getErrorCode(), error.getErrorMessage());
                    }
                    
                    @Override
                    public void onAdLoaded(List<AdnAdapter> list) {
                        // The wrapper list keeps the adapters' order, one InterstitialAdRemote per
                        // adapter.
                        List result = new ArrayList<>();
                        for (AdnAdapter adapter : list) {
                            result.add(new InterstitialAdRemote(adapter));
                        }
                        response.onResponseSuccess(result);
                    }
                }).build();
        // Runs on the shared runner singleton only after build(), with the listener already in
        // place.
        AdRequestRunner.getInstance().submit(request);
    }
    
    /**
     * 预加载插屏广告
     * @param context activity context
     * @param slotKey 广告位key
     * @param requestInfo 请求参数
     * @param listener 预加载监听器
     */
    public static void preloadAd(@NonNull Context context, @NonNull String slotKey, @Nullable RequestInfo requestInfo, @Nullable IAdPreloadListener listener) {
        // The caller's requestInfo is passed through to the preload unchanged.
        BaseAd.preloadAd(context, AdEngine.getSdkContext(), 3, slotKey, requestInfo, listener);
    }
    
    
}
