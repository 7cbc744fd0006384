package com.huawei.openalliance.ad.inter.data;

import com.huawei.openalliance.ad.annotations.InnerApi;

import java.io.Serializable;

/**
 * An interface. Declaring what an ad that grants a reward should implement
 */
@InnerApi
public interface IAwardAd extends IAd, Serializable {

    /**
     * get the reward item
     */
    RewardItem getRewardItem();

    /**
     * set User's ID
     *
     * @param userId userID
     */
    void setUserId(String userId);

    /**
     * set Custom Data
     *
     * @param customData custom Data
     */
    void setCustomData(String customData);

    /**
     * judge whether reward ad has shown
     * <p>
     * return is whether reward ad has shown or not
     */
    boolean hasShown();

    /**
     * judge whether the ad is valid
     * <p>
     * return result
     */
    boolean isValid();

}
