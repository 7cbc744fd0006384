/*
 * Bundles a Context and an ActivityManager so get() can pass both to DeviceUtils2.getProcessInfo
 * and expose the result as a ParamHolder value.
 */
package cn.zenbedex.android.device.info;

import android.app.ActivityManager;
import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class ProcessProvider implements ParamHolder {

    private final Context context;

    private final ActivityManager activityManager;

    private ProcessProvider(Context context, ActivityManager activityManager) {
        this.context = context;
        this.activityManager = activityManager;
    }

    /**
     * The caller supplies both objects; no check here ties the ActivityManager to the given
     * Context.
     */
    public static ProcessProvider create(Context context, ActivityManager activityManager) {
        return new ProcessProvider(context, activityManager);
    }

    @Override
    public Object get() {
        return DeviceUtils2.getProcessInfo(context, activityManager);
    }
}
