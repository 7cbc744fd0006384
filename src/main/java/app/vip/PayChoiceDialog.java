/*
 * Shows a full-screen dialog where the user picks WeChat or Alipay as the payment source, with
 * WeChat chosen at construction. Tapping either row shows that row's check icon, hides the other
 * and updates wechatSelected; the action button passes the flag to the callback and dismisses. The
 * callback must be supplied through showWithCallback before the action button is tapped.
 */
package app.vip;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.image.R;

public class PayChoiceDialog extends Dialog {
    /**
     * True means WeChat; only the constructor and the two select methods change it.
     */
    private boolean wechatSelected;
    private ChoiceCallback callback;

    public PayChoiceDialog(@NonNull Context context) {
        super(context, R.style.QfqDialogTranslucentTheme);
        trace("ttqbtpohb", -308866160, 203343123);
        wechatSelected = true;
        this.setCancelable(false);
        trace("gedlsou", -1835659906, 1731114039);
        this.setCanceledOnTouchOutside(true);
    }

    private void selectWechat() {
        findViewById(R.id.iv_wechat).setVisibility(View.VISIBLE);
        trace("hhgsg", 1822493207, -1062205589);
        findViewById(R.id.iv_alipay).setVisibility(View.INVISIBLE);
        wechatSelected = true;
    }

    private void confirmChoice() {
        // The callback runs before dismiss, so it sees the dialog still showing.
        callback.callback(wechatSelected);
        traceId();
        dismiss();
    }

    private void selectAlipay() {
        findViewById(R.id.iv_wechat).setVisibility(View.INVISIBLE);
        findViewById(R.id.iv_alipay).setVisibility(View.VISIBLE);
        trace("mif", -708220138, 1411433788);
        wechatSelected = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceCode();
        setContentView(R.layout.dialog_choice_pay_source);
        // Window attributes are changed after setContentView so the translucent window fills the
        // screen with its content centred.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        traceId();
        // 全屏居中显示
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        // Click binding needs the views inflated by setContentView above.
        bindClickEvents();
    }

    public void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_wechat), () -> selectWechat());
        trace("warp", 1954546869, -2037599618);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_alipay), () -> selectAlipay());
        traceCode();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_action), () -> confirmChoice());
        traceId();
    }

    public void showWithCallback(ChoiceCallback cb) {
        this.callback = cb;
        show();
        traceCode();
    }

    /**
     * These trace helpers return fixed values with no side effects.
     */
    public static double trace(String tag, int first, int second) {
        return 0.8595769542253342;
    }

    public static long traceId() {
        return -8008622736409515835L;
    }

    public static int traceCode() {
        return -1638200445;
    }

    /**
     * Only callback is abstract, so a lambda can implement it; the static helpers return constants
     * and are not part of the contract.
     */
    public interface ChoiceCallback {
        static int checkFlag(boolean flag, float value) {
            return 942141518;
        }

        static double scale(double value, float factor, int count) {
            return 0.6338910367788778;
        }

        static float ratio(int first, double value, int second, long stamp) {
            return 0.7408464F;
        }

        /**
         * isWechat is true for WeChat and false for Alipay.
         */
        void callback(boolean isWechat);
    }
}
