/*
 * Exposes step counting and the activity-recognition permission to a web page's JavaScript through
 * the @JavascriptInterface methods of this bridge. Step reads come straight from MMKV under the
 * key "step_count:" plus the date, while writes go to the StepCounter singleton. Work that needs a
 * live Activity is passed to runOnActivity, which opens the result dialog, the settings page, the
 * character page or a permission request. The permission flows use PermissionChecker, register
 * StepSensorReader with the activity once access is granted, and report the outcome back to the
 * page through callJs.
 */
package web.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.mmkv.MMKV;

import java.util.List;

import permission.PermissionCallback;
import permission.PermissionChecker;
import permission.PermissionPageCallback;

import app.jsbridge.WebJsBridge;
import app.notify.BaseDialog;
import app.steps.StepCounter;
import app.steps.StepSensorReader;
import character.CharacterManager;

import dialog.ConfirmDialog;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.setting.SettingActivity;
import vch.qqf.common_walk.model.StepClockInReward;
import vch.qqf.common_walk.reward.CommitStepResultDialog;
import vch.qqf.common_walk.web.WalkWebActivity;

/**
 * Builds on WebJsBridge, whose activityRef, fragmentRef, runOnActivity and callJs are used
 * throughout; getWebActivityClass at the end supplies WalkWebActivity as the web activity class.
 */
public class StepWebBridge extends WebJsBridge {

    public StepWebBridge(Activity activity, Fragment fragment) {
        super(activity, fragment);
    }

    @JavascriptInterface
    public void showCommitResultDialog(int cashCoin, int step, String tip) {
        // The three values are wrapped into a StepClockInReward inside showStepResultDialog rather
        // than passed as separate extras.
        runOnActivity(activity -> showStepResultDialog(cashCoin, step, tip, activity));
    }

    @JavascriptInterface
    public int getStepCount(String date) {
        // A null or empty date returns 0 without reading storage. The key is "step_count:" plus
        // the date text exactly as the page sends it, so a reader and a writer must use the same
        // date format.
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        return MMKV.defaultMMKV().decodeInt("step_count:" + date);
    }

    /**
     * 记录指定日期的步数
     *
     * @param date  日期
     * @param steps 步数
     * @return 步数，页面已销毁时返回 -1
     */
    @JavascriptInterface
    public int initStepCount(String date, int steps) {
        // When activityRef yields null, no count is recorded and -1 is returned. Otherwise the
        // return value is whatever StepCounter.refreshSteps gives back for this date and step
        // total.
        Activity activity = activityRef.get();
        if (activity != null) {
            return StepCounter.getInstance().refreshSteps(activity, date, steps);
        }
        return -1;
    }

    @JavascriptInterface
    public void addVirtualStepCount(String date, int step) {
        // Unlike initStepCount, this needs no activity and returns nothing, so the page gets no
        // sign of whether the addition happened.
        StepCounter.getInstance().addStepCount(date, step);
    }

    @JavascriptInterface
    public int requestPermission(String type) {
        Fragment fragment = fragmentRef.get();
        // Returns 1 only when the type is "RECOGNITION" and the permission is already granted.
        // Every other path returns 0: an empty type, a missing or detached fragment, another type
        // or a null context.
        if (!TextUtils.isEmpty(type) && fragment != null && !fragment.isDetached()) {
            if ("RECOGNITION".equals(type)) {
                Context context = fragment.getContext();
                if (context == null) {
                    return 0;
                }
                if (PermissionChecker.isGranted(context, "android.permission.ACTIVITY_RECOGNITION")) {
                    // An already-granted permission still registers the sensor reader here, so
                    // callers need not go through the request flow first.
                    runOnActivity(activity -> StepSensorReader.getInstance().register(activity));
                    return 1;
                }
                // The request is asynchronous, so 0 is returned at once and the real outcome
                // reaches the page later through permissionChange.
                runOnActivity(this::requestRecognitionAccess);
            }
        }
        return 0;
    }

    @JavascriptInterface
    public void requestWalkPermission(String callback) {
        // The callback text is placed as-is into a JavaScript call of the form
        // DRQFQ.<callback>(true|false), so it must be a function name the page defines on DRQFQ.
        runOnActivity(activity -> requestRecognitionWithRationale(callback, activity));
    }

    @Override
    @JavascriptInterface
    public void gotoSetting() {
        runOnActivity(activity -> activity.startActivity(new Intent(activity, SettingActivity.class)));
    }

    @JavascriptInterface
    public void gotoCharacter(String record) {
        runOnActivity(activity -> CharacterManager.getInstance().openCharacterPage(activity, record));
    }

    /**
     * The extra key is the dialog class's simple name, "CommitStepResultDialog", so the dialog
     * must read the model under that same key.
     */
    private void showStepResultDialog(int cashCoin, int step, String tip, Activity activity) {
        String logMessage = "showCommitResultDialog()>> " + cashCoin + "  " + step;
        StepClockInReward model = new StepClockInReward(cashCoin, step, tip);
        Intent intent = new Intent(activity, CommitStepResultDialog.class);
        intent.putExtra(CommitStepResultDialog.class.getSimpleName(), model);
        activity.startActivity(intent);
    }

