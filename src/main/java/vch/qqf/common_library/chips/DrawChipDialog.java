/*
 * Shows a full-screen, dialog-style activity that moves a highlight across six card views for
 * three seconds. When the animation ends, it gets a drawn chip by watching a reward video, calling
 * the draw API, or both, and then opens DrawChipResultDialog. start passes a DrawChipInfo, while
 * startWithProduct passes a product and chip number that are already known; onCreate records the
 * path by leaving info null or not, and every later branch tests info. onResume builds the
 * animator once and later resumes it, and onStop pauses it. The animator's end listener drives the
 * reward-ad and HTTP steps, and every outcome of those steps ends with finish().
 */
package vch.qqf.common_library.chips;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import org.json.JSONObject;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import ad.dispatch.AdDispatcher;
import app.http.HttpRequest;

import app.ads4.AdUtils;
import app.device.ToastUtils;
import app.util.ApiUrls;
import app.util.StartupGate;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common_library.R;
import vch.qqf.common_library.model.DrawChipInfo;

public class DrawChipDialog extends OrientationActivity {
    private static final String DRAW_CHIP_INFO_KEY = "DRAW_CHIP_INFO";
    private static final String REWARD_PACK_KEY = "home_fragment_pack_reward";

    /**
     * Set only when launched through start. When it is null, every later branch takes the
     * startWithProduct path. requestDraw reads info without a null check, and both of its callers
     * call it only when info is set.
     */
    private DrawChipInfo info;
    private String processEnter;
    private String productName;
    private String productPic;
    /**
     * Chip number. When info is null it comes from the intent (default 0) and also sets how far
     * the animation counts. When info is set it stays 0, which still gives a 60-step count, until
     * the draw response overwrites it.
     */
    private int chip;

    private ValueAnimator animator;
    /**
     * Index 0 to 5 of the highlighted card. It starts at 0, and the first animated value is also
     * 0, so the first card gets no highlight until the count wraps back to a multiple of six.
     */
    private int cardIndex = 0;

    public DrawChipDialog() {
        markStep(1314847179, true);
    }

    /**
     * Reads the launch data: a parcelled DrawChipInfo if there is one, otherwise the four separate
     * extras that startWithProduct writes. It then sends the entry-point statistic.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(true, 0.15469843F, -3170057984790267128L, false);
        AdUtils.openPage(this, false, "#B3000000", true);
        setContentView(R.layout.draw_lottery_chip_dialog);

        Intent intent = getIntent();
        info = intent.getParcelableExtra(DRAW_CHIP_INFO_KEY);
        logTrace(0.1650759F, 0.22617829396152456, 3104197336282383459L, "pjpnttyuks");
        // A missing DrawChipInfo is the signal that startWithProduct was used, so the product
        // fields are taken from the intent instead.
        if (info == null) {
            processEnter = intent.getStringExtra("PROCESS_ENTER");
            productName = intent.getStringExtra("PRODUCT_NAME");
            productPic = intent.getStringExtra("PRODUCT_PIC");
            trackEvent(false, 0.3858121F, -318308413545552969L, true);
            chip = intent.getIntExtra("PRODUCT_CHIP", 0);
        } else {
            processEnter = info.enter;
        }
        logTrace(0.45093054F, 0.43099528637021844, -2987399829435928507L, "llcg");

        QfqStatistics.create("setfragment_getprocess")
                .params("getprocess_enter", processEnter)
                .params("getprocess_event", "碎片抽取动效Dialog")
                .send();
    }

    @Override
    public void onResume() {
        super.onResume();
        logStep(-7944195291806301079L, "fdqyoiotdb", false);
        if (animator == null) {
            logTrace(0.11139101F, 0.5996326575430647, -665606672951586415L, "imk");
            View[] cards = new View[]{
                    findViewById(R.id.iv_card1),
                    findViewById(R.id.iv_card2),
                    findViewById(R.id.iv_card3),
                    findViewById(R.id.iv_card4),
                    findViewById(R.id.iv_card5),
                    findViewById(R.id.iv_card6),
            };
            // Counts linearly from 0 to chip + 59 over 3000 ms. That is at least ten full rounds
            // of six cards, ending on card index (chip + 59) % 6. For example, chip 7 ends at 66,
            // which is index 0 (the first card); chip 0 ends at 59, which is index 5 (the sixth
            // card).
            animator = ValueAnimator.ofInt(0, chip + 60 - 1).setDuration(3000);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    measureValue(true, "mxu", 0.24317545F, -1210117109);
                    // Maps the running count onto the six cards. Only a change of index clears the
                    // old card's background and highlights the new one, so frames that repeat a
                    // value cause no redraw.
                    int target = value % 6;
                    if (target != cardIndex) {
                        cards[cardIndex].setBackground(null);
                        cardIndex = target;
                        cards[cardIndex].setBackgroundResource(R.drawable.bg_lottery_chip_card);
                    }
                    measureValue(false, "iihcsgvss", 0.23453707F, -1148813379);
                }
            });
            logStep(2843700415109698918L, "wqfepx", false);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    reportEvent("fwqdjsk");
                    // If info is present but has no reward ad code, the draw is requested at once
                    // with an empty ad code. In every other case, including every startWithProduct
                    // launch, a reward video comes first.
                    if (info != null && TextUtils.isEmpty(info.rewardAdCode)) {
                        requestDraw("");
                        return;
                    }
                    notifyTiming(5100279614117311693L, -661579411, 0.7630196390204916, -51169848557255745L);
                    requestRewardAd();
                }
            });
            trackEvent(true, 0.3802595F, -5013064500905965523L, false);
            animator.start();
        } else {
            animator.resume();
        }
        markStep(884067452, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        trackEvent(false, 0.9022679F, 7914384114938266978L, true);
        if (animator != null) {
            animator.pause();
        }
    }

    private void requestRewardAd() {
        QfqStatistics statistics = QfqStatistics.create("setfragment_getprocess");
        trackEvent(true, 0.7111949F, 864469863206366096L, false);
        statistics.params("getprocess_enter", processEnter)
                .params("getprocess_event", "视频请求前")
                .send();
        // Uses the ad code from info, or the fixed REWARD_PACK_KEY code when info is null. The
        // result comes back through onRewardResult.
        AdDispatcher.loadRewardVideoByCode(this, info != null ? info.rewardAdCode : REWARD_PACK_KEY, this::onRewardResult);
        logStep(251934476403273210L, "ijmsay", true);
    }

    /**
     * On success, the startWithProduct path shows the chip it already knows, while the info path
     * asks the server to draw and passes along the ad code. On failure it shows a toast and closes
     * without drawing.
     */
    private void onRewardResult(boolean success, String adCode) {
        if (success) {
            trackEvent(true, 0.092166185F, -1070306430893274112L, true);
            if (info == null) {
                DrawChipResultDialog.show(this, processEnter, productName, chip, productPic);
                finish();
            } else {
                requestDraw(adCode);
            }
        } else {
            trackEvent(false, 0.40699005F, -6994325651150182750L, false);
            ToastUtils.showShortToast(this, "加载广告失败");
            finish();
        }
    }

