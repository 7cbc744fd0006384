/*
 * Loads single ads asynchronously for a slot and delegates preloading to BaseAd. getAd configures
 * an AdRequest with type code 7 and a listener, then submits it to the shared AdRequestRunner. On
 * success the listener wraps every returned adapter in a DrawAdRemote and forwards the list to the
 * caller's ISdkAdResponse; on failure it forwards the error code and message.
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
 * Draw广告远程调用入口
 */
public class DrawAdLoader {
    /**
     * Non-blocking: the outcome is delivered later through response by the listener built below,
     * not returned here.
     */
    public static void getAd(@NonNull Context context, @NonNull String slotKey, @Nullable RequestInfo requestInfo, @NonNull final ISdkAdResponse response) {
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        
        // The request keeps an Activity only when the given context is one; other contexts are
        // silently not attached.
        if (context instanceof Activity) {
            builder.setActivity((Activity) context);
        }
        
        // One ad of type code 7 with no size set, the same type code that preloadAd uses.
        AdRequest request = builder.setSlotKey(slotKey)
                .setCount(1)
                .setAdType(7)
                .setSdkContext(AdEngine.getSdkContext())
                .setRequestInfo(requestInfo)
                .setListener(new AdRequest.AdRequestListener() {
                    @Override
                    public void onAdError(AdError error) {
                        // Unpacks AdError into its code and message, because ISdkAdResponse takes
                        // the two values separately.
                        response.onResponseError(error.getErrorCode(), error.getErrorMessage());
                    }
                    
                    @Override
                    public void onAdLoaded(List<AdnAdapter> list) {
                        // One DrawAdRemote per adapter, in the order the engine delivered them.
                        List result = new ArrayList<>();
                        
                        for (AdnAdapter adapter : list) {
                            result.add(new DrawAdRemote(adapter));
                        }
                        response.onResponseSuccess(result);
                    }
                }).build();
        // The request is submitted only once it is built with its listener, so results always have
        // somewhere to go.
        AdRequestRunner.getInstance().submit(request);
    }
    
    /**
     * 预加载Draw广告
     * @param context activity context
     * @param slotKey 广告位key
     * @param requestInfo 请求参数
     * @param listener 预加载监听器
     */
    public static void preloadAd(@NonNull Context context, @NonNull String slotKey, @Nullable RequestInfo requestInfo, @Nullable IAdPreloadListener listener) {
        // Unlike some sibling loaders, this forwards the caller's requestInfo to the preload.
        BaseAd.preloadAd(context, AdEngine.getSdkContext(), 7, slotKey, requestInfo, listener);
    }
    
}
