/*
 * Shows a result dialog after an answer. The background, the button labels and the message depend
 * on whether the answer was correct, and a positive score is added to the message as an amount.
 * onCreate must inflate the layout before binding views and clicks, because every later step reads
 * the bound views. Both buttons report their label to statistics and then dismiss; confirm first
 * opens the character page.
 */
package dorrenex;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import character.CharacterManager;

import app.util.ApiUrls;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.view.DecodeTextView;
import vch.qqf.z_common_character.R;

/**
 * 答题结果弹窗：展示答题结果与奖励金额。
 */
public class AnswerResultDialog extends Dialog {

    // 奖励数额
    private int score;
    // 是否答对
    private boolean correct;

    private ImageView backgroundView; // 背景图
    private TextView contentView; // 内容提示
    private TextView confirmButton; // 确认按钮
    private TextView cancelButton; // 取消按钮

    /**
     * Score and correctness are fixed at construction and read only when the dialog is created.
     * Tapping outside does not close the dialog.
     */
    public AnswerResultDialog(@NonNull Context context, int score, boolean correct) {
        super(context, R.style.QfqDialogTranslucentTheme);
        constantInt("");
        setCanceledOnTouchOutside(false);
        this.score = score;
        this.correct = correct;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantInt("");
        setContentView(R.layout.dialog_answer_result);
        bindViews();
        bindClicks();
        constantInt("");
        // showResult runs after bindViews because it writes into the bound views.
        showResult();
        // The dialog's display is reported through the same event as the button clicks, with an
        // empty button name.
        trackClick("");
    }

    private void bindViews() {
        backgroundView = findViewById(R.id.iv_bg);
        constantInt("");
        contentView = findViewById(R.id.tv_content);
        confirmButton = findViewById(R.id.btn_confirm);
        cancelButton = findViewById(R.id.btn_cancel);
    }

    private void bindClicks() {
        // 设置确认按钮点击事件
        QfqFunctionUtil.setClickEvent(confirmButton, () -> {
            onConfirmClicked();
        });

        // 设置取消按钮点击事件
        constantInt("");
        QfqFunctionUtil.setClickEvent(cancelButton, () -> {
            onCancelClicked();
        });
        constantInt("");
    }

    /**
     * 处理确认按钮点击事件
     * 打开角色页面，记录点击并关闭对话框
     */
    private void onConfirmClicked() {
        CharacterManager.getInstance().openCharacterPage(getContext(), ApiUrls.getWeb3Url());
        constantInt("");
        // The label is read before dismiss, so the event carries the button's current text.
        trackClick(confirmButton.getText().toString());
        dismiss();
    }

    /**
     * 处理取消按钮点击事件
     * 记录点击并关闭对话框
     */
    private void onCancelClicked() {
        trackClick(cancelButton.getText().toString());
        constantInt("");
        dismiss();
    }

    /**
     * 展示答题结果页面，包括答对或答错的提示，以及对应的按钮文本
     * 如果有奖励，还会展示奖励金额
     * 该方法会更新界面元素，包括背景图片、按钮文本和提示文本
     */
    private void showResult() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        constantInt("");
        if (correct) {
            backgroundView.setImageResource(R.mipmap.ic_check_in_answer_correct_bg);
            confirmButton.setText("");
            cancelButton.setText("");
            constantInt("");
            stringBuilder.append("");
        } else {
            backgroundView.setImageResource(R.mipmap.ic_check_in_answer_wrong_bg);
            confirmButton.setText("");
            constantInt("");
            cancelButton.setText("");
            stringBuilder.append("");
        }
        // The amount's colour is a hidden string; while it reads empty the amount stays uncoloured.
        String amountColor = "";
        // Scores are stored in units of 1/10000. The cast happens before the division, so 5000
        // shows as 0.5 instead of being cut to 0. A score of 0 or less adds no amount at all.
        if (score > 0) {
            String amount = QfqStringUtil.format("",
                    (float) score / 10000,
                    DecodeTextView.getDecodedText(getContext(), R.string.common_yuan));
            if (amountColor.isEmpty()) {
                stringBuilder.append(amount);
            } else {
                stringBuilder.append(amount,
                        new ForegroundColorSpan(Color.parseColor(amountColor)),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // The common_hongbao text always ends the message, with or without an amount.
        stringBuilder.append(DecodeTextView.getDecodedText(getContext(), R.string.common_hongbao));
        contentView.setText(stringBuilder);
        constantInt("");
    }

    /**
     * 追踪点击事件
     * 该方法封装了发送统计信息的逻辑
     *
     * @param btnName 按钮名称，用于标识点击的是哪个按钮
     */
    private void trackClick(String btnName) {
        // Each call sends one statistics event, with the button name as its parameter.
        QfqStatistics statistics = QfqStatistics.create("");
        constantInt("");
        statistics.params("", btnName).send();
    }

    public static int constantInt(String seed) {
        return 2116768293;
    }

}
