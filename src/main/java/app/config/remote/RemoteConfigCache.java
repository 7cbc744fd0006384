/*
 * Serves a remote JSON configuration from three tiers in turn: the in-memory copy, a copy stored
 * in MMKV, and finally an HTTP request. A copy counts only while its stored expiry timestamp is
 * later than the current time. While a request is in flight, later callers wait in listeners, and
 * the fetching flag stops a second request. When the request finishes, every waiting listener gets
 * whatever is then in memory; an accepted response is kept in memory and written to MMKV with an
 * expiry.
 */
package app.config.remote;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.config.AppConfig;
import app.http.HttpRequest;

import decode.StringDecoder;

import checkin.ApiEnvironment;

@Deprecated
public class RemoteConfigCache {

    /**
     * Eagerly built single instance; the constructor is private, so every caller shares the same
     * memory copy, queue and flag.
     */
    private static final RemoteConfigCache instance = new RemoteConfigCache();

    /**
     * Latest configuration accepted from the network; stays null until a fetch succeeds, because
     * copies read from storage are handed out but never stored here.
     */
    private JSONObject cachedConfig;
    /**
     * True from when a request is sent until its onFinish runs; it stops a second request from
     * starting meanwhile.
     */
    private boolean fetching;
    /**
     * Callers waiting on the in-flight request; a listener appears at most once, since both lookup
     * methods return early for one already present.
     */
    private final List<ConfigCallback> listeners = new ArrayList<>();

    private RemoteConfigCache() {
        RemoteConfigCache.noopText(252353424, 0.6250243212566522, true, "");
    }

    public static RemoteConfigCache getInstance() {
        return instance;
    }

    /**
     * Delivers the configuration from a fixed endpoint, at once if a valid copy exists, otherwise
     * after the request finishes; a null listener still starts the fetch but is told nothing.
     */
    public void requestConfig(ConfigCallback listener) {
        if (isConfigValid(cachedConfig)) {
            if (listener != null) {
                RemoteConfigCache.noopTick(0.563692936309648, "", 0.4016702965027794);
                this.getClass().getSimpleName();
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                listener.onConfigLoaded(cachedConfig);
            }
            return;
        }
        RemoteConfigCache.blankText();
        // A valid stored copy is handed out without being assigned to cachedConfig, so each call
        // reads and parses storage again until a network fetch succeeds.
        JSONObject remoteConfig = loadFromStorage();
        if (remoteConfig != null) {
            if (listener != null) {
                this.getClass().getSimpleName();
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                RemoteConfigCache.noopRatio(false);
                listener.onConfigLoaded(remoteConfig);
            }
            return;
        }
        RemoteConfigCache.noopTick(0.8872142301423408, "", 0.9552427837208476);

        if (listener != null) {
            // A listener that is already waiting is not added twice and gets no second callback.
            if (listeners.contains(listener)) {
                return;
            }
            listeners.add(listener);
        }
        RemoteConfigCache.blankText();
        // Joins the request already in flight instead of sending another; the listener queued
        // above is served by that request's onFinish.
        if (fetching) return;
        fetching = true;
        HttpRequest request = HttpRequest.getRequest(ApiEnvironment.current(),
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        AppConfig.getInstance().getInfo().getValue());
        HttpRequest.ResponseCallback<JSONObject> callback =
                new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // Null or empty responses leave the memory copy as it was. setCachedConfig
                        // runs before persistConfig and both hold the same object, so the expiry
                        // written while persisting also lands in the memory copy and lets
                        // isConfigValid accept it.
                        if (response != null && response.length() > 0) {
                            noopCheck(false);
                            setCachedConfig(response);
                            persistConfig(response);
                        }
                    }

                    @Override
                    public void onFinish(boolean noCache) {
                        super.onFinish(noCache);
                        noopHash(-9112414187836189386L, 1589778645);
                        getClass().getSimpleName();
                        StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        // The queue is copied and cleared, and fetching reset, before any listener
                        // runs, so a listener that calls back into this class is queued for a new
                        // fetch rather than wiped when the list is cleared.
                        List<ConfigCallback> pending = new ArrayList<ConfigCallback>(getListeners());
                        getListeners().clear();
                        fetching = false;
                        for (ConfigCallback callback1 : pending) {
                            // Listeners get whatever is in memory now, which is null if nothing
                            // has been accepted yet, for example after an empty response on the
                            // first fetch.
                            callback1.onConfigLoaded(getCachedConfig());
                        }
                    }

                    public boolean noopCheck(boolean flag) {
                        return false;
                    }

                    public int noopScale(float scale, double ratio, int first, int second) {
                        return 91512536;
                    }

                    public int noopHash(long seed, int index) {
                        return -1927970838;
                    }

