package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import vch.qqf.common_walk.R;

/** The withdrawal-success dialog: the amount (ten-thousandths of a yuan) in three digits, WeChat green or Alipay blue. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawSuccessDialogTest {

    private static String text(WithdrawSuccessDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void wechatWithdrawalShowsTheAmountInGreenAndDoneCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WithdrawSuccessDialog dialog = new WithdrawSuccessDialog(activity).setType(1).setAmount(12345);
        dialog.show();

        assertEquals("1", text(dialog, R.id.tv_num_1));
        assertEquals("2", text(dialog, R.id.tv_num_2));
        assertEquals("3", text(dialog, R.id.tv_num_3));
        assertEquals(Color.parseColor("#5ECD54"), ((TextView) dialog.findViewById(R.id.tv_tips)).getCurrentTextColor());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        dialog.findViewById(R.id.tv_done).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void otherChannelsAreBlueAndBackDoesNotClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WithdrawSuccessDialog dialog = new WithdrawSuccessDialog(activity).setType(2).setAmount(50000);
        dialog.show();

        assertEquals("5", text(dialog, R.id.tv_num_1));
        assertEquals("0", text(dialog, R.id.tv_num_2));
        assertEquals("0", text(dialog, R.id.tv_num_3));
        assertEquals(Color.parseColor("#2E8CFF"), ((TextView) dialog.findViewById(R.id.tv_tips)).getCurrentTextColor());

        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}
