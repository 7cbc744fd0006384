/*
 * An activity shown as a dialog that either offers an Alipay withdrawal or, when started with a
 * positive amount extra, confirms an amount already withdrawn. onCreate builds the view from that
 * extra, binds the buttons and observes wallet data, which is refreshed on every resume and whose
 * first list entry becomes withdrawInfo. A withdraw click checks the remaining quota and the
 * balance, then calls bindAlipay, and a true callback result opens the video tips screen. When a
 * result with request code 1234 comes back, a video ad is loaded, and its success with a positive
 * "coin" extra sends the withdrawal request. A non-null reply reopens this activity in
 * confirmation mode with that amount and closes the current one.
 */
package vch.qqf.common_library.reward.alipay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import ad.dispatch.AdDispatcher;

import app.sdk.core.model.CheckinStatus;
import app.sdk.core.model.UserRewardInfo;
import app.sdk.core.model.WithdrawInfo;

import app.withdraw.WithdrawParams;
import app.withdraw.WithdrawManager;

import app.device.ToastUtils;

import app.util.StartupGate;

import app.reward.WithdrawRewardHelper;

import app.ads4.AdUtils;

import checkin.DialogManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.reward.QfqWalletPacketDialog;
import vch.qqf.common_library.reward.QfqWithdrawVideoTipsActivity;
import vch.qqf.common_library.view.DecodeTextView;

public class QfqAlipayWithdrawDialog extends OrientationActivity {
    private DecodeTextView positiveButton;
    /**
     * Amount read from the intent extra; above zero it switches the dialog to confirmation mode,
     * and it is divided by 10000 for display, so 50000 is passed to the format as 5.0.
     */
    private int withdrawnCoin;
    /**
     * Copied from the additional section of each wallet update; it keeps its previous value when
     * an update has no additional section.
     */
    private int todayViewCount;
    /**
     * First entry of the wallet list; it stays null until data arrives, and while it is null
     * withdraw() does nothing.
     */
    private WithdrawInfo withdrawInfo;

    private void withdraw() {
        WithdrawInfo option = withdrawInfo;
        if (option == null) {
            return;
        }
        // Only a remain of exactly zero stops here with the quota-used-up toast.
        if (option.remain == 0) {
            ToastUtils.showShortToast(this, "今天" + DecodeTextView.getDecodedText(this, R.string.common_quota) + "已提完，请明日再来");
            return;
        }

        // When the balance is below the option's coin, the wallet packet dialog is opened so the
        // user can earn more, and nothing is withdrawn.
        if (DialogManager.getInstance().getBalance() < withdrawInfo.coin) {
            ToastUtils.showShortToast(this, DecodeTextView.getDecodedText(this, R.string.common_balance) + "不足，先观看视频" + DecodeTextView.getDecodedText(this, R.string.get_reward));
            QfqWalletPacketDialog.startDialog(this, false);
            return;
        }

        WithdrawManager.getInstance().bindAlipay(this, this::onVideoResult);
    }

