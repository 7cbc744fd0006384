// Stand-in for the ByteDance AppLog (DataRangers) SDK: AppLog. No server: init gives the device a local id (kept in the app's preferences) and tells the data
// observers; the log header passes through the timely callback.
package com.bytedance.applog;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppLog {
    private static final List<IDataObserver> OBSERVERS = new CopyOnWriteArrayList<>();
    private static IOaidObserver oaidObserver;
    private static IHeaderCustomTimelyCallback headerCallback;
    private static InitConfig config;
    private static String did;
    private static String userUniqueId;
    private static boolean encryptAndCompress = true;

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        SharedPreferences prefs = context.getSharedPreferences("applog_standin", Context.MODE_PRIVATE);
        did = prefs.getString("did", null);
        if (did == null) {
            did = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("did", did).apply();
        }
        for (IDataObserver observer : OBSERVERS) {
            observer.onIdLoaded(did, "", "");
        }
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void addDataObserver(IDataObserver observer) {
        OBSERVERS.add(observer);
    }

    public static void setOaidObserver(IOaidObserver observer) {
        oaidObserver = observer;
    }

    public static void setHeaderCustomTimelyCallback(IHeaderCustomTimelyCallback callback) {
        headerCallback = callback;
    }

    /** The header a log would carry now. */
    public static JSONObject getHeader() {
        JSONObject header = new JSONObject();
        try {
            header.put("device_id", did);
            header.put("aid", config == null ? null : config.getAid());
        } catch (Exception ignored) {
        }
        if (headerCallback != null) {
            headerCallback.updateHeader(header);
        }
        return header;
    }

    public static String getDid() {
        return did;
    }

    public static String getUserUniqueID() {
        return userUniqueId;
    }

    public static void setUserUniqueID(String id) {
        userUniqueId = id;
    }

    public static String getOpenUdid() {
        return did;
    }

    public static String getSdkVersion() {
        return "6.0-standin";
    }
}
