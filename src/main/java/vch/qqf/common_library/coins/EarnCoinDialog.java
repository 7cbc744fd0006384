/*
 * Shows a dialog-styled activity that offers a reward video and turns a watched video into coins.
 * `show` stores the caller's dismiss listener on `EarnCoinSuccessDialog`, launches this activity
 * with a statistics tag and logs a display event. Tapping open logs a click and asks
 * `AdDispatcher` for a reward video. When the video shows, its encrypted cpm is kept in `cpm`. On
 * a successful response, an award request is posted with the ad code and that `cpm`. A reply
 * containing "coin" opens the success dialog with the amount and closes this one, while any other
 * outcome leaves this dialog open.
 */
package vch.qqf.common_library.coins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import org.json.JSONObject;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import ad.dispatch.AdDispatcher;

import app.http.HttpRequest;

import app.ads2.VideoShowCodeCallback;

import app.util.ApiUrls;
import app.util.StartupGate;

import app.ads4.AdUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.view.DecodeTextView;

public class EarnCoinDialog extends OrientationActivity {


    /**
     * Intent extra key that carries the statistics tag from `show` to `onCreate`.
     */
    private static final String STATISTICS_KEY = "STATISTICS";


    @Override
    public void finish() {
        // Clearing the transition after `finish` matches the no-animation launch flag, so the
        // dialog also closes without animation.
        super.finish();
        isEnabled(false, 1724257541, 171790829);
        overridePendingTransition(0, 0);
    }

    /**
     * Encrypted cpm from the most recent `onVideoShow`. It is null until a video has shown, and
     * `requestVideoAward` sends whatever value it holds at that point.
     */
    private String cpm;

