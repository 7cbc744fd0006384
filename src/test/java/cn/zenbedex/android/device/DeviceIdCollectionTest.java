package cn.zenbedex.android.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Looper;

import cn.zenbedex.android.DeviceAuthTestSupport;
import cn.zenbedex.android.core.config.ConfigLoader;
import cn.zenbedex.android.device.config.DeviceInfoFieldCollector;
import cn.zenbedex.android.device.config.BlackBox;
import cn.zenbedex.android.device.info.DeviceInfo;
import cn.zenbedex.android.device.service.ReportTask;
import cn.zenbedex.android.device.service.service.DeviceIdConnection;
import cn.zenbedex.android.device2.signing.DefaultSigner;
import cn.zenbedex.android.keys.ValueHolder;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.ShellContext;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import identity.IdentityService;
import localserver.DeviceAuthServer;

/** The device ids are collected from their sources in the background and posted with the profile. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdCollectionTest {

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
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        DeviceAuthServer.reset();
        ReportTask.timeoutMs = 300;
        // the collector is one per process: each test starts a fresh one
        Field instance = IdCollector.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ShellContext.setContextValue(null);
    }

    /** Waits until every task has reported or run out of time (no new report for a while). */
    private static ReportCollector waitForReports() throws InterruptedException {
        int last = -1;
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 10000;
        while (System.currentTimeMillis() < end) {
            ReportCollector collector = IdCollector.getInstance().getContextInfo();
            int size = collector == null ? 0 : collector.getReports().size();
            if (size != last) {
                last = size;
                quietSince = System.currentTimeMillis();
            } else if (size > 0 && System.currentTimeMillis() - quietSince > 4 * ReportTask.timeoutMs) {
                break;
            }
            Thread.sleep(50);
        }
        return IdCollector.getInstance().getContextInfo();
    }

    private static DeviceReport reportWith(ReportCollector collector, String id) {
        for (DeviceReport report : collector.getReports()) {
            if (id.equals(report.first)) {
                return report;
            }
        }
        return null;
    }

    @Test
    public void idsAreCollectedAndPostedWithTheProfile() throws Exception {
        ConfigLoader.load(new TDOption().setPartnerCode("partner-1").setAppName("photo"));
        DeviceInfo info = DeviceInfo.collect(context);
        ReportCollector collector = waitForReports();
        DeviceReport build = reportWith(collector, Build.FINGERPRINT);
        assertNotNull(build);
        assertEquals(Build.ID, build.second);

        DeviceInfoFieldCollector.collect(info, "photo", null);
        String blackBox = BlackBox.query(ValueHolder.partnerCode);
        JSONObject ids = new JSONObject(new JSONObject(blackBox).getString("199"));
        JSONArray reports = new JSONArray(ids.getString(ids.keys().next()));
        assertEquals(collector.toJson().toString(), reports.toString());
        assertTrue(reports.toString().contains(Build.ID));

        Map<String, String> query = new TreeMap<>();
        query.put("partner", ValueHolder.partnerCode);
        DefaultSigner.sign(ValueHolder.baseUrl, query, blackBox.getBytes("UTF-8"), 0);
        List<DeviceAuthServer.Upload> uploads = DeviceAuthServer.received("/zenbedex/fp");
        assertEquals(1, uploads.size());
        assertTrue(uploads.get(0).body.contains("\"199\""));
    }

    @Test
    public void sourceThatAnswersLateReplacesItsTimedOutReport() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("id.provider", "id.provider.IdService"), new IdentityService.Stub() {
                    @Override
                    public String getId() {
                        return "aaid-late";
                    }
                });
        String name = new DeviceIdConnection(context, null).getProviderName();
        IdCollector.getInstance().init(context);
        ReportCollector collector = waitForReports();
        DeviceReport timedOut = reportNamed(collector, name);
        assertNotNull(timedOut);
        assertNull(timedOut.second);
        assertTrue(timedOut.sixth.contains("TimeoutException"));

        // the connection to the id service is delivered now, after the task's time ran out
        long end = System.currentTimeMillis() + 10000;
        while (reportNamed(collector, name).second == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        DeviceReport late = reportNamed(collector, name);
        assertEquals("aaid-late", late.second);
        int named = 0;
        for (DeviceReport report : collector.getReports()) {
            named += name.equals(report.fourth) ? 1 : 0;
        }
        assertEquals(1, named);
        assertTrue(ShellContext.getContextValue().contains("aaid-late"));
    }

    private static DeviceReport reportNamed(ReportCollector collector, String name) {
        for (DeviceReport report : collector.getReports()) {
            if (name.equals(report.fourth)) {
                return report;
            }
        }
        return null;
    }
}
