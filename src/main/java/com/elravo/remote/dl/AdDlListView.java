/*
 * LinearLayout serving as the download list view, holding an optional listener for integer
 * visibility values; the listener sits in a public field, so it can also be assigned directly.
 */
package com.elravo.remote.dl;

import android.content.Context;
import android.widget.LinearLayout;

public class AdDlListView extends LinearLayout {

    public IVisibilityListener visibilityListener;

    public AdDlListView(Context context) {
        super(context);
    }

    public void setVisibilityListener(IVisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    public interface IVisibilityListener {

         void onVisibilityChanged(int visibility);
    }
}
