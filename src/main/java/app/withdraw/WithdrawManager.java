/*
 * Runs withdrawals and payout-account binding through a lazily created singleton. A withdrawal
 * posts coin and draw type, sends statistics and reports through the listener; a 423 error opens a
 * captcha and, once it passes, repeats the same call. The captcha id is kept in a field between
 * the captcha callback and the repeated request. Binding WeChat or Alipay sets pendingType,
 * answers true at once when already bound, and otherwise starts a binding flow and answers false.
 * The WeChat bind config is cached after its first successful fetch.
 */
package app.withdraw;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.ads.sdk.core.webbrowser.dialog.CaptchaDialogActivity;

import sdk.base.core.config.AppConfig;
import app.http.HttpRequest;
import app.sdk.core.model.WithdrawInfo;
import app.sdk.core.model.WithdrawPlatform;

import app.device.ToastUtils;

import track.EventTracker;

import app.notify.BaseDialog;

import app.util.ApiUrls;

import app.reward.WithdrawRewardHelper;

import app.ads4.MiniProgramLauncher;

import checkin.ApiEnvironment;
import checkin.DialogManager;

import app.login.LoginChecker;

import event.EventSender;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.model.MicrAppConfig;
import vch.qqf.common_library.reward.QfqBindWechatTipsDialog;
import vch.qqf.common_library.view.DecodeTextView;

/**
 * 提现管理模块
 */
public class WithdrawManager {

    /**
     * Created on first use by getInstance.
     */
    private static WithdrawManager instance;

    /**
     * Stays null until a fetch in openWechatBind succeeds, so each call fetches again until one
     * does.
     */
    private MicrAppConfig appConfig;
    /**
     * 验证码回调ID
     */
    private String captchaId;
    /**
     * 提现方式选择对话框
     */
    private BaseDialog choiceDialog;
    /**
     * 待处理的类型
     */
    private int pendingType;

