/*
 * Binds to an identity service with an intent aimed at a fixed action and package, and keeps the
 * bound interface to answer identifier queries. onServiceConnected stores that interface before
 * telling the listener, so getAaid, and with it isUnsupported, give a value only after binding.
 * The device id comes from ValueReader under a decoded key instead of the service, and getOaid and
 * getUdid always return null. Each literal string is kept hex-encoded and turned back into text by
 * decode when it is used.
 */
package cn.zenbedex.android.device.service.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.zenbedex.android.device.util.ValueReader;
import cn.zenbedex.android.device.service.IdSourceListener;
import cn.zenbedex.android.device.service.ServiceConnectionBase;
import identity.IdentityService;

public class DeviceIdConnection extends ServiceConnectionBase {

    private static final String TAG = decode("43150c0e0118", 112);
    private static final char[] HEX_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final char[] HEX_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Null until onServiceConnected runs; getAaid checks it on every call, so queries made before
     * binding return null instead of failing.
     */
    private IdentityService service = null;

    public DeviceIdConnection(Context context, IdSourceListener listener) {
        super(context, listener);
    }


    private String queryDeviceId() {
        return ValueReader.read(decode("666539346f647d7032206b6f79627e793833706064", 3));
    }

    /**
     * Decodes a hex string whose bytes are XOR-chained with the given key.
     */
    private static String decode(String s, int key) {
        try {
            // Two hex characters make one byte, so 12 characters give 6 bytes and a trailing odd
            // character is dropped.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            // Each byte after the first is XORed with the mask and with the already decoded byte
            // before it, so the bytes can only be undone in order from the start.
            byte mask = (byte) (key ^ 0x7b);
            bytes[0] ^= 0x14;
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                previous = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception yields an empty string, which callers get back as an ordinary value.
            return "";
        }
    }

    private IdentityService getService() {
        return service;
    }

    /**
     * Unsupported while getAaid gives null or empty, which covers every call made before the
     * service is bound or after the remote call fails.
     */
    @Override
    public boolean isUnsupported() {
        return TextUtils.isEmpty(getAaid());
    }


    @Override
    public Intent createIntent() {
        Intent intent = new Intent(decode("773739786021303621667a242e30313a2824313d705a242e303c362c37372d2c3f24313d",
                64));
        intent.setPackage(decode("7718165752090002061853520b0a19", 111));
        return intent;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The interface is stored before the listener is told, so the listener can query
        // identifiers at once from inside onServiceReady.
        this.service = IdentityService.Stub.asInterface(service);
        callback.onServiceReady(this);
    }

    @Nullable
    @Override
    public String getDeviceId() {
        return queryDeviceId();
    }


    @Override
    public String getOaid() {
        return null;
    }

    @Override
    public String getAaid() {
        // Any Throwable from the remote call is swallowed and reported as null, the same result as
        // an unbound service.
        try {
            IdentityService service = getService();
            if (service != null) {
                return service.getId();
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Override
    public String getUdid() {
        return null;
    }


    @Override
    public String getProviderName() {
        return decode("5c4f4644405e", 41);
    }
}
