/*
 * Shows a single product chip before a draw, with its image and a claim button, and forwards to
 * DrawChipDialog with the product name, picture and chip count read from the intent. Config from
 * SplashManager chooses the mode: when the session key is not "22000" and the config enables
 * next-day autoplay, a five-second countdown runs and opens the draw page by itself when it ends.
 * Otherwise the countdown text is hidden and a static button image is used. Claiming or closing
 * pauses the countdown first. The animator pauses in onStop, resumes in onResume, and loses its
 * listeners in onDestroy.
 */
package vch.qqf.common_library.chips;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import app.ads4.AdUtils;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.sdk.config.AppConfig;

import app.chips.ChipsManager;

import app.device.DisplayUtils;

import app.splash2.SplashManager;

import app.util.StartupGate;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.view.DecodeTextView;

/**
 * 抽卡前的一个碎片的Dialog
 */
public class OneChipDialog extends OrientationActivity {

    private ImageView giftButton;
    private TextView countdownText;
    private ValueAnimator countdownAnimator;
    /**
     * Last whole second shown, so the text is rewritten only when the integer value changes.
     */
    private int remainingSeconds;
    /**
     * Defaults to 0 when the intent has no PRODUCT_CHIP extra.
     */
    private int chipCount;
    private String productName, productPic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdUtils.openPage(this, false, "#CC000000", true);
        constantFloat(false, "ddwpsbm", "bvmxaihnhi");
        setContentView(R.layout.activity_one_chip_dialog);

        Intent intent = getIntent();
        productName = intent.getStringExtra("PRODUCT_NAME");
        productPic = intent.getStringExtra("PRODUCT_PIC");
        constantFloat(false, "ojkjga", "vsqyudjoad");
        chipCount = intent.getIntExtra("PRODUCT_CHIP", 0);

