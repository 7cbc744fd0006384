package callback;

/** Decides which splash sources may show an ad (SplashConfig's intercept, SplashAdManager's app info). */
public interface SplashSourceFilter {

    boolean isSourceAllowed(String source);
}
