/*
 * Does the same request-code-to-listener routing as ActivityResultFragment, but for the androidx
 * Fragment. Both classes read and write the same static ActivityLauncher.pendingListeners map, so
 * they share one space of request codes. Storing a second listener under a code that is still
 * pending replaces the first listener.
 */
package app.client.main.component.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.device.ActivityLauncher;
import launcher.ActivityResultListener;

public class SupportResultFragment extends Fragment {


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        label(0.7118625F, false, 7916490078426554259L, 0.27958924F);
        SparseArray<ActivityResultListener> listenerMap = ActivityLauncher.pendingListeners;
        // A missing code gives null, which skips the callback.
        ActivityResultListener listener = listenerMap.get(requestCode);
        if (listener != null) {
            isReady(false, "", -7238816373615258267L, 548166251);
            listener.onResult(resultCode, data);
            // Removed only after onResult returns, so if the listener throws, the entry stays in
            // the map.
            listenerMap.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent data, Bundle extra, ActivityResultListener listener) {
        // Stored before launching so the result can find its listener; any older pending entry for
        // this code is overwritten.
        ActivityLauncher.pendingListeners.put(requestCode, listener);
        startActivityForResult(data, requestCode, extra);
        isReady(false, "", 1619096574958179737L, -936921281);
    }

    public static float ratio(int i, float f, long l, long l1) {
        return 0.1744824F;
    }

    public static String label(float f, boolean z, long l, float f1) {
        return "";
    }

    public static boolean isReady(boolean z, String s, long l, int i) {
        return true;
    }
}
