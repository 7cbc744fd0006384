package com.elravo.adn.huichuan.view.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.sdk.util.ResourceUtil;

/**
 * The download confirmation of an app ad: a full-width bottom sheet with the app's name, version,
 * description and the links to its privacy, permission and function pages. Cancel and download
 * close the sheet before the listener hears of them.
 */
public class DownloadDialogs {

    /**
     * Shows the sheet after delayMs (0: now). Returns nothing; the listener hears the choice.
     */
    public static void show(@NonNull final Context context, @Nullable final AdAppInfo appInfo, long delayMs,
                            @NonNull final DownloadDialogView.HcDownloadDialogListener listener) {
        Runnable showTask = new Runnable() {
            @Override
            public void run() {
                if (context instanceof Activity
                        && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                    return;
                }
                create(context, appInfo, listener).show();
            }
        };
        if (delayMs > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(showTask, delayMs);
        } else {
            showTask.run();
        }
    }

    @NonNull
    static Dialog create(@NonNull Context context, @Nullable AdAppInfo appInfo,
                         @NonNull final DownloadDialogView.HcDownloadDialogListener listener) {
        final Dialog dialog = new Dialog(context, ResourceUtil.getStyleId("noah_dialog_bottom_full"));
        DownloadDialogView view = new DownloadDialogView(context);
        view.bindData(appInfo != null ? appInfo : new AdAppInfo(), false);
        view.setOnHcDownLoadDialogListener(new DownloadDialogView.HcDownloadDialogListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
                listener.onCancel();
            }

            @Override
            public void onDownload() {
                dialog.dismiss();
                listener.onDownload();
            }

            @Override
            public void onPermissionClick() {
                listener.onPermissionClick();
            }

            @Override
            public void onPrivacyClick() {
                listener.onPrivacyClick();
            }

            @Override
            public void onFunctionDescClick() {
                listener.onFunctionDescClick();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(d -> listener.onCancel());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /** Milliseconds the slot waits before the download confirmation shows (0: at once). */
    public static long getDialogDelay(@NonNull AdSlot adSlot) {
        return adSlot.getDownloadDialogDelay();
    }

    /** Style of the confirmation sheet of the slot's ads. */
    public static long getDialogTheme(@Nullable AdSlot adSlot) {
        return ResourceUtil.getStyleId("noah_dialog_bottom_full");
    }
}
