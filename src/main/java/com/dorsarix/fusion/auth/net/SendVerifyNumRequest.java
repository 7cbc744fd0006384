/*
 * Holds the request parameters for sending a verification number to a phone. Each field carries a
 * SerializationName key, and callers fill the fields through the setters before the request goes
 * out as a FusionRequest. Platform, Version and Format start with fixed values. Version and Format
 * have no setter, so no method here changes them.
 */
package com.dorsarix.fusion.auth.net;

import com.dorsarix.tools.networking.SerializationName;

public class SendVerifyNumRequest extends FusionRequest {
    /**
     * The field is lower-case phoneNumber but its key is "PhoneNumber"; when renaming the field,
     * the annotation value is the key to keep.
     */
    @SerializationName("PhoneNumber")
    private String phoneNumber;

    /**
     * This field is read and written through getSceneId and setSceneId, so the accessor names do
     * not match the "SceneTemplateId" key.
     */
    @SerializationName("SceneTemplateId")
    private int SceneTemplateId;

    @SerializationName("SecurityToken")
    private String SecurityToken;

    @SerializationName("NodeId")
    private String NodeId;

    @SerializationName("PhoneSecurityNodeId")
    private String PhoneSecurityNodeId;

    @SerializationName("PackageSign")
    private String PackageSign;


    @SerializationName("PackageName")
    private String PackageName;

    /**
     * Starts as "Android", but setPlatform can replace it with any value, including null.
     */
    @SerializationName("Platform")
    private String Platform = "Android";

    @SerializationName("AuthToken")
    private String AuthToken;

    @SerializationName("AccessKeyId")
    private String AccessKeyId;

    @SerializationName("Atoken")
    private String Atoken;

    /**
     * Public, so it can be assigned directly as well as through setRequestId.
     */
    @SerializationName("RequestId")
    public String RequestId;

    /**
     * Version and Format are the only fields here with no setter, so they keep their initial
     * values.
     */
    @SerializationName("Version")
    private String Version = "2017-05-25";

    @SerializationName("Format")
    private String Format = "JSON";

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAtoken() {
        return Atoken;
    }

    public String getAuthToken() {
        return AuthToken;
    }

    public String getNodeId() {
        return NodeId;
    }

    public String getPackageName() {
        return PackageName;
    }

    public String getPackageSign() {
        return PackageSign;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoneSecurityNodeId() {
        return PhoneSecurityNodeId;
    }

    public String getPlatform() {
        return Platform;
    }

    public String getRequestId() {
        return RequestId;
    }

    public int getSceneId() {
        return SceneTemplateId;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public void setAtoken(String atoken) {
        Atoken = atoken;
    }

    public void setAuthToken(String authToken) {
        AuthToken = authToken;
    }

    public void setNodeId(String nodeId) {
        NodeId = nodeId;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public void setPackageSign(String packageSign) {
        PackageSign = packageSign;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoneSecurityNodeId(String phoneSecurityNodeId) {
        PhoneSecurityNodeId = phoneSecurityNodeId;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    public void setSceneId(int sceneId) {
        SceneTemplateId = sceneId;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }
}