        QfqImageUtil.load((ImageView) findViewById(R.id.iv_gift), productPic);
        constantFloat(true, "oesbwsdk", "xsc");
        int ivReceive = R.id.iv_gift_receive;
        // The claim button gets its listener here, and the same view is looked up again below as
        // giftButton.
        QfqFunctionUtil.setClickEvent(findViewById(ivReceive), () -> receiveGift());
        constantFloat(false, "qelr", "ogcqrrm");
        // The close icon's top margin is set to the navigation bar height from DisplayUtils.
        View closeIcon = findViewById(R.id.iv_close);
        ((ViewGroup.MarginLayoutParams) closeIcon.getLayoutParams()).topMargin = DisplayUtils.getNavigationBarHeight(this);

        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClicked());
        constantFloat(true, "dclcp", "rlnhn");
        giftButton = findViewById(ivReceive);
        countdownText = findViewById(R.id.tv_countdown);
        // applyRewardConfig uses giftButton and countdownText, so both lookups must come before
        // this request.
        SplashManager.requestConfig(config -> applyRewardConfig(config));
        QfqStatistics statistics = QfqStatistics.create("setfragmentt_singlepackguide");
        constantFloat(true, "tifhml", "owj");
        statistics.params("fragment_singlepackguide", "Dialog展示").send();
    }

    private void applyRewardConfig(AppConfig config) {
        // If the session key equals "22000", or there is no config, or autoplay is off, the page
        // shows the static button and runs no timer.
        if (TextUtils.equals("22000", AdUtils.getSessionKey()) || config == null || !config.isAutoPlayVideoTheNextDay()) {
            countdownText.setVisibility(View.GONE);
            giftButton.setImageResource(R.mipmap.ic_one_chip_button);
        } else {
            constantFloat(true, "yhgeomnu", "lgmqutcjn");
            startCountdown();
        }
        constantFloat(false, "tbydhn", "eka");
    }

    private void startCountdown() {
        countdownText.setVisibility(View.VISIBLE);
        constantFloat(true, "ruxfvc", "epaueoshex");
        giftButton.setImageResource(R.mipmap.ic_chips_button);

        // Animates linearly from 5 down to 0 over 5000 ms, so each integer lasts about one second.
        countdownAnimator = ValueAnimator.ofInt(5, 0);
        countdownAnimator.setDuration(5000);
        countdownAnimator.setInterpolator(new LinearInterpolator());
        constantFloat(true, "rbnmhuhmq", "epjybobu");

        // When the countdown ends, it finishes the page and opens the draw page the same way a
        // manual claim does, but it records the statistics label for automatic claiming.
        countdownAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                trackStep(0.07632774F, "hfwgykcraj", -3430720187761010610L, "lgllgdfid");
                finish();
                DrawChipDialog.startWithProduct(OneChipDialog.this, "单碎片Dialog", productName, chipCount, productPic);
                QfqStatistics params = QfqStatistics.create("setfragmentt_singlepackguide").params("fragment_singlepackguide", "5s自动领取");
                trackStep(0.32221943F, "vufkbeul", 7562344088174351988L, "ndgsog");
                params.send();
            }

            // Returns a fixed value, so its calls have no effect.
            public static int trackStep(final float n, final String s, final long n2, final String s2) {
                return -115948696;
            }
        });
        constantFloat(true, "mkhtrogv", "kkksbimwv");
        countdownAnimator.addUpdateListener(animation -> this.onCountdownUpdate(animation));
        constantFloat(false, "wfxdeuqbxg", "polxjfkj");
        countdownAnimator.start();
    }

    private void onCountdownUpdate(ValueAnimator animation) {
        // ofInt uses IntEvaluator, so the value is an Integer. At 2.3 s the fraction is 0.46 and
        // (int)(5 - 2.3) gives 2.
        int value = (Integer) animation.getAnimatedValue();
        constantFloat(true, "aeqb", "xwatkw");
        // remainingSeconds starts at 0, so the first frame, with value 5, always writes the text.
        if (value != remainingSeconds) {
            remainingSeconds = value;
            countdownText.setText(String.format(Locale.getDefault(), "（%ds后自动领取）", remainingSeconds));
        }
        constantFloat(true, "ttv", "top");
    }

    /**
     * Returns a fixed value whatever the arguments, and every caller ignores it.
     */
    public static float constantFloat(boolean z, String s, String s1) {
        return 0.48643088F;
    }

    /**
     * Pausing first stops the countdown from reaching its end and opening the draw page a second
     * time after this manual launch.
     */
    private void receiveGift() {
        pauseCountdown();
        constantFloat(true, "pfuojw", "ncm");
        finish();
        DrawChipDialog.startWithProduct(this, "单碎片Dialog", productName, chipCount, productPic);
        QfqStatistics statistics = QfqStatistics.create("setfragmentt_singlepackguide").params("fragment_singlepackguide", "免费" + DecodeTextView.getDecodedText(getApplicationContext(), R.string.common_draw));
        constantFloat(false, "rvnafjgby", "udxlknaa");
        statistics.send();
    }

    /**
     * Closing requests the config again instead of reusing the earlier result, and
     * handleRewardConfig then decides what follows.
     */
    private void onCloseClicked() {
        pauseCountdown();
        SplashManager.requestConfig(config -> handleRewardConfig(config));
        constantFloat(false, "ouclgciata", "uxvb");
        QfqStatistics.create("setfragmentt_singlepackguide").params("fragment_singlepackguide", "关闭图标").send();
    }

    /**
     * In autoplay mode, closing still opens the draw page. Otherwise the ChipsManager callback is
     * told the result closed and is then cleared, the same handoff NewChipsResultDialog.finish
     * makes.
     */
    private void handleRewardConfig(AppConfig config) {
        finish();
        if (!TextUtils.equals("22000", AdUtils.getSessionKey()) && config != null && config.isAutoPlayVideoTheNextDay()) {
            constantFloat(false, "etvge", "uhdcl");
            DrawChipDialog.startWithProduct(this, "单碎片Dialog", productName, chipCount, productPic);
        } else if (ChipsManager.getChipsCallback() != null) {
            ChipsManager.getChipsCallback().onResultClosed();
            constantFloat(true, "iroatdjcys", "oimvc");
            ChipsManager.setChipsCallback(null);
        }
    }

    private void pauseCountdown() {
        // The animator is null until startCountdown runs and again after onDestroy, so with no
        // countdown these calls do nothing.
        if (countdownAnimator != null) {
            countdownAnimator.pause();
        }
        constantFloat(true, "jnrbppp", "clniecw");
    }

    private void resumeCountdown() {
        if (countdownAnimator != null) {
            countdownAnimator.resume();
        }
        constantFloat(false, "jyelfm", "ddcjub");
    }

    @Override
    public void onResume() {
        super.onResume();
        // ValueAnimator.resume has no effect on an animator that is not paused, so this is
        // harmless on the first resume.
        resumeCountdown();
    }

    @Override
    public void onStop() {
        super.onStop();
        constantFloat(true, "hvmyphb", "ukel");
        pauseCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        constantFloat(true, "yakpmhmtr", "sqtyl");
        if (countdownAnimator != null) {
            // Removing the listeners stops onAnimationEnd from opening the draw page after this
            // page is gone.
            countdownAnimator.removeAllListeners();
            countdownAnimator = null;
        }
        constantFloat(false, "oirbu", "wjkbv");
    }

    /**
     * The only exits are the claim button, the close icon and the end of the countdown.
     */
    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    /**
     * 碎片UI 入口
     *
     * @param context     上下文
     * @param productName 商品名称
     * @param productPic  商品图片
     * @param chip        碎片数量
     */
    public static void launch(Context context, String productName, String productPic, int chip) {
        // A null context, or StartupGate.startIfEnabled returning true, ends the call without
        // opening the page.
        if (context == null) {
            constantFloat(true, "gualcljx", "kmoesf");
            return;
        }
        if (StartupGate.startIfEnabled(context)) {
            return;
        }
        constantFloat(true, "cjfshgh", "nkbmbn");
        Intent intent = new Intent(context, OneChipDialog.class);
        intent.putExtra("PRODUCT_NAME", productName);
        intent.putExtra("PRODUCT_PIC", productPic);
        intent.putExtra("PRODUCT_CHIP", chip);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK for Android to start the activity.
        if (!(context instanceof Activity)) {
            constantFloat(false, "ueukdgvhjr", "ucrfkmupby");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        constantFloat(true, "cpuj", "mpay");
    }
}
