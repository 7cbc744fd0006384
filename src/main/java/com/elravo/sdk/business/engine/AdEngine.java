package com.elravo.sdk.business.engine;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.extend.IAdverConfigManager;
import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahSdkConfig;
import com.elravo.api.SdkConfig;
import com.elravo.plugin.StaticSdkClassLoader;
import com.elravo.remote.ISdkClassLoader;
import com.elravo.remote.SdkClassLoaderManager;
import com.elravo.remote.ShellAdContext;
import com.elravo.sdk.business.cache.AdCache;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.config.server.ServerConfigManager;
import com.elravo.sdk.business.render.ResourceHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The SDK's engine context (also reached as the service locator, the SDK context, the ad
 * context and the shell's ShellAdContext): the application, the app's configs, the server config, the ad cache and the device
 * values that requests carry. init runs once from RemoteNoahSdk; before it the engine is not
 * available and ad checks answer "not ready".
 */
public class AdEngine implements ShellAdContext {

    private static final String PREFS = "noah_sdk_engine";
    private static final String KEY_UTDID = "utdid";

    private static final AdEngine sInstance = new AdEngine();

    @Nullable
    private Context appContext;
    @NonNull
    private GlobalConfig globalConfig = GlobalConfig.newBuilder().build();
    @Nullable
    private IAdverConfigManager adverConfigManager;
    @Nullable
    private NoahSdkConfig sdkConfig;
    @Nullable
    private Resources noahResources;
    private final AdCache adCache = new AdCache();
    private final DeviceInfo deviceInfo = new DeviceInfo();

    /** Device values that requests and logs carry. */
    public class DeviceInfo {

        /** Install-wide device id: made once and kept in the SDK's preferences. */
        public synchronized String getUtdid() {
            if (appContext == null) {
                return "";
            }
            SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String id = prefs.getString(KEY_UTDID, null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_UTDID, id).apply();
            }
            return id;
        }

