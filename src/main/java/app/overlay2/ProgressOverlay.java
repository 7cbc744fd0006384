/*
 * Shows the loading layout's progress widget over a parent and switches it to a failure or success
 * look after a short delay. attach must run first so that progressBar and the weak references
 * exist. updateStatus then adds the view to the parent at once and posts a 250 ms task, and
 * dismiss cancels that task and removes the view. For example, updateStatus(STATE_SUCCESS) adds
 * the overlay right away and shows success about 250 ms later.
 */
package app.overlay2;

import android.view.ViewGroup;

import com.client.app.ui.widget.loading.LoadingStatusView;
import vch.qqf.image.R;

public class ProgressOverlay extends BaseOverlay {

    private LoadingStatusView progressBar;

    /**
     * Static accessor the nested runnables use to read progressBar through ProgressOverlay.this.
     */
    public static LoadingStatusView getProgressBar(ProgressOverlay overlay) {
        return overlay.progressBar;
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        traceCode("cmejmokdd", 0.8155435F, 2788530875238425938L, -1013184673);
        // The inflated layout must contain R.id.progress; if it does not, progressBar stays null
        // and the delayed status updates throw.
        progressBar = loadingView.findViewById(R.id.progress);
    }

    @Override
    public void updateStatus(int status) {
        // The task is stored in timeoutTask before it runs, so dismiss can remove it if the
        // overlay is closed within the 250 ms.
        handler.postDelayed(timeoutTask = new Runnable() {
            @Override
            public void run() {
                switch (status) {
                    case STATE_FAIL:
                        // View changes are handed to the activity's UI thread because the delayed
                        // task runs on whatever thread handler serves.
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Skips the update when the widget already shows failure, so
                                // repeated STATE_FAIL calls do not replay showFailure.
                                if (getProgressBar(ProgressOverlay.this).getStatus() != LoadingStatusView.Status.LoadFail) {
                                    failTrace(410303691, 0.72527647F, 0.17494941F, 772428437);
                                    getProgressBar(ProgressOverlay.this).setStatus(LoadingStatusView.Status.LoadFail);
                                    getProgressBar(ProgressOverlay.this).showFailure();
                                }
                            }

                            public static long failStamp() {
                                return -5093297832586366184L;
                            }

                            public static void failNote() {}

                            public static void failTrace(int code, float first, float second, int extra) {}

                            public static boolean failCheck() {
                                return false;
                            }

                            public static String failTag(float scale) {
                                return "awf";
                            }
                        });
                        break;
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard for success: showSuccess runs only when the status
                                // actually changes.
                                if (getProgressBar(ProgressOverlay.this).getStatus() != LoadingStatusView.Status.LoadSuccess) {
                                    getProgressBar(ProgressOverlay.this).setStatus(LoadingStatusView.Status.LoadSuccess);
                                    successCode(0.715571F, 0.4887454F);
                                    getProgressBar(ProgressOverlay.this).showSuccess();
                                }
                            }

                            public static int successCode(float first, float second) {
                                return 898302000;
                            }

                            public static boolean successCheck(double ratio, long stamp, float scale, long extra) {
                                return true;
                            }
                        });
                        statusCode(-8844048008330341501L, -1439524691);
                        break;
                    // STATE_LOADING leaves the widget as it is; the loading look comes from the
                    // view added below.
                    case STATE_LOADING:
                        statusTag(0.7148784F);
                        break;
                }
            }

            public static float statusScale(int code, long stamp, int extra) {
                return 0.6837556F;
            }

            public static String statusTag(float scale) {
                return "sddfbqcbn";
            }

            public static long statusStamp(int code) {
                return 7125821139847663563L;
            }

            public static void statusNote(long stamp) {}

            public static int statusCode(long stamp, int code) {
                return 698461981;
            }
        }, 250);
        traceCode("cmqnuc", 0.3553062F, -6030462015950978925L, 199023768);
        // Only the parent reference is checked; if it has been collected nothing is added, but the
        // delayed task posted above still runs.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 places the overlay above the parent's first child, so the parent
                    // must already hold at least one child.
                    parentRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    addRatio(false, "pwb");
                }

                public static float addRatio(boolean flag, String tag) {
                    return 0.21625459F;
                }
            });

        }
        traceCode("cojyxq", 0.21698064F, -3158963063206424458L, 879796666);
    }

    @Override
    public void dismiss() {
        // Cancels a status update still waiting out its 250 ms delay so it cannot touch the widget
        // after removal.
        if(timeoutTask != null && handler != null){
            handler.removeCallbacks(timeoutTask);
        }
        traceCode("domkfalxca", 0.18351352F, 8914460312789831090L, -1143271429);
        if (progressBar != null) {
            // Stops any animation running on the progress widget before its view is removed.
            progressBar.clearAnimation();
        }
        if(parentRef != null && parentRef.get() != null){
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    parentRef.get().removeView(loadingView);
                    removeTag("fvewagiydg", 5256375817399744600L, 0.8037589F, 0.40763187F);
                }

                public static double removeRatio(long stamp, int code, double ratio) {
                    return 0.15526811473347146;
                }

                public static String removeTag(String tag, long stamp, float first, float second) {
                    return "jufjuvnq";
                }

                public static String removeLabel() {
                    return "fkuqmnm";
                }

                public static boolean removeCheck(boolean flag, long stamp) {
                    return true;
                }
            });
        }
    }

    // Fixed-value helper without side effects.
    public static int traceCode(String tag, float scale, long stamp, int code) {
        return -243743287;
    }
}
