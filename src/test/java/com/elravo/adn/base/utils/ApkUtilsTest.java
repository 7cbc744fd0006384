package com.elravo.adn.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** APK helpers and the URL parameter helpers of the ad views. */
@RunWith(RobolectricTestRunner.class)
public class ApkUtilsTest {

    @Test
    public void installedAppsAreKnownAndMissingApksAreNotInstalled() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(ApkUtils.isAppInstalled(context.getPackageName(), context));
        assertFalse(ApkUtils.isAppInstalled("no.such.app", context));
        assertFalse(ApkUtils.installApk(context, "/no/such/file.apk"));
        assertFalse(ApkUtils.launchApp(context, "no.such.app"));
    }

    @Test
    public void urlParametersAreSetReplacedAndRemoved() {
        String url = ScreenUtils.addUrlParam("http://127.0.0.1/x?a=1&pid=old", "pid", "new");
        assertEquals("new", ScreenUtils.getUrlParam(url, "pid"));
        assertEquals("1", ScreenUtils.getUrlParam(url, "a"));
        String removed = ScreenUtils.removeUrlParam(url, "pid");
        assertEquals(null, ScreenUtils.getUrlParam(removed, "pid"));
        assertEquals("1", ScreenUtils.getUrlParam(removed, "a"));
        assertEquals("http://127.0.0.1/x", ScreenUtils.appendQueryParam("http://127.0.0.1/x", "k", ""));
    }
}
