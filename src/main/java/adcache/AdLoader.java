/*
 * Keeps one shared cache entry for each key built from action, ad type and ad unit id. Each entry
 * holds at most one loaded ad, its load time, a pending-load flag and a FIFO queue of waiting
 * requests. requestAd and enqueueAd append a request and call processQueue, which takes the head
 * request. If a fresh ad is cached, it hands the ad over (or only signals success to an
 * AdResultCallback) and, unless cancelled, starts a refill load. Otherwise it starts a load, or
 * puts the request back at the head while a load is pending. Load callbacks store non-duplicate
 * ads with a new timestamp and call runNext, so the queue drains one request per step.
 */
package adcache;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sdk.ad.core.data.model.AdResult;

import decode.StringDecoder;

import app.adsdk.callback.AdResultCallback;

import ad.cache.AdIdDeduper;
import ad.cache.ValueHolder;

import app.ads.EcpmUtil;
import app.ads.AdLog;

/**
 * 广告加载和缓存管理器
 * 处理广告的加载、缓存和错误回调
 */
public class AdLoader<TAd, TListener> {

    /**
     * Log tag for processQueue's own messages; the load callbacks pass a separately decoded tag to
     * AdLog.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 缓存的有效时长: 50分钟（毫秒）
    private static final long CACHE_LIFETIME_MS = 50L * 60L * 1000L;

    /**
     * Static, so every AdLoader built for the same key shares one CacheEntry; getEntry and
     * processQueue assume the constructor already put the entry here, and this class never removes
     * entries.
     */
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();

    /**
     * 广告源接口，定义广告加载的基本方法
     */
    public interface AdSource<TAd, TListener> {
        void load(LoadCallback<TAd> callback);

        void sendAd(TAd value, TListener listener);

        void fail(int code, String message, TListener listener);
    }

    /**
     * 广告加载回调接口
     */
    public interface LoadCallback<TAd> {
        void onLoaded(String id, TAd value);

        void error(int code, String message);
    }

    /**
     * 缓存条目，存储广告值、时间戳和等待队列
     */
    public static class CacheEntry<TAd> {
        /**
         * Null when nothing is loaded, after the ad was handed out, or after getEntry found it
         * expired.
         */
        private TAd value;
        /**
         * Milliseconds of entry creation or of the last stored ad; compared against
         * CACHE_LIFETIME_MS.
         */
        private long timestamp;
        /**
         * True while a load started by processQueue is in flight; while it is set, the empty-cache
         * branch re-queues requests instead of starting another load.
         */
        private boolean pending;
        /**
         * New requests go to the tail; requests that must wait are put back at the head so they
         * keep their turn.
         */
        private final LinkedList<PendingRequest> waiters;

        public CacheEntry(TAd value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
            this.pending = false;
            this.waiters = new LinkedList<>();
        }

        public void setPending(boolean pending) {
            this.pending = pending;
        }
    }

    /**
     * 待处理请求，包含加载器和监听器
     */
    public static class PendingRequest {
        private final AdSource loader;
        /**
         * Either an AdResultCallback, which is only told success or error, or an observer that
         * gets the ad through loader.sendAd or a failure through loader.fail.
         */
        private final Object listener;

        public PendingRequest(AdSource loader, Object listener) {
            this.loader = loader;
            this.listener = listener;
        }
    }

    private final String key;

    // 取消标志：为true时，发送缓存广告后不再重新加载
    private boolean cancelled;

