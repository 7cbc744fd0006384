package com.adsdk.core.module.webbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.device.ActivityHelper;
import ads.init.AdInitializer;
import app.sdk.core.module.browser.fragment.WebViewFragment;
import sdk.ad.core.data.model.UserInfoResponse;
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

    @Test
    public void onlyTheBackKeyRunsThePagesBackIntercept() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebBrowserActivity.startActivity(host, new WebPageParams.Builder().url("http://127.0.0.1:18080/web/page/x").build());
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        browser.onConfigReceived("{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
        assertFalse(browser.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(browser.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void aClosedWebTabLeavesNoReceiverRegistered() throws Exception {
        FragmentActivity tabs = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Field field = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        field.setAccessible(true);
        Map<?, ?> receivers = (Map<?, ?>) field.get(LocalBroadcastManager.getInstance(tabs));
        HashSet<Object> before = new HashSet<>(receivers.keySet());
        WebViewFragment tab = new WebViewFragment();
        tab.setArguments(new Bundle());
        tabs.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tabs.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        assertEquals(before, receivers.keySet());
    }

    @Test
    public void aWebTabWithoutPageUrlLoadsTheLastPageUrl() {
        FragmentActivity tabs = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment first = new WebViewFragment();
        first.setArguments(new Bundle());
        tabs.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        first.setPageData("http://127.0.0.1:18080/web/page/x", "{}");
        AdInitializer.getInstance().setUserInfo(new Gson().fromJson("{\"model\":{\"time\":\"\"},\"ext\":{}}", UserInfoResponse.class));
        try {
            WebViewFragment tab = new WebViewFragment();
            tab.setArguments(new Bundle());
            tabs.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            assertEquals("http://127.0.0.1:18080/web/page/x", shadowOf(tab.getWebView()).getLastLoadedUrl());
        } finally {
            AdInitializer.getInstance().setUserInfo(null);
        }
    }

    private static void assertFollowsOnlyLinksOfItsHost(WebView webView) {
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://example.org/page");
        assertEquals("http://127.0.0.1:18080/web/page/x", shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1:18080/web/page/y");
        assertEquals("http://127.0.0.1:18080/web/page/y", shadowOf(webView).getLastLoadedUrl());
    }
}
