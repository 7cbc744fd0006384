package com.elravo.sdk.common.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import localserver.NoahServer;
import okio.BufferedSink;

/** The SDK's own HTTP client against the local stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = NoahServer.start(0);
        base = NoahServer.baseUrl(server);
        NoahServer.clearSlots();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void postsAJsonBodyAndReadsTheAnswer() throws Exception {
        HttpRequest request = HttpRequest.builder()
                .setUrl(base + "noah/mediations")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"slot_key\":\"http_slot\"}"))
                .build();

        Response response = new HttpClient().newCall(request).executeSync();

        assertEquals(200, response.getCode());
        assertTrue(response.isSuccessful());
        JSONObject json = new JSONObject(response.getBodyString());
        assertTrue(json.getJSONObject("slots").has("http_slot"));
        assertEquals("application/json", response.getResponseBody().contentType().type() + "/" + response.getResponseBody().contentType().subtype());
    }

    @Test
    public void aBodyOfUnknownLengthStillGetsItsAnswer() throws Exception {
        // The length lookup may throw; getResponse then sends the body as chunked.
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/json");
            }

            @Override
            public long contentLength() throws IOException {
                throw new IOException("length not known");
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.writeUtf8("{\"slot_key\":\"http_slot\"}");
            }
        };
        HttpRequest request = HttpRequest.builder().setUrl(base + "noah/mediations").post(body).build();
        final AtomicReference<Response> answer = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);

        new HttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Response response) {
                answer.set(response);
                done.countDown();
            }

            @Override
            public void onFailure(HttpRequest request, HttpException exception) {
                done.countDown();
            }
        });

        assertTrue("no callback", done.await(10, TimeUnit.SECONDS));
        assertEquals(200, answer.get().getCode());
    }

    @Test
    public void aMissingPathIsAnUnsuccessfulAnswer() throws Exception {
        HttpRequest request = HttpRequest.builder().setUrl(base + "nothing-here").get().build();

        Response response = new HttpClient().newCall(request).executeSync();

        assertEquals(404, response.getCode());
        assertFalse(response.isSuccessful());
    }

    @Test
    public void aClosedServerFailsTheCall() {
        server.stop(0);
        HttpRequest request = HttpRequest.builder().setUrl(base + "noah/mediations").get().build();
        try {
            new HttpClient().newCall(request).executeSync();
            fail("the call must fail");
        } catch (HttpException expected) {
            // connection refused
        } catch (Exception other) {
            fail("unexpected " + other);
        }
    }

    @Test
    public void mediaTypeReadsItsCharset() {
        MediaType type = MediaType.parse("text/html; charset=ISO-8859-1");
        assertEquals("text", type.type());
        assertEquals("ISO-8859-1", type.charset().name());
        assertEquals(null, MediaType.parse("nonsense"));
        assertEquals(null, MediaType.parse("application/json").charset());
    }
}
