package com.elravo.adn.huichuan.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The SDK's plain alert: an optional title, an optional content view and up to two buttons, built
 * in code (no layout). A button click dismisses the dialog, then calls its listener.
 */
public class HcAlertDialog extends Dialog {

    /** Theme value of a dark dialog (light text on dark ground); any other value is light. */
    public static final long THEME_DARK = 1;

    HcAlertDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class HcAlertDialogBuilder {
        private final Context context;
        private View contentView;
        private Drawable background;
        private int gravity = Gravity.CENTER;
        private boolean fullWidth;
        private boolean cancelable = true;
        private boolean cancelableOnTouchOutside = true;
        private boolean titleVisible = true;
        private CharSequence title;
        private int titleColor = 0xFF333333;
        private int titleSize = 18;
        private boolean titleBold = true;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private int positiveColor = 0xFFF7534F;
        private int positiveTextSize = 16;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private int negativeColor = 0xFF999999;
        private int negativeTextSize = 16;
        private long theme;
        private DialogInterface.OnCancelListener cancelListener;
        private DialogInterface.OnDismissListener dismissListener;
        private DialogInterface.OnShowListener showListener;

        public HcAlertDialogBuilder(@NonNull Context context) {
            this.context = context;
        }

        public HcAlertDialogBuilder setContentView(View view) {
            contentView = view;
            return this;
        }

        public HcAlertDialogBuilder setBackground(Drawable drawable) {
            background = drawable;
            return this;
        }

        public HcAlertDialogBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public HcAlertDialogBuilder setFullWidth(boolean fullWidth) {
            this.fullWidth = fullWidth;
            return this;
        }

        public HcAlertDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public HcAlertDialogBuilder setCancelableOnTouchOutside(boolean cancelable) {
            this.cancelableOnTouchOutside = cancelable;
            return this;
        }

        public HcAlertDialogBuilder setTitleVisible(boolean visible) {
            titleVisible = visible;
            return this;
        }

        public HcAlertDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public HcAlertDialogBuilder setTitleColor(int color) {
            titleColor = color;
            return this;
        }

        public HcAlertDialogBuilder setTitleSize(int sp) {
            titleSize = sp;
            return this;
        }

        public HcAlertDialogBuilder setTitleBold(boolean bold) {
            titleBold = bold;
            return this;
        }

        public HcAlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public HcAlertDialogBuilder setPositiveButtonColor(int color) {
            positiveColor = color;
            return this;
        }

        public HcAlertDialogBuilder setPositiveButtonTextSize(int sp) {
            positiveTextSize = sp;
            return this;
        }

        public HcAlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public HcAlertDialogBuilder setNegativeButtonColor(int color) {
            negativeColor = color;
            return this;
        }

        public HcAlertDialogBuilder setNegativeButtonTextSize(int sp) {
            negativeTextSize = sp;
            return this;
        }

        public HcAlertDialogBuilder setTheme(long theme) {
            this.theme = theme;
            return this;
        }

        public HcAlertDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            cancelListener = listener;
            return this;
        }

        public HcAlertDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public HcAlertDialogBuilder setOnShowListener(DialogInterface.OnShowListener listener) {
            showListener = listener;
            return this;
        }

        private TextView button(final HcAlertDialog dialog, CharSequence text, int color, int sp,
                                final DialogInterface.OnClickListener listener, final int which) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextColor(color);
            button.setTextSize(sp);
            button.setGravity(Gravity.CENTER);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            button.setPadding(pad, pad, pad, pad);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
            return button;
        }

        public HcAlertDialog create() {
            final HcAlertDialog dialog = new HcAlertDialog(context);
            boolean dark = theme == THEME_DARK;
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            if (background != null) {
                root.setBackground(background);
            } else {
                root.setBackgroundColor(dark ? 0xFF222222 : 0xFFFFFFFF);
            }
            if (titleVisible && title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextColor(dark ? 0xFFEEEEEE : titleColor);
                titleView.setTextSize(titleSize);
                titleView.setTypeface(titleBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                titleView.setGravity(Gravity.CENTER);
                int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
                titleView.setPadding(pad, pad, pad, pad);
                root.addView(titleView);
            }
            if (contentView != null) {
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                root.addView(contentView);
            }
            if (positiveText != null || negativeText != null) {
                LinearLayout buttons = new LinearLayout(context);
                buttons.setOrientation(LinearLayout.HORIZONTAL);
                if (negativeText != null) {
                    buttons.addView(button(dialog, negativeText, negativeColor, negativeTextSize,
                            negativeListener, DialogInterface.BUTTON_NEGATIVE), new LinearLayout.LayoutParams(0, -2, 1));
                }
                if (positiveText != null) {
                    buttons.addView(button(dialog, positiveText, positiveColor, positiveTextSize,
                            positiveListener, DialogInterface.BUTTON_POSITIVE), new LinearLayout.LayoutParams(0, -2, 1));
                }
                root.addView(buttons);
            }
            dialog.setContentView(root);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable && cancelableOnTouchOutside);
            dialog.setOnCancelListener(cancelListener);
            dialog.setOnDismissListener(dismissListener);
            dialog.setOnShowListener(showListener);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(gravity);
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                if (fullWidth) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
            return dialog;
        }

        /** Builds and shows the dialog. */
        public HcAlertDialog show() {
            HcAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
