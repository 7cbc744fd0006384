/*
 * Lets a game web page open native reward, answer-result, guide, lottery and chest dialogs, and
 * reports the user's choice back to the page. Each JavaScript entry point passes a lambda to
 * runOnActivity. The private helper then registers a WithdrawRewardHelper listener keyed by the
 * dialog class's simple name and starts the dialog. Later the listener builds a
 * "javascript:DRQFQ.<callbackFormat>(...)" string for callJs. The newcomer and guide flows on a
 * CommonBaseMainActivity that is not yet ready wait for a SplashAdManager ready callback. Two
 * dialog fields are created lazily and reused, with their dismiss listener replaced on each call.
 */
package reward.bridge;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.tencent.mmkv.MMKV;

import app.splash.SplashAdManager;

import app.jsbridge.WebJsBridge;

import character.CharacterManager;

import checkin.DialogManager;

import app.reward.WithdrawRewardHelper;

import dialog.RewardDialog;
import dialog.ToastDialog;


import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.base.CommonBaseMainActivity;
import vch.qqf.z_common_character.CharacterActivity;
import vch.qqf.z_common_character.model.CorrectRewardModel;
import vch.qqf.z_common_character.reward.QfqDorreNexDialog;
import vch.qqf.z_common_character.reward.QfqChestRewardDialog;
import vch.qqf.z_common_character.reward.QfqCorrectDoubleRewardDialog;
import vch.qqf.z_common_character.reward.QfqCorrectRewardDialog;
import vch.qqf.z_common_character.reward.QfqLotteryRewardDialog;
import vch.qqf.z_common_character.reward.QfqNewcomerRewardDialog;
import vch.qqf.z_common_character.reward.QfqTaskRewardDialog;
import vch.qqf.z_common_character.reward.QfqWrongAnswerDialog;
import vch.qqf.z_common_character.web.GameWebActivity;

/**
 * Game Web调用 奖励处理
 */
public class RewardJsBridge extends WebJsBridge {
    /**
     * Created on the first non-Integer double-reward result and reused afterwards; its dismiss
     * listener is reset each time, so only the most recent callbackFormat is answered.
     */
    private ToastDialog textDialog;
    /**
     * Created on the first showAnswerReward call with that call's activity and reused after that,
     * even when later calls come from a different activity.
     */
    private RewardDialog rewardDialog;

    public RewardJsBridge(Activity activity) {
        super(activity);
    }

    public RewardJsBridge(Activity activity, Fragment fragment) {
        super(activity, fragment);
    }

    @JavascriptInterface
    @Override
    public void switchTabByUrl(String url, String callbackFormat) {
        // Only CommonBaseMainActivity and CharacterActivity react; any other activity type ignores
        // the request.
        runOnActivity(activity -> switchTabInActivity(callbackFormat, url, activity));
    }

    /**
     * 答题正确，展示奖励
     *
     * @param strJson 奖励配置
     */
    @JavascriptInterface
    public void showCorrectReward(String strJson, String callbackFormat) {
        // strJson is parsed into a CorrectRewardModel inside the helper, and the page gets back
        // the integer choice the dialog reports.
        runOnActivity(activity -> showCorrectRewardDialog(callbackFormat, strJson, activity));
    }

    /**
     * 答题正确，双倍奖励
     */
    @JavascriptInterface
    public void showCorrectDoubleReward(String strJson, String callbackFormat) {
        runOnActivity(activity -> showDoubleRewardDialog(callbackFormat, strJson, activity));
    }

    /**
     * 答题错误
     */
    @JavascriptInterface
    public void showWrongAnswer(final int wrongAnswers, final String reward, final String url, final String callbackFormat) {
        // The page's callback receives the integer the wrong-answer dialog reports through its
        // listener.
        runOnActivity(activity -> showWrongAnswerDialog(callbackFormat, wrongAnswers, reward, url, activity));
    }

    /**
     * 展示奖励弹窗
     */
    @JavascriptInterface
    public void showAnswerReward(final int taskRewardAmount, final boolean isShowSign, final String callbackFormat) {
        // The page's callback is called with no arguments once the reward dialog is dismissed, not
        // when it opens.
        runOnActivity(activity -> showRewardDialog(callbackFormat, taskRewardAmount, isShowSign, activity));
    }

