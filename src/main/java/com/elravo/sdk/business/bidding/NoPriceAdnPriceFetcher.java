/*
 * Gathers prices for a list of sources through one network request and hands each price to the
 * PriceCallback registered for its source. fetchPrices picks BiddingServerProtocolHandler when
 * biddingType is 0 and NoahServerBiddingProtocolHandler otherwise, with this object as the
 * listener. fetchPrice calls made before the result arrives are queued in pendingFetchers.
 * onPricesFetched stores the result, answers every queued caller and sets finished, after which
 * fetchPrice answers at once from the stored prices. Both methods are synchronized, so each caller
 * is either queued before delivery or served after it.
 */
package com.elravo.sdk.business.bidding;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.adn.PriceInfo;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.constant.AdConstants;
import com.elravo.sdk.util.LogUtils;

import java.util.List;

/**
 * 获取广告源价格的管理类
 */

public class NoPriceAdnPriceFetcher implements PriceResultListener {

    private static final String TAG = "NoPriceAdnPriceFetcher";

    /**
     * Set only at the end of notifyPendingFetchers; until then, fetchPrice queues its callers.
     */
    private volatile boolean finished;

    /**
     * 广告请求信息
     */
    @NonNull
    private AdRequest context;

    /**
     * 待构造价格的广告源信息
     */
    @NonNull
    private final List<ServerAdnInfo> adnList;

    /**
     * 正在等待广告源价格回调的请求列表
     */
    private final SparseArray<PriceCallback> pendingFetchers;

    /**
     * 价格获取成功后，返回的价格数组
     */
    private SparseArray<PriceInfo> priceResults;

    /**
     * Passed unchanged to the protocol handler, which sends it with its stats.
     */
    private int timeoutMs;

    /**
     * Passed to the handler as its maxRetries.
     */
    private int retryCount;

    public NoPriceAdnPriceFetcher(@NonNull AdRequest context, @NonNull List<ServerAdnInfo> adnList, int timeoutMs, int retryCount) {
        this.context = context;
        this.adnList = adnList;
        this.timeoutMs = timeoutMs;
        this.retryCount = retryCount;
        pendingFetchers = new SparseArray<>();
        priceResults = new SparseArray<>();
    }

    /**
     * 开始请求广告源价格
     */
    public void fetchPrices() {
        // biddingType 0 selects the bidding-server protocol; any other value selects the Noah
        // server protocol.
        if (context.getBiddingType() == 0) {
            new BiddingServerProtocolHandler(context, this, adnList, timeoutMs, retryCount).requestPrice();
        } else {
            new NoahServerBiddingProtocolHandler(context, this, adnList, timeoutMs, retryCount).requestPrice();
        }
    }

    /**
     * 设置业务方调用此次价格pv非常早，正好处于上次的价格请求还未返回的情况下,添加调用未返回队列中
     */
    public synchronized void fetchPrice(ServerAdnInfo adnInfo, PriceCallback listener) {
        // After the request is finished, the answer comes from the stored results: a price of 0 or
        // more counts as success, and anything else, including a missing entry, counts as failure.
        if (finished) {
            // 价格请求过程结束
            PriceInfo adnPrice = priceResults.get(adnInfo.hashCode());
            if (adnPrice != null && adnPrice.getPrice() >= 0) {
                LogUtils.logInfoWithTags("Noah-Core", context.getSessionId(), context.getSlotKey(), TAG,
                        new String[]{"fetch price, price request has finished", "adn name:" + adnInfo.getAdnName(), "result:success", "price:" + adnPrice.getPrice()});
                listener.onPriceReceived(adnPrice);
            } else {
                // 价格请求失败
                LogUtils.logInfoWithTags("Noah-Core", context.getSessionId(), context.getSlotKey(), TAG,
                        new String[]{"fetch price, price request has finished", "adn name:" + adnInfo.getAdnName(), "result:fail"});
                listener.onPriceFailed();
            }
        } else {
            LogUtils.logInfoWithTags("Noah-Core", context.getSessionId(), context.getSlotKey(), TAG, new String[]{"fetch price, price request not finished"});
            // Keyed by adnInfo.hashCode(), so a second call for the same source before the result
            // arrives replaces the listener already queued.
            pendingFetchers.put(adnInfo.hashCode(), listener);
        }
    }

    @Override
    public synchronized void onPricesFetched(@NonNull SparseArray<PriceInfo> prices) {
        // The handler's own array replaces the local one, so later lookups read from it.
        priceResults = prices;
        // The 1 or 0 computed here is only logged; each listener is still judged by its own entry.
        notifyPendingFetchers(prices.size() > 0 ? 1 : 0);
    }

    private void notifyPendingFetchers(@AdConstants.FillCode int result) {
        LogUtils.logInfoWithTags("Noah-Core", context.getSessionId(), context.getSlotKey(), TAG,
                new String[]{"request price result : " + result});
        // Each queued listener is answered by looking up its key in priceResults. With pending
        // keys a and b and a price of 3.0 only for a, a gets onPriceReceived and b gets
        // onPriceFailed.
        for (int index = 0; index < pendingFetchers.size(); index++) {
            PriceCallback listener = pendingFetchers.valueAt(index);
            PriceInfo adnPrice = priceResults.get(pendingFetchers.keyAt(index));
            if (adnPrice != null && adnPrice.getPrice() >= 0) {
                listener.onPriceReceived(adnPrice);
            } else {
                listener.onPriceFailed();
            }
        }
        // The queue is cleared and then finished is set, both while the monitor is held, so no new
        // caller can be queued and then left unanswered.
        pendingFetchers.clear();
        finished = true;
    }
}
