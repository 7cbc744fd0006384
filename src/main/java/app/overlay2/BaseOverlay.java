/*
 * Base for overlays that show an inflated loading layout over a parent view group. attach stores
 * the parent and its activity as weak references and inflates the layout once. Subclasses
 * implement updateStatus to place the view and dismiss to remove it. The pending delayed task is
 * kept in timeoutTask so dismiss can cancel it through handler.
 */
package app.overlay2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import vch.qqf.image.R;

import app.ads3.CallbackHandler;

public abstract class BaseOverlay {
    public WeakReference<ViewGroup> parentRef;
    public WeakReference<Activity> activityRef;
    public View loadingView;
    public CallbackHandler handler;
    public Runnable timeoutTask;

    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    public BaseOverlay() {
        markStep(597188024, "jcbjxvj", 419411886);
        parentRef = null;
        activityRef = null;
        handler = new CallbackHandler();
        markStep(819235051, "seyrpvfug", -1075182279);
    }

    public void attach(ViewGroup parent) {
        parentRef = new WeakReference<>(parent);
        stepCode(0.10565597F, 0.9623951109233041);
        // The parent's context must be an Activity, otherwise this cast throws ClassCastException.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());
        if (loadingView == null) {
            // Inflated only on the first attach and reused afterwards; the null root means the
            // view gets its layout params from the later addView call.
            loadingView = LayoutInflater.from(parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
        stepCode(0.8596279F, 0.9988049743792676);
    }

    public abstract void updateStatus(int status);

    // Fixed-value helpers without side effects.
    public static double baseRatio() {
        return 0.2629232390017959;
    }

    public static void markStep(int code, String tag, int extra) {}

    public static int stepCode(float scale, double ratio) {
        return 57974714;
    }

    public abstract void dismiss();

}
