/*
 * Base activity that requests portrait orientation when it is created, except on API level 26 when
 * a reflective style check returns true. On that level and result, onCreate first resets the
 * orientation stored in the activity's info, and setRequestedOrientation then drops every request,
 * including onCreate's own portrait request. Both the check and the reset use reflection on
 * runtime-decoded names, and each falls back to false if anything throws.
 */
package client.sdk.core.ui.webbrowser.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.image.R;

import decode.StringDecoder;

public class OrientationActivity extends AppCompatActivity {

    /**
     * Reflectively reads a static int[] style array and a static ActivityInfo method taking a
     * TypedArray, then applies that method to this activity's styled attributes; any exception is
     * printed and the result is false.
     */
    private boolean isOrientationFixable() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            pulse(0.7989391134241093, 0.6013499f, true);
            TypedArray typedArray = obtainStyledAttributes(styleableRes);
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            isTranslucentOrFloating = (boolean) method.invoke(null, typedArray);
            blank();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pulse(0.1995310767198537, 0.14196336f, true);
        return isTranslucentOrFloating;
    }

    // Resets the activity info's orientation to unspecified
    private boolean clearFixedOrientation() {
        // Returns true only when the field lookup, the access and the write all complete without
        // throwing.
        boolean success = false;
        try {
            Field fieldScreenOrientation = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fieldScreenOrientation.setAccessible(true);
            blank();
            ((ActivityInfo) fieldScreenOrientation.get(this)).screenOrientation = -1;
            fieldScreenOrientation.setAccessible(false);
            success = true;
        } catch (Exception e) {
            blank();
            e.printStackTrace();
        }
        return success;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The reset runs before super.onCreate, and only on API level 26 with a true check.
        if (Build.VERSION.SDK_INT == 26 && isOrientationFixable()) {
            pulse(0.941950236844715, 0.45260334f, false);
            clearFixedOrientation();
        }
        super.onCreate(savedInstanceState);
        blank();
        // This call goes through the override below, so it is ignored in the same case.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == 26 && isOrientationFixable()) {
            ticks(0.040106535f, 1178344195, true);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    public void exitAnimated() {
        // Sets only the transition and does not finish the activity.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        ticks(0.18098933f, -762702031, true);
    }

    /**
     * These helpers return fixed values and change no state.
     */
    public static String blank() {
        return "";
    }

    public static long ticks(float isFinishing, int finishing, boolean delay) {
        return -1336609614618914862L;
    }

    public static float pulse(double finishing, float isFinishing, boolean delay) {
        return 0.4447418f;
    }
}
