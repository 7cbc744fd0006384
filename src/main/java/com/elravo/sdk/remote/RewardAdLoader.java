/*
 * Loads rewarded ads for remote callers on the shared AdEngine, using ad type 4 for both
 * preloading and direct requests. getAd builds an AdRequest and hands it to AdRequestRunner. Its
 * listener later wraps each returned adapter as a RewardAdRemote and passes the list to the
 * response callback.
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

public class RewardAdLoader {

    public static void preloadAd(@NonNull Context context, @NonNull String slotId, @Nullable RequestInfo requestInfo, @Nullable IAdPreloadListener preloadListener) {
        BaseAd.preloadAd(context, AdEngine.getInstance(), 4, slotId, requestInfo, preloadListener);
    }

    public static void getAd(@NonNull Context context, @NonNull String slotId, @Nullable RequestInfo requestInfo, @NonNull ISdkAdResponse callback) {
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder();
        // Only an Activity context is attached to the request; any other Context is not passed on,
        // and the request carries no activity.
        if (context instanceof Activity) {
            adRequestBuilder.setActivity((Activity) context);
        }
        AdRequest adRequest = adRequestBuilder
                .setSlotId(slotId)
                .setRequestScene(1)
                .setAdType(4)
                .setServiceLocator(AdEngine.getInstance())
                .setRequestInfo(requestInfo)
                .setListener(new AdRequest.AdRequestListener() {
                    @Override
                    public void onAdLoaded(List<AdnAdapter> adList) {
                        // Every adapter is wrapped as a reward ad whatever its own type. An empty
                        // adapter list is delivered as an empty success rather than an error.
                        List sdkAdList = new ArrayList<>();
                        for (AdnAdapter adapter : adList) {
                            sdkAdList.add(new RewardAdRemote(adapter));
                        }
                        callback.onResponseSuccess(sdkAdList);
                    }

                    @Override
                    public void onAdError(AdError adError) {
                        // Errors reach the callback flattened to a code and a message.
                        callback.onResponseError(adError.getErrorCode(), adError.getErrorMessage());
                    }
                })
                .build();

        AdRequestRunner.getInstance().loadAd(adRequest);
    }
}
