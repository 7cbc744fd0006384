// Stand-in for the AnyThink (TopOn) ad SDK: OwnNativeAd, an own (ADX) feed ad with plain material; prepare makes the app's views live: it reports
// onAdShow, and a tap onAdClick.
package com.anythink.basead.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.basead.event.BaseConnection;
import com.anythink.basead.event.ClickInfo;
import com.anythink.core.common.entity.AdOffer;

import java.util.List;

import standin.ads.PlainAds;

public class OwnNativeAd {
    private final AdOffer adData = new AdOffer();
    private BaseConnection listener;

    public void setAdEventListener(BaseConnection listener) {
        this.listener = listener;
    }

    public AdOffer getAdData() {
        return adData;
    }

    public String getAdChoiceIconUrl() {
        return null;
    }

    public String getTitle() {
        return PlainAds.TITLE;
    }

    public String getDescription() {
        return PlainAds.DESCRIPTION;
    }

    public String getIconUrl() {
        return PlainAds.IMAGE_URL;
    }

    public String getMainImageUrl() {
        return PlainAds.IMAGE_URL;
    }

    public String getCallToAction() {
        return "Open";
    }

    public boolean hasAppDownloadInfo() {
        return false;
    }

    /** 1 landing page, 2/3 download, 4 deeplink. */
    public int getInteractionType() {
        return 1;
    }

    public int getMainImageWidth() {
        return 640;
    }

    public int getMainImageHeight() {
        return 320;
    }

    public int getDownloadStatus() {
        return -1;
    }

    public void prepare(View view, List<View> clickViews, List<View> creativeViews) {
        if (clickViews != null) {
            for (View click : clickViews) {
                click.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAdClick(new ClickInfo());
                    }
                });
            }
        }
        if (listener != null) {
            listener.onAdShow(new ClickInfo());
        }
    }

    public View getMediaView(Context context, boolean muted, ViewGroup parent) {
        return PlainAds.view(context, PlainAds.TITLE);
    }

    public void clear() {
    }

    public void destroy() {
        listener = null;
    }
}
