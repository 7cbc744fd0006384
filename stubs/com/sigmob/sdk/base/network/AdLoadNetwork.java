// Stand-in for the Sigmob (WindAd) SDK: AdLoadNetwork, which asks the SDK's ad server. No server: a started SDK answers a request with a placement
// with plain ad units (priced with the network's eCPM), else with an error code and message.
package com.sigmob.sdk.base.network;

import android.text.TextUtils;

import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;
import com.sigmob.sdk.base.models.rtb.BiddingResponse;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.ArrayList;
import java.util.List;

import standin.ads.PlainAds;

public class AdLoadNetwork {
    public interface BaseConnection {
        void onSuccess(List<BaseAdUnit> adUnits, LoadAdRequest request);

        void onErrorResponse(int code, String message, String requestId, LoadAdRequest request);
    }

    public static void loadAd(LoadAdRequest request, BaseConnection connection) {
        PlainAds.post(() -> {
            if (TextUtils.isEmpty(request.getPlacementId())) {
                WindAdError e = WindAdError.ERROR_SIGMOB_PLACEMENTID_EMPTY;
                connection.onErrorResponse(e.getErrorCode(), e.getMessage(), request.getLoadId(), request);
                return;
            }
            Integer code = WindAds.sharedAds().isInit() ? PlainAds.noFillCode(WindAds.NETWORK)
                    : Integer.valueOf(WindAdError.ERROR_SIGMOB_REQUEST.getErrorCode());
            if (code != null) {
                connection.onErrorResponse(code, PlainAds.noFillMessage(WindAds.NETWORK), request.getLoadId(), request);
                return;
            }
            List<BaseAdUnit> units = new ArrayList<>();
            for (int i = 0; i < Math.max(request.getAd_count(), 1); i++) {
                BaseAdUnit unit = new BaseAdUnit();
                unit.setCrid("crid-" + i);
                unit.bidding_response = new BiddingResponse((int) PlainAds.ecpm(WindAds.NETWORK));
                units.add(unit);
            }
            connection.onSuccess(units, request);
        });
    }
}
