// Stand-in for the Tencent GDT (Youlianghui) ad SDK: NativeExpressADView, a rendered express feed ad (a plain ad view).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

import standin.ads.PlainAds;

public class NativeExpressADView extends FrameLayout implements IBidding {
    private final AdData boundData;
    private NativeExpressMediaListener mediaListener;
    private boolean rendered;
    private boolean destroyed;

    public NativeExpressADView(Context context, AdData boundData) {
        super(context);
        this.boundData = boundData;
    }

    public AdData getBoundData() {
        return boundData;
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void preloadVideo() {
        if (mediaListener != null) {
            mediaListener.onVideoCached(this);
        }
    }

    public void render() {
        if (!rendered && !destroyed) {
            rendered = true;
            addView(PlainAds.view(getContext(), boundData == null ? null : boundData.getTitle()));
        }
    }

    public boolean isValid() {
        return !destroyed;
    }

    public int getECPM() {
        return boundData == null ? -1 : boundData.getECPM();
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    @Override
    public void sendWinNotification(Map<String, Object> map) {
    }

    @Override
    public void sendLossNotification(Map<String, Object> map) {
    }
}
