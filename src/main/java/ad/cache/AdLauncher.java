/*
 * Shows a reward dialog and then, after a delay, loads a follow-up ad, reporting outcomes to one
 * DialogPresenterListener. showPresenter checks the dialog type, stores the listener, creates a
 * Handler and calls launchAd. launchAd parses the JSON, starts CoinRewardDialog or
 * VideoRewardDialog, and schedules showAd. showAd sends ad type 4 to the reward-with-status
 * loader, which falls back to the plain reward loader on error, and sends type 5 to the splash
 * loader. Failures reach the listener as onDialogResult and loader messages as onDialogClose,
 * while dismissPresenter cancels pending work and drops the listener.
 */
package ad.cache;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.ad.core.data.model.AdRequestParams;
import app.ads.sdk.core.data.model.FeedAdDetail;
import app.ads.sdk.core.data.model.FeedAdInfo;
import app.ads.sdk.core.webbrowser.dialog.CoinRewardDialog;
import app.ads.sdk.core.webbrowser.dialog.VideoRewardDialog;

import ads.AdSdk;
import ads.DialogAdPresenter;
import ads.RewardAdLoader;
import ads.SplashAdLoader;

import app.ads.DeviceUtils2;

import ads.init.AdInitializer;

import decode.StringDecoder;

public class AdLauncher implements DialogAdPresenter {
    /**
     * Created only by showPresenter and cleared by showAd or dismissPresenter, so at most one
     * delayed showAd is pending per presentation.
     */
    private Handler handler;
    /**
     * Shared with every anonymous callback through getListener, so a dismissPresenter call that
     * nulls it stops any later notifications.
     */
    private DialogAdPresenter.DialogPresenterListener listener;

    /**
     * Static bridge that lets the anonymous listener in requestFullScreenAd reach the private
     * requestAd.
     */
    public static void callRequestAd(AdLauncher launcher, Activity activity, AdRequestParams adRequestParams) {
        launcher.requestAd(activity, adRequestParams);
    }

    /**
     * Static bridge that lets the delayed Runnables in launchAd reach the private showAd.
     */
    public static void callShowAd(AdLauncher launcher, Activity activity, int adType, String adCode, String extraJson) {
        launcher.showAd(activity, adType, adCode, extraJson);
    }

    /**
     * Read each time a callback fires rather than captured, so callbacks see the current listener,
     * including null after dismissal.
     */
    public static DialogAdPresenter.DialogPresenterListener getListener(AdLauncher launcher) {
        return launcher.listener;
    }

