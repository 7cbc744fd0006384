package media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;

/** The face-merge video saver downloads from a local server into the app's Movies folder. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};

    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/mix.mp4", exchange -> {
            exchange.sendResponseHeaders(200, VIDEO.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(VIDEO);
            }
        });
        server.createContext("/missing.mp4", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static final class Outcome implements OnResultCallbackListener<String> {
        volatile ArrayList<String> result;
        volatile boolean cancelled;

        @Override
        public void onResult(ArrayList<String> result) {
            this.result = result;
        }

        @Override
        public void onCancel() {
            cancelled = true;
        }

        boolean done() {
            return result != null || cancelled;
        }
    }

    private static void await(Outcome outcome) throws InterruptedException {
        for (int i = 0; i < 200 && !outcome.done(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void savesTheDownloadedVideoUnderItsName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Outcome outcome = new Outcome();
        new ImagePicker(context).fuse(base + "/mix.mp4", "人脸融合", false, outcome);
        await(outcome);

        assertEquals(1, outcome.result.size());
        File saved = new File(outcome.result.get(0));
        assertTrue(saved.getName().startsWith("人脸融合_"));
        assertArrayEquals(VIDEO, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void failedDownloadCancels() throws Exception {
        Outcome outcome = new Outcome();
        new ImagePicker(RuntimeEnvironment.getApplication()).fuse(base + "/missing.mp4", "人脸融合", false, outcome);
        await(outcome);

        assertTrue(outcome.cancelled);
        assertNull(outcome.result);
    }

    @Test
    public void emptyUrlCancelsAtOnce() {
        Outcome outcome = new Outcome();
        new ImagePicker(RuntimeEnvironment.getApplication()).fuse("", "人脸融合", false, outcome);
        assertTrue(outcome.cancelled);
    }
}
