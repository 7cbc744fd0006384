// Stand-in for the Sigmob (WindAd) SDK: Connection, the splash ads' request to the SDK's ad server (answered as AdRequester answers).
package com.sigmob.sdk.base.network;

import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;

import java.util.List;

public class Connection {
    public interface RequestListener {
        void onAdLoaded(List<BaseAdUnit> adUnits, LoadAdRequest request);

        void onRequestFailed(int errorCode, String message, String requestId, LoadAdRequest request);
    }

    public static void loadAd(LoadAdRequest request, RequestListener listener) {
        AdRequester.request(request, new AdRequester.RequestListener() {
            @Override
            public void onAdRequestSuccess(List<BaseAdUnit> adUnits, LoadAdRequest loadAdRequest) {
                listener.onAdLoaded(adUnits, loadAdRequest);
            }

            @Override
            public void onAdRequestFail(int errorCode, String message, String requestId, LoadAdRequest loadAdRequest) {
                listener.onRequestFailed(errorCode, message, requestId, loadAdRequest);
            }
        });
    }
}
