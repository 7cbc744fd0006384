/*
 * Declares a reward ad loader that gets request options, a content bundle, a location and a
 * listener, then loads ads for a given orientation and portrait requirement.
 */
package com.huawei.openalliance.ad.inter;

import android.location.Location;

import com.huawei.hms.ads.RequestOptions;
import com.huawei.openalliance.ad.annotations.InnerApi;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;

@InnerApi
public interface IRewardAdLoader {

    void loadAds(int orientation, boolean isPortraitNeeded);

    void setRequestOptions(RequestOptions requestOptions);

    void setContentBundle(String contentBundle);

    void setLocation(Location location);

    void setListener(RewardAdListener rewardAdListener);
}
