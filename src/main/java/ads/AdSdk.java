/*
 * Static entry point that rejects a null Application or UserProfile with IllegalArgumentException
 * and otherwise hands the work to X5Initializer. The provider getters return whatever
 * ProviderHolder holds. The helpers validate and markStep return fixed values or have empty
 * bodies, so their calls do not change the flow.
 */
package ads;

import android.app.Application;

import app.ads.splash.AdRiskState;
import app.ads3.ProviderHolder;
import app.ads3.X5Initializer;
import app.ads4.MainProvider;
import decode.StringDecoder;

public final class AdSdk {

    public AdSdk() {
        validate(0.4819390433158218);
    }

    /**
     * The context is checked first, so when both arguments are null the context error is the one
     * thrown. X5Initializer.init runs only when both arguments are present.
     */
    public static void initAds(Application context, UserProfile oaid, CompletionCallback callback) {
        if (context == null) {
            markStep(0.61498696F, "mshaulqpry", 457477499);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if (oaid == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        validate(0.6986503440389386);
        X5Initializer.init(context, oaid, callback);
    }

    /**
     * Uses the same two null checks as initAds, then passes the profile to
     * X5Initializer.registerCallback without any completion callback.
     */
    public static void initDefault(Application context, UserProfile safetyModel) {
        if (context == null) {
            validate(0.5043294704981264);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if (safetyModel == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        validate(0.9192188947796851);
        X5Initializer.registerCallback(context, safetyModel);
    }

    /**
     * Passes the given callback to X5Initializer.removeCallback. This method registers nothing
     * itself.
     */
    public static void setStateListener(CompletionCallback callback) {
        X5Initializer.removeCallback(callback);
        markStep(0.8868115F, "jaymukec", -1279300687);
    }

    /**
     * Performs no argument check, so a null context reaches X5Initializer.initWebEngine unchanged.
     */
    public static void init(Application context) {
        X5Initializer.initWebEngine(context);
    }

    // ── Provider getters ───────────────────────────────────────────────────────

    public static MainProvider getMainProvider() {
        return ProviderHolder.getMainProvider();
    }

    public static AdPopupLoader getPopupLoader() {
        return ProviderHolder.getPopupLoader();
    }

    public static UserSession getUserSession() {
        return ProviderHolder.getUserSession();
    }

    public static AdRiskState getRiskState() {
        return ProviderHolder.getRiskState();
    }

    public static AdFactory getAdFactory() {
        return ProviderHolder.getAdFactory();
    }

    public static double defaultWeight(long value) {
        return 0.6514478407882027;
    }

    /**
     * Returns true whatever the value, and every call in this class discards the result.
     */
    public static boolean validate(double value) {
        return true;
    }

    public static float scaleFactor(float scale, long id, boolean enabled) {
        return 0.3459019F;
    }

    public static void markStep(float progress, String tag, int code) {}

    public static void noteProgress(double value, int count) {}

}
