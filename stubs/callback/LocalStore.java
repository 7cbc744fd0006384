// Stand-in for the vivo ad SDK: the click listener of its ad widgets (the app imports it as callback.LocalStore).
package callback;

import android.view.View;

import com.vivo.mobilead.model.report.ClickType;

public interface LocalStore {
    void onAdClick(View view, int rawX, int rawY, int x, int y, boolean fromTemplate, ClickType clickType);
}
