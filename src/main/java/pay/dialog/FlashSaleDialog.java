/*
 * Flash-sale pay dialog showing the option price, a limited-time line with the product name, and
 * an hours/minutes/seconds countdown to the base deadline; its subscribe button starts the base
 * pay flow. Option, deadline and source must be set before show, because onCreate reads them.
 */
package pay.dialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.math.BigDecimal;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.R;

public class FlashSaleDialog extends PayDialogBase {
    private TextView hourText;
    private TextView minuteText;
    private TextView secondText;

    public FlashSaleDialog(Activity activity) {
        super(activity, R.layout.dialog_flash_sale);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Must run first, because the base onCreate sets productName, which is used below.
        super.onCreate(bundle);

        hourText = findViewById(R.id.tv_hour);
        minuteText = findViewById(R.id.tv_minute);
        secondText = findViewById(R.id.tv_second);
        subscribeButton = findViewById(R.id.tv_subscribe);
        TextView moneyText = findViewById(R.id.tv_money);
        TextView descText = findViewById(R.id.tv_subscribe_desc);

        QfqFunctionUtil.setClickEvent(subscribeButton, () -> onPayClick());

        // stripTrailingZeros turns an amount of 9.90 into "9.9", giving "仅需¥9.9元".
        String moneyStr = QfqStringUtil.format("仅需¥%s元",
                BigDecimal.valueOf(option.amount).stripTrailingZeros().toPlainString());
        SpannableString ss = new SpannableString(moneyStr);
        // The span covers only the number: for "仅需¥9.9元" start is 3, just past ¥, and end is 6,
        // which excludes the final 元. The number is drawn at 37 dp and bold.
        int spanStartIndex = moneyStr.indexOf("¥") + 1;
        int spanEndIndex = moneyStr.length() - 1;
        ss.setSpan(new AbsoluteSizeSpan(37, true), spanStartIndex, spanEndIndex, Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), spanStartIndex, spanEndIndex, Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);
        moneyText.setText(ss);

        descText.setText(QfqStringUtil.format("限时专享%s", productName));
        // Started last, after the time views that updateCountdown writes to have been found.
        startCountdown();
    }

    @Override
    public void updateCountdown(long seconds) {
        // Negative values show as 00 00 00, and hours are not capped: 3725 seconds gives 01, 02,
        // 05, and 90000 seconds gives 25, 00, 00.
        long timing = seconds;
        if (timing < 0) {
            timing = 0;
        }
        long hour = timing / 60 / 60;
        long minute = (timing / 60) % 60;
        long second = timing % 60;
        hourText.setText(QfqStringUtil.format("%02d", hour));
        minuteText.setText(QfqStringUtil.format("%02d", minute));
        secondText.setText(QfqStringUtil.format("%02d", second));
    }
}
