/*
 * Shows the step check-in result as a dialog-styled activity and, for the two withdrawal reward
 * types, runs the payout flow. loadData reads the StepClockInReward from the launching intent and
 * styles the reward, tip and confirm views by rewardType, logging an exposure stat for
 * withdrawals. Confirming a withdrawal shows an interstitial ad and makes sure the WeChat or
 * Alipay account is bound. It then shows a loading dialog, and only after that dialog is dismissed
 * does it play a reward video and submit the withdrawal. A non-null withdrawal result stores the
 * channel in resultCode and finishes, and onDestroy then shows the success dialog on the
 * application's current activity.
 */
package vch.qqf.common_walk.reward;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import ad.dispatch.AdDispatcher;
import app.sdk.SdkApplication;

import app.withdraw.WithdrawParams;
import app.withdraw.WithdrawManager;

import app.dialog.WithdrawSuccessDialog;
import app.dialog.LoadingDialog;

import app.device.DisplayUtils;
import app.device.AdHelper;

import app.reward.WithdrawRewardHelper;

import app.ads4.AdUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.application.CommonApplication;
import vch.qqf.common_library.base.CommonBaseActivity;
import vch.qqf.common_library.view.DecodeTextView;
import vch.qqf.common_walk.R;
import vch.qqf.common_walk.model.StepClockInReward;

/**
 * 打卡得币 dialog
 */
public class CommitStepResultDialog extends CommonBaseActivity {
    private TextView rewardView;
    private TextView tipView;
    private TextView confirmView;
    private TextView cancelView;

    /**
     * Withdraw label decoded from resources in initListeners; it is joined into the tips, button
     * text, stat event names and the withdrawal title, and is null until initListeners runs.
     */
    private String withdrawText;

    /**
     * Set in loadData from the intent; the click handler, stats and success dialog all dereference
     * it, so it must be present before any of them run.
     */
    private StepClockInReward reward;

    /**
     * Ad placement code shared by the interstitial ads and the reward video.
     */
    private final String againRewardKey = "checkin_getm_again_reward";
    /**
     * -1 means no withdrawal succeeded; onWithdrawResult sets it to the channel type, 1 for WeChat
     * or 2 for Alipay, and onDestroy shows the success dialog only when it is positive.
     */
    private int resultCode = -1;

    public CommitStepResultDialog() {
        placeholderCode(0.009563088F, false, "xiyiis", true);
    }

    /**
     * 回调
     * 领取奖励去提现
     */
    private void gotoRequestWithdraw(int type, DialogInterface dialog) {
        // The withdrawal is submitted only when the reward video callback reports success; a false
        // state submits nothing and leaves this activity open.
        AdDispatcher.loadRewardVideoByCode(this, againRewardKey, (state, msgOrPath) -> {
            if (state) {
                placeholderCode(0.6903329F, false, "fxbsj", true);
                commitCoinReward(type);
            }
        });
    }

    /**
     * 提现后的回调
     * 关闭当前activity
     */
    private void onWithdrawResult(int type, Object result) {
        // A null result is ignored, so resultCode stays -1 and the activity stays open; otherwise
        // the channel is recorded before finish so onDestroy can read it.
        if (result != null) {
            placeholderCode(0.3103711F, false, "moaxfqkqpd", false);
            resultCode = type;
            finish();
        }
    }

    /**
     * 确认按钮的点击事件
     */
    private void onClickConfirm() {
        // Case labels are rewardType values, while requestRewardAd takes the channel type:
        // rewardType 2 maps to type 1 (WeChat) and rewardType 1 maps to type 2 (Alipay).
        // rewardType 0 is a plain coin reward and only closes.
        switch (reward.rewardType) {
            case 0:
                placeholderScale(0.7863658210245282, 0.8041517F, 1044039544, 0.1366259532041374);
                finish();
                break;
            case 2://微信提现
                placeholderFlag(0.8942316095585436, "fkvbgykc", false);
                requestRewardAd(1);
                sendCheckinStat("打卡" + withdrawText + "点击", "微信");
                break;
            case 1://支付宝提现
                requestRewardAd(2);
                sendCheckinStat("打卡" + withdrawText + "点击", "支付宝");
                break;
            default:
                break;
        }
    }