    private WithdrawManager() {
    }

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * lets only one of two racing threads create it.
     */
    public static WithdrawManager getInstance() {
        if (instance == null) {
            synchronized (WithdrawManager.class) {
                if (instance == null) {
                    instance = new WithdrawManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取待处理的类型
     *
     * @return 类型
     */
    public int getPendingType() {
        // Holds 1 after ensureWechatBound, 2 after bindAlipay, and the int default 0 before either
        // runs.
        return pendingType;
    }

    /**
     * The listener gets params on success and null on a failure other than 423. On 423 it is
     * called only by the repeated call, and not at all if the captcha fails.
     */
    public void withdraw(Activity activity, WithdrawParams params, WithdrawRewardHelper.ResultListener listener) {
        HttpRequest request = HttpRequest.createPost()
                .setUrl(ApiUrls.getWithdrawApiUrl())
                .setPath("Withdraw/Withdraw2")
                .addParam("coin", params.coin)
                .addParam("drawtype", params.drawType);
        // The additional param is sent only when it is non-empty.
        if (!TextUtils.isEmpty(params.additional)) {
            request.addParam("additional", params.additional);
        }
        // A captcha id is attached to exactly one request and then cleared, so later withdrawals
        // do not resend it.
        if (!TextUtils.isEmpty(captchaId)) {
            request.addParam("qfq-captchaid", captchaId);
            captchaId = null;
        }
        // Decoded once and used as the prefix of the statistics event name, e.g. title + "成功" on
        // success.
        String title = DecodeTextView.getDecodedText(activity, R.string.common_withdraw);
        request.execute(new HttpRequest.ResponseCallback<Object>(Object.class) {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                sendWithdrawStats(params.type, title + "成功", params.coin, "");
                if (listener != null) {
                    listener.onResult(params);
                }
                WithdrawRewardHelper.refreshWithdraw();
                // Only draw type 2 also calls sendModel(null) on EventSender.
                if (params.drawType == 2) {
                    EventSender.getInstance().sendModel(null);
                }
            }

            @Override
            public void onError(int code, String message, String extra) {
                super.onError(code, message, extra);
                // This branch sends no statistics and does not call the listener; it leaves the
                // result to the repeated withdraw call.
                if (423 == code) {
                    CaptchaDialogActivity.start(activity, (success, id) -> {
                        if (success) {
                            captchaId = id;
                            withdraw(activity, params, listener);
                        } else {
                            ToastUtils.showShortToast(activity, "验证失败");
                        }
                    });
                    return;
                }
                // The server message is recorded as the failure reason, and it is toasted only if
                // it is non-empty.
                sendWithdrawStats(params.type, title + "失败", params.coin, message);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showShortToast(activity, message);
                }
                if (listener != null) {
                    listener.onResult(null);
                }
            }
        });
    }

    /**
     * 确保微信已绑定
     *
     * @param activity 活动页面
     * @param listener 结果监听
     */
    public void ensureWechatBound(Activity activity, WithdrawRewardHelper.ResultListener listener) {
        // 当前待绑定类型是微信
        pendingType = 1;

        // 已绑定微信
        if (isWechatBound()) {
            // Answers true only here, when WeChat is already bound; the other paths answer false.
            if (listener != null) {
                listener.onResult(true);
            }
            return;
        }
        // With no login found, it answers false and opens no binding screen.
        if (LoginChecker.findLogin(activity, AppConfig.getInstance().getAppId(activity)) == null) {
            if (listener != null) {
                listener.onResult(false);
            }
            return;
        }

        // The WeChat-enabled flag picks the tips dialog; otherwise the mini program opens
        // directly. The binding outcome is never sent to the listener.
        if (AppConfig.getInstance().getWithdrawConfig().isWechatEnabled()) {
            QfqBindWechatTipsDialog.start(activity);
        } else {
            openWechatBind(activity);
        }
        if (listener != null) {
            listener.onResult(false);
        }
    }

    /**
     * 打开微信绑定页面
     *
     * @param activity 活动页面
     */
    public void openWechatBind(Activity activity) {
        // 获取绑定微信配置
        if (appConfig == null) {
            // The early return stops the code below from reading the null config. On error only a
            // toast is shown; on success the config is cached and the mini program opens.
            HttpRequest.getRequest(ApiEnvironment.getBaseUrl(), "Share/GetBindWechatConfig")
                    .execute(new HttpRequest.ResponseCallback<MicrAppConfig>(MicrAppConfig.class) {
                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            ToastUtils.showShortToast(activity, msg);
                        }

                        @Override
                        public void onSuccess(MicrAppConfig appConfig) {
                            super.onSuccess(appConfig);
                            WithdrawManager.this.appConfig = appConfig;
                            // Appends fixed query params and the session token, e.g. url "bind"
                            // and token "t1" give "bind?a=1&_token=t1".
                            String url = QfqStringUtil.format("%s?a=1&_token=%s", WithdrawManager.this.appConfig.url, MiniProgramLauncher.getSessionToken());
                            MiniProgramLauncher.openMiniProgram(WithdrawManager.this.appConfig.micrAppId, url);
                        }
                    });
            return;
        }

        String url = QfqStringUtil.format("%s?a=1&_token=%s", appConfig.url, MiniProgramLauncher.getSessionToken());
        MiniProgramLauncher.openMiniProgram(appConfig.micrAppId, url);
    }

    /**
     * 选择提现平台
     *
     * @param activity         活动页面
     * @param platformResponse 提现平台
     * @param listener         结果监听
     */
    public void chooseWithdrawPlatform(Activity activity, WithdrawInfo platformResponse, WithdrawRewardHelper.ResultListener listener) {
        // If both platforms are on, a choice dialog routes positive to WeChat and negative to
        // Alipay. If only one is on, that flow runs directly. If neither is on, nothing happens
        // and the listener is never called.
        WithdrawPlatform withdrawPlatform = platformResponse.withdrawPlatform;
        if (withdrawPlatform.wechat && withdrawPlatform.alipay) {
            // The dialog is kept until it closes, so a later call builds it for its own activity
            // and listener.
            if (choiceDialog == null) {
                // The callbacks use the activity and listener of the call that created the dialog;
                // while it stays open, further calls only show it again.
                choiceDialog = new BaseDialog(activity, R.layout.dialog_withdraw_choice)
                        .setCallback(new BaseDialog.ButtonCallback() {

                            @Override
                            public void onPositive(View view) {
                                ensureWechatBound(activity, listener);
                            }

                            @Override
                            public void onNegative(View view) {
                                bindAlipay(activity, listener);
                            }
                        });
                choiceDialog.setOnDismissListener(dialog -> choiceDialog = null);
            }
            choiceDialog.show();
        } else if (withdrawPlatform.wechat) {
            ensureWechatBound(activity, listener);
        } else if (withdrawPlatform.alipay) {
            bindAlipay(activity, listener);
        }
    }

    /**
     * 绑定支付宝
     *
     * @param activity 活动页面
     * @param listener 结果监听
     */
    public void bindAlipay(Activity activity, WithdrawRewardHelper.ResultListener listener) {
        // 当前待绑定类型是支付宝
        pendingType = 2;

        // 已绑定支付宝
        if (isAlipayBound()) {
            if (listener != null) {
                listener.onResult(true);
            }
            return;
        }

        // Type 2 with the bind token starts Alipay authorization. On success it sets alipayStatus
        // to 1 and replaces the message; a toast shows the message either way.
        EventTracker.getInstance().fetchAuth(activity, AppConfig.getInstance().getWithdrawConfig().getBindToken(), 2, (success, msg) -> {
            if (success) {
                DialogManager.getConfig().getState().alipayStatus = 1;
                msg = "绑定支付宝成功！";
            }
            ToastUtils.showShortToast(activity, msg);
        });
        // Answers false right away, before the authorization callback runs, so a successful bind
        // is never reported through the listener.
        if (listener != null) {
            listener.onResult(false);
        }
    }

    /**
     * 是否绑定了支付宝
     *
     * @return true为是
     */
    public boolean isAlipayBound() {
        // Reads the bound flag from the shared DialogManager state each time; nothing is cached
        // here.
        return DialogManager.getConfig().getState().isAlipayBound();
    }

    /**
     * 是否绑定了微信
     *
     * @return true为是
     */
    public boolean isWechatBound() {
        return DialogManager.getConfig().getState().isWechatBound();
    }

    /**
     * 发送提现统计
     *
     * @param enter 提现入口
     * @param event 事件
     * @param count 提现金额，大于0时上报
     * @param fail  失败原因，可空
     */
    private void sendWithdrawStats(String enter, String event, int count, String fail) {
        // Nothing is sent if either the entry or the event is empty. The success path passes "" as
        // fail, so that event has no withdraw_fail; a count of 0 or less adds no withdraw_count.
        if (TextUtils.isEmpty(enter) || TextUtils.isEmpty(event)) {
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("withdrawDlg")
                .params("withdraw_enter", enter)
                .params("withdraw_event", event);
        if (count > 0) {
            statistics.params("withdraw_count", count);
        }
        if (!TextUtils.isEmpty(fail)) {
            statistics.params("withdraw_fail", fail);
        }
        statistics.send();
    }

}
