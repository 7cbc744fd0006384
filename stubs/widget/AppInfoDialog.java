// Stand-in for the vivo ad SDK: the dialog that shows an ad app's privacy policy, permissions or intro; it shows the link's
// address as text.
package widget;

import android.app.AlertDialog;
import android.content.Context;

import com.vivo.ad.model.AdItemData;

public class AppInfoDialog {
    private final Context context;
    private final AdItemData ad;
    private final String appName;
    private DialogListener listener;
    private AlertDialog dialog;

    public interface DialogListener {
        void onShow();

        void onDismiss();
    }

    public AppInfoDialog(Context context, AdItemData ad, String appName) {
        this.context = context;
        this.ad = ad;
        this.appName = appName;
    }

    public void setDialogListener(DialogListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void showAtIndex(int index) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(appName)
                .setMessage(String.valueOf(ad.getLinkUrl(index)))
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onShow();
        }
    }
}
