/*
 * Obtains three identifiers from a remote service over a binder, after first checking that the
 * service's package is installed. isAvailable tests for the package, and createIntent names the
 * explicit component to bind. onServiceConnected wraps the binder in the RemoteService interface
 * and registers this connector. The getters return null until that callback has stored
 * remoteService, and each one sends the app's own package name to the service.
 */
package cn.zenbedex.android.device.service.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.zenbedex.android.device.service.Config;
import cn.zenbedex.android.device.service.ConnectionBase;

import remote.RemoteService;

public class ServiceConnector extends ConnectionBase {
    /**
     * Set only in onServiceConnected and null until then, which the getters treat as not
     * connected.
     */
    private RemoteService remoteService;
    private Context appContext;
    
    // Decodes a hex string using a rolling XOR.
    private static String decrypt(String hexstr,int f)
{
	try {
        int n = hexstr.length() / 2;
		char x[] = hexstr.toCharArray();
		byte[] tmp = new byte[n] ;
	    for (int i = 0; i < n; i++)
            tmp[i] = (byte) ("0123456789abcdef".indexOf(x[2 * i]) << 4 | "0123456789abcdef".indexOf(x[2 * i + 1]));
		// This uses the same scheme as the reader's decoder but XORs the first byte with a
		// different fixed constant, so encoded strings cannot be swapped between the two classes.
		byte k = (byte)( f ^ 0x05);
		tmp[0] ^= 0x53; 
		byte prev = tmp[0];
		for (int i = 1; i < n; i++)
		{
			tmp[i] = (byte)( tmp[i] ^ prev ^ k);
			prev = tmp[i];
		}
		return new String(tmp,"UTF-8");
	} catch (Exception e) {
	    e.printStackTrace();
		return "";
	}

}
    public ServiceConnector(Context context, Config config) {
        super(context, config);
        this.appContext = context;
    }

    @Override
    public boolean isAvailable() {
        if (appContext == null) {
            return false;
        }
        PackageInfo packageInfo;
        try {
            // Flags of 0 ask only for basic info. A missing package throws, which is caught and
            // reported as unavailable.
            packageInfo = appContext.getPackageManager().getPackageInfo(
                    decrypt("305d53121c5d51524d40541b1b50424e5b575d5c465754514e4c57",84),
                    0
            );
        } catch (Throwable e) {
            packageInfo = null;
        }
        return packageInfo != null;
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent();
        // The explicit package and class name target a single component, so the intent resolves to
        // nothing else.
        ComponentName component = new ComponentName(
                decrypt("30252b6a6425292a35382c6363283a36232f25243e2f2c2936342f",44)
                ,decrypt("3056581917565a59464b5f10105b4945505c56574d5c5f5a45475c00307b4945505c76776d6c4d5e45505c",95)
        );
        intent.setComponent(component);
        return intent;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // asInterface turns the raw binder into the typed proxy the getters use. Registering only
        // afterwards means the registry never holds this connector before the proxy exists.
        remoteService = RemoteService.Stub.asInterface(service);
        registry.register(this);
    }

    @Nullable
    @Override
    public String getPrimaryId() {
        if (remoteService == null || appContext == null) {
            return null;
        }
        String primaryId;
        try {
            // Remote failures, such as a dead binder, become null instead of reaching the caller.
            primaryId = remoteService.queryPrimaryId(appContext.getPackageName());
        } catch (Throwable ignored) {
            primaryId = null;
        }
        return primaryId;
    }

    @Nullable
    @Override
    public String getSecondaryId() {
        if (remoteService == null || appContext == null) {
            return null;
        }
        String value;
        try {
            value = remoteService.querySecondaryId(appContext.getPackageName());
        } catch (Throwable ignored) {
            value = null;
        }
        return value;
    }

    @Nullable
    @Override
    public String getTertiaryId() {
        if (remoteService == null || appContext == null) {
            return null;
        }
        String value;
        try {
            value = remoteService.queryTertiaryId(appContext.getPackageName());
        } catch (Throwable ignored) {
            value = null;
        }
        return value;
    }

    @Override
    public String getServiceName() {
        return decrypt("10507c7f606d79",121);
    }
}
