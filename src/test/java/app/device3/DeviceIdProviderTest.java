package app.device3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

/** The IMEI is read with the phone-state permission; without it the fixed fallback comes back. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdProviderTest {

    @Test
    public void imeiNeedsThePermission() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        phone.setImei("861234567890123");
        phone.setReadPhoneStatePermission(false);
        assertEquals("123456789012345", DeviceIdProvider.getImei(app));

        phone.setReadPhoneStatePermission(true);
        assertEquals("861234567890123", DeviceIdProvider.getImei(app));
    }
}
