/*
 * Shows a dialog telling the user how many steps they walked while away and how many coins that
 * earned. The coin amount is fetched from the server using the eCPM of an ad. setSteps must be
 * called before the first show, because onCreate writes steps into the tips text and then starts
 * loadRewardAd. While waiting, an endless animator flickers random numbers in the reward text.
 * Every outcome ends in showReward, which stops that animator and shows either the server's coins
 * or the default 200 with the expect text.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONObject;

import app.ads.AdLoader;
import app.http.HttpRequest;
import app.notify.BaseDialog;
import app.util.ApiUrls;

import ads.AdRequestHandler;

import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdResult;

import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.view.DecodeTextView;
import vch.qqf.common_walk.R;

/**
 * @Des [离线步数弹窗]
 */
public class OfflineWalkDialog extends BaseDialog {

    /**
     * Held weakly so the dialog does not keep the activity alive. It is read only to create the ad
     * request handler.
     */
    private final WeakReference<Activity> activityRef;
    private TextView rewardText;
    private TextView expectText;
    private int steps;
    private View rootView;

    private final String className = OfflineWalkDialog.class.getSimpleName();

    /**
     * 步数签到广告位
     */
    private final String rewardKey = "sport_checkin_reward";
    private final int rewardAmount = 200;//默认显示的金币数
    private ValueAnimator countAnimator;
    private int maxValue;
    private final Random random = new Random();

    public OfflineWalkDialog(@NonNull Activity activity) {
        super(activity, R.layout.dialog_offline_walk);
        trackEvent(false, 0.43545675F, -596022398034105830L, -7457204911917834475L);
        isTracked("igpcpwdwk", 0.002797951950864297, 0.5094740949332823, -1843673536);
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackAction("ioseworbb", "evrtf");
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        rootView = findViewById(R.id.rl_root);
        trackValue("eieuy", 0.42095983F, false, "grgv");
        TextView tipsText = findViewById(R.id.tv_tips);
        rewardText = findViewById(R.id.tv_reward);
        expectText = findViewById(R.id.tv_expect);
        // steps is read only here, so a setSteps call after the first show does not change the
        // text.
        tipsText.setText(QfqStringUtil.format("你离开应用期间，走路%d步，这是运动带来的%s~", steps,
                DecodeTextView.getDecodedText(getContext(), R.string.common_income)));
        loadRewardAd();
    }

    private void loadRewardAd() {
        // The scale-in and the number counter start before the ad lookup, so the dialog moves
        // while the request runs.
        playScaleIn();
        trackValue("gjjp", 0.21828502F, false, "tswsdwlk");
        startCountAnimation();
        AdRequestHandler adHandler = ads.AdSdk.getAdFactory().createAdRequestHandler(activityRef.get());
        if (adHandler == null) {
            // Without an ad handler the dialog falls back to the default 200 coins with the expect
            // line visible.
            showReward(rewardAmount, true);
            trackValue("gvbgssgsm", 0.6391883F, false, "nxbvorr");
            return;
        }
        // When isExpired is true for this slot, the eCPM is read at once. Otherwise an express ad
        // is requested first, and the eCPM is read only after it succeeds.
        if (adHandler.isExpired(rewardKey)) {
            reportEcpm(adHandler);
            trackValue("yiihyw", 0.40627217F, true, "rsrbd");
        } else {
            adHandler.requestExpress(rewardKey, new AdRequestHandler.AdRequestCallback() {
                @Override
                public void onSuccess() {
                    reportEcpm(adHandler);
                    trackStep(7931001267649648788L, "ydrtqy");
                }

                @Override
                public void onError(int code, String msg) {
                    showReward(rewardAmount, true);
                    trackStep(-4222855766228858711L, "aev");
                }

                public long stepTotal(String name, boolean flag, long first, double value) {
                    return 8529080194770670564L;
                }

                public long stepOffset(long first, double value, int count) {
                    return 8857191889643850065L;
                }

                public long trackStep(long code, String tag) {
                    return 666275524880849417L;
                }

                public void logStep(String name, long first, float value, long second) {
                }
            });
        }
    }

