package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServerRule;

/**
 * The update download: link taken from the intent, file fetched from this machine, HTTP errors refused;
 * the local server's files come each of its kind.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public final LocalServerRule localServer = new LocalServerRule();

    private HttpServer server;
    private final byte[] apk = "PK-placeholder-package".getBytes(StandardCharsets.UTF_8);

    @Before
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/update/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.createContext("/app/update/missing.apk", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/app/update/";
    }

    @Test
    public void downloadsTheLinkTheIntentCarries() throws IOException {
        Intent intent = new Intent().putExtra("anything", base() + "app.apk").putExtra("other", 3);
        String url = DownloadService.findUrl(intent);
        assertEquals(base() + "app.apk", url);

        File target = new File(folder.getRoot(), DownloadService.APK_NAME);
        Files.write(target.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        DownloadService.download(url, target);

        assertArrayEquals(apk, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void intentWithoutLinkGivesNothing() {
        assertNull(DownloadService.findUrl(new Intent().putExtra("k", "not a link")));
        assertNull(DownloadService.findUrl(null));
    }

    @Test
    public void httpErrorIsRefusedAndLeavesNoFile() {
        File target = new File(folder.getRoot(), DownloadService.APK_NAME);
        try {
            DownloadService.download(base() + "missing.apk", target);
            fail("404 must fail");
        } catch (IOException e) {
            assertEquals("HTTP 404", e.getMessage());
        }
        assertFalse(target.exists());
    }

    private String head(String path, int from, int length) throws IOException {
        File file = DownloadService.download(localServer.getBaseUrl() + path, folder.newFile());
        return new String(Files.readAllBytes(file.toPath()), from, length, StandardCharsets.ISO_8859_1);
    }

    @Test
    public void localServerFilesComeByKind() throws IOException {
        assertEquals("the update package is a zip", "PK\u0003\u0004", head("web/update/app-release.apk", 0, 4));
        assertEquals("a catalogue video is an MP4", "ftyp", head("web/video/video1.mp4", 4, 4));
        assertEquals("a picture is a PNG", "PNG", head("web/img/white.png", 1, 3));
        try {
            head("web/files/notes.docx", 0, 1);
            fail("a kind the server has none of");
        } catch (IOException e) {
            assertEquals("HTTP 404", e.getMessage());
        }
    }
}
