/*
 * Adapts the base splash screen to a portrait activity whose ready and load-state callbacks do
 * nothing. Creation is delegated to the base onCreate. The splash is requested here only after the
 * base class reports that login has finished.
 */
package app.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.base.sdk.splash.ui.SplashActivity;

import annotation.EventTracker;

public class PortraitActivity extends SplashActivity {

    public static boolean isReady(int padding1, int padding2) {
        return false;
    }

    public static float getScale(int value, long padding1, long padding2, boolean flag) {
        return 0.5025812F;
    }

    public static float getDefaultScale() {
        return 0.099989474F;
    }

    @Override
    public void onCreate(@Nullable @EventTracker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(1684667063, 1779931903);
    }

    @Override
    public int getRequestedOrientation() {
        // 1 is the value of ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        return 1;
    }

    @Override
    public void onSplashReady() {

    }

    @Override
    public void onLoadStateChanged(boolean loading) {

    }

    @Override
    public void onLoginFinished() {
        // This subclass requests the splash only from this callback, so nothing is loaded by it
        // before login completes.
        loadSplash(true);
        getScale(-245352883, -4847369378994941176L, -8462958024458977978L, true);
    }

    
}
