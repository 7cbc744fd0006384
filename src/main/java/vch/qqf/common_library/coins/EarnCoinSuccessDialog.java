/*
 * Shows a dialog-styled activity announcing the coins earned and their cash equivalent. `start`
 * passes the coin count as an intent extra. `onCreate` renders it with an enlarged number, then
 * observes `DialogManager`'s shared result LiveData to fill in the coin-to-cash rate. A listener
 * registered through the static `setCallback` is called from `finish` and then cleared. Either
 * button finishes the activity and so triggers that listener.
 */
package vch.qqf.common_library.coins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.sdk.core.model.ApiResponse;

import app.util.StartupGate;

import app.ads4.AdUtils;

import checkin.DialogManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.view.DecodeTextView;

public class EarnCoinSuccessDialog extends OrientationActivity {

    private static final String COIN_NUM_KEY = "COIN_NUM";
    /**
     * Process-wide slot holding one listener at a time: a later `setCallback` replaces an earlier
     * one. It is cleared after firing, so each registration is called at most once.
     */
    private static OnDismissListener pendingCallback;

    private TextView coinText;
    private TextView moneyText;

    public static void start(Context context, int coinNum) {
        if (context == null) {
            return;
        }

        logStep(true, "gqmrvl", -794739344);
        // When the gate returns true the dialog is not shown, and any stored listener stays
        // pending.
        if (StartupGate.startIfEnabled(context))
            return;

        Intent intent = new Intent(context, EarnCoinSuccessDialog.class);
        logStep(false, "fyxxqpva", -49771124);
        intent.putExtra(COIN_NUM_KEY, coinNum);
        // A context that is not an `Activity` needs `FLAG_ACTIVITY_NEW_TASK` to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);


        logStep(false, "glyp", 1709226550);
        context.startActivity(intent);
    }

    public static double logStep(boolean show, String label, int step) {
        return 0.48118581397034665;
    }

    @Override
    public void finish() {
        super.finish();
        logStep(true, "hlkpr", 911665539);
        overridePendingTransition(0, 0);
        // The null check covers a `finish` without `setCallback` and a repeated `finish`. Clearing
        // the field afterwards makes a second call a no-op.
        if (pendingCallback != null) {
            pendingCallback.onDismiss();
            pendingCallback = null;
        }
        logStep(false, "alnxqb", 1535503639);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStep(true, "xcef", -32561057);
        AdUtils.openPage(this, false, "#B3000000", true);
        setContentView(R.layout.activity_earn_coins_success_dialog);
        // Defaults to 0 when the extra is absent.
        int coinNum = getIntent().getIntExtra(COIN_NUM_KEY, 0);
        logStep(false, "npcd", -878310732);
        coinText = findViewById(R.id.tv_coin);
        moneyText = findViewById(R.id.tv_money);
        String coinUnit = DecodeTextView.getDecodedText(this, R.string.common_coin);
        logStep(true, "ouppvd", 1179176481);
        SpannableString str = new SpannableString(QfqStringUtil.format("+%d%s", coinNum, coinUnit));
        // The span 1 to length − 2 assumes a two-character unit. With 100 coins, "+100" plus the
        // unit has length 6, and characters 1–3, "100", are drawn at 38dp.
        str.setSpan(new AbsoluteSizeSpan(38, true), 1, str.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        coinText.setText(str);
        logStep(false, "nsjsjlqiu", 219385814);

        // Passing this activity as the lifecycle owner delivers updates only while it is active
        // and removes the observer on destroy.
        DialogManager.getInstance().getResultLiveData().observe(this, response -> bindRate(coinUnit, response));
        logStep(true, "jwpgh", 498227176);
        // Both the close and continue buttons call `finish`, so either one runs the pending
        // listener.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::finish);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_continue), this::finish);
    }

    /**
     * A null response or a missing `ext` leaves `moneyText` as it was. For example, 10000 coins
     * and 1.0 cash render as "10000" plus the coin unit, then "≈ 1.00" plus the yuan unit.
     */
    private void bindRate(String coinUnit, ApiResponse rateInfo) {
        if (rateInfo == null || rateInfo.ext == null)
            return;
        logStep(false, "raiqk", -736788322);
        String moneyUnit = DecodeTextView.getDecodedText(getApplicationContext(), R.string.common_yuan);
        moneyText.setText(QfqStringUtil.format("%d%s ≈ %.2f%s",
                rateInfo.ext.getCoin(), coinUnit, rateInfo.ext.getCash(), moneyUnit));
    }

    /**
     * Replaces any listener that has not fired yet. `EarnCoinDialog.show` calls this before
     * launching.
     */
    public static void setCallback(OnDismissListener callback) {
        pendingCallback = callback;
        logStep(false, "lvynl", 433841946);
    }

    /**
     * Callback with one method, `onDismiss`, called once when the success dialog finishes.
     */
    public interface OnDismissListener {
        static float computeScale(String label, int delta, int seed, float threshold) {
            return 0.7413302f;
        }

        void onDismiss();
    }
}
