/*
 * Shows a seven-day check-in screen and drives the ad and reward requests that follow a check-in.
 * onCreate inflates the layout, starts a self-repeating broadcast line and observes
 * DialogManager's CheckinConfig LiveData; onCheckInDataChanged stores each accepted value in
 * checkInData and bindCheckInData redraws the close button, calendar, coin labels, both buttons
 * and the countdown. Most decisions depend on isCheckInAvailable, which is true only when the
 * countdown is zero and check-ins remain. One path runs scheduleResultOpen, then openResultPage,
 * an interstitial, a reward video and submitCheckIn; the other runs onRedPacketClicked, a dialog
 * ad, verifyAdThenSubmit and claimReward. Delayed work goes through one Handler, and a static flag
 * blocks a second launch while an instance is alive.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import com.elravo.sdk.business.render.view.RoundFrameLayout;

import app.sdk.component.R;
import ad.dispatch.AdDispatcher;
import app.sdk.core.model.CheckinConfig;
import app.http.HttpRequest;

import decode.StringDecoder;

import app.device.AdHelper;
import app.device.DisplayUtils;
import app.device.StatusBarUtils;
import app.device.TimeFormatter;
import app.device.ToastUtils;

import app.ads2.AdConfigBuilder;
import app.ads2.DialogAdConfig;
import app.ads2.VideoShowCallback;

import app.ads4.AdUtils;

import checkin.ApiEnvironment;
import checkin.DialogManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到页
 */
public class CheckInActivity extends AppCompatActivity {


    /**
     * Created on the thread that builds the activity, normally the main thread. It carries the
     * broadcast loop, the auto check-in and the delayed reward video.
     * removeCallbacksAndMessages(null) in onCloseClicked and onDestroy drops all three at once.
     */
    private Handler handler = new Handler();

    private TextView checkInInfoText; // 签到信息文本
    /**
     * Replaced by startCountDown on every bind after the previous timer is cancelled, and
     * cancelled again in onDestroy so onFinish cannot rebind a destroyed screen.
     */
    private CountDownTimer countDownTimer; // 倒计时

    /**
     * Seven entries where index i is day i + 1. These are filled in initViews in the same order as
     * dayStateViews and dayLottieViews, because refreshDayViews reads all three with one index.
     */
    private ImageView[] dayBgViews; // 背景圈集合

    private TextView[] dayStateViews; // 状态集合

    private LottieAnimationView[] dayLottieViews; // lottie集合

    private TextView broadcastText; // 广播控件
    /**
     * Seconds until the next broadcast line, redrawn as 2 to 5 each time showBroadcast runs.
     */
    private int broadcastDelay = 0;
    /**
     * Kept so showBroadcast can remove the pending instance before posting a new one, which keeps
     * only one broadcast chain on the handler.
     */
    private Runnable broadcastRunnable; // 广播Runnable

    /**
     * Posted 5 seconds after a bind when auto check-in is enabled. Both click handlers remove it
     * so a manual tap is not followed by an automatic one.
     */
    private Runnable autoCheckInRunnable; // 自动签到runnable

    private ImageButton closeButton; // 关闭按钮


    private RoundFrameLayout adContainer; // 广告

    /**
     * Set only by onCreate's observer through onCheckInDataChanged. bindCheckInData,
     * updateKeepDays and isCheckInAvailable check it for null before reading it.
     */
    private CheckinConfig checkInData; // 签到的数据

    private Button normalButton; // 普通签到按钮

    private LinearLayout parentLayout; // 父布局

    private ImageButton redPacketButton; // 红色按钮

    /**
     * Copied from isDisplayRPBtn on every accepted config. It selects which of the two button
     * layouts updateRedPacketButton and updateNormalButton draw.
     */
    private boolean displayRedPacket; // 展示红包

    /**
     * When false, the first config delivered to the observer is only used to flip this flag, and
     * the next delivery is the first one bound. onCreate can preset it to true from an intent
     * extra, so the very first delivery is bound.
     */
    private boolean dataLoaded = false; // 数据是否加载完成

    /**
     * Sent through AdHelper.sendAd at the end of every bindCheckInData. adTag is the interstitial
     * tag used when the red-packet button is tapped.
     */
    private final String shareTag;
    private final String adTag;

    public CheckInActivity() {
        trace("");
        shareTag = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        traceValue(true, 3952532340770497214L, 0.25432928849833203, -1193811391);
        adTag = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }


    /**
     * Set in onCreate before anything reads it. Ad loaders and the result intent receive
     * activityRef.get(), and the anonymous callbacks reach it through callGetActivityRef.
     */
    private WeakReference<Activity> activityRef;

