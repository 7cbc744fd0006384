// Stand-in for the Sigmob (WindAd) SDK: SplashContentView, the view a splash ad shows in: the plain ad (standin.ads.PlainAds) with the
// seconds left.
package com.sigmob.sdk.splash;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sigmob.sdk.base.models.BaseAdUnit;

import standin.ads.PlainAds;

public class SplashContentView extends FrameLayout {
    private TextView countdown;
    private boolean showAppLogo;
    private BaseAdUnit adUnit;
    private int duration;

    public SplashContentView(Context context) {
        super(context);
    }

    public void initView() {
        removeAllViews();
        countdown = new TextView(getContext());
        addView(PlainAds.view(getContext(), PlainAds.TITLE));
        addView(countdown, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP | android.view.Gravity.END));
    }

    public void setShowAppLogo(boolean showAppLogo) {
        this.showAppLogo = showAppLogo;
    }

    /** Takes the ad to show; false without one. */
    public boolean loadAd(BaseAdUnit adUnit) {
        this.adUnit = adUnit;
        return adUnit != null;
    }

    public void setDuration(int seconds) {
        duration = seconds;
        if (countdown != null) {
            countdown.setText(String.valueOf(seconds));
        }
    }

    public int getDuration() {
        return duration;
    }

    /** Starts the show; false when there is no ad to show. */
    public boolean startShow() {
        return adUnit != null;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
