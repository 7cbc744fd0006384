/*
 * Base activity that prepares the window before the framework's onCreate: it tints the status bar,
 * can drop transition animations and settles screen orientation. It then creates a main-thread
 * handler and a weak self reference and leaves layout and data setup to subclasses through
 * getLayoutId and initData. On Android 8.0 (API 26), translucent activities never request an
 * orientation: onCreate clears the stored orientation by reflection instead, and
 * setRequestedOrientation ignores calls. Subclasses change behaviour by overriding
 * useCustomTransition, getDefaultOrientation and getMainThemeColor.
 */
package talvelix.xtkq8.mudclyqkpl1.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.image.R;

import decode.StringDecoder;

import app.device.StatusBarUtils;

import annotation.EventTracker;

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Handler on the main looper, created in onCreate; onDestroy removes all its pending callbacks
     * and messages.
     */
    public Handler mainHandler;
    public WeakReference<BaseActivity2> selfRef;

    /**
     * When a subclass returns true, both the enter transition in onCreate and the exit transition
     * in finish are replaced with no animation.
     */
    public boolean useCustomTransition() {
        return false;
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Resolves a class and a static int[] field by names from StringDecoder, styles this activity
     * with that attribute array, and passes the result to a static ActivityInfo method that takes
     * a TypedArray and returns a boolean. Any failure along the way is printed and yields false.
     */
    private boolean isTranslucent() {
        trace();

        boolean isTranslucent = false;
        try {
            Class<?> styleableClass = Class.forName(StringDecoder.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));

            Field field = styleableClass.getField(StringDecoder.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
            TypedArray typedArray = obtainStyledAttributes((int[]) field.get(null));
            Method method = ActivityInfo.class.getMethod(
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    TypedArray.class
            );
            method.setAccessible(true);
            trace();

            isTranslucent = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace();

        return isTranslucent;
    }

    @Override
    public void finish() {
        super.finish();
        if (useCustomTransition()) {
            trace();
            // Must come after super.finish() so it replaces the pending exit animation.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @EventTracker Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, getMainThemeColor());
        trace();

        if (useCustomTransition()) {
            overridePendingTransition(0, 0);
        }

        // Orientation is settled before super.onCreate so the window starts in the intended
        // orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            applyOrientationFix();
        } else {
            trace();

            int orientation = getResources().getConfiguration().orientation;
            // Compares the configuration's orientation value with getDefaultOrientation() and
            // requests the default only when they differ; the request passes through the override
            // of setRequestedOrientation below.
            if (orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        super.onCreate(savedInstanceState);
        trace();



        // These fields are set after super.onCreate and before subclass setup, so initData can
        // already post to mainHandler.
        selfRef = new WeakReference<>(this);
        mainHandler = new Handler(getMainLooper());


        // Subclasses supply the layout id, and initData runs right after the content view is set.
        int layoutId = getLayoutId();
        setContentView(layoutId);
        initData(savedInstanceState);
        trace();


    }

    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            // A null token removes every queued message and runnable, so nothing posted through
            // this handler runs after destruction.
            mainHandler.removeCallbacksAndMessages(null);
        }
        trace();

        super.onDestroy();
    }

    public int getMainThemeColor() {
        int color = getResources().getColor(R.color.main_theme_color);
        return  color;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Translucent activities on Android 8.0 keep their orientation unchanged
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            // The decoded strings are discarded; the method then returns and drops the requested
            // orientation.
            StringDecoder.decrypt(
                    new byte[]{},
                    new byte[]{}
            );
            StringDecoder.decrypt(
                    new byte[]{},
                    new byte[]{}
            );

            trace();

            return;
        }

        super.setRequestedOrientation(requestedOrientation);
    }

    public TextView setTextById(@IdRes int viewId, CharSequence text) {
        // The id must name a TextView in the current content view; otherwise the cast fails, or
        // setText throws on null.
        TextView tv = (TextView) findViewById(viewId);
        trace();

        tv.setText(text);
        return tv;
    }

    // Clears the activity's requested screen orientation through reflection
    private boolean applyOrientationFix() {
        // onCreate ignores this result; a reflection failure only prints the stack trace.
        boolean fixSuccess = true;

        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
            field.setAccessible(true);
            trace();

            // The ActivityInfo held in the field is changed in place. setAccessible is reset
            // afterwards only when no exception occurs.
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
        } catch (Exception e) {
            trace();

            e.printStackTrace();
            fixSuccess = false;
        }

        return fixSuccess;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initData(@Nullable Bundle savedInstanceState);


    public static int trace() {return 1040209929;}

}
