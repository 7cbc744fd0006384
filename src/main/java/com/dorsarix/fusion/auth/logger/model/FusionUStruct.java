/*
 * Holds the per-event fields of the u part of a log record, filled from a FusionMonitorStruct or a
 * Builder and serialized with JSONUtils. Every field is a String, including the success,
 * first-load and time values, so each is passed through exactly as its source gives it. The
 * Builder is a bag of public fields with static getters, and each getter reads one field of the
 * builder passed in.
 */
package com.dorsarix.fusion.auth.logger.model;

import com.dorsarix.fusion.auth.logger.FusionMonitorStruct;
import com.dorsarix.fusion.auth.tools.AppUtils;
import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.Jsoner;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * u字段的对象化.
 */

public class FusionUStruct implements Serializable, Jsoner {

    //requestid
    private String requestId;

    //session id
    private String sessionId;

    //是否成功
    private String isSuccess;

    /**
     * channel, atoken, zdata, eventId and phoneSecNodeId get no special handling. Both
     * constructors copy them in, and toJson writes them out like the other fields.
     */
    private String channel;

    //sdk补尝um结果
    private String useSDKSupplyUMSDK;

    //um是否可用
    private String useUmSDK;

    private String atoken;

    private String zdata;

    //模版id
    private String templateId;

    //执行结果码
    private String responseCode;

    //执行结果码解释
    private String responseMessage;

    //是否第一次加载进来
    private String isFirst;

    //当前node的id
    private String nodeId;

    //节点展示ui的样式
    private String ui;

    //当前开启节点的开始时间
    private String startTime;

    private String eventId;

    private String phoneSecNodeId;

    //节点名字
    private String nodeName;

    //云控最新版本号
    private String lastedConfigVersion;

    //本地配置版本
    private String localConfigVersion;

    //调用的运营商描述
    private String carrierData;

    //执行完某次跳转前的last nodeId
    private String beforeNodeId;

    //执行完某次跳转后的new nodeId
    private String nextNodeId;

    /**
     * Private, so a Builder can be turned into an instance only from inside this class. It copies
     * each builder field one to one with no validation, and fields the builder left null stay
     * null.
     */
    private FusionUStruct(Builder builder) {
        requestId=builder.requestId;
        sessionId=builder.sessionId;
        isSuccess=builder.isSuccess;
        channel=builder.channel;
        useSDKSupplyUMSDK=builder.useSDKSupplyUMSDK;
        useUmSDK=builder.useUmSDK;
        atoken=builder.atoken;
        zdata=builder.zdata;
        templateId=builder.templateId;
        nodeId=builder.nodeId;
        responseCode=builder.responseCode;
        responseMessage=builder.responseMessage;
        isFirst=builder.isFirst;
        ui=builder.ui;
        startTime=builder.startTime;
        eventId=builder.eventId;
        phoneSecNodeId=builder.phoneSecNodeId;
        nodeName=builder.nodeName;
        lastedConfigVersion=builder.lastedConfigVersion;
        localConfigVersion=builder.localConfigVersion;
        carrierData=builder.carrierData;
        sessionId=builder.sessionId;
        beforeNodeId=builder.beforeNodeId;
        nextNodeId=builder.nextNodeId;
    }

    /**
     * Some field names differ from the getter names they are read from: isSuccess comes from
     * getSuccessResult, useSDKSupplyUMSDK from getSupplyUMResult, useUmSDK from getUMSDKResult,
     * isFirst from getFirstResult and ui from getUiResult. Renaming either side must keep these
     * pairs matched.
     */
    public FusionUStruct(FusionMonitorStruct monitorStruct){
        requestId=monitorStruct.getRequestId();
        sessionId=monitorStruct.getSessionId();
        isSuccess=monitorStruct.getSuccessResult();
        channel=monitorStruct.getChannel();
        useSDKSupplyUMSDK=monitorStruct.getSupplyUMResult();
        useUmSDK=monitorStruct.getUMSDKResult();
        atoken=monitorStruct.getAtoken();
        zdata=monitorStruct.getZdata();
        templateId=monitorStruct.getTemplateId();
        nodeId=monitorStruct.getNodeId();
        responseCode=monitorStruct.getResponseCode();
        responseMessage=monitorStruct.getResponseMessage();
        isFirst=monitorStruct.getFirstResult();
        phoneSecNodeId=monitorStruct.getPhoneSecNodeId();
        ui=monitorStruct.getUiResult();
        // startTime is the only value converted on the way in: AppUtils.formatTime turns the
        // monitor's start time into the string stored here. The Builder path instead takes
        // startTime as a string that is already formatted.
        startTime= AppUtils.formatTime(monitorStruct.getStartTime());
        eventId=monitorStruct.getEventId();
        nodeName=monitorStruct.getNodeName();
        lastedConfigVersion=monitorStruct.getLastedConfigVersion();
        localConfigVersion=monitorStruct.getLocalConfigVersion();
        carrierData=monitorStruct.getCarrierData();
        sessionId=monitorStruct.getSessionId();
        beforeNodeId=monitorStruct.getBeforeNodeId();
        nextNodeId=monitorStruct.getNextNodeId();
    }

