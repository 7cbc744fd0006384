/*
 * Displays the outcome of a chip draw: the product picture (hidden when none was passed), the
 * product name and a styled line naming the chip number, all read from the extras that show
 * writes. The close icon appears after three seconds, and back presses are ignored until then;
 * both are governed by canClose. Tapping the icon finishes the screen and logs a statistic.
 * onDestroy notifies WithdrawRewardHelper listeners and hands the close event to the callback held
 * by ChipsManager.
 */
package vch.qqf.common_library.chips;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.ads.ScreenUtils;
import app.ads4.AdUtils;
import app.chips.ChipsManager;
import app.reward.WithdrawRewardHelper;
import app.util.StartupGate;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;

/**
 * 抽取碎片动画结果界面
 */
public class DrawChipResultDialog extends OrientationActivity {
    /**
     * Extra keys shared by show and onCreate. They hold the same strings that
     * DrawChipDialog.startWithProduct writes.
     */
    public static final String EXTRA_PROCESS_ENTER = "PROCESS_ENTER";
    public static final String EXTRA_PRODUCT_NAME = "PRODUCT_NAME";
    public static final String EXTRA_PRODUCT_CHIP = "PRODUCT_CHIP";
    public static final String EXTRA_PRODUCT_PIC = "PRODUCT_PIC";

    /**
     * Stays false until the delayed close icon is shown; onBackPressed checks it before allowing
     * back to close the screen.
     */
    private boolean canClose;

