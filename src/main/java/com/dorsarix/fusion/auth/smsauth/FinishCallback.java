/*
 * Closes the SMS verification page when the SMS flow reports it is finished. On the main thread it
 * clears NumberAuthUtil's SMS weak reference, sets the scene intercept flag, finishes the held
 * activity, and releases that activity's smsManager when one exists.
 */
package com.dorsarix.fusion.auth.smsauth;

import com.dorsarix.fusion.auth.config.DorsarixFusionSceneUtil;
import com.dorsarix.fusion.auth.numberauth.NumberAuthUtil;
import com.nirvana.tools.core.ExecutorManager;

public class FinishCallback implements DorsarixSmsFinishCallBack {
    public final FusionSmsActivity activity;

    public FinishCallback(FusionSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSmsFinish() {
        ExecutorManager.getInstance().postMain(new Runnable() {
            @Override
            public void run() {
                NumberAuthUtil.getInstance().setSmsWeakReference(null);
                DorsarixFusionSceneUtil.getInstance().setIntercept(true);
                activity.finish();
                if (activity.smsManager != null) {
                    activity.smsManager.release();
                }
            }
        });
    }
}
