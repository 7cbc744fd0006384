package cn.zenbedex.android.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import cn.zenbedex.android.DeviceAuthTestSupport;
import cn.zenbedex.android.core.config.ConfigLoader;
import cn.zenbedex.android.device.config.ContextInfoProvider;
import cn.zenbedex.android.device.config.ContextInfoProvider2;
import cn.zenbedex.android.device.info.DeviceInfo;
import cn.zenbedex.android.device.info.DeviceUtils2;
import cn.zenbedex.android.device2.signing.DefaultSigner;
import cn.zenbedex.android.keys.config.NetConfig;
import cn.zenbedex.android.shell.TDOption;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import localserver.DeviceAuthServer;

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
    public void profileIsCollectedAndPostedToTheConfiguredServer() throws Exception {
        ConfigLoader.load(new TDOption().setPartnerCode("partner-1").setAppName("photo"));
        assertEquals(NetConfig.baseUrl() + "fp", ValueHolder.baseUrl);
        assertEquals("partner-1", ValueHolder.partnerCode);

        DeviceInfo info = DeviceInfo.collect(context);
        ContextInfoProvider.collect(info, "photo", null);
        String blackBox = ContextInfoProvider2.query(ValueHolder.partnerCode);
        JSONObject box = new JSONObject(blackBox);
        assertEquals("partner-1", box.getString("partner"));
        assertEquals(Build.MODEL, new JSONObject(box.getString("1")).getString("model"));
        assertEquals(context.getPackageName(), new JSONObject(box.getString("4")).getString("packageName"));

        Map<String, String> query = new TreeMap<>();
        query.put("partner", ValueHolder.partnerCode);
        DefaultSigner.sign(ValueHolder.baseUrl, query, blackBox.getBytes("UTF-8"), 0);

        List<DeviceAuthServer.Upload> uploads = DeviceAuthServer.received("/zenbedex/fp");
        assertEquals(1, uploads.size());
        assertEquals("partner=partner-1", uploads.get(0).query);
        assertEquals(blackBox, uploads.get(0).body);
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
