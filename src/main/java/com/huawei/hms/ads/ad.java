package com.huawei.hms.ads;

import com.huawei.hms.ads.reward.RewardVerifyConfig;

/**
 * Settings of a reward ad.
 */
public interface ad {
    
    String B();
    
    /**
     * Obtains the listener for ad events.
     *
     * @return the listener for ad events
     */
    a C();
    
    void Code(long startTime);
    
    /**
     * Sets the listener for ad events.
     *
     * @param adLis listener
     */
    void Code(a adLis);
    
    /**
     * Code has four reference-type overloads besides Code(long), so passing a bare null needs a
     * cast.
     */
    void Code(f rewardAdContent);
    
    /**
     * Sets the reward verification configuration.
     *
     * @param rewardVerifyConfig Configuration information about reward parameters
     */
    void Code(RewardVerifyConfig rewardVerifyConfig);
    
    void Code(String uID);
    
    void V(String sID);
    
    f Z();
}
