package localserver;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Handlers listed in handlers.txt are mounted under their prefix; the app's routes stay as they are. */
public class HandlerMountTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Answers with the path it got. */
    public static class PathHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            byte[] body = exchange.getRequestURI().getPath().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        int code = connection.getResponseCode();
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        return code + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void listedHandlerGetsItsPrefix() throws Exception {
        Files.write(folder.getRoot().toPath().resolve("handlers.txt"),
                "# test\nother localserver.HandlerMountTest$PathHandler\n".getBytes(StandardCharsets.UTF_8));
        System.setProperty("localserver.data", folder.getRoot().getPath());
        LocalServer server = LocalServer.start(0);
        try {
            assertEquals("200 /other/x", get(server.getBaseUrl() + "other/x"));
            assertEquals(404, Integer.parseInt(get(server.getBaseUrl() + "nothing/x").split(" ")[0]));
        } finally {
            server.stop();
            System.clearProperty("localserver.data");
        }
    }
}