        /** utdid / ali_utdid / ori_utdid give the device id, ua / web_ua the app's user agent. */
        public String getValue(String key) {
            if ("utdid".equals(key) || "ali_utdid".equals(key) || "ori_utdid".equals(key)) {
                return getUtdid();
            }
            if ("ua".equals(key) || "web_ua".equals(key)) {
                String ua = globalConfig.getUa();
                return ua != null ? ua : System.getProperty("http.agent", "");
            }
            return "";
        }
    }

    /** The values every request carries, as one provider. */
    public class CommonParamProvider {
        @NonNull
        public Map<String, String> getParams() {
            return getCommonParams();
        }

        public void put(String key, String value) {
            extraCommonParams.put(key, value);
        }
    }

    private final Map<String, String> extraCommonParams = new HashMap<>();
    private final CommonParamProvider commonParamProvider = new CommonParamProvider();

    private AdEngine() {
    }

    @NonNull
    public CommonParamProvider getCommonParamProvider() {
        return commonParamProvider;
    }

    @NonNull
    public ServerConfig getServerConfig() {
        return getConfig();
    }

    public static void init(@NonNull Application application, @NonNull GlobalConfig config, @Nullable IAdverConfigManager adverConfigManager) {
        sInstance.appContext = application.getApplicationContext();
        sInstance.globalConfig = config;
        sInstance.adverConfigManager = adverConfigManager;
        ResourceHelper.init(sInstance.appContext);
    }

    @NonNull
    public static AdEngine getInstance() {
        return sInstance;
    }

    @NonNull
    public static AdEngine getSdkContext() {
        return sInstance;
    }

    @NonNull
    public static AdEngine getAdContext() {
        return sInstance;
    }

    @NonNull
    public static AdEngine getAdEngine() {
        return sInstance;
    }

    @NonNull
    public static AdEngine getServices() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance.appContext;
    }

    @Override
    public Context getAppContext() {
        return appContext;
    }

    public static Context getApplicationContext() {
        return sInstance.appContext;
    }

    public static Resources getAppResources() {
        return sInstance.appContext != null ? sInstance.appContext.getResources() : null;
    }

    /** No plugin module exists: the SDK's classes come from the app's own class loader. */
    public static ClassLoader getClassLoader() {
        return AdEngine.class.getClassLoader();
    }

    /** The loader the api side bound (NoahSdk.init); before that, one over the app's own classes. */
    @NonNull
    public static ISdkClassLoader getSdkClassLoader() {
        ISdkClassLoader loader = SdkClassLoaderManager.getISdkClassLoader();
        return loader != null ? loader : new StaticSdkClassLoader();
    }

    @NonNull
    public static GlobalConfig getGlobalConfig() {
        return sInstance.globalConfig;
    }

    /** Request bodies go as they are: no encryption key is configured in this build. */
    @Override
    public byte[] aesEncrypt(byte[] source) {
        return source;
    }

    /** The mediation config in force, as the config server sent it. */
    @Override
    public JSONObject getMediationConfig() {
        return ServerConfigManager.getInstance().getRawConfig();
    }

    @Override
    public void updateAllConfigsForDebug() {
        ServerConfigManager.getInstance().invalidate();
    }

    @Override
    public GlobalConfig getShellGlobalConfig() {
        return globalConfig;
    }

    @Override
    public String getCommonParamByKey(String key) {
        return getCommonParams().get(key);
    }

    @Override
    public void setCommonParamByKey(String key, String value) {
        extraCommonParams.put(key, value);
    }

    /** True once init has run. */
    public boolean isAvailable() {
        return appContext != null;
    }

    @Nullable
    @Override
    public NoahSdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public void setNoahSdkConfig(@Nullable NoahSdkConfig config) {
        this.sdkConfig = config;
    }

    @Nullable
    public IAdverConfigManager getAdverConfigManager() {
        return adverConfigManager;
    }

    @NonNull
    public ServerConfig getConfig() {
        return ServerConfigManager.getInstance().getConfig();
    }

    @NonNull
    public ServerConfig getRemoteConfig() {
        return getConfig();
    }

    @NonNull
    public AdCache getAdCache() {
        return adCache;
    }

    @NonNull
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /** Values every request carries: the app's common params, the device id and the SDK version. */
    @NonNull
    public Map<String, String> getCommonParams() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> app = globalConfig.getAppCommonParams();
        if (app != null) {
            params.putAll(app);
        }
        params.putAll(extraCommonParams);
        params.put("utdid", deviceInfo.getUtdid());
        params.put("sdk_ver", com.elravo.sdk.BuildConfig.SDK_VERSION_NAME);
        return params;
    }

    /** Resources the SDK's views use: the app's own (no plugin resources exist). */
    public Resources getNoahResources() {
        if (noahResources != null) {
            return noahResources;
        }
        return getAppResources();
    }

    public void updateResourcePath(Context context, Resources resources) {
        if (resources != null) {
            noahResources = resources;
        }
    }

    public com.elravo.api.IUcLinkHelper getUcLinkHelper() {
        return globalConfig.getUcLinkHelper();
    }

    public com.elravo.api.IGlideLoader getGlideLoader() {
        return globalConfig.getGlideLoader();
    }

    public com.elravo.api.customadn.splashad.ICustomSplashAdLoaderCreator getCustomSplashAdLoaderCreator() {
        return globalConfig.getCustomSplashAdLoaderCreator();
    }

    public com.elravo.api.customadn.drawad.ICustomDrawAdLoaderCreator getCustomDrawAdLoaderCreator() {
        return globalConfig.getCustomDrawAdLoaderCreator();
    }

    public boolean shouldReplaceHcUrlParams() {
        return globalConfig.shouldReplaceHcUrlParams();
    }

    public boolean isDirectOpenExistDownloadApp() {
        return globalConfig.isDirectOpenExistDownloadApp();
    }

    public boolean enableHcNewSchemeProtocol() {
        return globalConfig.enableHcNewSchemeProtocol();
    }
}
