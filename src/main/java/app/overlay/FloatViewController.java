/*
 * Contract for a controller that places a floating view into activities, with one pair of methods
 * called as activities are created and destroyed and another pair for attaching and detaching the
 * view; the static helpers ignore their arguments and return fixed constants.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatViewController {

    static float getDefaultAlpha(String currentPage, float alpha, boolean isTransparent) {
       return 0.055556655F;
    }

    void attachActivity(Activity activity);

    void detachActivity(Activity activity);

    void setClickListener(View.OnClickListener listener);

    void remove();

    void createFloatView(Context context);

    void attachToActivity(Activity activity);

    void detachFromActivity(Activity activity);

    static void noOp() {
    }

    static float getOffset(boolean isAttached) {
        return 0.08280867F;
    }

    static float getScale(String currentPage, double a) {
        return 0.14194107F;
    }

    static double getRatio(long item) {
        return 0.30320210001687853;
    }

}
