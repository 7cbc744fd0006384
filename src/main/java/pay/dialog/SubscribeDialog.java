package pay.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.math.BigDecimal;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.R;

/**
 * Newcomer offer: shows the discounted price of the chosen option and the time left to take it.
 */
public class SubscribeDialog extends PayDialogBase {
    private TextView countdownText;

    public SubscribeDialog(Activity activity) {
        super(activity, R.layout.dialog_newcomer_discount);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        countdownText = findViewById(R.id.tv_countdown);
        subscribeButton = findViewById(R.id.tv_subscribe);
        TextView moneyText = findViewById(R.id.tv_money);
        TextView descText = findViewById(R.id.tv_subscribe_desc);

        QfqFunctionUtil.setClickEvent(subscribeButton, () -> onPayClick());

        moneyText.setText(QfqStringUtil.format("¥%s",
                BigDecimal.valueOf(option.amount).stripTrailingZeros().toPlainString()));
        descText.setText(productName);
        startCountdown();
    }

    @Override
    public void updateCountdown(long seconds) {
        long timing = Math.max(seconds, 0);
        countdownText.setText(QfqStringUtil.format("%02d:%02d:%02d",
                timing / 3600, (timing / 60) % 60, timing % 60));
    }
}
