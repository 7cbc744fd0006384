/*
 * Loads splash ads for remote callers, either asynchronously through AdRequestRunner with ad type
 * 5 or synchronously from SspAdCache. getAd wraps each loaded adapter as a SplashAdRemote, answers
 * the callback, then removes the slot's cached list. getAdSync pops a slot's cached adapters and
 * returns the first one wrapped.
 */
package com.elravo.sdk.remote;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdError;
import com.elravo.api.BaseAd;
import com.elravo.api.IAdPreloadListener;
import com.elravo.api.RequestInfo;
import com.elravo.apm.utils.TimeLog;
import com.elravo.common.ISdkAdResponse;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdRequestRunner;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.business.fetchad.ssp.SspAdCache;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.stats.wa.AdReadyStats;

import java.util.ArrayList;
import java.util.List;

public class SplashAdLoader {

    public static void preloadAd(@NonNull Context context, @NonNull String slotId, @Nullable RequestInfo requestInfo, @Nullable IAdPreloadListener preloadListener) {
        BaseAd.preloadAd(context, AdEngine.getInstance(), 5, slotId, requestInfo, preloadListener);
    }

    public static void getAd(@NonNull Context context, @Nullable ViewGroup viewGroup, @NonNull String slotId, @Nullable RequestInfo requestInfo, @NonNull ISdkAdResponse callback) {
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder();
        // Only an Activity context is attached. The optional container view goes into the request
        // as given, including null.
        if (context instanceof Activity) {
            adRequestBuilder.setActivity((Activity) context);
        }
        AdRequest adRequest = adRequestBuilder
                .setSlotId(slotId)
                .setRequestScene(1)
                .setAdType(5)
                .setServiceLocator(AdEngine.getInstance())
                .setContainer(viewGroup)
                .setRequestInfo(requestInfo)
                .setListener(new AdRequest.AdRequestListener() {
                    @Override
                    public void onAdLoaded(List<AdnAdapter> adList) {
                        List sdkAdList = new ArrayList<>();
                        for (AdnAdapter adapter : adList) {
                            sdkAdList.add(new SplashAdRemote(adapter));
                        }
                        callback.onResponseSuccess(sdkAdList);
                        // The slot's cache entry is removed only after the callback returns, on
                        // success and error alike.
                        SspAdCache.removeAdList(slotId);
                    }

                    @Override
                    public void onAdError(AdError adError) {
                        callback.onResponseError(adError.getErrorCode(), adError.getErrorMessage());
                        SspAdCache.removeAdList(slotId);
                    }
                })
                .build();

        // The request's session id is written into the caller's external context map under
        // sdk_session_id before loading starts, so the caller can link its data to this request. A
        // null requestInfo skips this step.
        if (requestInfo != null) {
            requestInfo.externalContextInfo.put("sdk_session_id", adRequest.getSessionId());
        }
        AdRequestRunner.getInstance().loadAd(adRequest);
    }

    /**
     * 同步获取开屏广告
     *
     * @param slotId 广告位id
     */
    @Nullable
    public static SplashAdRemote getAdSync(@NonNull String slotId) {
        // isEmpty is checked on the popped list before any element is read. Every popped adapter
        // gets cache status 3 and all are reported as ad_loaded, but only the first is returned: a
        // list of three is marked and reported three times yet wrapped once. An empty list returns
        // null without stats.
        List<AdnAdapter> adnAdapterList = SspAdCache.popAdList(slotId);
        if (!adnAdapterList.isEmpty()) {
            for (AdnAdapter adnAdapter : adnAdapterList) {
                adnAdapter.setCacheStatus(3);
            }
            TimeLog.print("getAdSync start " + slotId);
            AdReadyStats.statAdEvent(null, AdEngine.getInstance(), "ad_loaded", adnAdapterList, null);
            return new SplashAdRemote(adnAdapterList.get(0));
        }
        return null;
    }
}
