/*
 * Request body for the device security-control call: FusionRequestUtils.getDeviceSecrity fills it
 * through the setters, and the signing, action and URL setters it also uses come from
 * FusionRequest. Each field is tagged with a SerializationName string, which equals the field name
 * in every case except accessKeyId, which is tagged AccessKeyId.
 */
package com.dorsarix.fusion.auth.net;

import com.dorsarix.tools.networking.SerializationName;

public class DeveiceRequest extends FusionRequest {
    @SerializationName("NodeId")
    private String  NodeId;
    /**
     * RequestId is the only public field; getDeviceSecrity reads it back through getRequestId to
     * record the id of the latest call.
     */
    @SerializationName("RequestId")
    public String   RequestId;
    @SerializationName("PackageName")
    private String  PackageName;
    @SerializationName("PackageSign")
    private String  PackageSign;
    @SerializationName("Platform")
    private String  Platform;
    /**
     * Set in getDeviceSecrity from NumberAuthUtil's template id after Integer.parseInt, so it
     * holds the parsed int rather than the raw string.
     */
    @SerializationName("SceneTemplateId")
    private int     SceneTemplateId;
    @SerializationName("SecurityToken")
    private String  SecurityToken;
    /**
     * Stays null when getDeviceSecrity receives a null or empty atoken, because the setter is only
     * called for a non-empty value.
     */
    @SerializationName("Atoken")
    private  String Atoken;
    @SerializationName("AuthToken")
    private  String AuthToken;
    @SerializationName("AccessKeyId")
    private  String accessKeyId = null;
    /**
     * Defaults to false; getDeviceSecrity does not call setCheckPhone.
     */
    @SerializationName("CheckPhone")
    private boolean CheckPhone;
    public boolean isCheckPhone() {
        return CheckPhone;
    }

    public void setCheckPhone(boolean checkPhone) {
        CheckPhone = checkPhone;
    }
    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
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

    public void setPlatform(String platform) {
        Platform = platform;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    public void setSceneTemplateId(int sceneTemplateId) {
        SceneTemplateId = sceneTemplateId;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }


    /**
     * Version and Format have fixed initial values and no setters here, so every instance carries
     * the same two values.
     */
    @SerializationName("Version")
    private String Version = "2017-05-25";
    @SerializationName("Format")
    private String Format = "JSON";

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

    public String getPlatform() {
        return Platform;
    }

    public String getRequestId() {
        return RequestId;
    }

    public int getSceneTemplateId() {
        return SceneTemplateId;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }



}
