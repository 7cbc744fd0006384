// Stand-in for the Tencent GDT (Youlianghui) ad SDK: SplashAD. fetchAdOnly fills with a plain ad (onADLoaded); showAd puts its view in the container
// (onADPresent, onADExposure); a tap is onADClicked and dismisses it (onADDismissed).
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import standin.ads.PlainAds;

public class SplashAD implements IBidding {
    public static final String NETWORK = "gdt";
    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private final int fetchDelay;
    private ServerSideVerificationOptions verificationOptions;
    private boolean loaded;
    private boolean shown;
    private int ecpm = -1;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.verificationOptions = options;
    }

    public void fetchAdOnly() {
        PlainAds.post(() -> {
            Integer code = PlainAds.noFillCode(NETWORK);
            if (code != null) {
                listener.onNoAD(new AdError(code, PlainAds.noFillMessage(NETWORK)));
                return;
            }
            loaded = true;
            ecpm = (int) PlainAds.ecpm(NETWORK);
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public void showAd(ViewGroup container) {
        if (!isValid() || container == null) {
            return;
        }
        shown = true;
        View view = PlainAds.view(container.getContext(), PlainAds.TITLE);
        view.setOnClickListener(v -> {
            listener.onADClicked();
            container.removeView(view);
            listener.onADDismissed();
        });
        container.addView(view);
        listener.onADPresent();
        listener.onADExposure();
    }

    @Override
    public void sendWinNotification(Map<String, Object> map) {
    }

    @Override
    public void sendLossNotification(Map<String, Object> map) {
    }
}
