package com.elravo.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import localserver.NoahServer;

/** The SDK's file download helper fetches a file from the local server into the given path. */
@RunWith(RobolectricTestRunner.class)
public class DownloadUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = NoahServer.start(0);
        NoahServer.clearSlots();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static boolean download(String url, String path) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<Boolean> result = new AtomicReference<>();
        DownloadUtils.downloadAsync(url, path, new DownloadResultListener() {
            @Override
            public void onDownloadResult(boolean isSuccess) {
                result.set(isSuccess);
                done.countDown();
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (done.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(20, TimeUnit.MILLISECONDS);
        }
        assertEquals("timed out", 0, done.getCount());
        return result.get();
    }

    @Test
    public void downloadsTheFileFromTheServer() throws Exception {
        File target = new File(folder.getRoot(), "cache/cover.png");

        assertTrue(download(NoahServer.baseUrl(server) + "noah/image/cover.png", target.getPath()));

        byte[] bytes = Files.readAllBytes(target.toPath());
        assertEquals((byte) 0x89, bytes[0]);
        assertEquals('P', bytes[1]);
        assertEquals(1, NoahServer.hits("image/cover.png"));
    }

    @Test
    public void aFileAlreadyThereIsNotFetchedAgain() throws Exception {
        File target = folder.newFile("kept.png");
        Files.write(target.toPath(), new byte[]{1, 2, 3});

        assertTrue(download(NoahServer.baseUrl(server) + "noah/image/kept.png", target.getPath()));

        assertEquals(0, NoahServer.hits("image/kept.png"));
        assertEquals(3, target.length());
    }
}
