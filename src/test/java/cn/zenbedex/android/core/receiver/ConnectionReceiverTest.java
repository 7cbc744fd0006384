package cn.zenbedex.android.core.receiver;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shared connectivity receiver. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionReceiverTest {

    @Test
    public void unregisteringTwiceDoesNotCrash() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectionReceiver.register(app);
        ConnectionReceiver.unregister(app);
        ConnectionReceiver.unregister(app);
    }
}
