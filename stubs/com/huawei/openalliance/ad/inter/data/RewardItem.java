// Stand-in for the Huawei HMS Ads (PPS) SDK: RewardItem, the reward of a rewarded ad.
package com.huawei.openalliance.ad.inter.data;

public class RewardItem {
    private final String name;
    private final int amount;

    public RewardItem(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public int getAmount() {
        return amount;
    }
}
