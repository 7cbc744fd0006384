/*
 * Runs the client-side bidding step for one ad request. startBidding asks AdnFactory to create an
 * AdnContext for each ServerAdnInfo, checks each created context against frequency control and
 * collects those that pass. When the creation callback has fired once per entry, it either reports
 * no bid or starts a price fetch on every passed source, with this object as the listener.
 * onPriceFetched counts finished sources, and when all passed sources have answered it calls
 * onBidSuccess if any price was valid; otherwise it notifies each source, records stats and calls
 * onNoBid. The creation callback holds the lock, and onPriceFetched holds the object monitor.
 */
package com.elravo.sdk.business.bidding;

import androidx.annotation.NonNull;

import com.elravo.api.AdError;
import com.elravo.sdk.business.adn.AdnContext;
import com.elravo.sdk.business.adn.AdnFactory;
import com.elravo.sdk.business.adn.PriceInfo;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.business.frequently.AdFrequentManager;
import com.elravo.sdk.stats.session.SessionStats;
import com.elravo.sdk.stats.wa.AdReadyStats;
import com.elravo.sdk.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 竞价请求管理器，主要负责竞价前的准备工作
 * 包括检测adn是否展示频控，调用adapter的fetch price 获取adn价格
 */

public class BiddingExecutor implements AdnPriceListener {

    /**
     * 启动竞价流程的请求信息
     */
    @NonNull
    private AdRequest context;

    /**
     * 请求流程的回调
     */
    @NonNull
    private BiddingCallback callback;

    /**
     * 本次竞价请求的所有广告源信息
     */
    @NonNull
    private List<ServerAdnInfo> adnEntries;

    /**
     * 已结束fetch price的广告源列表
     */
    @NonNull
    private List<AdnContext> pricedAdns = new ArrayList<>();

    /**
     * 经过展示频控后得到的广告源列表，即有资格获取价格的adn列表
     */
    @NonNull
    private List<AdnContext> passedAdns = new ArrayList<>();

    /**
     * Number of onAdnCreated calls so far, counting filtered and null contexts too; it is compared
     * with the entry count to tell when creation is done.
     */
    private int fetchCount;

    /**
     * Set once any fetched price reports isValid; when all prices are in, it picks onBidSuccess
     * over onNoBid.
     */
    private boolean hasPositivePrice;

    /**
     * Held inside the creation callback so that the count, the list add and the completion check
     * run as one step for each callback.
     */
    private final ReentrantLock lock = new ReentrantLock();

    public BiddingExecutor(@NonNull AdRequest context, @NonNull BiddingCallback callback, @NonNull List<ServerAdnInfo> adnEntries) {
        this.context = context;
        this.callback = callback;
        this.adnEntries = adnEntries;
    }

    /**
     * 判断是否所有经过展示频控的广告源都已经结束调用fetch price方法,特别说明：无论是否出出价格都算作“结束fetch price”
     */
    private boolean isAllPriced() {
        // Compares list sizes only. With 3 passed sources, this turns true on the third
        // onPriceFetched call, whether or not any of them returned a price.
        return pricedAdns.size() == passedAdns.size();
    }

    @NonNull
    public List<AdnContext> getPassedAdnsCopy() {
        // A snapshot, so callers can iterate without seeing later additions to the internal list.
        return new ArrayList<>(passedAdns);
    }

    /**
     * 启动竞价流程，
     */
    public void startBidding() {
        LogUtils.logInfoWithTags("Noah-Core", context.getSessionId(), context.getSlotKey(), "BiddingExecutor",
                new String[]{"bidding start", "adn entry size:" + adnEntries.size()});

        AdReadyStats.statBiddingStart(context, 0);

        // Taken once at the start. With 4 entries, the fourth onAdnCreated call triggers the next
        // step.
        final int totalCnt = adnEntries.size();
        AdnFactory.createAdns(context, adnEntries, new AdnFactory.OnAdnCreatedListener() {
            @Override
            public void onAdnCreated(AdnContext adnContext) {
                lock.lock();
                try {
                    fetchCount++;
                    // A context joins passedAdns only if checkFrequency returns SUCCESS and the
                    // context is non-null; either way it has already been counted.
                    AdError checkFrequency = AdFrequentManager.getInstance().checkFrequency(adnContext, context);
                    if (checkFrequency != AdError.SUCCESS) {
                        // 记录频控未通过的原因
                        AdReadyStats.statAdnFiltered(context, adnContext, checkFrequency);
                    } else if (adnContext != null) {
                        passedAdns.add(adnContext);
                    }

                    // Once every entry has produced a callback, an empty passed list means onNoBid
                    // at once; otherwise each passed source starts fetching, and its result comes
                    // back through onPriceFetched.
                    if (fetchCount >= totalCnt) {
                        if (passedAdns.isEmpty()) {
                            callback.onNoBid();
                        } else {
                            // Fetches start only after passedAdns is complete, so isAllPriced
                            // compares against the final list size.
                            for (AdnContext context : passedAdns) {
                                context.fetchPrice(BiddingExecutor.this);
                            }
                        }
                    }
                } finally {
                    lock.unlock();
                }
            }
        });
    }

    @Override
    public synchronized void onPriceFetched(AdnContext adnContext) {
        // The source is recorded as finished before its price is checked, so a failed fetch still
        // advances the completion count.
        pricedAdns.add(adnContext);
        PriceInfo priceInfo = adnContext.getPriceInfo();
        if (priceInfo != null) {
            // A non-null PriceInfo that is not valid is neither logged nor counted as a positive
            // price.
            if (priceInfo.isValid()) {
                hasPositivePrice = true;
                LogUtils.logInfoWithTags("Noah-Core", context.getSessionId(), context.getSlotKey(), "BiddingExecutor",
                        new String[]{"on fetch price result success", "adn name:" + adnContext.getAdnInfo().getAdnName(), "price:" + adnContext.getPriceInfo().getPrice()});
            }
        } else {
            LogUtils.logInfoWithTags("Noah-Core", context.getSessionId(), context.getSlotKey(), "BiddingExecutor",
                    new String[]{"on fetch price result fail", "adn name:" + adnContext.getAdnInfo().getAdnName()});
        }
        // Two passed sources, the first with a valid price and the second with none: on the second
        // call isAllPriced is true and hasPositivePrice is set, so onBidSuccess receives both
        // sources, as the internal list itself rather than a copy.
        if (isAllPriced()) {
            // 当所有请求都返回之后，通知业务数据获取结果
            if (hasPositivePrice) {
                callback.onBidSuccess(passedAdns);
            } else {
                // 广告源都没有返回价格
                for (AdnContext context : passedAdns) {
                    // Each source is notified through notifyBid with a new, empty BiddingAdapters
                    // before stats are written and onNoBid is called.
                    context.notifyBid(new BiddingAdapters());
                }
                SessionStats.statBiddingResult(context, 0, passedAdns);
                AdReadyStats.statBiddingResult(context, 0, null);
                callback.onNoBid();
            }
        }
    }

}
