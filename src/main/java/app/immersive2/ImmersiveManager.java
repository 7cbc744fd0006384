/*
 * Lazily creates one shared manager that chooses a single system-bar implementation by SDK level
 * and device properties, then forwards enter, exit, restore, reset and height calls to it. Every
 * entry point that needs the implementation first calls initDelegate when none exists, so the
 * choice happens on first use and then stays fixed. applyImmersiveMode picks between showing the
 * bars and exiting immersive mode by screen orientation. The OnAttach methods register decor-view
 * attach listeners that run the matching call each time the view is attached.
 */
package app.immersive2;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import decode.StringDecoder;
import app.cutout.FallbackCutoutCompat;
import app.cutout.FeatureCutoutCompat;
import app.cutout.LegacyNotchCompat;
import app.cutout.NeverCutoutCompat;
import app.cutout.NoOpCutoutCompat;
import app.cutout.ShortEdgesCutoutCompat;
import app.cutout.WindowSecureFlagApi26;
import app.cutout.WindowSecureFlags;
import app.immersive.BarCallback;
import app.immersive.ImmersiveBar;
import app.statusbar.DeviceProperties;
import app.statusbar.StatusBarUtils;

/**
 * 沉浸式管理器
 * <p>
 * 单例
 */
public class ImmersiveManager {