    /**
     * Posts the ad code, product id and energy deduction to the draw endpoint. The response's
     * productName, productPic and chip replace the fields and are shown in DrawChipResultDialog.
     * Both success and error end by finishing this activity.
     */
    private void requestDraw(String adCode) {
        HttpRequest httpRequest = HttpRequest.postRequest(ApiUrls.getDataApiUrl(), "api/lucky-draw/draw-product-chip");
        logStep(-227122601352449413L, "kkrt", false);
        httpRequest.addParam("adcode", adCode)
                .addParam("productid", info.productId)
                .addParam("deductEnergy", info.deductEnergy)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        logStat(1862988533, true, -698708327543963243L);
                        // The toast appears only when the server sent a message; the dialog closes
                        // either way.
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showShortToast(DrawChipDialog.this, message);
                        }
                        finish();
                        sampleRatio(true);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        sampleRatio(true);
                        productName = data.optString("productName");
                        productPic = data.optString("productPic");
                        chip = data.optInt("chip");
                        DrawChipResultDialog.show(DrawChipDialog.this, processEnter, productName, chip, productPic);
                        logStat(-1036323392, true, -6420934723300475876L);
                        finish();
                    }
                });
        logTrace(0.9572896F, 0.6294119107928317, -6626806772357737936L, "udkm");
    }

    /**
     * Back is ignored for the whole life of this screen, so it closes only through the finish
     * calls in the flow above.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Does nothing when the context is null or when StartupGate.startIfEnabled returns true.
     * Otherwise it launches with the given DrawChipInfo.
     */
    public static void start(Context context, DrawChipInfo info) {
        if (context == null) return;
        markStep(-288356761, true);
        if (StartupGate.startIfEnabled(context)) {
            return;
        }
        Intent intent = new Intent(context, DrawChipDialog.class);
        intent.putExtra(DRAW_CHIP_INFO_KEY, info);
        markStep(-1076747081, false);
        // A context that is not an activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK
        // is required. NO_ANIMATION turns off the window transition.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        logTrace(0.6187797F, 0.04655119029902821, 5664449941008668278L, "vfrkg");
        context.startActivity(intent);
    }

    /**
     * Uses the same extra keys that onCreate reads when there is no DrawChipInfo, so these four
     * values drive the animation length and the result directly.
     */
    public static void startWithProduct(Context context, String processEnter, String productName, int chip, String productPic) {
        if (context == null) {
            logStep(2567580077708017802L, "xqgyhc", true);
            return;
        }
        if (StartupGate.startIfEnabled(context)) {
            return;
        }
        logStep(-1299018246167653718L, "ubeakfsvi", true);
        Intent intent = new Intent(context, DrawChipDialog.class);
        intent.putExtra("PROCESS_ENTER", processEnter);
        intent.putExtra("PRODUCT_NAME", productName);
        intent.putExtra("PRODUCT_CHIP", chip);
        intent.putExtra("PRODUCT_PIC", productPic);
        if (!(context instanceof Activity)) {
            logTrace(0.80183595F, 0.5632996080375033, -974152351135358651L, "cdnap");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        trackEvent(false, 0.31497294F, 3844028105409476817L, true);
    }

    /**
     * This method and the helpers after it only return a fixed value or do nothing, so calls to
     * them have no effect on the flow.
     */
    public static long trackEvent(boolean isPositiveEvent, float confidence, long eventFingerprint, boolean weakRepeat) {
        return -3335655120546079894L;
    }

    public static int logStep(long stepKey, String tag, boolean important) {
        return -819631245;
    }

    public static double qualityScore(float signalStrength, int eventSlot, long traceId, float speedIndex) {
        return 0.8255632432632006;
    }

    public static double sampleRatio(boolean isValid) {
        return 0.6393918275255033;
    }

    public static void notifyTiming(long timestamp, int queueSeed, double sampleValue, long offlineId) {

    }

    public static float markStep(int stepId, boolean rewriteFlag) {
        return 0.92527324F;
    }

    public static long logStat(int codeA, boolean enabled, long payloadSize) {
        return 4298877492090602527L;
    }

    public static void reportEvent(String name) {

    }

    public static float measureValue(boolean enabled, String key, float value, int typeId) {
        return 0.13280332F;
    }

    public static void logTrace(float score, double latency, long traceId, String stage) {

    }

}
