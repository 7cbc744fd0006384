package pay.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import app.vip.ImageVipManager;
import vch.qqf.image.R;

import localserver.LocalServerRule;

/** The limited-time offer of the remote config opens the flash-sale dialog; its purchase stays unpaid, so VIP stays off. */
@RunWith(RobolectricTestRunner.class)
public class FlashSaleDialogTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offerPurchaseStaysUnpaidAndVipOff() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> results = new ArrayList<>();
        DiscountManager.getInstance().getDiscount(activity, "test", false, results::add);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof FlashSaleDialog || !results.isEmpty());

        FlashSaleDialog offer = (FlashSaleDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the offer opens", offer);
        assertEquals("the config's option", 2, offer.option.position);

        click(offer.findViewById(R.id.tv_subscribe));
        Dialog choice = ShadowDialog.getLatestDialog();
        click(choice.findViewById(R.id.tv_action));
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertNotNull("the failed payment is told", ShadowToast.getTextOfLatestToast());
        assertFalse(ImageVipManager.getInstance().isImageVip());
        assertTrue("the offer stays for another try", offer.isShowing());
        assertTrue(results.isEmpty());

        click(offer.findViewById(R.id.iv_close));
        assertEquals(List.of(false), results);
    }
}
