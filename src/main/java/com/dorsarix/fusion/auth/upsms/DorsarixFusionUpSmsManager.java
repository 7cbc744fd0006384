/*
 * Keeps a registry of up-SMS managers keyed by id, so the activity can find the manager that
 * launched it along with its UI callback. startActivity3 registers the instance and then launches
 * DorsarixFusionUpSmsActivity, while release posts the removal to the main thread. onResult
 * forwards a verification result to whatever activity NumberAuthUtil's weak reference holds, and
 * onFinish forwards to the optional finish callback.
 */
package com.dorsarix.fusion.auth.upsms;

import android.content.Context;
import android.content.Intent;

import com.dorsarix.fusion.auth.DorsarixFusionAuthUICallBack;
import com.dorsarix.fusion.auth.numberauth.NumberAuthUtil;
import com.nirvana.tools.core.ExecutorManager;

import java.util.concurrent.ConcurrentHashMap;

public class DorsarixFusionUpSmsManager {
    /**
     * This field is static, so every constructor call replaces the id returned by getID.
     * startActivity3, release and removeFromCache act on the id this instance was built with.
     */
    public static String uiManagerId;
    private final String managerId;
    /**
     * Concurrent because entries are added where the activity is launched and removed in tasks
     * posted by release.
     */
    public static final ConcurrentHashMap<String, DorsarixFusionUpSmsManager> managersById = new ConcurrentHashMap<String, DorsarixFusionUpSmsManager>(5);
    public DorsarixFusionAuthUICallBack viewCallBack;
    public DorsarixUpFinishCallBack finishCallBack;

    public DorsarixFusionUpSmsManager(String uiManagerId){
        DorsarixFusionUpSmsManager.uiManagerId = uiManagerId;
        this.managerId = uiManagerId;
    }

    public static DorsarixFusionUpSmsManager create(String uiManagerId){
        return new DorsarixFusionUpSmsManager(uiManagerId);
    }

    /**
     * Returns null for an id that was never registered or has already been released.
     */
    public static DorsarixFusionUpSmsManager getManager(String uiManagerId){
        DorsarixFusionUpSmsManager manager = managersById.get(uiManagerId);
        return manager;
    }

    public static String getID(){
        return uiManagerId;
    }

    /**
     * Removal runs on the main thread; any exception from it is swallowed by the empty
     * onException.
     */
    public void release(){
        ExecutorManager.getInstance().postMain(new ExecutorManager.SafeRunnable() {
            @Override
            public void safeRun() {
                removeFromCache();
            }

            @Override
            public void onException(Throwable t) {

            }

            @Override
            public void onFinal() {
                super.onFinal();
            }
        });
    }
    public void startActivity3(Context context,String customId){
        Intent intent = new Intent(context, DorsarixFusionUpSmsActivity.class);
        // Registered before the launch so the activity's getManager lookup finds this instance.
        managersById.put(managerId,this);
        // Required because the activity is started from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("SMS_UIMANAGER_ID",managerId);
        intent.putExtra("customId", customId);
        context.getApplicationContext().startActivity(intent);
    }

    /**
     * Does nothing when no activity is registered or the registered one has been garbage
     * collected.
     */
    public void onResult(boolean b) {
        if (NumberAuthUtil.getInstance().getUpWeakReference() != null && NumberAuthUtil.getInstance().getUpWeakReference().get() != null) {
            NumberAuthUtil.getInstance().getUpWeakReference().get().onResult(b);
        }
    }

    public void onFinish(){
        if(finishCallBack!=null){
            finishCallBack.onFinish();
        }
    }

    public void removeFromCache(){
        managersById.remove(managerId);
    }

    public DorsarixFusionAuthUICallBack getViewCallBack() {
        return viewCallBack;
    }

    public void setFinishCallBack(DorsarixUpFinishCallBack finishCallBack) {
        this.finishCallBack = finishCallBack;
    }

    public void setViewCallBack(DorsarixFusionAuthUICallBack viewCallBack) {
        this.viewCallBack = viewCallBack;
    }


}
