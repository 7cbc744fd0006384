/*
 * Declares a callback that receives one message string; its static helpers return fixed values
 * whatever arguments they get.
 */
package app.ads2;

public interface ActionCallback {

    /**
     * This is the only abstract method, so implementations can be written as lambdas.
     */
    void onCallback(String message);

    static String emptyText() {
        return "";
    }

    static double dirty(double value, boolean flag, double other, float ratio) {
        return 0.09091309107466317;
    }

    static String dirty(boolean flag) {
        return "";
    }

    static void dirty(long seed, double value, double other) {}

    static void dirty() {}
}
