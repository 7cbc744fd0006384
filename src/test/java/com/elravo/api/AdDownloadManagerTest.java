package com.elravo.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elravo.external.download.download.downloader.DownloadTaskConfig;
import com.elravo.external.download.download.downloader.impl.DownloadTask;
import com.elravo.external.download.download.downloader.impl.DownloadWorker;
import com.elravo.remote.dl.AdDlListView;
import com.elravo.sdk.download.DownloadFacade;
import com.elravo.sdk.download.ISdkDownloadTaskCallback;
import com.elravo.sdk.util.ResourceUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;

/** An ad's APK download from a local server shows up in the SDK's download list and its view. */
@RunWith(RobolectricTestRunner.class)
public class AdDownloadManagerTest {

    private HttpServer server;
    private HttpServer noahServer;
    private final byte[] apk = new byte[100_000];

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 7);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/game.apk", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        noahServer = NoahTestSupport.startServer();
        // the download list is reached through the SDK's class loader, which NoahSdk.init binds
        NoahTestSupport.init();
    }

    @After
    public void tearDown() {
        server.stop(0);
        NoahTestSupport.stopServer(noahServer);
    }

    @Test
    public void aDownloadedApkCountsAsTheLatestAction() throws Exception {
        final byte[][] received = new byte[1][];
        ISdkDownloadTaskCallback callback = new Recorder() {
            @Override
            public void onDownloadTaskSuccess(DownloadTask task) {
                try {
                    File file = new File(task.getTaskConfig().savePath, task.getTaskConfig().fileName);
                    received[0] = Files.readAllBytes(file.toPath());
                } catch (Exception e) {
                    received[0] = new byte[0];
                }
            }
        };
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk?"
                + DownloadFacade.NAME_KEY + "=Game&" + DownloadFacade.PID_KEY + "=ad1";

        DownloadFacade.download(RuntimeEnvironment.getApplication(), url, callback, null, null);
        for (int i = 0; i < 1000 && received[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull("download finished", received[0]);
        assertArrayEquals(apk, received[0]);
        long latest = AdDownloadManager.getInstance().latestActionTime();
        assertTrue("finish time " + latest, latest > 0);
        assertEquals(0, DownloadFacade.getTasks().size());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // the download list shows the task under the title given in the link
        AdDlListView view = AdDownloadManager.getInstance().getView(RuntimeEnvironment.getApplication());
        assertNotNull(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        TextView name = view.findViewById(ResourceUtil.getIdRes("noah_tv_task_name"));
        assertNotNull(name);
        assertEquals("Game", name.getText().toString());
    }

    @Test
    public void aSecondRequestForARunningDownloadStartsNoOtherTask() throws Exception {
        final boolean[] done = new boolean[1];
        ISdkDownloadTaskCallback callback = new Recorder() {
            @Override
            public void onDownloadTaskSuccess(DownloadTask task) {
                done[0] = true;
            }
        };
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk?" + DownloadFacade.NAME_KEY + "=Twice";

        DownloadFacade.download(RuntimeEnvironment.getApplication(), url, callback, null, null);
        Object first = DownloadFacade.getTasks().values().iterator().next();
        DownloadFacade.download(RuntimeEnvironment.getApplication(), url, null, null, null);

        assertEquals("任务正在下载", ShadowToast.getTextOfLatestToast());
        assertEquals(1, DownloadFacade.getTasks().size());
        assertTrue(first == DownloadFacade.getTasks().values().iterator().next());
        for (int i = 0; i < 1000 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done[0]);
    }

    @Test
    public void aLinkAnsweringNotFoundReportsItsFailureAndStopsDownloading() throws Exception {
        final boolean[] failed = new boolean[1];
        ISdkDownloadTaskCallback callback = new Recorder() {
            @Override
            public void onDownloadTaskSuccess(DownloadTask task) {
            }

            @Override
            public void onDownloadTaskFailed(DownloadTask task) {
                failed[0] = true;
            }
        };
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/missing.apk?" + DownloadFacade.NAME_KEY + "=Missing";

        DownloadFacade.download(RuntimeEnvironment.getApplication(), url, callback, null, null);
        // the downloader tries a refused answer again (its workers after 1 s, the task after 3 s): time passes
        for (int i = 0; i < 500 && !failed[0]; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(10);
        }

        assertTrue("failure reported", failed[0]);
        AdDlListView view = AdDownloadManager.getInstance().getView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        TextView state = view.findViewById(ResourceUtil.getIdRes("noah_tv_task_state"));
        // a failed task shows as failed in the list: a tap downloads it again
        assertEquals("下载失败", state.getText().toString());
    }

    @Test
    public void theNightThemeShowsTheListInItsDarkColours() throws Exception {
        final boolean[] done = new boolean[1];
        ISdkDownloadTaskCallback callback = new Recorder() {
            @Override
            public void onDownloadTaskSuccess(DownloadTask task) {
                done[0] = true;
            }
        };
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk?" + DownloadFacade.NAME_KEY + "=Night";
        DownloadFacade.download(RuntimeEnvironment.getApplication(), url, callback, null, null);
        for (int i = 0; i < 1000 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        AdDlListView view = AdDownloadManager.getInstance().getView(RuntimeEnvironment.getApplication());

        AdDownloadManager.getInstance().refreshTheme(true);

        TextView title = (TextView) view.getChildAt(0);
        assertEquals(Color.parseColor("#BABABA"), title.getCurrentTextColor());
    }

    /** Listens to nothing but success. */
    private abstract static class Recorder implements ISdkDownloadTaskCallback {
        @Override
        public void onTaskRemoved(DownloadTask task) {
        }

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
        }

        @Override
        public boolean onInterceptDownloadWorkerRetry(DownloadTask task, DownloadWorker worker, int errCode) {
            return false;
        }

        @Override
        public void onDownloadTaskStarted(DownloadTask task) {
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
        }

        @Override
        public void onTargetFileExist(DownloadTaskConfig downloadTask) {
        }
    }
}
