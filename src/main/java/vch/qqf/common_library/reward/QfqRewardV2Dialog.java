/*
 * Full-screen reward dialog activity that shows a reward amount, runs a five-second progress bar,
 * and only then lets the user close it or act on it. It is started through startDialog, which
 * passes the reward count, feed ad code and two flags as extras. The newcomer flag combined with
 * the ad switch picks the flow. Newcomers get an ad at once and, after the bar, a button that
 * plays another ad and then claims a server award. Everyone else gets a feed ad or an optional
 * splash ad before closing. Closing always leads either to the check-in dialog or to the
 * auto-withdraw dialog, chosen by the sign-in extra.
 */
package vch.qqf.common_library.reward;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Random;

import org.json.JSONObject;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import ad.dispatch.AdDispatcher;
import app.sdk.config.AppConfig;
import app.http.HttpRequest;
import app.sdk.widget.FeedAdView;

import device.DeviceRiskChecker;
import app.device.DisplayUtils;
import app.device.ToastUtils;
import app.device.AdHelper;

import splashad.SplashAdApi;

import app.ads2.VideoCallback;

import app.util.ApiUrls;
import app.util.ConfigManager;
import app.util.StartupGate;

import app.reward.WithdrawRewardHelper;

import app.ads4.AdUtils;

import event.EventSender;

import app.splash2.SplashManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.view.DecodeTextView;

public class QfqRewardV2Dialog extends OrientationActivity {

    public static final String EXTRA_REWARD_COUNT = "REWARD_COUNT";
    public static final String EXTRA_NEED_OPEN_SIGN_IN_DIALOG = "NEED_OPEN_SIGN_IN_DIALOG";
    public static final String EXTRA_IS_FROM_NEWCOMER = "IS_FROM_NEWCOMER";
    public static final String EXTRA_FEED_CODE = "FEED_CODE";


    private boolean isFromNewcomer = false;
    /**
     * Set while the repeat-reward ad is playing, so further taps on the OK button are ignored
     * until the ad callback returns.
     */
    private boolean isRewarding;

    private ImageView closeView;
    private ProgressBar progressBar;
    private DecodeTextView okButton;
    private View rewardContentView;
    private View loadingView;

    /**
     * Becomes true when the progress bar ends and gates the back key. It is cleared while a repeat
     * ad or award request is running, then set again afterwards.
     */
    private boolean awardFinished;

