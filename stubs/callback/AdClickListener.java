// Stand-in for the vivo ad SDK: the click listener of its ad widgets.
package callback;

import android.view.View;

import com.vivo.mobilead.model.report.ClickType;

public interface AdClickListener {
    void onAdClick(View view, int rawX, int rawY, int x, int y, boolean fromTemplate, ClickType clickType);
}
