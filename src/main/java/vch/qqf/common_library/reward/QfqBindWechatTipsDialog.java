/*
 * Shows a tip asking the user to bind WeChat, with a privacy checkbox whose text holds two
 * tappable links. start launches it unless StartupGate handles the context. Confirming with the
 * box ticked either passes the event once to a static pending listener or opens WeChat binding
 * through WithdrawManager, then closes. Confirming unticked only shows a toast. The listener is
 * static, so it must be set through setPendingListener before start and is shared by all
 * instances.
 */
package vch.qqf.common_library.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.sdk.config.AppConfig;

import app.device.ActivityHelper;
import app.device.ToastUtils;

import app.util.StartupGate;

import app.ads4.AdUtils;

import app.withdraw.WithdrawManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.R;

public class QfqBindWechatTipsDialog extends OrientationActivity {

    /**
     * Lives beyond any single instance, is cleared only by a confirmed click, and closing without
     * confirming leaves it in place.
     */
    private static CompoundButton.OnCheckedChangeListener pendingListener;
    private CheckBox privacyCheckBox;

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        // When the gate reports it handled the start, this dialog is not launched.
        if (StartupGate.startIfEnabled(context)) {
            return;
        }
        Intent intent = new Intent(context, QfqBindWechatTipsDialog.class);
        // A non-activity context has no task to join, so the launch needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdUtils.openPage(this, false, "#B3000000", true);
        setContentView(R.layout.activity_bind_wechat_tips);
        // Closing only finishes the activity, so any pending listener stays registered for the
        // next instance.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::finish);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_bind), () -> onConfirmClicked());
        privacyCheckBox = findViewById(R.id.cb_privacy);
        boolean privacyAccepted = AdUtils.isPrivacyAccepted() ||
                AppConfig.getInstance().getDebugConfig().isEnabled();
        privacyCheckBox.setChecked(!privacyAccepted);
        CharSequence privacyStr = privacyCheckBox.getText();
        SpannableStringBuilder ssb = new SpannableStringBuilder(privacyStr);
        // Span offsets are fixed: characters 6 to 10 open the user agreement and 11 to the end
        // open the privacy policy, so the checkbox text must keep that layout.
        ssb.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityHelper.openUserAgreement(QfqBindWechatTipsDialog.this);
            }
        }, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityHelper.openPrivacyPolicy(QfqBindWechatTipsDialog.this);
            }
        }, 11, privacyStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        privacyCheckBox.setText(ssb);
        // Without the link movement method, taps on the spans would only toggle the checkbox.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setPendingListener(CompoundButton.OnCheckedChangeListener listener) {
        pendingListener = listener;
    }

    private void onConfirmClicked() {
        if (privacyCheckBox.isChecked()) {
            if (pendingListener != null) {
                // The checkbox and true are handed over, and the listener is then dropped so it
                // fires only once.
                pendingListener.onCheckedChanged(privacyCheckBox, true);
                pendingListener = null;
            } else {
                WithdrawManager.getInstance().openWechatBind(this);
            }
            finish();
        } else {
            // The toast asks the user to tick the privacy policy box, and the dialog stays open.
            ToastUtils.showShortToast(this, "请勾选隐私政策");
        }
    }

    /**
     * Draws link text in a fixed blue without underline. The private constructor limits subclasses
     * to those declared inside this class.
     */
    public static abstract class LinkSpan extends ClickableSpan {

        private LinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }
}