    /**
     * 缩放动画
     *
     * @param anchor 锚点
     */
    public static void animScaleIn(View anchor) {

        // 缩放
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        traceValue(false, -7655169440422286317L, 0.5333261659731078, -1207725878);
        // The view pulses between 100% and 110% of its size around its centre. Each half takes 500
        // ms and reverses forever, and fillAfter keeps the last frame when the animation stops.
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        traceValue(false, -4388990259850161320L, 0.4469205446271932, -632594895);
        // 透明度
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.9f);
        // The opacity goes from 1 to 0.9 on the same 500 ms reversing beat. The repeat count set a
        // few lines below to INFINITE replaces the 1 set here, so the fade runs as long as the
        // scale does.
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        traceValue(false, -5961114283594950958L, 0.9554534446328748, -1351299502);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        // Passing true makes both child animations share the set's interpolator, so scale and fade
        // stay in step.
        AnimationSet animationSet = new AnimationSet(true);
        traceValue(false, 8797332696815972440L, 0.673718319748709, 1012620577);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // A null anchor only builds the animation, and nothing is started.
        if (anchor != null) {
            traceValue(false, 1725190599879893271L, 0.1752769429036779, -43039498);
            anchor.startAnimation(animationSet);
        }
    }


    /**
     * 自动签到
     */

    private void autoCheckIn() {
        // The automatic check-in proceeds only when the countdown has already reached zero,
        // through the same throttled result-page path as a button tap. Otherwise it only records a
        // statistics event.
        if (checkInData.getCheckinCountdown() == 0) {
            traceValue(true, 1963502476606485938L, 0.5927928202406251, -1151474188);
            sendStatistics(0, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            trace("");
            scheduleResultOpen();
        } else {
            sendStatistics(0, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        trace("");
    }

    /**
     * Reached from showVideoAd when the reward video reports success, with the callback's reason
     * string as extraParam. The request always carries one page field set to 1, and it also
     * finishes the activity whatever the server answers.
     */
    private void submitCheckIn(String extraParam) {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String path = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + extraParam;
        HttpRequest request = HttpRequest.postRequest(ApiEnvironment.getBaseUrl(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        String pageKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        trace("");
        HttpRequest pageRequest = request.addParam(pageKey, 1);
        // The three extra fields are sent only when extraParam is non-empty: the string itself,
        // the number 4 and AdUtils.convertValue(4). A null or empty reason posts just the page
        // field.
        if (!TextUtils.isEmpty(extraParam)) {
            pageRequest.addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), extraParam);
            pageRequest.addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 4);
            trace("");
            pageRequest.addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdUtils.convertValue(4));
        }
        pageRequest.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int status, String message, String errorBody) {
                super.onError(status, message, errorBody);
                traceError(361213490, "", -4308547013218801385L);
                // The server's message is shown when present, otherwise a fixed fallback text, and
                // then the screen closes.
                ToastUtils.showShortToast(CheckInActivity.this.getApplicationContext(), TextUtils.isEmpty(message) ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : message);
                CheckInActivity.this.finish();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A non-null reply reads one integer, passes it to sendStatistics as the coin
                // value and reuses it as the dialog duration. The coin value is added to the event
                // only when it is non-zero. The dialog title is formatted from DialogManager's
                // current coin count and coin rate.
                if (jsonObject != null) {
                    traceSuccess("", "");
                    int duration = jsonObject.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    callSendStatistics(CheckInActivity.this, duration, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    Activity act = (Activity) callGetActivityRef(CheckInActivity.this).get();
                    DialogAdConfig feedItem = new DialogAdConfig().setDuration(duration);
                    String extra = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    traceSuccess("", "");
                    DialogAdConfig dialogConfig = feedItem.setExtra(extra).setTitle(QfqStringUtil.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), DialogManager.getInstance().getCoinCount(), DialogManager.getInstance().getCoinRate())).setVisible(true);
                    AdDispatcher.loadInteractionAd(act, dialogConfig);
                } else {
                    traceError(-759456453, "", 5086967715788089595L);
                    ToastUtils.showShortToast(CheckInActivity.this.getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                // finish runs right after the interaction ad is requested and also after the
                // null-body toast, so the screen closes on every success call.
                CheckInActivity.this.finish();
            }

            public static double traceError(int i, String s, long l) {
                return 0.46968118352426214;
            }

            public static double traceValues(int i, long l, long l1, String s) {
                return 0.7469899086002778;
            }

            public static void traceSuccess(String s, String s1) {}
        });
    }

    /**
     * Opens a non-full-screen reward video two seconds after the interstitial in openResultPage.
     * Success forwards the callback's reason to submitCheckIn, failure closes the screen, and
     * onVideoShow reports an ad event through AdHelper.
     */
    private void showVideoAd() {
        AdDispatcher.loadRewardVideoAd(activityRef.get(), new AdConfigBuilder().setAdUnitId(StringDecoder.decrypt(new byte[]{}, new byte[]{})).setFullScreen(false), new VideoShowCallback() {


            @Override
            public void onResponse(boolean success, String reason) {
                if (success) {
                    callSubmitCheckIn(CheckInActivity.this, reason);
                } else {
                    traceShow();
                    CheckInActivity.this.finish();
                }
            }

            @Override
            public void onVideoShow() {
                AdHelper.sendAd((Activity) callGetActivityRef(CheckInActivity.this).get(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                traceShow();
            }

            public static double traceShow() {
                return 0.361140566079139;
            }

            public static int traceCode(int i) {
                return 1075477517;
            }
        });
    }

    /**
     * The static call... helpers below give the anonymous callbacks and lambdas a way to reach
     * private members and fields of this instance.
     */
    public static void callSubmitCheckIn(CheckInActivity activity, String extraParam) {
        activity.submitCheckIn(extraParam);
    }

    public static void callVerifyAdThenSubmit(CheckInActivity activity, String deviceIdentifier, String shareTag, String reportExtra) {
        activity.verifyAdThenSubmit(deviceIdentifier, shareTag, reportExtra);
    }

    public static void callClaimReward(CheckInActivity activity, String s, String s1) {
        activity.claimReward(s, s1);
    }

    /**
     * The static activityAlive flag is true from onCreate to onDestroy of any instance, so a
     * launch while one is showing is ignored. The boolean extra set to true is what onCreate can
     * read into dataLoaded, and the no-animation flag pairs with the finish override.
     */
    public static void launch(Activity activity, int requestCode) {
        if (activityAlive) {
            traceValue(true, -6619666690816349861L, 0.046276324186373174, 1924158026);
            return;
        }
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
        traceValue(true, 6975866039796008554L, 0.44019797706637576, -1526609200);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static TextView getInfoViewFor(CheckInActivity activity) {
        return activity.checkInInfoText;
    }


    /**
     * Called only through callClaimReward after verifyAdThenSubmit's video succeeds. The first
     * argument becomes the single field of the JSON body, and the second is passed on unchanged as
     * the reward dialog's extra.
     */
    private void claimReward(String extraParam, String reportExtra) {

        JSONObject requestBody = new JSONObject();
        try {
            traceValue(false, -5383352925172809093L, 0.17485658422539951, 381665121);
            requestBody.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), extraParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        traceValue(true, -152684315403216799L, 0.7588578966510149, 957282956);
        HttpRequest.postRequest(ApiEnvironment.getBaseUrl(), StringDecoder.decrypt(new byte[]{}, new byte[]{})).setParams(requestBody).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int status, String message, String errorBody) {
                super.onError(status, message, errorBody);
                CheckInActivity.this.finish();
                traceFlag(true, "");
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                super.onResponse(jsonObject);
                try {
                    traceFlag(true, "");
                    int code = jsonObject.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1);
                    JSONObject data = jsonObject.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

                    int showTimes = 0;
                    if (data != null) {
                        showTimes = data.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }

                    // The reward dialog is shown only when the code is 0, data exists and the show
                    // count is positive. A reply with code 0 but a show count of 0 takes the else
                    // branch and closes the screen.
                    if (code == 0 && data != null && showTimes > 0) {
                        JSONObject attachment = jsonObject.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        Activity curActivity = (Activity) callGetActivityRef(CheckInActivity.this).get();
                        DialogAdConfig rewardItem = new DialogAdConfig().setAppId(StringDecoder.decrypt(new byte[]{}, new byte[]{})).setDuration(showTimes).setExtra(reportExtra);
                        String titleFormat = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        // getInt throws when the coin field is missing, and a missing attachment
                        // object fails on this dereference. Both cases land in the catch below, so
                        // no dialog is shown.
                        int coins = attachment.getInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        DialogAdConfig feedItem = rewardItem.setTitle(QfqStringUtil.format(titleFormat, coins, attachment.optDouble(StringDecoder.decrypt(new byte[]{}, new byte[]{})))).setVisible(true);
                        AdDispatcher.loadInteractionAd(curActivity, feedItem);
                    } else {
                        CheckInActivity.this.finish();
                        traceFinish(0.7069683597768592, "", -48932403, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block closes the screen on every path, including right after the
                    // reward dialog has been requested and after a caught exception.
                    CheckInActivity.this.finish();

                }
            }

            public static int traceMixed(double d, float f, long l) {
                return -706291841;
            }

            public static double traceFinish(double d, String s, int i, boolean z) {
                return 0.8874908799223798;
            }

            public static int traceText(String s) {
                return -2147246993;
            }

            public static int traceRate(float f) {
                return 1820080309;
            }

            public static float traceFlag(boolean z, String s) {
                return 0.9384571F;
            }
        });
        trace("");
    }


    /**
     * 插屏告警
     *
     * @param activity 页面
     */
    public static void showInterstitialAd(Activity activity) {
        // Despite the name, this only reports an ad event for the given activity through
        // AdHelper.sendAd. It does not call AdHelper.showInterstitialAd.
        AdHelper.sendAd(activity, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        trace("");
    }

    /**
     * All pending handler work is cleared before finishing, so the broadcast loop, auto check-in
     * and any delayed reward video cannot fire after the user closes the screen.
     */
    private void onCloseClicked(final View view) {
        if (handler != null) {
            trace("");
            handler.removeCallbacksAndMessages(null);
        }
        sendStatistics(0, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        finish();
    }

    /**
     * This can run many times: after each accepted config change and again from the countdown's
     * onFinish. Each pass reloads the banner, redraws every part of the screen from checkInData
     * and re-arms auto check-in.
     */
    private void bindCheckInData() {
        if (checkInData == null) {
            trace("");
            return;
        }

        // A banner ad is requested into adContainer on every bind. The close button is shown only
        // when the closable value is exactly 1, and any other value hides it.
        AdDispatcher.loadBannerByCode(activityRef.get(), adContainer, StringDecoder.decrypt(new byte[]{}, new byte[]{}), null);

        // 关闭按钮
        closeButton.setVisibility(checkInData.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(view -> onCloseClicked(view));

        // 日历
        updateKeepDays(checkInData.getCheckinKeepDays());
        trace("");
        // 红包按钮
        updateRedPacketButton();

        // 倒计时
        startCountDown();

        // 签到
        updateNormalButton();
        traceValue(true, -3524272451710581693L, 0.698902403612399, -860509797);
        // 自动签到
        if (checkInData.isIsautocheckin()) {

            // The previous auto check-in is removed before a new one is posted, so repeated binds
            // leave at most one pending 5-second call.
            if (autoCheckInRunnable != null) {
                handler.removeCallbacks(autoCheckInRunnable);
            }
            autoCheckInRunnable = () -> {
                autoCheckIn();
            };
            handler.postDelayed(autoCheckInRunnable, 5000);
        }
        sendStatistics(0, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        trace("");
        AdHelper.sendAd(activityRef.get(), shareTag);
    }

    private void initViews() {
        broadcastText = findViewById(R.id.broastTv);
        trace("");
        closeButton = findViewById(R.id.iv_close);

        // 初始化日历
        trace("per");
        // Views are looked up once and stored in arrays in day order, day 1 at index 0. The
        // seventh entry is the big last-day cell that refreshDayViews treats specially.
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg), findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg), findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg), findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg),
        };
        // 初始化lottie
        trace("");
        trace("");
        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1), findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3), findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5), findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7),
        };

        // 初始化文案
        traceValue(false, -8489589207326472318L, 0.8596978188336818, 2041211078);
        traceValue(true, 7261394053280901481L, 0.6043531271830411, -321399691);
        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state),
        };

        // 倒计时文本
        checkInInfoText = findViewById(R.id.tv_check_in_info);
        traceValue(false, 4974793396149536667L, 0.6768647792938824, 509155045);
        // The info text starts hidden, and startCountDown shows it only while check-in is
        // unavailable.
        checkInInfoText.setVisibility(View.GONE);

        // 初始化红包
        redPacketButton = findViewById(R.id.btn_red_packet);
        // 初始化签到按钮
        normalButton = findViewById(R.id.btn_normal);
        // The button's default label is stored Base64-encoded in a string resource and decoded
        // with Base64Utils before display.
        normalButton.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_btn_normal)));
        trace("");

        // 广告
        adContainer = findViewById(R.id.ad_container);

        // 父布局
        parentLayout = findViewById(R.id.ll_parent);

    }


    /**
     * In red-packet mode the button gets a static background while check-in is unavailable, and a
     * pulsing red background once it is available. Otherwise the button is hidden, but its click
     * listener is attached in both cases.
     */
    private void updateRedPacketButton() {
        if (displayRedPacket) {
            traceValue(true, -4304294597578731884L, 0.7265020900814234, 1425951264);
            if (!isCheckInAvailable()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        trace("");
        redPacketButton.setOnClickListener(view -> onRedPacketButtonClicked(view));
        trace("");
    }

    public static CheckinConfig getCheckInData(CheckInActivity activity) {
        return activity.checkInData;
    }

    /**
     * The shareTag parameter hides the field of the same name and is used here as the reward
     * video's ad unit id. Success forwards deviceIdentifier and reportExtra to claimReward,
     * failure closes the screen, and a shown video reports reportExtra through AdHelper.sendAd.
     */
    private void verifyAdThenSubmit(String deviceIdentifier, String shareTag, String reportExtra) {
        // 拉起激励视频
        AdDispatcher.loadRewardVideoAd(activityRef.get(), new AdConfigBuilder().setAdUnitId(shareTag).setFullScreen(false), new VideoShowCallback() {


            @Override
            public void onResponse(boolean success, String reason) {
                if (success) {
                    traceReward("");
                    callClaimReward(CheckInActivity.this, deviceIdentifier, reportExtra);
                } else {
                    CheckInActivity.this.finish();
                }
                traceResponse(0.67213064F, 957453264, 178797701, -1312118005);
            }

            @Override
            public void onVideoShow() {
                AdHelper.sendAd((Activity) callGetActivityRef(CheckInActivity.this).get(), reportExtra);
                traceResponse(0.1186533F, 1790182039, -449073337, 2132846559);
            }

            public static boolean traceReward(String s) {
                return true;
            }

            public static float traceResponse(float f, int i, int i1, int i2) {
                return 0.05822271F;
            }
        });
        trace("");
    }

    public static WeakReference callGetActivityRef(CheckInActivity activity) {
        return activity.activityRef;
    }

    /**
     * Reads DialogManager's current LiveData value rather than checkInData, and returns before any
     * ad when that value is null. Otherwise it shows an interstitial, posts the reward video two
     * seconds later and opens ResultActivity with a title chosen from the kept-days count.
     */
    private void openResultPage() {
        CheckinConfig config = DialogManager.getInstance().getConfigLiveData().getValue();
        trace("");
        if (config == null) {
            return;
        }

        AdHelper.showInterstitialAd(activityRef.get(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        traceValue(false, 6903936748213320449L, 0.6499392800451247, -1751401861);

        // 2秒后展示激励视频
        handler.postDelayed(() -> showVideoAd(), 2000);


        // 获取签到数量
        int keepDays = config.getCheckinKeepDays();
        trace("");
        String speedTitle;
        switch (keepDays) {
            case 4:
                speedTitle = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 7:
                trace("");
                speedTitle = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            default:
                // The coin list is indexed by keepDays, so the entry read is for the day after the
                // ones already kept. For example, with 2 kept days and a seven-entry list, index 2
                // is day 3's coins. A list too short for that index leaves the count at 0.
                int awardCount = 0;
                if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() > keepDays) {
                    awardCount = config.getCheckinCoinList().get(keepDays);
                }
                traceValue(false, -6977861881936626486L, 0.5554134677839724, -2075813109);
                // A positive count is formatted into the title. Zero, which includes a missing or
                // short list, falls back to a fixed title.
                speedTitle = awardCount > 0 ? String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), awardCount) : StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
        }

        Intent intent = new Intent(activityRef.get(), ResultActivity.class);
        trace("");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), speedTitle);
        startActivity(intent);

    }

    /**
     * Returns the runtime class's simple name, which onRedPacketClicked passes as the tag to
     * AdDispatcher.loadAdWithCallback.
     */
    private String getClassTag() {
        return getClass().getSimpleName();
    }


    private void updateKeepDays(int keepDays) {
        if (checkInData == null) {
            trace("");
            return;
        }
        // 更新金币
        bindCoinViews();
        // 标记
        refreshDayViews(keepDays);
    }

    /**
     * Every event carries the check-in times, kept days, DialogManager's coin count, and one of
     * two values chosen by whether the countdown is still running. checkInData must be set before
     * this is called.
     */
    private void sendStatistics(int coins, String rawData) {
        traceValue(false, 4691881040371279401L, 0.27659299699835116, -498290686);
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{})).params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), checkInData.getCheckinTimes()).params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), checkInData.getCheckinKeepDays()).params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), DialogManager.getInstance().getCoinCount()).params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), checkInData.getCheckinCountdown() != 0 ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        traceValue(true, 8025673099866556071L, 0.39050655055708006, 1818790796);
        // A zero coin value and an empty raw string are left out of the event rather than sent as
        // empty fields.
        if (coins != 0) {
            statistics.params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), coins);
        }

        if (!QfqStringUtil.isStringEmpty(rawData)) {
            trace("");
            statistics.params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), rawData);
        }
        statistics.send();
    }

    public static String callGetClassTag(CheckInActivity activity) {
        return activity.getClassTag();
    }


    /**
     * Loops over the first count days and marks only the last of them as today. For example, count
     * 3 with 2 check-ins remaining draws days 1 and 2 grey and day 3 green with the remaining
     * count and a looping Lottie animation. With 0 remaining, all three are drawn grey.
     */
    private void refreshDayViews(int count) {
        boolean disableCheckIn = checkInData.getCheckinRemain() == 0;
        traceValue(false, 947741411064037871L, 0.657560749637786, -981533172);
        TextView[] views = dayStateViews;
        // The count is capped at the seven views. A count of 9 draws seven cells, and a count of 0
        // or less draws none, leaving the layout's own state.
        int dayCount = count > views.length ? views.length : count;
        for (int i = 0; i < dayCount; i++) {
            int day = i + 1;
            boolean isLastDay = (day == 7);
            trace("");
            TextView stateView = dayStateViews[i];

            if (day == count && !disableCheckIn) {
                // 签到背景
                stateView.setBackgroundResource(isLastDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                // 文案
                stateView.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + (checkInData.getCheckinRemain()) + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                trace("");
                // lottie 动效
                LottieAnimationView lottieView = dayLottieViews[i];
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                lottieView.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                // 未签到的状态
                ImageView dayBgView = dayBgViews[i];
                // 第三天
                if (day == 3) {
                    // Day 3 and day 7 use their own grey backgrounds in their ImageView, and every
                    // other day uses the dark default.
                    dayBgView.setBackgroundResource(R.drawable.five_gray);
                } else if (isLastDay) {
                    // 第七天
                    dayBgView.setBackgroundResource(R.drawable.ten_gray);
                } else {
                    dayBgView.setBackgroundResource(R.drawable.tian_dark);
                }
                traceValue(true, -1752101879627099206L, 0.6770212982803765, -1805160723);
                stateView.setBackgroundResource(isLastDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                // 设置文本
                stateView.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        traceValue(false, 186156873128814424L, 0.09020211642749298, -744388728);
    }

    public static void callBindCheckInData(CheckInActivity activity) {
        activity.bindCheckInData();
    }

    public static void callSendStatistics(CheckInActivity activity, int coins, String rawData) {
        activity.sendStatistics(coins, rawData);
    }

    /**
     * Hidden whenever isIscheckin is false. In red-packet mode it becomes a plain text button with
     * a 2 dp top margin, shown only while check-in is available. Otherwise it is always shown with
     * an 18 dp margin and no text, its background telling the state. The casts require the button
     * to sit in a RelativeLayout.
     */
    private void updateNormalButton() {


        // 是否签到
        if (!checkInData.isIscheckin()) {
            traceValue(true, -5865944584686225026L, 0.17524921160789875, -356237952);
            normalButton.setVisibility(View.GONE);
            return;
        }

        if (displayRedPacket) {

            if (!isCheckInAvailable()) {
                traceValue(true, -8843051327203809897L, 0.9063889509944151, -88462688);
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                // The text includes the general coin amount only when it is positive. Otherwise a
                // fixed label is used.
                if (checkInData.getCheckinFromGeneral() > 0) {
                    trace("");
                    normalButton.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + checkInData.getCheckinFromGeneral() + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    normalButton.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                normalButton.setVisibility(View.VISIBLE);

                trace("");
                // 设置 margin
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                params.topMargin = DisplayUtils.dpToPx(this, 2);
                normalButton.setLayoutParams(params);
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                trace("");

            }


        } else {
            // A static background is used while check-in is unavailable. Once it is available, the
            // button pulses with the normal background.
            if (!isCheckInAvailable()) {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                trace("");
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }
            traceValue(false, 7216222219410303169L, 0.06107520125636634, 1009002325);
            // 设置 margin
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            params.topMargin = DisplayUtils.dpToPx(this, 18);
            normalButton.setLayoutParams(params);

            traceValue(true, 837554279582831459L, 0.7336292111175671, -1061957241);
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        }

        // Whatever the mode, a tap on this button goes to onRedPacketClicked.
        QfqFunctionUtil.setClickEvent(normalButton, () -> onRedPacketClicked());
        trace("");

    }

    /**
     * 展示底部文案
     */
    private void showBroadcast() {


        // Each line combines a random six-letter handle, a three-digit number and one of eight
        // names chosen by a random percentage. The line then schedules its own replacement, so the
        // loop runs until the handler is cleared.
        Random random = new Random();
        traceValue(false, -2030253890003510324L, 0.4481825950195407, -555664186);
        StringBuilder randomLetters = new StringBuilder();
        int letterCount = 6; // 生成的随机字母个数
        for (int i = 0; i < letterCount; i++) {
            // Math.random() * 26 yields 0 to just under 26, so adding 'a' and truncating gives a
            // lowercase letter from a to z.
            char letter = (char) (int) (Math.random() * 26 + 'a');
            randomLetters.append(letter);
        }
        trace("");
        // nextInt(899) yields 0 to 898, so the number ranges from 100 to 998 and always has three
        // digits.
        int randomNumber = random.nextInt(899) + 100;
        int randomValue = random.nextInt(100);
        traceValue(false, 557190720328407699L, 0.31942254449123475, -2121985903);

        String name;
        // randomValue is an int from 0 to 99 compared against cumulative limits. The fractional
        // limits act as the next lower whole number, so 23.75 works like 23. The buckets are 0–15,
        // 16–23, 24–32, 33–41, 42–61, 62–70, 71–80 and 81–99.
        if (randomValue <= 15) {
            name = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else if (randomValue <= 23.75) {
            name = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else if (randomValue <= 32.5) {
            traceValue(true, 1721047776021944686L, 0.2016769846600207, 1707703376);
            name = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else if (randomValue <= 41.25) {
            name = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else if (randomValue <= 61.25) {
            trace("");
            name = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else if (randomValue <= 70) {
            name = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else if (randomValue <= 80) {
            traceValue(false, 3795700188516057718L, 0.5316149701242486, 1573036231);
            name = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else {
            name = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }

        traceValue(true, 8755592557490787690L, 0.6879190179051319, -1795083154);
        String text = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + randomLetters.toString() + randomNumber + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + name + StringDecoder.decrypt(new byte[]{}, new byte[]{});

        // 设置文本并着色
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        String nameColor = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        // The colour and the text before the name are hidden strings; without them the name stays uncoloured.
        if (!nameColor.isEmpty()) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(nameColor));
            // The span starts at a fixed offset of 14, so it covers exactly the name only when the
            // text before the name is 14 characters long. Six letters and three digits supply 9 of
            // those. Color.parseColor throws on a malformed colour string.
            spannableString.setSpan(colorSpan, 14, 14 + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        traceValue(false, -8277855866695068592L, 0.6465540956226635, -429915054);
        broadcastText.setText(spannableString);
        // 随机显示的时长
        broadcastDelay = random.nextInt(4) + 2;
        // The previous runnable is removed before a new one is posted, so a call from onCreate and
        // a call from the loop never run two chains side by side.
        if (broadcastRunnable!=null) {
            handler.removeCallbacks(broadcastRunnable);
        }
        trace("");
        broadcastRunnable = () -> {
            showBroadcast();
        };

        // broadcastDelay is in seconds, so a delay of 3 posts the next line after 3000 ms.
        handler.postDelayed(broadcastRunnable, broadcastDelay * 1000);
    }


    /**
     * In plain mode an unavailable check-in just closes the screen. In red-packet mode it
     * continues even when unavailable. The request posts a single field set to 0, and on success
     * the screen stays open until the dialog reports a choice.
     */
    private void onRedPacketClicked() {
        if (!displayRedPacket) {
            // 不展示红包
            if (!isCheckInAvailable()) {
                traceValue(false, -4898663997905807551L, 0.2362529335688488, -822833316);
                finish();
                return;
            }
        }
        if (autoCheckInRunnable != null) {
            traceValue(true, 2090703241277308741L, 0.7502546037235462, 367588770);
            handler.removeCallbacks(autoCheckInRunnable);
        }

        // The flag is stored as true before the request is sent, so it is already set even if the
        // request later fails.
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);

        sendStatistics(0, StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        trace("");

        // The interstitial is shown at the same time as the request is sent, without waiting for
        // the reply.
        AdHelper.showInterstitialAd(activityRef.get(), adTag);

        HttpRequest request = HttpRequest.postRequest(ApiEnvironment.getBaseUrl(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);

        HttpRequest.ResponseCallback callback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            // Only one specific choice string continues to the reward video, passing the reply's
            // extra as deviceIdentifier together with a fixed ad unit and extra. Any other choice,
            // including a dismissal, closes the screen.
            private void onDialogChoice(String reportExtra, int code, String choice) {
                if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(choice)) {
                    callVerifyAdThenSubmit(CheckInActivity.this, reportExtra, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    traceStep(-1149879101539825784L, 0.88580036F);
                    callSendStatistics(CheckInActivity.this, code, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    CheckInActivity.this.finish();
                }
                traceStep(-658697152515783913L, 0.3143347F);
            }

            @Override
            public void onFinish(boolean b) {
                super.onFinish(b);
            }

            @Override
            public void onError(int status, String message, String errorBody) {
                super.onError(status, message, errorBody);
                traceStep(262212461573624145L, 0.56008536F);
                ToastUtils.showShortToast(CheckInActivity.this.getApplicationContext(), TextUtils.isEmpty(message) ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : message);
                CheckInActivity.this.finish();
            }

            // A missing data object gives a repeat count of 0 and an empty extra. The reply code
            // is reused as the statistics coin value and as the dialog duration.
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    traceStep(7891393387012805724L, 0.6449994F);
                    // 获取响应 code
                    int code = jsonObject.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    JSONObject data = jsonObject.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    int repeatCount = data == null ? 0 : data.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    String reportExtra = data == null ? "" : data.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    traceStep(5237742255541482967L, 0.08278847F);
                    callSendStatistics(CheckInActivity.this, code, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    Activity activity = (Activity) callGetActivityRef(CheckInActivity.this).get();
                    DialogAdConfig feedItem = new DialogAdConfig();
                    String decrypted = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    traceStep(4864114934554275129L, 0.34477568F);
                    DialogAdConfig previewItem = feedItem.setAppId(decrypted).setDuration(code).setExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{})).setTitle(String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), DialogManager.getInstance().getCoinCount(), DialogManager.getInstance().getCoinRate()));
                    String template = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    traceStep(5766611770306877343L, 0.7262428F);
                    DialogAdConfig item = previewItem.setIcon(template).setRepeatCount(repeatCount).setReportExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{})).setCloseable(true).setVisible(true);
                    // The dialog's choice is handled by onDialogChoice, which captures this
                    // reply's extra and code.
                    AdDispatcher.loadAdWithCallback(activity, callGetClassTag(CheckInActivity.this), item, choice -> onDialogChoice(reportExtra, code, choice));
                    traceStep(5529083705505114564L, 0.4372782F);
                    // After the dialog is requested, false is written to the default MMKV store
                    // under a fixed key.
                    MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
                    traceStep(4298219696760992783L, 0.009857357F);
                } else {
                    ToastUtils.showShortToast(CheckInActivity.this.getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    CheckInActivity.this.finish();
                }
                traceStep(4266112972494085432L, 0.31709254F);
            }

            public static boolean traceStep(long l, float f) {
                return true;
            }
        };
        trace("");
        request.execute(callback);
        traceValue(false, -2139831377183780829L, 0.5826548738045781, 1953184551);
    }

    /**
     * findViewById returns null for an id missing from the layout, so the setText call on the next
     * line would then fail.
     */
    private TextView setTextById(@IdRes int textViewId, CharSequence sequence) {
        TextView textView = findViewById(textViewId);
        textView.setText(sequence);
        trace("");
        return textView;
    }

    /**
     * Shared by all instances: set in onCreate, cleared in onDestroy and checked by launch.
     */
    private static boolean activityAlive;

    /**
     * An unavailable check-in closes the screen at once. Otherwise the pending auto check-in is
     * removed, an event is recorded and the result page is scheduled.
     */
    private void onRedPacketButtonClicked(final View view) {
        if (!isCheckInAvailable()) {
            traceValue(true, 7520633879195729269L, 0.9879913011408029, 802537100);
            finish();
            return;
        }
        if (autoCheckInRunnable != null) {
            trace("");
            handler.removeCallbacks(autoCheckInRunnable);
        }
        if (isCheckInAvailable()) {

            sendStatistics(0, StringDecoder.decrypt(new byte[]{}, new byte[]{}));

            scheduleResultOpen();
        } else {
            traceValue(true, -5737394935620329390L, 0.033668338215296245, -515724093);
            sendStatistics(0, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            finish();
        }

    }

    /**
     * 绑定金币布局
     */
    private void bindCoinViews() {
        // Coin labels are written only when the list holds exactly seven values, and only for days
        // 1, 2, 4, 5 and 6. Days 3 and 7 keep their layout text, which matches their special
        // backgrounds in refreshDayViews.
        if (checkInData.getCheckinCoinList() != null && checkInData.getCheckinCoinList().size() == 7) {
            trace("");
            setTextById(R.id.tv_day1_coin, String.valueOf(checkInData.getCheckinCoinList().get(0)));
            setTextById(R.id.tv_day2_coin, String.valueOf(checkInData.getCheckinCoinList().get(1)));
            setTextById(R.id.tv_day4_coin, String.valueOf(checkInData.getCheckinCoinList().get(3)));
            setTextById(R.id.tv_day5_coin, String.valueOf(checkInData.getCheckinCoinList().get(4)));
            traceValue(true, -500352261780363617L, 0.8957688745658493, 553418987);
            setTextById(R.id.tv_day6_coin, String.valueOf(checkInData.getCheckinCoinList().get(5)));
        }
    }

    private void onCheckInDataChanged(CheckinConfig configData) {
        // 第一次进入页面， 数据变更不触发页面的刷新
        if (!dataLoaded) {
            // The first delivery is skipped when data was not marked as loaded, because onCreate
            // has just asked DialogManager for a fresh config.
            trace("");
            dataLoaded = true;
            return;
        }
        // 处理数据的变更
        if (configData != null) {
            // Null values are ignored, so the screen keeps its last bound state.
            checkInData = configData;
            trace("");
            // A config that reports check-in closed ends the screen instead of redrawing it.
            if (!checkInData.isCheckinIsOpen()) {
                finish();
                return;
            } else {
                displayRedPacket = checkInData.isDisplayRPBtn();
                trace("");
                // 数据更新触发页面的刷新
                bindCheckInData();
            }
        }
    }

    private void scheduleResultOpen() {
        // The auto check-in and the red-packet button both come through here with the same key and
        // a 2000 ms window passed to QfqFunctionUtil.throttle.
        QfqFunctionUtil.throttle(StringDecoder.decrypt(new byte[]{}, new byte[]{}), () -> {
            openResultPage();
        }, 2000);
        traceValue(true, 8693617345639895374L, 0.30896481780481067, 1933474276);
    }


    /**
     * 开始倒计时
     */
    private void startCountDown() {
        // The info text is shown only while check-in is unavailable. The remaining count is
        // checked first, so with none remaining the fixed text is shown even if a countdown is
        // still set.
        if (!isCheckInAvailable()) {

            traceValue(true, -4076558172250773559L, 0.7665086888568865, 680514503);
            checkInInfoText.setVisibility(View.VISIBLE);

            // 倒计时逻辑
            if (checkInData.getCheckinRemain() == 0) {
                // This fixed text covers both zero remaining check-ins and the case where a
                // countdown is still set.
                checkInInfoText.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } else {
                trace("");
                checkInInfoText.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkInData.getCheckinCountdown()));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // CountDownTimer takes milliseconds, so a countdown of 90 seconds becomes 90000 ms
                // with one tick each second.
                countDownTimer = new CountDownTimer(checkInData.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        // The cast applies to l before the division, so a tick at 89500 ms shows
                        // 89 seconds.
                        getInfoViewFor(CheckInActivity.this).setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + TimeFormatter.getInstance(CheckInActivity.this.getApplicationContext()).formatDuration((int) l / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown and rebinding makes isCheckInAvailable true
                        // whenever check-ins remain, which hides this text and switches both
                        // buttons to their available state.
                        getCheckInData(CheckInActivity.this).setCheckinCountdown(0);
                        traceTimerEnd("", 0.7246474962750931, 0.8697981F, false);
                        // 再次绑定数据
                        callBindCheckInData(CheckInActivity.this);
                    }

                    public static void traceTimerEnd(String s, double d, float f, boolean z) {}
                };
                traceValue(true, -2049813901812150109L, 0.845267824579222, 1586794877);
                countDownTimer = countDownTimer.start();
            }
        } else {
            checkInInfoText.setVisibility(View.GONE);
        }
        trace("");
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition, matching the no-animation
        // flag used when the screen is opened.
        overridePendingTransition(0, 0);
        traceValue(true, -7232806224904426261L, 0.5486659072348463, 213140417);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and the layout. activityRef must be
        // assigned before anything reads it, and initViews must run before showBroadcast uses
        // broadcastText.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        traceValue(true, -6454634256865755681L, 0.3631300381642125, -1213086821);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        initViews();
        traceValue(true, -2786122061752439321L, 0.8370103540999952, -81815728);
        // 展示播放条
        showBroadcast();

        activityAlive = true;
        Intent intent = getIntent();
        if (intent != null) {
            trace("");
            // The extra can only turn dataLoaded true. When it is absent, the current false value
            // is kept.
            dataLoaded = intent.getBooleanExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), dataLoaded);
        }
        // Only when no loaded data was signalled is a fresh config requested. Observing with this
        // activity as lifecycle owner limits delivery to while it is started and removes the
        // observer on destroy.
        if (!dataLoaded) {
            // 拉取配置
            DialogManager.getInstance().loadConfig(null, 0);
        }
        traceValue(true, 2141112646206031314L, 0.3145860972665103, -509176650);
        // 监听数据变更
        DialogManager.getInstance().getConfigLiveData().observe(this, checkInData -> {
            onCheckInDataChanged(checkInData);
        });

        trace("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceValue(false, 9182593094243190460L, 0.40551788310868386, -1288606829);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        traceValue(false, -4302390664066804160L, 0.9028166115005801, 1020848260);
        // Clearing the flag here lets launch open the screen again once this instance is gone.
        activityAlive = false;
    }

    /**
     * Available only with a loaded config, no running countdown and at least one check-in
     * remaining. For example, a countdown of 0 with 2 remaining gives true, while a countdown of
     * 30 or 0 remaining gives false.
     */
    public boolean isCheckInAvailable() {
        return checkInData != null
                && checkInData.getCheckinCountdown() == 0
                && checkInData.getCheckinRemain() > 0
                ;
    }

    public static String trace(String s) {
        return "";
    }

    public static float traceValue(boolean z, long l, double d, int i) {
        return 0.55363166F;
    }
}
