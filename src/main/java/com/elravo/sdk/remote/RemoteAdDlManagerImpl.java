/*
 * Exposes download-management operations to remote callers, backed by a single shared instance.
 * Listener registration is kept in a local list, while view creation, last-completion time and
 * theme state are delegated to the AdnDlTaskManager singleton. The listener list is guarded by its
 * own monitor, so add, remove and snapshot calls from different threads do not interleave.
 */
package com.elravo.sdk.remote;

import android.content.Context;

import com.elravo.remote.dl.AdDlListView;
import com.elravo.remote.dl.IAdDownloadListener;
import com.elravo.remote.dl.IRemoteAdDlManager;
import com.elravo.sdk.download.manager.AdnDlTaskManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告下载管理接口
 */
public class RemoteAdDlManagerImpl implements IRemoteAdDlManager {
    /**
     * Guarded by synchronizing on the list itself; every access in this class takes that lock.
     */
    private final List<IAdDownloadListener> listeners = new ArrayList<>();
    
    private RemoteAdDlManagerImpl() {
    
    }
    
    /**
     * volatile makes a fully constructed instance visible to threads that pass the unlocked null
     * check in getInstance.
     */
    private static volatile RemoteAdDlManagerImpl instance;
    
    /**
     * Double-checked locking: the second null check inside the lock stops two racing threads from
     * each creating an instance.
     */
    public static RemoteAdDlManagerImpl getInstance() {
        if (instance == null) {
            synchronized (RemoteAdDlManagerImpl.class) {
                if (instance == null) {
                    instance = new RemoteAdDlManagerImpl();
                }
            }
        }
        return instance;
    }
    
    @Override
    public void addDlListener(IAdDownloadListener dlListener) {
        synchronized (listeners) {
            // Adding does not check for duplicates, so the same listener can be registered more
            // than once.
            listeners.add(dlListener);
        }
    }
    
    public List<IAdDownloadListener> getDownloadListeners() {
        synchronized (listeners) {
            // Returns a copy, so callers can iterate without holding the lock while others add or
            // remove listeners.
            return new ArrayList<>(listeners);
        }
    }
    
    @Override
    public AdDlListView getView(Context context) {
        return AdnDlTaskManager.getInstance().getView(context);
    }
    
    @Override
    public long latestActionTime() {
        // Reports the task manager's last completion time as the latest action time.
        return AdnDlTaskManager.getInstance().getLastCompleteTime();
    }
    
    @Override
    public void refreshTheme(boolean isNightMode) {
        AdnDlTaskManager.getInstance().setEditMode(!isNightMode);
    }
    
    @Override
    public void removeDlListener(IAdDownloadListener dlListener) {
        synchronized (listeners) {
            // List.remove(Object) drops only the first equal entry, so a listener added twice
            // stays registered once.
            listeners.remove(dlListener);
        }
    }
}
