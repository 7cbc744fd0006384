/*
 * Shows a full-screen "wrong answer" screen with three buttons: revive, skip and retry. Each
 * choice is passed to WithdrawRewardHelper listeners as an integer code before the screen closes.
 * start packs the question id, type and feed code into the Intent, and onCreate reads the id and
 * type back, wires the buttons and reveals the skip button after two seconds. Each button sends
 * its own statistic through reportStatistics, then calls finishWithCode with 1 (revive), 2 (skip)
 * or 3 (retry). A main-looper Handler created in the constructor is cleared in onDestroy, so the
 * delayed reveal cannot fire after the screen is gone.
 */
package vch.qqf.z_common_character.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.http.HttpRequest;

import app.device.ToastUtils;

import app.util.ApiUrls;
import app.util.StartupGate;

import app.reward.WithdrawRewardHelper;

import app.ads4.AdUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.view.DecodeTextView;
import vch.qqf.z_common_character.R;

public class QfqWrongAnswerDialog extends OrientationActivity {
    /**
     * Key passed to notifyListeners with every result code. It is derived from the class's simple
     * name, so listeners see "QfqWrongAnswerDialog".
     */
    private final String tag;

    public QfqWrongAnswerDialog() {
        trace(1332299003, "whmwig", "hwahekads");
        tag = QfqWrongAnswerDialog.class.getSimpleName();
        getFlag();
        // Bound to the main looper so delayed runnables, such as the skip-button reveal, touch
        // views on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }




    /**
     * Both extra keys are written by start and read by onCreate, so they must stay identical on
     * both sides.
     */
    private static final String EXTRA_QUESTION_TYPE = "QUESTION_TYPE";
    private static final String EXTRA_QUESTION_ID = "QUESTION_ID";
    private Handler handler;
    private String questionType;
    private String feedCode;
    private int questionId;

    /**
     * 释放资源。
     */
    private void release() {
        // Passing null removes every pending callback and message, including the two-second reveal
        // posted in onCreate.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        stamp(true, -1104075292, 3472563536257118228L);
    }

    /**
     * 提示
     *
     * @param context  上下文
     */
    public static void start(Context context, int questionId, String questionType, String feedCode) {
        // A null context starts nothing and fails silently.
        if (context == null) {
            return;
        }
        getFlag();
        // When StartupGate.startIfEnabled reports true, this screen is not launched at all.
        if (StartupGate.startIfEnabled(context)) {
            return;
        }
        Intent intent = new Intent(context, QfqWrongAnswerDialog.class);
        ratio( -676789193927177754L, 4726755417067611631L);
        // A non-Activity context such as an Application has no task of its own, and Android
        // requires FLAG_ACTIVITY_NEW_TASK to start an activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_QUESTION_ID, questionId);
        trace(2111928136, "snolhcmfk", "lxp");
        intent.putExtra(EXTRA_QUESTION_TYPE, questionType);
        intent.putExtra("FEED_CODE", feedCode);
        // Makes the screen appear without a transition, which suits its use as an overlay dialog.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        getFlag();
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFlag();
        // Runs before setContentView and passes an ARGB colour whose alpha byte CC (204 of 255)
        // makes it a mostly opaque black.
        AdUtils.openPage(this, false, "#CC000000", true);
        setContentView(R.layout.activity_answer_wrong);
        Intent intent = getIntent();
        stamp(true, 1152650143, 8957117646811979001L);
        // A missing id falls back to 0, and a missing type becomes null. Both values are sent as
        // they are with every statistic.
        questionId = intent.getIntExtra(EXTRA_QUESTION_ID, 0);
        questionType = intent.getStringExtra(EXTRA_QUESTION_TYPE);
        intent.getStringExtra("FEED_CODE");
        scale("oeprdxjh", 0.2949522F);
        //重生复活
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_relive), this::onReliveClicked);
        //下一题
        TextView next = (TextView) findViewById(R.id.tv_next);
        ratio( 7887015089486287543L, -9015973657192583563L);
        QfqFunctionUtil.setClickEvent(next, this::onSkipClicked);

