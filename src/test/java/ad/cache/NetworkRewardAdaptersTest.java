package ad.cache;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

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
import ads.RewardAdLoader;
import localserver.LocalServer;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;

/** The reward adapters of the vivo and AnyThink networks play the network's video and hear its show, reward and close. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRewardAdaptersTest {

    private Activity activity;
    private LocalServer server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        activity = controller.get();
        controller.start().resume().visible();
        AdTestSupport.showWindow(activity);
        server = AdTestSupport.start(activity);
    }

    @After
    public void tearDown() {
        AdTestSupport.stop(server);
    }

    private RewardAdLoader.RewardAdListener2 listener() {
        return new RewardAdLoader.RewardAdListener2() {
            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onRewardVerify() {
                events.add("reward");
            }

            @Override
            public void onSkippedVideo() {
                events.add("skip");
            }

            @Override
            public void onAdVideoBarClick() {
                events.add("click");
            }

            @Override
            public void onAdShow(String rit) {
                events.add("show");
            }

            @Override
            public void onLoadError(int code, String msg) {
                events.add("load error " + code);
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + code);
            }

            @Override
            public void onShowMessage(String toast) {
                events.add("close " + toast);
            }
        };
    }

    private void play(RewardAdLoader adapter) throws InterruptedException {
        events.clear();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        adapter.showAd(listener(), false);
        await(() -> decor.findViewWithTag("close") != null || events.toString().contains("error"));
        View close = decor.findViewWithTag("close");
        assertNotNull("the video plays " + events, close);
        close.performClick();
        await(() -> events.toString().contains("close"));
    }

    @Test
    public void eachNetworkVideoRewardsAndCloses() throws Exception {
        AdRequestParams request = new AdRequestParams.Builder().adCode("reward").build();
        play(new RewardVideoAdapter(request, new AdSourceInfo("vivo-reward", "", 0), activity));
        assertEquals("[show, reward, close vivo-reward]", events.toString());

        ATSDK.init(activity, "local-to-app", "local-to-key");
        play(new AnythinkRewardVideoAdapter(request, new AdSourceInfo("to-reward", "", 0), activity));
        // the AnyThink adapter passes no reward of its own: the app rewards on the close
        assertEquals("[show, close to-reward]", events.toString());
    }
}