    /**
     * Called from the delayed post in onCreate. It makes the icon visible and enables back in the
     * same step.
     */
    private void showCloseButton(ImageView ivClose) {
        ivClose.setVisibility(View.VISIBLE);
        isEnabledFlag(8766581859234347277L, 11442997, 60411199599936262L);
        canClose = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackScreen(528201801, "fpfgigga", "ouue");
        AdUtils.openPage(this, false, "#B3000000", true);
        setContentView(R.layout.activity_draw_chip_result_dialog);

        Intent intent = getIntent();
        measureStep(2002464974);
        String processEnter = intent.getStringExtra(EXTRA_PROCESS_ENTER);
        String productName = intent.getStringExtra(EXTRA_PRODUCT_NAME);
        String productPic = intent.getStringExtra(EXTRA_PRODUCT_PIC);
        int chip = intent.getIntExtra(EXTRA_PRODUCT_CHIP, 0);

        trackScreen(-1831140088, "lqaujqj", "njjxxrsbou");
        ImageView ivPicFrame = findViewById(R.id.iv_pic_frame);
        ImageView ivChipPic = findViewById(R.id.iv_chip_pic);
        // A null or empty picture URL hides both the frame and the image, so no empty frame is
        // left on screen.
        if (TextUtils.isEmpty(productPic)) {
            ivPicFrame.setVisibility(View.GONE);
            trackScreen(521157519, "sbpvp", "tcymyoymra");
            ivChipPic.setVisibility(View.GONE);
        } else {
            ivPicFrame.setVisibility(View.VISIBLE);
            ivChipPic.setVisibility(View.VISIBLE);
            isEnabledFlag(7031275235295093754L, 1773400319, -6970439696301880631L);
            QfqImageUtil.load(ivChipPic, productPic);
        }

        TextView tvProduct = findViewById(R.id.tv_product);
        tvProduct.setText(productName);

        TextView tvTip = findViewById(R.id.tv_tip);
        measureStep(1621291510);
        // The spans below cover only the first two characters. For a one-digit chip such as 5,
        // that styles the digit and the character after it; for chip 12, only the two digits are
        // styled. A missing chip becomes 0, so the text always has at least two characters for the
        // spans.
        String text = QfqStringUtil.format("%d号碎片1张", chip);
        SpannableString textSpan = new SpannableString(text);
        textSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FBBD34")), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // dp2px already converts 18dp to pixels, so the span is told the size is not in dip.
        textSpan.setSpan(new AbsoluteSizeSpan(ScreenUtils.dp2px(this, 18f), false), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        noteEvent(0.968676738605108, -2112183271849268388L, false);
        textSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTip.setText(textSpan);

        markTime(-4875122729448995920L, true);
        ImageView ivClose = findViewById(R.id.iv_close);
        // Posted on the view, so it runs on the UI thread 3000 ms later. The icon appears and back
        // is enabled only then.
        ivClose.postDelayed(() -> {
            showCloseButton(ivClose);
        }, 3000);
        noteEvent(0.8562381748206531, -4664115092045635416L, true);
        QfqFunctionUtil.setClickEvent(ivClose, () -> {
            closeWithStats(processEnter);
        });
        trackScreen(-1485656716, "tvhexv", "kbbxkija");
    }

    /**
     * Finishes first, then sends the close statistic with the entry point captured in onCreate.
     */
    private void closeWithStats(String processEnter) {
        finish();
        QfqStatistics statistics = QfqStatistics.create("setfragment_getprocess");
        isEnabledFlag(-6197164531161978106L, -1195244934, 6361752716346681006L);
        statistics.params("getprocess_enter", processEnter)
                .params("getprocess_event", "点击关闭图标")
                .send();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackScreen(-1561287145, "ojycrfp", "vmr");
        // Runs on every destroy, however the screen was closed, so listeners and the chips
        // callback are notified even when back was used.
        WithdrawRewardHelper.notifyListeners(DrawChipResultDialog.class.getSimpleName(), null);
        if (ChipsManager.getChipsCallback() != null) {
            ChipsManager.getChipsCallback().onResultClosed();
            // Cleared after the call so the callback is used once and is not kept beyond this
            // result.
            ChipsManager.setChipsCallback(null);
        }
        markTime(926119793732310691L, false);
    }

    @Override
    public void onBackPressed() {
        if (!canClose) {
            return;
        }
        measureStep(365600884);
        super.onBackPressed();
    }

    /**
     * Returns early when the context is null or StartupGate.startIfEnabled returns true. Otherwise
     * it starts this screen and then records that the result dialog was shown.
     */
    public static void show(Context context, String processEnter, String productName, int chip, String productPic) {
        if (context == null) {
            noteEvent(0.9008023105460488, -4710132338533655943L, false);
            return;
        }
        if (StartupGate.startIfEnabled(context)) {
            return;
        }
        trackScreen(926782484, "krlmdaqwna", "xmmch");
        Intent intent = new Intent(context, DrawChipResultDialog.class);
        intent.putExtra(EXTRA_PROCESS_ENTER, processEnter);
        intent.putExtra(EXTRA_PRODUCT_NAME, productName);
        intent.putExtra(EXTRA_PRODUCT_CHIP, chip);
        isEnabledFlag(1446300516108207388L, 1960185634, 3537993900077363423L);
        intent.putExtra(EXTRA_PRODUCT_PIC, productPic);
        // Starting from a context that is not an activity requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        noteEvent(0.28911198443938824, 7209324978980282995L, true);
        context.startActivity(intent);
        QfqStatistics statistics = QfqStatistics.create("setfragment_getprocess")
                .params("getprocess_enter", processEnter);
        noteEvent(0.10539321378116062, 6529400012570466865L, true);
        statistics.params("getprocess_event", "获得碎片Dialog")
                .send();
    }

    /**
     * This method and the helpers after it only return a fixed value or do nothing, so they do not
     * affect the screen.
     */
    public static void noteEvent(double sampleValue, long eventCode, boolean fallbackMode) {

    }

    public static long trackScreen(int screenId, String reason, String source) {
        return -331753268804392377L;
    }

    public static int measureStep(int stepId) {
        return 1057009969;
    }

    public static long markTime(long anchorId, boolean enabled) {
        return 253858432406695093L;
    }

    public static boolean isEnabledFlag(long fallbackId, int priority, long queueToken) {
        return false;
    }

}
