/*
 * Holds the state every ad adapter shares: the request parameters, a weakly held Activity, the
 * source info, an optional AdLoadTimer session and the ReportBuilder that subclasses create.
 * Events are reported through reportEvent, which stamps a copy of the builder with request ids,
 * class name, event name and elapsed load seconds; two event names also send a JSON summary to
 * EventTracker. resolveShowId gives a stable id when the ad network returns none. startTimeout
 * starts the timer and schedules a stop 10 seconds later on the main thread.
 */
package ad.cache;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.ReportBuilder;

import decode.StringDecoder;

import app.ads.AdLoader;
import app.ads.DeviceUtils2;
import app.ads3.AdReporter;
import tracking.EventTracker;

import combine.AdLoadTimer;

/**
 * 广告适配器基类：计时、事件上报与展示 ID 生成。
 */
public class BaseAdAdapter {

    public AdRequestParams adRequest;
    public AdLoadTimer.Session timer;
    public ReportBuilder trackInfo;
    /**
     * Static and created lazily, so every adapter posts its timeout stops to one main-thread
     * Handler.
     */
    private static Handler mainHandler;

    /**
     * Weak so that the adapter does not keep the Activity alive; getActivity can return null once
     * it is collected.
     */
    private WeakReference<Activity> activityRef;
    private AdSourceInfo sourceInfo;
    // 广告未返回 showId 时使用的回退 ID，生成一次后复用
    private String fallbackShowId;

    /**
     * When z is true a timer session is attached to the Activity through the AdLoadTimer
     * singleton; otherwise timer stays null and all timer calls do nothing.
     */
    public BaseAdAdapter(AdRequestParams params, AdSourceInfo sourceInfo, Activity activity, boolean z) {
        this.adRequest = params;
        this.activityRef = new WeakReference<>(activity);
        this.sourceInfo = sourceInfo;

        if (z && this.timer == null) {
            this.timer = AdLoadTimer.getInstance().attach(this.activityRef.get());
        }
    }

    // 自 beginTime 起经过的加载秒数，未设置 beginTime 时为 0
    private int elapsedLoadSeconds() {
        // Uses this.trackInfo, which must be set before any report, and casts the millisecond
        // difference before the integer division: begin 1000 and now 4500 give 3500 / 1000 = 3.
        int iLoadSeconds = this.trackInfo.getBeginTime() > 0 ? (int) (SystemClock.uptimeMillis() - this.trackInfo.getBeginTime()) / 1000 : 0;
        return iLoadSeconds;
    }

    public Activity getActivity() {
        if (this.activityRef != null) {
            return this.activityRef.get();
        }
        return null;
    }

    public AdSourceInfo getSourceInfo() {
        return this.sourceInfo;
    }

    /**
     * 以 reportParams 的副本上报事件，部分事件另外发送统计数据。
     *
     * @param reportParams 事件信息
     * @param className 报送源
     * @param eventName 事件名称
     * @param extValue 事件附加值
     * @param showId 展示 ID
     */
    public void reportEvent(ReportBuilder reportParams, String className, String eventName, String extValue, String showId) {
        if (reportParams == null) {
            return;
        }

        // Two event names report with a fixed param value and also send a JSON summary; a third
        // reports with showId as the request id; each of these returns early.
        if (!DeviceUtils2.isEmpty(eventName)) {
            if (eventName.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{})) || eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ReportBuilder copy = reportParams.clone().actionId(this.adRequest.getActionId()).taskId(this.adRequest.getTaskId()).className(className);
                ReportBuilder reportWithTime = copy.methodName(eventName).paramValue(StringDecoder.decode(new byte[]{}, new byte[]{})).loadSecond(this.elapsedLoadSeconds()).source(this.sourceInfo.getSource());
                reportWithTime.report();

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), reportParams.getRequestId());
                    jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), reportParams.getPlatform());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reportParams.getCodeId());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdReporter.typeOf(reportParams.getType()));
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adRequest.getAdCode());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reportParams.getEcpm());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sourceInfo.getSource());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reportParams.isPlayAgain());

                    EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
                } catch (Exception e) {
                }
                return;
            } else if (eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ReportBuilder copy2 = reportParams.clone().actionId(this.adRequest.getActionId()).taskId(this.adRequest.getTaskId()).className(className);
                ReportBuilder reportWithId = copy2.methodName(eventName).requestId(showId).loadSecond(this.elapsedLoadSeconds()).source(this.sourceInfo.getSource());
                reportWithId.report();
                return;
            }
        }

        // One further event name is dropped without any report.
        if (eventName.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return;
        }

        // Every other event is reported with extValue as its param value.
        ReportBuilder copy3 = reportParams.clone().actionId(this.adRequest.getActionId()).taskId(this.adRequest.getTaskId()).className(className);
        ReportBuilder reportWithEventName = copy3.methodName(eventName).paramValue(extValue).loadSecond(this.elapsedLoadSeconds()).source(this.sourceInfo.getSource());
        reportWithEventName.report();
    }

    public void reportWithoutExtra(ReportBuilder params, String className, String adCode, String showId) {
        // The third argument is used as the event name and the fourth as the extValue; the show id
        // is always null.
        reportEvent(params, className, adCode, showId, (String) null);
    }

    /**
     * Ignores str and only records i as a show count.
     */
    public void setLogLevel(String str, int i) {
        AdLoader.recordShowCount(i);
    }

    /**
     * A non-empty showId is returned as is; otherwise one fallback made of the channel, a
     * separator and a random UUID is created once and reused for the adapter's lifetime, even if a
     * later channel differs.
     */
    public String resolveShowId(String channel, String showId) {
        if (!TextUtils.isEmpty(showId)) {
            return showId;
        }
        if (TextUtils.isEmpty(this.fallbackShowId)) {
            this.fallbackShowId = channel + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + UUID.randomUUID().toString();
        }
        return this.fallbackShowId;
    }

    public void startTimeout() {
        if (this.timer != null) {
            // 启动计时，10 秒后在主线程自动停止
            this.timer.start();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // Each call posts another delayed stop, so calling it twice leaves two stops pending;
            // an earlier stop by the adapter is not cancelled by these.
            mainHandler.postDelayed(() -> {
                if (this.timer != null) {
                    this.timer.stop();
                }
            }, 10000L);
        }
    }
}
