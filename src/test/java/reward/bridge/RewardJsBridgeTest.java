package reward.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.reward.WithdrawRewardHelper;
import vch.qqf.z_common_character.reward.QfqCorrectDoubleRewardDialog;

@RunWith(RobolectricTestRunner.class)
public class RewardJsBridgeTest {

    @Test
    public void eachDoubleRewardMessageCallsBackItsOwnPageCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        RewardJsBridge bridge = new RewardJsBridge(activity) {
            @Override
            public void callJs(String js) {
                calls.add(js);
            }
        };
        String key = QfqCorrectDoubleRewardDialog.class.getSimpleName();

        bridge.showCorrectDoubleReward("{}", "firstDone");
        WithdrawRewardHelper.notifyListeners(key, "first");
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        bridge.showCorrectDoubleReward("{}", "secondDone");
        WithdrawRewardHelper.notifyListeners(key, "second");
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[javascript:DRQFQ.firstDone(), javascript:DRQFQ.secondDone()]", calls.toString());
    }
}
