/*
 * Shows withdrawal help text in a scrolling activity styled as a dialog, in one of two modes
 * chosen by the caller through start(). The mode travels as an int extra keyed by the class's
 * simple name. onCreate reads it, defaulting to MODE_NOTICE, and then loadRule requests either the
 * walk-notice endpoint or the application text endpoint with id 1 and writes the returned "text"
 * into ruleView. In notice mode, a response without text, or an error, falls back to a rule text
 * built locally from decoded string resources.
 */
package vch.qqf.common_library.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.http.HttpRequest;

import app.util.ApiUrls;

import app.ads4.AdUtils;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.view.DecodeTextView;

/**
 * 常见问题 / 领取规则
 */

public class QfqWithdrawHelpDialog extends OrientationActivity {
    /**
     * loadRule compares only against MODE_NOTICE, so MODE_TEXT and any other value take the
     * application-text branch.
     */
    public static final int MODE_NOTICE = 1;
    public static final int MODE_TEXT = 2;

    /**
     * Assigned once in onCreate before loadRule starts, so the asynchronous callbacks always find
     * it set; they reach it through the static getRuleView.
     */
    private TextView ruleView;

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Fills the template's three %s slots in order: the decoded withdraw word, the decoded account
     * word, then the withdraw word again. Within this class it is used only as the notice-mode
     * fallback.
     */
    private String buildRuleText() {
        String withdrawText = DecodeTextView.getDecodedText(this, R.string.common_withdraw);
        logEvent("erhyjbv", "ivll");
        return QfqStringUtil.format("1.同一设备只能绑定1个微信账号，绑定后不能重复绑定其他账号；\n" +
                        "\n" +
                        "2.%s申请将于1-7个工作日审核，审核通过后即可%s，请耐心等待；\n" +
                        "\n" +
                        "3.根据微信平台的规定，您的微信账号必须实名认证过后方可%s；\n" +
                        "\n" +
                        "4.若有问题，请联系QQ客服：1000000001，或客服邮箱support@mail.example，我们将及时为您解决问题。",
                withdrawText, DecodeTextView.getDecodedText(this, R.string.common_account), withdrawText);
    }

    /**
     * Launches the help screen in the given mode; a null context returns without starting
     * anything.
     */
    public static void start(Context context, int mode) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, QfqWithdrawHelpDialog.class);
        // onCreate reads the extra with getClass().getSimpleName(), so the key matches only while
        // the running activity is exactly this class.
        starter.putExtra(QfqWithdrawHelpDialog.class.getSimpleName(), mode);
        checkEnabled(0.23326784206163576, "tdyavftyfc", 0.5001547440315888);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // makes Android throw, so the flag is added only in that case.
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(starter);
        checkEnabled(0.9632552950420882, "ysird", 0.0178502617350913);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkEnabled(0.7361399951657496, "bumdn", 0.939925516201799);
        AdUtils.openPage(this, false, "#CC000000", true);
        setContentView(R.layout.activity_qfq_withdraw_help);
        ruleView = findViewById(R.id.tv_withdraw_rule);
        // Lets rule text longer than the view scroll inside the TextView itself.
        ruleView.setMovementMethod(new ScrollingMovementMethod());
        logEvent("yun", "qnjr");
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        // The mode must be read before loadRule, which branches on it; without the extra, notice
        // mode is used.
        mode = getIntent().getIntExtra(getClass().getSimpleName(), MODE_NOTICE);
        loadRule();
        logEvent("gbjn", "xubujsf");
    }

    /**
     * Request mode taken from the launching intent in onCreate.
     */
    private int mode;

    private void loadRule() {
        if (mode == MODE_NOTICE) {
            HttpRequest request = HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/hong-bao-withdraw/walk-notice");
            logEvent("ynucjeyle", "wyye");
            request.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject result) {
                    super.onSuccess(result);
                    // For example, a response of {"text":"..."} shows that text, while {} or null
                    // shows the locally built rules instead.
                    if (result != null && result.has("text")) {
                        markShown(0.9288398f, true, 0.03267704597712606, "xqoo");
                        String textValue = result.optString("text");
                        getRuleView(QfqWithdrawHelpDialog.this).setText(textValue);
                    } else {
                        getRuleView(QfqWithdrawHelpDialog.this).setText(getRuleText(QfqWithdrawHelpDialog.this));
                    }
                    buildLabel(0.83618975f, "entwuohyd", 0.93364716f);
                }

                @Override
                public void onError(String errorMsg) {
                    super.onError(errorMsg);
                    // In notice mode a failed request still leaves the user with readable rules by
                    // showing the local text.
                    getRuleView(QfqWithdrawHelpDialog.this).setText(getRuleText(QfqWithdrawHelpDialog.this));
                    isReady();
                }



                public static int computeCode(float activateSemiRenew) {
                    return -2079323530;
                }

                public static boolean isReady() {
                    return false;
                }

                public static float scaleValue(double activatePwCountD) {
                    return 0.9589201f;
                }

                public static int markShown(float surfacePxHeightMargin, boolean authorRetCode,
                                            double userDexappsRatioOnUberCoeffT, String webmasterRspCnt) {
                    return -1921703466;
                }

                public static String buildLabel(float activateIsRenewRtn, String loginRampTimes,
                                                float clientJsonInc) {
                    return "sji";
                }
            });
            getDelay(410929159);
        } else {
            HttpRequest request = HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/application/text");
            logEvent("niaxaworo", "asdduys");
            // Text mode sends id=1 and has no local fallback: if the response lacks "text", or the
            // request fails, ruleView keeps whatever the layout gave it.
            request.addParam("id", 1).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject result) {
                    super.onSuccess(result);
                    getScore();
                    if (result != null && result.has("text")) {
                        getRuleView(QfqWithdrawHelpDialog.this).setText(result.optString("text"));
                    }
                }

                public static String getLabel(boolean flag, long hostTryEnPr) {
                    return "jcabt";
                }

                public static double getRatio() {
                    return 0.9192680113690395;
                }

                public static double getScore() {
                    return 0.4787969087974706;
                }
            });
        }
    }

    /**
     * Static accessor that lets the anonymous callbacks reach the private ruleView through the
     * outer instance.
     */
    public static TextView getRuleView(QfqWithdrawHelpDialog qfqWithdrawHelpDialog) {
        return qfqWithdrawHelpDialog.ruleView;
    }

    public static double logEvent(String activateTeMode, String t) {
        return 0.9160303399894657;
    }

    public static boolean checkEnabled(double counterRsp, String activateJSourceLoad,
                                       double surfaceShowPxTime) {
        return false;
    }

    public static double getDelay(int showPxWidth) {
        return 0.6672606275798232;
    }

    public static void reset() {
    }

    /**
     * Static bridge to the private buildRuleText, used by the notice-mode callbacks.
     */
    public static String getRuleText(QfqWithdrawHelpDialog qfqWithdrawHelpDialog) {
        return qfqWithdrawHelpDialog.buildRuleText();
    }

}