    /**
     * 领取新人奖励
     */
    @Override
    @JavascriptInterface
    public void receiveNewcomerReward() {
        // Takes no callbackFormat; completion is always reported to the fixed page function
        // afterGetAward.
        runOnActivity(activity -> handleNewcomerReward(activity));
    }

    /**
     * 答题引导
     */
    @JavascriptInterface
    public void showDorreNex(final int nowAwardStep, final String callbackFormat) {
        // nowAwardStep is passed straight to the guide dialog; the callback fires with no
        // arguments when that dialog reports back.
        runOnActivity(activity -> dispatchDorreNex(nowAwardStep, callbackFormat, activity));
    }

    /**
     * 任务奖励弹窗
     */
    @JavascriptInterface
    public void showTaskRewardDialog(int rewardCount, String title, String taskName, String callback) {
        // title and taskName arrive in openTaskRewardDialog as its sign and taskKey parameters, in
        // that order.
        runOnActivity(activity -> openTaskRewardDialog(callback, rewardCount, title, taskName, activity));
    }

    @JavascriptInterface
    public void showLotteryRewardDialog(int resultId, final int taskRewardAmount) {
        // No listener or JavaScript callback is set up, so the page hears nothing when this dialog
        // closes.
        runOnActivity(activity -> QfqLotteryRewardDialog.start(activity, resultId, taskRewardAmount));
    }

    @JavascriptInterface
    public void showChestReward(int rewardCount) {
        // Like the lottery dialog, no result is sent back to the page.
        runOnActivity(activity -> QfqChestRewardDialog.show(activity, rewardCount));
    }

    @Override
    public Class getWebActivityClass() {
        // Web pages opened through this bridge use GameWebActivity.
        return GameWebActivity.class;
    }

    /**
     * Handles CommonBaseMainActivity (now or after the splash is ready) and CharacterActivity; for
     * any other activity nothing happens.
     */
    private void handleNewcomerReward(Activity activity) {
        if (activity instanceof CommonBaseMainActivity) {
            CommonBaseMainActivity mMainActivity = (CommonBaseMainActivity) activity;

            if (mMainActivity.isReady()) {
                showNewcomerReward(mMainActivity);
            } else {
                // The reward is deferred until the splash manager reports ready; onFailed is
                // empty, so on failure no reward video starts and the page is never notified.
                SplashAdManager.getInstance().addReadyCallback(new SplashAdManager.ReadyCallback() {
                    @Override
                    public void onComplete(int code) {
                        // Goes through the static helper with the outer bridge instance, which
                        // gives the same result as calling showNewcomerReward directly.
                        showNewcomerRewardFor(RewardJsBridge.this, mMainActivity);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorType, String msg) {

                    }
                });
            }
        } else if (activity instanceof CharacterActivity) {
            CharacterActivity mCharacterActivity = (CharacterActivity) activity;
            // Same sequence as showNewcomerReward: register the result listener, register the
            // dialog class with DialogManager, then start the reward video. The listener must
            // exist before the video starts so the result is not missed.
            WithdrawRewardHelper.addListener(QfqNewcomerRewardDialog.class.getSimpleName(), o -> onCharacterNewcomerFinished(o));
            DialogManager.getInstance().register(QfqNewcomerRewardDialog.class);
            mCharacterActivity.startRewardVideo();
        }
    }

    private void showWrongAnswerDialog(String callbackFormat, int wrongAnswers, String reward, String url, Activity activity) {
        // Sets the MMKV flag under DialogManager.KEY_PREFIX plus the answer key to true before the
        // dialog opens, as showCorrectRewardDialog also does.
        MMKV.defaultMMKV().encode(DialogManager.KEY_PREFIX + CharacterManager.answerKey, true);
        WithdrawRewardHelper.addListener(QfqWrongAnswerDialog.class.getSimpleName(), o -> onWrongAnswerFinished(callbackFormat, o));
        QfqWrongAnswerDialog.start(activity, wrongAnswers, reward, url);
    }

    /**
     * Static forwarder used from the anonymous ready callback.
     */
    public static void showNewcomerRewardFor(RewardJsBridge rewardJsBridge, CommonBaseMainActivity mMainActivity) {
        rewardJsBridge.showNewcomerReward(mMainActivity);
    }

