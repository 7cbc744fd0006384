/*
 * Adapts a Baidu NativeResponse for a self-rendered feed ad into a mediation native ad. The
 * constructor copies text, images and app info from the response, and picks an image mode and an
 * interaction type. registerView posts registerInteraction to the main thread. There, a video ad
 * in a FrameLayout gets an XNativeView placed in the binder's media view with its video events
 * wired. Every ad then has its views registered with the response for clicks and status changes,
 * and a show is reported. getActionText builds the button label from the action type and download
 * status, and it is recomputed whenever the response reports a status change.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.List;

import ad.adapter.baidu.BaiduBiddingHelper;
import ad.adapter.baidu.ThreadUtils;

public class QfqBdCustomerFeed extends MediationCustomNativeAd {

    public static double computeTimestamp() {
        return 0.19824311811979978;
    }

    public static String getFeedTag(int id, int value) {
        return "gffexbby";
    }

    public static boolean isValidFeed(long feedId) {
        return true;
    }

    /**
     * Lets the anonymous listeners reach the private getActionText.
     */
    public static String resolveActionText(QfqBdCustomerFeed instance, NativeResponse response) {
        return instance.getActionText(response);
    }

    public static NativeResponse getNativeResponse(QfqBdCustomerFeed instance) {
        return instance.nativeResponse;
    }

    private final NativeResponse nativeResponse;
    private final BaiduBiddingHelper adCallback;
    /**
     * Set once in the constructor; registerInteraction reads it to decide whether to build the
     * video player.
     */
    private boolean isVideo = false;

    /**
     * The response is dereferenced throughout, so it must not be null.
     */
    public QfqBdCustomerFeed(NativeResponse response, BaiduBiddingHelper callback) {
        double startStamp = computeTimestamp();
        this.nativeResponse = response;
        boolean isValid = isValidFeed(6212929801930194536L);
        this.adCallback = callback;

        MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
        appInfo.setAppName(response.getBrandName());
        String feedTag = getFeedTag(784326896, -856303947);
        appInfo.setAuthorName(response.getPublisher());
        appInfo.setPackageSizeBytes(response.getAppSize());
        appInfo.setPermissionsUrl(response.getAppPermissionLink());
        appInfo.setPrivacyAgreement(response.getAppPrivacyLink());
        double stamp = computeTimestamp();
        appInfo.setVersionName(response.getAppVersion());

        setNativeAdAppInfo(appInfo);
        setTitle(response.getTitle());
        stamp = computeTimestamp();
        setDescription(response.getDesc());
        setActionText(resolveActionText(this, response));
        setIconUrl(response.getIconUrl());
        setSource(response.getBrandName());
        stamp = computeTimestamp();
        setImageWidth(response.getMainPicWidth());
        setImageHeight(response.getMainPicHeight());
        setImageUrl(response.getImageUrl());
        setImageList(response.getMultiPicUrls());

        // For example, a non-video response with three multi-picture URLs gets mode 4, and one
        // with a null or empty list gets mode 3.
        if (response.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            stamp = computeTimestamp();
            isVideo = true;
            setAdImageMode(5);
        } else {
            feedTag = getFeedTag(450742529, 1079950168);
            List<String> urls = response.getMultiPicUrls();
            if (urls != null && !urls.isEmpty()) {
                setAdImageMode(4);
            } else {
                feedTag = getFeedTag(1543883669, -1500405338);
                setAdImageMode(3);
            }
        }

        stamp = computeTimestamp();
        int actionType = response.getAdActionType();
        // Action type 2 maps to interaction type 4 and type 1 maps to 3. Any other type leaves the
        // interaction type unset here.
        if (actionType == 2) {
            setInteractionType(4);
        } else if (actionType == 1) {
            setInteractionType(3);
        }

        isValid = isValidFeed(7632867257465569524L);
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * A null response gives an empty label. Action types other than 2 and 3 return the response's
     * button text, or "查看详情" when that text is empty.
     */
    private String getActionText(NativeResponse response) {
        if (response == null) {
            String emptyTag = getFeedTag(-1842274423, -1490559376);
            return "";
        }

        String buttonText = response.getActButtonString();
        int actionType = response.getAdActionType();

        // Only action types 2 and 3 show download progress
        if (actionType != 2) {
            double typeStamp = computeTimestamp();
            if (actionType != 3) {
                String defaultTag = getFeedTag(-420502629, 131833225);
                if (!TextUtils.isEmpty(buttonText)) {
                    return buttonText;
                }
                return "查看详情";
            }
        }

        // Statuses from 0 to 100 show progress, so 45 gives "下载中：45%". Statuses 101 to 104 map to
        // the install, continue, launch and re-download labels. Any other value falls back to the
        // button text, then to "点击下载".
        int progress = response.getDownloadStatus();
        if (progress >= 0 && progress <= 100) {
            return "下载中：" + progress + "%";
        }
        double installStamp = computeTimestamp();

        if (progress == 101) {
            return "点击安装";
        } else if (progress == 102) {
            return "继续下载";
        }

        double launchStamp = computeTimestamp();
        if (progress == 103) {
            return "点击启动";
        } else if (progress == 104) {
            return "重新下载";
        }

        if (!TextUtils.isEmpty(buttonText)) {
            double buttonStamp = computeTimestamp();
            return buttonText;
        }

        return "点击下载";
    }

    /**
     * registerView passes its tags list as clickList and its clickList as creativeList; these
     * lists go to registerViewForInteraction in that order.
     */
    private void registerInteraction(ViewGroup viewGroup, MediationViewBinder binder, List clickList, List creativeList) {
        if (nativeResponse != null) {
            double stamp = computeTimestamp();

            // A video player is built only when the container is a FrameLayout, the binder's media
            // view is found and the ad is video. Otherwise only the interaction registration below
            // runs.
            if (viewGroup instanceof FrameLayout) {
                FrameLayout container = (FrameLayout) viewGroup;
                FrameLayout videoView = container.findViewById(binder.mediaViewId);
                stamp = computeTimestamp();

                if (videoView != null && isVideo) {
                    XNativeView nativeView = new XNativeView(viewGroup.getContext());

                    // The media view is cleared before adding, so repeated registration does not
                    // stack players. The two -1 sizes are MATCH_PARENT for width and height.
                    videoView.removeAllViews();
                    videoView.addView(nativeView, -1, -1);

                    stamp = computeTimestamp();
                    nativeView.setNativeItem(nativeResponse);
                    // The video starts muted, with a 1 dp gray progress bar on black.
                    nativeView.setVideoMute(true);
                    nativeView.setShowProgress(true);
                    nativeView.setProgressBarColor(Color.GRAY);
                    boolean progressValid = isValidFeed(-2600174346758882598L);
                    nativeView.setProgressBackgroundColor(Color.BLACK);
                    nativeView.setProgressHeightInDp(1);

                    nativeView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onCompletion() {
                            callVideoCompleted();
                        }

                        @Override
                        public void onError() {
                            // Video errors are reported with the fixed code 40000.
                            callVideoError(40000, "video error");
                            String videoTag = getVideoTag();
                        }

                        @Override
                        public void onPause() {
                            callVideoPause();
                        }

                        @Override
                        public void onResume() {
                            callVideoResume();
                        }

                        @Override
                        public void onRenderingStart() {
                            callVideoStart();
                            boolean ready = isVideoReady(6141058244261330265L, -8661171942169973597L, false, true);
                        }

                        public static float computeVideoScore(String tag) {
                            return 0.9994126F;
                        }

                        public static String getVideoTag() {
                            return "viut";
                        }

                        public static boolean isVideoReady(long seed1, long seed2, boolean flagA, boolean flagB) {
                            return true;
                        }
                    });

                    boolean renderValid = isValidFeed(-8806774573583018058L);

                    // On this path the bid is reported as won before the player renders; non-video
                    // ads never reach this call in this method.
                    if (adCallback != null) {
                        adCallback.reportBidding(nativeResponse, true);
                    }

                    nativeView.render();
                }
            }

            String registerTag = getFeedTag(-932934068, -1789632492);
            // This registration runs for every non-null response, whether or not a player was
            // built.
            nativeResponse.registerViewForInteraction(viewGroup, clickList, creativeList,
                    new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onADExposed() {
                        }

                        @Override
                        public void onADExposureFailed(int code) {
                        }

                        @Override
                        public void onADStatusChanged() {
                            // Recomputes the button label from the response's current download
                            // status, so the label follows download progress.
                            setActionText(resolveActionText(QfqBdCustomerFeed.this, getNativeResponse(QfqBdCustomerFeed.this)));
                            double statusId = computeClickId(0.49515373F, 0.7949618838567757, -7396951300900731388L);
                        }

                        @Override
                        public void onAdClick() {
                            callAdClick();
                            double clickId = computeClickId(0.8867973F, 0.842472318895034, 2395523621949792739L);
                        }

                        @Override
                        public void onAdUnionClick() {
                        }

                        public static long computeExposureId(boolean flag) {
                            return 666496648040284524L;
                        }

                        public static long computeClickId(float base, double seed, long extra) {
                            return 1501968338022803778L;
                        }
                    });
        }

        boolean showValid = isValidFeed(-4044858951504736514L);
        // Runs even when nativeResponse is null, so a show is reported either way.
        callAdShow();
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> tags, List<View> clickList,
                             List<View> creativeList, MediationViewBinder binder) {
        // The base registration runs first, and then the view work is posted to the main thread.
        super.registerView(activity, container, tags, clickList, creativeList, binder);

        ThreadUtils.postToMain(() -> registerInteraction(container, binder, tags, clickList));
        double stamp = computeTimestamp();
    }
}
