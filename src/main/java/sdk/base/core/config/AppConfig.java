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

    /** The withdraw settings of the remote app config. */
    public WithdrawConfig getWithdrawConfig() {
        return new WithdrawConfig(ServiceLocator.getMainInstance().getAppConfig());
    }

    /** How the withdraw accounts are bound, from the remote app config. */
    public static class WithdrawConfig {

        private final AdTemplate template;

        WithdrawConfig(AdTemplate template) {
            this.template = template;
        }

        /** True when the config names a WeChat app id, so WeChat sign-in can bind the account. */
        public boolean isWechatEnabled() {
            String id = template != null ? template.getWeChatAppID() : null;
            return id != null && !id.isEmpty();
        }

        /** The id Alipay binds under ("alipayBindToken" in the extra data); empty while none. */
        public String getBindToken() {
            java.util.Map<String, Object> ext = template != null ? template.getExtData() : null;
            Object token = ext != null ? ext.get("alipayBindToken") : null;
            return token == null ? "" : String.valueOf(token);
        }
    }
}
