/*
 * Binds to a remote IPackageService and forwards queries to it once onServiceConnected stores the
 * proxy and notifies the listener. Availability means only that the binder has arrived; no remote
 * check is made. queryByPackage and queryOther pass the calling app's own package name. A failing
 * remote call is passed to the inherited reportError with a decoded message, and the query then
 * returns null.
 */
package cn.zenbedex.android.device.service.ParamHolder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.zenbedex.android.device.service.BaseProvider;
import cn.zenbedex.android.device.service.ParamKey;
import packageservice.IPackageService;

public class PackageProvider extends BaseProvider {

    private IPackageService connection;

    public PackageProvider(Context context, ParamKey paramKey) {
        super(context, paramKey);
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
            byte key = (byte) (seed ^ 0x74);
            bytes[0] ^= 0x13;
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
    public boolean isAvailable() {
        // Becomes true once the binder arrives and nothing here sets it back.
        return connection != null;
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        // setClassName takes the target package first, then the fully qualified class, giving an
        // explicit bind target.
        intent.setClassName(decode("700d03425c130d1f071a08484e0e0b171c070c4b4b00121e0b070d0c161716051e0b07", 117),
                decode("702a24657b342a38203d2f6f69292c303b202b6c6c2735392c202a2b31303122392c206d4c0735392c200a0b11103122392c20", 82));
        return intent;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Assigned before onReady so listeners can query at once.
        connection = IPackageService.Stub.asInterface(service);
        listener.onReady(this);
    }

    @Nullable
    @Override
    public String queryByPackage() {
        if (connection != null) {
            // Read fresh from the context on each call; the remote side receives this app's own
            // package.
            String packageName = context.getPackageName();
            try {
                return connection.queryByPackage(packageName);
            } catch (Throwable throwable) {
                // After reporting, control falls through to return null.
                reportError(decode("55567974787035256a3e367360252766797c3537656c733c226766756e7b77", 5));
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
                // Same handling as the other queries, but with its own message so failures can be
                // told apart.
                reportError(decode("55517e737f7732226d393174672239787e7b3230626b743b25606172697c70", 2));
            }
        }
        return null;
    }

    @Nullable
    @Override
    public String queryOther() {
        if (connection != null) {
            String packageName = context.getPackageName();
            try {
                // Same pattern as queryByPackage, calling the remote queryOther instead.
                return connection.queryOther(packageName);
            } catch (Throwable throwable) {
                reportError(decode("550e212c20286d7d32666e2b387d682921246d6f3d342b647a3f3e2d36232f", 93));
            }
        }
        return null;
    }

    @Override
    public String getName() {
        // Decoded on every call, like the other constants.
        return decode("402a34263e2331", 76);
    }
}
