/*
 * Requests ads of several formats for one slot in a single load, using ad type 100. Each returned
 * adapter is turned into the remote wrapper that matches the adapter's own type. Adapters with
 * types outside 1 to 7 are skipped, and when none can be wrapped the caller gets an internal error
 * instead of an empty success.
 */
package com.elravo.sdk.remote;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdError;
import com.elravo.api.RequestInfo;
import com.elravo.common.ISdkAdResponse;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequestRunner;
import com.elravo.sdk.business.engine.AdRequest;

import java.util.ArrayList;
import java.util.List;

public class UnifieddLoader {

    public static void getAd(@NonNull Context context, @NonNull String slotId, @Nullable RequestInfo requestInfo, @NonNull ISdkAdResponse callback) {
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder();
        // Only an Activity context is attached. RemoteNativeAd below is built with
        // AdEngine.getContext rather than the context passed in here.
        if (context instanceof Activity) {
            adRequestBuilder.setActivity((Activity) context);
        }
        AdRequest adRequest = adRequestBuilder
                .setSlotId(slotId)
                .setRequestScene(1)
                .setAdType(100)
                .setServiceLocator(AdEngine.getInstance())
                .setRequestInfo(requestInfo)
                .setListener(new AdRequest.AdRequestListener() {
                    @Override
                    public void onAdLoaded(List<AdnAdapter> adList) {
                        List sdkAdList = new ArrayList<>();
                        for (AdnAdapter adapter : adList) {
                            // 按广告类型包装成对应的远程广告对象
                            switch (adapter.getAdType()) {
                                case 1:
                                    sdkAdList.add(new RemoteNativeAd(AdEngine.getContext(), adapter));
                                    break;
                                case 2:
                                    sdkAdList.add(new BannerAdRemote(adapter));
                                    break;
                                case 3:
                                    sdkAdList.add(new InterstitialAdRemote(adapter));
                                    break;
                                case 4:
                                    sdkAdList.add(new RewardAdRemote(adapter));
                                    break;
                                case 5:
                                    sdkAdList.add(new SplashAdRemote(adapter));
                                    break;
                                case 6:
                                    sdkAdList.add(new FullScreenAdRemote(adapter));
                                    break;
                                case 7:
                                    sdkAdList.add(new DrawAdRemote(adapter));
                                default:
                                    break;
                            }
                        }
                        // When only unmapped types such as 9 arrive, or the adapter list is empty,
                        // onAdError sends AdError.INTERNAL_ERROR down the same path as a load
                        // failure. Each load result therefore reaches the callback as exactly one
                        // success or one error.
                        if (sdkAdList.isEmpty()) {
                            onAdError(AdError.INTERNAL_ERROR);
                        } else {
                            callback.onResponseSuccess(sdkAdList);
                        }
                    }

                    @Override
                    public void onAdError(AdError adError) {
                        callback.onResponseError(adError.getErrorCode(), adError.getErrorMessage());
                    }
                })
                .build();

        AdRequestRunner.getInstance().loadAd(adRequest);
    }

}