    /**
     * Does nothing for a null context or a reward count of zero or less. It also does nothing when
     * StartupGate.startIfEnabled reports that it handled the start.
     */
    public static void startDialog(Context context, int rewardCount, String feedCode, boolean openSiginInDialog, boolean isFromNewcomer) {
        if (context == null)
            return;
        if (rewardCount <= 0)
            return;
        if (StartupGate.startIfEnabled(context)) return;
        Intent intent = new Intent(context, QfqRewardV2Dialog.class);
        // Starting an activity from a non-Activity context requires a new task, so the flag is
        // added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_REWARD_COUNT, rewardCount);
        intent.putExtra(EXTRA_FEED_CODE, feedCode);
        intent.putExtra(EXTRA_NEED_OPEN_SIGN_IN_DIALOG, openSiginInDialog);
        intent.putExtra(EXTRA_IS_FROM_NEWCOMER, isFromNewcomer);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdUtils.openPage(this, false, "#B3000000", true);

        setContentView(R.layout.activity_qfq_reward_v2);
        isFromNewcomer = false;

        Intent intent = getIntent();
        String feedCode = null;
        if (intent != null) {
            isFromNewcomer = intent.getBooleanExtra(EXTRA_IS_FROM_NEWCOMER, false);
            feedCode = intent.getStringExtra(EXTRA_FEED_CODE);
        }

        reportDialogShown(isFromNewcomer);

        // Read once here and reused by the ad branches below, the end-of-progress listener and
        // onDestroy, so it stays constant for the dialog's lifetime.
        canShowReward = ConfigManager.getInstance().isAdEnabled();

        closeView = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            closeDialog();
        });
        progressBar = findViewById(R.id.progress);
        okButton = findViewById(R.id.tv_ok);
        rewardContentView = findViewById(R.id.ll_reward_content);
        rewardCountView = findViewById(R.id.tv_reward);
        // The count animation starts 500 ms after layout. animateRewardCount guards on visibility,
        // so it runs at most once.
        rewardContentView.postDelayed(() -> animateRewardCount(), 500);
        loadingView = findViewById(R.id.rl_loading);

        TextView ignoreView = findViewById(R.id.tv_ignore);
        FeedAdView feedContainer = findViewById(R.id.feed_view);
        // Only the no-ads branch gives the feed container an ad code. Both non-newcomer branches
        // push it down by 207.5 dp.
        if (canShowReward) {//广告
            if (isFromNewcomer) {//新用户------拉起广告
                // When FORCE_REWARD is stored as true, showAd switches to the type-4 "np_reward"
                // slot.
                forceReward = MMKV.defaultMMKV().decodeBool("FORCE_REWARD", false);
                ignoreView.setVisibility(View.VISIBLE);
                QfqFunctionUtil.setClickEvent(ignoreView, () -> {
                    closeDialog();
                });
                showAd(true, null);
            } else {//非新用户
                ignoreView.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) feedContainer.getLayoutParams();
                layoutParams.topMargin = DisplayUtils.dpToPx(this, 207.5f);
            }
        } else {
            ignoreView.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) feedContainer.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dpToPx(this, 207.5f);
            feedContainer.setAdCode(feedCode);
        }
        startProgressAnimation();
        //调起权限.
        //是否第一次领取
        if (isFromNewcomer && !MMKV.defaultMMKV().containsKey("FIRST_REWARD_CACHE")) {
            if (!AdUtils.isPrivacyAccepted() && !TextUtils.equals("0", AdUtils.getSessionKey())) {
                SplashManager.requestConfig(config -> requestCalendarPermission(config));
            }
        }
    }

    /**
     * Chooses the event code, key and label by flow and sends a single statistics event. The label
     * is the decoded string resource plus a fixed suffix.
     */
    private void reportDialogShown(boolean fromNewcomer) {
        String param = "";
        String eventCode = "";
        String eventKey = "";
        if (fromNewcomer) {
            param = DecodeTextView.getDecodedText(getApplicationContext(), R.string.newcomer_reward) + "Dialog展示";
            eventCode = "np_dlg_n";
            eventKey = "np_even_n";
        } else {
            param = DecodeTextView.getDecodedText(getApplicationContext(), R.string.common_check_in) + "成功Dialog展示";
            eventCode = "sign_dlg_n";
            eventKey = "sign_even_n";
        }
        QfqStatistics.create(eventCode).params(eventKey, param).send();
    }


    private boolean canShowReward;
    private boolean forceReward;

    /**
     * Both paths finish this activity after starting the next screen. With the sign-in extra set,
     * the check-in dialog opens marked as a first sign-in. Otherwise the auto-withdraw dialog is
     * shown.
     */
    private void closeDialog() {
        Intent intent = getIntent();
        //关闭----跳转到签到弹窗
        if (intent != null && intent.getBooleanExtra(EXTRA_NEED_OPEN_SIGN_IN_DIALOG, false)) {
            Intent signInIntent = new Intent(this, QfqCheckInRewardV2Dialog.class);
            signInIntent.putExtra("is_first_sign", true);
            WithdrawRewardHelper.startIntent(this, signInIntent);
            finish();
        } else {
            WithdrawRewardHelper.showAutoWithdrawDialog(this);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (awardFinished) {
            closeDialog();
        }
    }

    private int rewardCount;
    /**
     * Set to 10 raised to the digit count of the reward, so the random numbers shown have at most
     * that many digits.
     */
    private int randomBound;
    private final Random random = new Random();

    /**
     * The content is made visible before the intent is read, so it still appears when the count is
     * missing or zero. In that case no animation starts.
     */
    private void animateRewardCount() {
        if (rewardContentView.getVisibility() == View.VISIBLE) return;
        rewardContentView.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        if (intent == null) return;
        rewardCount = intent.getIntExtra(EXTRA_REWARD_COUNT, 0);
        if (rewardCount <= 0) return;

        String rewardCountStr = String.valueOf(rewardCount);
        // The width is fixed to the real number's measured width plus 10 px, so the view does not
        // resize while random numbers flicker through it.
        int measureTextViewWidth = (int) (rewardCountView.getPaint().measureText(rewardCountStr) + 10);
        int length = rewardCountStr.length();
        randomBound = 1;
        // Example: a reward of 350 has 3 digits, so randomBound becomes 1000 and the flicker shows
        // values from 0 to 999.
        for (int i = 0; i < length; i++) {
            randomBound *= 10;
        }
        rewardCountView.setWidth(measureTextViewWidth);
        countAnimator = ValueAnimator.ofFloat(0F, 1F);
        countAnimator.setDuration(3000L);
        countAnimator.addUpdateListener((animation) -> {
            updateCountText(rewardCountStr, animation);
        });
        countAnimator.start();
    }

    private ValueAnimator countAnimator;
    private ValueAnimator progressAnimator;
    private TextView rewardCountView;

    /**
     * Every animation frame shows a fresh random number. On the final frame, where the fraction
     * equals exactly 1, the real reward string replaces it.
     */
    private void updateCountText(String rewardCountStr, ValueAnimator animation) {
        int currentCount = random.nextInt(randomBound);
        rewardCountView.setText(String.valueOf(currentCount));
        if (Float.compare(animation.getAnimatedFraction(), 1F) == 0) {
            rewardCountView.setText(rewardCountStr);
        }
    }

    private void startProgressAnimation() {
        // The bar fills to 100 over 5 seconds with an ease-in-out curve. Its end listener is what
        // unlocks closing and wires up the OK button.
        progressAnimator = ValueAnimator.ofInt(100);
        progressAnimator.setDuration(5000);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(animation -> {
            updateProgress(animation);
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                awardFinished = true;
                closeView.setVisibility(View.VISIBLE);
                okButton.setEncodeText(R.string.receive_hongbao_reward);
                okButton.setTextSize(20);

                // setText here overrides the encoded text set just above, so in this flow the
                // button reads the literal label.
                if (isFromNewcomer && canShowReward) {
                    okButton.setText("再领一次");
                    QfqFunctionUtil.setClickEvent(okButton, () -> {
                        if (isRewarding) return;
                        // Back stays blocked while the ad plays. A failed ad re-enables it, and
                        // requestFirstAward re-enables it when its request finishes.
                        awardFinished = false;
                        isRewarding = true;

                        showAd(false, (success, message) -> {
                            if (success) {
                                requestFirstAward();
                            } else {
                                awardFinished = true;
                            }
                            isRewarding = false;
                        });

                    });
                } else {
                    // The withdraw label and splash detour apply only to non-newcomers, and only
                    // when a splash ad is already available at the moment the bar ends.
                    boolean showWithdraw = !isFromNewcomer && SplashAdApi.getInstance().hasAd();
                    if (showWithdraw) {
                        okButton.setEncodeText(R.string.withdraw_right_now);
                    }
                    QfqFunctionUtil.setClickEvent(okButton, () -> {
                        if (showWithdraw) {
                            //导流到 提现页面
                            loadingView.setVisibility(View.VISIBLE);
                            SplashAdApi.getInstance().showSplash(QfqRewardV2Dialog.this, result -> {
                                loadingView.setVisibility(View.GONE);

                                // Any Boolean result closes the dialog, whatever its value. Other
                                // result types only hide the loading view and leave the dialog
                                // open.
                                if (result instanceof Boolean)
                                    closeDialog();
                            });
                        } else {
                            closeDialog();
                        }
                    });
                }
            }
        });
        progressAnimator.start();
    }

    /**
     * Posts the first-award count to the award endpoint with the loading view shown. Only a
     * response containing "coin" hands over to QfqRewardV3Dialog, which receives the coin amount
     * and the same sign-in flag, and finishes this activity. Any other response leaves this dialog
     * open with back re-enabled.
     */
    private void requestFirstAward() {
        loadingView.setVisibility(View.VISIBLE);
        HttpRequest.postRequest(ApiUrls.getDataApiUrl(), "api/hong-bao-withdraw/first-award").addParam("awardcount", WithdrawRewardHelper.getFirstAwardCount()).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);
                if (json != null && json.has("coin")) {
                    EventSender.getInstance().sendToggle(true, true);
                    QfqRewardV3Dialog.show(QfqRewardV2Dialog.this, json.optInt("coin"), QfqRewardV2Dialog.this.getIntent().getBooleanExtra(EXTRA_NEED_OPEN_SIGN_IN_DIALOG, false));
                    MMKV.defaultMMKV().encode("IS_FIRST_AWARD", true);
                    QfqRewardV2Dialog.this.finish();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                // Empty error messages produce no toast.
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.showShortToast(QfqRewardV2Dialog.this, error);
                }
            }

            @Override
            public void onFinish(boolean success) {
                // Runs on both success and error, so back is re-enabled and the loading view is
                // hidden even after a failed request.
                awardFinished = true;
                loadingView.setVisibility(View.GONE);
                super.onFinish(success);
            }
        });
    }

    private void updateProgress(ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        progressBar.setProgress(progress);
    }

    /**
     * With isReward true the ad is shown through AdHelper and the callback is not used. With
     * isReward false, AdDispatcher gets the type and the callback, and the repeat-reward flow
     * depends on that callback.
     */
    private void showAd(boolean isReward, VideoCallback callback) {
        SplashManager.requestConfig(config -> {
            // Defaults of type 5 and "np_fullscreen" remain in effect when the config is null.
            int type = 5;
            String newcomerAdCode = "np_fullscreen";
            if (config != null) {
                // The config field read depends on whether AdUtils.getAppName() equals the literal
                // compared here.
                if (TextUtils.equals("tencent", AdUtils.getAppName())) {
                    newcomerAdCode = config.getNewcomerAdCode();
                } else {
                    newcomerAdCode = config.getNewcomerAllAdCode();
                }
                if (!TextUtils.isEmpty(newcomerAdCode)) {
                    // The configured value is expected as "type,code". For example, "4,abc" gives
                    // type 4 and code "abc". A non-numeric type keeps 5 but still uses the second
                    // part. Any other piece count, or an empty value, falls back to
                    // "np_fullscreen" with the type unchanged.
                    String[] split = newcomerAdCode.split(",");
                    if (split.length == 2) {
                        try {
                            type = Integer.parseInt(split[0]);
                        } catch (Exception ignored) {
                        }
                        newcomerAdCode = split[1];
                    } else {
                        newcomerAdCode = "np_fullscreen";
                    }
                } else {
                    newcomerAdCode = "np_fullscreen";
                }
            }

            // This override runs after the config is parsed, so a matching channel or the stored
            // force flag always wins.
            if (TextUtils.equals(AppConfig.getInstance().getConfig().getChannelId(), "203099001")
                    || forceReward) {
                type = 4;
                newcomerAdCode = "np_reward";
            }

            if (isReward) {
                if (type == 4) { //激励视频
                    AdHelper.showInterstitialAd(this, newcomerAdCode);
                } else { //全屏广告
                    AdHelper.loadDefaultAd(this, newcomerAdCode);
                }
            } else {
                AdDispatcher.loadAdByType(this, type, newcomerAdCode, callback);
            }
        });
    }

    /**
     * Nothing happens unless the config enables calendar writing. When permission is already held,
     * reminders are scheduled directly. Otherwise the request is logged and both calendar
     * permissions are asked for under request code 123.
     */
    private void requestCalendarPermission(AppConfig config) {
        if (config == null) return;
        boolean isSupportWriteCalendar = config.isSupportWriteCalendar();
        if (isSupportWriteCalendar) {
            if (DeviceRiskChecker.hasCalendarPermission(this)) {
                WithdrawRewardHelper.scheduleCheckInReminders(this);
            } else {
                QfqStatistics.create("calendar").params("calendar_per", "请求").send();
                requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 123);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Animators still running at teardown are cancelled before the activity goes away.
        if (countAnimator != null && countAnimator.isRunning())
            countAnimator.cancel();
        if (progressAnimator != null && progressAnimator.isRunning())
            progressAnimator.cancel();
        // Records that the newcomer reward was shown, which blocks the calendar prompt on later
        // launches. The stored value is 0 if the count animation never read the extra.
        if (isFromNewcomer && canShowReward)
            MMKV.defaultMMKV().encode("FIRST_REWARD_CACHE", rewardCount);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission is checked again with hasCalendarPermission instead of reading
        // grantResults. Reminders are scheduled only when calendar access is actually held.
        if (requestCode == 123) {
            //允许
            if (DeviceRiskChecker.hasCalendarPermission(this)) {
                QfqStatistics.create("calendar").params("calendar_per", "允许").send();
                WithdrawRewardHelper.scheduleCheckInReminders(this);
            }
        }
    }

}
