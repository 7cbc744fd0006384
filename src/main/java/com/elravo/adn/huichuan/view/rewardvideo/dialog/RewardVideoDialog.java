/*
 * Builds and shows a centered, title-less HcAlertDialog with a transparent background around a
 * RewardVideoDialogView, and maps its taps to a RewardVideoCloseListener. Both static show methods
 * follow the same path. Each inflates a named layout into the view, puts a reward message in it,
 * shows the dialog, then attaches a listener that dismisses the dialog before passing
 * onContinueVideo or onCancel to the caller. Dismissing by back press or by a touch outside goes
 * through the cancel listener and counts as continuing the video, not as closing.
 */
package com.elravo.adn.huichuan.view.rewardvideo.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elravo.adn.huichuan.view.ui.dialog.HcAlertDialog;
import com.elravo.sdk.util.ResourceUtil;

public class RewardVideoDialog {

    /**
     * The caller's choice from the dialog: onContinueVideo keeps watching and onCancel closes. The
     * view also uses it to report taps to the dialog code.
     */
    public interface RewardVideoCloseListener {
        void onContinueVideo();

        void onCancel();
    }

    /**
     * 关闭确定弹窗
     */
    public static void showCloseDialog(Context context, final int stimulateAmount, final RewardVideoCloseListener closeListener) {
        final RewardVideoDialogView dialogView = new RewardVideoDialogView(context);
        dialogView.initLayout(context, "noah_adn_dialog_rewardvideo_close");
        String dialogMessage = ResourceUtil.getFormattedString("noah_msg_rewardvideo_close", stimulateAmount);
        // With stimulateAmount 0 or less, the formatted text is replaced by the generic reward
        // string. For example, 0 gives noah_msg_rewardvideo_get, while 20 gives the close text
        // filled with 20.
        if (stimulateAmount <= 0) {
            dialogMessage = ResourceUtil.getString("noah_msg_rewardvideo_get");
        }
        dialogView.setMessage(context, dialogMessage);

        // The dialog is built and shown before the view's listener is attached, because that
        // listener needs commonDialog to dismiss it. A tap before then finds no listener on the
        // view and does nothing.
        final HcAlertDialog commonDialog = new HcAlertDialog.HcAlertDialogBuilder(context)
                .setContentView(dialogView)
                .setBackground(new ColorDrawable(0))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setCancelableOnTouchOutside(true)
                .setTitleVisible(false).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // A back press or a touch outside cancels the dialog, and the caller
                        // receives this as onContinueVideo, not onCancel.
                        if (closeListener != null) {
                            closeListener.onContinueVideo();
                        }
                    }
                }).show();

        // Each path dismisses the dialog first, so it is gone before the caller reacts. With a
        // null closeListener a tap only closes the dialog.
        dialogView.setOnRewardVideoCloseListener(new RewardVideoCloseListener() {
            @Override
            public void onContinueVideo() {
                commonDialog.dismiss();
                if (closeListener != null) {
                    closeListener.onContinueVideo();
                }
            }

            @Override
            public void onCancel() {
                commonDialog.dismiss();
                if (closeListener != null) {
                    closeListener.onCancel();
                }
            }
        });
    }


    /**
     * Same flow as showCloseDialog but with the reward layout and title string. A stimulateAmount
     * of 0 or less again falls back to the generic reward message.
     */
    public static void showRewardDialog(Context context, final int stimulateAmount, final RewardVideoCloseListener closeListener) {
        final RewardVideoDialogView dialogView = new RewardVideoDialogView(context);

        dialogView.initLayout(context, "noah_hc_reward_video_dialog");
        String dialogMessage = ResourceUtil.getFormattedString("noah_hc_reward_video_dialog_title", stimulateAmount);
        if (stimulateAmount <= 0) {
            dialogMessage = ResourceUtil.getString("noah_msg_rewardvideo_get");
        }
        dialogView.setMessage(context, dialogMessage);

        final HcAlertDialog commonDialog = new HcAlertDialog.HcAlertDialogBuilder(context)
                .setContentView(dialogView)
                .setBackground(new ColorDrawable(0))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setCancelableOnTouchOutside(true)
                .setTitleVisible(false).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (closeListener != null) {
                            closeListener.onContinueVideo();
                        }
                    }
                }).show();

        dialogView.setOnRewardVideoCloseListener(new RewardVideoCloseListener() {
            @Override
            public void onContinueVideo() {
                commonDialog.dismiss();
                if (closeListener != null) {
                    closeListener.onContinueVideo();
                }
            }

            @Override
            public void onCancel() {
                commonDialog.dismiss();
                if (closeListener != null) {
                    closeListener.onCancel();
                }
            }
        });
    }

    /**
     * Content view for both dialogs: it wires clicks for whatever layout initLayout inflates and
     * forwards each tap to one RewardVideoCloseListener.
     */
    public static class RewardVideoDialogView extends RelativeLayout implements View.OnClickListener {
        private RewardVideoCloseListener closeListener;

        public RewardVideoDialogView(Context context) {
            this(context, null);
        }

        public RewardVideoDialogView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * Must be called before setMessage. The continue, close and main ids must exist in the
         * layout because those lookups are not null-checked; the cancel button is optional.
         */
        public void initLayout(Context context, String layoutName) {
            LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(layoutName), this);
            this.findViewById(ResourceUtil.getIdRes("noah_dialog_rewardvideo_btn_continue")).setOnClickListener(this);
            this.findViewById(ResourceUtil.getIdRes("noah_dialog_rewardvideo_btn_close")).setOnClickListener(this);
            // Passing null still makes the main panel clickable, so taps on it are consumed there
            // and do not reach the root listener that continues the video.
            this.findViewById(ResourceUtil.getIdRes("noah_dialog_rewardvideo_close_main")).setOnClickListener(null);
            View cancelBtn = this.findViewById(ResourceUtil.getIdRes("noah_dialog_rewardvideo_btn_cancel"));
            if (cancelBtn != null) {
                cancelBtn.setOnClickListener(this);
            }
            // Taps on the root outside the main panel count as continue.
            setOnClickListener(this);
        }

        public void setMessage(Context context, String message) {
            // Needs initLayout first, and the inflated layout must contain noah_continue_message.
            TextView txt = (TextView) this.findViewById(ResourceUtil.getIdRes("noah_continue_message"));
            txt.setText(message);
        }

        @Override
        public void onClick(View v) {
            // The cancel button and root taps both mean continue; only the close button reports
            // onCancel.
            int id = v.getId();
            if (id == ResourceUtil.getIdRes("noah_dialog_rewardvideo_btn_continue") || id == ResourceUtil.getIdRes("noah_dialog_rewardvideo_btn_cancel")) {
                if (closeListener != null) {
                    closeListener.onContinueVideo();
                }
            } else if (id == ResourceUtil
                    .getIdRes("noah_dialog_rewardvideo_btn_close")) {
                if (closeListener != null) {
                    closeListener.onCancel();
                }
            } else if (v == this) {
                if (closeListener != null) {
                    closeListener.onContinueVideo();
                }
            }
        }

        public void setOnRewardVideoCloseListener(RewardVideoCloseListener listener) {
            closeListener = listener;
        }
    }
}