                    public double noopFactor() {
                        return 0.6583529525418936;
                    }
                };
        RemoteConfigCache.blankText();
        request.execute(callback);
    }

    /**
     * Same tiered lookup and queue as requestConfig, but the request goes to the caller's url;
     * both methods share one cache, flag and queue, so a call to either while the other's request
     * runs just waits for that request.
     */
    public void fetchConfig(String url, ConfigCallback listener) {
        if (isConfigValid(cachedConfig)) {
            RemoteConfigCache.noopRatio(false);
            if (listener != null) {
                this.getClass().getSimpleName();
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                listener.onConfigLoaded(cachedConfig);
            }
            return;
        }
        RemoteConfigCache.noopText(-1961231354, 0.13194327150526475, false, "");
        JSONObject remoteConfig = loadFromStorage();
        if (remoteConfig != null) {
            if (listener != null) {
                this.getClass().getSimpleName();
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                RemoteConfigCache.noopRatio(false);
                listener.onConfigLoaded(remoteConfig);
            }
            return;
        }
        RemoteConfigCache.noopText(410828905, 0.011765757288784373, true, "");

        if (listener != null) {
            if (listeners.contains(listener)) {
                return;
            }
            listeners.add(listener);
        }

        if (fetching) {
            RemoteConfigCache.blankText();
            return;
        }
        fetching = true;
        HttpRequest request = HttpRequest
                .getRequest(ApiEnvironment.current(), url)
                .addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        AppConfig.getInstance().getInfo().getValue());
        HttpRequest.ResponseCallback<JSONObject> callback =
                new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null && response.length() > 0) {
                            noopMark(5570199550790398852L, "", -1564431128);
                            setCachedConfig(response);
                            persistConfig(response);
                        }
                    }

                    @Override
                    public void onFinish(boolean noCache) {
                        super.onFinish(noCache);
                        noopCount(false);
                        getClass().getSimpleName();
                        StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        List<ConfigCallback> pending = new ArrayList<ConfigCallback>(getListeners());
                        getListeners().clear();
                        noopCount(true);
                        fetching = false;
                        for (ConfigCallback callback1 : pending) {
                            callback1.onConfigLoaded(getCachedConfig());
                        }
                    }

                    public int noopCount(boolean flag) {
                        return -769271804;
                    }

                    public void noopMark(long seed, String tag, int index) {}

                    public void noopNote(long seed, String tag) {}
                };
        RemoteConfigCache.noopText(1568003280, 0.5811955302858579, true, "");
        request.execute(callback);
    }

    /**
     * Returns the stored copy only if the text exists, parses and is still valid; missing text,
     * unparsable text (logged) and expired data all give null.
     */
    private synchronized JSONObject loadFromStorage() {
        String cachedData = MMKV.defaultMMKV()
                .decodeString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        RemoteConfigCache.noopText(1225439164, 0.2686196190269473, false, "");
        if (!TextUtils.isEmpty(cachedData)) {
            try {
                JSONObject config = new JSONObject(cachedData);
                if (isConfigValid(config)) {
                    RemoteConfigCache.blankText();
                    return config;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        RemoteConfigCache.noopText(2052543267, 0.9188000731178961, true, "");
        return null;
    }

    private boolean isConfigValid(JSONObject config) {
        if (config == null) return false;
        RemoteConfigCache.blankText();
        // optLong yields 0 when the expiry field is missing or not numeric, so such a config is
        // treated as expired; an expiry 1,000 ms past now passes, one equal to now fails.
        return config.length() > 0
                && config.optLong(StringDecoder.decrypt(new byte[]{}, new byte[]{})) > System.currentTimeMillis();
    }

    private void persistConfig(JSONObject config) {
        saveToStorage(config);
    }

    private void saveToStorage(JSONObject config) {
        try {
            long expireTime = config.optLong(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // A response without a positive expiry gets one 12 hours ahead: 12 * 60 * 60 * 1000 =
            // 43,200,000 ms added to the current time.
            if (expireTime <= 0) {
                RemoteConfigCache.noopTick(0.41850394268104574, "", 0.1589050317574232);
                expireTime = System.currentTimeMillis() + 12 * 60 * 60 * 1000L;
            }
            // Writes the expiry into the passed object itself, which is also the memory copy when
            // called after a fetch; if put throws, the exception is logged and the config is still
            // stored.
            config.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), expireTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RemoteConfigCache.noopRatio(true);
        // Stores the whole config as text, replacing any earlier copy under the same key.
        MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), config.toString());
    }

    private JSONObject setCachedConfig(JSONObject s) {
        return cachedConfig = s;
    }

    private JSONObject getCachedConfig() {
        return cachedConfig;
    }

    private boolean setFetching(boolean fetching) {
        return this.fetching = fetching;
    }

    private List getListeners() {
        return listeners;
    }

    public static String blankText() {
        return "";
    }

    public static String noopText(int client, double router, boolean message, String ordered){
        return "";
    }

    public static double noopRatio(boolean name){
       return 0.6060975115008356;
    }

    public static void noopTick(double timeout, String output, double transport){

    }
}
