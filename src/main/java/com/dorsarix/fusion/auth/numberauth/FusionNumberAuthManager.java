/*
 * Tracks login-page managers by id and launches FusionNumberAuthActivity for one of them.
 * startAuthActivity registers the manager in the static map and passes its id, the timeout and a
 * custom id as intent extras. getManager can then find the manager by that id until unregister
 * removes it. The finish, remove and scope methods act on the activity held in NumberAuthUtil's
 * weak reference and do nothing when none is held.
 */
package com.dorsarix.fusion.auth.numberauth;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ConcurrentHashMap;

public class FusionNumberAuthManager {
    /**
     * Shared across the process and safe for concurrent put, get and remove. A second manager
     * registered under the same id replaces the first.
     */
    public final static ConcurrentHashMap<String, FusionNumberAuthManager> instances = new ConcurrentHashMap<>(5);

    public final String managerId;
    public DorsarixNumberFinishCallBack finishCallBack;

    public FusionNumberAuthManager(Context cxt, String managerId) {
        this.managerId = managerId;
    }

    /**
     * Does not register the manager, so getManager returns null for its id until startAuthActivity
     * runs.
     */
    public static FusionNumberAuthManager create(Context cxt, String managerId) {
        return new FusionNumberAuthManager(cxt, managerId);
    }

    public static FusionNumberAuthManager getManager(String managerId) {
        return instances.get(managerId);
    }


    public void finishActivity() {
        if (NumberAuthUtil.getInstance().getWeakReference() != null && NumberAuthUtil.getInstance().getWeakReference().get() != null) {
            FusionNumberAuthActivity fusionNumberAuthActivity = NumberAuthUtil.getInstance().getWeakReference().get();
            fusionNumberAuthActivity.stopAuth();
        }
    }

    /**
     * Reads the field once into a local, so a concurrent setFinishCallBack(null) cannot turn the
     * checked value into null before onFinish is called.
     */
    public void notifyFinished() {
        DorsarixNumberFinishCallBack callBack = this.finishCallBack;
        if (callBack != null) {
            callBack.onFinish();
        }
    }

    public void removeActivityRegisterView() {
        if (NumberAuthUtil.getInstance().getWeakReference() != null && NumberAuthUtil.getInstance().getWeakReference().get() != null) {
            FusionNumberAuthActivity fusionNumberAuthActivity = NumberAuthUtil.getInstance().getWeakReference().get();
            fusionNumberAuthActivity.exitAuth();
        }
    }


    public void setActivityCheckedScope(boolean isChecked) {
        if (NumberAuthUtil.getInstance().getWeakReference() != null && NumberAuthUtil.getInstance().getWeakReference().get() != null) {
            FusionNumberAuthActivity fusionNumberAuthActivity = NumberAuthUtil.getInstance().getWeakReference().get();
            fusionNumberAuthActivity.dismissAuth(isChecked);
        }
    }

    public void startAuthActivity(Context cxt, String customId, int timeout) {
        Intent intent = new Intent(cxt, FusionNumberAuthActivity.class);
        // Required because the activity is started from the application context, which is not an
        // Activity and so has no task to launch into.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("SMS_UIMANAGER_ID", this.managerId);
        intent.putExtra("timeout", timeout);
        // Registered before startActivity, so the map already holds this manager under the id
        // carried in the intent.
        FusionNumberAuthManager.instances.put(this.managerId, this);
        intent.putExtra("customId", customId);
        cxt.getApplicationContext().startActivity(intent);
    }

    /**
     * Until this runs, the static map keeps the manager, and with it its finish callback,
     * reachable.
     */
    public void unregister() {
        FusionNumberAuthManager.instances.remove(this.managerId);
    }

    public void setFinishCallBack(DorsarixNumberFinishCallBack finishCallBack) {
        this.finishCallBack = finishCallBack;
    }
}
