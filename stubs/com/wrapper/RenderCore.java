// Stand-in for the ZK view render SDK's RenderCore: its AdRenderer builds the ad view of a template JSON (here a
// plain ad view with the JSON's title), reports onAdLoaded/onAdShow, and a tap onAdClick.
package com.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import standin.ads.PlainAds;

public class RenderCore {

    public static class AdRenderer {
        private Context context;

        public void init(Context context) {
            this.context = context;
        }

        public void destroy() {
            context = null;
        }

        public View loadAd(Activity activity, String json, int mode, int length, boolean lockable,
                           HashMap<ZkViewSDK.KEY, Object> clickArea, ZkViewSDK.AdCallback callback,
                           int position, Map informMap, int type) {
            String title = null;
            try {
                title = new JSONObject(json).optString(AdParams.adTitleKey, null);
            } catch (Exception e) {
                if (callback != null) {
                    callback.onAdError(informMap, "bad template: " + e.getMessage(), null);
                }
                return null;
            }
            View view = PlainAds.view(activity, title);
            view.setTag(ZkViewSDK.AD_VIEW_TAG);
            view.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onAdClick(informMap, ZkViewSDK.AD_VIEW_TAG, 0, 0, ZkViewSDK.AdCallback.EVENT_SHOW, null);
                }
            });
            if (callback != null) {
                callback.onAdLoaded(informMap, null);
                callback.onAdShow(informMap, ZkViewSDK.AD_VIEW_TAG, ZkViewSDK.AdCallback.EVENT_SHOW, null);
            }
            return view;
        }

        public View loadDialogAd(Activity activity, String json, int mode, int length, boolean lockable,
                                 HashMap<ZkViewSDK.KEY, Object> clickArea, ZkViewSDK.AdCallback callback,
                                 int position, Map informMap, int type) {
            return loadAd(activity, json, mode, length, lockable, clickArea, callback, position, informMap, type);
        }

        public void bindView(View adView, HashMap<ZkViewSDK.KEY, Object> clickArea) {
        }

        public void releaseView(View adView) {
            if (adView != null && adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
        }

        public void pauseView(View adView) {
        }

        public void resumeView(View adView) {
        }

        public void updateViewType(View adView, int styleType) {
        }

        public void setViewVisible(View adView, boolean visible) {
            if (adView != null) {
                adView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        public void setTouchPoint(View adView, int x, int y) {
        }

        public View findViewByTag(View layout, String tag) {
            return layout == null ? null : layout.findViewWithTag(tag);
        }
    }
}
