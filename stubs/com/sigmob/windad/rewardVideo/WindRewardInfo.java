// Stand-in for the Sigmob (WindAd) SDK: WindRewardInfo, the outcome of a rewarded play.
package com.sigmob.windad.rewardVideo;

import java.util.HashMap;
import java.util.Map;

public class WindRewardInfo {
    private final boolean reward;
    private final Map<String, Object> options = new HashMap<>();

    public WindRewardInfo(boolean reward) {
        this.reward = reward;
    }

    public boolean isReward() {
        return reward;
    }

    public Map<String, Object> getOptions() {
        return options;
    }
}
