/*
 * Shows a centred, full-width confirmation dialog built on HcAlertDialog around a WifiRemindView,
 * then reports the user's choice through WifiRemindListener. The view maps its cancel, close and
 * ok buttons onto onCancel and onConfirm. show wraps the caller's listener so that either choice
 * first dismisses the dialog.
 */
package com.elravo.adn.huichuan.view.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elravo.sdk.util.ResourceUtil;

public class WifiRemindDialog {

    public static void show(@NonNull Context context, @NonNull WifiRemindListener listener) {
        final WifiRemindView view = new WifiRemindView(context);

        // The dialog is built and shown before the listener is attached; its transparent window
        // background leaves only the view's own drawing visible, and back press or an outside tap
        // cancels it.
        final HcAlertDialog dialog = new HcAlertDialog.HcAlertDialogBuilder(context)
                .setContentView(view)
                .setBackground(new ColorDrawable(Color.TRANSPARENT))
                .setGravity(Gravity.CENTER)
                .setFullWidth(true)
                .setCancelable(true)
                .setCancelableOnTouchOutside(true)
                .show();

        // Each callback dismisses the dialog and then notifies the caller. Cancelling by back
        // press or an outside tap does not pass through this wrapper, so the caller's onCancel is
        // not called then.
        view.setListener(new WifiRemindListener() {
            @Override
            public void onCancel() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                listener.onCancel();
            }

            @Override
            public void onConfirm() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                listener.onConfirm();
            }
        });
    }

    public static class WifiRemindView extends ConstraintLayout implements View.OnClickListener {

        /**
         * Set by setListener after construction; onClick calls it without a null check, so it must
         * be set before any button can be tapped.
         */
        @NonNull
        private WifiRemindListener listener;

        public WifiRemindView(Context context) {
            // Inflation and click wiring happen only on this one-argument path, after delegating
            // with a null attribute set; the two-argument constructor alone does neither.
            this(context, null);

            initView(context);
        }

        public WifiRemindView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setListener(@NonNull WifiRemindListener l) {
            listener = l;
        }

        @Override
        public void onClick(View v) {
            final int id = v.getId();
            // Cancel and close both map to onCancel; ok maps to onConfirm.
            if (id == ResourceUtil.getIdRes("noah_dialog_cancel_btn")) {
                listener.onCancel();
            } else if (id == ResourceUtil.getIdRes("noah_dialog_close_btn")) {
                listener.onCancel();
            } else if (id == ResourceUtil.getIdRes("noah_dialog_ok_btn")) {
                listener.onConfirm();
            }
        }

        private void initView(@NonNull Context context) {
            LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId("noah_adn_hc_dialog_wifi_remind"), this);

            TextView cancel = findViewById(ResourceUtil.getIdRes("noah_dialog_cancel_btn"));
            if (cancel != null) {
                cancel.setOnClickListener(this);
            }

            ImageView close = findViewById(ResourceUtil.getIdRes("noah_dialog_close_btn"));
            if (close != null) {
                close.setOnClickListener(this);
            }

            TextView ok = findViewById(ResourceUtil.getIdRes("noah_dialog_ok_btn"));
            if (ok != null) {
                ok.setOnClickListener(this);
            }

            // The root is clickable so taps on its background are consumed; they reach onClick but
            // match none of the three ids unless the root shares one.
            setOnClickListener(this);
        }
    }

    public interface WifiRemindListener {
        void onCancel();

        void onConfirm();
    }
}
