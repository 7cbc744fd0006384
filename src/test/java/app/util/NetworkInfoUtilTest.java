package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Wi-Fi and GPS reads follow the device's services, and give nothing without a context. */
@RunWith(RobolectricTestRunner.class)
public class NetworkInfoUtilTest {

    @Test
    public void readsFollowTheServices() {
        Context context = RuntimeEnvironment.getApplication();
        LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertTrue(NetworkInfoUtil.isGpsEnabled(context));
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertFalse(NetworkInfoUtil.isGpsEnabled(context));

        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Collections.singletonList(new ScanResult()));
        assertEquals(1, NetworkInfoUtil.getScanResults(context).size());
        assertNull(NetworkInfoUtil.getScanResults(null));
        assertNull(NetworkInfoUtil.getConnectionInfo(null));
    }
}
