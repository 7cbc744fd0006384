/*
 * Hosts a debug floating panel and sets it up from optional intent extras. onCreate closes at once
 * without a shell context. Otherwise it dismisses any panel already showing and works out the
 * debug, encryption, filter and auto-finish settings, from the extras or, when there are none,
 * from DebugConfig. It then attaches the shared DebugFloatingView to this activity, configures its
 * DebugTabPanel and shows it. A listener ties the activity's life to the panel, and onDestroy
 * detaches the floating singletons and releases those whose feature DebugConfig has turned off.
 */
package com.elravo.sdk.adnview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.elravo.sdk.debug.util.NoahLog;
import com.elravo.sdk.dg.floating.DebugFloatingPage;
import com.elravo.sdk.dg.floating.DebugFloatingView;
import com.elravo.sdk.dg.floating.DebugTabPanel;
import com.elravo.sdk.dg.floating.HcDebugFloatingProvider;
import com.elravo.sdk.dg.floating.LogFloatingProvider;
import com.elravo.sdk.dg.floating.MediationFloatingPage;
import com.elravo.sdk.dg.floating.core.FloatingController;
import com.elravo.sdk.dg.floating.core.FloatingListener;

/**
 * 流量展位调试页面
 *
 */
public class NoahAdnActivity extends Activity {

    /**
     * A value of "1" turns debug on and any other non-empty value turns it off; when the extra is
     * absent, the choice falls back to the filter and DebugConfig.
     */
    private final String DEBUG_EXTRA_KEY = "adb_debug";
    private final String ENCRYPT_EXTRA_KEY = "";
    /**
     * Carries the log filter string, which is logged as paramJson and later passed to
     * registerLogCallback once the panel is shown.
     */
    private final String PARAM_EXTRA_KEY = "adb_param";
    private final String FINISH_EXTRA_KEY = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The return matters: finish() alone would not stop the rest of onCreate from attaching
        // and showing the panel.
        if (!DebugConfig.getInstance().hasShellContext()) {
            finish();
            return;
        }

        boolean debugEnable;
        boolean encryptEnable;
        boolean needCallbackFilter;
        String filter = "";
        boolean toFinish;
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // A panel left showing from an earlier launch is dismissed with its listener cleared
            // first, so that listener's onDismissed does not run and call finish on the activity
            // that installed it.
            FloatingController controller = DebugFloatingView.getInstance().getController();
            if (controller != null && controller.isShowing()) {
                controller.setListener(null);
                controller.dismiss();
            }
            String debugParam = intent.getStringExtra(DEBUG_EXTRA_KEY);
            String encryptParam = intent.getStringExtra(ENCRYPT_EXTRA_KEY);
            filter = intent.getStringExtra(PARAM_EXTRA_KEY);
            NoahLog.debug("adb param -> paramJson: " + filter);
            // An explicit debug extra wins. Without it, debug is off only when there is no filter
            // and DebugConfig has debug off. Example: no debug extra and filter "slot" give true.
            if (!TextUtils.isEmpty(debugParam)) {
                debugEnable = "1".equals(debugParam);
            } else if (TextUtils.isEmpty(filter) && !DebugConfig.getInstance().isDebugEnable()) {
                debugEnable = false;
            } else {
                debugEnable = true;
            }
            NoahLog.debug("adb param -> debugEnable: " + debugEnable);
            // An explicit extra wins, and a filter alone forces encryption off. With neither, the
            // flag follows DebugConfig.isDebugEnable(), whereas the no-extras branch uses
            // isNeedEncryptRequest().
            if (!TextUtils.isEmpty(encryptParam)) {
                encryptEnable = "1".equals(encryptParam);
            } else if (!TextUtils.isEmpty(filter)) {
                encryptEnable = false;
            } else {
                encryptEnable = DebugConfig.getInstance().isDebugEnable();
            }
            NoahLog.debug("adb param -> encryptEnable: " + encryptEnable);
            // Only the exact value "1" requests auto-finish; null or any other value keeps the
            // activity open.
            toFinish = "1".equals(intent.getStringExtra(FINISH_EXTRA_KEY));
            NoahLog.debug("adb param -> toFinish: " + toFinish);
        } else {
            // No extras at all: both flags come straight from DebugConfig, the filter stays empty
            // and the activity never auto-finishes.
            debugEnable = DebugConfig.getInstance().isDebugEnable();
            encryptEnable = DebugConfig.getInstance().isNeedEncryptRequest();
            toFinish = false;
        }
        // The log callback filter is applied exactly when debug is on.
        needCallbackFilter = debugEnable;
        // The following lines rely on attaching first: the controller is dereferenced directly and
        // its content view is cast to DebugTabPanel.
        DebugFloatingView.getInstance().onAttach(this);
        FloatingController controller = DebugFloatingView.getInstance().getController();
        DebugTabPanel tabPanel = (DebugTabPanel) controller.getContentView();
        tabPanel.setNativeTestMode(needCallbackFilter);
        tabPanel.setDebugMode(encryptEnable);

        // Effectively final copies, so the anonymous listener can capture the filter and the
        // auto-finish flag.
        String param = filter;
        boolean toFinishFinal = toFinish;
        controller.setListener(new FloatingListener() {
            @Override
            public void onShown(FloatingController controller) {
                // Log registration waits until the panel is on screen; with auto-finish requested,
                // the activity closes right after.
                tabPanel.registerLogCallback(needCallbackFilter, param);
                if (toFinishFinal) {
                    NoahAdnActivity.this.finish();
                }
            }

            @Override
            public void onDismissed(FloatingController controller) {
                // The listener is cleared before finishing, so a later dismissal of this
                // controller does not call back into a finished activity.
                controller.setListener(null);
                NoahAdnActivity.this.finish();
            }

            @Override
            public void onUpdated(FloatingController controller) {

            }
        });
        controller.show(this);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each provider and page is detached before the view itself. The debug page is then
        // released only when DebugConfig has debug off, the log provider only when logging is off,
        // and HcDebugFloatingProvider always.
        DebugFloatingPage.getInstance().onDetach();
        MediationFloatingPage.getInstance().onDetach();
        LogFloatingProvider.getInstance().onDetach();
        HcDebugFloatingProvider.getInstance().onDetach();

        DebugFloatingView.getInstance().onDetach();

        if (!DebugConfig.getInstance().isDebugEnable()) {
            DebugFloatingPage.getInstance().release();
        }
        HcDebugFloatingProvider.getInstance().release();
        if (!DebugConfig.getInstance().isLogEnable()) {
            LogFloatingProvider.getInstance().release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A controller that exists but is no longer showing means the panel is gone, so the
        // activity closes; a null controller leaves it open.
        FloatingController controller = DebugFloatingView.getInstance().getController();
        if (controller != null && !controller.isShowing()) {
            finish();
        }
    }
}
