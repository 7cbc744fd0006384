/*
 * Binds to a remote service whose target comes from getIntent, keeps the IComponentService proxy
 * once the binder arrives, and forwards each query to it. The connection field stays null until
 * onServiceConnected runs, so before that isAvailable returns false and the three queries return
 * null. A remote call that throws leads to the same fallback. Every string constant here is stored
 * hex-encoded and rebuilt by decode each time it is used.
 */
package cn.zenbedex.android.device.service.ParamHolder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.zenbedex.android.device.service.BaseProvider;
import cn.zenbedex.android.device.service.ParamKey;
import componentservice.IComponentService;

public class ComponentProvider extends BaseProvider {

    /**
     * Written only by onServiceConnected and never reset here, so it is the single signal of
     * whether the service is bound.
     */
    private IComponentService connection;

    public ComponentProvider(Context context, ParamKey paramKey) {
        super(context, paramKey);
    }

    // Decodes an obfuscated hex string constant.
    private static String decode(String encoded, int seed) {
        // Every two hex characters become one byte. The first byte is XOR-ed with a fixed mask.
        // Each later byte is XOR-ed with the byte decoded just before it and with a key derived
        // from seed. The result is read as UTF-8.
        try {
            // An odd trailing character is dropped by the integer division.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            // The mask applied to seed differs per class, so a string encoded for one class's
            // decode does not decode correctly in another.
            byte key = (byte) (seed ^ 0x5b);
            bytes[0] ^= 0x70;
            byte previous = bytes[0];
            // Each byte depends on the previously decoded byte, so decoding must run front to
            // back.
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ key);
                previous = bytes[index];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // An empty input gives length 0, so bytes[0] throws, and the catch returns an empty
            // string instead of failing.
            return "";
        }
    }

    @Override
    public boolean isAvailable() {
        if (connection != null) {
            try {
                // Availability is decided by the remote side, not merely by being connected.
                return connection.isSupported();
            } catch (Throwable throwable) {
                // ignored, falls back to false below
            }
        }
        return false;
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent(decode("133d33727e2337376c722f237e7e33262c3730715e33313727313d2a3c3c", 106));
        // The explicit component pins the bind to one package and class rather than resolving the
        // action.
        intent.setComponent(new ComponentName(decode("137876373b66727229376a663b09527174687d7c7c7f6e61677f497979", 47),
                decode("135957161a47535308164b471a28735055495c5d5d5e4f40465e6858583f28735055495c5d5d5e4f40465e685858426342514a5f53", 14)));
        return intent;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The field is assigned before onReady so a listener that queries immediately sees the
        // live proxy.
        connection = IComponentService.Stub.asInterface(service);
        listener.onReady(this);
    }

    @Nullable
    @Override
    public String queryByPackage() {
        if (connection != null) {
            try {
                // Forwards with no arguments; a RemoteException or any other throwable leads to
                // null.
                return connection.queryByPackage();
            } catch (Throwable throwable) {
                // ignored, falls back to null below
            }
        }
        return null;
    }

    @Nullable
    @Override
    public String queryDefault() {
        if (connection != null) {
            try {
                return connection.queryDefault();
            } catch (Throwable throwable) {
                // ignored, falls back to null below
            }
        }
        return null;
    }

    @Nullable
    @Override
    public String queryOther() {
        if (connection != null) {
            try {
                return connection.queryOther();
            } catch (Throwable throwable) {
                // ignored, falls back to null below
            }
        }
        return null;
    }

    @Override
    public String getName() {
        // The provider's name is also rebuilt from an encoded constant on every call.
        return decode("31342020", 125);
    }
}
