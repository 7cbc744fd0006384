package cn.zenbedex.android.bugly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cn.zenbedex.android.DeviceAuthTestSupport;
import cn.zenbedex.android.bugly.filecache.CacheFileUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import localserver.DeviceAuthServer;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {

    private static int port;

    private Context context;
    private Thread.UncaughtExceptionHandler previous;

    @BeforeClass
    public static void startServer() throws Exception {
        port = DeviceAuthTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        DeviceAuthTestSupport.stop();
    }

    /**
     * The reporter keeps its first context and its init flag for the life of the process; each
     * test here gets a fresh application, so both are cleared.
     */
    private static void clearStatic(Class<?> cls, String field, Object value) throws Exception {
        java.lang.reflect.Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    @Before
    public void setUp() throws Exception {
        clearStatic(AppContextHolder.class, "context", null);
        clearStatic(Bugly.class, "isInit", false);
        context = RuntimeEnvironment.getApplication();
        DeviceAuthServer.reset();
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(null);
        Bugly.setCustomHost("http://127.0.0.1:" + port + "/zenbedex/bugly");
        for (Object file : CacheFileUtil.listCacheFiles(CacheFileUtil.getCacheDirPath(context), context.getPackageName())) {
            ((File) file).delete();
        }
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    private List<?> crashFiles() {
        return CacheFileUtil.listCacheFiles(CacheFileUtil.getCacheDirPath(context), context.getPackageName());
    }

    private static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
    }

    @Test
    public void crashIsWrittenToAFileAndUploaded() throws Exception {
        Bugly.initWithNative(context, context.getPackageName(), "test");
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);

        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("crash in " + context.getPackageName()));
        List<?> files = crashFiles();
        assertEquals(1, files.size());
        File file = (File) files.get(0);
        assertTrue(CacheFileUtil.readFileToString(file).contains("IllegalStateException"));

        BuglyReportCleaner.clean(context, context.getPackageName());
        waitFor(() -> !DeviceAuthServer.received("/zenbedex/bugly").isEmpty() && !file.exists());
        List<DeviceAuthServer.Upload> uploads = DeviceAuthServer.received("/zenbedex/bugly");
        assertEquals(1, uploads.size());
        assertTrue(uploads.get(0).body.contains(context.getPackageName()));
        assertFalse("an uploaded report is deleted", file.exists());
    }

    @Test
    public void crashOfOtherCodeIsNotRecorded() {
        AppContextHolder.init(context);
        cn.zenbedex.android.bugly.BuglyCore.AppInfo.init(context, context.getPackageName(), "test");
        new CrashReporter().report(new IllegalStateException("not ours"));
        assertTrue(crashFiles().isEmpty());
    }

    @Test
    public void reportStaysWhenTheUploadFails() throws Exception {
        AppContextHolder.init(context);
        cn.zenbedex.android.bugly.BuglyCore.AppInfo.init(context, context.getPackageName(), "test");
        new CrashReporter().report(new IllegalStateException("crash in " + context.getPackageName()));
        File file = (File) crashFiles().get(0);

        // Nothing answers there: the report is kept for a later pass.
        Bugly.setCustomHost("http://127.0.0.1:" + port + "/missing");
        BuglyReportCleaner.clean(context, context.getPackageName());
        Thread.sleep(1000);
        assertTrue(file.exists());
    }
}
