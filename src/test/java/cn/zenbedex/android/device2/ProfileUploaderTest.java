package cn.zenbedex.android.device2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import cn.zenbedex.android.DeviceAuthTestSupport;
import cn.zenbedex.android.core.config.ConfigLoader;
import cn.zenbedex.android.shell.TDOption;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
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
