package com.elravo.adn.extend.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.net.ResponseCallback;
import com.elravo.adn.extend.net.bean.ConfigRequest;
import com.elravo.adn.extend.net.bean.ConfigResponse;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.fetchad.ssp.SspAdn;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Fetches the interactive-widget config from the SDK's server (path "banner_config").
 */
public final class ConfigNetwork {

    static final String PATH = "banner_config";

    private ConfigNetwork() {
    }

    @NonNull
    public static ConfigRequest buildRequest(@Nullable List<String> scenes) {
        ConfigRequest request = new ConfigRequest();
        if (scenes != null) {
            request.scenes.addAll(scenes);
        }
        return request;
    }

    /**
     * Posts the request and hands on the "config" of the answer (an object or its JSON text).
     * Runs on the calling thread.
     */
    public static void fetch(@NonNull ConfigRequest request, @NonNull ResponseCallback<ConfigResponse> callback) {
        String answer;
        try {
            JSONObject body = new JSONObject().put("scenes", new JSONArray(request.scenes));
            answer = SspAdn.post(ServerConfig.getServerUrl(PATH), body.toString());
        } catch (Throwable e) {
            callback.onFailure(e, "banner config request failed: " + e.getMessage());
            return;
        }
        try {
            JSONObject json = new JSONObject(answer);
            if (json.optInt("code", 0) != 0) {
                callback.onFailure(null, "banner config error code " + json.optInt("code"));
                return;
            }
            ConfigResponse response = new ConfigResponse();
            Object config = json.opt("config");
            if (config instanceof JSONObject) {
                response.configJson = config.toString();
            } else if (config instanceof String) {
                response.configJson = (String) config;
            }
            callback.onSuccess(response, "");
        } catch (Throwable e) {
            callback.onFailure(e, "banner config answer unreadable: " + e.getMessage());
        }
    }
}
