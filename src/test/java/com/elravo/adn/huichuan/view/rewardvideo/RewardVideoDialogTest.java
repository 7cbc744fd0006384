package com.elravo.adn.huichuan.view.rewardvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.elravo.adn.huichuan.view.rewardvideo.dialog.RewardVideoDialog;
import com.elravo.api.GlobalConfig;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.ResourceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Closing a reward video early asks first: keep watching, or leave without the reward. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoDialogTest {

    private final List<String> events = new ArrayList<>();
    private Activity activity;

    private final RewardVideoDialog.RewardVideoCloseListener listener = new RewardVideoDialog.RewardVideoCloseListener() {
        @Override
        public void onContinueVideo() {
            events.add("continue");
        }

        @Override
        public void onCancel() {
            events.add("leave");
        }
    };

    @Before
    public void setUp() {
        AdEngine.init(RuntimeEnvironment.getApplication(), GlobalConfig.newBuilder().build(), null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void click(Dialog dialog, String id) {
        dialog.findViewById(ResourceUtil.getIdRes(id)).performClick();
    }

    @Test
    public void leavingEndsTheVideo() {
        RewardVideoDialog.showCloseDialog(activity, 10, listener);
        Dialog dialog = ShadowDialog.getLatestDialog();

        click(dialog, "noah_dialog_rewardvideo_btn_close");

        assertFalse(dialog.isShowing());
        assertEquals("[leave]", events.toString());
    }

    @Test
    public void keepWatchingAndBackBothResume() {
        RewardVideoDialog.showCloseDialog(activity, 0, listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Reward earned",
                ((TextView) dialog.findViewById(ResourceUtil.getIdRes("noah_continue_message"))).getText().toString());

        click(dialog, "noah_dialog_rewardvideo_btn_continue");
        RewardVideoDialog.showCloseDialog(activity, 5, listener);
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertEquals("[continue, continue]", events.toString());
    }
}
