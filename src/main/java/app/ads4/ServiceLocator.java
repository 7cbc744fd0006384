package app.ads4;

import ads.init.AdInitializer;
import sdk.ad.core.data.model.AdConfigResponse;
import sdk.ad.core.data.model.AdTemplate;

/**
 * Hands out the app settings that came with the ad SDK's config (the template: bottom tabs,
 * WeChat app id, risk indicators ...).
 */
public final class ServiceLocator {

    private static final ServiceLocator MAIN = new ServiceLocator();

    private ServiceLocator() {
    }

    public static ServiceLocator getMainInstance() {
        return MAIN;
    }

    /** The template of the loaded config; null until the SDK has fetched its config. */
    public AdTemplate getAppConfig() {
        AdConfigResponse.AdConfigModel config = AdInitializer.getInstance().getAdConfig();
        return config != null ? config.getTemplate() : null;
    }
}