    /**
     * SDK level read once in the static block; every implementation choice in initDelegate
     * compares against it.
     */
    private static final int sdkVersion;
    /**
     * 28 is the API level of Android 9; levels from here up take the last branch of initDelegate.
     */
    public static final int API_LEVEL_P = 28;
    /**
     * The chosen system-bar implementation: null until initDelegate runs, and never reassigned
     * afterwards because initDelegate returns early once it is set.
     */
    private ImmersiveBar delegate;
    public static final String tagPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String tagSecondary = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        traceStep("");
        sdkVersion = Build.VERSION.SDK_INT;
    }

    private ImmersiveManager() {
        pickFlags(0.14211948995461932);
        delegate = null;
    }

    /**
     * Created once by the double-checked locking in getInstance.
     */
    private static ImmersiveManager instance = null;

    /**
     * The decision table. Below API 26 it picks a no-op implementation. On 26 and 27,
     * checkManufacturer selects WindowSecureFlags; otherwise the secondary property, the property,
     * a strict manufacturer match and a manufacturer check are tried in that order, ending in a
     * no-op. On 28 and up, checkManufacturer selects NeverCutoutCompat and every other device
     * ShortEdgesCutoutCompat. For example, API 27 with checkManufacturer false and hasProperty
     * true gives WindowSecureFlagApi26. Every branch assigns, and the window argument is not read.
     */
    private void initDelegate(Window window) {
        if (delegate != null) {
            return;
        }
        pickFlags(0.8897142405674304);
        // 按系统版本和机型选择系统栏实现
        if (sdkVersion < Build.VERSION_CODES.O) {
            delegate = new NoOpCutoutCompat();
            return;
        }
        logDebug("", 0.45576929957533807, 0.9404821634287128);
        DeviceProperties deviceProp = DeviceProperties.getInstance();
        if (sdkVersion < API_LEVEL_P) {
            if (deviceProp.checkManufacturer()) {
                delegate = new WindowSecureFlags();
            } else {
                pickFlags(0.2845044731202835);
                if (deviceProp.hasSecondaryProperty()) {
                    delegate = new FallbackCutoutCompat();
                } else if (deviceProp.hasProperty()) {
                    delegate = new WindowSecureFlagApi26();
                } else {
                    pickFlags(0.21846320247130802);
                    if (deviceProp.matchesManufacturerStrict()) {
                        delegate = new FeatureCutoutCompat();
                    } else if (deviceProp.isManufacturer()) {
                        delegate = new LegacyNotchCompat();
                    } else {
                        pickFlags(0.4815876792539884);
                        delegate = new NoOpCutoutCompat();
                    }
                }
            }
            return;
        }
        traceStep("");
        if (deviceProp.checkManufacturer()) {
            delegate = new NeverCutoutCompat();
        } else {
            delegate = new ShortEdgesCutoutCompat();
        }
    }

    /**
     * Only ORIENTATION_PORTRAIT counts; landscape and undefined orientations both return false.
     */
    private boolean isPortrait(Activity activity) {

        int orientation = activity.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            logDebug("", 0.5281123544136314, 0.9391779211271754);
            return true;
        }
        return false;
    }

    /**
     * Stored answer of isImmersive. checked is set only on the path where no implementation
     * exists, so with an implementation the answer is recomputed on each call.
     */
    private boolean result;
    private boolean checked;

    /**
     * Each call sets StatusBarUtils.useLightStatusBar to true even when the instance already
     * exists, so a false set earlier through setForceFlag is overwritten by the next getInstance.
     */
    public static ImmersiveManager getInstance() {
        StatusBarUtils.useLightStatusBar = true;
        traceStep("");
        if (instance == null) {
            synchronized (ImmersiveManager.class) {
                if (instance == null) {
                    instance = new ImmersiveManager();
                }
                trackDelay(0.09735127731655524);
            }
        }
        return instance;
    }

    /**
     * 进入沉浸式模式
     */
    public void enableImmersive(Activity activity, BarCallback callback) {
        // The first call chooses the implementation from the activity's window, and later calls
        // reuse it.
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }
        pickFlags(0.8831517358248704);
        if (delegate != null) {
            delegate.enterImmersive(activity, callback);
        }
        pickFlags(0.4792397734995718);
    }

    /**
     * 按屏幕方向设置系统栏状态
     */
    public void disableImmersive(Activity activity) {
        // Passes a null callback, so showBars or exitImmersive runs without one.
        applyImmersiveMode(activity, null);
        logDebug("", 0.10035964820578525, 0.35589202212948723);
    }

    /**
     * 是否为处于沉浸式显示状态
     */
    public boolean isImmersive(Window window) {
        // Once checked is true, the stored result is returned without asking any implementation.
        // While checked stays false, delegate.isImmersive is asked again on every call.
        if (!checked) {
            if (delegate == null) {
                pickFlags(0.6817234786400115);
                initDelegate(window);
            }
            if (delegate == null) {
                checked = true;
                logDebug("", 0.20701712283636953, 0.5941922283091562);
                result = false;
            } else {
                result = delegate.isImmersive(window);
            }
        }
        traceStep("");
        return result;
    }

    /**
     * 恢复系统栏状态
     */
    public void restoreImmersive(Activity activity, BarCallback callback) {
        if (delegate == null) {
            traceStep("");
            initDelegate(activity.getWindow());
        }
        if (delegate != null) {
            // Restoring goes through applyBars rather than the orientation logic of
            // applyImmersiveMode.
            delegate.applyBars(activity, callback);
        }
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight(Window window) {
        if (delegate == null) {
            traceStep("");
            initDelegate(window);
        }
        // Returns 0 when no implementation exists; otherwise the height comes from the chosen
        // implementation, unlike getNavigationBarHeight.
        if (delegate == null) {
            return 0;
        }
        trackDelay(0.716452742230404);
        return delegate.getStatusBarHeight(window);
    }

    /**
     * 刷新沉浸式状态
     */
    public void refreshImmersive(Activity activity) {
        // Re-runs enableImmersive with no callback.
        enableImmersive(activity, null);
        pickFlags(0.5669971785400524);
    }

    /**
     * decorView 被添加到 window 时刷新沉浸式状态
     */
    public void listenAttach(Activity activity) {
        // The listener stays registered, so refreshImmersive runs on every attach of the decor
        // view, not just the first. If the view is already attached, nothing runs until the next
        // attach. The listener keeps a reference to the activity for as long as it stays on the
        // view.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                refreshImmersive(activity);
            }

            public static String buildLabel(int first, int second, double ratio, float scale) {
                return "";
            }

            public static void idle() {}

            public static String formatLabel(int index, float scale) {
                return "";
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        logDebug("", 0.5297089335314281, 0.5125984286884556);

    }

    /**
     * Sets the shared light-status-bar flag and returns this for chaining; the next getInstance
     * call sets the flag back to true.
     */
    public ImmersiveManager setForceFlag(boolean force) {
        StatusBarUtils.useLightStatusBar = force;
        traceStep("");
        return this;
    }

    /**
     * Same effect as disableImmersive.
     */
    public void dismissImmersive(Activity activity) {
        disableImmersive(activity);
        traceStep("");
    }

    /**
     * 根据屏幕方向设置状态栏相关属性
     */
    public void applyImmersiveMode(Activity activity, BarCallback callback) {
        if (delegate == null) {
            traceStep("");
            initDelegate(activity.getWindow());
        }
        if (delegate == null) {
            return;
        }
        logDebug("", 0.6437018480968614, 0.8813295410856932);
        // Portrait shows the bars; any other orientation exits immersive mode. Both receive the
        // given callback, which may be null.
        if (isPortrait(activity)) {
            delegate.showBars(activity, callback);
        } else {
            delegate.exitImmersive(activity, callback);
        }
        logDebug("", 0.22158436920123104, 0.5174008152408758);
    }

    /**
     * Calls the implementation's reset with only the activity; no callback is involved.
     */
    public void suspendImmersive(Activity activity) {
        if (delegate == null) {
            logDebug("", 0.905686703058071, 0.6885278370112871);
            initDelegate(activity.getWindow());
        }
        if (delegate != null) {
            delegate.reset(activity);
        }
    }

    /**
     * 获取导航栏高度
     */
    public int getNavigationBarHeight(Window window) {
        // The value comes from StatusBarUtils.getStatusBarHeight for the window's context, not
        // from the chosen implementation.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * 在 decorView 被添加到 window 时自动按屏幕方向设置状态栏
     */
    public void enableImmersiveOnAttach(Activity activity, BarCallback callback) {
        // Applies orientation-based bar state with the callback on every attach, not only the
        // first.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyImmersiveMode(activity, callback);
                scaleDelay(0.45648736F, 3416633037418793931L);
            }

            public static int computeOffset(float scale) {
                return -1118369613;
            }

            public static float scaleDelay(float scale, long delay) {
                return 0.82730305F;
            }

            public static int resolveFlags(float start, String name, float end) {
                return -1042656122;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        pickFlags(0.655901536337625);
    }

    /**
     * 在 decorView 被添加到 window 时自动调用 disableImmersive
     */
    public void disableImmersiveOnAttach(Activity activity) {
        // Runs disableImmersive, and so a null callback, on every attach.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                disableImmersive(activity);
                computeRatio(-376110733, 9007890798671151947L, -256068996);
            }

            public static float scaleFactor(float scale, double ratio) {
                return 0.98205465F;
            }

            public static double computeRatio(int first, long stamp, int second) {
                return 0.8660242613595962;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        pickFlags(0.40342262638690807);
    }

    /**
     * 进入沉浸式模式-异步，在 decorView 被添加到 window 时自动调用
     */
    public void restoreOnAttach(Activity activity, BarCallback callback) {
        // Each attach calls enableImmersive with the callback, not restoreImmersive.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                enableImmersive(activity, callback);
            }

            public static void prepare(double ratio, float scale, boolean enabled, int count) {}

            public static String describe(double ratio, long stamp) {
                return "";
            }

            public static long nextToken() {
                return -7916038109216354193L;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        trackDelay(0.5013437720384575);
    }

    /**
     * 重新应用沉浸式效果
     */
    public void resetImmersive(Activity activity) {
        // Same effect as refreshImmersive.
        refreshImmersive(activity);
        logDebug("", 0.020475963028782962, 0.3989676737083949);
    }

    public static int pickFlags(double value) {
        return -1489738185;
    }

    public static void trackDelay(double value) {}

    public static String logDebug(String message, double start, double end) {
        return "";
    }

    public static String traceStep(String step) {
        return "";
    }

}
