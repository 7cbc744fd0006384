/*
 * Callback told when one ad source has finished fetching its price.
 */
package com.elravo.sdk.business.bidding;

import com.elravo.sdk.business.adn.AdnContext;

/**
 * 广告源价格的回调
 */

public interface AdnPriceListener {

    public void onPriceFetched(AdnContext adnContext);
}
