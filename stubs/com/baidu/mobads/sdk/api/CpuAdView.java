// Stand-in for the Baidu Mobads ad SDK: CpuAdView, the content (CPU) feed page. requestData fills it with one plain ad item (onContentImpression,
// onAdImpression); a tap on it is onAdClick; with the SDK not started it reports loadDataError.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

import standin.ads.PlainAds;

public class CpuAdView extends FrameLayout {
    private final String appSid;
    private final CpuAdViewInternalStatusListener listener;

    public interface CpuAdViewInternalStatusListener {
        default void loadDataError(String message) {
        }

        default void onAdClick() {
        }

        default void onAdImpression(String impressionAdNums) {
        }

        default void onContentClick() {
        }

        default void onContentImpression(String impressionContentNums) {
        }

        default void onExitLp() {
        }

        default void onLpContentStatus(Map<String, Object> data) {
        }
    }

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appSid = appSid;
        this.listener = listener;
    }

    public void requestData() {
        PlainAds.post(() -> {
            Integer code = BDAdConfig.isInited() ? PlainAds.noFillCode(BDAdConfig.NETWORK) : Integer.valueOf(-1);
            if (code != null) {
                listener.loadDataError(code + ":" + PlainAds.noFillMessage(BDAdConfig.NETWORK));
                return;
            }
            removeAllViews();
            android.view.View item = PlainAds.view(getContext(), PlainAds.TITLE);
            item.setOnClickListener(v -> listener.onAdClick());
            addView(item);
            listener.onContentImpression("1");
            listener.onAdImpression("1");
        });
    }
}
