package ad.cache;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import ad.AdTestSupport;
import ads.NativeAdLoader;
import localserver.LocalServer;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;
import standin.ads.PlainAds;

/**
 * The splash adapters of the Huawei, vivo and AnyThink networks put the network's splash into the app's container
 * (Huawei and vivo report its show); a network without an ad fails the load with its code.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkSplashAdaptersTest {

    private Activity activity;
    private FrameLayout container;
    private LocalServer server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        activity = controller.get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        controller.start().resume().visible();
        AdTestSupport.showWindow(activity);
        server = AdTestSupport.start(activity);
    }

    @After
    public void tearDown() {
        AdTestSupport.stop(server);
    }

    private NativeAdLoader.NativeAdListener listener() {
        return new NativeAdLoader.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                events.add("error " + code);
            }

            @Override
            public void onAdShow(String adId, String ecpm) {
                events.add("show " + adId);
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onSkip() {
                events.add("skip");
            }

            @Override
            public void onTimeout() {
                events.add("timeout");
            }
        };
    }

    private void show(NativeAdLoader adapter) throws InterruptedException {
        events.clear();
        container.removeAllViews();
        adapter.loadNative(container, listener(), false);
        await(() -> !events.isEmpty());
    }

    private AdRequestParams request() {
        return new AdRequestParams.Builder().adCode("splash").build();
    }

    @Test
    public void eachNetworkSplashShowsInTheContainer() throws Exception {
        show(new HuaweiSplashAd(request(), new AdSourceInfo("hw-splash", "", 0), activity));
        assertEquals("[show hw-splash]", events.toString());
        assertNotNull("the Huawei splash is in the container", container.findViewWithTag(PlainAds.TITLE));

        show(new VivoSplashAd(request(), new AdSourceInfo("vivo-splash", "", 0), activity));
        assertEquals("[show vivo-splash]", events.toString());
        assertNotNull("the vivo splash is in the container", container.findViewWithTag(PlainAds.TITLE));

        // the AnyThink adapter hears show/click through a listener it sets on a field the SDK names by a hidden
        // string, so only the ad in the container tells that it showed
        ATSDK.init(activity, "local-to-app", "local-to-key");
        events.clear();
        container.removeAllViews();
        new SplashAdAdapter(request(), new AdSourceInfo("to-splash", "", 0), activity).loadNative(container, listener(), false);
        await(() -> container.findViewWithTag(PlainAds.TITLE) != null);
        assertNotNull("the AnyThink splash is in the container", container.findViewWithTag(PlainAds.TITLE));
    }

    @Test
    public void aSplashWithoutAContainerFails() throws Exception {
        new CsjSplashAd(request(), new AdSourceInfo("csj-splash", "", 0), activity).loadNative(null, listener(), false);
        await(() -> !events.isEmpty());
        assertEquals("[error 10003]", events.toString());
    }

    @Test
    public void aNetworkWithoutAnAdFailsWithItsCode() throws Exception {
        PlainAds.setNoFill("huawei", 204, "no ad");
        show(new HuaweiSplashAd(request(), new AdSourceInfo("hw-splash", "", 0), activity));
        assertEquals("[error 204]", events.toString());

        PlainAds.setNoFill("vivo", 40218, "no ad");
        show(new VivoSplashAd(request(), new AdSourceInfo("vivo-splash", "", 0), activity));
        assertEquals("[error 40218]", events.toString());
    }
}
