/*
 * Collects the fields of one ad report event and serializes them into the inherited jsObj for
 * sending. The setters only store values, and toJsonObj then writes every field into the JSON
 * under keys produced by StringDecoder. Blank strings become empty strings, and a few values are
 * written only when present or in range. Device and SDK details come from Build, EventTracker and
 * AdInitializer. Any failure during serialization is swallowed, and the partly filled object is
 * returned.
 */
package com.adsdk.library.net.model.report;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import app.ads.JsonUtil;

import decode.StringDecoder;

import tracking.EventTracker;

import ads.init.AdInitializer;

/**
 * One record per report: each field maps to a single JSON key in toJsonObj, and nothing is
 * validated when it is set.
 */
public class ReportData extends BaseReport {

    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String source;
    private String ecpm;
    /**
     * Serialized only when it lies in 0 to 999, so the default of 0 is still sent, while 1500 or
     * -1 is dropped.
     */
    private int loadSecond;
    private String requestId;
    /**
     * Always written as a boolean, and false when never set.
     */
    private boolean playAgain;
    /**
     * Each entry becomes a top-level key after the fixed fields, so an entry whose key matches a
     * fixed key replaces that earlier value; a null map is skipped.
     */
    private Map<String, Object> collectInfo;

    public String getCodeId() {
        return codeId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getCode() {
        return code;
    }

    public String getPlatform() {
        return platform;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getSource() {
        return source;
    }

    public String getRequestId() {
        return requestId;
    }
    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        sync();
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        tick("");
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        tick("");
    }

    public void setClassName(String className) {
        this.className = className;
        tick("");
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        sync();
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        sync();
    }

    public void setCode(String code) {
        this.code = code;
        tick("");
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        tick("");
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        markStep("", -1864271659, true, "");
    }

    public void setSource(String source) {
        this.source = source;
        hashKey(-2143390308, -1256423186, -4470843042764938461L, 9146373237973456539L);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        hashKey(-1023451566, -500105824, 7546210887182841576L, -2201227498538128739L);
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        markStep("", 1507053177, true, "");
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        markStep("", -1632876535, false, "");
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        sync();
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        hashKey(61620289, 569222741, 1178820619642445250L, -3559714437298981055L);
    }

    /**
     * Fills this.jsObj in place and returns it. Keys that a condition skips are not removed here,
     * so a value written by an earlier call on the same jsObj stays in place.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            // Values that JsonUtil.isBlank reports as blank are written as an empty string, so
            // every fixed string key is present even when its field was never set.
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(codeId)  ? "" : codeId);
            sync();
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(actionId) ? "" : actionId);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(taskId) ? "" : taskId);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(className) ? "" : className);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(methodName) ? "" : methodName);
            tick("");
            // The parameter text is URL-encoded with a charset name from StringDecoder. An
            // encoding failure jumps to the catch below, so none of the later keys are written.
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(returnValue) ? "" : returnValue);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(code)  ? "" : code);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(platform)  ? "" : platform);
            markStep("", -1278657973, true, "");
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(extValue) ? "" : extValue);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(source)  ? "" : source);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), playAgain);
            // TextUtils.isEmpty is true for both null and "", so the ecpm key and the MMKV flag
            // logic below run only when an ecpm value exists.
            if (!TextUtils.isEmpty(ecpm)) {
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                markStep("", 1785504983, false, "");
                // For one specific methodName, a persisted MMKV flag keyed by a prefix plus
                // className is read with a default of true and then set to false. Example: the
                // first such report for className "X" sends true, and every later one, even after
                // a restart, sends false.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            // The request id is added only when it is non-empty, with no blank-to-empty
            // substitution.
            if (!TextUtils.isEmpty(requestId)) {
                tick("");
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }

            // Device manufacturer and model are taken from android.os.Build on every call.
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            hashKey(-930910856, -1663976832, 8038859999496802847L, -4135204159091204876L);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            // Out-of-range load times are left out rather than clamped.
            if (loadSecond >= 0 && loadSecond < 1000) {
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            }
            // Entries are copied with JSONObject.put, which replaces any existing key of the same
            // name.
            if (collectInfo != null) {
                markStep("", -161346310, false, "");
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                    this.jsObj.put(entry.getKey(), entry.getValue());
                }
            }

            markStep("", 567642984, true, "");
            // The properties from EventTracker are extended with the initializer's ready state,
            // SDK name, version code and device id. The whole object is then stored as one string
            // value, not as a nested JSON object.
            JSONObject presetProperties = EventTracker.getPresetOrDeviceProperties();
            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdInitializer.getInstance().getReady());
            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdInitializer.getInstance().getSdkName());
            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdInitializer.getInstance().getVersionCode());
            markStep("", -1803967907, true, "");
            String taid = AdInitializer.getInstance().getDeviceIdFromConfig();
            // A blank device id from the config is sent as an empty string.
            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtil.isBlank(taid) ? taid : "");
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), presetProperties.toString());
            sync();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return this.jsObj;
    }

    public static void markStep(String tag, int n, boolean flush, String extra) {}

    public static double tick(String tag) {
        return 0.9633113120638244;
    }

    public static int hashKey(int a, int b, long c, long d) {
        return -526325492;
    }

    public static int sync() {
        return -1349759056;
    }
}
