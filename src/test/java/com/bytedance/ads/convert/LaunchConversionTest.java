package com.bytedance.ads.convert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bytedance.ads.convert.utils.ClickIdSPUtil;
import com.bytedance.applog.AppLog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import ads.init.AdInitializer;
import app.sdk.SdkApplication;
import checkin.ApiEnvironment;
import localserver.LocalServer;
import localserver.OceanEngineServer;

/**
 * The app's SDK start starts AppLog with the conversion SDK: with an ad click id kept on the device, the launch event
 * goes to the conversion server with that click id and AppLog's device id, and AppLog's header carries the click id.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchConversionTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, server.getBaseUrl());
        OceanEngineServer.clear();
        // a fresh start of the app: the start-up keeps the settings of its first start for the process, and the
        // analytics SDK it starts would hand this start's sign-in to the earlier starts too
        for (Class<?> type : new Class<?>[]{AdInitializer.class, SensorsDataAPI.class}) {
            java.lang.reflect.Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void theLaunchIsReportedWithTheClickId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ClickIdSPUtil.saveClickId(app, "click-42", "1", "intent");
        AtomicReference<String> result = new AtomicReference<>();
        ((SdkApplication) app).startSdk(loaded -> result.set(loaded ? "done" : "failed"));
        for (int i = 0; i < 300 && (result.get() == null || OceanEngineServer.events().isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("done", result.get());
        assertEquals(1, OceanEngineServer.events().size());
        JSONObject event = new JSONObject(OceanEngineServer.events().get(0));
        assertEquals("launch_app", event.getString("name"));
        JSONObject header = event.getJSONObject("header");
        assertEquals("click-42", header.getString("click_id"));
        assertEquals(AppLog.getDid(), header.getString("did"));
        assertEquals("click-42", AppLog.getHeader().getString("click_id"));
    }
}
