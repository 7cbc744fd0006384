package com.elravo.adn.huichuan.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.elravo.adn.base.web.NoahWebView;
import com.elravo.adn.base.web.js.jssdk.JavascriptBridge;
import com.elravo.adn.base.web.js.jssdk.JsApiManager;
import com.elravo.adn.huichuan.api.ApiConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The landing page's JS bridge: the page's calls reach the SDK's JS APIs and their answers come back. */
@RunWith(RobolectricTestRunner.class)
public class JsApiHelperTest {

    private Activity activity;
    private NoahWebView webView;
    private JavascriptBridge bridge;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ApiConfig.Builder().setContext(activity).build();
        webView = new NoahWebView(activity);
        JsApiManager manager = JsApiHelper.getInstance().createApiManager(webView);
        assertNotNull(manager);
        bridge = (JavascriptBridge) shadowOf(webView).getJavascriptInterface(JavascriptBridge.javaObjectName);
    }

    @Test
    public void thePageCopiesTextThroughTheBridge() throws Exception {
        String answer = bridge.invoke("1", "base.copyToClipboard", null, new String[]{"promo code 42"}, "cb1");

        assertEquals(true, new JSONObject(answer).getBoolean("result"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("promo code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anUnknownApiIsRefused() throws Exception {
        String answer = bridge.sdkInvoke("1", "biz", "noSuchApi", "cb2");

        assertEquals(2, new JSONObject(answer).getInt("status"));
    }

    @Test
    public void withoutALinkHelperUcLinksAreNotSupported() throws Exception {
        String answer = bridge.sdkInvoke("1", "biz", "isSupportUCLink", "cb3");

        assertEquals(false, new JSONObject(answer).getBoolean("result"));
    }
}
