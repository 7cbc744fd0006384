/*
 * Process-wide hub that relays browser page lifecycle events to registered listeners. Each
 * listener is stored under its hashCode behind a SoftReference, so the hub does not keep listeners
 * alive, and entries whose referent was cleared are skipped but stay in the map. notify hands
 * every live listener to a visitor, and onBackPressed polls the listeners until one consumes the
 * press. The map is a ConcurrentHashMap, so registration may run while an iteration is in
 * progress.
 */
package com.elravo.adn.huichuan.webview.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 中转Browser页面的生命周期事件
 */
public class BrowserLifeCycleEventCenter {

    /**
     * Visitor that notify calls once per live listener, for example to forward onPause to each
     * one.
     */
    public interface NotifyListener {
        void onEachItem(ILifeCycleListener listener);
    }

    private static BrowserLifeCycleEventCenter INSTANCE;

    @NonNull
    private final Map<Integer, SoftReference<ILifeCycleListener>> maps = new ConcurrentHashMap<>();

    /**
     * Lazily creates the single instance on first call, with no locking.
     */
    public static BrowserLifeCycleEventCenter getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BrowserLifeCycleEventCenter();
        }
        return INSTANCE;
    }

    private BrowserLifeCycleEventCenter() {
    }

    public void notify(@NonNull NotifyListener listener) {
        // Iteration order follows the ConcurrentHashMap and is not registration order.
        for (Integer key : maps.keySet()) {
            SoftReference<ILifeCycleListener> value = maps.get(key);
            ILifeCycleListener l = value != null ? value.get() : null;
            if (l == null) {
                continue;
            }
            listener.onEachItem(l);
        }
    }

    public boolean onBackPressed() {
        for (Integer key : maps.keySet()) {
            SoftReference<ILifeCycleListener> value = maps.get(key);
            ILifeCycleListener l = value != null ? value.get() : null;
            if (l == null) {
                continue;
            }
            // The first listener that returns true stops the loop, so later listeners never see
            // this press. The method returns false when the map is empty or no listener consumes
            // the press.
            if (l.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    public void registerListener(@Nullable ILifeCycleListener listener) {
        if (listener != null) {
            // The key is the hashCode, so a second listener with the same hash replaces the first,
            // and registering the same listener twice keeps one entry.
            maps.put(listener.hashCode(), new SoftReference<>(listener));
        }
    }

    public void release() {
        maps.clear();
    }

    public void unRegisterListener(@Nullable ILifeCycleListener listener) {
        if (listener != null) {
            // Removal is by hashCode, so it drops whichever listener currently holds that hash.
            maps.remove(listener.hashCode());
        }
    }

}