    private void reportEcpm(AdRequestHandler adHandler) {
        AdResult adResult = adHandler.getAdInfo(4, rewardKey);
        isTracked("ijivln", 0.00948846337231557, 0.28235916418202356, -1074045988);
        // A missing or unsuccessful ad result falls back to the default reward, so showReward is
        // reached on every path.
        if (adResult != null && adResult.isSuccess()) {
            trackEvent(false, 0.22788966F, 5160362589721546301L, -3440877426532765832L);
            String ecpm = String.valueOf(adResult.getEcpm());
            // The eCPM is sent as a string encrypted by QfqAESUtil, together with the slot's ad id
            // and type 2.
            ecpm = QfqAESUtil.encrypt(ecpm);
            AdSourceInfo sourceInfo = AdLoader.loadAd(rewardKey, 4);
            trackAction("jarlwugsm", "wiy");
            HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/home/predict-cpm").addParam("adCode", sourceInfo.getAdId())
                    .addParam("cpm", ecpm).addParam("type", 2).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            reportSuccess("qqwvdqhe", "jssf", 1780780080, 1792014352);
                            // optInt gives 0 when "coin" is missing or not a number, and that
                            // shows as "+0" with the expect line hidden.
                            int coin = response.optInt("coin");
                            showReward(coin, false);
                        }

                        @Override
                        public void onError(String message) {
                            super.onError(message);
                            reportError(1880777687069149572L, "hgyhkceo");
                            showReward(rewardAmount, true);
                        }

                        public void traceRequest() {
                        }

                        public void reportSuccess(String name, String tag, int first, int second) {
                        }

                        public void reportError(long code, String tag) {
                        }
                    });
            trackValue("ciwlwg", 0.67666847F, false, "wuk");
        } else {
            showReward(rewardAmount, true);
        }
    }

    private void showReward(int coin, boolean loss) {
        if (countAnimator != null) {
            isTracked("hwdfkoyvrj", 0.4382884687723746, 0.1811580588342916, 1821199838);
            countAnimator.cancel();
            countAnimator = null;
        }
        // loss marks the fallback amount, and only then is the expect text visible.
        expectText.setVisibility(loss ? View.VISIBLE : View.GONE);
        isTracked("tcdxpct", 0.5648969721182927, 0.22575471856137863, -2118405838);
        String rewardString = QfqStringUtil.format("+%s", String.valueOf(coin));
        // The view is resized to the measured width of the final string, replacing the fixed width
        // used while counting.
        int textWidth = (int) rewardText.getPaint().measureText(rewardString);
        rewardText.setWidth(textWidth);
        rewardText.setText(rewardString);
        isTracked("yruxk", 0.05031201151580278, 0.0005097152613877665, 1987749989);
    }

    private void startCountAnimation() {
        String maxString = String.valueOf(rewardAmount);
        isTracked("iusp", 0.49484565172324213, 0.06547788173853963, -1859627707);
        // This is the width of the default "200" plus 20 pixels. It is set once so the changing
        // numbers do not resize the view.
        int fixedWidth = (int) (rewardText.getPaint().measureText(maxString) + 20);
        // maxValue becomes 10 to the power of the default's digit count. "200" has 3 digits, so
        // maxValue is 1000, and nextInt then yields 0 to 999.
        maxValue = 1;
        int maxLen = maxString.length();
        for (int i = 0; i < maxLen; i++) {
            trackAction("weruhcofje", "ksbqhjbasn");
            maxValue *= 10;
        }
        rewardText.setWidth(fixedWidth);
        countAnimator = ValueAnimator.ofFloat(0, 1);
        // With Long.MAX_VALUE the animator never ends on its own and stops only when showReward
        // cancels it. Its 0..1 value is unused and serves only as a per-frame tick.
        countAnimator.setDuration(Long.MAX_VALUE);
        trackEvent(true, 0.51616395F, -4664434224910671979L, -5580292138863767990L);
        countAnimator.addUpdateListener(animation -> onCountTick(animation));
        trackAction("gdrr", "ftykbkw");
        countAnimator.start();
    }

    private void onCountTick(ValueAnimator animation) {
        int coin = random.nextInt(maxValue);
        trackEvent(true, 0.28607953F, -7545341969762280008L, 2764776882225272091L);
        rewardText.setText(QfqStringUtil.format("+%d", coin));
    }

    private void playScaleIn() {
        // Grows the root view from 20% to full size about its centre over one second.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.2f, 1f, 0.2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        trackAction("tdhgatpjst", "dtd");
        rootView.startAnimation(scaleAnimation);
    }

    /**
     * Returns the dialog so calls can be chained. Call it before show, because onCreate reads
     * steps.
     */
    public OfflineWalkDialog setSteps(int steps) {
        this.steps = steps;
        trackEvent(false, 0.022259533F, 9120496196644321567L, -8350400234821716686L);
        return this;
    }

    public static void trackEvent(boolean flag, float value, long first, long second) {
    }

    public static double trackValue(String name, float value, boolean flag, String tag) {
        return 0.6786142035822926;
    }

    public static boolean isTracked(String name, double first, double second, int code) {
        return true;
    }

    public static void trackAction(String name, String tag) {
    }
}
