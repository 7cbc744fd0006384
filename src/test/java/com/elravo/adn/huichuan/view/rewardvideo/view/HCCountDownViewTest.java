package com.elravo.adn.huichuan.view.rewardvideo.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.elravo.api.GlobalConfig;
import com.elravo.sdk.business.engine.AdEngine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The reward video's countdown: the close button shows after its delay, the reward at the end. */
@RunWith(RobolectricTestRunner.class)
public class HCCountDownViewTest {

    private HCCountDownView view;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        AdEngine.init(RuntimeEnvironment.getApplication(), GlobalConfig.newBuilder().build(), null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new HCCountDownView(activity);
        view.setCountDownListener(new HCCountDownView.CountDownListener() {
            @Override
            public void onFinish() {
                events.add("finish");
            }

            @Override
            public void onDelayShow() {
                events.add("close shown");
            }
        });
    }

    private void waitTicks(int ticks) throws InterruptedException {
        for (int i = 0; i < ticks; i++) {
            Thread.sleep(1050);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theCountdownShowsCloseThenRewards() throws Exception {
        view.setDuration(2000);
        view.setTimeForDelayShowBn(1000);
        assertEquals("2 s", view.getText().toString());

        view.startTimer();
        waitTicks(1);
        assertEquals("[close shown]", events.toString());
        assertEquals("1 s", view.getText().toString());
        waitTicks(1);

        assertEquals("[close shown, finish]", events.toString());
        assertEquals("Reward earned", view.getText().toString());
        assertEquals(0, view.getTimeLeft());
    }

    @Test
    public void aStoppedCountdownDoesNotReward() throws Exception {
        view.setDuration(1000);
        view.startTimer();
        view.stopTimer();
        waitTicks(1);

        assertEquals("[]", events.toString());
        assertEquals(1, view.getTimeLeft());
    }
}