    private void requestRecognitionAccess(final Activity activity) {
        // The rationale title and message are handed to PermissionChecker for its own explanation
        // before the system request.
        PermissionChecker.with(activity).permission(
                "android.permission.ACTIVITY_RECOGNITION"
        ).rationaleTitle("健康运动权限说明")
                .rationaleMessage("您需要开启运动权限，应用才能正常提供记录步数服务。")
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean fromRequest) {
                        StepSensorReader.getInstance().register(activity);
                        // For a grant this formats to javascript:permissionChange("RECOGNITION",
                        // 1); a denial sends 0 in the second argument.
                        callJs(QfqStringUtil.format("javascript:permissionChange(\"%s\", %d)", "RECOGNITION", 1));
                    }

                    @Override
                    public void onDenied(@NonNull final List<String> permissions, boolean shouldShowRationale) {
                        // Denials that do not list ACTIVITY_RECOGNITION are ignored, and the page
                        // then receives no permissionChange call at all.
                        if (!permissions.contains("android.permission.ACTIVITY_RECOGNITION")) {
                            return;
                        }
                        // With shouldShowRationale true, the user gets a confirm dialog offering a
                        // second attempt. With it false, the page is told 0 immediately.
                        if (shouldShowRationale) {
                            new ConfirmDialog(activity)
                                    .title("健康运动权限说明")
                                    .message("您还没有开启运动权限，请先前往设置开启后才能正常记录步数。")
                                    .positiveText("去授权")
                                    .negativeText("取消")
                                    .setCallback(new BaseDialog.ButtonCallback() {
                                        @Override
                                        public void onPositive(View view) {
                                            // The second attempt passes the denied permission list
                                            // back to PermissionChecker.requestPermissions, and
                                            // both of its outcomes are reported to the page.
                                            PermissionChecker.requestPermissions(activity, permissions, new PermissionPageCallback() {
                                                @Override
                                                public void onGranted() {
                                                    StepSensorReader.getInstance().register(activity);
                                                    callJs(QfqStringUtil.format("javascript:permissionChange(\"%s\", %d)", "RECOGNITION", 1));
                                                }

                                                @Override
                                                public void onDenied() {
                                                    callJs(QfqStringUtil.format("javascript:permissionChange(\"%s\", %d)", "RECOGNITION", 0));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onNegative(View view) {
                                            // Cancelling the confirm dialog counts as a denial, so
                                            // the page still receives permissionChange with 0.
                                            callJs(QfqStringUtil.format("javascript:permissionChange(\"%s\", %d)", "RECOGNITION", 0));
                                        }
                                    }).show();
                        } else {
                            callJs(QfqStringUtil.format("javascript:permissionChange(\"%s\", %d)", "RECOGNITION", 0));
                        }
                    }
                });
    }

    /**
     * Follows the same grant, denial and confirm-dialog steps as requestRecognitionAccess, but
     * every outcome is reported through the page-named callback instead of permissionChange.
     */
    private void requestRecognitionWithRationale(String callback, final Activity activity) {
        PermissionChecker.with(activity).permission(
                "android.permission.ACTIVITY_RECOGNITION"
        ).rationaleTitle("健康运动权限说明")
                .rationaleMessage("您需要开启运动权限，应用才能正常提供记录步数服务。")
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean fromRequest) {
                        StepSensorReader.getInstance().register(activity);
                        // %b renders the boolean as true or false; with callback "onWalk" this
                        // yields javascript:DRQFQ.onWalk(true).
                        callJs(QfqStringUtil.format("javascript:DRQFQ.%s(%b)", callback, true));
                    }

                    @Override
                    public void onDenied(@NonNull final List<String> permissions, boolean shouldShowRationale) {
                        // As in the other flow, a denial without ACTIVITY_RECOGNITION returns
                        // early, so the named callback is never invoked.
                        if (!permissions.contains("android.permission.ACTIVITY_RECOGNITION")) {
                            return;
                        }
                        if (shouldShowRationale) {
                            new ConfirmDialog(activity)
                                    .title("健康运动权限说明")
                                    .message("您还没有开启运动权限，请先前往设置开启后才能正常记录步数。")
                                    .positiveText("去授权")
                                    .negativeText("取消")
                                    .setCallback(new BaseDialog.ButtonCallback() {
                                        @Override
                                        public void onPositive(View view) {
                                            PermissionChecker.requestPermissions(activity, permissions, new PermissionPageCallback() {
                                                @Override
                                                public void onGranted() {
                                                    StepSensorReader.getInstance().register(activity);
                                                    callJs(QfqStringUtil.format("javascript:DRQFQ.%s(%b)", callback, true));
                                                }

                                                @Override
                                                public void onDenied() {
                                                    callJs(QfqStringUtil.format("javascript:DRQFQ.%s(%b)", callback, false));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onNegative(View view) {
                                            // Each branch that ends the flow calls the callback
                                            // exactly once, with false for cancel, a refused retry
                                            // or no rationale.
                                            callJs(QfqStringUtil.format("javascript:DRQFQ.%s(%b)", callback, false));
                                        }
                                    }).show();
                        } else {
                            callJs(QfqStringUtil.format("javascript:DRQFQ.%s(%b)", callback, false));
                        }
                    }
                });
    }

    @Override
    public Class getWebActivityClass() {
        return WalkWebActivity.class;
    }
}
