/*
 * Runs an abstract full-screen red-packet dialog that scales the packet in and leaves the
 * open-button action to subclasses. Subclasses call its helpers: requestReward loads a reward
 * video by code and records the code and the encrypted cpm. showFloatPacketAd loads a feed ad
 * titled from the stored reward response, and showMultipleReward opens the result dialog. The
 * intent flag in showRewardResult decides whether withdraw data is refreshed first. Every finish
 * runs the subclass releaseResources, and closing may request config to show an interaction ad.
 */
package vch.qqf.common_library.reward;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import ad.dispatch.AdDispatcher;
import app.sdk.config.AppConfig;
import app.sdk.core.model.ApiResponse;
import app.sdk.core.model.MultipleCoinInfo;
import app.sdk.core.model.MultipleRewardInfo;
import app.sdk.widget.FeedAdView;

import app.ads2.ActionCallback;
import app.ads2.DialogAdConfig;
import app.ads2.VideoCallback;
import app.ads2.VideoShowCodeCallback;
import app.ads2.VideoShowCallback;

import app.util.ConfigManager;

import app.reward.WithdrawRewardHelper;

import app.ads4.AdUtils;

import checkin.DialogManager;

import app.splash2.SplashManager;

import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.model.RewardResult;
import vch.qqf.common_library.view.DecodeTextView;

public abstract class QfqBasePackageDialog extends OrientationActivity {

    /**
     * Set only in onVideoShow, so it stays null until a reward video has actually shown.
     */
    public String encryptedCpm;
    /**
     * Recorded by requestReward and later copied into the RewardResult built by
     * showMultipleReward; it is null if no request was made.
     */
    private String codeId;
    /**
     * True from a requestReward call until its onResponse arrives; further calls in that window
     * return without loading anything.
     */
    private boolean requesting;
    public View rootView;
    private ScaleAnimation scaleAnimation;
    /**
     * Read from the intent extra keyed by this class's simple name, defaulting to true when
     * absent.
     */
    private boolean showRewardResult;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdUtils.openPage(this, false, "#B3000000", true);
        setContentView(R.layout.view_qfq_float_packet_dialog);
        rootView = findViewById(R.id.root);

