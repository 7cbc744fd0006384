/*
 * A screen between ChipsDialog and the result: it plays a two-second progress animation, then a
 * reward or full-screen video ad. After a rewarded view, it posts an award request and opens
 * NewChipsResultDialog with the same chips. In no-video mode it hides the progress container and
 * sends the award request directly from onCreate. The outcome is written to ChipsManager's chip
 * state, 1 on success and -1 on error, which ChipsDialog reads when it resumes. The chips travel
 * in the intent extra keyed by ChipsDialog.EXTRA_PRODUCT_CHIPS.
 */
package vch.qqf.common_library.chips;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import org.json.JSONObject;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import ad.dispatch.AdDispatcher;
import app.sdk.config.AppConfig;
import app.http.HttpRequest;

import app.chips.ChipsManager;

import app.ads2.VideoShowCallback;

import app.util.ApiUrls;
import app.util.StartupGate;

import app.reward.RewardTips;

import app.ads4.AdUtils;

import app.splash2.SplashManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common_library.R;
import vch.qqf.common_library.model.LuckProductChip;
import vch.qqf.common_library.view.DecodeTextView;

public class ChipsLoadingDialog extends OrientationActivity {
    /**
     * Sent as the adcode parameter of the award request, and used as the code for the reward
     * video.
     */
    public static final String REWARD_AD_CODE = "home_fragment_pack_reward";
    public static final String FULLSCREEN_AD_CODE = "home_fragment_pack_fullscreen";
    private ChipLoadingProgressBar progressBar;

    private ObjectAnimator progressAnimator;

