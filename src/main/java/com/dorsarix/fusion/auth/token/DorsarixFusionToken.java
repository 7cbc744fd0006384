package com.dorsarix.fusion.auth.token;

/**
 * The parsed SDK token: the credentials requests are signed with.
 */
public class DorsarixFusionToken {

    private String accessKeyId;
    private String accessKeySecret;
    private long expiredTimeMills;
    private String stsToken;
    private String bizToken;
    private String umengAppKey;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public long getExpiredTimeMills() {
        return expiredTimeMills;
    }

    public void setExpiredTimeMills(long expiredTimeMills) {
        this.expiredTimeMills = expiredTimeMills;
    }

    public String getStsToken() {
        return stsToken;
    }

    public void setStsToken(String stsToken) {
        this.stsToken = stsToken;
    }

    public String getBizToken() {
        return bizToken;
    }

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }

    public String getUmengAppKey() {
        return umengAppKey;
    }

    public void setUmengAppKey(String umengAppKey) {
        this.umengAppKey = umengAppKey;
    }
}