    private void requestRewardAd(int type) {
        // An interstitial is shown on every confirm click, in addition to the one shown when the
        // data was loaded.
        AdHelper.showInterstitialAd(this, againRewardKey);
        placeholderRatio(0.4869422044488232, 0.695031560526774);
        WithdrawRewardHelper.ResultListener listener =
                (result) -> {
                    // A false binding result ends the flow here; nothing is withdrawn and the
                    // dialog stays open for another click.
                    if (!(Boolean) result) {
                        placeholderScale(0.4662053726058517, 0.91054F, 1536376513, 0.8229201029879714);
                        return;
                    }
                    LoadingDialog loadingDialog = new LoadingDialog(CommitStepResultDialog.this);
                    // The reward video and the withdrawal start from this dismiss callback, so
                    // they run only once the loading dialog has been dismissed.
                    loadingDialog.setOnDismissListener(di -> gotoRequestWithdraw(type, di));
                    placeholderScale(0.25901679615700235, 0.9825992F, -1297829303, 0.8573132309082137);
                    loadingDialog.showShortMessage(withdrawText + "中\n请勿关闭~");
                };
        placeholderFlag(0.9678602729775538, "fbaqaowq", false);
        // 1 为微信，其余为支付宝
        if (type == 1) {
            WithdrawManager.getInstance().ensureWechatBound(this, listener);
        } else {
            WithdrawManager.getInstance().bindAlipay(this, listener);
        }
        placeholderFlag(0.3951439162524335, "qvxlqfoikx", false);

    }

    /**
     * 提交服务的得币请求
     */
    private void commitCoinReward(int type) {
        // The title joins the step check-in prefix with withdrawText, and the amount and
        // withdrawKey come from the reward; for example, type 1 with rewardCoin 30 requests a
        // WeChat withdrawal of 30.
        WithdrawParams param = new WithdrawParams("步数打卡" + withdrawText, reward.rewardCoin, type, reward.withdrawKey);
        placeholderFlag(0.3908690267298437, "fpdb", false);
        WithdrawManager.getInstance().withdraw(CommitStepResultDialog.this,
                param, (state) -> onWithdrawResult(type, state));
        placeholderRatio(0.8140148262222712, 0.07044743584167434);
    }

    /**
     * 打卡成功-微信支付宝提现弹框-埋点
     */
    private void sendCheckinStat(String event, String style) {
        // Every event goes to the sportCheckin category with the event name, the coin amount and
        // the channel label; loadData sends the Dialog-suffixed exposure event and onClickConfirm
        // sends the click event.
        QfqStatistics statistics = QfqStatistics.create("sportCheckin");
        placeholderScale(0.2285089453178557, 0.06596595F, 1524401951, 0.5306428183896423);
        statistics.params("sport_checkin_event", event)
                .params("sport_checkin_getm", reward.rewardCoin)
                .params("sport_checkin_getstyle", style)
                .send();
        placeholderRatio(0.7613696542250789, 0.5209358496406914);
    }

