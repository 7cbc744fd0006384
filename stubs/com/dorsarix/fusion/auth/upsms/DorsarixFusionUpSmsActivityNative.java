// Stand-in for the native DorsarixFusionUpSmsActivity.onCreate of the carrier SDK's native library
// (libpns-1.1.2-OnlineRelease_alijtca_plus.so), whose stand-in hands the call on to this class;
// the page's own handleResponse/createAndFinish make the Activity.onCreate call. What it does is
// worked out from the page's other members, their comments and the classes around it.
package com.dorsarix.fusion.auth.upsms;

import android.os.Bundle;

import com.dorsarix.fusion.auth.net.FusionRequestUtils;
import com.dorsarix.fusion.auth.net.UpSmsResponse;
import com.dorsarix.fusion.auth.numberauth.NumberAuthUtil;
import com.nirvana.tools.core.ExecutorManager;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class DorsarixFusionUpSmsActivityNative {

    /** How long the page waits for the content to send. */
    private static final long FETCH_TIMEOUT_SECONDS = 10;

    /**
     * The page's set-up: its node and manager from the intent, the manager's finish callback that
     * closes the page, then the content and number to send it to
     * (GetSmsUpVerifyContent, fetched off the main thread and waited for), handed to
     * handleResponse, which lays the page out or closes it.
     */
    public static void onCreate(final DorsarixFusionUpSmsActivity activity, Bundle savedInstanceState) {
        activity.readIntent();
        if (activity.upSmsManager != null) {
            activity.upSmsManager.setFinishCallBack(new FinishCallBack(activity));
        }
        final AtomicReference<UpSmsResponse> fetched = new AtomicReference<UpSmsResponse>();
        try {
            ExecutorManager.getInstance().scheduleFuture(new Runnable() {
                @Override
                public void run() {
                    fetched.set(FusionRequestUtils.getUpsmsMsg(activity, activity.nodeId));
                }
            }).get(FETCH_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (Exception e) {
            // No answer (or a call that could not be made): handleResponse closes the page.
        }
        UpSmsResponse response = fetched.get();
        NumberAuthUtil.getInstance().setResponse(response);
        activity.handleResponse(response, savedInstanceState);
    }
}
