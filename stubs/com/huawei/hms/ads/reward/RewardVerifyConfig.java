// Stand-in for the Huawei HMS Ads (PPS) SDK: RewardVerifyConfig, user id and custom data of a server-side reward check.
package com.huawei.hms.ads.reward;

public class RewardVerifyConfig {
    private final String userId;
    private final String data;

    public RewardVerifyConfig(String userId, String data) {
        this.userId = userId;
        this.data = data;
    }

    public String getUserId() {
        return userId;
    }

    public String getData() {
        return data;
    }
}
