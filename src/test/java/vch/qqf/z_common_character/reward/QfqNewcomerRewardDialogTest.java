package vch.qqf.z_common_character.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.device2.ApiClient;
import app.sdk.core.model.CheckinConfig;
import app.util.ApiUrls;
import checkin.DialogManager;
import ad.AdTestSupport;
import localserver.LocalServerRule;
import vch.qqf.z_common_character.R;

/** The newcomer red packet of the check-in settings: its coins are shown, and it is offered until taken. */
@RunWith(RobolectricTestRunner.class)
public class QfqNewcomerRewardDialogTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    /** The check-in settings as the app loads them. */
    private static CheckinConfig loadSettings() throws InterruptedException {
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        DialogManager.getInstance().loadConfig(loaded::set, 0);
        AdTestSupport.await(() -> loaded.get() != null);
        assertEquals(Boolean.TRUE, loaded.get());
        return DialogManager.getInstance().getConfigLiveData().getValue();
    }

    @Test
    public void newcomerPacketIsOfferedWithItsCoinsUntilTaken() throws Exception {
        assertEquals("offered", 1, loadSettings().getFirstStatus());
        QfqNewcomerRewardDialog dialog = Robolectric.buildActivity(QfqNewcomerRewardDialog.class).setup().get();
        String content = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(content, content.startsWith("3500"));

        // taken, as the newcomer dialogs take it
        ApiClient.getInstance().post(ApiUrls.getDataApiUrl() + "api/hong-bao-withdraw/first-award", "{\"awardcount\":0}");
        assertEquals("taken", 0, loadSettings().getFirstStatus());
    }
}
