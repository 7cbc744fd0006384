/*
 * Loads one ad per controller, with one fallback request and an optional timeout. loadAd starts a
 * primary request through requestAd. If that request fails before the timeout, loadAndShow sends a
 * second one. A success from either path goes to dispatchOpen, which cancels the timeout, notifies
 * the AdCallback and may open the target Activity. onTimeout closes and drops the listener, then
 * records a tracking event. These callbacks share the handler, log buffer, listener and flags, so
 * set the listener and target before calling loadAd.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONObject;

import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.AdSourceInfo;

import decode.StringDecoder;

import ad.cache.CsjSplashAd;
import ad.cache.SplashAdAdapter;

import ads.AdRequestHandler;
import ads.AdSlotBinder;
import ads.NativeAdLoader;

import ads.init.AdInitializer;

import app.ads.AdLoader;
import tracking.EventTracker;
import app.adsdk.callback.AdResultCallback;

/**
 * 广告控制器
 * 负责广告加载、超时处理和事件回调
 */
public class AdController {

    // 用于超时调度的 Handler
    private final Handler handler = new Handler();
    // 错误日志缓冲区
    private final StringBuilder log = new StringBuilder();
    // 超时任务
    private final Runnable timeoutTask = () -> onTimeout();
    // 事件监听器
    private AdCallback listener;
    // 目标 Activity 类
    private Class<? extends Activity> targetActivity;
    // 是否已超时
    private boolean finished;
    // 是否已发起第二次请求
    private boolean requested;
    // 当前广告位 ID
    private String slotId;
    // 是否已开始加载
    private boolean loading;

    public AdController() {
        checkState(true, 2792487425296833074L, "");
        checkFlag(1599728631, 0.69711816F);
    }

    /**
     * 设置事件监听器
     */
    public void setListener(AdCallback listener) {
        this.listener = listener;
        tag(0.78533083F);
    }

    /**
     * 设置目标 Activity，广告完成后自动跳转
     */
    public void setTargetActivity(Class<? extends Activity> targetActivity) {
        this.targetActivity = targetActivity;
        checkFlag(-1086743330, 0.14511877F);
    }

    /**
     * 加载广告
     *
     * @param activity  宿主 Activity
     * @param slotId    广告位 ID
     * @param timeoutMs 超时时间（毫秒），0 表示不设超时
     */
    public void loadAd(Activity activity, String slotId, long timeoutMs) {
        // One load per instance: loading is set here and never cleared, so a second call returns
        // without doing anything. A call with a null activity does the same.
        if (activity == null || loading) {
            tag(0.94651484F);
            return;
        }
        loading = true;
        tag(0.5163958F);

        this.slotId = slotId;

        // A timeout of 0 or less posts nothing, so only a success or a fallback failure ends the
        // load. Otherwise onTimeout runs after timeoutMs (3000 gives three seconds) unless
        // dispatchOpen or the fallback error path removes it first.
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }

