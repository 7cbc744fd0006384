// Stand-in for the vivo ad SDK: its video ad view (obfuscated name f): shows the plain ad. Obfuscated: ত load, ⴈ play, 㔭 resume, έ show.
package com.vivo.mobilead.unified.base.view.a0.o;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.BackUrlInfo;

import standin.ads.PlainAds;

public class f extends FrameLayout {
    private boolean mute;
    private Object webCallback;

    public f(Context context) {
        super(context);
    }

    public void ত(b adItemData, String type, BackUrlInfo backUrlInfo, int positionId, int interactionType) {
        removeAllViews();
        addView(PlainAds.view(getContext(), PlainAds.TITLE));
    }

    public void ⴈ() {
    }

    public void 㔭() {
    }

    public void έ() {
        setVisibility(VISIBLE);
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setPreloadFlag(int flag) {
    }

    public void setFrom(int from) {
    }

    public void setSmartH5(boolean smartH5) {
    }

    public void setInteract(boolean interact) {
    }

    public void setWebCallback(Object callback) {
        webCallback = callback;
    }

    public void destroy() {
        removeAllViews();
    }
}
