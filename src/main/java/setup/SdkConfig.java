package setup;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings the app hands to its SDK layer at start (SdkApplication.createSdkConfig): identity of
 * the build (app id, secret, signature, channel, package, ad key), switches (log, https, OAID,
 * skipping the login) and a custom JSON parameter. Built once with the Builder; the splash may
 * turn the WeChat login on later.
 */
public class SdkConfig {

    private String appId;
    private String appSecret;
    private String signature;
    private String channel;
    private boolean logEnabled;
    private boolean https;
    private boolean oaid;
    private String customParam;
    private String adKey;
    private boolean adKeyEnabled;
    private String packageName;
    private boolean skipLogin;
    private boolean wxLoginEnabled;
    private boolean showUserName;

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getSignature() {
        return signature;
    }

    public String getChannel() {
        return channel;
    }

    /** Same as getChannel. */
    public String getChannelId() {
        return channel;
    }

    /** Whether the SDK talks to its test pages (debug builds only). */
    public boolean isTestEnvironment() {
        return app.core.AppConfig.isDebug;
    }

    /** The code the server knows this app build by: its app id. */
    public String getChannelCode() {
        return appId;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isHttps() {
        return https;
    }

    /** Plain-http content inside https pages is allowed only when the app does not run https-only. */
    public boolean isMixedContentAllowed() {
        return !https;
    }

    public boolean isOaid() {
        return oaid;
    }

    public String getCustomParam() {
        return customParam;
    }

    /** The custom parameter as a JSON object; null when it is empty or not JSON. */
    public JSONObject getExtras() {
        if (TextUtils.isEmpty(customParam)) {
            return null;
        }
        try {
            return new JSONObject(customParam);
        } catch (JSONException e) {
            return null;
        }
    }

    public String getAdKey() {
        return adKey;
    }

    public boolean isAdKeyEnabled() {
        return adKeyEnabled;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isSkipLogin() {
        return skipLogin;
    }

    public boolean isWxLoginEnabled() {
        return wxLoginEnabled;
    }

    public void setWxLoginEnabled(boolean wxLoginEnabled) {
        this.wxLoginEnabled = wxLoginEnabled;
    }

    /** Whether the splash shows the user's id and the version for a moment. */
    public boolean isShowUserName() {
        return showUserName;
    }

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            config.appSecret = appSecret;
            return this;
        }

        public Builder setSignature(String signature) {
            config.signature = signature;
            return this;
        }

        public Builder setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            config.logEnabled = logEnabled;
            return this;
        }

        public Builder setHttps(boolean https) {
            config.https = https;
            return this;
        }

        public Builder setOaid(boolean oaid) {
            config.oaid = oaid;
            return this;
        }

        public Builder setCustomParam(String customParam) {
            config.customParam = customParam;
            return this;
        }

        public Builder setAdKey(String adKey, Boolean enabled) {
            config.adKey = adKey;
            config.adKeyEnabled = enabled != null && enabled;
            return this;
        }

        public Builder setPackageName(String packageName) {
            config.packageName = packageName;
            return this;
        }

        public Builder setSkipLogin(boolean skipLogin) {
            config.skipLogin = skipLogin;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