    /**
     * Only a true result continues, passing the option's coin and the ad code to the tips
     * activity.
     */
    private void onVideoResult(Object object) {
        boolean pass = (boolean) object;
        if (!pass) {
            return;
        }
        QfqWithdrawVideoTipsActivity.launch(this, withdrawInfo.coin, "home_tempo_fullscreen");
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::finish);
        QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClick);
    }

    /**
     * The request carries a fixed source label, the amount, the manager's pending type and the
     * checkin flag, or an empty flag when withdrawInfo has no additional section.
     */
    private void requestAuth(int withdrawAmount) {
        CheckinStatus additional = withdrawInfo.additional;
        WithdrawParams params = new WithdrawParams(
                "支付宝浮标",
                withdrawAmount,
                WithdrawManager.getInstance().getPendingType(),
                additional != null ? additional.flag : ""
        );
        WithdrawManager.getInstance().withdraw(this, params, (Object o) -> onVerifyResult(withdrawAmount, o));
    }

    /**
     * A null reply leaves the dialog as it is; any other reply opens a fresh copy in confirmation
     * mode with the amount and closes this one.
     */
    private void onVerifyResult(int withdrawAmount, Object object) {
        if (object == null) {
            return;
        }

        start(this, withdrawAmount);
        finish();


    }

    public static void start(Context context, int withdrawAmount) {
        // A null context is ignored, and when StartupGate.startIfEnabled returns true nothing is
        // launched.
        if (context == null) {
            return;
        }
        if (StartupGate.startIfEnabled(context)) return;
        Intent intent = new Intent(context, QfqAlipayWithdrawDialog.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The extra is keyed by the class's simple name, the same key initView reads back, with 0
        // as its default.
        intent.putExtra(QfqAlipayWithdrawDialog.class.getSimpleName(), withdrawAmount);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    private void initView() {
        TextView tvContent = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.btn_positive);
        withdrawnCoin = getIntent().getIntExtra(QfqAlipayWithdrawDialog.class.getSimpleName(), 0);
        // A positive amount means a withdrawal already happened, so the text shows it and the
        // button changes to continue earning.
        if (withdrawnCoin > 0) {
            tvContent.setText(QfqStringUtil.format(
                    DecodeTextView.getDecodedText(getApplicationContext(), R.string.already_withdraw_n_yuan_to_alipay),
                    withdrawnCoin / 10000f));
            positiveButton.setEncodeText(R.string.continue_earn_money);
        } else {
            String contentStr = DecodeTextView.getDecodedText(getApplicationContext(), R.string.alipay_max_withdraw_5_yuan);
            //最后两个字符设为富文本
            int start = contentStr.length() - 2;
            int end = contentStr.length();
            SpannableString text = new SpannableString(contentStr);
            //字体大小设置28
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(28, true);
            text.setSpan(sizeSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置字体颜色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FC3A51"));
            text.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //加粗
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            text.setSpan(styleSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvContent.setText(text);
            positiveButton.setEncodeText(R.string.withdraw_right_now);
        }
    }

    /**
     * In confirmation mode the button only closes the dialog; otherwise it starts the withdraw
     * checks.
     */
    private void onPositiveClick() {
        if (withdrawnCoin > 0) {
            finish();
        } else {
            withdraw();
        }
    }

    /**
     * The message is not used; only a successful ad with a positive "coin" extra in the returned
     * intent sends the request.
     */
    private void handleResult(Intent intent, boolean success, String message) {
        if (success && intent != null) {
            int exchangeCoin = intent.getIntExtra("coin", 0);
            if (exchangeCoin > 0) {
                requestAuth(exchangeCoin);
            }
        }
    }

    private void observeData() {
        // Observing with this activity as owner ties delivery to its lifecycle, and onDestroy also
        // removes the observers.
        WithdrawRewardHelper.getWalletData().observe(this, this::onDataChanged);

    }

    private void onDataChanged(UserRewardInfo userRewardInfo) {
        if (userRewardInfo == null) {
            return;
        }
        if (userRewardInfo.list != null && userRewardInfo.list.size() > 0) {
            withdrawInfo = userRewardInfo.list.get(0);
        }
        if (userRewardInfo.additional != null) {
            todayViewCount = userRewardInfo.additional.todayViewCount;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1234 is handled, and the returned intent is carried into the ad
        // callback so handleResult can read its coin extra.
        if (requestCode == 1234) {
            AdDispatcher.loadVideoAdByCode(this, "home_tempo_fullscreen", (result, error) -> {
                handleResult(data, result, error);
            });
        }
    }

    /**
     * Back does nothing, so the dialog closes only through its own buttons or after a reply to the
     * withdrawal request.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the page with a semi-transparent black background before the layout is inflated.
        AdUtils.openPage(this, false, "#B3000000", true);
        setContentView(R.layout.dialog_alipay_withdraw);
        // initView must run before bindClickListeners because it assigns positiveButton, which
        // would otherwise be null when the click is bound.
        initView();
        bindClickListeners();
        observeData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WithdrawRewardHelper.getWalletData().removeObservers(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume updates withdrawInfo and the balance after the user returns
        // from the wallet packet dialog or the video screen.
        WithdrawRewardHelper.refreshWithdraw();
    }

}
