/*
 * Holds the settings that NHLogger.init reads: app key, version name and code, third-party SDK
 * names, and the debug and exception-handler switches. Setters return the same instance so they
 * can be chained. Subclasses must supply remoteConfigs, which getConfigs wraps with an optional
 * per-key cache. They may also override the defaults for policies, last version name, utdid and
 * log enabling.
 */
package com.elravo.logger;

import android.text.TextUtils;

import com.elravo.logger.excptionpolicy.AbsExceptionHandlePolicy;

import java.util.HashMap;
import java.util.List;

public abstract class AbsNHLoggerConfigure {
    /**
     * Per-key cache, filled only by getConfigs when useCache is true and the remote value is
     * non-blank.
     */
    private final HashMap<String, String> configCache = new HashMap<>();

    private String appKey;
    private String verName;
    private int verCode;

    private String[] thirdSDK;

    private boolean debug;
    private boolean enableExceptionHandler;
    private boolean enableCatchMainLoop;

    public final String getAppKey() {
        return appKey;
    }

    public final String getConfigs(String key, boolean useCache) {
        String result = null;
        if (useCache) {
            result = configCache.get(key);
        }

        // A miss, a null entry or a whitespace-only entry all fall through to remoteConfigs; e.g.
        // with "a" cached under key "k", getConfigs("k", true) returns "a" without a remote call.
        if (TextUtils.isEmpty(result == null ? null : result.trim())) {
            result = remoteConfigs(key);
            // Blank remote results are still returned but not cached, so the next cached lookup
            // asks remoteConfigs again.
            if (useCache && !TextUtils.isEmpty(result == null ? null : result.trim())) {
                configCache.put(key, result);
            }
        }
        return result;
    }

    public final String[] getThirdSDK() {
        return thirdSDK;
    }

    public final int getVerCode() {
        return verCode;
    }

    public final String getVerName() {
        return verName;
    }

    public final boolean isDebug() {
        return debug;
    }

    public final boolean isEnableCatchMainLoop() {
        return enableCatchMainLoop;
    }

    public final boolean isEnableExceptionHandler() {
        return enableExceptionHandler;
    }

    public final AbsNHLoggerConfigure setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public final AbsNHLoggerConfigure setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public final AbsNHLoggerConfigure setEnableCatchMainLoop(boolean enableCatchMainLoop) {
        this.enableCatchMainLoop = enableCatchMainLoop;
        return this;
    }

    public final AbsNHLoggerConfigure setEnableExceptionHandler(boolean enableExceptionHandler) {
        this.enableExceptionHandler = enableExceptionHandler;
        return this;
    }

    public final AbsNHLoggerConfigure setThirdSDK(String[] thirdSDK) {
        this.thirdSDK = thirdSDK;
        return this;
    }

    public final AbsNHLoggerConfigure setVerCode(int verCode) {
        this.verCode = verCode;
        return this;
    }

    public final AbsNHLoggerConfigure setVerName(String verName) {
        this.verName = verName;
        return this;
    }

    /**
     * The null default gives ExceptionHandlerManager no policies, so it consumes nothing unless a
     * subclass overrides this.
     */
    public List<AbsExceptionHandlePolicy> getExceptionHandlePolicies() {
        return null;
    }

    public String getLastVerName(){
        return "";
    }

    public String getUtdid() {
        return "";
    }
    public boolean isLogEnable(){
        return false;
    }

    public abstract String remoteConfigs(String key);
}
