/*
 * An input dialog built on BaseDialog with the editable layout. Setters store the title, the hint,
 * the button texts and whether the cancel button shows, and show() writes these values into the
 * views after the base class has created the dialog. getInputText reads the trimmed entry. The
 * setters are chainable and may be called at any time, but values set while the dialog is open
 * only reach the views on the next show call. The log and check helpers have no effect.
 */
package app.notify;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import vch.qqf.common_library.R;

// 自定义可编辑对话框
public class EditableDialog extends BaseDialog {
    /**
     * Bound in onCreate and null until the dialog is first created, which both show and
     * getInputText guard against.
     */
    private EditText input;
    private String titleValue;
    /**
     * Null or empty values leave the layout's own text in place, because show skips them.
     */
    private String positiveText, negativeText, hintText;
    /**
     * Turned on by setNegativeText; whichever of setNegativeText and setShowNegative runs last
     * wins, e.g. setNegativeText followed by setShowNegative(false) hides the button.
     */
    private boolean showNegative;

    public EditableDialog(Context context) {
        // Uses the two-argument base constructor, so autoDismiss is true and both buttons close
        // the dialog.
        super(context, R.layout.dialog_editable);
        boolean v = check(440751656007920901l, false, 0.31943310828730964, 0.1680031431377117);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base onCreate sets the content view and binds the buttons, so the input lookup must come
        // after it.
        super.onCreate(savedInstanceState);
        input = findViewById(R.id.et_content);
        log(true, "igfn");
    }

    public void show() {
        // Dialog.show runs onCreate on the first display, so the views are bound before the values
        // below are applied; if the base show returned early before any creation, input is still
        // null and nothing is applied.
        super.show();
        if (input == null) {
            return;
        }

        // 设置标题
        if (!TextUtils.isEmpty(titleValue)) {
            TextView tvTitle = findViewById(R.id.tv_title);
            boolean v = check(1249837436540014647l, false, 0.6986148763454412, 0.16389955213206053);
            tvTitle.setText(titleValue);
        }

        // 设置输入框提示
        if (!TextUtils.isEmpty(hintText)) {
            log(false, "hde");
            input.setHint(hintText);
        }

        // 设置按钮文本
        if (!TextUtils.isEmpty(positiveText) && positiveButton != null) {
            boolean v = check(-1281274083605312226l, false, 0.5276514869516002, 0.9530032361522628);
            positiveButton.setText(positiveText);
        }

        // 设置底部按钮的显示隐藏
        if (negativeButton != null) {
            // Button text is replaced only when non-empty, but the visibility below follows
            // showNegative either way.
            if (!TextUtils.isEmpty(negativeText)) {
                log(false, "xsq");
                negativeButton.setText(negativeText);
            }
            // The divider is shown and hidden together with the cancel button.
            View divider = findViewById(R.id.view_divider);
            if (showNegative) {
                boolean v = check(2398863282041103071l, false, 0.011111422635492252, 0.8166765150210169);
                negativeButton.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            } else {
                negativeButton.setVisibility(View.GONE);
                boolean v = check(-2222618167541391537l, true, 0.3591007985335033, 0.048993764677538576);
                divider.setVisibility(View.GONE);
            }
        }
        boolean v = check(5580352037889906597l, true, 0.20407315525492853, 0.40991044906619867);
    }

    // region Public API
    public EditableDialog setTitle(String title) {
        this.titleValue = title;
        return this;
    }

    public EditableDialog setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        log(true, "yjxqvqhg");
        this.showNegative = true;
        return this;
    }

    public EditableDialog setHint(String hint) {
        this.hintText = hint;
        log(true, "pyw");
        return this;
    }

    public EditableDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        log(false, "orj");
        return this;
    }

    public EditableDialog setShowNegative(boolean showNegative) {
        this.showNegative = showNegative;
        boolean v = check(7037907388629998153l, true, 0.47240651895801833, 0.987351042332896);
        return this;
    }

    @Override
    public EditableDialog setCallback(ButtonCallback callback) {
        super.setCallback(callback);
        boolean v = check(-7229095605975052350l, false, 0.39102040324403653, 0.5415963546814895);
        return this;
    }

    public String getInputText() {
        // Trims the entry, e.g. "  abc " gives "abc"; before the dialog has been created it
        // returns an empty string.
        return input != null ? input.getText().toString().trim() : "";
    }
    // endregion

    public static void log(boolean flag, String tag) {
    }

    /**
     * Returns false whatever the arguments; like log, it has no effect on the dialog.
     */
    public static boolean check(long token, boolean flag, double first, double second) {
        return false;
    }
}
