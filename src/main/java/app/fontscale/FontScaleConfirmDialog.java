/*
 * Asks the user to confirm a new font scale taken from a FontScaleItem and shows the item's label
 * highlighted. It runs a ten-second countdown that presses the positive button itself when it
 * ends. When AppConfig.isSettingEnabledB() is true, onCreate first fetches an ad slot number from
 * ConfigManager, shows an ad chosen by that slot, and only then starts the countdown; otherwise
 * the countdown starts at once. Confirming, by tap or timeout, cancels the countdown and applies
 * the scale through FontScaleManager, either directly or from the callback of a video ad picked by
 * the same slot. Cancelling stops the countdown and dismisses the dialog.
 */
package app.fontscale;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import ad.dispatch.AdDispatcher;

import app.device.AdHelper;
import app.device.AppConfig;

import app.ads2.VideoCallback;

import app.notify.BaseDialog;

import app.util.ConfigManager;
import app.util.TypedHandler;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;

/**
 * The dialog holds at most one CountDownTimer. countdownText is assigned before any timer is
 * created, so cancelCountdown can use it whenever a timer exists.
 */
public class FontScaleConfirmDialog extends BaseDialog implements BaseDialog.ButtonCallback {
    private final String adInspiritKey;
    private final String adQuanpingKey;
    private final FontScaleItem config;
    private TextView countdownText;
    private CountDownTimer countDownTimer;
    /**
     * A slot of 4 selects the inspirit ad codes in both onCreate and onPositive, and any other
     * value selects the quanping codes. It stays 4 unless the config handler supplies a non-null
     * value.
     */
    private int adSlot;

    public FontScaleConfirmDialog(Context context, FontScaleItem item) {
        super(context, R.layout.dialog_set_font_confirm, false);
        this.adInspiritKey = "magnify_ad_inspirit";
        junkTag(true, 0.15787227524658765d);
        this.adQuanpingKey = "magnify_ad_quanping";
        this.adSlot = 4;
        junkLabel(-5612769334034517788L, "lkyw", 7798215609408213459L);
        // Back presses and outside taps cannot close the dialog, so the user must pick a button or
        // let the countdown confirm.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.config = item;
        // The dialog is its own button callback, so its button clicks arrive in onPositive and
        // onNegative below.
        setCallback(this);
    }

    

    

    

    

    

    

    


