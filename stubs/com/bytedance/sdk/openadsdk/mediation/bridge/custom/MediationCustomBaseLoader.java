// Stand-in for the common base of the GroMore SDK's custom ad loaders: holds the slot config, hands load results
// and ad events on to the mediation layer's listener.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

public abstract class MediationCustomBaseLoader {

    /** What the mediation layer hears from a custom loader. */
    public interface Bridge {
        void onLoadSuccess(MediationCustomBaseLoader loader, double ecpm, Object ads);

        void onLoadFail(MediationCustomBaseLoader loader, int code, String message);

        void onEvent(MediationCustomBaseLoader loader, String event, Object data);
    }

    private MediationCustomServiceConfig serviceConfig;
    private Bridge bridge;
    private double ecpm = -1;
    private boolean bidWin;

    public void attach(MediationCustomServiceConfig config, Bridge bridge) {
        this.serviceConfig = config;
        this.bridge = bridge;
    }

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public int getBiddingType() {
        return serviceConfig == null ? 0 : serviceConfig.getBiddingType();
    }

    public MediationCustomServiceConfig getServiceConfig() {
        return serviceConfig;
    }

    public double getEcpm() {
        return ecpm;
    }

    public boolean isBidWin() {
        return bidWin;
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        bidWin = win;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public final void callLoadSuccess() {
        if (bridge != null) {
            bridge.onLoadSuccess(this, ecpm, null);
        }
    }

    public final void callLoadSuccess(double ecpm) {
        this.ecpm = ecpm;
        if (bridge != null) {
            bridge.onLoadSuccess(this, ecpm, null);
        }
    }

    protected final void callLoadSuccess(double ecpm, Object ads) {
        this.ecpm = ecpm;
        if (bridge != null) {
            bridge.onLoadSuccess(this, ecpm, ads);
        }
    }

    public final void callLoadFail(int code, String message) {
        if (bridge != null) {
            bridge.onLoadFail(this, code, message);
        }
    }

    protected final void event(String name) {
        event(name, null);
    }

    protected final void event(String name, Object data) {
        if (bridge != null) {
            bridge.onEvent(this, name, data);
        }
    }

    protected final void reward(MediationRewardItem item) {
        event("reward", item);
    }
}
