// Stand-in for the vivo ad SDK's splash ad (imported here as splash.SplashAdView): show fills with the plain ad view
// of standin.ads.PlainAds (network "vivo"), hands it over in onViewReady and calls onAdShow; a tap is onAdClick.
// With no fill set by a test, or an empty slot id, it calls onAdFailed.
package splash;

import android.app.Activity;
import android.view.View;

import ad.request.AdErrorInfo;
import ad.request.AdRequest;
import standin.ads.PlainAds;

public class SplashAdView {
    public static final String NETWORK = "vivo";

    private final Activity activity;
    private final SplashAdListener listener;
    private final AdRequest request;
    private View view;

    public SplashAdView(Activity activity, SplashAdListener listener, AdRequest request) {
        this.activity = activity;
        this.listener = listener;
        this.request = request;
    }

    public void show() {
        PlainAds.post(() -> {
            Integer code = PlainAds.noFillCode(NETWORK);
            if (code != null || activity == null || request == null || request.getSlotId() == null || request.getSlotId().isEmpty()) {
                listener.onAdFailed(new AdErrorInfo(code != null ? code : 402, code != null ? PlainAds.noFillMessage(NETWORK) : "empty slot id"));
                return;
            }
            view = PlainAds.view(activity, PlainAds.TITLE);
            view.setOnClickListener(v -> listener.onAdClick());
            listener.onViewReady(view);
            listener.onAdShow();
        });
    }

    public int getPrice() {
        return (int) PlainAds.ecpm(NETWORK);
    }

    public void destroy() {
        view = null;
    }
}
