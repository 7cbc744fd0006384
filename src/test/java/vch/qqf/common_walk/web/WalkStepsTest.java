package vch.qqf.common_walk.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.core.ImageIntentRouter;
import app.http.HttpRequest;
import app.steps.StepCounter;
import app.util.DateUtil;
import checkin.ApiEnvironment;
import web.bridge.StepWebBridge;

import localserver.LocalServerRule;

/**
 * Step counting against the server (app/steps/StepCounter's Walk/Index): the day's steps reported
 * to the server come back to the walk page of a phone that has counted none today.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkStepsTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** One Walk/Index call; the answer's walk object, or the error message. */
    private static Object report(String time, int walkCount) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        HttpRequest.getRequest(ApiEnvironment.getBaseUrl(), "Walk/Index")
                .addParam("time", time).addParam("walkCount", walkCount)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject object) {
                        answer.set(object.optJSONObject("walk"));
                    }

                    @Override
                    public void onError(String message) {
                        answer.set(message);
                    }
                });
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void theDaysStepsOnTheServerReachTheWalkPage() throws Exception {
        String today = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        assertEquals(1200, ((JSONObject) report(today, 1200)).optInt("count"));
        // A lower count reported later does not lower the day's count.
        assertEquals(1200, ((JSONObject) report(today, 300)).optInt("count"));

        // The walk page, opened as the home menu opens it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ImageIntentRouter.getInstance().openWebView(host, WalkWebActivity.class, "bbyq/8");
        Intent intent = shadowOf(host).getNextStartedActivity();
        WalkWebActivity walkPage = Robolectric.buildActivity(WalkWebActivity.class, intent).setup().get();

        StepCounter.getInstance().uploadWalkCount(walkPage);
        waitFor(() -> StepCounter.getInstance().getStepCount() > 0);

        assertEquals(1200, StepCounter.getInstance().getStepCount());
        // What the page reads through its DRQFQ bridge.
        assertEquals(1200, new StepWebBridge(walkPage, null).getStepCount(today));
    }

    @Test
    public void aReportForNoDateIsRefused() throws Exception {
        Object answer = report("yesterday", 10);
        assertNotNull(answer);
        assertEquals(String.class, answer.getClass());
    }
}