        ImageView ivOpen = findViewById(R.id.iv_open);
        QfqFunctionUtil.setClickEvent(ivOpen, this::onOpenClicked);
        // The auto-open branch leaves rootView GONE, which requestReward later uses to tell that
        // nothing visible remains.
        if (AdUtils.isPrivacyAccepted() || TextUtils.equals("0", AdUtils.getSessionKey())) {
            startScaleAnimation();
        } else {
            // Skip the animation and open the packet right away
            rootView.setVisibility(View.GONE);
            ivOpen.callOnClick();
        }

        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this::onCloseClicked);
        // 延时 2S 显示关闭按钮
        ivClose.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 2000);
        showRewardResult = getIntent().getBooleanExtra(QfqBasePackageDialog.class.getSimpleName(), true);
    }

    private void startScaleAnimation() {
        // Grows from zero to full size around the view's centre over 400 ms, and fill-after keeps
        // the final full-size frame.
        scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(400);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        rootView.startAnimation(scaleAnimation);
    }

    public abstract void onOpenClicked();

    public void requestReward(String codeId, VideoCallback callback) {
        if (requesting) {
            return;
        }
        requesting = true;
        this.codeId = codeId;
        AdDispatcher.loadRewardVideoByCode(this, codeId, new VideoShowCodeCallback() {
            @Override
            public void onResponse(boolean returned, String code) {
                requesting = false;
                if (callback != null) {
                    callback.onResponse(returned, code);
                }
                // When the packet was auto-opened and no video came back, the screen shows
                // nothing, so the activity closes itself.
                if (!returned && rootView.getVisibility() == View.GONE) {
                    finish();
                }
            }

            @Override
            public void onVideoShow(String cpm) {
                encryptedCpm = QfqAESUtil.encrypt(cpm);
                // Only callbacks that also implement VideoShowCallback are told the video
                // appeared.
                if (callback instanceof VideoShowCallback) {
                    ((VideoShowCallback) callback).onVideoShow();
                }
            }
        });
    }

    public void showFloatPacketAd(String codeId, int timeS, ActionCallback feedListener) {
        if (showRewardResult) {
            WithdrawRewardHelper.refreshWithdraw();
        }
        DialogAdConfig feedItem = new DialogAdConfig().setExtra(codeId).setLevel(0)
                .setChannel("inherit").setAutoPlay(true).setDuration(timeS)
                .setDescription(DecodeTextView.getDecodedText(this, R.string.common_coin));
        ApiResponse response = DialogManager.getInstance().getRewardResponse();
        String result = null;
        if (response != null && response.ext != null) {
            // With coin 1200 and cash 0.12 the title becomes "1200≈0.12" followed by the decoded
            // currency text.
            result = QfqStringUtil.format("%d≈%.2f%s", response.ext.getCoin(),
                    response.ext.getCash(), DecodeTextView.getDecodedText(this, R.string.common_yuan));
        }
        // Without a stored response or its ext data, the feed item keeps its default title.
        if (!TextUtils.isEmpty(result)) {
            feedItem.setTitle(result);
        }
        AdDispatcher.loadAdWithCallback(this, "float_packet", feedItem, feedListener);
    }

    /**
     * Back is swallowed, so the user can only leave through the close button that appears after
     * the delay.
     */
    @Override
    public void onBackPressed() {

    }

    private void onCloseClicked(View view) {
        showInteractionThenFinish();
    }

    private void showInteractionThenFinish() {
        // The config request is made only for channels the ConfigManager reports as not valid, and
        // finish runs without waiting for it.
        if (!ConfigManager.getInstance().isValidChannel()) {
            SplashManager.requestConfig(this::handleInteraction);
        }
        finish();
    }

    /**
     * Shows nothing unless config asks for an interaction after close. It is suppressed when the
     * hide-after-signing rule holds and the award flag is set. Otherwise it picks a full-screen
     * video or an interaction ad.
     */
    private void handleInteraction(AppConfig config) {
        if (config != null && config.isShowInteractionAfterDialogClose()) {
            if (ConfigManager.getInstance().isHideInteractionAfterSigning(config) &&
                    WithdrawRewardHelper.isAwardFlag()) {
                return;
            }
            if (config.isShowFullScreenInstead()) {
                AdDispatcher.loadVideoAdByCode(this, "red_bag_newinteraction", null);
            } else {
                AdDispatcher.loadAdDispatch(this, 0, "red_bag_interaction", false);
            }
        }
    }

    public boolean showMultipleReward(@NonNull MultipleRewardInfo data, String adCode,
                                      WithdrawRewardHelper.ResultListener listener) {
        // Returns false without side effects when there is no multiple info, so the caller can
        // fall back.
        if (data.multiple != null) {
            if (showRewardResult) {
                WithdrawRewardHelper.refreshWithdraw();
            }
            String tag = QfqRewardResultDialog.class.getSimpleName();
            WithdrawRewardHelper.addListener(tag, listener);
            int coin = data.coin;
            MultipleCoinInfo multipleAfterEntity = data.multipleAfterEntity;
            // For example, coin 100 with totalCoin 300 yields 300, while totalCoin 0 keeps 100.
            if (multipleAfterEntity != null && multipleAfterEntity.totalCoin > 0) {
                coin = multipleAfterEntity.totalCoin;
            }
            RewardResult result = new RewardResult(coin, codeId, adCode, data.multiple.multipleCode);
            QfqRewardResultDialog.start(this, result);
            return true;
        }
        return false;
    }

    @Override
    public void finish() {
        // Subclass cleanup runs first. The null checks cover a finish before the layout was set
        // and the auto-open path, which never creates scaleAnimation.
        releaseResources();
        if (rootView != null) {
            rootView.clearAnimation();
        }
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        super.finish();
    }

    public void setFeedText(String codeId) {
        FeedAdView feedView = findViewById(R.id.feed_view);
        feedView.setAdCode(codeId);
    }

    /**
     * Called from every finish, so implementations must tolerate running before their own
     * resources were created.
     */
    public abstract void releaseResources();
}
