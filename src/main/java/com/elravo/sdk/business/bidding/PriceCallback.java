package com.elravo.sdk.business.bidding;

import com.elravo.sdk.business.adn.PriceInfo;

/**
 * 获取价格的回调
 */

public interface PriceCallback {

    /**
     * 做实时竞价时候，价格回调给广告源的接口
     */
    void onPriceReceived(PriceInfo adnPrice);

    /**
     * 拿不到价格时走的接口
     */
    void onPriceFailed();
}
