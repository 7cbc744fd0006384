// Stand-in for the Sensors Analytics Android SDK (not served). Events, profile and identity are kept in this
// process (no server is called); before startWithConfigOptions the shared instance takes nothing, as the SDK's
// empty implementation does.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class SensorsDataAPI {
    static final String VERSION = "6.0.0";
    private static final SensorsDataAPI EMPTY = new SensorsDataAPI(null, null);
    private static SensorsDataAPI instance;

    final Context context;
    final SAConfigOptions options;
    final List<JSONObject> events = new ArrayList<>();
    final JSONObject superProperties = new JSONObject();
    final JSONObject profile = new JSONObject();
    final List<SAEventListener> listeners = new ArrayList<>();
    private String distinctId;

    private SensorsDataAPI(Context context, SAConfigOptions options) {
        this.context = context;
        this.options = options;
        this.distinctId = context == null ? "" : UUID.randomUUID().toString();
    }

    public static synchronized void startWithConfigOptions(Context context, SAConfigOptions options) {
        if (instance == null && context != null && options != null) {
            instance = new SensorsDataAPI(context.getApplicationContext(), options);
        }
    }

    public static synchronized SensorsDataAPI sharedInstance() {
        return instance != null ? instance : EMPTY;
    }

    private boolean started() {
        return this != EMPTY;
    }

    public String getSDKVersion() {
        return VERSION;
    }

    public synchronized String getDistinctId() {
        return distinctId;
    }

    public synchronized void identify(String id) {
        if (!started() || id == null || id.isEmpty() || id.equals(distinctId)) {
            return;
        }
        distinctId = id;
        for (SAEventListener l : new ArrayList<>(listeners)) {
            l.identify();
        }
    }

    public synchronized void addEventListener(SAEventListener listener) {
        if (started() && listener != null) {
            listeners.add(listener);
        }
    }

    /** $os, $model ... of this device; empty before start. */
    public JSONObject getPresetProperties() {
        JSONObject p = new JSONObject();
        if (!started()) {
            return p;
        }
        try {
            p.put("$lib", "Android");
            p.put("$lib_version", VERSION);
            p.put("$os", DeviceUtils.getOS());
            p.put("$manufacturer", DeviceUtils.getManufacturer());
            p.put("$model", DeviceUtils.getModel());
            p.put("$brand", DeviceUtils.getBrand());
            p.put("$app_version", AppInfoUtils.getAppVersionName(context));
            int[] size = DeviceUtils.getDeviceSize(context);
            p.put("$screen_width", size[0]);
            p.put("$screen_height", size[1]);
        } catch (JSONException ignored) {
        }
        return p;
    }

    public void registerSuperProperties(JSONObject properties) {
        if (started()) {
            merge(superProperties, properties);
        }
    }

    /** Profile values set once: a key already set keeps its value. */
    public synchronized void profileSetOnce(JSONObject properties) {
        if (!started() || properties == null) {
            return;
        }
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            if (!profile.has(k)) {
                try {
                    profile.put(k, properties.opt(k));
                } catch (JSONException ignored) {
                }
            }
        }
    }

    public void trackAppInstall(JSONObject properties) {
        track("$AppInstall", properties);
    }

    public void trackFragmentAppViewScreen() {
        if (started()) {
            options.autoTrackEventType |= 8;
        }
    }

    private void track(String name, JSONObject properties) {
        if (!started()) {
            return;
        }
        JSONObject event = new JSONObject();
        JSONObject all = new JSONObject();
        merge(all, superProperties);
        merge(all, properties);
        List<SAEventListener> copy;
        synchronized (this) {
            try {
                event.put("event", name);
                event.put("distinct_id", distinctId);
                event.put("time", System.currentTimeMillis());
                event.put("properties", all);
            } catch (JSONException ignored) {
            }
            events.add(event);
            copy = new ArrayList<>(listeners);
        }
        for (SAEventListener l : copy) {
            l.trackEvent(event);
        }
    }

    private static synchronized void merge(JSONObject into, JSONObject from) {
        if (from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            try {
                into.put(k, from.opt(k));
            } catch (JSONException ignored) {
            }
        }
    }
}
