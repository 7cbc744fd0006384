package com.elravo.oss.common.auth;

/**
 * Temporary (STS) credentials of the object storage: access key, secret and token.
 */
public class OssStsCredentials {

    private final String accessKeyId;
    private final String secretKeyId;
    private final String securityToken;

    public OssStsCredentials(String accessKeyId, String secretKeyId, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.secretKeyId = secretKeyId;
        this.securityToken = securityToken;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecretKeyId() {
        return secretKeyId;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
