package cn.zenbedex.android.device2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Build;

import cn.zenbedex.android.DeviceAuthTestSupport;
import cn.zenbedex.android.core.config.ConfigLoader;
import cn.zenbedex.android.shell.TDOption;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.Callable;

import localserver.DeviceAuthServer;

/** The profile is collected and posted to the fingerprint server in the background. */
@RunWith(RobolectricTestRunner.class)
public class ProfileUploaderTest {

    private static int port;
    private Context context;

    @BeforeClass
    public static void startServer() throws Exception {
        port = DeviceAuthTestSupport.start();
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

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
    }

    @Test
    public void profileIsCollectedAndPosted() throws Exception {
        ConfigLoader.load(new TDOption().setPartnerCode("partner-2").setAppName("photo")
                .setEnterpriseUrl("http://127.0.0.1:" + port + "/zenbedex/fp"));

        ProfileUploader uploader = ProfileUploader.collectAndPost(context);
        waitFor(() -> !DeviceAuthServer.received("/zenbedex/fp").isEmpty());

        List<DeviceAuthServer.Upload> uploads = DeviceAuthServer.received("/zenbedex/fp");
        assertEquals(1, uploads.size());
        assertEquals("partner=partner-2", uploads.get(0).query);
        JSONObject box = new JSONObject(uploads.get(0).body);
        assertEquals("partner-2", box.getString("partner"));
        assertEquals(Build.MODEL, new JSONObject(box.getString("1")).getString("model"));
        assertNull(uploader.message);
    }

    @Test
    public void failedPostLeavesItsReason() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        ConfigLoader.load(new TDOption().setPartnerCode("partner-2")
                .setEnterpriseUrl("http://127.0.0.1:" + closed + "/zenbedex/fp"));

        ProfileUploader uploader = ProfileUploader.collectAndPost(context);
        waitFor(() -> uploader.message != null);

        assertNotNull(uploader.message);
        assertFalse(DeviceAuthServer.received("/zenbedex/fp").size() > 0);
    }
}
