/*
 * Shows a non-cancelable idiom quiz with two answer buttons and, after a tap, hands the outcome to
 * an AnswerResultDialog. onCreate binds the views, wires the clicks, then requests questions; the
 * response fills the question text and puts the correct and wrong answers on randomly chosen
 * buttons. A tap colors that button through its background level, and 300 ms later a check-in
 * setting request supplies the reward amount. showRewardDialog then closes this dialog, shows the
 * result dialog with that amount and the correctness flag, and drops the activity reference.
 */
package dorrenex;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.http.HttpRequest;

import app.util.ApiUrls;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.z_common_character.R;

/**
 * 成语题引导弹窗
 * 用法：在任意有 Activity 的地方调用：new DorreNexDialog(activity).show()
 */
public class DorreNexDialog extends Dialog {

    /**
     * Held weakly so the dialog does not keep the activity alive; it is read once in
     * showRewardDialog and then set to null.
     */
    private WeakReference<Activity> activityRef;

    private TextView questionView;
    private TextView answer1View;
    private TextView answer2View;
    /**
     * Stays null until a question loads, so a tap before then compares null with the button text
     * and is scored as wrong.
     */
    private String correctAnswer;

    public DorreNexDialog(@NonNull Activity activity) {
        super(activity, R.style.QfqDialogTranslucentTheme);
        // Back presses and outside taps cannot close it, so it closes only through the close icon,
        // a failed or empty load, or the answer flow.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_answer_guide);

        bindViews();
        setupListeners();
        // The request is asynchronous, so the buttons show the layout's text until the callback
        // sets the question and answers.
        loadIdiomQuestion();
    }

    private void bindViews() {
        questionView = findViewById(R.id.tv_question);
        answer1View = findViewById(R.id.tv_answer_1);
        answer2View = findViewById(R.id.tv_answer_2);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::dismiss);
        QfqFunctionUtil.setClickEvent(answer1View, this::onAnswer1Click);
        QfqFunctionUtil.setClickEvent(answer2View, this::onAnswer2Click);
    }

    private void onAnswer1Click() {
        highlightChoice(answer1View);
    }

    private void onAnswer2Click() {
        highlightChoice(answer2View);
    }

    private void highlightChoice(TextView clickedView) {
        clickedView.setSelected(true);
        // The cast requires the layout to give each answer button a LevelListDrawable background;
        // any other drawable throws ClassCastException here.
        LevelListDrawable drawable = (LevelListDrawable) clickedView.getBackground();
        boolean isCorrect = TextUtils.equals(correctAnswer, clickedView.getText().toString());
        // 背景等级：1 为答对，2 为答错
        drawable.setLevel(isCorrect ? 1 : 2);
        // The 300 ms delay keeps the colored choice visible before the network request starts and
        // the dialog is dismissed.
        clickedView.postDelayed(() -> dismissAfterAnswer(isCorrect), 300);
    }

    private void dismissAfterAnswer(boolean correct) {
        requestCheckinSetting(correct);
    }

    private void loadIdiomQuestion() {
        HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/chinese-audit/idiom-filling")
                .addParam("wordsquestiontypeenum", 5)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // A failed request closes the dialog, since there is nothing to show.
                        DorreNexDialog.this.dismiss();
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        super.onSuccess(result);
                        if (result == null) {
                            DorreNexDialog.this.dismiss();
                            return;
                        }
                        try {
                            JSONArray wordsQuestions = result.optJSONArray("wordsQuestion");
                            // A missing or empty array also closes the dialog, which also keeps
                            // nextInt below from receiving a zero bound.
                            if (wordsQuestions == null || wordsQuestions.length() == 0) {
                                DorreNexDialog.this.dismiss();
                                return;
                            }
                            Random random = new Random();
                            // Picks an index in [0, length); with 3 questions it is 0, 1 or 2.
                            JSONObject questionItem = wordsQuestions.optJSONObject(
                                random.nextInt(wordsQuestions.length())
                            );
                            // The question and answer fields hold JSON text, so each is parsed a
                            // second time; malformed text throws JSONException, which the catch
                            // below only logs.
                            JSONObject questionContent = new JSONObject(questionItem.optString("question"));
                            JSONObject answerContent = new JSONObject(questionItem.optString("answer"));
                            questionView.setText(questionContent.optString("text"));
                            // 随机决定正确答案显示在哪个按钮上
                            boolean isCorrectAnswer1 = random.nextInt(2) == 0;
                            correctAnswer = answerContent.optString("rigth");
                            String wrongAnswer = answerContent.optString("error");
                            if (isCorrectAnswer1) {
                                answer1View.setText(correctAnswer);
                                answer2View.setText(wrongAnswer);
                            } else {
                                answer1View.setText(wrongAnswer);
                                answer2View.setText(correctAnswer);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void requestCheckinSetting(boolean isCorrect) {
        HttpRequest.getRequest(ApiUrls.getData2ApiUrl(), "Home/GetCheckinSetting")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // A failed request still shows the result, with a reward of 0.
                        showRewardDialog(0, isCorrect);
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        super.onSuccess(result);
                        // A null result or a missing firstReward key both give 0, because optInt
                        // defaults to 0.
                        showRewardDialog(result == null ? 0 : result.optInt("firstReward"), isCorrect);
                    }
                });
    }

    private void showRewardDialog(int goldValue, boolean isCorrect) {
        // Closes this dialog before the result dialog opens, so the two are never on screen
        // together.
        dismiss();
        if (activityRef != null && activityRef.get() != null) {
            new AnswerResultDialog(activityRef.get(), goldValue, isCorrect).show();
        }
        // Cleared so the activity can be collected even while this dialog object is still
        // referenced.
        activityRef = null;
    }
}
