/*
 * A single callback that receives the price map, keyed by source hash, once one price request
 * ends.
 */
package com.elravo.sdk.business.bidding;

import android.util.SparseArray;

import com.elravo.sdk.business.adn.PriceInfo;

public interface PriceResultListener {

    /**
     * 当PriceResult 拿到价格后返回的回调
     *
     * @param priceResults 限定key不能重复
     */
    void onPricesFetched(SparseArray<PriceInfo> priceResults);
}
