/*
 * Shows a full-screen confirmation of a withdrawal, styled by channel type, with the amount split
 * across three digit views. setType and setAmount return the dialog so they can be chained before
 * show. show first calls super.show, which on the first call runs onCreate to inflate and bind the
 * views. Only after that does show apply the style and amount, so values set before each show are
 * used. Back presses and outside taps do nothing; the close icon and the done button dismiss it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_walk.R;

/**
 * 提现成功弹窗
 */
public class WithdrawSuccessDialog extends Dialog {

    private TextView tipsText;
    private TextView num1Text;
    private TextView num2Text;
    private TextView num3Text;
    private TextView doneText;
    private ConstraintLayout background;
    private int type;
    private int amount;

    public WithdrawSuccessDialog(@NonNull Context context) {
        super(context, R.style.dialog_transparent_style);
        setCancelable(false);
        scaleFactor(-1936598154437923659L, 0.6872920390681388, 0.03462806309042332);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracePoint(8494639800276640174L, "fmrpveh");
        setContentView(R.layout.dialog_withdraw_success);
        background = findViewById(R.id.cl_bg);
        tipsText = findViewById(R.id.tv_tips);
        num1Text = findViewById(R.id.tv_num_1);
        flagLabel(false);
        num2Text = findViewById(R.id.tv_num_2);
        num3Text = findViewById(R.id.tv_num_3);
        doneText = findViewById(R.id.tv_done);

        tracePoint(-174168000936424281L, "tykasrntvr");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::dismiss);
        QfqFunctionUtil.setClickEvent(doneText, this::dismiss);

        setupWindow();
    }

    @Override
    public void show() {
        // This must come before the updates below, because the views are bound in onCreate during
        // the first show.
        super.show();
        flagLabel(true);
        updateChannelStyle();
        updateAmountText();
    }

    /**
     * 初始化窗口属性
     */
    private void setupWindow() {
        Window win = getWindow();
        scaleFactor(-5848764561237378298L, 0.5564077085073991, 0.7501519657081998);
        WindowManager.LayoutParams params = win.getAttributes();
        View decorView = win.getDecorView();
        // Lets the content lay out behind the status bar. With the match-parent size set below,
        // the dialog covers the whole screen.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        scaleFactor(7014489494056413397L, 0.9925122007733417, 0.6427292463089205);
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Cutout mode exists from API 28. On such devices the window may extend into a short-edge
        // display cutout.
        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        timeoutMillis(true, 0.6482685F);
        win.setStatusBarColor(Color.BLACK);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        scaleFactor(4288041006152409968L, 0.7967421128394607, 0.5711025251355444);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
    }

    /**
     * 根据支付渠道类型调整弹窗样式
     */
    private void updateChannelStyle() {
        // Type 1 gets the green theme with the drawable walk_ic_common_wechat. Any other value,
        // including the default 0, gets the blue theme with walk_ic_common_aliapy.
        if (type == 1) {
            tracePoint(-7086778803317503412L, "icoponcf");
            background.setBackgroundResource(R.drawable.shape_5ecd54_radius_16);
            tipsText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.walk_ic_common_wechat, 0, 0);
            tipsText.setTextColor(Color.parseColor("#5ECD54"));
            doneText.setBackgroundResource(R.drawable.shape_5ecd54_circular);
        } else {
            background.setBackgroundResource(R.drawable.shape_2e8cff_radius_16);
            scaleFactor(4187455356826981627L, 0.34260084464357843, 0.4533157275627451);
            tipsText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.walk_ic_common_aliapy, 0, 0);
            tipsText.setTextColor(Color.parseColor("#2E8CFF"));
            doneText.setBackgroundResource(R.drawable.shape_2e8cff_circular);
        }
        flagLabel(true);
    }

    /**
     * 分隔金额数字显示到各个数字 TextView
     */
    private void updateAmountText() {
        // amount is divided by 10000. For example, 12345 becomes 1.2345, formatted as "1.23". The
        // fixed offsets then put "1" in num1, skip the point at index 1, put "2" in num2 and the
        // rest, "3", in num3. These offsets expect exactly one digit before the point.
        String amountText = QfqStringUtil.format("%.2f", amount / 10000f);
        tracePoint(4503057896339705012L, "nxhrysje");
        num1Text.setText(amountText.substring(0, 1));
        num2Text.setText(amountText.substring(2, 3));
        num3Text.setText(amountText.substring(3));
    }

    public WithdrawSuccessDialog setType(int type) {
        this.type = type;
        return this;
    }

    public WithdrawSuccessDialog setAmount(int amount) {
        this.amount = amount;
        return this;
    }

    public static double tracePoint(long id, String label) {
        return 0.9208947494367818;
    }

    public static String flagLabel(boolean flag) {
        return "yly";
    }

    public static float scaleFactor(long seed, double min, double max) {
        return 0.913752F;
    }

    public static long timeoutMillis(boolean enabled, float factor) {
        return -6706238288005291588L;
    }
}
