/*
 * Shows a short message in a non-cancelable transparent dialog and, when a positive delay is
 * given, closes it on the main thread after that delay. The pending close is posted to a Handler
 * that dismiss clears and drops, so a later showToast gets a fresh one with no earlier close still
 * queued.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import vch.qqf.z_common_character.R;

public class ToastDialog extends Dialog {

    private TextView contentText;

    /**
     * Created lazily on the main looper in showToast and set back to null in dismiss.
     */
    private Handler handler;
    public WeakReference<Activity> activityRef;

    public ToastDialog(@NonNull Activity context) {
        super(context, R.style.dialog_transparent_style);
        activityRef = new WeakReference<>(context);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_game_toast);
        contentText = findViewById(R.id.tv_content);
    }

    public void show(CharSequence content) {
        // Two-second default display time.
        showToast(content, 2000);
    }

    public void showToast(CharSequence content, long delayMillis) {
        if (isActivityInvalid()) {
            return;
        }
        // Shown before setting the text because contentText is only found in onCreate, which runs
        // on first show.
        super.show();
        contentText.setText(content);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // A delay of zero or less leaves the dialog up until dismiss is called.
        if (delayMillis > 0) {
            handler.postDelayed(this::dismiss, delayMillis);
        }
    }

    // True when the dialog is already showing or its activity is destroyed or finishing.
    public boolean isActivityInvalid() {
        return isShowing() || (activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing()));
    }
}
