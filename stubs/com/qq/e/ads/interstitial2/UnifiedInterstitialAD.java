// Stand-in for the Tencent GDT (Youlianghui) ad SDK: UnifiedInterstitialAD (half-screen or full-screen). A load fills with a plain ad (onADReceive,
// onVideoCached, onRenderSuccess); show shows it over the activity (onADOpened, onADExposure; full-screen video
// also runs its media callbacks to completion); a tap is onADClicked, its close button onADClosed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import standin.ads.PlainAds;

public class UnifiedInterstitialAD implements IBidding {
    public static final String NETWORK = "gdt";
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private ServerSideVerificationOptions verificationOptions;
    private boolean loaded;
    private boolean shown;
    private int ecpm = -1;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.verificationOptions = options;
    }

    public void loadAD() {
        load();
    }

    public void loadFullScreenAD() {
        load();
    }

    private void load() {
        PlainAds.post(() -> {
            Integer code = PlainAds.noFillCode(NETWORK);
            if (code != null) {
                listener.onNoAD(new AdError(code, PlainAds.noFillMessage(NETWORK)));
                return;
            }
            loaded = true;
            ecpm = (int) PlainAds.ecpm(NETWORK);
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public void show(Activity host) {
        showPlain(host);
    }

    public void showAD(Activity host) {
        showPlain(host);
    }

    public void showFullScreenAD(Activity host) {
        if (showPlain(host) && mediaListener != null) {
            mediaListener.onVideoInit();
            mediaListener.onVideoLoading();
            mediaListener.onVideoReady(0);
            mediaListener.onVideoStart();
            mediaListener.onVideoComplete();
        }
    }

    private boolean showPlain(Activity host) {
        if (!isValid()) {
            return false;
        }
        shown = true;
        PlainAds.showFullScreen(host == null ? activity : host, listener::onADClicked, listener::onADClosed);
        listener.onADOpened();
        listener.onADExposure();
        return true;
    }

    public void destroy() {
        loaded = false;
    }

    @Override
    public void sendWinNotification(Map<String, Object> map) {
    }

    @Override
    public void sendLossNotification(Map<String, Object> map) {
    }
}
