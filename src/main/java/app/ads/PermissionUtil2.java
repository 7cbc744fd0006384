/*
 * Checks whether the app holds two runtime permissions named by fixed strings. Each check returns
 * true only for PERMISSION_GRANTED. The other methods return constants.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import decode.StringDecoder;

public class PermissionUtil2 {

    /**
     * Any result other than PERMISSION_GRANTED gives false.
     */
    public static boolean checkPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkPermissionAlternate(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    public static long getStamp(int mask, float threshold, String tag) {
        return -6280205866245368405L;
    }


    public static int getLevel(float weight, boolean flag, long key, String salt) {
        return 81932828;
    }


    public static String getLabel(String tag, long key) {
        return "";
    }
}
