/*
 * Wraps a KsFeedAd as a mediation custom native ad that supplies a ready-made express view. The
 * constructor forwards the feed ad's click and show events to the base class's call methods.
 * render() posts renderFeedView through ThreadHelper; that method binds the ad to the bridge,
 * builds the view and reports render success or failure. getExpressView returns the view built
 * there, so it is null until that task has run and again after onDestroy.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

import adsupport.MediationAdBridge;
import adsupport.ThreadHelper;

public class QfqKsExpressAd extends MediationCustomNativeAd {

    private final Context context;
    private final MediationAdBridge callback;
    private final KsFeedAd feedAd;
    private View expressView;

    public QfqKsExpressAd(Context context, MediationAdBridge callback, KsFeedAd feedAd) {
        this.context = context;
        this.callback = callback;
        this.feedAd = feedAd;

        // Only click and show reach the mediation layer; the dislike and download-tip callbacks do
        // nothing.
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                callAdClick();
            }

            @Override
            public void onAdShow() {
                callAdShow();
            }

            @Override
            public void onDislikeClicked() {

            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }
        });
    }

    private void renderFeedView() {
        if (feedAd == null) return;
        if (callback != null) callback.bindAd(feedAd);
        // The view is built with the context passed to the constructor.
        expressView = feedAd.getFeedView(context);
        // Without a view the render fails; otherwise success is reported with zero width and height.
        if (expressView == null) {
            callRenderFail(null, 103, "广告数据为空");
            return;
        }
        callRenderSuccess(0, 0);
    }

    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        expressView = null;
    }

    @Override
    public void render() {
        super.render();
        // The view is built inside the posted task, so getExpressView may still return null right
        // after render returns.
        ThreadHelper.post(this::renderFeedView);
    }
}
