/*
 * Creates one LogManager per process, on the first getInstance call that has a non-null context.
 * Its init sets the static id manager, starts a new trace id, obtains the monitor singleton and
 * saves a FusionCStruct carrying the unique id. recordStruct builds one JSON string per struct and
 * queues it as a type-2 record, while both upload methods simply delegate to the monitor.
 */
package com.dorsarix.fusion.auth.logger;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dorsarix.fusion.auth.DorsarixFusionLog;
import com.dorsarix.fusion.auth.config.DorsarixFusionSceneUtil;
import com.dorsarix.fusion.auth.config.FusionAESUtils;
import com.dorsarix.fusion.auth.logger.model.FusionCStruct;
import com.dorsarix.fusion.auth.logger.model.FusionUStruct;
import com.dorsarix.fusion.auth.tools.LifeCycleId;
import com.nirvana.tools.logger.storage.LoggerIdManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Process-wide entry point. It turns structs into monitor JSON and forwards it to
 * DorsarixFusionMonitor.
 */
public class LogManager {

    public static volatile LogManager instance;

    public static LoggerIdManager idManager;

    public DorsarixFusionMonitor monitor;

    public Context context;

    public static String uniqueId;

    public LogManager(Context context) {
        this.context = context;
        init();
    }

    /**
     * Returns null when no instance exists and context is null; once created, later contexts are
     * ignored.
     */
    public static LogManager getInstance(Context context) {
        if (instance == null) {
            if (context != null) {
                synchronized (LogManager.class) {
                    if (instance == null) {
                        if (context != null) {
                            instance = new LogManager(context);
                        }
                    }
                }
            }
        }
        return instance;
    }

    public final String buildMonitorJson(FusionMonitorStruct setResult) {
        FusionUStruct uStruct = new FusionUStruct(setResult);
        return buildMonitorJsonWithParams(setResult.getAction(), uStruct, setResult.getPhoneNumber());
    }

    /**
     * The result holds "u" from the struct and "s", an encrypted JSON of the phone number (only if
     * non-empty) plus the scene code. It also holds "c" from LifeCycleId, the action, apiLevel "1"
     * and osType "Android". If a step throws, the error is logged and the object built so far is
     * returned; for example, a failed encryption leaves only "u".
     */
    public final String buildMonitorJsonWithParams(String action, FusionUStruct uStruct, String phoneNumber) {
        JSONObject object = new JSONObject();
        try {
            object.put("u", uStruct.toJson());
            Map<String, String> map = new HashMap<String, String>();
            if (!TextUtils.isEmpty(phoneNumber)) {
                map.put("phoneNumber", phoneNumber);
            }
            map.put("fusionSceneCode", DorsarixFusionSceneUtil.getInstance().getSceneCode());
            JSONObject s = new JSONObject(map);
            object.put("s", FusionAESUtils.encrypt(s.toString(), "YOUR_AES_KEY_HERE"));
            object.put("c", LifeCycleId.getInstance().getcJson());
            object.put("action", action);
            object.put("apiLevel", "1");
            object.put("osType", "Android");
        } catch (Exception e) {
            DorsarixFusionLog.log("BuildMonitorError!", Log.getStackTraceString(e));
        }
        return object.toString();
    }

    public final void init() {
        // idManager must be set before getUniqueId below reads it.
        idManager = new LoggerIdManager(context);
        LifeCycleId.getInstance().newTraceId();
        monitor = DorsarixFusionMonitor.getInstance(context);
        FusionCStruct fusionCStruct = new FusionCStruct(context);
        fusionCStruct.setUniqueId(getUniqueId());
        fusionCStruct.saveCJson();
    }

    public void uploadManually() {
        monitor.uploadManually();
    }

    public void recordStruct(FusionMonitorStruct fusionMonitorStruct) {
        monitor.addRecord(buildMonitorJson(fusionMonitorStruct), 2);
    }

    public void uploadFailures() {
        monitor.uploadFailures();
    }

    public String getUniqueId() {
        // Cached in a static field, so the first id read is reused for the rest of the process,
        // even by a later instance.
        if (uniqueId == null) {
            uniqueId = idManager.getUniqueId();
        }
        return uniqueId;
    }
}
