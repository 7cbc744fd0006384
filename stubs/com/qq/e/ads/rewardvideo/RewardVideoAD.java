// Stand-in for the Tencent GDT (Youlianghui) ad SDK: RewardVideoAD. loadAD fills with a plain ad (onADLoad, onVideoCached); showAD shows it over the activity
// (onADShow, onADExpose, then the zero-length video completes: onVideoComplete, onReward); a tap is onADClick and
// its close button onADClose. A load set to fail by the test reports onError with code and message.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.ads.PlainAds;

public class RewardVideoAD implements IBidding {
    public static final String NETWORK = "gdt";
    private final String posId;
    private final RewardVideoADListener listener;
    private final boolean volumeOn;
    private ServerSideVerificationOptions verificationOptions;
    private boolean loaded;
    private boolean shown;
    private int ecpm = -1;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
        this.volumeOn = volumeOn;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.verificationOptions = options;
    }

    public void loadAD() {
        PlainAds.post(() -> {
            Integer code = PlainAds.noFillCode(NETWORK);
            if (code != null) {
                listener.onError(new AdError(code, PlainAds.noFillMessage(NETWORK)));
                return;
            }
            loaded = true;
            ecpm = (int) PlainAds.ecpm(NETWORK);
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public void showAD(Activity activity) {
        if (!isValid()) {
            listener.onError(new AdError(4014, "ad not loaded or already shown"));
            return;
        }
        shown = true;
        PlainAds.showFullScreen(activity, listener::onADClick, listener::onADClose);
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        Map<String, Object> reward = new HashMap<>();
        reward.put("transId", posId + ":" + System.currentTimeMillis());
        if (verificationOptions != null) {
            reward.put("userId", verificationOptions.getUserId());
        }
        listener.onReward(reward);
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
