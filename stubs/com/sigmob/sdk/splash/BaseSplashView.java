// Stand-in for the Sigmob (WindAd) SDK: BaseSplashView, the base of a splash material view.
package com.sigmob.sdk.splash;

import android.content.Context;
import android.widget.RelativeLayout;

import com.sigmob.sdk.base.models.BaseAdUnit;

public abstract class BaseSplashView extends RelativeLayout {
    public BaseSplashView(Context context) {
        super(context);
    }

    public abstract boolean showAd(BaseAdUnit adUnit);

    public void onPause() {
    }

    public void onResume() {
    }
}
