/*
 * Loads a reward video on each showAd call and shows it as soon as the ad reports ready,
 * forwarding its events to the supplied listener. A base-class timeout starts before loading, and
 * showIfReady cancels it either just before showing or on an error. registerListener starts a load
 * at once, and rewardAd is replaced on every load.
 */
package ad.cache;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.request.AdErrorInfo;
import ad.request.AdRequest;
import ad.reward.RewardAd;
import ad.reward.RewardAdEventListener;
import ads.RewardAdLoader;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.ReportBuilder;
import decode.StringDecoder;

public class RewardVideoAdapter extends BaseAdAdapter implements RewardAdLoader {
    private RewardAd rewardAd;

    public RewardVideoAdapter(AdRequestParams adRequest, AdSourceInfo sourceInfo, Activity activity) {
        super(adRequest, sourceInfo, activity, true);
        trackInfo = ReportBuilder.create(adRequest, 4, getSourceInfo());
    }

    private void showIfReady() {
        // Only cancels the timeout timer, and only when one is set.
        if (timer != null) {
            timer.cancel();
        }
    }

    public void show() {
        // Does nothing until showAd has created an ad; the timer is cancelled before showing.
        if (rewardAd != null) {
            showIfReady();
            rewardAd.show(getActivity());
        }
    }

    @Override
    public void registerListener(@NonNull RewardAdListener2 listener) {
        // Registering a listener immediately loads an ad and, once it is ready, shows it.
        showAd(listener, false);
    }

    @Override
    public void removeListener(RewardAdListener2 listener) {
    }

    @Override
    public void showAd(@NonNull RewardAdListener2 listener, boolean isCache) {
        // The timeout starts before the request is built, so it also covers loading time.
        startTimeout();
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder(getSourceInfo().getAdId());
        BackUrlInfo backUrlInfo = new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setBackUrlInfo(backUrlInfo);
        AdRequest request = builder.build();
        rewardAd = new RewardAd(getActivity(), request, new RewardAdEventListener() {
            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }

            @Override
            public void onAdShow() {
                // The price is read from the current ad and passed on as a string.
                listener.onAdShow("" + rewardAd.getPrice());
            }

            @Override
            public void onAdClose() {
                // On close the listener receives the source's ad id.
                listener.onShowMessage(getSourceInfo().getAdId());
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdReady() {
                // Showing is automatic: readiness triggers show without waiting for the caller.
                show();
            }

            @Override
            public void onError(AdErrorInfo error) {
                showIfReady();
                listener.onError(error.getCode(), error.getMessage());
            }
        });
        // Loading starts only after rewardAd is assigned, so callbacks such as onAdShow read a
        // non-null ad.
        rewardAd.load();
    }
}
