/*
 * Handles native ad entry points: a cache probe, asynchronous loading, direct loading from one ad
 * source, force-config fetching and preloading. checkCache and getAd both build an AdRequest
 * through its builder; checkCache only reads cache pools and never submits, while getAd submits to
 * the shared AdRequestRunner and wraps results as RemoteNativeAd. getAdByAdn bypasses the request
 * engine, calling a class through the engine's class loader by reflection. preloadAd reads a
 * config switch to decide whether BaseAd's preload runs on a worker thread or on the calling
 * thread.
 */
package com.elravo.sdk.remote;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdError;
import com.elravo.api.BaseAd;
import com.elravo.api.IAdPreloadListener;
import com.elravo.api.RequestInfo;
import com.elravo.common.CacheAd;
import com.elravo.common.ForceAdConfig;
import com.elravo.common.ISdkAdResponse;
import com.elravo.common.NativeSimpleAd;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.cache.CacheItem;
import com.elravo.sdk.business.cache.CacheManager;
import com.elravo.sdk.business.cache.CachePool;
import com.elravo.sdk.business.config.biz.ForceAdConfigLoader;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequestRunner;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.util.ThreadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 信息流广告远程调用入口
 */
public class NativeAdLoader {
    /**
     * Reports through the listener, exactly once, whether any unexpired cached ad with data exists
     * for one of the given counts. The counts are tried in list order, and the first hit ends the
     * search.
     */
    public static void checkCache(@NonNull Context context, @NonNull String slotKey, @Nullable String cacheKey, ArrayList<Integer> counts, @NonNull CacheAd.CheckCacheListener listener) {
        RequestInfo requestInfo = new RequestInfo();
    
        // A non-empty cacheKey redirects the lookup to a custom cache-pool slot key; null or an
        // empty string keeps the default.
        if (!TextUtils.isEmpty(cacheKey)) {
            requestInfo.customCachePoolSlotKey = cacheKey;
        }
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        builder.setSlotKey(slotKey);
        builder.setSdkContext(AdEngine.getSdkContext());
        builder.setRequestInfo(requestInfo);
    
        // The request is built only to derive cache keys and find the pool; it has no listener or
        // count and is never submitted.
        AdRequest request = builder.build();
    
        // For example, with counts [1, 3]: if every key for count 1 misses, the keys for count 3
        // are checked next. But if any count yields no keys at all, the result is false at once
        // and later counts are skipped. An empty counts list reports false.
        for (Integer count : counts) {
            ArrayList<String> cacheKeys = request.getCacheKeys(count);
            if (cacheKeys.size() == 0) {
                listener.onResult(false);
                return;
            }
            // The pool depends only on the request, so it is the same on every iteration.
            CachePool pool = CacheManager.getPool(request);
            for (String key : cacheKeys) {
                CacheItem item = pool.getCacheItem(key);
                // A hit needs all three conditions: the item exists, it has not expired, and it
                // holds ad data.
                if (item != null && !item.isExpired() && item.getAdData() != null) {
                    listener.onResult(true);
                    return;
                }
            }
        }
        listener.onResult(false);
    }
    
    /**
     * Asynchronous like the other loaders, but each adapter is wrapped as a RemoteNativeAd built
     * with the engine's context rather than the caller's.
     */
    public static void getAd(@NonNull Context context, @NonNull String slotKey, @Nullable RequestInfo requestInfo, @NonNull final ISdkAdResponse response) {
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        
        if (context instanceof Activity) {
            builder.setActivity((Activity) context);
        }
        
        builder.setSlotKey(slotKey)
                .setCount(1)
                .setAdType(1)
                .setSdkContext(AdEngine.getSdkContext())
                .setRequestInfo(requestInfo)
                .setListener(new AdRequest.AdRequestListener() {
                    @Override
                    public void onAdError(AdError error) {
                        response.onResponseError(error.getErrorCode(), error.getErrorMessage());
                    }
    
                    @Override
                    public void onAdLoaded(List<AdnAdapter> list) {
                        List result = new ArrayList<>();
        
                        for (AdnAdapter adapter : list) {
                            // The caller's context is only used to detect an Activity above; the
                            // wrappers get AdEngine's context.
                            result.add(new RemoteNativeAd(AdEngine.getContext(), adapter));
                        }
                        response.onResponseSuccess(result);
                    }
                });
        
        AdRequest request = builder.build();
        AdRequestRunner.getInstance().submit(request);
    }
    
    /**
     * Loads a simple ad straight from one ad source, without the request engine. Every outcome,
     * including an unsupported adnId or a failure during reflection, is reported through listener.
     */
    public static void getAdByAdn(int adnId, String appId, String slotId, @NonNull Context context, boolean isRenderBySdk, @Nullable RequestInfo requestInfo, @NonNull final NativeSimpleAd.AdListener listener) {
        // 目前只支持 adnId 为 1 的广告源
        if (adnId == 1) {
            try {
                // Resolves the class and its static loadSimpleAd method by name through the
                // engine's class loader, then invokes it with a null receiver. The argument order
                // must match the declared parameter types exactly.
                AdEngine.getClassLoader()
                        .loadClass("com.elravo.adn.huichuan.HcNativeAdn")
                        .getDeclaredMethod("loadSimpleAd", Context.class, boolean.class, String.class, String.class, RequestInfo.class, NativeSimpleAd.AdListener.class)
                        .invoke(null, context, isRenderBySdk, appId, slotId, requestInfo, listener);
            } catch (Exception e) {
                e.printStackTrace();
                // Any reflective or invocation failure is logged and turned into error code -1
                // with the exception message, which may be null.
                listener.onAdError(-1, e.getMessage());
            }
        } else {
            // Any adnId other than 1 fails immediately with code -1.
            listener.onAdError(-1, "this method not support adnId: " + adnId);
        }
    }
    
    /**
     * 请求Force开关配置。
     * @param listener 回调监听器
     */
    public static void getForceAdConfig(@NonNull Context context, @NonNull HashMap<String, Object> extraInfo, @NonNull final ForceAdConfig.ConfigListener listener) {
        // A pure pass-through; the loader decides how and when the listener is called.
        ForceAdConfigLoader.loadForceAdConfig(context, extraInfo, listener);
    }
    
    /**
     * 预加载信息流广告
     * @param context activity context
     * @param slotKey 广告位key
     * @param requestInfo 请求参数
     * @param listener 预加载监听器
     */
    public static void preloadAd(@NonNull final Context context, @NonNull final String slotKey, @Nullable final RequestInfo requestInfo, @Nullable final IAdPreloadListener listener) {
        // The preload is wrapped in a Runnable so that the same call can run either on a worker
        // thread or inline.
        Runnable command = new Runnable() {
            @Override
            public void run() {
                BaseAd.preloadAd(context, AdEngine.getSdkContext(), 1, slotKey, requestInfo, listener);
            }
        };
        
        // When the config has no value for this key, the default 1 applies, so preloading is
        // asynchronous unless the config sets a different value.
        int live_value = AdEngine.getSdkContext().getConfig().getInt("enable_native_preload_async", 1);
        
        //异步预拉取
        if (live_value == 1) {
            // On the asynchronous path this method returns before the preload starts; any other
            // value runs it inline on the calling thread.
            ThreadUtil.execute(command);
        }else {
            //同步预拉取
            command.run();
        }
    }
    
    
}
