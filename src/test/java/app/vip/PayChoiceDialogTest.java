package app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import vch.qqf.image.R;

/** The pay-source choice: WeChat unless Alipay is picked; confirming reports the choice and closes. */
@RunWith(RobolectricTestRunner.class)
public class PayChoiceDialogTest {

    private static void click(PayChoiceDialog dialog, int id) {
        // clicks closer together than the click guard allows are dropped, as a user's double tap
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void wechatIsTheDefaultChoice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayChoiceDialog dialog = new PayChoiceDialog(activity);
        List<Boolean> choices = new ArrayList<>();
        dialog.showWithCallback(choices::add);

        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_wechat).getVisibility());
        click(dialog, R.id.tv_action);

        assertEquals(List.of(true), choices);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pickingAlipayReportsAlipay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayChoiceDialog dialog = new PayChoiceDialog(activity);
        List<Boolean> choices = new ArrayList<>();
        dialog.showWithCallback(choices::add);

        click(dialog, R.id.ll_alipay);
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.iv_wechat).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_alipay).getVisibility());
        click(dialog, R.id.tv_action);

        assertEquals(List.of(false), choices);
    }
}
