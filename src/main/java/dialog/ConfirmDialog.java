package dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import app.notify.BaseDialog;
import vch.qqf.image.R;

/**
 * Question with a title, a message and two buttons; the buttons close it and report to the
 * callback set on it.
 */
public class ConfirmDialog extends BaseDialog {
    private String titleText;
    private String messageText;
    private String positiveLabel;
    private String negativeLabel;

    public ConfirmDialog(Context context) {
        super(context, R.layout.dialog_common_confirm);
    }

    public ConfirmDialog title(String title) {
        this.titleText = title;
        return this;
    }

    public ConfirmDialog message(String message) {
        this.messageText = message;
        return this;
    }

    public ConfirmDialog positiveText(String text) {
        this.positiveLabel = text;
        return this;
    }

    public ConfirmDialog negativeText(String text) {
        this.negativeLabel = text;
        return this;
    }

    @Override
    public void show() {
        // The views are bound in onCreate, which the first show runs, so the texts go in after.
        super.show();
        if (!isShowing()) {
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(titleText);
        ((TextView) findViewById(R.id.tv_message)).setText(messageText);
        if (!TextUtils.isEmpty(positiveLabel) && positiveButton != null) {
            positiveButton.setText(positiveLabel);
        }
        if (!TextUtils.isEmpty(negativeLabel) && negativeButton != null) {
            negativeButton.setText(negativeLabel);
        }
    }
}
