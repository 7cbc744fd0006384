/*
 * Renders a non-video splash ad and, for live-room ads, adds a LiveInteractView banner and fetches
 * fresh live-room data. The constructor places the banner. The first attach to a window fires
 * onAdShow, sends show feedback, starts the live-room request and records a request stat. A
 * successful response is posted to the UI thread, written into adData.adInfo by setLiveUrls and
 * then recorded as a response stat. That stat's result code is computed from those same fields, so
 * the write must come first.
 */
package com.elravo.adn.huichuan.view.splash;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.elravo.adn.base.net.NetCallback;
import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.feedback.builder.FeedbackBuilder;
import com.elravo.adn.huichuan.feedback.FeedbackReporter;
import com.elravo.adn.huichuan.net.NetHelper;
import com.elravo.adn.huichuan.view.SplashViewListener;
import com.elravo.adn.huichuan.view.splash.stat.SplashStatReporter;
import com.elravo.sdk.util.StringUtils2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NormalSplashView extends HcSplashView {

    /**
     * Passed to addSkipArea on every attach.
     */
    private final int splashStyle;

    public NormalSplashView(@NonNull Context context, int splashStyle, SplashViewListener listener, @NonNull AdData adData, String skipText, @NonNull AdSlot requestInfo) {
        super(context, listener, adData, skipText, requestInfo);
        this.splashStyle = splashStyle;
        // Runs after the superclass constructor, whose state (hasBanner, clickListener, the bottom
        // layout) isClickable reads.
        isClickable(this.adData);
    }

    @Override
    public boolean useBottomLayout() {
        // True only when adInfo exists and liveFlag is exactly "1"; the stats below send this as
        // sub_type "1", otherwise "0".
        AdAppInfo appInfo = adData.adInfo;
        if (appInfo == null) {
            return false;
        }
        return "1".equals(appInfo.liveFlag);
    }


    /**
     * 添加跳过区域；首次展示时回调展示、上报反馈，并在有直播 Banner 时请求直播间数据。
     */


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Unlike the block below, this runs on every attach, including a re-attach after the view
        // was moved between parents.
        addSkipArea(getContext(), splashStyle, false);
        // isReady makes the show callback, the feedback and the live-room request happen once per
        // view, even if it is detached and attached again.
        if (!isReady) {
            isReady = true;
            if (adListener != null) {
                adListener.onAdShow();
            }
            FeedbackReporter.report(new FeedbackBuilder().setAdData(adData).setSubType(2).setType(1).build());
            if (hasBanner) {
                NetHelper.request(adData.adInfo.liveRequestData, adConfig.getNetConfig(), new NetCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response, String taskId) {
                        // The network callback is not assumed to run on the UI thread, so the
                        // adInfo update and its stat are posted there, in that order.
                        ScreenUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                applyResponse(NormalSplashView.this, response);
                                notifyLiveResponse(NormalSplashView.this, true);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e, String taskId) {
                        // On failure the stat is sent straight from the callback with success
                        // false, which gives response_result 0.
                        notifyLiveResponse(NormalSplashView.this, false);
                    }
                });
                // Records the sdk_live_request stat right after the request is started, before any
                // answer arrives.
                addTopLeftWidget();
            }
        }
    }


    /**
     * 上报直播间数据请求的统计
     */

    private void addTopLeftWidget() {
        if (SplashStatReporter.getReporter() != null) {
            Map<String, String> statMap = new HashMap<>();
            statMap.put("sdk_type", "1");
            statMap.put("sdk_adtype", adConfig.getSdkAdType());
            statMap.put("sub_type", !useBottomLayout() ? "0" : "1");
            statMap.put("cid", adData.cid);
            statMap.put("reqid", adData.extraInfo.get("sid"));
            SplashStatReporter.getReporter().report("sdk_live_request", statMap);
        }
    }

    /**
     * 当直播 Banner 请求到数据后，更新闪屏中的视频区域和 UcLink
     *
     * @param adView 正在展示的闪屏 View
     * @param json   直播间数据请求获得的 json
     */

    public static void applyResponse(NormalSplashView adView, JSONObject json) {
        adView.setLiveUrls(json);
    }


    /**
     * 将直播间数据请求结果写入到统计系统
     *
     * @param adView 正在展示的闪屏 View
     * @param success true 表示请求成功
     *                false 表示异常
     */
    public static void notifyLiveResponse(NormalSplashView adView, boolean success) {
        adView.reportLiveResponse(success);
    }

    /**
     * response_result is 0 on failure or when both fields are empty, 1 when liveVideoUrl and
     * liveUcLink are both set, 2 with only the UcLink and 3 with only the video URL. For example,
     * a response with uclink but no video_url yields 2.
     */
    private void reportLiveResponse(boolean success) {
        if (SplashStatReporter.getReporter() != null) {
            Map<String, String> statMap = new HashMap<String, String>();
            statMap.put("sdk_type", "1");
            statMap.put("sdk_adtype", adConfig.getSdkAdType());
            statMap.put("sub_type", !useBottomLayout() ? "0" : "1");
            statMap.put("cid", adData.cid);
            statMap.put("reqid", adData.extraInfo.get("sid"));
            int responseResult = 0;
            if (success) {
                boolean hasUcLink = StringUtils2.isNotEmpty(adData.adInfo.liveUcLink);
                boolean hasVideoUrl = StringUtils2.isNotEmpty(adData.adInfo.liveVideoUrl);
                if (hasVideoUrl && hasUcLink) {
                    responseResult = 1;
                } else {
                    if (hasUcLink) {
                        responseResult = 2;
                    } else if (hasVideoUrl) {
                        responseResult = 3;
                    }

                }
            }

            statMap.put("response_result", String.valueOf(responseResult));
            // live_url is added whenever adInfo holds a UcLink, even after a failed request,
            // URL-encoded as UTF-8 (a space becomes "+"); UTF-8 is always supported, so the catch
            // is not reached in practice.
            if (StringUtils2.isNotEmpty(adData.adInfo.liveUcLink)) {
                try {
                    statMap.put("live_url", URLEncoder.encode(adData.adInfo.liveUcLink, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            SplashStatReporter.getReporter().report("sdk_live_response", statMap);
        }
    }


    /**
     * 用直播间请求返回的直播地址和 uclink 覆盖原有的数据
     *
     * @param json 直播间请求返回的 json 数据
     */

    private void setLiveUrls(JSONObject json) {
        // optString returns "" for a missing key, so a response without video_url or uclink
        // replaces the earlier value with an empty string, which reportLiveResponse then counts as
        // absent.
        if (json != null && adData.adInfo != null) {
            adData.adInfo.liveVideoUrl = json.optString("video_url");
            adData.adInfo.liveUcLink = json.optString("uclink");
        }
    }


    /**
     * 有直播 Banner 时创建一个直播互动 View
     *
     * @param adData 广告数据
     */

    private void isClickable(AdData adData) {
        if (hasBanner) {
            FrameLayout mLiveInteractView = new LiveInteractView(getContext(), adData, clickListener);
            // The banner goes into the bottom layout when there is one, as its first child (index
            // 0), 142dp tall with 24dp side margins and 30dp below it. Otherwise it is laid over
            // this view, centered at the bottom with a 96dp bottom margin.
            if (hasAdView() && getBottomLayout() != null) {
                /**
                 * 底部导航栏有效则添加到其中，并且设置新的 MARGIN
                 */
                LinearLayout.LayoutParams newParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(getContext(), 142));
                int bottomDistance = ScreenUtils.dp2px(context, 30);
                newParams.setMargins(ScreenUtils.dp2px(context, 24), 0, ScreenUtils.dp2px(context, 24), bottomDistance);
                mLiveInteractView.setLayoutParams(newParams);
                getBottomLayout().addView(mLiveInteractView, 0);
            } else {
                /**
                 * 第二方案，直接将直播 Banner View 添加到广告布局区域
                 */
                FrameLayout.LayoutParams newParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(getContext(), 142));
                int bottomDistance = ScreenUtils.dp2px(context, 96);
                newParams.setMargins(ScreenUtils.dp2px(context, 24), 0, ScreenUtils.dp2px(context, 24), bottomDistance);
                newParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                addView(mLiveInteractView, newParams);
            }
        }
    }
}
