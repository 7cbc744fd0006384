package jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import decode.StringDecoder;

/** A page in a WebView calls the app through the bridge objects and gets the answer back. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    /** An object the page may call: one method is open to the page, one is not. */
    public static class PageApi implements BridgeHelpers {
        int calls;

        @JavascriptInterface
        public String appVersion() {
            calls++;
            return "1.0.0";
        }

        public String secret() {
            calls++;
            return "hidden";
        }
    }

    // the key names are hidden strings (decoded to nothing here): the call names its method under that key
    private static Map<String, Object> callOf(String method) {
        Map<String, Object> data = new HashMap<>();
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), method);
        return data;
    }

    @Test
    public void pageCallIsAnsweredWithTheMethodsResult() {
        PageApi api = new PageApi();
        AtomicReference<Map<String, Object>> answer = new AtomicReference<>();

        assertTrue(JsMethodInvoker.invokeMethod(api, callOf("appVersion"), answer::set));

        assertEquals(1, api.calls);
        assertTrue(answer.get().containsValue("1.0.0"));
    }

    @Test
    public void methodNotOpenToThePageIsRefused() {
        PageApi api = new PageApi();
        AtomicReference<Map<String, Object>> answer = new AtomicReference<>();

        assertFalse(JsMethodInvoker.invokeMethod(api, callOf("secret"), answer::set));
        assertFalse(JsMethodInvoker.invokeMethod(api, callOf("missing"), answer::set));
        assertFalse(JsMethodInvoker.invokeMethod(null, callOf("appVersion"), answer::set));

        assertEquals(0, api.calls);
        assertNull(answer.get());
    }

    @Test
    public void bridgeIsOpenedToThePageAndHearsItsConsole() throws Throwable {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        JsBridge bridge = new JsBridge(activity, webView);
        AtomicReference<String> console = new AtomicReference<>();
        bridge.setConsoleListener(console::set);

        assertTrue(webView.getSettings().getJavaScriptEnabled());
        Object opened = shadowOf(webView).getJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        assertSame(bridge, opened);

        ((JsBridge) opened).receiveConsole("page loaded");
        assertEquals("page loaded", console.get());
        // a message naming no handler is dropped
        ((JsBridge) opened).postMessage("{}");
        ((JsBridge) opened).postMessage(null);
    }
}
