// Stand-in for the Sigmob (WindAd) SDK: MraidBaseView, the base of a native view an MRAID ad adds.
package com.sigmob.sdk.mraid;

import android.view.View;

public abstract class MraidBaseView {
    protected final String uniqueId;

    public MraidBaseView(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public abstract View getView();

    public void destroy() {
    }
}
