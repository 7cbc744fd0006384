package com.elravo.external.download.download.downloader.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.elravo.external.download.download.downloader.DownloadSdk;
import com.elravo.external.download.download.downloader.DownloadTaskConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The downloader engine fetches a file from a local server into the save folder. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private final byte[] apk = new byte[200_000];

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 31);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.createContext("/missing.apk", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        DownloadSdk.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static void await(List<String> events) throws InterruptedException {
        for (int i = 0; i < 1000 && !events.contains("success") && !events.contains("failed"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DownloadTask.TaskListener recorder(final List<String> events) {
        return new DownloadTask.TaskListener() {
            @Override
            public void onDownloadTaskUpdateSegmentType(DownloadTask task, int segmentType) {
            }

            @Override
            public void onDownloadTaskSpeedChanged(DownloadTask task, int speed) {
            }

            @Override
            public void onDownloadTaskRedirect(DownloadTask task, String url) {
            }

            @Override
            public void onDownloadTaskFailed(DownloadTask task) {
                events.add("failed");
            }

            @Override
            public boolean onInterceptDownloadWorkerRetry(DownloadTask task, DownloadWorker worker, int errCode) {
                return true;
            }

            @Override
            public void onDownloadTaskSuccess(DownloadTask task) {
                events.add("success");
            }

            @Override
            public void onDownloadTaskStarted(DownloadTask task) {
                events.add("started");
            }

            @Override
            public void onDownloadTaskPause(DownloadTask task) {
            }

            @Override
            public void onDownloadTaskResume(DownloadTask task) {
            }

            @Override
            public void onDownloadTaskRetry(DownloadTask task, int retryCount) {
            }

            @Override
            public void onDownloadTaskResponse(DownloadTask task, boolean isFirstResp, int code, HashMap<String, String> headers) {
                events.add("response " + code);
            }

            @Override
            public void onTargetFileExist(DownloadTaskConfig downloadTask) {
            }
        };
    }

    @Test
    public void aFileIsDownloadedWhole() throws Exception {
        File dir = folder.newFolder("dl");
        List<String> events = new ArrayList<>();
        DownloadTask task = new DownloadTask(new DownloadTaskConfig(url("/app.apk"), dir.getPath(), "app.apk"), recorder(events));

        assertTrue(task.start());
        await(events);

        assertTrue(events.toString(), events.contains("success"));
        assertTrue(events.toString(), events.contains("response 200"));
        assertEquals(apk.length, task.getContentLength());
        assertEquals(apk.length, task.getDownloadedLength());
        assertArrayEquals(apk, Files.readAllBytes(new File(dir, "app.apk").toPath()));
    }

    @Test
    public void renameKeepsTheExistingFileAndDownloadsUnderTheNewName() throws Exception {
        File dir = folder.newFolder("dl");
        byte[] old = "an older download".getBytes();
        Files.write(new File(dir, "app.apk").toPath(), old);
        DownloadTaskConfig config = new DownloadTaskConfig(url("/app.apk"), dir.getPath(), "app.apk");
        config.existingFilePolicy = DownloadTaskConfig.ExistingFilePolicy.RENAME;
        config.urlResolver = (path, name) -> "app-1.apk";
        List<String> events = new ArrayList<>();
        DownloadTask task = new DownloadTask(config, recorder(events));

        assertTrue(task.start());
        await(events);

        assertTrue(events.toString(), events.contains("success"));
        assertArrayEquals(old, Files.readAllBytes(new File(dir, "app.apk").toPath()));
        assertArrayEquals(apk, Files.readAllBytes(new File(dir, "app-1.apk").toPath()));
    }

    @Test
    public void theCurrentSpeedCoversOnlyTheLatestSeconds() {
        SpeedMonitor monitor = new SpeedMonitor();
        monitor.addListener(() -> {
        });
        monitor.setProgress(0);
        for (int bytes : new int[]{4000, 1000, 1000, 1000}) {
            SystemClock.sleep(1000);
            monitor.setProgress(bytes);
        }

        // the last 3 seconds give 1000 B/s, the last 7 (all 4 here) 1750 B/s; the larger counts
        assertEquals(1750, monitor.getProgress());
    }

    @Test
    public void aMissingFileFailsWithItsStatusWhenRetriesAreOff() throws Exception {
        File dir = folder.newFolder("dl");
        List<String> events = new ArrayList<>();
        DownloadTask task = new DownloadTask(new DownloadTaskConfig(url("/missing.apk"), dir.getPath(), "missing.apk"), recorder(events));
        task.setRetryEnabled(false);

        task.start();
        await(events);

        assertTrue(events.toString(), events.contains("failed"));
        assertEquals(404, task.getErrorCode());
    }
}
