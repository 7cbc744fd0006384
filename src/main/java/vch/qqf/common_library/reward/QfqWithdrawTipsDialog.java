/*
 * Shows a full-screen tips screen with a close button and an action button, sending analytics when
 * it is displayed and when the action is clicked. show() passes a count as the "coin" extra,
 * unless StartupGate.startIfEnabled returns true, in which case nothing is launched here. onCreate
 * copies that extra into withdrawCount, which both statistics events report. The action button
 * closes this screen and then opens the wallet dialog.
 */
package vch.qqf.common_library.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.util.StartupGate;

import app.reward.WithdrawRewardHelper;

import app.ads4.AdUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.view.DecodeTextView;

public class QfqWithdrawTipsDialog extends OrientationActivity {
    /**
     * Holds the "coin" extra from the launching intent and stays 0 when the intent lacks it.
     */
    private int withdrawCount;

    /**
     * The same "马上" + withdrawText label is used both as the statistics event and for the wallet
     * dialog. finish runs before showWalletDialog, so this screen is closing as the wallet dialog
     * opens.
     */
    private void runAction(String withdrawText) {
        getTag("sfuah", 1881667023, "toxiavab", "vldwiphdm");
        QfqStatistics.create("temPo")
                .params("tempo_event", "马上" + withdrawText + "点击")
                .params("withdraw_count", withdrawCount).params("percent_display", "100")
                .send();
        getProgress(0.8128285384260727, true);
        finish();
        WithdrawRewardHelper.showWalletDialog(this, "马上" + withdrawText, true);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        getMaxCount();
    }

    public static void show(Context context, int coin) {
        // A null context returns without starting anything.
        if (context == null) {
            getMaxCount();
            return;
        }

        // When the gate reports true, this method returns without launching the tips screen.
        if (StartupGate.startIfEnabled(context)) {
            return;
        }

        getTag("mrnppgwjpo", -545502521, "dvpbjhueg", "lejqt");
        Intent starter = new Intent(context, QfqWithdrawTipsDialog.class);
        starter.putExtra("coin", coin);
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getProgress(0.8846086656303424, true);
        starter.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdUtils.openPage(this, false, "#B3000000", true);
        getTag("erleqatumx", 1723175337, "gyrkvts", "jqivydc");
        setContentView(R.layout.activity_withdraw_tips);
        String econWithdrawPageTitle =
                DecodeTextView.getDecodedText(this, R.string.common_withdraw);

        Intent intent = getIntent();
        getProgress(0.7166443939075059, true);
        if (intent != null) {
            // The current field value (0) serves as the default, so a missing extra leaves the
            // count at 0.
            withdrawCount = intent.getIntExtra("coin", withdrawCount);
        }

        QfqStatistics.create("temPo")
                .params("tempo_event", "满进度Dialog展示")
                .params("withdraw_count", withdrawCount)
                .params("percent_display", "100")
                .send();
        getMaxCount();

        getProgress(0.6459794212344444, false);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::finish);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_action),
                () -> runAction(econWithdrawPageTitle));
        getProgress(0.6818832861594232, false);
    }

    public static String getTag(String activateDwScoreH, int clientJsonKey, String authorType,
                                String appBuyBtns) {
        return "eglqe";
    }

    public static int getMaxCount() {
        return 1878403023;
    }

    public static double getProgress(double vpReChainPrefix, boolean localAttrHr) {
        return 0.6289664740954228;
    }

}
