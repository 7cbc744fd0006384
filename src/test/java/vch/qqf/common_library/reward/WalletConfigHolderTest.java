package vch.qqf.common_library.reward;

import static org.junit.Assert.assertEquals;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The wallet tells the home page about the float red packet switch, a closing wallet and refreshes. */
public class WalletConfigHolderTest {

    private final List<WalletConfigHolder.WalletEvent> events = new ArrayList<>();

    @Subscribe
    public void onWalletEvent(WalletConfigHolder.WalletEvent event) {
        events.add(event);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
        WalletConfigHolder.getInstance().sendEnabled(true);
    }

    @Test
    public void switchIsCarriedByLaterEvents() {
        WalletConfigHolder holder = WalletConfigHolder.getInstance();
        holder.sendEnabled(false);
        holder.sendDismiss();
        holder.refresh();

        assertEquals(3, events.size());
        assertEquals(WalletConfigHolder.TYPE_ENABLED, events.get(0).type);
        assertEquals(false, events.get(0).floatPacketEnabled);
        assertEquals(WalletConfigHolder.TYPE_DISMISS, events.get(1).type);
        assertEquals(false, events.get(1).floatPacketEnabled);
        assertEquals(WalletConfigHolder.TYPE_REFRESH, events.get(2).type);
    }
}
