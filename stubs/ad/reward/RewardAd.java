// Stand-in for the vivo ad SDK's reward video ad (imported here as ad.reward.RewardAd): load fills with the plain ad
// of standin.ads.PlainAds (network "vivo") and calls onAdReady, or onError when a test set no fill; show shows it
// full screen (onAdShow, then onRewardVerify as the video plays through); a tap is onAdClick, the close button onAdClose.
package ad.reward;

import android.app.Activity;

import ad.request.AdErrorInfo;
import ad.request.AdRequest;
import standin.ads.PlainAds;

public class RewardAd {
    public static final String NETWORK = "vivo";

    private final Activity activity;
    private final AdRequest request;
    private final RewardAdEventListener listener;
    private boolean ready;

    public RewardAd(Activity activity, AdRequest request, RewardAdEventListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void load() {
        PlainAds.post(() -> {
            Integer code = PlainAds.noFillCode(NETWORK);
            if (code != null || request == null || request.getSlotId() == null || request.getSlotId().isEmpty()) {
                listener.onError(new AdErrorInfo(code != null ? code : 402, code != null ? PlainAds.noFillMessage(NETWORK) : "empty slot id"));
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public int getPrice() {
        return (int) PlainAds.ecpm(NETWORK);
    }

    public void show(Activity host) {
        Activity target = host != null ? host : activity;
        if (!ready || target == null) {
            return;
        }
        ready = false;
        PlainAds.showFullScreen(target, listener::onAdClick, listener::onAdClose);
        listener.onAdShow();
        listener.onRewardVerify();
    }
}