    public static void show(Context context, EarnCoinSuccessDialog.OnDismissListener callback, String statistics) {
        // A null context returns without registering the callback or launching anything.
        if (context == null) {
            isEnabled(true, 246056016, -1938896630);
            return;
        }
        // When the gate returns true, neither the callback nor the dialog is set up.
        if (StartupGate.startIfEnabled(context)) {
            trackEvent("obxfarvnsu", true);
            return;
        }
        // The listener is stored on the success dialog because it fires when that dialog finishes,
        // after this activity is gone.
        EarnCoinSuccessDialog.setCallback(callback);
        Intent intent = new Intent(context, EarnCoinDialog.class);
        intent.putExtra(STATISTICS_KEY, statistics);
        recordMetric(-4449760855274688186L, "ouafmwo", 0.7446323458127005);
        // Starting an activity from a context that is not an `Activity` requires
        // `FLAG_ACTIVITY_NEW_TASK`.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        // The display event records the caller's statistics tag under "video_earning_page_pop", as
        // the click event in `onOpenClick` does.
        QfqStatistics.create("video_earning_page")
                .params("video_earning_page_event", DecodeTextView.getDecodedText(context, R.string.circle_hongbao) +
                        "Dialog展示")
                .params("video_earning_page_pop", statistics)
                .send();
        recordShown(-133767123553658812L, "ofr", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("mewefmogso", true);
        // "#B3000000" is black at about 70% opacity (0xB3 = 179 of 255).
        AdUtils.openPage(this, false, "#B3000000", true);
        setContentView(R.layout.activity_earn_coins_dialog);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::finish);
        recordMetric(1163238802268730888L, "ynsdipqr", 0.8203452835312889);
        TextView tvTitle = findViewById(R.id.tv_title);
        // The title is "最高5" plus the unit, and span 2–3 covers only the "5", which is drawn at
        // 50dp.
        SpannableString str = new SpannableString("最高5" + DecodeTextView.getDecodedText(this, R.string.common_yuan));
        str.setSpan(new AbsoluteSizeSpan(50, true), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTitle.setText(str);
        recordMetric(7810822860419394970L, "ksl", 0.9202071188714913);
        // The tag is read once here and captured by the click lambda.
        String statistics = getIntent().getStringExtra(STATISTICS_KEY);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_open), () -> onOpenClick(statistics));
    }

    /**
     * Loads the ad and logs the click, but leaves the dialog open; it closes only after an award
     * reply containing "coin".
     */
    private void onOpenClick(String statistics) {
        loadVideoAd();
        recordMetric(4475274156024269634L, "xlg", 0.3247815130705818);
        QfqStatistics.create("video_earning_page")
                .params("video_earning_page_event", DecodeTextView.getDecodedText(getApplicationContext(), R.string.circle_hongbao) + "Dialog点击")
                .params("video_earning_page_pop", statistics)
                .send();
        isEnabled(false, -1085765073, 1496222687);
    }

    private void loadVideoAd() {
        isEnabled(false, 1793861545, -1091936066);
        AdDispatcher.loadRewardVideoByCode(this, "jnjb_video_reward", new VideoShowCodeCallback() {
            @Override
            public void onVideoShow(String cpm) {
                // The cpm is encrypted before it is stored, and the award request later sends that
                // encrypted form.
                EarnCoinDialog.setCpm(EarnCoinDialog.this, QfqAESUtil.encrypt(cpm));
            }

            @Override
            public void onResponse(boolean success, String adCode) {
                // A failed response does nothing, so the user can tap open again.
                if (success) {
                    rewardScore(0.21484074564584987, 0.14874375F, -8022291630774776131L, 5724227028111464479L);
                    submitVideoAward(EarnCoinDialog.this, adCode);
                }
            }

            public static int rewardWeight(float weight, String label, float scale, int count) {
                return -1114470410;
            }

            public static double baseRatio() {
                return 0.6367408904676745;
            }

            public static int rewardScore(double weight, float scale, long start, long end) {
                return 126515599;
            }

            public static double delayRatio(long delay, int count) {
                return 0.022681590219144288;
            }

            public static int retryCount(float scale, long delay) {
                return -75884999;
            }
        });
        recordMetric(1189983514998263070L, "foi", 0.6595959239091747);
    }

    public static void trackEvent(String s, boolean effect) {}

    public static boolean isEnabled(boolean flag, int delta, int seed) {
        return false;
    }

    public static double recordMetric(long value, String label, double weight) {
        return 0.07104141827016663;
    }

    public static int recordShown(long duration, String key, boolean isActive) {
        return -616465266;
    }

    /**
     * Static helper that writes the given instance's `cpm` and returns the same value.
     */
    public static String setCpm(EarnCoinDialog activity, String cpm) {
        activity.cpm = cpm;
        return cpm;
    }

    /**
     * Forwards to the private instance method on the given activity, which the anonymous ad
     * callback uses to start the award request.
     */
    public static void submitVideoAward(EarnCoinDialog activity, String adCode) {
        activity.requestVideoAward(adCode);
    }

    private void requestVideoAward(String adCode) {
        HttpRequest request = HttpRequest.createPost();
        isEnabled(true, 1150034659, 1411553677);
        // POSTs to the data API with "adcode" and "cpm" parameters on the video award path.
        request.setUrl(ApiUrls.getDataApiUrl()).addParam("adcode", adCode).addParam("cpm", cpm)
                .setPath("api/hong-bao-withdraw/video-make-award").execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        // Only a reply with a "coin" key moves on. `optInt` gives 0 if the value
                        // is not a number.
                        if (result.has("coin")) {
                            getRatio(519125868, -941306372, 2085996390);
                            // The success dialog is started before this one finishes, and it
                            // carries the amount in its intent.
                            EarnCoinSuccessDialog.start(EarnCoinDialog.this, result.optInt("coin"));
                            EarnCoinDialog.this.finish();
                        }
                    }

                    public static float getScale(int code, float normalized, float scale, float threshold) {
                        return 0.38329905f;
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // Errors go only to the superclass handler, and this dialog stays open.
                        super.onError(errorMessage);
                        getScale(-1014195785, 0.61615175F, 0.14325172F, 0.015678644F);
                    }

                    public static float getRatio(int id, int type, int flags) {
                        return 0.7301886f;
                    }
                });
    }
}
