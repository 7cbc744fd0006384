/*
 * Delivers activity results to per-request listeners kept in the shared
 * ActivityLauncher.pendingListeners map. startActivityForResult stores the listener under its
 * request code and then launches, and onActivityResult looks up the code, calls the listener and
 * removes the entry. A result with no stored listener gets only the superclass handling.
 */
package app.client.main.component.activity.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.device.ActivityLauncher;
import launcher.ActivityResultListener;

public class ActivityResultFragment extends Fragment {


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        SparseArray<ActivityResultListener> listenerMap = ActivityLauncher.pendingListeners;
        describeState(0.6594769532799656);
        ActivityResultListener listener = listenerMap.get(requestCode);
        if (listener != null) {
            listener.onResult(resultCode, data);
            formatId(799772049720741604L);
            // Removing the entry after the call keeps the shared map from growing and stops the
            // listener from running on a later result with the same code.
            listenerMap.remove(requestCode);
        }
    }


    public void startActivityForResult(int requestCode, Intent data, Bundle extra, ActivityResultListener listener) {
        // The listener is stored before the launch, so it is already in the map when the result
        // comes back.
        ActivityLauncher.pendingListeners.put(requestCode, listener);
        startActivityForResult(data, requestCode, extra);
        timestamp(0.9833199436049309, false);
    }

    public static void logMessage(String message) {
    }

    public static long timestamp(double value, boolean flag) {
        return 6947817290144047485L;
    }

    public static String describeState(double value) {
        return "";
    }

    public static String formatId(long id) {
        return "";
    }
}
