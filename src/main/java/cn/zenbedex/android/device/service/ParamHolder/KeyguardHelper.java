/*
 * Backed by the system KeyguardManager rather than a bound service. start signals readiness at
 * once, and availability and the default value come from methods on the manager's runtime class,
 * found by reflection under names rebuilt by decode. queryByPackage and queryOther always return
 * null. Any reflection failure yields false or null instead of an exception.
 */
package cn.zenbedex.android.device.service.ParamHolder;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.annotation.Nullable;

import cn.zenbedex.android.device.service.ParamKey;
import cn.zenbedex.android.device.service.BaseProvider;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class KeyguardHelper extends BaseProvider {

    /**
     * May be null if getSystemService returns nothing, so each use checks it first.
     */
    private final KeyguardManager keyguardManager;

    public KeyguardHelper(Context context, ParamKey paramKey) {
        super(context, paramKey);
        keyguardManager = (KeyguardManager) context.getSystemService(decode("06253735393f383d", 97));
    }

    // Decodes an obfuscated hex string constant.
    private static String decode(String encoded, int seed) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            // Same decoding scheme as the other providers, but with this class's own masks.
            byte key = (byte) (seed ^ 0x4a);
            bytes[0] ^= 0x6d;
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ key);
                previous = bytes[index];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void start(ScheduledThreadPoolExecutor executor) {
        // Nothing to bind, so readiness is reported synchronously on the caller's thread and the
        // executor goes unused.
        listener.onReady(this);
    }

    @Override
    public boolean isAvailable() {
        if (keyguardManager == null) {
            return false;
        }
        try {
            // getDeclaredMethod searches only methods declared on the runtime class itself, not
            // inherited ones. If the method is absent, the thrown exception is caught below and
            // the result is false.
            Method method = keyguardManager.getClass().getDeclaredMethod(decode("0462585e7d7867657e6979", 50));
            Object boolValue = method.invoke(keyguardManager);
            if (boolValue == null) {
                return false;
            }
            // A non-Boolean result makes the cast throw, which the catch turns into false.
            return (Boolean) boolValue;
        } catch (Throwable throwable) {
            return false;
        }
    }

    @Nullable
    @Override
    public String queryByPackage() {
        return null;
    }

    @Nullable
    @Override
    public String queryDefault() {
        if (keyguardManager != null) {
            try {
                // Invoked with no arguments. Any return type is accepted because the value is
                // turned into text with toString.
                Method method = keyguardManager.getClass().getDeclaredMethod(decode("02253e3d202f09062025", 98));
                Object boolValue = method.invoke(keyguardManager);
                if (boolValue == null) {
                    return null;
                }
                return boolValue.toString();
            } catch (Throwable throwable) {
                return null;
            }
        }
        return null;
    }

    @Nullable
    @Override
    public String queryOther() {
        return null;
    }

    @Override
    public String getName() {
        // The name comes from an encoded constant, like the method names above.
        return decode("2e032f33392b", 101);
    }
}