    /**
     * Returns an empty Builder whose fields all stay null until they are assigned directly.
     */
    public static Builder newUStruct(){
        return new Builder();
    }

    @Override
    public void fromJson(JSONObject obj) {
        JSONUtils.fromJson(obj, this, null);
    }

    @Override
    public JSONObject toJson() {
        // Unlike the other models in this package, which call the two-argument JSONUtils.toJson,
        // this calls the three-argument form with true. Keep that call if the output must stay the
        // same.
        return JSONUtils.toJson(this, null, true);
    }

    /**
     * Fields are public and mutable. The static getters take the builder as an argument instead of
     * reading this, so a call looks like Builder.getNodeId(b).
     */
    public static final class Builder{
        public String requestId;
        public String sessionId;
        public String isSuccess;
        public String channel;
        public String useSDKSupplyUMSDK;
        public String useUmSDK;
        public String atoken;
        public String zdata;
        public String templateId;
        public String responseCode;
        public String responseMessage;
        public String isFirst;
        public String ui;
        public String startTime;
        public String eventId;
        public String phoneSecNodeId;
        public String nodeName;
        public String lastedConfigVersion;
        public String localConfigVersion;
        public String carrierData;
        public String beforeNodeId;
        public String nextNodeId;
        public String nodeId;

        public Builder(){}

        /**
         * Each static getter returns the named field of the given builder, and passing a null
         * builder throws NullPointerException.
         */
        public static String getRequestId(Builder builder) {
            return builder.requestId;
        }

        public static String getSessionId(Builder builder) {
            return builder.sessionId;
        }

        public static String getResponseCode(Builder builder) {
            return builder.responseCode;
        }

        public static String getResponseMessage(Builder builder) {
            return builder.responseMessage;
        }

        public static String getIsFirst(Builder builder) {
            return builder.isFirst;
        }

        public static String getUi(Builder builder) {
            return builder.ui;
        }

        public static String getStartTime(Builder builder) {
            return builder.startTime;
        }

        public static String getEventId(Builder builder) {
            return builder.eventId;
        }

        public static String getPhoneSecNodeId(Builder builder) {
            return builder.phoneSecNodeId;
        }

        public static String getNodeName(Builder builder) {
            return builder.nodeName;
        }

        public static String getLastedConfigVersion(Builder builder) {
            return builder.lastedConfigVersion;
        }

        public static String getLocalConfigVersion(Builder builder) {
            return builder.localConfigVersion;
        }

        public static String getIsSuccess(Builder builder) {
            return builder.isSuccess;
        }

        public static String getCarrierData(Builder builder) {
            return builder.carrierData;
        }

        public static String getBeforeNodeId(Builder builder) {
            return builder.beforeNodeId;
        }

        public static String getNextNodeId(Builder builder) {
            return builder.nextNodeId;
        }

        public static String getChannel(Builder builder) {
            return builder.channel;
        }

        public static String getUseSDKSupplyUMSDK(Builder builder) {
            return builder.useSDKSupplyUMSDK;
        }

        public static String getUseUmSDK(Builder builder) {
            return builder.useUmSDK;
        }

        public static String getAtoken(Builder builder) {
            return builder.atoken;
        }

        public static String getZdata(Builder builder) {
            return builder.zdata;
        }

        public static String getTemplateId(Builder builder) {
            return builder.templateId;
        }

        public static String getNodeId(Builder builder) {
            return builder.nodeId;
        }
    }

}
