/*
 * Shows a privacy consent screen and reports the user's choice to the caller as an activity
 * result, keeping a preference flag under PREF_AGREED that isPrivacyConfirmed reads. Callers
 * either use checkPrivacyAndLaunch, which starts this activity with REQUEST_CODE only when no
 * consent is stored, or use launchForResult, whose extra makes onCreate jump straight to the
 * second page built by showPolicyText. The first page shows a notice with two links and two
 * buttons; the handler reached through onAgreeClicked swaps to the second page when agreement is
 * mandatory. The second page offers exit or confirm. Each finish() call in this class is inside
 * finishWithResult, which stores the flag and notifies QfqBaseInitializer only for RESULT_OK.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.R;

import app.sdk.config.AppConfig;

import app.device.ActivityHelper;
import app.device.ActivityLauncher;
import app.device.StatusBarUtils;
import app.device.ToastUtils;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Preference key for the consent flag. resetPrivacyConfirm, isPrivacyConfirmed and
     * finishWithResult all use this one key, which keeps them in step.
     */
    private static final String PREF_AGREED = decode.StringDecoder.decrypt(new byte[]{}, new byte[]{});
    /**
     * Intent extra that launchForResult sets to true; onCreate reads it with default false, so any
     * other launch shows the first page.
     */
    private static final String EXTRA_FROM_SETTINGS = decode.StringDecoder.decrypt(new byte[]{},
            new byte[]{});

    
    
    private TextView titleView;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox privacyCheckBox;
    private CheckBox secondCheckBox;
    private ImageView headerImage;

    
    /**
     * Read once in onCreate from AppConfig before either page is built. When true, each page shows
     * its check box and its confirm handler refuses to finish until that box is ticked.
     */
    private boolean showExtendedPrivacy;

    
    /**
     * Request code used by both launch helpers; the caller matches it in onActivityResult to tell
     * RESULT_OK from RESULT_CANCELED.
     */
    public static final int REQUEST_CODE = 70;

    
    /**
     * Clears consent by writing false under PREF_AGREED, so the next checkPrivacyAndLaunch starts
     * the dialog again.
     */
    public static void resetPrivacyConfirm(Context context) {
        QfqPreferencesUtil.putBoolean(context, PREF_AGREED, false);
    }

    
    /**
     * Unlike checkPrivacyAndLaunch, this starts the activity even when consent is already stored,
     * and the extra makes onCreate skip to the second page.
     */
    public static void launchForResult(Activity activity) {
        trackEvent(true, 0.5989367360956609, 0.27425587413285957, -2745514170691207096L);
        Bundle extras = new Bundle();
        extras.putBoolean(EXTRA_FROM_SETTINGS, true);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, extras, REQUEST_CODE);
        // Called right after the start so the fade replaces the default transition of that launch.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    
    /**
     * Returns true only when consent is already stored. A null activity gives false without
     * launching anything. Otherwise the dialog is started and false is returned, so the caller
     * must wait for the result under REQUEST_CODE.
     */
    public static boolean checkPrivacyAndLaunch(Activity activity) {
        if (activity == null) {
            trackEvent(false, 0.5161574335751574, 0.8368848038951009, -2692291441232007349L);
            return false;
        }
        if (isPrivacyConfirmed(activity.getApplicationContext())) {
            return true;
        }

        trackEvent(true, 0.3539877157069886, 0.04452935011555004, 7182520726929587450L);
        // Started for a result so the choice comes back to the caller; the false below means
        // consent is still pending, not refused.
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    
    public static boolean isPrivacyConfirmed(Context context) {
        return QfqPreferencesUtil.getBoolean(context, PREF_AGREED);
    }

    /**
     * Called from the first link on each page; leads to openAgreement.
     */
    public static void runAgreeAction(PrivacyActivity activity) {
        activity.openAgreement();
    }

    /**
     * Called from the second link on each page; leads to openPolicy.
     */
    public static void runAgreedAction(PrivacyActivity activity) {
        activity.openPolicy();
    }

    /**
     * Writes true under a key decoded at call time, not PREF_AGREED, and then opens the agreement
     * screen through ActivityHelper.
     */
    private void openAgreement() {
        QfqPreferencesUtil.putBoolean(this,
                decode.StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
        ActivityHelper.openAgreement(this);
        getLayoutFlags();
    }

    /**
     * Same pattern as openAgreement, with its own decoded key, before opening the policy screen
     * through ActivityHelper.
     */
    private void openPolicy() {
        QfqPreferencesUtil.putBoolean(this,
                decode.StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
        logDebug("");
        ActivityHelper.openPolicy(this);
    }

    
    /**
     * Reached only through onAgreeClicked. When the loaded config requires agreement, the first
     * page is swapped for the second instead of closing the activity.
     */
    private void onAgreementCheck() {
        // Without a mandatory agreement, declining still counts as confirmed
        if (!SplashAdManager.getInstance().getConfig().isMustAgreeProtocol()) {
            finishWithResult(Activity.RESULT_OK);
            trackEvent(false, 0.8296339766785219, 0.10974909631271723, 3960762498375812291L);
            return;
        }
        showPolicyText();
        trackEvent(false, 0.046437997644198425, 0.838108127253377, -149014156619747706L);
    }

    
    /**
     * Replaces the first content block with the second and builds that page's texts and buttons.
     * It runs either from onAgreementCheck or directly from onCreate for a settings launch, and in
     * both cases only after showExtendedPrivacy has been read.
     */
    private void showPolicyText() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        logDebug("");
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(decode.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // The links sit at fixed places of the (hidden) text; without that text there is nothing to link.
        if (builder.length() >= 12) {
        // Ranges are end-exclusive: 3 to 7 covers characters 3 to 6 for the agreement, and the
        // span below, 8 to 12, covers characters 8 to 11 for the policy, leaving character 7
        // unlinked.
        builder.setSpan(new PrivacyActivity.LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                runAgreeAction(PrivacyActivity.this);
                formatLabel("");
            }

            public static float computeOffset(boolean flag, long value, boolean flag2) {
                return 0.062282205F;
            }

            public static double computeRatio(String first, String second, int start, int end) {
                return 0.030593854151277133;
            }

            public static void recordClick(int code, String label, long time) {
            }

            public static String formatLabel(String label) {
                return "";
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new PrivacyActivity.LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                runAgreedAction(PrivacyActivity.this);
                recordClick("", 0.8679308438753403);
            }

            public static void recordClick(String label, double weight) {
            }

            public static String formatLabel(boolean flag, String label, boolean flag2) {
                return "";
            }

            public static boolean isEnabled(float value, double weight) {
                return true;
            }

            public static int computeIndex(float value, boolean flag) {
                return -162550521;
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Set after the links and spanning the whole text, so the link ranges also get the 15dip
        // body size.
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        logDebug("");
        TextView contentTextView = (TextView) findViewById(R.id.tv_content_2);
        contentTextView.setText(builder);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links would
        // only be drawn, not clickable.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder titleBuilder = new SpannableStringBuilder(decode.StringDecoder.decrypt(new byte[]{},
                new byte[]{}));
        getLayoutFlags();
        // The title is a separate spannable, sized 16dip and made bold over its full length.
        titleBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        String titleColor = decode.StringDecoder.decrypt(new byte[]{},
                new byte[]{});
        // The colour is a hidden string too; without it the title keeps the default colour.
        if (!titleColor.isEmpty()) {
            // parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException on any
            // other non-empty text.
            titleBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(titleColor)), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        titleBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_title)).setText(titleBuilder);

        getLayoutFlags();

        TextView exitAppTextView = (TextView) findViewById(R.id.tv_exit_app);
        TextView okTextView = (TextView) findViewById(R.id.tv_ok);
        CheckBox privacyCheckBox2 = (CheckBox) findViewById(R.id.cb_privacy2);
        // Reset to unticked each time this page is built, so confirming in extended mode always
        // needs a fresh tick.
        privacyCheckBox2.setChecked(false);
        getLayoutFlags();

        // Shown only in extended mode, which is also the only mode in which onPositiveClicked
        // reads this box.
        if (showExtendedPrivacy) {
            privacyCheckBox2.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox2.setVisibility(View.GONE);
        }

        final String exitAppText = decode.StringDecoder.decrypt(new byte[]{}, new byte[]{});
        SpannableStringBuilder exitBuilder = new SpannableStringBuilder(exitAppText);
        trackEvent(false, 0.27087323101849436, 0.7361472528753059, 9164062889782653172L);
        exitBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, exitBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        exitAppTextView.setText(exitBuilder);

        final String okText = decode.StringDecoder.decrypt(new byte[]{}, new byte[]{});
        SpannableStringBuilder okBuilder = new SpannableStringBuilder(okText);
        logDebug("");
        okBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, okBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        okTextView.setText(okBuilder);

        // Exit cancels without storing consent. OK is given this page's box, not privacyCheckBox,
        // so the second page is judged by its own tick.
        exitAppTextView.setOnClickListener(v -> onExitClicked(v));
        okTextView.setOnClickListener(v -> onPositiveClicked(privacyCheckBox2,v));
    }

    
    private void onAgreeClicked(View v) {
        onAgreementCheck();
        getLayoutFlags();
    }

    
    /**
     * Wired to positiveButton in onCreate. In extended mode it finishes with RESULT_OK only when
     * privacyCheckBox is ticked; otherwise it shows a toast and stays open. Without extended mode
     * it confirms at once.
     */
    private void onNegativeClicked(View v) {
        if (showExtendedPrivacy) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                trackEvent(true, 0.4346473104790839, 0.1803517961158415, -1793985150616263923L);
                final String checkHint = decode.StringDecoder.decrypt(new byte[]{}, new byte[]{});
                // The hint is decoded at click time, and the activity stays open so the user can
                // tick the box and press again.
                ToastUtils.showShortToast(getApplicationContext(), checkHint);
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    
    /**
     * The only caller that passes RESULT_CANCELED, so the stored flag is left as it was.
     */
    private void onExitClicked(View view) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    
    /**
     * -1 is the value of Activity.RESULT_OK, so both finishing branches store consent. In extended
     * mode with the box unticked, a toast is shown and the page stays.
     */
    private void onPositiveClicked(CheckBox checkbox,View view) {
        if (showExtendedPrivacy) {
            logDebug("");
            if (checkbox.isChecked()) {
                finishWithResult(-1);
            } else {
                final String hint = decode.StringDecoder.decrypt(new byte[]{}, new byte[]{});
                ToastUtils.showShortToast(getApplicationContext(), hint);
            }
        } else {
            logDebug("");
            finishWithResult(-1);
        }
    }

    
    /**
     * Consent is written and QfqBaseInitializer notified before setResult and finish. Any other
     * code, such as RESULT_CANCELED (0), skips both and only sets the result.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            logDebug("");
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREF_AGREED, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        trackEvent(false, 0.2787552548517397, 0.9076147767256104, -8920610595822835994L);
        finish();
        // Passing zero for both animations drops the exit transition.
        overridePendingTransition(0, 0);
    }

    

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView; 0 as an ARGB colour is fully transparent.
        StatusBarUtils.setStatusBarColor(this, 0);
        trackEvent(true, 0.8987018069297978, 0.06065284171291874, -5676594748750301429L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        headerImage = (ImageView) findViewById(R.id.iv_header);
        logDebug("");
        headerImage.setVisibility(View.GONE);
        
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        
        contentView = (TextView) findViewById(R.id.tv_content);
        trackEvent(false, 0.9914656063610026, 0.08867427091164637, 4828451596798031021L);
        
        positiveButton = (TextView) findViewById(R.id.tv_positive);
        
        negativeButton = (TextView) findViewById(R.id.tv_negative);
        
        privacyCheckBox = (CheckBox) findViewById(R.id.cb_privacy);
        
        // Starts unticked, so extended mode needs an explicit tick on the first page.
        privacyCheckBox.setChecked(false);
        getLayoutFlags();
        
        // Must be read before the settings branch below, because showPolicyText uses it to decide
        // whether cb_privacy2 is shown and required.
        showExtendedPrivacy = AppConfig.getInstance().getPrivacyConfig().isExtendedPrivacy();

        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_FROM_SETTINGS, false)) {
            // Returns right after building the second page, so none of the first-page text or
            // button wiring below is set up for a settings launch.
            showPolicyText();
            return;
        }

        // First-page text is a heading followed by four more parts, each separated by the small
        // newline from appendNewline.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        getLayoutFlags();
        String linkText1 = decode.StringDecoder.decrypt(new byte[]{}, new byte[]{});
        builder.append(linkText1);
        
        appendNewline(builder);
        builder.append(decode.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        trackEvent(true, 0.6653495818256449, 0.10041689397451481, -1381754220230029544L);
        appendNewline(builder);
        builder.append(decode.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        appendNewline(builder);
        builder.append(decode.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        logDebug("");
        appendNewline(builder);
        builder.append(decode.StringDecoder.decrypt(new byte[]{},
                new byte[]{}));

        // Heading styling covers only indexes 0 to linkText1.length(), so the later parts keep the
        // plain body style.
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, linkText1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        String headColor = decode.StringDecoder.decrypt(new byte[]{},
                new byte[]{});
        // The colour is a hidden string too; without it the heading keeps the default colour.
        if (!headColor.isEmpty()) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(headColor)), 0, linkText1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        logDebug("");
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, linkText1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan policySpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                runAgreeAction(PrivacyActivity.this);
                computeWeight(-764679009, 0.5729693522650512, 0.8004974801085061, false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                computeWeight(-655125056, 0.22210298863403377, 0.23007169407786598, false);
            }

            public static long computeStamp(int code, boolean flag, double weight, boolean flag2) {
                return -7335037393016608471L;
            }

            public static float computeWeight(int code, double first, double second, boolean flag) {
                return 0.8703619F;
            }

            public static long computeDelay(boolean flag, int code) {
                return -8725741337931190161L;
            }

            public static boolean isEnabled(int code, double weight, boolean flag, float value) {
                return false;
            }

            public static float computeOffset(double first, double second, long time) {
                return 0.21100974F;
            }
        };

        trackEvent(false, 0.5926389923263402, 0.5310853626489805, -2279378255957818709L);
        // Link offsets are counted back from the end of the text
        // Without the (hidden) text there is nothing to link.
        if (builder.length() >= 38) {
            // With a 100-character text this links 62 to 67 (six characters). The contact span
            // below links 69 to 76 (eight characters), leaving character 68 between them unlinked.
            // Shorter texts fail the guards and get no link.
            builder.setSpan(policySpan, builder.length() - 38, builder.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        LinkSpan contactSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the policy, the same action as the second link on the second page.
                runAgreedAction(PrivacyActivity.this);
                computeStamp("");
            }

            public static String formatLabel() {
                return "";
            }

            public static long computeStamp(String label) {
                return 6176275142467704517L;
            }
        };

        getLayoutFlags();
        if (builder.length() >= 31) {
            builder.setSpan(contactSpan, builder.length() - 31, builder.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // contentView is tv_content on the first page; the second page writes to tv_content_2
        // instead.
        contentView.setText(builder);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        String agreeText = decode.StringDecoder.decrypt(new byte[]{}, new byte[]{});
        SpannableStringBuilder agreeBuilder = new SpannableStringBuilder(agreeText);
        trackEvent(true, 0.26816170495659875, 0.0013921393757360123, 4645659688278182819L);
        agreeBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, agreeBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(agreeBuilder);

        String disagreeText = decode.StringDecoder.decrypt(new byte[]{},
                new byte[]{});
        SpannableStringBuilder disagreeBuilder = new SpannableStringBuilder(disagreeText);
        trackEvent(false, 0.13290358707913674, 0.3392281104182946, -5186172217477716797L);
        disagreeBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, disagreeBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(disagreeBuilder);

        // positiveButton, showing agreeText, goes to onNegativeClicked, and negativeButton,
        // showing disagreeText, goes to onAgreeClicked. Changing either a label or a handler
        // changes which button confirms consent.
        positiveButton.setOnClickListener(v -> onNegativeClicked(v));
        getLayoutFlags();
        negativeButton.setOnClickListener(v -> onAgreeClicked(v));
        getLayoutFlags();

        // Shown only in extended mode, where onNegativeClicked requires it to be ticked.
        if (showExtendedPrivacy) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    
    // The back key is swallowed so the dialog must be answered
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logDebug("");
            return true;
        }
        // Every key other than back keeps its default handling.
        return super.onKeyDown(keyCode, event);
    }

    
    /**
     * The newline carries a 4dip size span, so the break between parts is drawn at a small text
     * size rather than the body size.
     */
    private void appendNewline(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getLayoutFlags();
    }

    
    /**
     * Base for every link in this activity, drawn in a fixed blue without underline. The private
     * constructor limits subclasses to code inside PrivacyActivity, which here means the anonymous
     * spans.
     */
    public abstract static class LinkSpan extends ClickableSpan {

        private LinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(0x63, 0xA9, 0xF8));
            checkLink("", "");
            ds.setUnderlineText(false);
        }

        public static boolean checkLink(String first, String second) {
            return false;
        }

        public static float getWeight(long value, boolean flag) {
            return 0.06762409F;
        }
    }

    public static void trackEvent(boolean flag, double first, double second, long value) {
    }
    public static int getLayoutFlags() {
        return 1822155587;
    }
    public static boolean logDebug(String message) {
        return false;
    }
}
