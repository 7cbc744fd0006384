package com.elravo.sdk.business.engine;

import androidx.annotation.NonNull;

import com.elravo.api.AdError;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.AdnContext;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.bidding.BiddingCallback;
import com.elravo.sdk.business.bidding.BiddingExecutor;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.config.server.ServerConfigManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs ad requests. A load first takes ads the cache holds for the slot; otherwise it fetches the
 * slot's mediation config, lets every configured network price itself (BiddingExecutor: the
 * config's fixed price or the network's bid, after the frequency checks), then asks the priced
 * networks to load in price order, best first (the waterfall), each within the slot's timeout.
 * The first network that fills answers the request; a preload puts its ads into the cache.
 */
public class AdRequestRunner {

    private static final String TAG = "AdRequestRunner";
    /** Time (ms) one network has to load before the waterfall moves on, unless the config says. */
    public static final int DEFAULT_ADN_TIMEOUT_MS = 5000;

    private static final AdRequestRunner sInstance = new AdRequestRunner();

    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "noah-engine");
        t.setDaemon(true);
        return t;
    });
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "noah-engine-timer");
        t.setDaemon(true);
        return t;
    });

    public static AdRequestRunner getInstance() {
        return sInstance;
    }

    /** Loads ads for showing now. */
    public void loadAd(@NonNull AdRequest request) {
        submit(request);
    }

    /** Preloads (request type 2) or loads, as the request says. */
    public void request(@NonNull AdRequest request) {
        submit(request);
    }

    public void submit(@NonNull final AdRequest request) {
        if (!request.getEngine().isAvailable()) {
            request.deliverError(AdError.UN_INIT);
            return;
        }
        if (request.getSlotKey() == null || request.getSlotKey().isEmpty()) {
            request.deliverError(new AdError(AdError.ERROR_CODE_CONFIG_ERROR, "empty slot key"));
            return;
        }
        if (!request.isPreload()) {
            List<AdnAdapter> cached = request.getEngine().getAdCache().poll(request.getSlotKey(), request.getCount());
            if (!cached.isEmpty()) {
                request.logStep(2, "cache", request.getSlotKey());
                request.deliverLoaded(cached);
                return;
            }
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                runRequest(request);
            }
        });
    }

    /** Fetches the slot's config ahead of its first request. */
    public void preloadConfig(@NonNull final AdRequest request) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ServerConfigManager.getInstance().fetchIfNeeded(request.getSlotKey());
            }
        });
    }

    private void runRequest(@NonNull final AdRequest request) {
        ServerConfig config = ServerConfigManager.getInstance().fetchIfNeeded(request.getSlotKey());
        List<ServerAdnInfo> entries = config.getAdnList(request.getSlotKey());
        if (entries.isEmpty()) {
            request.deliverError(new AdError(AdError.ERROR_CODE_CONFIG_ERROR, "no config for slot " + request.getSlotKey()));
            return;
        }
        new BiddingExecutor(request, new BiddingCallback() {
            @Override
            public void onBidSuccess(List<AdnContext> adns) {
                new Waterfall(request, adns).next();
            }

            @Override
            public void onNoBid() {
                request.deliverError(AdError.NO_FILL);
            }
        }, entries).startBidding();
    }

    /** Orders networks best price first; equal prices keep the config's order. */
    @NonNull
    public static List<AdnContext> sortByPrice(@NonNull List<AdnContext> adns) {
        List<AdnContext> sorted = new ArrayList<>(adns);
        Collections.sort(sorted, new Comparator<AdnContext>() {
            @Override
            public int compare(AdnContext a, AdnContext b) {
                return Double.compare(b.getSortPrice(), a.getSortPrice());
            }
        });
        return sorted;
    }

    /** One waterfall run: asks each network in turn until one fills. */
    private final class Waterfall implements AdnContext.LoadListener {
        private final AdRequest request;
        private final List<AdnContext> order;
        private int index = -1;
        private AdError lastError = AdError.NO_FILL;

        Waterfall(AdRequest request, List<AdnContext> adns) {
            this.request = request;
            this.order = sortByPrice(adns);
        }

        synchronized void next() {
            index++;
            if (index >= order.size()) {
                request.deliverError(lastError);
                return;
            }
            final AdnContext adn = order.get(index);
            final int current = index;
            int timeout = adn.getAdnInfo().getTimeout() > 0 ? adn.getAdnInfo().getTimeout()
                    : request.getEngine().getConfig().getInt(request.getSlotKey(), "adn_timeout", DEFAULT_ADN_TIMEOUT_MS);
            timer.schedule(new Runnable() {
                @Override
                public void run() {
                    onTimeout(adn, current);
                }
            }, timeout, TimeUnit.MILLISECONDS);
            try {
                adn.load(this);
            } catch (Throwable t) {
                RunLog.w(TAG, "adn %s failed: %s", adn.getAdnInfo().getAdnName(), t.toString());
                onAdError(adn, new AdError(AdError.ERROR_CODE_INTERNAL_ERROR, t.toString()));
            }
        }

        private synchronized void onTimeout(AdnContext adn, int at) {
            if (at == index && !request.isDelivered()) {
                request.logStep(111, adn.getAdnInfo().getAdnName(), adn.getAdnInfo().getPlacementId());
                lastError = new AdError(AdError.ERROR_CODE_TIMEOUT, "adn timeout: " + adn.getAdnInfo().getAdnName());
                next();
            }
        }

        @Override
        public synchronized void onAdLoaded(@NonNull AdnContext adn, @NonNull List<AdnAdapter> adapters) {
            if (order.indexOf(adn) != index || request.isDelivered()) {
                // a late answer after its timeout: keep the ads for the slot
                request.getEngine().getAdCache().put(request.getSlotKey(), adapters);
                return;
            }
            if (request.isPreload()) {
                request.getEngine().getAdCache().put(request.getSlotKey(), adapters);
            }
            request.deliverLoaded(adapters);
        }

        @Override
        public synchronized void onAdError(@NonNull AdnContext adn, @NonNull AdError error) {
            if (order.indexOf(adn) != index || request.isDelivered()) {
                return;
            }
            lastError = error;
            next();
        }
    }
}