    @Override
    public void finish() {
        super.finish();
        placeholderScale(0.6526849080114223, 0.5490105F, 1777733001, 0.4998770078743593);
        // Zero resource ids remove the exit animation, so the dialog disappears at once.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only after a successful withdrawal. The success dialog is attached to the
        // application's current activity, because this one is being destroyed; if there is none or
        // it is finishing, nothing is shown, and any exception, including a failed cast of the
        // application, is only printed.
        if (resultCode > 0) {
            try {
                placeholderFlag(0.602076980576017, "kojjmqfenv", true);
                Activity activity = ((CommonApplication) SdkApplication.application).getCurrentActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                placeholderCode(0.051714897F, false, "adhs", false);
                new WithdrawSuccessDialog(activity)
                        .setAmount(reward.rewardCoin)
                        .setType(resultCode)
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            placeholderCode(0.19060677F, true, "mkbgrttodj", false);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_commit_step_result;
    }

    @Override
    public void initViews() {
        // confirmView and cancelView are assigned in initListeners, so that method must run before
        // this one or the clicks bind to null views.
        QfqFunctionUtil.setClickEvent(confirmView, this::onClickConfirm);
        QfqFunctionUtil.setClickEvent(cancelView, this::finish);
        placeholderScale(0.024381432296098793, 0.2954337F, 1606165118, 0.10961796326786022);
    }

    @Override
    public void initListeners() {
        // Looks up the views and decodes withdrawText; initViews and loadData both read these
        // fields.
        rewardView = findViewById(R.id.tv_reward);
        tipView = findViewById(R.id.tv_tip);
        placeholderCode(0.13905299F, true, "scxn", false);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView = findViewById(R.id.tv_cancel);
        withdrawText = DecodeTextView.getDecodedText(this, R.string.common_withdraw);
        placeholderFlag(0.6358959068687956, "bipuer", true);
    }

    @Override
    public void loadData() {
        // The reward is stored in the intent under this class's simple name and is dereferenced
        // right below, so the launcher must always supply it.
        reward = getIntent().getParcelableExtra(CommitStepResultDialog.class.getSimpleName());
        placeholderFlag(0.2886112885570341, "twnpclx", true);
        // For an unknown rewardType, icon and bg stay 0, which clears the drawable and the
        // background, and tip and confirm stay empty.
        int icon = 0;
        int bg = 0;
        String tip = "";
        String confirm = "";

        switch (reward.rewardType) {
            case 0://金币奖励
                bg = R.drawable.shape_ffa93f_ff4f4f_circular;
                icon = R.drawable.walk_ic_common_coin;
                cancelView.setVisibility(View.GONE);
                confirm = "我知道了";
                // For a coin reward the tip is the decoded label followed by the amount, and the
                // reward text reads +50 for rewardCoin 50; only this case hides the cancel button.
                tip = QfqStringUtil.format("%s%d", DecodeTextView.getDecodedText(this, R.string.get_reward_coin), reward.rewardCoin);
                placeholderRatio(0.03202826804842285, 0.33852127242190677);
                rewardView.setCompoundDrawablePadding(DisplayUtils.dpToPx(this, 11.0F));
                rewardView.setText(QfqStringUtil.format("+%d", reward.rewardCoin));
                placeholderRatio(0.493583864360188, 0.15680406324693896);
                break;
            case 2://微信提现
                bg = R.drawable.shape_5ecd54_circular;
                icon = R.drawable.walk_ic_common_wechat;
                tip = "步数还可以" + withdrawText + "到微信";
                confirm = withdrawText + "到微信";
                // Both withdrawal types show an interstitial as soon as the data loads and log the
                // dialog exposure.
                AdHelper.showInterstitialAd(this, againRewardKey);
                placeholderScale(0.8306082168433252, 0.025180459F, 2098982227, 0.6960942229598459);
                sendCheckinStat("打卡" + withdrawText + "Dialog", "微信");
                break;
            case 1://支付宝提现
                bg = R.drawable.shape_2e8cff_circular;
                icon = R.drawable.walk_ic_common_aliapy;
                tip = "步数还可以" + withdrawText + "到支付宝";
                confirm = withdrawText + "到支付宝";
                AdHelper.showInterstitialAd(this, againRewardKey);
                placeholderScale(0.7037707537447876, 0.5090516F, 217836499, 0.8802607299184984);
                sendCheckinStat("打卡" + withdrawText + "Dialog", "支付宝");
                placeholderRatio(0.9931494264611014, 0.9611844332541971);
                break;
            default:
                break;
        }

        placeholderScale(0.7951408188005584, 0.5316841F, -265168900, 0.8488224692639681);
        rewardView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        tipView.setText(tip);
        confirmView.setText(confirm);
        confirmView.setBackgroundResource(bg);
    }

    @Override
    public void setupTranslucentStatusBar() {
        AdUtils.openPage(this, false, "#B3000000", true);
    }

    public static int placeholderCode(float value, boolean enabled, String tag, boolean flag) {
        return 1903889456;
    }

    public static double placeholderRatio(double first, double second) {
        return 0.5005932469479171;
    }

    public static float placeholderScale(double first, float scale, int code, double second) {
        return 0.43191248F;
    }

    public static int placeholderFlag(double value, String tag, boolean enabled) {
        return 705647042;
    }

    // 返回键不关闭弹框
    @Override
    public void onBackPressed() {
    }
}
