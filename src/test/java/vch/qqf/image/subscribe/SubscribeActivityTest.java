package vch.qqf.image.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import app.sdk.config.AppConfig;
import app.vip.ImageVipManager;
import vch.qqf.image.R;

import localserver.LocalServerRule;

/** Buying VIP: the pay stand-ins answer unpaid, so the purchase fails with a toast and VIP stays off. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void click(android.view.View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void buyWith(int payChoice) throws Exception {
        SubscribeActivity screen = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() == 0; i++) {
            idle(1);
        }
        assertTrue("the server's pay options are listed", list.getAdapter().getItemCount() > 0);
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);

        click(screen.findViewById(R.id.rl_action));
        Dialog choice = ShadowDialog.getLatestDialog();
        assertNotNull("the pay choice opens", choice);
        click(choice.findViewById(payChoice));
        click(choice.findViewById(R.id.tv_action));
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle(1);
        }

        assertNotNull("the failed payment is told", ShadowToast.getTextOfLatestToast());
        assertFalse(ImageVipManager.getInstance().isImageVip());
        assertFalse("the screen stays for another try", screen.isFinishing());
    }

    @Test
    public void unpaidWechatPurchaseLeavesVipOff() throws Exception {
        // the splash's SDK start loads the config that names the WeChat app id
        AppConfig.getInstance().startLoad(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 250 && sdk.base.core.config.AppConfig.getInstance().getAppId(null).isEmpty(); i++) {
            idle(1);
        }
        buyWith(R.id.ll_wechat);

        assertEquals("the order is placed, then WeChat is asked to pay it", "您尚未安装微信", ShadowToast.getTextOfLatestToast());
        Map<String, Boolean> orders = server.getServer().orders();
        assertEquals(1, orders.size());
        assertFalse("the order stays unpaid", orders.values().iterator().next());
    }

    @Test
    public void unpaidAlipayPurchaseLeavesVipOff() throws Exception {
        buyWith(R.id.ll_alipay);
    }
}
