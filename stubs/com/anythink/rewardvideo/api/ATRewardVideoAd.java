// Stand-in for the AnyThink (TopOn) ad SDK: ATRewardVideoAd. load fills with a plain ad; show shows it over the activity: the zero-length video starts,
// ends and rewards; a tap is onRewardedVideoAdPlayClicked, the close button onRewardedVideoAdClosed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.PlainATAd;

import java.util.Map;

import standin.ads.PlainAds;

public class ATRewardVideoAd extends PlainATAd {
    private ATRewardVideoExListener listener;
    private Map<String, Object> localExtra;

    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void load() {
        fill();
    }

    @Override
    protected void onLoaded() {
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    @Override
    protected void onLoadFail(AdError error) {
        if (listener != null) {
            listener.onRewardedVideoAdFailed(error);
        }
    }

    public void show(Activity activity) {
        ATAdInfo info = take();
        if (info == null || listener == null) {
            return;
        }
        ATRewardVideoExListener l = listener;
        PlainAds.showFullScreen(activity, () -> l.onRewardedVideoAdPlayClicked(info), () -> l.onRewardedVideoAdClosed(info));
        l.onRewardedVideoAdPlayStart(info);
        l.onRewardedVideoAdPlayEnd(info);
        l.onReward(info);
    }
}
