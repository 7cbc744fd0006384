// Stand-in for the Sigmob (WindAd) SDK: AdRequester, the request to the SDK's ad server. No server: on the main thread the listener gets
// one plain ad for the placement, or the no-fill error set for the network (standin.ads.PlainAds), or the request error before the SDK
// has started.
package com.sigmob.sdk.base.network;

import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.ArrayList;
import java.util.List;

import standin.ads.PlainAds;

public class AdRequester {
    public interface RequestListener {
        void onAdRequestSuccess(List<BaseAdUnit> adUnits, LoadAdRequest request);

        void onAdRequestFail(int errorCode, String message, String requestId, LoadAdRequest request);
    }

    public static void request(LoadAdRequest request, RequestListener listener) {
        PlainAds.post(() -> {
            if (!WindAds.sharedAds().isInit()) {
                WindAdError error = WindAdError.ERROR_SIGMOB_REQUEST;
                listener.onAdRequestFail(error.getErrorCode(), error.getMessage(), null, request);
                return;
            }
            Integer noFill = PlainAds.noFillCode(WindAds.NETWORK);
            if (noFill != null) {
                listener.onAdRequestFail(noFill, PlainAds.noFillMessage(WindAds.NETWORK), null, request);
                return;
            }
            List<BaseAdUnit> units = new ArrayList<>();
            units.add(BaseAdUnit.plain(request));
            listener.onAdRequestSuccess(units, request);
        });
    }
}
