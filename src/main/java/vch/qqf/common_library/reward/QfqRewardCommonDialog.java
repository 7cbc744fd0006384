/*
 * Shows a reward popup with a coin amount and a feed ad. start() puts the amount and the ad code
 * into the launching Intent under REWARD_COUNT and FEED_CODE, and onCreate() reads them back to
 * fill the text view and the ad view.
 */
package vch.qqf.common_library.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads4.AdUtils;
import app.sdk.widget.FeedAdView;
import app.util.StartupGate;
import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.R;

/**
 * 默认的奖励弹窗
 */
public class QfqRewardCommonDialog extends OrientationActivity {

    /**
     * Does nothing for a null context, and launches nothing when StartupGate.startIfEnabled
     * returns true.
     */
    public static void start(Context context, int coin, String feedCode) {
        if (context == null) {
            return;
        }

        if (StartupGate.startIfEnabled(context)) {
            return;
        }

        Intent intent = new Intent(context, QfqRewardCommonDialog.class);

        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("REWARD_COUNT", coin);
        intent.putExtra("FEED_CODE", feedCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdUtils.openPage(this, false, "#B3000000", true);
        setContentView(R.layout.activity_reward_common);

        TextView coinView = findViewById(R.id.tv_coin);
        FeedAdView feedAdView = findViewById(R.id.feed_view);

        // Tapping the close text is the only dismiss path this class sets up; it just finishes the
        // activity.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_close), this::finish);

        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing; feedCode is null in that case too, and that
        // null is passed straight to setAdCode.
        int overCoin = intent.getIntExtra("REWARD_COUNT", 0);
        String feedCode = intent.getStringExtra("FEED_CODE");

        coinView.setText(String.valueOf(overCoin));

        feedAdView.setAdCode(feedCode);
    }
 }
