package com.elravo.adn.extend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elravo.api.NoahServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import localserver.NoahServer;

/** The click-banner strategy is fetched from the SDK's server and then shapes the banner widget. */
@RunWith(RobolectricTestRunner.class)
public class SdkAdverConfigManagerTest {

    @Rule
    public final NoahServerRule server = new NoahServerRule();

    @Test
    public void theServerStrategySizesAndLabelsTheBanner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkAdverConfigManager manager = SdkAdverConfigManager.getInstance();
        // the first call only marks the manager started; the config is requested from the next one on
        manager.requestBannerConfig(app, Collections.singletonList("splash"));
        manager.requestBannerConfig(app, Collections.singletonList("splash"));

        int[] space = new int[4];
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            manager.getBannerViewSpace(app, space);
            if (space[0] == 240) {
                break;
            }
            Thread.sleep(20);
        }

        assertTrue(NoahServer.hits("banner_config") >= 1);
        // mdpi: 1 dp = 1 px
        assertArrayEquals(new int[]{240, 48, 260, 60}, space);
        View banner = manager.getBannerContainerStrategy(app, true, null, "click_banner");
        assertEquals("点击查看详情", ((TextView) banner).getText().toString());
    }
}
