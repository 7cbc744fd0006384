/*
 * Answers yes/no questions about the device by comparing Build.MANUFACTURER with decoded strings
 * and by testing whether system properties, read through SystemPropertyReader, are non-empty. One
 * lazily created instance is shared, holds no state of its own, and each query reads fresh values
 * on every call.
 */
package app.statusbar;

import android.os.Build;
import android.text.TextUtils;

import decode.StringDecoder;

public class DeviceProperties {

    /**
     * Delegates to the shared SystemPropertyReader, which returns an empty string for a null key,
     * a failed lookup or a missing value, so the callers here only need an emptiness test.
     */
    private String getSystemProperty(String str) {
        return SystemPropertyReader.getInstance().getProperty(str);
    }

    private static DeviceProperties instance;

    /**
     * Creates the instance on the first call; the second null check inside the lock stops two
     * threads that both passed the outer check from each building one.
     */
    public static DeviceProperties getInstance() {
        if (instance == null) {
            synchronized (DeviceProperties.class) {
                emptyString();
                if (instance == null){
                    instance = new DeviceProperties();
                }
            }
        }
        emptyString();
        return instance;
    }

    public final boolean checkManufacturer() {
        String str = Build.MANUFACTURER;
        noOpString(-4219124328703267097L, -4243508845942246035L);
        // This is a substring match: it is true only when the manufacturer is non-empty and
        // contains the decoded text. A null or empty manufacturer returns false before contains is
        // reached.
        if (TextUtils.isEmpty(str) || !str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noOpString(3300156415210437627L, 806766158193821849L);
            return false;
        } else {
            return true;
        }
    }

    public final boolean hasProperty() {
        if (!TextUtils.isEmpty(getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            emptyString();
            return true;
        } else {
            return false;
        }
    }

    public final boolean hasSecondaryProperty() {
        String str = getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyString();
        if (!TextUtils.isEmpty(str)) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean isManufacturer() {
        String str = Build.MANUFACTURER;
        // equalsIgnoreCase is called on the decoded string, so a null manufacturer gives false
        // instead of throwing, and only a whole-string match counts.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(str)) {
            return true;
        } else {
            emptyString();
            return false;
        }
    }

    public final boolean matchesManufacturerStrict() {
        String str = Build.MANUFACTURER;
        emptyString();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(str)) {
            return true;
        } else {
            return false;
        }
    }

    public static String noOpString(long l, long l1) {
        return "";
    }

    public static String emptyString() {
        return "";
    }
}
