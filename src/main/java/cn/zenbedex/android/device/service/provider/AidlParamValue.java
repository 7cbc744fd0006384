/*
 * Provides identifiers from a remote service reached through an IRemoteIdService binder, plus one
 * value read locally through ValueReader. createIntent supplies the explicit component to bind.
 * When the binder arrives, onServiceConnected wraps it into the static aidl field and registers
 * this provider with ConnectionUtil. Until then, the remote getters return null and isAvailable
 * returns false. Any remote failure is caught and becomes null or false.
 */
package cn.zenbedex.android.device.service.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.zenbedex.android.device.service.BaseServiceParam;
import cn.zenbedex.android.device.service.ServiceConfig;

import remote.IRemoteIdService;

/**
 * Reads identifiers from a remote service bound over AIDL.
 */
public class AidlParamValue extends BaseServiceParam {

    /**
     * Shared by every instance and assigned only in onServiceConnected, so all instances use the
     * latest connection.
     */
    private static IRemoteIdService aidl;

    public AidlParamValue(Context context, ServiceConfig config) {
        super(context, config);
    }

    /**
     * Turns a lowercase hex string into bytes, two characters per byte (for example "a3" gives 10
     * << 4 | 3 = 163). It then undoes a chained XOR: the first byte is XORed with a fixed mask,
     * and each later byte with the key and the previous decoded byte, so the bytes must be
     * processed left to right. Any exception, such as an empty input failing at bytes[0], yields
     * an empty string.
     */
    private static String decodeString(String content, int salt) {
        try {
            byte[] bytes;
            int size = content.length() / 2;
            char[] charArray = content.toCharArray();
            bytes = new byte[size];
            for (int i = 0; i < size; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(charArray[i * 2]) << 4) | "0123456789abcdef".indexOf(charArray[(i * 2) + 1]));
            }
            // With salt 34 the key is 34 ^ 3 = 33.
            int key = salt ^ 3;
            bytes[0] = (byte) (bytes[0] ^ 0x57);
            byte previous = bytes[0];
            for (int i = 1; i < size; i++) {
                bytes[i] = (byte) (previous ^ (bytes[i] ^ key));
                previous = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private String buildIdentifier() {
        String identifier = cn.zenbedex.android.device.util.ValueReader.read(decodeString("253c6063282a20383860633b277f793236203b2720", 34));
        return identifier;
    }

    @Override
    public String getKey() {
        return decodeString("1b52505a4242", 88);
    }

    @Override
    public boolean isAvailable() {
        if (aidl == null) {
            return false;
        }
        // Any Throwable from the remote call, such as a dead binder, counts as unavailable rather
        // than propagating.
        try {
            if (aidl.isSupported()) {
                return true;
            }
            return false;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public Intent createIntent() {
        try {
            Intent intent = new Intent();
            intent.setClassName(decodeString("34656b2a3d66752e23687a76636f65647e7f7e6d76636f", 106), decodeString("34717f3e2972613a377c6e62777b71706a6b6a7962777b36175c6e62777b71704a4b6a7962777b", 126));
            return intent;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Stored before registering, so the getters already see a non-null binder when register is
        // called.
        aidl = IRemoteIdService.Stub.asInterface(iBinder);
        ConnectionUtil.register(this);
    }

    @Nullable
    @Override
    public String getIdentifier() {
        return buildIdentifier();
    }

    @Override
    public String getPackageData() {
        if (aidl == null) {
            return null;
        }
        try {
            // Passes this app's own package name as the argument, as getPackageSignature also
            // does.
            return aidl.getPackageData(context.getPackageName());
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public String getSerialNumber() {
        if (aidl == null) {
            return null;
        }
        try {
            return aidl.getSerialNumber();
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public String getPackageSignature() {
        if (aidl == null) {
            return null;
        }
        try {
            return aidl.getPackageSignature(context.getPackageName());
        } catch (Throwable e) {
            return null;
        }
    }

}
