// Stand-in for FusionSmsActivity.onCreate(Bundle), a native method of the carrier SDK's native
// library (libpns-1.1.2-OnlineRelease_alijtca_plus.so), whose stand-in hands it on to here after
// Activity.onCreate has run. Worked out from the page's other members, callers and neighbours.
package com.dorsarix.fusion.auth.smsauth;

import android.os.Bundle;

import com.dorsarix.fusion.auth.R;
import com.dorsarix.fusion.auth.error.DorsarixFusionEventUtil;
import com.dorsarix.fusion.auth.numberauth.NumberAuthUtil;

public class FusionSmsActivityNative {

    /**
     * The page's own set-up: its layout, the node settings of the started Intent (initData), the
     * manager FusionSmsManager.startActivity left for this node (with its UI callback) told to
     * close the page when the SMS flow ends, the page registered for later results, the page-shown
     * event, then the views (initView: title, number step, code boxes, agreement, 500001).
     */
    public static void onCreate(FusionSmsActivity activity, Bundle savedInstanceState) {
        activity.setContentView(R.layout.activity_fusion_sms);
        activity.initData();
        FusionSmsManager started = FusionSmsManager.managersById.get(activity.nodeId);
        if (started != null) {
            activity.smsManager = started;
        }
        activity.smsManager.setFinishCallBack(new FinishCallback(activity));
        NumberAuthUtil.getInstance().setSmsWeakReference(activity);
        DorsarixFusionEventUtil.createAuthEvent("500005", "短信页面拉起成功", NumberAuthUtil.getInstance().getTemplatedId(), activity.nodeId);
        activity.initView();
    }
}