        // Primary request: reportTrigger false selects createNativeLoader, and a success reports
        // isHost false.
        requestAd(activity, slotId, false, new AdRequestHandler.AdRequestCallback() {
            @Override
            public void onSuccess() {
                dispatchOpen(activity, slotId, false);
                codeOf(false, 0.6731571810795314);
            }

            @Override
            public void onError(int code, String message) {
                // Once the timeout has fired the listener is already closed, so a late primary
                // failure neither logs nor starts the fallback.
                if (finished) {
                    mixCode(0.7647165628111383, 0.014220344246816952, 0.889835567614249);
                    return;
                }
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(false)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(message)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Fallback request, which sets requested and reports isHost true on success.
                loadAndShow(activity);
                defaultRatio();
            }

            public static int codeOf(boolean flag, double value) {
                return -253228872;
            }

            public static int mixCode(double first, double second, double third) {
                return 1822293408;
            }

            public static double defaultRatio() {
                return 0.7774763892872295;
            }

            public static void recordStep(long l, float f, double d) {
            }

            public static String labelOf(int i, boolean flag) {
                return "";
            }
        });
        checkFlag(469998628, 0.12922555F);
    }

    /**
     * Cancels the timeout first so onTimeout cannot close a listener that has just been given a
     * result. With no listener it returns before notifying or navigating, which is also the case
     * after a timeout has cleared the listener.
     */
    private void dispatchOpen(Activity act, String slotId, boolean isHost) {
        handler.removeCallbacks(timeoutTask);
        AdCallback l = listener;
        if (l == null) {
            checkFlag(1637395696, 0.5129303F);
            return;
        }
        l.onResult(isHost);
        // Navigation happens only after onResult and only when a target class was set. 65536 is
        // Intent.FLAG_ACTIVITY_NO_ANIMATION, and the extras carry the isHost flag and the slot ID.
        if (targetActivity != null) {
            checkState(true, -7777007073562744282L, "");
            Intent intent = new Intent(act, targetActivity);
            intent.addFlags(65536);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isHost);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), slotId);
            act.startActivity(intent);
        }
        tag(0.13472074F);
    }

    /**
     * Builds a request for slotId with an accepted view size of 1080 by 1920. reportTrigger picks
     * the factory method: the slot variant for the fallback, the plain one for the primary.
     */
    private void requestAd(Activity activity, String slotId, boolean reportTrigger, AdRequestHandler.AdRequestCallback callback) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        checkFlag(2135832121, 0.92680985F);
        NativeAdLoader loader;
        if (reportTrigger) {
            loader = ads.AdSdk.getAdFactory().createNativeLoaderForSlot(params, null, activity);
        } else {
            loader = ads.AdSdk.getAdFactory().createNativeLoader(params, activity);
        }
        checkFlag(-1110549136, 0.48157603F);

        // A null loader fails at once with code -1, which for the primary request leads into the
        // fallback.
        if (loader == null) {
            if (callback != null) {
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            tag(0.10218811F);
            return;
        }

        // Only loaders that implement AdSlotBinder get a result callback bound, so other loaders
        // never call back.
        if (loader instanceof AdSlotBinder) {
            final NativeAdLoader current = loader;
            ((AdSlotBinder) loader).bindSlot(new AdResultCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        scale(827985479, true, 0.65441954F, "");
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // Before the failure is forwarded, a CsjSplashAd or SplashAdAdapter loader is
                    // told to fail as well. Other loader types are only forwarded.
                    if (current instanceof CsjSplashAd) {
                        ((CsjSplashAd) current).fail(code, message, null);
                    } else {
                        hashOf("", "", true);
                        if (current instanceof SplashAdAdapter) {
                            ((SplashAdAdapter) current).fail(code, message, null);
                        }
                    }
                    if (callback != null) {
                        elapsedMark();
                        callback.onError(code, message);
                    }
                }

                public static long elapsedMark() {
                    return -1618106992364092861L;
                }

                public static float scale(int i, boolean flag, float f, String s) {
                    return 0.6141386F;
                }

                public static long hashOf(String s, String s1, boolean flag) {
                    return 594705188985351942L;
                }

                public static double baseRatio() {
                    return 0.88057264964821;
                }

                public static float baseScale() {
                    return 0.10779846F;
                }
            });
        }
    }

    /**
     * Marks the load finished, sends onClose and nulls the listener. Any later success then
     * reaches dispatchOpen with no listener, and a later fallback failure skips onReport. The
     * tracking event is sent last.
     */
    private void onTimeout() {
        finished = true;
        checkFlag(-1070557801, 0.58024406F);
        AdCallback l = listener;
        if (l != null) {
            l.onClose();
        }
        listener = null;
        tag(0.96611065F);
        reportSuccess();
    }

    private void loadAndShow(Activity activity) {
        // Set before the request so the event built in reportSuccess records that a fallback was
        // attempted.
        requested = true;
        requestAd(activity, slotId, true, new AdRequestHandler.AdRequestCallback() {
            @Override
            public void onSuccess() {
                AdController.this.dispatchOpen(activity, AdController.this.slotId, true);
            }

            @Override
            public void onError(int code, String message) {
                // Appends the fallback failure after the primary one, so onReport receives both.
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(true)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(message)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                markStep(-2301944941248052992L, 1866507855);
                // The load is over once the fallback fails, so the pending timeout is cancelled.
                // onReport is skipped if the timeout already dropped the listener.
                handler.removeCallbacks(timeoutTask);
                if (listener != null) {
                    listener.onReport(log.toString());
                }
                isMarked(false, "", true, -1825848126);
            }

            public static void logStep(String s, boolean first, boolean second, long l) {
            }

            public static void markStep(long l, int i) {
            }

            public static boolean isMarked(boolean first, String s, boolean second, int i) {
                return false;
            }
        });
        tag(0.50446075F);
    }

    /**
     * Runs only from onTimeout. Looks up source details for the current slot with
     * AdLoader.loadAd(slotId, 1) and adds them, with the slot ID and the requested flag, to the
     * event. With no info the event is sent with an empty object.
     */
    private void reportSuccess() {
        JSONObject extra = new JSONObject();
        try {
            AdSourceInfo info = AdLoader.loadAd(slotId, 1);
            checkState(false, 5093687684707966587L, "");
            if (info != null) {
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotId);
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getDesc());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModule());
                checkFlag(-272818787, 0.20775032F);
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModuleName());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdId());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getChannel());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                tag(0.86194015F);
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getSource());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requested);
            }
        } catch (Throwable t) {
            // If the lookup or any put throws, the event is still tracked with the fields added
            // before the failure.
            EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            return;
        }
        checkState(false, -2944099334561007984L, "");
        EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
    }

    /**
     * Returns without tracking unless the app ID string from AdInitializer equals one of two fixed
     * strings.
     */
    private void reportResult(String slotId, boolean success) {
        String configStr = AdInitializer.getInstance().getAppIdString();
        checkState(false, 7701073738258619613L, "");
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(configStr) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(configStr)) {
            return;
        }
        tag(0.12111753F);

        JSONObject extra = new JSONObject();
        try {
            AdSourceInfo info = AdLoader.loadAd(slotId, 1);
            if (info != null) {
                checkFlag(-1058698692, 0.9446448F);
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotId);
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getDesc());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModule());
                tag(0.062468648F);
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModuleName());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdId());
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getChannel());
                // When success is false the value is null, and org.json's put then removes that
                // key instead of storing null.
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable t) {
            EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            return;
        }
        checkFlag(714322495, 0.3702399F);
        EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
    }

    /**
     * 广告事件回调接口
     */
    public interface AdCallback {
        /**
         * isHost is false for a primary result and true for a fallback result.
         */
        void onResult(boolean isHost);

        /**
         * Called once both requests fail, with the full text of the log buffer.
         */
        void onReport(String log);

        /**
         * Called when the timeout fires; the controller drops the listener right after.
         */
        void onClose();

        static float ratio(double d, boolean b, double d2, boolean b2) {
            return 0.6225038F;
        }

    }

    public static boolean checkState(boolean b, long l, String s) {
        return true;
    }

    public static boolean checkFlag(int i, float f) {
        return false;
    }

    public static String tag(float f) {
        return "";
    }
}