    private void showDoubleRewardDialog(String callbackFormat, String strJson, Activity activity) {
        // The finish handler may get either an Integer amount or a String toast text; see
        // onCorrectRewardFinished.
        WithdrawRewardHelper.addListener(QfqCorrectDoubleRewardDialog.class.getSimpleName(), o -> onCorrectRewardFinished(callbackFormat, activity, o));
        QfqCorrectDoubleRewardDialog.start(activity, QfqStringUtil.fromJson(strJson, CorrectRewardModel.class));

    }

    /**
     * Reuses one RewardDialog so repeated calls do not stack new instances.
     */
    private void showRewardDialog(String callbackFormat, int taskRewardAmount, boolean isShowSign, Activity activity) {
        if (rewardDialog == null) {
            rewardDialog = new RewardDialog(activity);
        }

        // Replaced on every call, so a dismissal answers the latest callbackFormat and any earlier
        // pending one is dropped.
        rewardDialog.setOnDismissListener(dialog -> onRewardDialogDismissed(callbackFormat, dialog));
        rewardDialog.showReward(taskRewardAmount, isShowSign);
    }

    private void onRewardDialogDismissed(String callbackFormat, DialogInterface dialog) {
        // For example, callbackFormat "onClose" gives "javascript:DRQFQ.onClose()".
        String javascript = QfqStringUtil.format("javascript:DRQFQ.%s()", callbackFormat);

        callJs(javascript);
    }

    /**
     * Both activity types receive the same url and callbackFormat; any other type does nothing.
     */
    private void switchTabInActivity(String callbackFormat, String url, Activity activity) {
        if (activity instanceof CommonBaseMainActivity) {
            ((CommonBaseMainActivity) activity).executeJavascriptPage(url, callbackFormat);
        } else if (activity instanceof CharacterActivity) {
            ((CharacterActivity) activity).switchToPage(url, callbackFormat);
        }
    }

    private void onWrongAnswerFinished(String callbackFormat, Object o) {
        // The listener result is expected to be an Integer; unboxing it to int fails with an
        // exception for other types.
        int operate = (int) o;

        // For example, callbackFormat "next" with operate 1 gives "javascript:DRQFQ.next(1)".
        callJs(QfqStringUtil.format("javascript:DRQFQ.%s(%d)", callbackFormat, operate));
    }

    private void openTaskRewardDialog(String callbackFormat, int amount, String sign, String taskKey, Activity activity) {
        WithdrawRewardHelper.addListener(QfqTaskRewardDialog.class.getSimpleName(), o -> onTaskRewardFinished(callbackFormat, o));
        QfqTaskRewardDialog.start(activity, amount, sign, taskKey);
    }

    private void onTaskRewardFinished(String callbackFormat, Object o) {
        // Chains into a second dialog: the amount reported by the task dialog is shown in
        // RewardDialog without the sign flag, and the page's callback fires only when that dialog
        // is dismissed.
        showAnswerReward((int) o, false, callbackFormat);
    }

    /**
     * Static forwarder used from the anonymous ready callback in dispatchDorreNex.
     */
    public static void showDorreNexFor(RewardJsBridge rewardJsBridge, Activity activity, int nowAwardStep, String callbackFormat) {
        rewardJsBridge.showDorreNexDialog(activity, nowAwardStep, callbackFormat);
    }

    /**
     * 答题引导，展示奖励
     *
     * @param nowAwardStep 第几次 答题
     */
    private void dispatchDorreNex(final int nowAwardStep, final String callbackFormat, Activity activity) {
        // Unlike the newcomer flow, activities that are not CommonBaseMainActivity still get the
        // dialog at once.
        if (activity instanceof CommonBaseMainActivity) {
            final CommonBaseMainActivity mMainActivity = (CommonBaseMainActivity) activity;
            if (mMainActivity.isReady()) {
                showDorreNexDialog(mMainActivity, nowAwardStep, callbackFormat);
            } else {
                // onFailed is empty, so if the splash fails the guide dialog is never shown and
                // the page gets no callback.
                SplashAdManager.getInstance().addReadyCallback(new SplashAdManager.ReadyCallback() {
                    @Override
                    public void onComplete(int code) {
                        showDorreNexFor(RewardJsBridge.this, mMainActivity, nowAwardStep, callbackFormat);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorType, String msg) {

                    }
                });
            }
        } else {
            showDorreNexDialog(activity, nowAwardStep, callbackFormat);
        }
    }

