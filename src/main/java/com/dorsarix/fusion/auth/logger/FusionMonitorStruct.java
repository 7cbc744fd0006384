/*
 * Holds the fields of one monitor event, filled through setters and read through getters, and
 * converts itself to and from JSON through JSONUtils. Each of five booleans (isSuccess, isFirst,
 * ui, useUmSDK, useSDKSupplyUMSDK) has a companion flag that its setter turns on. The matching
 * get...Result method returns null until that happens and "true" or "false" afterwards, so an
 * unset value can be told apart from false. The plain getters return the raw boolean whatever the
 * flag holds.
 */
package com.dorsarix.fusion.auth.logger;

import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.Jsoner;

import java.io.Serializable;

import org.json.JSONObject;

public class FusionMonitorStruct implements Serializable, Jsoner {

    private String requestId;

    private String nodeId;
    private String phoneSecNodeId;
    private String nodeName;

    private String sessionId;

    private String eventId;
    private String templateId;

    private String channel;

    private String action;

    private String carrierData;

    private String zdata;

    private String responseCode;
    private String responseMessage;

    private long startTime;

    private String localConfigVersion;

    private String lastedConfigVersion;

    private String atoken;

    private String phoneNumber;

    private String beforeNodeId;

    private String nextNodeId;

    private boolean isSuccess;

    private boolean isFirst;

    /**
     * Turned on only by setSuccess; while false, getSuccessResult returns null whatever isSuccess
     * holds.
     */
    private boolean useSuccessField = false;

    /**
     * Companion of isFirst, turned on by setIsFirst and read by getFirstResult.
     */
    private boolean useFirstFiled = false;

    private boolean useUmSDK = false;

    private boolean useSDKSupplyUMSDK = false;

    /**
     * Raw value read by getUi. getUiResult also depends on useUIFiled.
     */
    private boolean ui = false;

    /**
     * Gates getUMSDKResult and is turned on only by setUseUmSDK.
     */
    private boolean useUmFiled = false;

    /**
     * Gates getSupplyUMResult and is turned on only by setUseSDKSupplyUMSDK.
     */
    private boolean useSupplyField = false;

    /**
     * Gates getUiResult and is turned on only by setUi.
     */
    private boolean useUIFiled = false;

    public String getAction() {
        return action;
    }

    public String getAtoken() {
        return atoken;
    }

    public String getBeforeNodeId() {
        return beforeNodeId;
    }

    public String getCarrierData() {
        return carrierData;
    }

    public String getChannel() {
        return channel;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * Example: a new struct gives null here; after setIsFirst(false) it gives "false". getIsFirst
     * gives false in both cases.
     */
    public String getFirstResult() {
        if (useFirstFiled) {
            return String.valueOf(isFirst);
        } else {
            return null;
        }
    }

    public boolean getIsFirst() {
        return isFirst;
    }

    public String getLastedConfigVersion() {
        return lastedConfigVersion;
    }

    public String getLocalConfigVersion() {
        return localConfigVersion;
    }

    public String getNextNodeId() {
        return nextNodeId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoneSecNodeId() {
        return phoneSecNodeId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Same pattern as getFirstResult: null until setSuccess is called, then the text form of
     * isSuccess.
     */
    public String getSuccessResult() {
        if (useSuccessField) {
            return String.valueOf(isSuccess);
        } else {
            return null;
        }
    }

    /**
     * Reports useSDKSupplyUMSDK, gated by useSupplyField.
     */
    public String getSupplyUMResult() {
        if (useSupplyField) {
            return String.valueOf(useSDKSupplyUMSDK);
        } else {
            return null;
        }
    }

    public String getTemplateId() {
        return templateId;
    }

    /**
     * Reports useUmSDK, gated by useUmFiled.
     */
    public String getUMSDKResult() {
        if (useUmFiled) {
            return String.valueOf(useUmSDK);
        } else {
            return null;
        }
    }

    public boolean getUi() {
        return ui;
    }

    /**
     * Gated by useUIFiled, so a struct whose setUi was never called yields null here even though
     * getUi returns false.
     */
    public String getUiResult() {
        if (useUIFiled) {
            return String.valueOf(ui);
        } else {
            return null;
        }
    }

    public String getZdata() {
        return zdata;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public boolean isUseSDKSupplyUMSDK() {
        return useSDKSupplyUMSDK;
    }

    public boolean isUseUmSDK() {
        return useUmSDK;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAtoken(String atoken) {
        this.atoken = atoken;
    }

    public void setBeforeNodeId(String beforeNodeId) {
        this.beforeNodeId = beforeNodeId;
    }

    public void setCarrierData(String carrierData) {
        this.carrierData = carrierData;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Each of the five boolean setters turns its flag on, and no method turns a flag back off.
     * After one call, the matching result getter never returns null again.
     */
    public void setIsFirst(boolean first) {
        isFirst = first;
        useFirstFiled = true;
    }

    public void setLastedConfigVersion(String lastedConfigVersion) {
        this.lastedConfigVersion = lastedConfigVersion;
    }

    public void setLocalConfigVersion(String localConfigVersion) {
        this.localConfigVersion = localConfigVersion;
    }

    public void setNextNodeId(String nextNodeId) {
        this.nextNodeId = nextNodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoneSecNodeId(String phoneSecNodeId) {
        this.phoneSecNodeId = phoneSecNodeId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
        useSuccessField = true;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setUi(boolean ui) {
        this.ui = ui;
        useUIFiled = true;
    }

    public void setUseSDKSupplyUMSDK(boolean useSDKSupplyUMSDK) {
        this.useSDKSupplyUMSDK = useSDKSupplyUMSDK;
        this.useSupplyField = true;
    }

    public void setUseUmSDK(boolean useUmSDK) {
        this.useUmSDK = useUmSDK;
        this.useUmFiled = true;
    }

    public void setZdata(String zdata) {
        this.zdata = zdata;
    }

    /**
     * Fills this object's fields from json through JSONUtils.fromJson, with this struct as the
     * target.
     */
    @Override
    public void fromJson(JSONObject json) {
        JSONUtils.fromJson(json, this, null);
    }

    /**
     * The JSON shape comes from JSONUtils.toJson applied to this struct, including any
     * null-returning result getters.
     */
    @Override
    public JSONObject toJson() {
        return JSONUtils.toJson(this, null);
    }
}
