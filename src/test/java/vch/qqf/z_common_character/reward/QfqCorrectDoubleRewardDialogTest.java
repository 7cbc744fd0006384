package vch.qqf.z_common_character.reward;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.AdTestSupport;
import app.device2.ApiClient;
import app.reward.WithdrawRewardHelper;
import app.util.ApiUrls;
import localserver.LocalServer;
import vch.qqf.z_common_character.R;
import vch.qqf.z_common_character.model.CorrectRewardModel;

/** The quiz's interval red packet, doubled through its reward video: a shown packet's code pays once, no other code pays. */
@RunWith(RobolectricTestRunner.class)
public class QfqCorrectDoubleRewardDialogTest {
    private Activity host;
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        server = AdTestSupport.start(host);
    }

    @After
    public void tearDown() {
        AdTestSupport.stop(server);
    }

    /** The packet's code as the quiz page gets it, shown after the interval's right answers. */
    private static String shownPacketCode() throws Exception {
        String[][] answers = {{"q1", "足"}, {"q2", "马"}, {"q3", "兔"}};
        for (String[] answer : answers) {
            ApiClient.getInstance().post(ApiUrls.getDataApiUrl() + "Question/ChineseAnswer/answer",
                    new JSONObject().put("id", answer[0]).put("answer", answer[1]).toString());
        }
        JSONObject packet = new JSONObject(ApiClient.getInstance().get(
                ApiUrls.getDataApiUrl() + "Question/ChineseAnswer/occurrence-of-video-interval-hongbao", null))
                .getJSONObject("data");
        assertTrue(packet.toString(), packet.getBoolean("show"));
        return packet.getString("encryptCode");
    }

    /** Takes the packet with the double button and its reward video; what the dialog reports on closing. */
    private Object take(String encryptCode) throws Exception {
        CorrectRewardModel model = new CorrectRewardModel();
        model.rewardCoin = 60;
        model.rewardAdCode = "reward";
        model.encryptCode = encryptCode;
        List<Object> results = new ArrayList<>();
        WithdrawRewardHelper.addListener(QfqCorrectDoubleRewardDialog.class.getSimpleName(), results::add);
        QfqCorrectDoubleRewardDialog.start(host, model);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        QfqCorrectDoubleRewardDialog dialog = Robolectric.buildActivity(QfqCorrectDoubleRewardDialog.class, intent).setup().get();
        dialog.findViewById(R.id.rl_receive_double).performClick();
        ViewGroup decor = (ViewGroup) dialog.getWindow().getDecorView();
        await(() -> decor.findViewWithTag("close") != null);
        View close = decor.findViewWithTag("close");
        assertNotNull("the reward video shows", close);
        close.performClick();
        await(() -> !results.isEmpty());
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void aShownPacketsCodePaysOnceAndNoOtherCodePays() throws Exception {
        String code = shownPacketCode();
        assertEquals("the packet's coins and their double", 120, take(code));
        Object again = take(code);
        assertTrue("taken again: " + again, again instanceof String);
        Object madeUp = take("made-up-code");
        assertTrue("a code never issued: " + madeUp, madeUp instanceof String);
    }
}
