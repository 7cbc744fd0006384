// Stand-in for the vivo ad SDK: an ad widget with a click area and a click listener (the app imports it as base.ClickableWidget).
package base;

import callback.AdClickListener;
import clickarea.ClickAreaHolder;

public interface ClickableWidget extends ClickAreaHolder {
    void setOnADWidgetClickListener(AdClickListener listener);
}
