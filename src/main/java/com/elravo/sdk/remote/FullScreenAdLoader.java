/*
 * Requests one ad asynchronously for a slot and delegates preloading to BaseAd. getAd builds an
 * AdRequest with type code 6 and the caller's request info, then submits it to the shared
 * AdRequestRunner. The attached listener turns each loaded adapter into a FullScreenAdRemote for
 * the ISdkAdResponse, or forwards the error code and message on failure.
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
 * 全屏广告远程调用入口
 */
public class FullScreenAdLoader {
    /**
     * Result and error both reach the caller later through response; this method itself only
     * builds and submits.
     */
    public static void getAd(@NonNull Context context, @NonNull String slotKey, @Nullable RequestInfo requestInfo, @NonNull final ISdkAdResponse response) {
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        // An Activity is attached only when the context is an Activity instance; otherwise the
        // request goes out without one.
        if (context instanceof Activity) {
            builder.setActivity((Activity) context);
        }
        
        // Count 1 and type code 6, the type code preloadAd also passes, with no size.
        AdRequest request = builder.setSlotKey(slotKey)
                .setCount(1)
                .setAdType(6)
                .setSdkContext(AdEngine.getSdkContext())
                .setRequestInfo(requestInfo)
                .setListener(new AdRequest.AdRequestListener() {
                    @Override
                    public void onAdError(AdError error) {
                        // Splits the AdError into the code and message that ISdkAdResponse
                        // expects.
                        response.onResponseError(error.getErrorCode(), error.getErrorMessage());
                    }
                    
                    @Override
                    public void onAdLoaded(List<AdnAdapter> list) {
                        // Every adapter becomes one FullScreenAdRemote; an empty list still goes
                        // out as a success.
                        List result = new ArrayList<>();
                        
                        for (AdnAdapter adapter : list) {
                            result.add(new FullScreenAdRemote(adapter));
                        }
                        response.onResponseSuccess(result);
                    }
                }).build();
        // Submits to the process-wide runner singleton, after the listener is already attached by
        // build().
        AdRequestRunner.getInstance().submit(request);
    }

    /**
     * 预加载全屏广告
     * @param context activity context
     * @param slotKey 广告位key
     * @param listener 预加载监听器
     */
    public static void preloadAd(@NonNull Context context, @NonNull String slotKey, @Nullable IAdPreloadListener listener) {
        // RequestInfo is passed as null, so preloads of this type never carry caller request info.
        BaseAd.preloadAd(context, AdEngine.getSdkContext(), 6,  slotKey, null, listener);
    }
    
}
