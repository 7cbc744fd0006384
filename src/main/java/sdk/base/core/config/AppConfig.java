package sdk.base.core.config;

import android.content.Context;

import app.ads4.ServiceLocator;
import sdk.ad.core.data.model.AdTemplate;

/**
 * The pay settings of the app, read from the remote app config.
 */
public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** The WeChat app id the config names; empty while the config names none. */
    public String getAppId(Context context) {
        AdTemplate template = ServiceLocator.getMainInstance().getAppConfig();
        String id = template != null ? template.getWeChatAppID() : null;
        return id == null ? "" : id;
    }
}
