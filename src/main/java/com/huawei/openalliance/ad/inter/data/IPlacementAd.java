package com.huawei.openalliance.ad.inter.data;

import com.huawei.openalliance.ad.annotations.InnerApi;

import java.io.Serializable;
import java.util.List;

/**
 * Interface of a placement ad.
 *
 */
@InnerApi
public interface IPlacementAd extends IAd, Serializable {

    /**
     * Gets the intent of the ad.
     *
     */
    String getIntent();

    /**
     * Checking is this Ad is video or not
     *
     * @return is this Ad is video or not
     */
    boolean isVideoAd();

    /**
     * Checking is this Ad is image type or not
     *
     * @return is this Ad is image or not
     */
    boolean isImageAd();

    /**
     * Gets the media File
     *
     * @return ad of media file
     */
    PlacementMediaFile getMediaFile();

    /**
     * Gets the app ID in the AppMarket
     *
     * @return The appId in the AppMarket
     */
    String getAppMarketAppId();

    /**
     * Gets the interaction type of the Ad.
     *
     * @return interaction type number
     */
    int getInterActionType();

    /**
     * Get Ad display Sequence
     *
     * @return sequence number
     */
    int getSequence();

    /**
     * Gets the promotion channel Data.
     *
     * @return promotion channel Data
     */
    String getPromotionChannel();

    /**
     * judge Ad is showed or not
     *
     * @return is Ad is shown or not
     */
    boolean isShown();

    /**
     * get the min show time to be regarded as an effective display
     *
     * @return display time length
     */
    @Override
    long getMinEffectiveShowTime();

    /**
     * get the min view ratio to be regarded as an effective display
     *
     * @return view ratio when display an Ad
     */
    @Override
    int getMinEffectiveShowRatio();

    /**
     * Gets the clickAction List
     *
     * @return clickAction List
     */
    List<Integer> getClickActionList();

    /**
     * judge Ad is clicked or not
     *
     * @return is Ad is clicked or not
     */
    boolean isClicked();
}