    private void showDorreNexDialog(Activity activity, int nowAwardStep, String callbackFormat) {
        // The listener is added before launch so the dialog's result can reach onDorreNexFinished.
        WithdrawRewardHelper.addListener(QfqDorreNexDialog.class.getSimpleName(), o -> onDorreNexFinished(callbackFormat, o));
        QfqDorreNexDialog.launch(activity, nowAwardStep);
    }

    private void showNewcomerReward(CommonBaseMainActivity mMainActivity) {
        WithdrawRewardHelper.addListener(QfqNewcomerRewardDialog.class.getSimpleName(), o -> onNewcomerRewardFinished(o));
        DialogManager.getInstance().register(QfqNewcomerRewardDialog.class);
        mMainActivity.startRewardVideo();
    }

    private void showCorrectRewardDialog(String callbackFormat, String strJson, Activity activity) {
        // Sets the flag before registering the listener and starting the dialog.
        MMKV.defaultMMKV().encode(DialogManager.KEY_PREFIX + CharacterManager.answerKey, true);
        WithdrawRewardHelper.addListener(QfqCorrectRewardDialog.class.getSimpleName(), o -> onCorrectDialogFinished(callbackFormat, activity, o));
        QfqCorrectRewardDialog.start(activity, QfqStringUtil.fromJson(strJson, CorrectRewardModel.class));
    }

    private void onCorrectDialogFinished(String callbackFormat, Activity activity, Object o) {
        int operate = (int) o;
        //  operate == 3 :立即提现

        callJs(QfqStringUtil.format("javascript:DRQFQ.%s(%d)", callbackFormat, operate));
        // The page callback is sent first; then, for choice 3, the app opens the withdraw page
        // with a null callback.
        if (operate == 3) {
            if (activity instanceof CommonBaseMainActivity) {
                ((CommonBaseMainActivity) activity).executeJavascriptPage("game/idiom3/withdraw", null);
            } else if (activity instanceof CharacterActivity) {
                ((CharacterActivity) activity).switchToPage("game/idiom3/withdraw", null);
            }
        }
    }

    /**
     * The dialog's result value is ignored; the page only learns that the guide finished.
     */
    private void onDorreNexFinished(String callbackFormat, Object o) {
        String javascript = QfqStringUtil.format("javascript:DRQFQ.%s()", callbackFormat);
        callJs(javascript);
    }

    /**
     * Uses the fixed name afterGetAward instead of a callbackFormat supplied by the page.
     */
    private void onCharacterNewcomerFinished(Object o) {
        //领奖回调
        callJs("javascript:DRQFQ.afterGetAward()");
    }

    private void onCorrectRewardFinished(String callbackFormat, Activity activity, Object o) {
        // An Integer result means a reward amount, which goes into the answer-reward dialog whose
        // dismissal calls the page. Any other result is treated as a String for a toast.
        if (o instanceof Integer) {
            showAnswerReward((int) o, false, callbackFormat);
        } else {
            String toastText = (String) o;
            // Lazily built with the activity from the first toast and reused after that.
            if (textDialog == null) {
                textDialog = new ToastDialog(activity);
            }
            textDialog.setOnDismissListener(dialog -> onTextDialogDismissed(callbackFormat, dialog));

            textDialog.show(toastText);
        }

    }

    private void onTextDialogDismissed(String callbackFormat, DialogInterface dialog) {
        // Same format as onRewardDialogDismissed, so the page sees the same no-argument callback
        // whether it got an amount or a toast.
        String javascript = QfqStringUtil.format("javascript:DRQFQ.%s()", callbackFormat);
        callJs(javascript);
    }

    /**
     * The main-activity path reports completion to the same fixed page function as the
     * CharacterActivity path.
     */
    private void onNewcomerRewardFinished(Object o) {
        //领奖回调
        callJs("javascript:DRQFQ.afterGetAward()");
    }
}
