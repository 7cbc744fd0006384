package app.ads.sdk.core.webbrowser.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.ads.sdk.core.data.model.FeedAdInfo;
import decode.StringDecoder;
import vch.qqf.image.R;

/** The reward pop-up of the web pages: shows the reward texts and closes by itself on its countdown. */
@RunWith(RobolectricTestRunner.class)
public class VideoRewardDialogTest {

    @Test
    public void showsTheRewardAndClosesOnItsCountdown() {
        FeedAdInfo info = new FeedAdInfo();
        info.text1 = "恭喜获得奖励";
        info.text2 = "看视频再领一份";
        info.adConfig = new FeedAdInfo.AdConfig2();
        info.adConfig.time = 100;
        // the same extra name the screen reads
        Intent intent = new Intent().putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);

        ActivityController<VideoRewardDialog> controller = Robolectric.buildActivity(VideoRewardDialog.class, intent).setup();
        VideoRewardDialog screen = controller.get();
        assertEquals("恭喜获得奖励", ((TextView) screen.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertEquals("看视频再领一份", ((TextView) screen.findViewById(R.id.qfq_pull_dialog_tip_tv)).getText().toString());

        assertFalse("open after start", screen.isFinishing());
        ShadowLooper.idleMainLooper(101, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutRewardInfoItClosesAtOnce() {
        VideoRewardDialog screen = Robolectric.buildActivity(VideoRewardDialog.class, new Intent()).setup().get();
        assertTrue(screen.isFinishing());
    }
}
