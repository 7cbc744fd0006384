package vch.qqf.common_library.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import vch.qqf.common_library.R;
import vch.qqf.common_library.view.DecodeTextView;

/**
 * 首次奖励结果弹窗：显示到账的金币；关闭时若需要，继续打开签到弹窗（QfqRewardV2Dialog.closeDialog 的同一条链）。
 */
public class QfqRewardV3Dialog extends AppCompatActivity {

    public static final String EXTRA_COIN = "COIN";
    public static final String EXTRA_NEED_OPEN_SIGN_IN_DIALOG = "NEED_OPEN_SIGN_IN_DIALOG";

    public static void show(Context context, int coin, boolean needOpenSignInDialog) {
        Intent intent = new Intent(context, QfqRewardV3Dialog.class);
        intent.putExtra(EXTRA_COIN, coin);
        intent.putExtra(EXTRA_NEED_OPEN_SIGN_IN_DIALOG, needOpenSignInDialog);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_reward_v3);
        int coin = getIntent().getIntExtra(EXTRA_COIN, 0);
        TextView rewardView = findViewById(R.id.tv_reward);
        rewardView.setText("+" + coin + DecodeTextView.getDecodedText(this, R.string.common_coin));
        findViewById(R.id.tv_ok).setOnClickListener(v -> closeDialog());
        findViewById(R.id.iv_close).setOnClickListener(v -> closeDialog());
    }

    @Override
    public void onBackPressed() {
        closeDialog();
    }

    /**
     * Opens the first sign-in dialog when the caller asked for it, then closes.
     */
    public void closeDialog() {
        if (getIntent().getBooleanExtra(EXTRA_NEED_OPEN_SIGN_IN_DIALOG, false)) {
            Intent signInIntent = new Intent(this, QfqCheckInRewardV2Dialog.class);
            signInIntent.putExtra("is_first_sign", true);
            startActivity(signInIntent);
        }
        finish();
    }
}
