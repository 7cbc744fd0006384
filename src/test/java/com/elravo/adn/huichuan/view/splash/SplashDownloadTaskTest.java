package com.elravo.adn.huichuan.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elravo.adn.huichuan.data.AdContent;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.GlobalConfig;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the download confirmation of a splash app ad shows, read from the ad's content. */
@RunWith(RobolectricTestRunner.class)
public class SplashDownloadTaskTest {

    private AdRequest request;

    @Before
    public void setUp() {
        AdEngine.init(RuntimeEnvironment.getApplication(), GlobalConfig.newBuilder().build(), null);
        request = new AdRequest.AdRequestBuilder().setSlotKey("splash").setAdType(5).build();
    }

    private static AdData ad(String publishTime, String marketUrl) {
        AdData ad = new AdData();
        ad.content = new AdContent();
        ad.content.appName = "Plain App";
        ad.content.versionName = "2.0";
        ad.content.publishTime = publishTime;
        ad.content.permissionUrl = "http://127.0.0.1/perm";
        ad.content.marketDirectUrl = marketUrl;
        return ad;
    }

    @Test
    public void theAppComesFromTheAdContent() {
        SplashDownloadTask task = new SplashDownloadTask(request, ad("1700000000", null), null);
        task.loadApkInfo();

        DownloadApkInfo info = task.getApkInfo();
        assertEquals("Plain App", info.appName);
        assertEquals("2.0", info.versionName);
        assertEquals("http://127.0.0.1/perm", info.permissionUrl);
        assertEquals(1700000000000L, info.apkPublishTime);
    }

    @Test
    public void anUnreadablePublishTimeIsLeftAtZero() {
        SplashDownloadTask task = new SplashDownloadTask(request, ad("soon", null), null);

        assertEquals(0L, task.getApkInfo().apkPublishTime);
    }

    @Test
    public void anAppFromTheMarketOrWithoutContentHasNoSheet() {
        assertNull(new SplashDownloadTask(request, ad("1", "market://details?id=x"), null).getApkInfo());
        assertNull(new SplashDownloadTask(request, new AdData(), null).getApkInfo());
        assertNull(new SplashDownloadTask(request, null, null).getApkInfo());
    }
}
