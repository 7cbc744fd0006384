/*
 * Base for discount pay dialogs that cannot be cancelled by back press or outside touch. Callers
 * set option, deadline, source and callback through the chained setters before show. onCreate then
 * wires the close button and derives productName from the option type. Pressing pay picks a
 * channel from the option and pays through CombineImageModule; a successful payment grants VIP and
 * reports true to the callback. The countdown timer closes the dialog through the close button at
 * the deadline and is cancelled when the window detaches.
 */
package pay.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;

import app.notify.BaseDialog;
import app.reward.WithdrawRewardHelper;
import app.sdk.SdkApplication;
import app.sdk.config.AppConfig;
import app.device.StatisticsSwitch;
import app.device.ToastUtils;
import app.vip.ImageVipManager;
import app.vip.PayChoiceDialog;
import payment.CombineImageModule;
import event.EventSender;
import wx.ShareParams;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.image.R;
import vch.qqf.image.bean.SubscribeBean;

public abstract class PayDialogBase extends BaseDialog {

    /**
     * Held weakly, so get() can return null once the activity is collected.
     */
    private final WeakReference<Activity> activityRef;
    private final String tag = PayDialogBase.class.getSimpleName();
    private ImageView closeButton;
    /**
     * Created on first use and reused for later channel choices.
     */
    private PayChoiceDialog channelDialog;
    public String productName;
    /**
     * Receives false on close or timeout and true after a successful payment; it may be null.
     */
    public WithdrawRewardHelper.ResultListener callback2;
    public TextView subscribeButton;
    public CountDownTimer countDownTimer;
    public String source;
    public SubscribeBean.OptionsBean option;
    public long deadline;

    /**
     * Receives whole seconds left, rounded up by startCountdown.
     */
    public abstract void updateCountdown(long seconds);

    public static ImageView getCloseButton(PayDialogBase payDialogBase) {
        return payDialogBase.closeButton;
    }

