package app.click;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.base.AdParams;
import ad.base.AdViewFactory;
import ad.core.AdContext;

/** A template view's click goes to the handler of its data's "type", else to the default one. */
@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {

    private AdViewFactory viewOfType(AdContext context, View view, String type) throws Exception {
        return new AdViewFactory(context, new AdParams(view, new JSONObject().put("type", type)));
    }

    @Test
    public void clickGoesToTheHandlerOfItsType() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdContext context = new AdContext(activity);
        View view = new View(activity);
        ClickDispatcher dispatcher = context.getClickDispatcher();
        View[] opened = new View[1];
        dispatcher.register("open", event -> {
            opened[0] = event.view;
            return event.activity == activity;
        });

        assertTrue(dispatcher.dispatch(ClickEvent.obtain(context, viewOfType(context, view, "open"))));
        assertSame(view, opened[0]);

        ClickEvent other = ClickEvent.obtain(context, viewOfType(context, view, "share"));
        assertFalse(dispatcher.dispatch(other));
        dispatcher.setDefaultHandler(event -> true);
        assertTrue(dispatcher.dispatch(other));

        dispatcher.unregister("open");
        dispatcher.clearDefaultHandler();
        assertFalse(dispatcher.dispatch(ClickEvent.obtain(context, viewOfType(context, view, "open"))));
    }

    @Test
    public void aPooledEventTakesTheNewMotionEventAndNoOldExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdContext context = new AdContext(activity);
        View view = new View(activity);
        ClickEvent.clearPool();
        ClickEvent first = ClickEvent.create(context, null, view, null);
        first.extras.put("from", "first");
        first.recycle();

        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 2, 0);
        ClickEvent second = ClickEvent.create(context, null, view, touch);
        assertSame(first, second);
        assertSame(touch, second.motionEvent);
        assertTrue(second.extras.isEmpty());
    }
}