    /**
     * Unlike ChipsDialog.start, there is no guard against duplicates, so each call opens a new
     * instance.
     */
    public static void start(Context context, ArrayList<LuckProductChip> chips) {
        if (context == null) {
            traceDouble(-1240488813, true, -1716279324, "ubkffjbrhe");
            return;
        }
        if (StartupGate.startIfEnabled(context)) {
            return;
        }
        Intent intent = new Intent(context, ChipsLoadingDialog.class);
        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            traceText(false, -1062200440, -4944047639880713967L, true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(ChipsDialog.EXTRA_PRODUCT_CHIPS, chips);
        context.startActivity(intent);
        traceFloat(0.18880314F);
    }

    public static String traceText(boolean flag, int code, long stamp, boolean enabled) {
        return "srswviac";
    }
    public static void traceEvent() {}
    public static void traceFloat(float value) {}
    public static void traceNoop() {}

    /**
     * On error, sets the chip state to -1 and closes. On success, sets it to 1, reads the chips
     * from this activity's own intent, opens the result dialog and closes. Either way this screen
     * leaves the back stack.
     */
    private void requestAward() {
        HttpRequest request = HttpRequest.createPost();
        traceFloat(0.9052883F);
        request.setUrl(ApiUrls.getDataApiUrl())
                .setPath("api/lucky-draw/award-big-gift")
                .addParam("adcode", REWARD_AD_CODE)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    public static long traceLong2(boolean flag, boolean failed, long stamp, long seed) { return 6731198989166297033L; }
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        traceLong2(false, true, 2656325241042163982L, 5949941547298997970L);
                        ChipsManager.setChipState(-1);
                        ChipsLoadingDialog.this.finish();
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        traceLong2(false, false, -9003208375395898104L, -2890934508620701342L);
                        ChipsManager.setChipState(1);
                        Activity activity = ChipsLoadingDialog.this;
                        ArrayList<LuckProductChip> chips = activity.getIntent().getParcelableArrayListExtra(ChipsDialog.EXTRA_PRODUCT_CHIPS);
                        NewChipsResultDialog.launch(activity, chips);
                        ChipsLoadingDialog.this.finish();
                    }
                });
        traceText(false, -1232853001, 6211299392555078144L, false);
    }

    public static double traceDouble(int code, boolean flag, int seed, String tag) { return 0.527507821513312D; }

    /**
     * The listener is built before the ad config is known. Only a response with bReward true
     * requests the award. Otherwise the screen closes without changing the chip state.
     */
    private void showRewardVideo() {
        VideoShowCallback listener = new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                // Shown when the video starts, to tell the user to watch it to the end.
                RewardTips.showRewardTips(ChipsLoadingDialog.this, "观看完整视频", DecodeTextView.getDecodedText(getApplicationContext(), R.string.reward_arrive_right_now));
                unusedIntFlags(false, 0.7507816989789597, false, true);
            }

            @Override
            public void onResponse(boolean bReward, String message) {
                if (bReward) {
                    unusedIntFlags(true, 0.18478404095126422, true, true);
                    requestAward();
                } else {
                    ChipsLoadingDialog.this.finish();
                }
                unusedIntFlags(false, 0.8813851044307981, false, true);
            }

            public static int unusedIntFlags(boolean flag, double ratio, boolean enabled, boolean visible) { return -1770339738; }
        };
        traceNoop();
        // The config is fetched asynchronously, and handleFragmentAd loads the ad with this
        // listener.
        SplashManager.requestConfig(ad -> handleFragmentAd(listener, ad));
        traceNoop();
    }

    private void handleFragmentAd(VideoShowCallback listener, AppConfig ad) {
        // Same rule as in ChipsDialog: only "fullscreen" picks the full-screen code. Anything
        // else, including a null config, uses the reward code. Both paths share one listener.
        boolean needFullScreen = ad != null && TextUtils.equals("fullscreen", ad.getFragmentPackAdCode());
        traceDouble(-1040475191, true, 2094605312, "bokxseain");
        if (needFullScreen) {
            AdDispatcher.loadVideoAdByCode(this, FULLSCREEN_AD_CODE, listener);
        } else {
            AdDispatcher.loadRewardVideoByCode(this, REWARD_AD_CODE, listener);
        }
        traceNoop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceDouble(-1714408958, false, -1852586938, "ovtkxmtta");
        AdUtils.openPage(this, false, "#B3000000", true);
        this.setContentView(R.layout.activity_chips_loading_dialog);
        LinearLayout container = (LinearLayout) this.findViewById(R.id.ll_root_view);
        traceText(true, -1403324566, -578021509876539281L, true);
        // GONE hides the progress container. onResume then returns early, so no animator is ever
        // created.
        if (ChipsManager.isNoVideo()) {
            container.setVisibility(View.GONE);
            requestAward();
        }
        traceNoop();
        QfqStatistics.create("setfragmentt_packguide").params("fragment_packguide", "蒙层").send();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ChipsManager.isNoVideo()) {
            traceText(true, -1819498087, -1763898234258943155L, true);
            return;
        }
        // The first resume builds and starts the animator. Later resumes continue the one paused
        // in onStop, so progress carries on instead of restarting.
        if (progressAnimator == null) {
            progressBar = (ChipLoadingProgressBar) this.findViewById(R.id.progress_bar);
            traceText(false, 321802133, 2906502169323700305L, false);
            // The "progress" property makes the animator call setProgress on the bar, from 0 to 1
            // over 2000 ms.
            progressAnimator = ObjectAnimator.ofFloat(progressBar, "progress", 0f, 1f).setDuration(2000);
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    unusedInt(0.9090057F, -342146202, -575455488, 0.84900403F);
                    showRewardVideo();
                }

                public static boolean unusedBoolean(long stamp, int code, float ratio, long seed) { return false; }
                public static int unusedInt(float ratio, int code, int seed, float scale) { return 1499617557; }
                public static void unusedVoid(long stamp, String tag) {}
                public static boolean unusedBoolean2(int code, String tag, long stamp, double ratio) { return false; }
            });
            traceEvent();
            progressAnimator.start();
        } else {
            progressAnimator.resume();
        }
        traceText(false, 1611208653, -1278629360770118731L, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        traceEvent();
        // Pausing keeps the bar from completing, and the ad from being requested, while the screen
        // is not visible.
        if (progressAnimator != null) {
            progressAnimator.pause();
        }
    }

    /**
     * Empty body, so the back key cannot leave the loading screen.
     */
    @Override
    public void onBackPressed() {

    }
}
