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
    private Handler handler;
    private DialogAdPresenter.DialogPresenterListener listener;

    public static void callRequestAd(AdLauncher launcher, Activity activity, AdRequestParams adRequestParams) {
        launcher.requestAd(activity, adRequestParams);
    }

    public static void callShowAd(AdLauncher launcher, Activity activity, int i, String str, String str2) {
        launcher.showAd(activity, i, str, str2);
    }

    public static DialogAdPresenter.DialogPresenterListener getListener(AdLauncher launcher) {
        return launcher.listener;
    }

    private void requestVideoAd(Activity activity, String str, String str2) {
        recordMetric(0.48784724952854197d, 0.13243844373441815d, "");
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils2.isEmpty(str2)) {
            try {
                JSONObject jSONObject = new JSONObject(str2);
                calcRatio(1957824859, "", -1202277340, false);
                actionId = jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
                taskId = jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
                trackEvent(0.3931572872596929d, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(str).adViewAcceptedSize(1080, 1920).userId(AdInitializer.getInstance().getUserId()).actionId(actionId);
        trackEvent(0.6964943712477188d, false);
        AdRequestParams build = builder.taskId(taskId).build();
        SplashAdLoader loadSplash = AdSdk.getAdFactory().createSplashLoader(build, activity);
        if (loadSplash == null) {
            if (this.listener != null) {
                recordMetric(0.5336316325245938d, 0.7141050274128568d, "");
                this.listener.onDialogResult(StringDecoder.decode(new byte[0], new byte[0]));
            }
            return;
        }
        trackEvent(0.9572808557869243d, true);
        loadSplash.registerCallback(new SplashAdLoader.SplashAdListener() {
            @Override
            public void onError(int i, String str) {
                if (AdLauncher.getListener(AdLauncher.this) != null) {
                    noteState(true, "", 0.5323685f);
                    AdLauncher.getListener(AdLauncher.this).onDialogResult(StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onSplashMessage(String str) {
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
            public void onAdShow(String str) {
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

    private void showAd(Activity activity, int i, String str, String str2) {
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            currentHandler.removeCallbacks(null);
            computeKey();
            this.handler = null;
        }
        if (!DeviceUtils2.isTrackingEnabled()) {
            recordMetric(0.058144906483180714d, 0.7473999148464259d, "");
            if (this.listener != null) {
                this.listener.onDialogClose();
            }
        } else {
            computeKey();
            if (i == 4) {
                requestFullScreenAd(activity, str, str2);
            } else if (i == 5) {
                requestVideoAd(activity, str, str2);
            }
        }
    }

    private void requestAd(Activity activity, AdRequestParams adRequestParams) {
        RewardAdLoader loadRewardAd = AdSdk.getAdFactory().createRewardAdLoader(adRequestParams, activity);
        buildTag(4008681114095482397L, 1574855057, 0.8246084847678202d);
        if (loadRewardAd == null) {
            if (this.listener != null) {
                this.listener.onDialogResult(StringDecoder.decode(new byte[0], new byte[0]));
            }
            return;
        }
        loadRewardAd.registerListener(new RewardAdLoader.RewardAdListener2() {
            @Override
            public void onError(int i, String str) {
                if (AdLauncher.getListener(AdLauncher.this) != null) {
                    pickLong(false, 121855467830701907L, -462606260);
                    AdLauncher.getListener(AdLauncher.this).onDialogResult(StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onShowMessage(String str) {
                if (AdLauncher.getListener(AdLauncher.this) != null) {
                    pickLong(true, 546455611698215635L, -384979865);
                    AdLauncher.getListener(AdLauncher.this).onDialogClose();
                }
            }

            public static long pickLong(boolean z, long j, int i) {
                return 3313286085338230826L;
            }

            @Override
            public void onAdShow(String str) {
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
            public void onLoadError(int i, String str) {
            }
        });
        calcRatio(1967341079, "", 1331586837, false);
    }

    private void requestFullScreenAd(final Activity activity, String str, String str2) {
        calcRatio(1980208643, "", -1001733328, false);
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils2.isEmpty(str2)) {
            try {
                recordMetric(0.1153437342778032d, 0.5169611668938083d, "");
                JSONObject jSONObject = new JSONObject(str2);
                actionId = jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
                taskId = jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
            } catch (JSONException e) {
                buildTag(-7362194793763182750L, -911173388, 0.5280368630621041d);
                e.printStackTrace();
            }
        }
        recordMetric(0.3648403677182276d, 0.6500524154128947d, "");
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(str).adViewAcceptedSize(1080, 1920).userId(AdInitializer.getInstance().getUserId()).actionId(actionId);
        calcRatio(922022173, "", -1158234521, false);
        final AdRequestParams build = builder.taskId(taskId).build();
        RewardAdLoader loadRewardWithStatus = AdSdk.getAdFactory().createRewardAdLoaderAlt(build, activity);
        trackEvent(0.7904255617042939d, false);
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
            public void onError(int i, String str) {
                AdLauncher.callRequestAd(AdLauncher.this, activity, build);
                pickRatio(true, 0.5331173343240795d);
            }

            @Override
            public void onShowMessage(String str) {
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
            public void onAdShow(String str) {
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
            public void onLoadError(int i, String str) {
            }
        });
        trackEvent(0.9754303525106037d, true);
    }

    @Override
    public void showPresenter(Activity activity, int i, String str, DialogAdPresenter.DialogPresenterListener dialogPresenterListener) {
        if (i == 1 || (i == 2 && !DeviceUtils2.isEmpty(str))) {
            recordMetric(0.9472803815875417d, 0.4552308993645753d, "");
            this.listener = dialogPresenterListener;
            this.handler = new Handler();
            recordMetric(0.052058913962026d, 0.5512218972019531d, "");
            launchAd(activity, i, str);
            return;
        }
        computeKey();
        if (this.listener != null) {
            this.listener.onDialogResult(StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public void launchAd(final Activity activity, int i, String str) {
        int i2 = 3;
        if (i == 1) {
            try {
                calcRatio(314932511, "", -1423829327, false);
                final JSONObject jSONObject = new JSONObject(str);
                FeedAdDetail feedAdDetail = new FeedAdDetail();
                final FeedAdDetail feedAdDetail2 = feedAdDetail;
                computeKey();
                feedAdDetail2.jsonToObject(jSONObject);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), feedAdDetail2);
                intent.setClass(activity, CoinRewardDialog.class);
                computeKey();
                activity.startActivity(intent);
                if (feedAdDetail2.adConfig.time > 0) {
                    trackEvent(0.6959981048958069d, false);
                    i2 = feedAdDetail2.adConfig.time;
                }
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
                }, (long) (i2 * 1000));
            } catch (Exception e) {
                trackEvent(0.0938483612504839d, false);
            }
        } else {
            calcRatio(2075785268, "", 1637649106, false);
            if (i == 2) {
                try {
                    final JSONObject jSONObject2 = new JSONObject(str);
                    final FeedAdInfo feedAdInfo = new FeedAdInfo();
                    feedAdInfo.jsonToObject(jSONObject2);
                    buildTag(7491541608269992789L, -660420384, 0.20738841342825032d);
                    Intent intent2 = new Intent();
                    intent2.putExtra(StringDecoder.decode(new byte[0], new byte[0]), feedAdInfo);
                    intent2.setClass(activity, VideoRewardDialog.class);
                    activity.startActivity(intent2);
                    buildTag(2043937225359942104L, 734641486, 0.3165507749317058d);
                    if (feedAdInfo.adConfig.time > 0) {
                        i2 = feedAdInfo.adConfig.time;
                    }
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdLauncher.callShowAd(AdLauncher.this, activity, feedAdInfo.adConfig.adType, feedAdInfo.adConfig.adCode, null);
                        }

                        public static double ratioOf(int i, double d, double d2, boolean z) {
                            return 0.3217488778941905d;
                        }
                    }, (long) (i2 * 1000));
                } catch (Exception unused) {
                    return;
                }
                buildTag(4932611672460027889L, 157311982, 0.14684670597686833d);
            }
        }
    }

    @Override
    public void dismissPresenter() {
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
