package cn.zenbedex.android.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cn.zenbedex.android.DeviceAuthTestSupport;
import cn.zenbedex.android.core.config.ConfigLoader;
import cn.zenbedex.android.device.info.DeviceUtils2;
import cn.zenbedex.android.shell.TDOption;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.DeviceAuthServer;

/** The fingerprint settings the app's options give, and what the profile leaves out. */
@RunWith(RobolectricTestRunner.class)
public class DeviceProfileUploadTest {

    private static int port;

    private Context context;

    @BeforeClass
    public static void startServer() throws Exception {
        port = DeviceAuthTestSupport.startAsSdkServer();
    }

    @AfterClass
    public static void stopServer() {
        DeviceAuthTestSupport.stop();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        DeviceAuthServer.reset();
    }

    @Test
    public void enterpriseUrlSetByTheAppWins() {
        ConfigLoader.load(new TDOption().setPartnerCode("p").setEnterpriseUrl("http://127.0.0.1:" + port + "/zenbedex/own"));
        assertEquals("http://127.0.0.1:" + port + "/zenbedex/own", ValueHolder.baseUrl);
    }

    @Test
    public void floorsApplyToBlackBoxSizeAndTimeout() {
        ConfigLoader.load(new TDOption().setPartnerCode("p").setBlackBoxMaxSize(1000).setHttpTimeout(500));
        assertEquals(5120, cn.zenbedex.android.keys.settings.Settings.blackBoxMaxSize);
        assertEquals(2000, cn.zenbedex.android.keys.settings.Settings.httpTimeout);
    }

    @Test
    public void maskBitsSetTheirFlags() {
        ConfigLoader.load(new TDOption().setPartnerCode("p").setMask(0x12));
        assertTrue(cn.zenbedex.android.keys.settings.Settings.flag2);
        assertTrue(cn.zenbedex.android.keys.settings.Settings.flag10);
        assertTrue(!cn.zenbedex.android.keys.settings.Settings.flag1);
    }

    @Test
    public void wifiNameIsLeftOutWithoutLocationPermission() throws Exception {
        JSONObject json = new JSONObject(DeviceUtils2.collectProfile(context));
        assertTrue(!json.has("ssid"));
    }
}
