/*
 * Hosts a web page that receives live step counts. The activity registers as a StepCounter
 * listener on create and removes itself on destroy, and each step change is pushed to the page by
 * calling its setSetpCount function with the day and the count. The step sensor is registered only
 * when activity recognition is granted. On destroy it is unregistered only if WalkingService is
 * not running, so the service keeps its sensor. addJsInterfaces exposes a StepWebBridge to the
 * page under the name DRQFQ.
 */
package vch.qqf.common_walk.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.util.Locale;

import permission.PermissionChecker;

import app.util.ServiceUtils;

import app.steps.StepCounter;
import app.steps.StepListener;
import app.steps.StepSensorReader;

import web.bridge.StepWebBridge;

import vch.qqf.common_library.web.MyCommonWebActivity;
import vch.qqf.common_walk.core.StepCountChangeModel;
import vch.qqf.common_walk.core.WalkingService;

public class WalkWebActivity extends MyCommonWebActivity implements StepListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeholderCode(0.18146837F, -7358414014229411852L, -5367382288559078874L);

        StepCounter.getInstance().addListener(this);

        if (PermissionChecker.hasPermission(this, "android.permission.ACTIVITY_RECOGNITION"))
            StepSensorReader.getInstance().register(this);

        placeholderCode(0.98988223F, 4728886740114843648L, -5453357405060685393L);
    }

    @Override
    public void onDestroy() {
        // Unregistering is skipped while WalkingService runs, because the sensor reader is shared
        // with it.
        if (!ServiceUtils.isServiceRunning(WalkWebActivity.this, WalkingService.class.getName()))
            StepSensorReader.getInstance().unregister();

        placeholderFlag("rfrwjdukb", "ehsmuar", false);

        StepCounter.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        placeholderNoop(0.0638541F, true, "fbvjvebetu");

        WebView webView = getWebViewInstance();
        // The bridge is added only when a WebView exists; here it gets null as its second
        // argument, while the fragment passes itself.
        if (null != webView)
            webView.addJavascriptInterface(new StepWebBridge(this, null), "DRQFQ");

        placeholderLabel("hvrgubjelv", "glb");
    }

    @Override
    public void onStepChanged(StepCountChangeModel changeModel) {
        // The day is quoted as a string and the count is a bare number; for example, count 1200
        // gives setSetpCount("<today>", 1200), and the root locale keeps the digits plain.
        runJs(String.format(Locale.ROOT, "javascript:setSetpCount(\"%s\", %d)", changeModel.today, changeModel.stepCount));
        placeholderCheck(1249885618, 752600060, -33241425, 0.2517260116809673);
    }

    public static int placeholderCode(float value, long first, long second) {
        return -768845965;
    }

    public static int placeholderFlag(String tag, String extra, boolean enabled) {
        return 1544183497;
    }

    public static String placeholderLabel(String tag, String extra) {
        return "khkee";
    }

    public static void placeholderNoop(float value, boolean enabled, String tag) {
    }

    public static boolean placeholderCheck(int first, int second, int third, double value) {
        return false;
    }
}
