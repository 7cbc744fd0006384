/*
 * Wraps an OwnNativeAd so it can be used through the CustomNativeAd contract. The constructor
 * copies the ad's texts, image URLs, image size, download info and interaction type into the
 * parent's setters. It also registers a listener that turns the ad's show, click and deeplink
 * events into the parent's notify calls. prepare, clear and destroy forward to the wrapped ad, and
 * destroy detaches the listener before destroying the ad. The media view is built lazily on first
 * request and then reused.
 */
package com.anythink.network.onlineapi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.basead.AdDataConverter;
import com.anythink.basead.ad.OwnNativeAd;
import com.anythink.basead.error.RedirectHandler;
import com.anythink.basead.event.BaseConnection;
import com.anythink.basead.event.ClickInfo;
import com.anythink.basead.ui.OwnNativeATView;
import com.anythink.core.common.entity.AdDetail;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxAppDownloadInfo;

import java.util.List;

public class OnlineApiATNativeAd extends CustomNativeAd {
    public Context mContext;
    public OwnNativeAd mBaseAd;
    public View mAdMediaView;

    public OnlineApiATNativeAd(Context context, final OwnNativeAd baseAd) {
        // The application context is kept instead of the passed context, so the adapter does not
        // hold on to an Activity.
        mContext = context.getApplicationContext();
        mBaseAd = baseAd;

        mBaseAd.setAdEventListener(new BaseConnection() {
            @Override
            public void onAdShow(ClickInfo extraInfo) {
                notifyAdImpression();
            }

            @Override
            public void onAdClick(ClickInfo extraInfo) {
                // Click data is attached to the detail before notifyAdClicked is called; when
                // there is no detail, the click is still reported without it.
                AdDetail detail = getDetail();
                if (detail != null) {
                    detail.setClickData(extraInfo.clickData);
                    detail.setClickExtraData(extraInfo.clickExtraData);
                }
                notifyAdClicked();
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onShowFailed(RedirectHandler redirectHandler) {

            }

            @Override
            public void onDeeplinkCallback(boolean isSuccess) {
                notifyDeeplinkCallback(isSuccess);
            }
        });


        setNetworkInfoMap(AdDataConverter.toNetworkInfoMap(mBaseAd.getAdData()));
        setAdChoiceIconUrl(mBaseAd.getAdChoiceIconUrl());
        setTitle(mBaseAd.getTitle());
        setDescriptionText(mBaseAd.getDescription());
        setIconImageUrl(mBaseAd.getIconUrl());
        setMainImageUrl(mBaseAd.getMainImageUrl());
        setCallToActionText(mBaseAd.getCallToAction());

        // App info is set only when the ad reports download info; otherwise the parent's value is
        // left unchanged.
        if (mBaseAd.hasAppDownloadInfo()) {
            setAdAppInfo(new AdxAppDownloadInfo(mBaseAd));
        }

        // Map the ad's interaction type to the native interaction type
        switch (mBaseAd.getInteractionType()) {
            // Types 1 and 4 become 1, and types 2 and 3 become 2; any other value leaves the
            // native interaction type as the parent holds it.
            case 1:
                setNativeInteractionType(1);
                break;
            case 2:
            case 3:
                setNativeInteractionType(2);
                break;
            case 4:
                setNativeInteractionType(1);
                break;
        }

        setMainImageWidth(mBaseAd.getMainImageWidth());
        setMainImageHeight(mBaseAd.getMainImageHeight());
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        if (mBaseAd != null) {
            List<View> creativeList = null;
            List<View> clickViewList = nativePrepareInfo.getClickViewList();
            // Only the extended prepare info carries a creative click view list; with a plain
            // ATNativePrepareInfo, null is passed for it.
            if (nativePrepareInfo instanceof ATNativePrepareExInfo) {
                creativeList = ((ATNativePrepareExInfo) nativePrepareInfo).getCreativeClickViewList();
            }
            mBaseAd.prepare(view, clickViewList, creativeList);
        }
    }

    @Override
    public void clear(View view) {
        if (mBaseAd != null) {
            mBaseAd.clear();
        }
    }

    @Override
    public void destroy() {
        if (mBaseAd != null) {
            mBaseAd.setAdEventListener(null);
            mBaseAd.destroy();
        }
    }

    @Override
    public View getAdMediaView(Object... object) {
        // The view is created once with the application context and cached; later calls return the
        // same view and ignore their arguments.
        if (mAdMediaView == null) {
            mAdMediaView = mBaseAd.getMediaView(mContext, false, null);
        }

        return mAdMediaView;
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        if (mBaseAd != null) {
            // A new container is created on every call rather than cached.
            return new OwnNativeATView(mContext);
        }
        return null;
    }

    @Override
    public int getDownloadStatus() {
        if (mBaseAd != null) {
            int downloadStatus = mBaseAd.getDownloadStatus();
            // Negative statuses are clamped, so -1 is returned as 0, the same value as when there
            // is no wrapped ad.
            return downloadStatus >= 0 ? downloadStatus : 0;
        }
        return 0;
    }
}