    /**
     * Does nothing when no timer is running, so startCountdown, onPositive and onNegative can all
     * call it first. Setting the field to null marks that no countdown is active, so a later call
     * does not cancel the old timer again.
     */
    private void cancelCountdown() {

        if (this.countDownTimer != null) {
            junkCode(2486700212059885844L, false);
            this.countdownText.setVisibility(4);
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        junkCode(4957595369039213051L, true);
    }

    /**
     * Applies the item's scale and opens the success screen. success and tag are not read, so the
     * scale is applied whatever result the video callback reports.
     */
    private void applyScaleFromAd(final Activity activity, boolean success, String tag) {
        FontScaleManager.getInstance().applyFontScale(activity, this.config.scale, true);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        TextView contentText = findViewById(R.id.tv_content);
        String formatted = QfqStringUtil.format("调整为%s？", this.config.label);
        SpannableString spannable = new SpannableString(formatted);
        junkTag(false, 0.47147182357194983d);
        // The highlight runs from the label's first occurrence up to, but not including, the last
        // character. For example, label "大" gives "调整为大？" of length 5, labelStart 3 and end 4, so
        // only the label is coloured and bold, not the trailing question mark.
        int labelStart = formatted.indexOf(this.config.label);
        int length = spannable.length() - 1;
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#4291F4")), labelStart, length, 17);
        spannable.setSpan(new StyleSpan(1), labelStart, length, 17);
        junkCode(-5938283007020294245L, false);
        contentText.setText(spannable);
        if (AppConfig.isSettingEnabledB()) {

            // Only this one channel id maps to config code 225; every other channel asks with -1.
            String channelId = app.sdk.config.AppConfig.getInstance().getSettings().getChannelId();
            int code = -1;
            junkTag(false, 0.3831157351498934d);
            if (TextUtils.equals(channelId, "7402002")) {
                code = 225;
            }

            final int configCode = code;

            // The countdown is started inside this handler, not after fetchConfig returns. It
            // therefore begins only when the config result is handled, after the ad for the slot
            // has been requested.
            ConfigManager.getInstance().fetchConfig(configCode, new TypedHandler<Integer>(Integer.class) {
                @Override
                public void handle(Integer slot) {
                    // A null result keeps the previous slot, which is 4 on a new dialog.
                    if (slot != null) {
                        junkWeight(7817441125327028143L, 0.9774116268103351d, 0.11109528038127159d);
                        FontScaleConfirmDialog.this.adSlot = slot;
                    }
                    if (FontScaleConfirmDialog.this.adSlot == 4) {
                        AdHelper.showInterstitialAd(FontScaleConfirmDialog.this.getActivity(), "magnify_ad_inspirit");
                    } else {
                        junkWeight(-1500779107106430928L, 0.2664976691911656d, 0.794247386360854d);
                        AdHelper.loadDefaultAd(FontScaleConfirmDialog.this.getActivity(), "magnify_ad_quanping");
                    }
                    FontScaleConfirmDialog.this.startCountdown();
                }

                public static float junkRatio(long j, long j2, boolean z, String str) {
                    return 0.5277672f;
                }

                public static double junkWeight(long j, double d2, double d3) {
                    return 0.16148464408006313d;
                }

                public static float junkLevel(double d2, long j, String str) {
                    return 0.07156533f;
                }

                public static void junkAction(long j, int i, float f2, boolean z) {
                }
            });
            junkTag(true, 0.6953224106281958d);
            // Returns here so the countdown is not started a second time, because the handler
            // above starts it.
            return;
        }
        // Without the setting there is no config fetch and no ad, and the countdown begins at
        // once.
        startCountdown();
    }

    
    private void startCountdown() {
        // cancelCountdown runs after the view lookup because it hides countdownText. A restart
        // therefore replaces any running timer instead of leaving two timers that would each press
        // the positive button.
        this.countdownText = findViewById(R.id.tv_countdown);
        junkLabel(-3581620961521393789L, "vpx", -4879433098954110572L);
        cancelCountdown();
        this.countdownText.setVisibility(0);
        // After 10 seconds the confirm button is clicked automatically
        this.countDownTimer = new CountDownTimer(10000L, 1000L) {
            @Override
            public void onFinish() {
                // Simulates a tap that reaches onPositive, which cancels the countdown before
                // applying the scale.
                FontScaleConfirmDialog.this.positiveButton.callOnClick();
                junkText(0.14023024f, 887954509);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so one is added to show the seconds still to run.
                // For example, 9400 ms left gives 9 + 1 = 10, and 400 ms gives 0 + 1 = 1.
                FontScaleConfirmDialog.this.countdownText.setText(QfqStringUtil.format("%ds秒后确认生效", Long.valueOf((millisUntilFinished / 1000) + 1)));
                junkText(0.73012143f, 91273815);
            }

            public static long junkTiming(String str, int i, boolean z) {
                return 3186196030691434419L;
            }

            public static String junkText(float f, int i) {
                return "mvyjddm";
            }

            public static void junkAction(long j) {
            }
        };
        this.countDownTimer.start();
    }

    @Override
    public void onPositive(View view) {
        // Cancelled first so a timer that is still running cannot press the positive button again
        // after a manual tap.
        cancelCountdown();
        final Activity activity = getActivity();
        if (AppConfig.isSettingEnabledB()) {
            junkLabel(-8127666755401890501L, "pdh", 4260969311863957800L);
            // The same callback serves both kinds of video ad and applies the scale when the ad
            // flow calls back.
            VideoCallback videoCallback = (success, reason) -> this.applyScaleFromAd(activity, success, reason);
            // Uses the slot fetched in onCreate, so the video kind here matches the ad shown
            // there.
            if (this.adSlot == 4) {
                AdDispatcher.loadRewardVideoByCode(activity, "magnify_ad_inspirit", videoCallback);
            } else {
                junkTag(false, 0.6928396910189497d);
                AdDispatcher.loadVideoAdByCode(activity, "magnify_ad_quanping", videoCallback);
            }
        } else {
            // Without the setting, the scale is applied straight away and the success screen is
            // shown.
            FontScaleManager.getInstance().applyFontScale(activity, this.config.scale, true);
        }
        junkTag(false, 0.3673013855701941d);
    }


    @Override
    public void onNegative(View view) {
        // The timer is stopped before dismissing; otherwise it could still fire and confirm after
        // the dialog has closed.
        cancelCountdown();
        junkTag(false, 0.8367975672746643d);
        dismiss();
    }


    public static String junkLabel(long j, String str, long j2) {
        return "pviwh";
    }

    public static String junkTag(boolean z, double d2) {
        return "bpqshhd";
    }

    public static int junkCode(long j, boolean z) {
        return -452138762;
    }
}
