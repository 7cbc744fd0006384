// Stand-in for the Baidu Mobads ad SDK: NativeResponse, one self-rendered feed ad with plain material; registering the app's views reports
// onADExposed, a tap on one of them onAdClick.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import standin.ads.PlainAds;

public class NativeResponse extends PlainBdAd {
    public static final int ACTION_TYPE_LANDING_PAGE = 1;
    public static final int ACTION_TYPE_APP_DOWNLOAD = 2;

    public enum MaterialType {
        NORMAL, VIDEO, HTML
    }

    public interface AdInteractionListener {
        default void onADExposed() {
        }

        default void onADExposureFailed(int reason) {
        }

        default void onADStatusChanged() {
        }

        default void onAdClick() {
        }

        default void onAdUnionClick() {
        }
    }

    public String getTitle() {
        return PlainAds.TITLE;
    }

    public String getDesc() {
        return PlainAds.DESCRIPTION;
    }

    public String getIconUrl() {
        return PlainAds.IMAGE_URL;
    }

    public String getImageUrl() {
        return PlainAds.IMAGE_URL;
    }

    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    public int getMainPicWidth() {
        return 640;
    }

    public int getMainPicHeight() {
        return 320;
    }

    public MaterialType getMaterialType() {
        return MaterialType.NORMAL;
    }

    public int getAdActionType() {
        return ACTION_TYPE_LANDING_PAGE;
    }

    public int getDownloadStatus() {
        return -1;
    }

    public String getActButtonString() {
        return "Open";
    }

    public String getBrandName() {
        return PlainAds.TITLE;
    }

    public String getPublisher() {
        return null;
    }

    public String getAppVersion() {
        return null;
    }

    public long getAppSize() {
        return 0;
    }

    public String getAppPrivacyLink() {
        return null;
    }

    public String getAppPermissionLink() {
        return null;
    }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClick());
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(v -> listener.onAdClick());
            }
        }
        listener.onADExposed();
    }

    public void biddingSuccess(String price, LinkedHashMap<String, Object> info) {
        keepBiddingSuccess(price, info);
    }
}
