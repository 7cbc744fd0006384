package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import vch.qqf.z_common_character.R;

@RunWith(RobolectricTestRunner.class)
public class GameDialogsTest {

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void rewardDialogShowsSmallRewardsAsCoinsAndLargeOnesInYuan() {
        Activity activity = activity();
        RewardDialog dialog = new RewardDialog(activity);
        dialog.showReward(50, true);
        assertTrue(dialog.isShowing());
        assertEquals("+50", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        dialog.dismiss();
        assertFalse(dialog.isShowing());

        RewardDialog big = new RewardDialog(activity);
        big.showReward(12345, false);
        assertEquals("+1.23元", ((TextView) big.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void rewardDialogIgnoresASecondShowWhileShowing() {
        RewardDialog dialog = new RewardDialog(activity());
        dialog.showReward(10, true);
        dialog.showReward(20, true);
        assertEquals("+10", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void toastDialogClosesItselfAfterTwoSeconds() {
        ToastDialog dialog = new ToastDialog(activity());
        dialog.show("答对了");
        assertTrue(dialog.isShowing());
        assertEquals("答对了", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void toastDialogWithoutDelayStaysUntilDismissed() {
        ToastDialog dialog = new ToastDialog(activity());
        dialog.showToast("x", 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogsDoNotShowForAFinishingActivity() {
        Activity activity = activity();
        activity.finish();
        ToastDialog dialog = new ToastDialog(activity);
        dialog.show("x");
        assertFalse(dialog.isShowing());
    }
}
