package com.elravo.sdk.business.bidding;

import com.elravo.sdk.business.adn.AdnContext;

import java.util.List;

/**
 * 竞价的回调接口
 */

public interface BiddingCallback {

    /**
     * 竞价成功
     */
    void onBidSuccess(List<AdnContext> adns);

    /**
     * 没有广告源出价
     */
    void onNoBid();
}
