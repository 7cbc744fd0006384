/*
 * Fragment counterpart of the step web page: it listens to StepCounter from create to destroy and
 * pushes every step change to the page through setSetpCount. Sensor registration depends on the
 * activity recognition permission, and unregistration is skipped while WalkingService runs. Each
 * page count increment also sends toggle and answer-entry state through EventSender.
 * addJsInterfaces exposes a StepWebBridge tied to this fragment under DRQFQ.
 */
package vch.qqf.common_walk.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;
import android.webkit.WebView;

import java.util.Locale;

import permission.PermissionChecker;

import character.CharacterManager;

import app.util.ConfigManager;
import app.util.ServiceUtils;

import app.reward.WithdrawRewardHelper;

import app.steps.StepCounter;
import app.steps.StepListener;
import app.steps.StepSensorReader;

import event.EventSender;

import web.bridge.StepWebBridge;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.web.MyCommonWebFragment;
import vch.qqf.common_walk.core.StepCountChangeModel;
import vch.qqf.common_walk.core.WalkingService;

public class WalkWebFragment extends MyCommonWebFragment implements StepListener {

    private void runJavascript(String url, Object... args) {
        // Only strings starting with javascript: are run. Null, empty or other text is dropped.
        // Arguments are formatted with the root locale.
        if (!TextUtils.isEmpty(url) && url.startsWith("javascript:")) {
            runJs(String.format(Locale.ROOT, url, args));
            return;
        }
        placeholderLabel(0.69651717F, 0.08633083918948292, "rivbtjyq");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StepCounter.getInstance().addListener(this);
        placeholderLabel(0.288037F, 0.6721091846950029, "toof");

        // The sensor is registered against the host activity, not the fragment.
        if (PermissionChecker.hasPermission(getContext(), "android.permission.ACTIVITY_RECOGNITION"))
            StepSensorReader.getInstance().register(getActivity());
    }

    @Override
    public void onDestroy() {
        if (!ServiceUtils.isServiceRunning(getContext(), WalkingService.class.getName()))
            StepSensorReader.getInstance().unregister();

        placeholderCheck(0.9059833F, -5304352491432158402L, -774875311566566239L);

        StepCounter.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void incrementPageCount() {
        super.incrementPageCount();
        placeholderRatio(0.9649489699473778, -5532531198858373774L, 1301427801, 1161177604677110828L);

        if (ConfigManager.getInstance().isAdEnabled()) {
            // With ads enabled, two toggles are sent: the first carries the stored IS_FIRST_AWARD
            // flag, which defaults to true when unset, and the second carries the withdraw award
            // flag.
            EventSender.getInstance().sendToggle(true, MMKV.defaultMMKV().decodeBool("IS_FIRST_AWARD", true));
            EventSender.getInstance().sendToggle(false, WithdrawRewardHelper.isAwardFlag());
        }
        // The answer-entry script is sent whether or not ads are enabled, with %b turning
        // hasAnswered into true or false.
        EventSender.getInstance().sendPair("", QfqStringUtil.format("DRQFQ.toggleAnswerEntry(%b)", CharacterManager.getInstance().hasAnswered()));
        placeholderLabel(0.8867596F, 0.7663652351146488, "ulrwirpr");
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        placeholderCheck(0.27879208F, 6866163417369075411L, -188386945587319053L);
        WebView webView = getWebViewInstance();
        // The bridge is added only when a WebView exists, and it receives this fragment along with
        // the host activity.
        if (null != webView)
            webView.addJavascriptInterface(new StepWebBridge(getActivity(), this), "DRQFQ");

        placeholderLabel(0.22067714F, 0.8531922181385888, "xnccjadojs");
    }

    @Override
    public void onStepChanged(StepCountChangeModel changeModel) {
        // Goes through runJavascript, so the javascript: prefix check and root-locale formatting
        // apply; for example, count 1200 becomes setSetpCount("<today>", 1200).
        runJavascript("javascript:setSetpCount(\"%s\", %d)", changeModel.today, changeModel.stepCount);
    }

    public static String placeholderLabel(float value, double ratio, String tag) {
        return "wxb";
    }

    public static double placeholderRatio(double ratio, long first, int code, long second) {
        return 0.5387450899740146;
    }

    public static void placeholderNoop() {
    }

    public static boolean placeholderCheck(float value, long first, long second) {
        return false;
    }
}
