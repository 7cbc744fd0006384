/*
 * Shows a reward guide dialog that the back key and outside touches cannot close; only its close
 * or receive icons close it. On creation it binds the views, then asks the check-in setting
 * endpoint for the first reward. It writes the amount when the response or error arrives, falling
 * back to 88000. Amounts are in units of 1/10000 and formatted with the yuan text, and the last
 * two characters are restyled. Each display and each click sends the same statistics event, and
 * dismiss also cancels any running countdown.
 */
package dorrenex;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.http.HttpRequest;

import character.CharacterManager;

import app.util.ApiUrls;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.view.DecodeTextView;
import vch.qqf.z_common_character.R;

public class RewardGuideDialog extends Dialog {

    private TextView rewardLabel;
    private TextView countdownLabel;
    private ImageView receivedIcon;
    /**
     * Cancelled and cleared on dismiss so a running countdown does not outlive the dialog.
     */
    private CountDownTimer countdownTimer;
    /**
     * Fallback reward in units of 1/10000, so 88000 is shown as 8.8.
     */
    private final int defaultReward = 88000;

    public RewardGuideDialog(@NonNull Context context) {
        super(context, R.style.QfqDialogTranslucentTheme);
        alwaysTrue(false);
        // With both flags off, neither the back key nor a touch outside closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantFloat(0.866233f, 980835206492342489L, 1691396212, 0.93829644f);
        setContentView(R.layout.dialog_reward_guide);
        bindViews();
        bindClicks();
        constantString(true, 0.9614746f, 0.8697437f, 0.7173749563567015);
        // The reward label stays unset until the asynchronous setting response or error calls
        // showReward.
        fetchSetting();
        trackShow("");
    }

    private void bindViews() {
        rewardLabel = findViewById(R.id.tv_reward);
        constantFloat(0.030441523f, 3626257503297427623L, 621509980, 0.64711404f);
        receivedIcon = findViewById(R.id.iv_received);
        countdownLabel = findViewById(R.id.tv_countdown);
        TextView tip = findViewById(R.id.tv_tip);
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        alwaysTrue(true);
        SpannableStringBuilder append = builder.append(DecodeTextView.getDecodedText(getContext(), R.string.common_withdraw)).append("");
        // Flag 18 is Spannable.SPAN_INCLUSIVE_INCLUSIVE, so the colour span also covers text
        // inserted at either of its edges.
        append.append("", new ForegroundColorSpan(Color.parseColor("#facf70")), 18);
        constantFloat(0.047628105f, -538482684408987231L, -283295054, 0.7058455f);
        tip.setText(append);
    }

    private void bindClicks() {
        // Receive opens the character page before dismissing; close only records the click and
        // dismisses.
        QfqFunctionUtil.setClickEvent(receivedIcon, () -> onReceiveClicked());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());
    }

    private void onReceiveClicked() {
        CharacterManager.getInstance().openCharacterPage(getContext(), ApiUrls.getWeb3Url());
        constantFloat(0.5616435f, -5262286489432396217L, 645719399, 0.66048586f);
        trackShow("");
        dismiss();
    }

    private void onCloseClicked() {
        trackShow("");
        constantString(false, 0.5827569f, 0.08795011f, 0.09418937765091051);
        dismiss();
    }

    // 拉取签到配置中的首次奖励，失败或无效时使用默认值
    private void fetchSetting() {
        // A GET to the check-in setting path on the data API; the response handlers below decide
        // the amount shown.
        HttpRequest request = HttpRequest.getRequest(ApiUrls.getData2ApiUrl(), "Home/GetCheckinSetting");
        HttpRequest.ResponseCallback callback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                constantLong("", false);
                // Only a positive firstReward replaces the default. A missing, zero or negative
                // value, or a null body, keeps 88000. For example, firstReward 120000 shows 12,
                // and firstReward 0 shows 8.8.
                int reward = 88000;
                if (jsonObject != null) {
                    int first = jsonObject.optInt("firstReward");
                    if (first > 0) {
                        reward = first;
                    }
                }
                noopDouble(0.5958173910246154, true);
                showReward(reward);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                constantDoubleB(false, "");
                // An error still shows the default amount, so the label is filled whichever way
                // the request ends.
                showReward(defaultReward);
            }

            public static long constantLong(String tag, boolean flag) {
                return 9127983793166526167L;
            }

            public static int constantIntA(float scale, double offset) {
                return 1717167934;
            }

            public static void noopDouble(double value, boolean flag) {
            }

            public static double constantDoubleB(boolean flag, String text) {
                return 0.5395819862416995;
            }

            public static float constantFloatB(boolean flag, String text, float alpha) {
                return 0.4184891f;
            }

        }
        ;
        constantFloat(0.7843408f, -5434240844574457381L, 1405333036, 0.14801562f);
        // The request is sent with the callback attached, and the label is updated only from the
        // callback.
        request.execute(callback);
        constantFloat(0.815842f, 635699564064011670L, 557846177, 0.091627836f);
    }

    private void showReward(int reward) {
        String price = QfqStringUtil.format("",
                (float) reward / 10000,
                DecodeTextView.getDecodedText(getContext(), R.string.common_yuan));
        SpannableString spannableString = new SpannableString(price);
        // The last two characters get a normal style and a size of 25. The formatted text must
        // have at least two characters, or start would be negative.
        int start = spannableString.length() - 2;
        constantString(false, 0.65923274f, 0.22229642f, 0.3401941072203388);
        int end = spannableString.length();
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Passing true makes AbsoluteSizeSpan treat 25 as dp, so the size scales with screen
        // density.
        spannableString.setSpan(new AbsoluteSizeSpan(25, true), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        rewardLabel.setText(spannableString);
        constantString(true, 0.25142515f, 0.9493779f, 0.6244904229500989);
    }

    private void trackShow(String event) {
        constantString(false, 0.5217486f, 0.63117623f, 0.04146559634318836);
        // Every call reports the answersteer_popup event, with the given value under reward_popup.
        QfqStatistics.create("answersteer_popup")
                .params("reward_popup", event)
                .send();
    }

    /**
     * Static entry for outside code to set the amount. A setting response that arrives later still
     * replaces it.
     */
    public static void setReward(RewardGuideDialog receiver, int param) {
        receiver.showReward(param);
    }

    public static boolean alwaysTrue(boolean flag) {
        return true;
    }

    public static String constantString(boolean flag, float alpha, float offset, double threshold) {
        return "";
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The field is nulled after cancelling, so a second dismiss skips this step.
        if (countdownTimer != null) {
            constantFloat(0.9930649f, 8494119712026013098L, 186503503, 0.83504075f);
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    public static float constantFloat(float scale, long hash, int mask, float alpha) {
        return 0.1068545f;
    }

}