    public AdLoader(String action, int adType, String adUnitId) {
        // Equal action, ad type and unit id give equal keys, so such loaders share one entry and
        // queue.
        this.key = keyOf(action, adType, adUnitId);
        this.cancelled = false;
        // Check and insert under one lock so two loaders built at once for a new key cannot
        // replace each other's entry and lose queued requests.
        synchronized (cache) {
            if (!cache.containsKey(key)) {
                cache.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * Static entry point the load callbacks use to continue draining the queue after a load
     * finishes.
     */
    public static void runNext(AdLoader loader) { loader.processQueue(); }

    private static String keyOf(String action, int adType, String adUnitId) {
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), action, adType, adUnitId);
        // a hidden format without its text gives "", which would put every ad in one entry: key by the parts then
        return key.isEmpty() ? java.util.Arrays.asList(action, adType, adUnitId).toString() : key;
    }

    /**
     * 判断给定时间戳是否已经过期（超过缓存有效期）
     */
    private static boolean isExpired(long timestamp) {
        // Full 50-minute lifetime with no margin; used by getEntry before an ad is handed out.
        return isExpired(timestamp, 0);
    }

    private static boolean isExpired(long timestamp, int preloadMs) {
        long now = System.currentTimeMillis();
        long lifetime = CACHE_LIFETIME_MS - preloadMs;
        // Example: with preloadMs 3000 the lifetime is 2,997,000 ms, so an ad stored at t=0 reads
        // as expired from t=2,997,001 on; the strict comparison keeps it valid at exactly the
        // lifetime.
        return now - timestamp > lifetime;
    }

    /**
     * 尝试获取缓存条目，若已过期则清空value，保证后续重新加载
     */
    private CacheEntry getEntry(String key) {
        CacheEntry entry = cache.get(key);
        synchronized (entry) {
            if (isExpired(entry.timestamp)) {
                // Only value is cleared and the timestamp is kept, so the next processQueue takes
                // the load branch.
                entry.value = null; // lazy invalidate
            }
        }
        return entry;
    }

    public static String getKey(AdLoader loader) {
        return loader.key;
    }

    public static AdResult fetchCached(String action, int adType, String adUnitId) {
        String key = keyOf(action, adType, adUnitId);
        AdResult result = null;
        // 只检查指定key的广告，和hasCachedAd使用相同的逻辑
        if (cache.containsKey(key)) {
            CacheEntry entry = cache.get(key);
            // Success needs an unexpired ad that is a ValueHolder, so an ad of another type still
            // yields a failed result; the ad is read, not consumed.
            if (entry != null && entry.value != null && !isExpired(entry.timestamp, 3000) && entry.value instanceof ValueHolder) {
                String ecpm = EcpmUtil.getEcpmValue((ValueHolder) entry.value);
                boolean success = true;
                result = new AdResult(success, ecpm, adType);
            }
        }
        if (result == null) {
            result = new AdResult(false, null, adType);
        }
        return result;
    }

    public static boolean hasCachedAd(String action, int adType, String adUnitId) {
        // 构建缓存key
        String key = keyOf(action, adType, adUnitId);
        // 检查是否存在该key的缓存
        boolean hasAd = cache.containsKey(key);
        if (hasAd) {
            // 检查缓存内容不为空且未过期（提前3秒认为过期）
            CacheEntry entry = cache.get(key);
            // Unlike fetchCached, any non-null ad counts, whatever its type.
            if (entry != null && entry.value != null && !isExpired(entry.timestamp, 3000)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理队列：从队列头取一个请求执行；若缓存有值则立即发送；否则触发加载
     */
    private void processQueue() {
        // Going through getEntry drops an expired ad first, so a stale ad is never sent.
        CacheEntry entry = getEntry(key);
        AdLog.logMessage(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));

        // An empty queue ends the chain of runNext calls.
        if (entry.waiters.size() == 0) {
            AdLog.logMessage(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        PendingRequest currentPending = (PendingRequest) entry.waiters.removeFirst();
        if (currentPending == null) return;

        if (entry.value != null) {
            // A callback only learns that an ad is ready; the ad stays cached for the next
            // request, and the recursive call serves that request at once.
            if (currentPending.listener instanceof AdResultCallback) {
                AdLog.logMessage(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((AdResultCallback) currentPending.listener).onSuccess();
                processQueue();
                return;
            }
            AdLog.logMessage(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            Object sendAd = null;
            // Taking and clearing under the entry lock keeps one ad from being handed to two
            // requests.
            synchronized (entry) {
                sendAd = entry.value;
                entry.value = null; // 标记为已消费
            }
            if (sendAd == null) {
                // 兜底：缓存已被并发清空时，把请求放回队头
                entry.waiters.addFirst(currentPending);
                return;
            }
            currentPending.loader.sendAd(sendAd, currentPending.listener);
            AdLog.logMessage(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (cancelled) {
                // 取消标志优先，直接处理下一个
                processQueue();
                return;
            }
            // Refill with the same source so the next request can find a cached ad; this branch
            // sets pending without checking it.
            entry.setPending(true);
            currentPending.loader.load(new LoadCallback<TAd>() {
                // 成功返回：检测去重（AdIdDeduper），更新缓存，继续处理下一个请求
                @Override
                public void onLoaded(String adId, TAd value) {
                    entry.setPending(false);
                    // The served request already got its ad, so a duplicate only skips the store
                    // and is not reported to any listener.
                    if (AdIdDeduper.isDuplicate(value)) {
                        AdLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                        // 重复广告：不更新缓存，直接处理下一个
                        runNext(AdLoader.this);
                        return;
                    }
                    entry.value = value;
                    // A fresh timestamp starts a new 50-minute lifetime for the stored ad.
                    entry.timestamp = System.currentTimeMillis();
                    AdLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{})));
                    runNext(AdLoader.this);
                }

                // 失败返回：记录日志，继续处理后续请求
                @Override
                public void error(int code, String message) {
                    // The request behind this refill was already served, so the failure is only
                    // logged.
                    entry.setPending(false);
                    AdLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                    runNext(AdLoader.this);
                }
            });
            return;
        } else {

            // 无缓存：若当前 AdLoader 空闲则发起加载，否则把请求放回队头等待
            synchronized (entry) {
                // Testing and setting pending in one synchronized block lets only one caller of
                // this branch start a load while another is in flight.
                if (entry.pending) {
                    // Back at the head, this request is retried when the pending load's callback
                    // calls runNext.
                    entry.waiters.addFirst(currentPending);
                    AdLog.logMessage(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    return;
                } else {
                    entry.setPending(true);
                }
            }
            AdLog.logMessage(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));

            currentPending.loader.load(new LoadCallback<TAd>() {
                // 成功返回：去重检查，更新缓存（adId 未用）并通知监听器
                @Override
                public void onLoaded(String adId, TAd value) {
                    entry.setPending(false);
                    // 重复广告：通知失败并处理下一个请求
                    if (AdIdDeduper.isDuplicate(value)) {
                        String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Code -1 marks a duplicate; a callback gets onError and any other
                        // listener gets the failure through its loader's fail.
                        if (currentPending.listener instanceof AdResultCallback) {
                            ((AdResultCallback) currentPending.listener).onError(-1, message);
                        } else {
                            currentPending.loader.fail(-1, message, currentPending.listener);
                        }
                        AdLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                        runNext(AdLoader.this);
                        return;
                    }
                    // 非重复，更新缓存
                    entry.value = value;
                    entry.timestamp = System.currentTimeMillis();
                    // Example: an observer put back at the head reaches the cached-ad branch on
                    // the runNext call below and receives the ad via sendAd; a callback gets
                    // onSuccess and leaves the ad cached.
                    if (currentPending.listener instanceof AdResultCallback) {
                        ((AdResultCallback) currentPending.listener).onSuccess();
                    } else {
                        // 若监听器不是回调，当作新请求重新入队
                        entry.waiters.addFirst(currentPending);
                    }
                    AdLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{})));
                    runNext(AdLoader.this);
                }

                // 失败：回调失败，并继续处理下一个请求
                @Override
                public void error(int code, String message) {
                    // Pending is cleared before runNext so the next waiter can start its own load
                    // instead of being re-queued.
                    entry.setPending(false);
                    if (currentPending.listener instanceof AdResultCallback) {
                        ((AdResultCallback) currentPending.listener).onError(code, message);
                    } else {
                        currentPending.loader.fail(code, message, currentPending.listener);
                    }
                    AdLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                    runNext(AdLoader.this);
                }
            });
        }

    }

    /**
     * 取消该加载器：之后发送缓存广告时不再重新加载
     */
    public void cancel() {
        // Per instance, not per key, and it only skips the refill after handing out a cached ad;
        // loads for an empty cache still run.
        this.cancelled = true;
    }

    /**
     * 对外入口：请求加入队列尾部，由 processQueue 依次处理
     */
    public void requestAd(AdSource<TAd, TListener> loader, AdResultCallback callback) {
        // The caller is told through onSuccess or onError whether an ad is ready, but never
        // receives the ad object.
        PendingRequest request = new PendingRequest(loader, callback);
        CacheEntry entry = getEntry(key);
        entry.waiters.addLast(request);
        processQueue();
    }

    public void enqueueAd(AdSource<TAd, TListener> loader, TListener adObserver) {
        // The observer receives the ad itself through loader.sendAd, or the failure through
        // loader.fail.
        PendingRequest request = new PendingRequest(loader, adObserver);
        CacheEntry entry = getEntry(key);
        entry.waiters.addLast(request);
        processQueue();
    }
}
