package com.dorsarix.fusion.auth.net;

import com.dorsarix.tools.networking.SerializationName;

/**
 * UploadMonitorInfo: one batch of monitor records as a JSON string.
 */
public class FusionUploadRequest extends FusionRequest {

    @SerializationName("UploadInfo")
    private String uploadInfo;

    @SerializationName("SecurityToken")
    private String securityToken;

    @SerializationName("AccessKeyId")
    private String accessKeyId;

    @SerializationName("Version")
    private String version = "2017-05-25";

    @SerializationName("Format")
    private String format = "JSON";

    public void setUploadInfo(String uploadInfo) {
        this.uploadInfo = uploadInfo;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }
}
