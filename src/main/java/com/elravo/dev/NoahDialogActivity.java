/*
 * Shows a dialog with the formatted debug info from the launch extras, offering cancel and upload.
 * Upload starts uploadPendingLogs with the application context. The activity finishes on either
 * button, when the dialog is dismissed (which includes onPause), or 10 s after the dialog is first
 * requested. On API levels below 17 no dialog is built, and only the timer ends the activity.
 */
package com.elravo.dev;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.util.ThreadUtil;

public class NoahDialogActivity extends Activity {

    private static final String TAG = "NoahDialogActivity";
    /**
     * Stays null when the intent has no extras; buildDebugInfo accepts null.
     */
    public Bundle extras;
    public AlertDialog dialog;

    private void showUploadDialog() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            extras = getIntent().getExtras();
        }
        String content = LogCollectHelper.buildDebugInfo(extras);

        // A dialog that is still set is re-shown instead of rebuilt; onDestroy clears the
        // reference.
        if (null == dialog) {
            if (Build.VERSION.SDK_INT >= 17) {
                dialog = new AlertDialog.Builder(this).setTitle("Noah SDK").setMessage(content).setCancelable(true)
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).setPositiveButton("上传", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The application context outlives this activity, which finishes
                                // right after starting the asynchronous uploads.
                                LogCollectHelper.uploadPendingLogs(getApplicationContext());
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                finish();
                            }
                        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();

                            }
                        }).show();
            }
        } else {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }
        scheduleAutoFinish();
    }

    private void scheduleAutoFinish() {
        // Finishes the activity 10,000 ms later whether or not the user has acted.
        ThreadUtil.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000 * 10);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RunLog.d("NoahDialogActivity", "onCreate");
        showUploadDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the dialog reference so a destroyed activity does not keep it.
        this.dialog = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing triggers the OnDismissListener, which calls finish, so leaving the screen
        // closes the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


}
