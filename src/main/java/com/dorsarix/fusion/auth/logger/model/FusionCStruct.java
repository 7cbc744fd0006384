/*
 * Collects a snapshot of device, app and SDK details when it is constructed, and turns that
 * snapshot into a JSON object that can be stored for later log records. The constructor runs init,
 * which reads each value from helper utilities and the LifeCycleId singleton and writes it through
 * the setters. saveCJson then serializes the current fields with JSONUtils and hands the result
 * back to that same singleton. Because init reads the trace id, each instance carries the trace id
 * that was current when it was built.
 */
package com.dorsarix.fusion.auth.logger.model;

import android.content.Context;

import com.dorsarix.fusion.auth.FusionAuthProxy;
import com.dorsarix.fusion.auth.tools.FusionPackageUtils;
import com.dorsarix.fusion.auth.tools.FusionPhoneInfoUtils;
import com.dorsarix.fusion.auth.tools.LifeCycleId;
import com.dorsarix.fusion.auth.tools.UmUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.Jsoner;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 存放设备、应用与SDK的基本信息，对应日志中的C.
 */

public class FusionCStruct implements Serializable, Jsoner {

    //系统版本
    private String osVersion;

    //认证SDK版本
    private String authVersion;

    //um的版本
    private String umVersion;

    //设备型号
    private String deviceName;

    //traceId
    private String traceId;

    //packageName
    private String packageName;

    //bundleId
    private String bundleId;

    //uniqueId
    private String uniqueId;

    //SDK的当前版本
    private String sdkVersion;

    //app版本
    private String appVersion;

    //应用签名
    private String signature;

    /**
     * All gathering happens here, with no lazy loading, so the values reflect the moment the
     * object is built.
     */
    public FusionCStruct(Context context) {
        init(context);
    }

    @Override
    public void fromJson(JSONObject obj) {
        JSONUtils.fromJson(obj, this, null);
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAuthVersion() {
        return authVersion;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getSignature() {
        return signature;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getUmVersion() {
        return umVersion;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Overwrites fields from the current environment and can be called again to refresh them.
     * bundleId and uniqueId are not touched here, so they stay null unless their setters are
     * called. umVersion is written only when FusionAuthProxy.umIsUse() is true, so a later call
     * made while it is false keeps the earlier umVersion.
     */
    public void init(Context context) {
        String systemVersion = FusionPhoneInfoUtils.getSystemVersion();
        String hstype = FusionPhoneInfoUtils.getHstype();
        String appVersion = FusionPackageUtils.getAppVersion(context);
        // The SDK version is a fixed literal rather than a value read from the package, so it has
        // to be edited here by hand.
        String sdkVersion = "1.0.8";
        String version=PhoneNumberAuthHelper.getVersion();
        setOsVersion(systemVersion);
        setDeviceName(hstype);
        setAppVersion(appVersion);
        setSdkVersion(sdkVersion);
        setAuthVersion(version);
        if (FusionAuthProxy.umIsUse()) {
            setUmVersion(UmUtils.getUmVersion());
        }
        String traceId = LifeCycleId.getInstance().getTraceId();
        setTraceId(traceId);
        String packageName = FusionPackageUtils.getPackageName(context);
        setPackageName(packageName);
        String signature = FusionPackageUtils.getSignature(context);
        setSignature(signature);
    }

    /**
     * Serializes through toJson at the moment of the call, so setters called afterwards do not
     * reach the stored JSON unless saveCJson is called again.
     */
    public void saveCJson() {
        LifeCycleId.getInstance().setcJson(toJson());
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAuthVersion(String authVersion) {
        this.authVersion = authVersion;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setUmVersion(String umVersion) {
        this.umVersion = umVersion;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public JSONObject toJson() {
        // The field-to-JSON mapping is left entirely to JSONUtils, with the same null second
        // argument that fromJson passes.
        return JSONUtils.toJson(this, null);
    }
}
