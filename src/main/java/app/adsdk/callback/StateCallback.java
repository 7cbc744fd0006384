/*
 * Receives a state as a plain int through onState.
 */
package app.adsdk.callback;

public interface StateCallback {
    void onState(int state);

    static boolean isAllowed(boolean enabled, double weight, boolean flag, double scale) {
        return true;
    }
}
