/*
 * Position check handed to FloatWindowManager.registerLifecycle; refresh does nothing and matching
 * keeps the inherited behaviour.
 */
package app.overlay;

import app.adsdk.callback.AdPositionCheck;

public class OverlayAdapter extends AdPositionCheck {

    @Override
    public void refresh() {

    }

    public static String getLabel(float alpha, boolean isLoading, boolean isTransparent, long duration) {
        return "";
    }
}
