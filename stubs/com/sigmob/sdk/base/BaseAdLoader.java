// Stand-in for the Sigmob (WindAd) SDK: BaseAdLoader, the base of the SDK's ad loaders: the app's request, the load's bid token, the
// placement's status, and the check before a load (the SDK has started, the placement id is set).
package com.sigmob.sdk.base;

import android.text.TextUtils;

import com.czhj.sdk.common.models.AdStatus;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.WindAds;

import java.util.List;

public abstract class BaseAdLoader {
    protected final WindAdRequest adRequest;
    protected final boolean halfInterstitial;
    protected AdStatus mADStatus = AdStatus.AdStatusNone;
    private String bidToken;

    public BaseAdLoader(WindAdRequest request, boolean halfInterstitial) {
        this.adRequest = request;
        this.halfInterstitial = halfInterstitial;
    }

    public boolean loadAd() {
        bidToken = null;
        return true;
    }

    public boolean loadAd(String bidToken) {
        this.bidToken = bidToken;
        return true;
    }

    /** False (and onLoadFail) when the SDK has not started or the placement id is empty. */
    protected boolean loadAdFilter() {
        if (!WindAds.sharedAds().isInit()) {
            onLoadFail(WindAdError.ERROR_SIGMOB_REQUEST);
            return false;
        }
        if (TextUtils.isEmpty(getPlacementId())) {
            onLoadFail(WindAdError.ERROR_SIGMOB_PLACEMENTID_EMPTY);
            return false;
        }
        return true;
    }

    protected void onLoadStart() {
    }

    public abstract void onLoadFail(WindAdError error);

    public abstract List<BaseAdUnit> getAdUnits();

    public abstract String getEcpm();

    public String getPlacementId() {
        return adRequest == null ? null : adRequest.getPlacementId();
    }

    public String getBid_token() {
        return bidToken;
    }

    public int getBidFloor() {
        return 0;
    }

    public String getCurrency() {
        return "CNY";
    }
}
