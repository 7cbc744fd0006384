package com.adsdk.core.module.webbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import app.device.ActivityHelper;
import app.sdk.core.module.browser.fragment.WebViewFragment;
import sdk.ad.core.data.model.WebPageParams;
import sdk.adsdk.core.module.webbrowser.WebBrowserActivity;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.web.MyCommonWebActivity;
import vch.qqf.image.R;

/** A web page the app opens shows in its web screen (the browser activity chain) with the title bar of its page config. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void webScreenLoadsThePageWithItsTitle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, Object> params = new HashMap<>();
        ActivityHelper.setTitleBar(params, "#ee4235", "Local page");
        ActivityHelper.openWebPage(host, 0, "http://127.0.0.1:18080/web/page/x", QfqStringUtil.toJson(params));
        Intent intent = shadowOf(host).getNextStartedActivity();

        MyCommonWebActivity page = Robolectric.buildActivity(MyCommonWebActivity.class, intent).setup().get();
        assertFalse("the web screen stays open", page.isFinishing());
        assertEquals("http://127.0.0.1:18080/web/page/x", shadowOf(page.getWebViewInstance()).getLastLoadedUrl());
        assertEquals("Local page", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void aLinkToAnotherHostDoesNotOpenInsideTheWebScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHelper.openWebPage(host, 0, "http://127.0.0.1:18080/web/page/x", QfqStringUtil.toJson(new HashMap<>()));
        MyCommonWebActivity page = Robolectric.buildActivity(MyCommonWebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertFollowsOnlyLinksOfItsHost(page.getWebViewInstance());

        WebBrowserActivity.startActivity(host, new WebPageParams.Builder().url("http://127.0.0.1:18080/web/page/x").build());
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertFollowsOnlyLinksOfItsHost(browser.getWebViewInstance());

        WebViewFragment tab = new WebViewFragment();
        tab.setArguments(new Bundle());
        FragmentActivity tabs = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tabs.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.getWebView().loadUrl("http://127.0.0.1:18080/web/page/x");
        assertFollowsOnlyLinksOfItsHost(tab.getWebView());
    }

    private static void assertFollowsOnlyLinksOfItsHost(WebView webView) {
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://example.org/page");
        assertEquals("http://127.0.0.1:18080/web/page/x", shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1:18080/web/page/y");
        assertEquals("http://127.0.0.1:18080/web/page/y", shadowOf(webView).getLastLoadedUrl());
    }
}