    public PayDialogBase(Activity activity, int layoutId) {
        super(activity, layoutId);
        activityRef = new WeakReference<>(activity);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Shared by the close button and the timer's finish: it dismisses first, then reports false.
     */
    private void onPositiveClick() {
        dismiss();
        if (callback2 != null) {
            callback2.onResult(false);
        }
    }

    /**
     * The amount is sent as a plain string without trailing zeros; renewal options use pay type
     * "app-subscribe", and others use "app".
     */
    private void payWithWechat() {
        startPay(option.position, BigDecimal
                        .valueOf(option.amount).stripTrailingZeros().toPlainString(),
                ShareParams.Platform.WECHAT, option.isRenewalSubscribe() ? "app-subscribe" : "app");
    }

    /**
     * Uses the THIRD_PARTY platform, which startPay logs as Alipay.
     */
    private void payWithAlipay() {
        startPay(option.position, BigDecimal
                        .valueOf(option.amount).stripTrailingZeros().toPlainString(),
                ShareParams.Platform.THIRD_PARTY, option.isRenewalSubscribe() ? "app-subscribe" : "app");
    }

    private void showChannelDialog() {
        if (channelDialog == null) {
            channelDialog = new PayChoiceDialog(activityRef.get());
        }
        channelDialog.showWithCallback(useWechat -> {
            if (useWechat) {
                payWithWechat();
            } else {
                payWithAlipay();
            }
        });
    }

    /**
     * Nulling the field keeps later calls from touching a finished timer.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * On success the VIP flags are set, success and amount are logged, a close event is sent, the
     * dialog dismisses and callback gets true. On failure the dialog stays open and callback is
     * not called. A failure is logged only when failCode is non-empty, and the toast shows the
     * message or a default text.
     */
    private void onPayResult(String amount, boolean success, String failCode, String message) {
        if (success) {
            ImageVipManager.getInstance().setNeedVip(true);
            ImageVipManager.getInstance().setImageVip(activityRef.get(), true);
            ToastUtils.showToastDuration(SdkApplication.instance, "开通成功", 1);
            trackEvent("pay_success", "订单支付成功->" + this.productName, true);
            trackEvent("pay_money", amount, false);
            EventSender.getInstance().sendClose();
            dismiss();
            if (callback2 != null) {
                callback2.onResult(true);
            }
        } else {
            if (!TextUtils.isEmpty(failCode)) {
                trackEvent("pay_fail", "订单支付失败->" + this.productName, true);
            }
            ToastUtils.showShortToast(SdkApplication.instance,
                    TextUtils.isEmpty(message) ? "订单支付失败" : message);
        }
    }

    private void startPay(int position, String amount, String channel, String payType) {
        trackEvent("pay_platform", TextUtils.equals(channel, ShareParams.Platform.THIRD_PARTY) ? "支付宝支付"
                : "微信支付", false);
        // The numeric channel argument is 2 for THIRD_PARTY and 1 otherwise; the user id comes
        // from AppConfig.
        CombineImageModule.getInstance().pay(activityRef.get(), position, amount, channel, payType,
                AppConfig.getInstance().getUser().getId(), TextUtils.equals(channel,
                        ShareParams.Platform.THIRD_PARTY) ? 2 : 1, (success, failCode, message)
                        -> onPayResult(amount, success, failCode,
                        message));
    }

    /**
     * Types 1 to 6 map to fixed membership names, with type 6 built from vipTypeInterval hours;
     * any other type leaves productName unchanged.
     */
    private void setTitleByType() {
        switch (option.type) {
            case 1:
                productName = "一日会员";
                break;
            case 2:
                productName = "月会员";
                break;
            case 3:
                productName = "年会员";
                break;
            case 4:
                productName = "周会员";
                break;
            case 5:
                productName = "三天会员";
                break;
            case 6:
                productName = option.vipTypeInterval + "小时试用会员";
                break;
            default:
        }
    }

    /**
     * Sends nothing while statistics are switched off; withSource adds pay_source from source.
     */
    private void trackEvent(String key, String value, boolean withSource) {
        if (StatisticsSwitch.isEnabled()) {
            QfqStatistics statistics = QfqStatistics.create("pay");
            if (withSource) {
                statistics.params("pay_source", this.source);
            }
            statistics.params(key, value);
            statistics.send();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImageView imageView = (ImageView) findViewById(R.id.iv_close);
        closeButton = imageView;
        QfqFunctionUtil.setClickEvent(imageView, () -> onPositiveClick());
        // Needs option to be set before show.
        setTitleByType();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so its onFinish cannot click the close button after the dialog has left
        // the window.
        cancelTimer();
    }

    public PayDialogBase setSource(String source) {
        this.source = source;
        return this;
    }

    public PayDialogBase setDeadline(long deadline) {
        this.deadline = deadline;
        return this;
    }

    public void onPayClick() {
        trackEvent("pay_button", "支付按钮点击->" + this.productName, true);
        // 支付渠道配置列表跟弹窗
        List<String> list = option.channels;
        // With no configured channels, renewal options go straight to the third-party path and
        // others get the chooser. A single channel pays directly, using WeChat only when it equals
        // "wechat". Two or more channels show the chooser.
        if (list == null || list.isEmpty()) {
            if (option.isRenewalSubscribe()) {
                payWithAlipay();
            } else {
                showChannelDialog();
            }
        } else if (option.channels.size() == 1) {
            // 仅当只有单独的支付方式配置后，才不拉起弹窗
            if (TextUtils.equals(option.channels.get(0), "wechat")) {
                payWithWechat();
            } else {
                payWithAlipay();
            }
        } else {
            showChannelDialog();
        }
    }

    public PayDialogBase setOption(SubscribeBean.OptionsBean optionsBean) {
        this.option = optionsBean;
        return this;
    }

    public void startCountdown() {
        cancelTimer();
        // The duration is deadline minus now, so a countdown shown again resumes from the saved
        // deadline rather than restarting.
        countDownTimer = new CountDownTimer(deadline - System.currentTimeMillis(), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding one after integer division makes 4500 ms left show as 5 seconds rather
                // than 4.
                updateCountdown((millisUntilFinished / 1000) + 1);
            }

            @Override
            public void onFinish() {
                // Reuses the close button's handler, so a timeout acts like pressing close:
                // dismiss and report false. closeButton is set in onCreate, so startCountdown must
                // run after it.
                closeButton.callOnClick();
            }
        };
        countDownTimer.start();
    }

    public PayDialogBase setCallback(WithdrawRewardHelper.ResultListener resultListener) {
        this.callback2 = resultListener;
        return this;
    }

}
