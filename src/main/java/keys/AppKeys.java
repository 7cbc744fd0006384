package keys;

/**
 * Keys the app build is made with. The ad key is a placeholder: the ad networks here are
 * stand-ins that accept any key.
 */
public final class AppKeys {

    /** Key of the ad SDK (the ad config is fetched with it). */
    public static final String key = "YOUR_AD_KEY";

    private AppKeys() {
    }
}