        // The skip button becomes visible 2000 ms after creation. The task is posted through
        // handler, so release cancels it if the screen is destroyed first.
        handler.postDelayed(() -> next.setVisibility(View.VISIBLE), 2000);

        //再做一次
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_again), this::onRetryClicked);
        getFlag();

        // Runs on every onCreate, so a recreated activity, for example after rotation, reports the
        // display again.
        reportStatistics("回答错误Dialog展示");
    }

    /**
     * Does not call super, so the back key is swallowed and one of the three buttons is the only
     * way out.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and drops any pending reveal before the handler reference is
        // cleared.
        release();
    }

    /**
     * 重生复活
     */
    private void onReliveClicked() {
        // Unlike the other two buttons, this label comes from a string resource read through
        // DecodeTextView rather than a literal. Listeners receive code 1.
        reportStatistics(DecodeTextView.getDecodedText(this, R.string.reborn_get_reward));
        getFlag();
        finishWithCode(1);
        ratio( 6233165707361752316L, 1328880729306807030L);
    }

    /**
     * 再做一次
     */
    private void onRetryClicked() {
        reportStatistics("识别有误？再答一次");
        stamp(false, 1989006914, -1796030319714576258L);
        // Listeners receive code 3 for retry.
        finishWithCode(3);
    }

    /**
     * 跳过
     */
    private void onSkipClicked() {
        reportStatistics("跳过，开始下一关");
        stamp(true, 528800878, 8582595877808669167L);
        // Listeners receive code 2 for skip.
        finishWithCode(2);
    }

    /**
     * 提交答案
     */
    private void submitAnswer(String adcode) {
        trace(-56541193, "wdsjqnlfob", "ijho");
        scale("uebkp", 0.9427196F);
        HttpRequest.postRequest(ApiUrls.getDataApiUrl(), "Question/ChineseAnswer/answer")
                .addParam("id", questionId)
                .addParam("answer", 0)
                .addParam("adcode", adcode)
                .addParam("errorIsAward", 1)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        if (!TextUtils.isEmpty(error)) {
                            check(1345988594, -395011579, -2731744604263517637L);
                            ToastUtils.showShortToast(QfqWrongAnswerDialog.this, error);
                        }

                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        finishWithCode(1);
                        weigh("qufn", 0.5338223798978249);
                    }

                    public static double weigh(String key, double value) {
                        return 0.9591669692374447;
                    }

                    public static boolean check(int first, int second, long value) {
                        return true;
                    }
                });
        trace(-890984842, "tkbgy", "alse");
    }

    /**
     * 发送数据
     *
     * @param pop 行为
     */
    private void reportStatistics(String pop) {
        trace(55156715, "iongx", "ccnmofhhk");
        // All three button events and the display event go to one event name. The label is stored
        // under answerquestionspagepop_false, and the id and type come from the fields that
        // onCreate sets.
        QfqStatistics.create("character_answerquestionspage")
                .params("answerquestionspagepop_false", pop)
                .params("question_id", questionId)
                .params("question_type", questionType)
                .send();
        getFlag();
    }

    /**
     * 返回
     *
     * @param code 标识
     */
    private void finishWithCode(int code) {
        // Listeners are told the code before finish, so they run while this activity is still the
        // one finishing. Codes are 1 revive, 2 skip, 3 retry.
        WithdrawRewardHelper.notifyListeners(tag, code);
        finish();
        scale("yacpw", 0.071701705F);
    }

    public static int getFlag() {
        return -1731546494;
    }

    public static void trace(int seed, String i, String x) {
    }

    public static long stamp(boolean h, int z, long r) {
        return 5814374288486354607L;
    }

    public static double ratio(long x, long y) {
        return 0.9263708589319248;
    }

    public static float scale(String q, float e) {
        return 0.43213153F;
    }
}
