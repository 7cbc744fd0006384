/*
 * Finishes a given up-SMS activity on the main thread when the manager's onFinish fires, then
 * tells the scene's page callback, if one is set, that the page has finished.
 */
package com.dorsarix.fusion.auth.upsms;

import com.dorsarix.fusion.auth.config.DorsarixFusionSceneUtil;
import com.nirvana.tools.core.ExecutorManager;

public class FinishCallBack implements DorsarixUpFinishCallBack {
    public final DorsarixFusionUpSmsActivity activity;

    public FinishCallBack(DorsarixFusionUpSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        ExecutorManager.getInstance().postMain(new Runnable() {
            @Override
            public void run() {
                activity.finish();
                if (DorsarixFusionSceneUtil.getInstance().getPageCallBack() != null) {
                    DorsarixFusionSceneUtil.getInstance().getPageCallBack().onPageFinish();
                }
            }
        });
    }
}
