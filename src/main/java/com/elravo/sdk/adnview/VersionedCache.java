/*
 * Caches a value backed by a Storage the subclass supplies, and reloads it lazily after
 * invalidation. setValue writes through to storage and marks the cache current. invalidate only
 * bumps currentVersion. The next getValue then sees currentVersion ahead of cachedVersion and
 * reloads from storage under the write lock, while readers otherwise share the cached value under
 * the read lock.
 */
package com.elravo.sdk.adnview;

import androidx.annotation.NonNull;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 带版本号的值缓存，当版本号被标为最新时，去掉缓存
 */
public abstract class VersionedCache<T> {
    private final ReentrantReadWriteLock lock;
    private final Storage<T> store;

    /**
     * Starts below currentVersion, so the first getValue loads from storage even if invalidate was
     * never called.
     */
    private int cachedVersion = -1;
    private T value;
    private int currentVersion = 0;

    public VersionedCache() {
        lock = new ReentrantReadWriteLock();
        // createStore is called from the constructor, so an override runs before the subclass's
        // own field initialisers.
        store = createStore();
    }

    public final void setValue(T v) {
        try {
            lock.writeLock().lock();
            value = v;
            store.save(v);
            cachedVersion = currentVersion;
        } finally {
            lock.writeLock().unlock();
        }
    }

    public final void invalidate() {
        try {
            lock.writeLock().lock();
            currentVersion++;
        } finally {
            lock.writeLock().unlock();
        }
    }

    public final T getValue() {
        try {
            lock.readLock().lock();
            // A read lock cannot be upgraded to a write lock, so it is released first; another
            // thread may reload during that gap, which only repeats the load.
            if (currentVersion > cachedVersion) {
                //更新缓存，采用的时 writeLock 独占锁
                lock.readLock().unlock();
                lock.writeLock().lock();
                //持有最新 writeLock 独占锁 且存在读请求时，在 invalidate 之后第一次执行读任务时，更新 cache 缓存
                try {
                    // The version is recorded while the write lock blocks invalidate, and the read
                    // lock is taken again before the write lock is released, so the finally
                    // block's unlock stays balanced.
                    cachedVersion = currentVersion;
                    value = store.load();
                    //此处 需要 readLock 加读锁 等待后续任务
                    lock.readLock().lock();
                } finally {
                    //此处 writeLock 独占锁 被释放，只持有 readLock 读锁 等待后续读任务
                    lock.writeLock().unlock();
                }

            }
            return value;
        } finally {
            lock.readLock().unlock();
        }
    }

    @NonNull
    public abstract Storage<T> createStore();

    public interface Storage<P> {
        void save(P p);

        P load();
    }
}
