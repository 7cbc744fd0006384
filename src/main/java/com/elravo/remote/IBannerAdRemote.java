package com.elravo.remote;

import android.view.View;

/**
 * Remote side of a banner ad: the view to add to the page.
 */
public interface IBannerAdRemote extends IBaseAdRemote {

    View getView();
}
