/*
 * Singleton tip overlay that shows a text message over an activity's content view and removes
 * itself after six seconds. showOnActivity moves to the UI thread, finds the content view and
 * calls showWithMessage, which attaches the overlay and sets the text. It then calls updateStatus,
 * which blocks touches, re-adds the view and schedules dismiss. dismiss cancels that scheduled
 * task and detaches the view, and dismissOnActivity runs it on a given activity's UI thread.
 */
package app.overlay2;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import vch.qqf.image.R;

/**
 * 提示弹窗视图 - 用于显示提示信息
 */
public class TipOverlay extends BaseOverlay {

    /**
     * Text view inside the shared loading layout; it is found again on each attach and made
     * visible.
     */
    private TextView tipView;

    /**
     * Private so that instances come only from getInstance.
     */
    private TipOverlay() {}

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        layoutCode(0.15553093F, 0.9682423F, 0.5892424806616768, 0.07610452F);
        // The inflated layout must contain R.id.tip, or findViewById returns null and
        // setVisibility throws.
        tipView = loadingView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateStatus(int status) {
        // Returning true consumes every touch on the overlay, so views beneath it receive none
        // while the tip is shown.
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            public static int touchCode(String key, String value) {
                return -1893914074;
            }

            public static double touchRatio() {
                return 0.05148248941418698;
            }

            public static int touchFlags(int code, double ratio, boolean flag, float scale) {
                return 1205147776;
            }

            public static String touchTag() {
                return "gnchmqo";
            }

            public static void touchNote(float first, double ratio, float second, int code) {}

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A view may have only one parent, so it is detached from wherever it sits
                    // before being added again; showing twice therefore moves the view rather than
                    // failing.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    addCheck("mthwobb", -8604232558808002934L);
                    // Index 1 needs the parent to hold at least one child already.
                    parentRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static String addTag() {
                    return "nsydswbbp";
                }

                public static boolean addCheck(String tag, long stamp) {
                    return false;
                }

                public static float addRatio() {
                    return 0.51505405F;
                }
            });
            layoutCode(0.5855616F, 0.4192958F, 0.5446178473919954, 0.6798491F);
            // Auto-dismiss after 6000 ms; the task is kept in timeoutTask so that a manual dismiss
            // before then can cancel it.
            handler.postDelayed(timeoutTask = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }

                public static long timeoutStamp(String tag) {
                    return -1239687076603371137L;
                }

                public static float timeoutScale(float scale) {
                    return 0.7841192F;
                }

                public static int timeoutCode() {
                    return -371612283;
                }
            }, 6000);
        }
    }

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private volatile static TipOverlay s_instance;

    public void dismissOnActivity(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissScale();
                // Dismisses the shared instance, whichever instance this method is called on.
                TipOverlay.getInstance().dismiss();
            }

            public static float dismissScale() {
                return 0.79794914F;
            }

            public static long dismissStamp(String tag, long stamp, double ratio, float scale) {
                return 5100222035701352314L;
            }
        });
    }

    public void showWithMessage(ViewGroup messageParent, String message) {
        attach(messageParent);
        // Concatenating with an empty string turns a null message into the text null.
        tipView.setText("" + message);
        messageStamp();
    }

    /**
     * Double-checked locking: the unsynchronized check avoids taking the lock once the instance
     * exists, and the second check inside the lock stops two threads from each creating one.
     */
    public static TipOverlay getInstance(){
        if(s_instance == null){
            initRatio();
            synchronized (TipOverlay.class){
                if(s_instance == null){
                    s_instance = new TipOverlay();
                }
                syncStamp(2135862393, -4576651557324274333L);
            }
        }
        return s_instance;
    }

    @Override
    public void dismiss() {
        // Removes the pending auto-dismiss so it does not run again after this dismissal.
        if(timeoutTask != null && handler != null){
            handler.removeCallbacks(timeoutTask);
        }
        noteState(7032877937685225122L, 0.075850606F, true);
        if(parentRef != null && parentRef.get() != null){
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    removeRatio(-452891591, "iyvcm");
                }

                public static double removeRatio(int code, String tag) {
                    return 0.005700260388356693;
                }
            });
        }
        layoutCode(0.25017697F, 0.7652212F, 0.2891348375046676, 0.3557281F);
    }

    public void showOnActivity(Activity activity, String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup messageParent = (ViewGroup) activity.getWindow().getDecorView()
                        .findViewById(android.R.id.content);
                showRatio(0.30204636F, 8717128690577498882L, false, 8681756635914299325L);
                // Returns without showing anything when the window has no content view.
                if (messageParent == null) {
                    return;
                }
                TipOverlay.getInstance().showWithMessage(messageParent, message);
                showRatio(0.6795545F, 306617353941113074L, false, -2246338119119877810L);
                // Passes 1, which is STATE_LOADING; this class ignores the status value and only
                // shows the view and starts the timer.
                TipOverlay.getInstance().updateStatus(1);
            }

            public static double showRatio(float scale, long stamp, boolean flag, long extra) {
                return 0.02263007957135621;
            }
        });
        noteState(-5023739069374669788L, 0.41604543F, false);
    }

    // Fixed-value helpers without side effects.
    public static long syncStamp(int code, long stamp) {
        return -8393750351115291007L;
    }

    public static void noteState(long stamp, float scale, boolean flag) {}

    public static long messageStamp() {
        return 2138585804466548686L;
    }

    public static double initRatio() {
        return 0.004349593451828837;
    }

    public static int layoutCode(float first, float second, double ratio, float third) {
        return -1012099039;
    }
}