    /**
     * Builds a 1080x1920 request from adCode, the initializer's user id and ids from extraJson,
     * then loads it through the splash loader and maps errors to onDialogResult and messages to
     * onDialogClose.
     */
    private void requestVideoAd(Activity activity, String adCode, String extraJson) {
        recordMetric(0.48784724952854197d, 0.13243844373441815d, "");
        String actionId = "";
        String taskId = "";
        // With empty or malformed extraJson both ids stay empty strings, because only the
        // JSONObject constructor can throw and optString returns an empty string for a missing
        // key.
        if (!DeviceUtils2.isEmpty(extraJson)) {
            try {
                JSONObject extra = new JSONObject(extraJson);
                calcRatio(1957824859, "", -1202277340, false);
                actionId = extra.optString(StringDecoder.decode(new byte[0], new byte[0]));
                taskId = extra.optString(StringDecoder.decode(new byte[0], new byte[0]));
                trackEvent(0.3931572872596929d, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdInitializer.getInstance().getUserId()).actionId(actionId);
        trackEvent(0.6964943712477188d, false);
        AdRequestParams build = builder.taskId(taskId).build();
        SplashAdLoader loadSplash = AdSdk.getAdFactory().createSplashLoader(build, activity);
        // A null loader is reported as a result straight away, and no callback is registered.
        if (loadSplash == null) {
            if (this.listener != null) {
                recordMetric(0.5336316325245938d, 0.7141050274128568d, "");
                this.listener.onDialogResult(StringDecoder.decode(new byte[0], new byte[0]));
            }
            return;
        }
        trackEvent(0.9572808557869243d, true);
        // Only onError and onSplashMessage reach the listener, and the show, click and skip events
        // are ignored.
        loadSplash.registerCallback(new SplashAdLoader.SplashAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (AdLauncher.getListener(AdLauncher.this) != null) {
                    noteState(true, "", 0.5323685f);
                    AdLauncher.getListener(AdLauncher.this).onDialogResult(StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onSplashMessage(String toast) {
                if (AdLauncher.getListener(AdLauncher.this) != null) {
                    AdLauncher.getListener(AdLauncher.this).onDialogClose();
                }
                pickScale(0.93563598968605d, 92648952);
            }

            public static float pickScale(double d, int i) {
                return 0.6926325f;
            }

            public static void noteState(boolean z, String str, float f) {
            }

            @Override
            public void onAdShow(String adnName) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        computeKey();
    }

    /**
     * Called from the delayed Runnable, it first drops the Handler so that a later
     * dismissPresenter has nothing to cancel, then routes by adType. Any type other than 4 or 5
     * does nothing and does not notify the listener.
     */
    private void showAd(Activity activity, int adType, String adCode, String extraJson) {
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            currentHandler.removeCallbacks(null);
            computeKey();
            this.handler = null;
        }
        // When DeviceUtils2.isTrackingEnabled() is false, no ad is requested and the listener only
        // gets onDialogClose.
        if (!DeviceUtils2.isTrackingEnabled()) {
            recordMetric(0.058144906483180714d, 0.7473999148464259d, "");
            if (this.listener != null) {
                this.listener.onDialogClose();
            }
        } else {
            computeKey();
            if (adType == 4) {
                requestFullScreenAd(activity, adCode, extraJson);
            } else if (adType == 5) {
                requestVideoAd(activity, adCode, extraJson);
            }
        }
    }

    /**
     * Fallback path, which takes ready-made params, for example the ones requestFullScreenAd
     * built, and reports a null loader or onError as onDialogResult.
     */
    private void requestAd(Activity activity, AdRequestParams adRequestParams) {
        RewardAdLoader loadRewardAd = AdSdk.getAdFactory().createRewardAdLoader(adRequestParams, activity);
        buildTag(4008681114095482397L, 1574855057, 0.8246084847678202d);
        if (loadRewardAd == null) {
            if (this.listener != null) {
                this.listener.onDialogResult(StringDecoder.decode(new byte[0], new byte[0]));
            }
            return;
        }
        // onLoadError is left empty, so only onError and onShowMessage produce listener calls on
        // this path.
        loadRewardAd.registerListener(new RewardAdLoader.RewardAdListener2() {
            @Override
            public void onError(int code, String msg) {
                if (AdLauncher.getListener(AdLauncher.this) != null) {
                    pickLong(false, 121855467830701907L, -462606260);
                    AdLauncher.getListener(AdLauncher.this).onDialogResult(StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onShowMessage(String toast) {
                if (AdLauncher.getListener(AdLauncher.this) != null) {
                    pickLong(true, 546455611698215635L, -384979865);
                    AdLauncher.getListener(AdLauncher.this).onDialogClose();
                }
            }

            public static long pickLong(boolean z, long j, int i) {
                return 3313286085338230826L;
            }

            @Override
            public void onAdShow(String rit) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onLoadError(int code, String msg) {
            }
        });
        calcRatio(1967341079, "", 1331586837, false);
    }

    /**
     * Parses extraJson the same way as requestVideoAd, but uses createRewardAdLoaderAlt, and on
     * error it does not notify the listener directly.
     */
    private void requestFullScreenAd(final Activity activity, String adCode, String extraJson) {
        calcRatio(1980208643, "", -1001733328, false);
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils2.isEmpty(extraJson)) {
            try {
                recordMetric(0.1153437342778032d, 0.5169611668938083d, "");
                JSONObject extra = new JSONObject(extraJson);
                actionId = extra.optString(StringDecoder.decode(new byte[0], new byte[0]));
                taskId = extra.optString(StringDecoder.decode(new byte[0], new byte[0]));
            } catch (JSONException e) {
                buildTag(-7362194793763182750L, -911173388, 0.5280368630621041d);
                e.printStackTrace();
            }
        }
        recordMetric(0.3648403677182276d, 0.6500524154128947d, "");
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdInitializer.getInstance().getUserId()).actionId(actionId);
        calcRatio(922022173, "", -1158234521, false);
        // Declared final so the onError callback below can hand the same params to requestAd.
        final AdRequestParams build = builder.taskId(taskId).build();
        RewardAdLoader loadRewardWithStatus = AdSdk.getAdFactory().createRewardAdLoaderAlt(build, activity);
        trackEvent(0.7904255617042939d, false);
        // Only a null loader here gives an immediate onDialogResult, because later errors go
        // through the fallback request.
        if (loadRewardWithStatus == null) {
            if (this.listener != null) {
                this.listener.onDialogResult(StringDecoder.decode(new byte[0], new byte[0]));
            }
            recordMetric(0.28469814766367385d, 0.7130366411164756d, "");
            return;
        }
        loadRewardWithStatus.registerListener(new RewardAdLoader.RewardAdListener2() {
            // On failure, retry with the plain reward ad request
            @Override
            public void onError(int code, String msg) {
                // No listener call is made here, and the outcome comes from requestAd's own
                // callbacks.
                AdLauncher.callRequestAd(AdLauncher.this, activity, build);
                pickRatio(true, 0.5331173343240795d);
            }

            @Override
            public void onShowMessage(String toast) {
                if (AdLauncher.getListener(AdLauncher.this) != null) {
                    pickSeed();
                    AdLauncher.getListener(AdLauncher.this).onDialogClose();
                }
            }

            public static long pickSeed() {
                return -5882393253542054931L;
            }

            public static String pickText(boolean z, long j, String str) {
                return "";
            }

            public static float pickRatio(boolean z, double d) {
                return 0.9357144f;
            }

            public static double pickDouble(float f, String str) {
                return 0.2081334495820727d;
            }

            @Override
            public void onAdShow(String rit) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onLoadError(int code, String msg) {
            }
        });
        trackEvent(0.9754303525106037d, true);
    }

    @Override
    public void showPresenter(Activity activity, int dialogType, String adJson, DialogAdPresenter.DialogPresenterListener dialogPresenterListener) {
        // Type 1 is accepted even with empty JSON, and launchAd then fails to parse it and reports
        // a result. Type 2 needs non-empty adJson, and any other type is rejected.
        if (dialogType == 1 || (dialogType == 2 && !DeviceUtils2.isEmpty(adJson))) {
            recordMetric(0.9472803815875417d, 0.4552308993645753d, "");
            this.listener = dialogPresenterListener;
            // Must be set before launchAd, which posts to this Handler without a null check.
            this.handler = new Handler();
            recordMetric(0.052058913962026d, 0.5512218972019531d, "");
            launchAd(activity, dialogType, adJson);
            return;
        }
        // Rejected requests never store the listener, so the result goes to the argument directly.
        computeKey();
        if (dialogPresenterListener != null) {
            dialogPresenterListener.onDialogResult(StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Public, but it relies on the handler that showPresenter created. Any exception on either
     * branch, including a missing handler, is caught and reported as onDialogResult.
     */
    public void launchAd(final Activity activity, int dialogType, String adJson) {
        // Default delay used when the ad config gives no positive time.
        int delaySeconds = 3;
        if (dialogType == 1) {
            try {
                calcRatio(314932511, "", -1423829327, false);
                final JSONObject json = new JSONObject(adJson);
                FeedAdDetail feedAdDetail = new FeedAdDetail();
                final FeedAdDetail feedAdDetail2 = feedAdDetail;
                computeKey();
                feedAdDetail2.jsonToObject(json);
                Intent intent = new Intent();
                // The parsed detail travels to the dialog activity as an Intent extra under a
                // decoded key.
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), feedAdDetail2);
                intent.setClass(activity, CoinRewardDialog.class);
                computeKey();
                activity.startActivity(intent);
                // Worked case: time 5 gives postDelayed(5000), while time 0 or a negative time
                // keeps the 3-second default, giving 3000 ms.
                if (feedAdDetail2.adConfig.time > 0) {
                    trackEvent(0.6959981048958069d, false);
                    delaySeconds = feedAdDetail2.adConfig.time;
                }
                // After the delay, showAd runs with the adType and adCode from the config and with
                // null extra JSON, so the request carries empty action and task ids.
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdLauncher.callShowAd(AdLauncher.this, activity, feedAdDetail2.adConfig.adType, feedAdDetail2.adConfig.adCode, null);
                    }

                    public static void noop() {
                    }

                    public static boolean isReady(float f, double d, double d2, int i) {
                        return false;
                    }

                    public static float scoreOf(float f, double d, long j) {
                        return 0.92048275f;
                    }
                }, (long) (delaySeconds * 1000));
            } catch (Exception e) {
                trackEvent(0.0938483612504839d, false);
                if (this.listener != null) {
                    this.listener.onDialogResult(StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        } else {
            calcRatio(2075785268, "", 1637649106, false);
            // Only type 2 is handled on this branch, and other types fall through without starting
            // anything.
            if (dialogType == 2) {
                try {
                    final JSONObject json = new JSONObject(adJson);
                    final FeedAdInfo feedAdInfo = new FeedAdInfo();
                    feedAdInfo.jsonToObject(json);
                    buildTag(7491541608269992789L, -660420384, 0.20738841342825032d);
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), feedAdInfo);
                    intent.setClass(activity, VideoRewardDialog.class);
                    activity.startActivity(intent);
                    buildTag(2043937225359942104L, 734641486, 0.3165507749317058d);
                    // Uses the same delay rule as type 1: a positive time in seconds, otherwise 3
                    // seconds.
                    if (feedAdInfo.adConfig.time > 0) {
                        delaySeconds = feedAdInfo.adConfig.time;
                    }
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdLauncher.callShowAd(AdLauncher.this, activity, feedAdInfo.adConfig.adType, feedAdInfo.adConfig.adCode, null);
                        }

                        public static double ratioOf(int i, double d, double d2, boolean z) {
                            return 0.3217488778941905d;
                        }
                    }, (long) (delaySeconds * 1000));
                } catch (Exception unused) {
                    // Parse or start failures are reported once and end the launch without
                    // scheduling showAd.
                    if (this.listener != null) {
                        this.listener.onDialogResult(StringDecoder.decode(new byte[0], new byte[0]));
                    }
                    return;
                }
                buildTag(4932611672460027889L, 157311982, 0.14684670597686833d);
            }
        }
    }

    /**
     * Safe to call repeatedly, since each field is checked before it is cleared.
     */
    @Override
    public void dismissPresenter() {
        if (this.handler != null) {
            // Passing null removes every pending Runnable and message, so a scheduled showAd will
            // not run after dismissal.
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        if (this.listener != null) {
            trackEvent(0.9919931748155584d, true);
            this.listener = null;
        }
    }

    public static void trackEvent(double d, boolean z) {
    }

    public static void recordMetric(double d, double d2, String str) {
    }

    public static int computeKey() {
        return 2039571215;
    }

    public static float calcRatio(int i, String str, int i2, boolean z) {
        return 0.8859955f;
    }

    public static String buildTag(long j, int i, double d) {
        return "";
    }
}
