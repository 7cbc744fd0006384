package vch.qqf.common_library.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import app.sdk.core.model.WithdrawInfo;
import app.sdk.core.model.WithdrawPlatform;
import app.withdraw.WithdrawManager;
import app.withdraw.WithdrawParams;
import vch.qqf.common_library.R;

import localserver.LocalServerRule;

/** The wallet: withdrawing an amount past the coin balance is refused with a toast, by the wallet and by the server. */
@RunWith(RobolectricTestRunner.class)
public class QfqWalletDialogTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    @Test
    public void withdrawalPastTheBalanceIsRefused() throws Exception {
        QfqWalletDialog wallet = Robolectric.buildActivity(QfqWalletDialog.class).setup().get();
        RecyclerView list = wallet.findViewById(R.id.rv_list);
        for (int i = 0; i < 250 && (list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        assertEquals("the server's three amounts are listed", 3, list.getAdapter().getItemCount());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        list.getChildAt(0).findViewById(R.id.iv_withdraw).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("你的账户余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theServerRefusesAWithdrawalPastTheBalance() throws Exception {
        QfqWalletDialog wallet = Robolectric.buildActivity(QfqWalletDialog.class).setup().get();
        List<Object> results = new ArrayList<>();
        WithdrawManager.getInstance().withdraw(wallet, new WithdrawParams("test", 3000, 1, ""), results::add);
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("the listener hears no withdrawal", Collections.singletonList(null), results);
        // the message stands under a hidden key ("" in this build), where the server's code is
        assertEquals("1003", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePlatformChoiceOpensAgainOnALaterActivity() {
        WithdrawInfo info = new WithdrawInfo();
        info.withdrawPlatform = new WithdrawPlatform();
        info.withdrawPlatform.wechat = true;
        info.withdrawPlatform.alipay = true;
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        WithdrawManager.getInstance().chooseWithdrawPlatform(first.get(), info, result -> { });
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        first.destroy();

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        WithdrawManager.getInstance().chooseWithdrawPlatform(second, info, result -> { });
        assertTrue("the choice shows on the second activity", ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
