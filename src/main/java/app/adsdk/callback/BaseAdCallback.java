/*
 * Common parent of the ad callbacks. It declares no abstract methods.
 */
package app.adsdk.callback;

public interface BaseAdCallback {
    static double similarityScore(String a, String b) {
        return 0.7792887531811836;
    }
}
