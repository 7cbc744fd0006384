/*
 * Event record logged under the KEY_EVENT type. It is built from a bare category and action, from
 * an app key and session, or from an AdRequest, whose slot's remote config supplies the
 * experiment, server and traffic fields.
 */
package com.elravo.sdk.common.model;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.engine.AdRequest;

public class AdEvent extends EventData {

    /**
     * Here the app key goes under pub. putString skips blank values, so missing ones leave the key
     * out.
     */
    public AdEvent(@NonNull String eventCt, @NonNull String eventAc, @NonNull String appKey, @NonNull String sessionId) {
        this(eventCt, eventAc);
        putString("pub", appKey);
        putString("session_id", sessionId);
    }

    public final String getEventCt() {
        return getParam(KEY_EVENT_CT);
    }

    public final String getEventAc() {
        return getParam(KEY_EVENT_AC);
    }

    /**
     * Here the slot key goes under pub and the app key under app_key.
     */
    public AdEvent(final @NonNull String eventCt, final @NonNull String eventAc, final @NonNull AdRequest request) {
        this(eventCt, eventAc);
        putString("app_key", request.getAppKey());
        putString("pub", request.getSlotKey());
        putString("session_id", request.getSessionId());
        putString("exp_ids", request.getSdkContext().getRemoteConfig().getExpIds(request.getSlotKey()));
        putString("mediation_server_ip", request.getSdkContext().getRemoteConfig().getMediationServerIp(request.getSlotKey()));
        putString("traffic_ids", request.getSdkContext().getRemoteConfig().getTrafficIds(request.getSlotKey()));
    }

    public AdEvent(@NonNull String eventCt, @NonNull String eventAc) {
        super(KEY_EVENT, eventCt, eventAc);
    }

}
