package com.dorsarix.fusion.auth.tools;

import org.json.JSONObject;

import java.util.UUID;

/**
 * Ids that tie the log records of one run together: a session id per process, a trace id per
 * scene, and the common part of the records as JSON.
 */
public class LifeCycleId {

    private static final LifeCycleId INSTANCE = new LifeCycleId();

    private final String sessionId = UUID.randomUUID().toString();
    private volatile String traceId = UUID.randomUUID().toString();
    private volatile JSONObject cJson;

    public static LifeCycleId getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTraceId() {
        return traceId;
    }

    /**
     * Starts a new trace and returns its id.
     */
    public String newTraceId() {
        traceId = UUID.randomUUID().toString();
        return traceId;
    }

    public JSONObject getcJson() {
        return cJson;
    }

    public void setcJson(JSONObject cJson) {
        this.cJson = cJson;
    }
}
