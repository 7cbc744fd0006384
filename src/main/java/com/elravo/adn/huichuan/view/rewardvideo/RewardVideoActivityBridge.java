/*
 * Builds and drives the reward ad page inside the host activity. onCreate reads the slot, ad,
 * listeners, close delay and bridge key from CacheUtils, picks a picture, end-card or plain video
 * view, and sets it as content. onResume then clears those cache entries, and onSaveInstanceState
 * writes them back so a recreated activity can read them again. Pause and resume pause and resume
 * the view's countdown; destroy pauses it and unregisters the bridge key from
 * SdkActivityImpManager. attachActivity must run before onCreate.
 */
package com.elravo.adn.huichuan.view.rewardvideo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ActivityUtils;
import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.adn.huichuan.constant.AdConstants;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.utils.cache.CacheUtils;
import com.elravo.adn.huichuan.utils.log.HcLog;
import com.elravo.adn.huichuan.view.rewardvideo.pic.RewardPicView;
import com.elravo.adn.huichuan.view.rewardvideo.view.HcRewardVideoView;
import com.elravo.adn.huichuan.view.rewardvideo.view.RewardVideoView;
import com.elravo.adn.huichuan.view.rewardvideo.view.BaseRewardVideoView;
import com.elravo.api.IActivityBridge;
import com.elravo.api.IDownloadConfirmListener;
import com.elravo.api.SdkActivityImpManager;
import com.elravo.sdk.business.config.server.constant.ServerTemplateType;

import java.lang.ref.WeakReference;

/**
 * 激励视频播放
 */
public class RewardVideoActivityBridge implements IActivityBridge {

    /**
     * When a result with this request code arrives through onActivityResult, the ad is closed.
     */
    public static final int REQUEST_CODE = 100;

    private static final String TAG = "HCRewardVideoActivity";

    private static final boolean DEBUG = ApiConfig.DEBUG;

    @Nullable
    private AdSlot adSlot;
    @Nullable
    private RewardVideoAdListener interactionListener;
    @Nullable
    private IDownloadConfirmListener downloadListener;
    @Nullable
    private AdData ad;
    private BaseRewardVideoView rewardView;
    private long closeDelayMillis;
    /**
     * Held weakly so this bridge does not keep the activity from being collected; getActivity
     * returns null after that.
     */
    private WeakReference<Activity> activityRef;
    @Nullable
    private String bridgeKey;

    @Nullable
    private Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * The overlay comes from the interaction listener; with no listener the views are built with
     * null.
     */
    @Nullable
    private View getOverlay() {
        if (interactionListener != null) {
            return interactionListener.getOverlayView();
        } else {
            return null;
        }
    }

    /**
     * Removes every key that RewardVideoAd and onSaveInstanceState put, so the shared cache no
     * longer holds the ad and listeners once the page has read them.
     */
    private void clearCacheData() {
        if (DEBUG) {
            HcLog.info(TAG, "【HC】【RewardVideo】HCRewardVideoActivity clearCacheData");
        }
        CacheUtils.remove(CacheKeys.AD_SLOT);
        CacheUtils.remove(CacheKeys.AD);
        CacheUtils.remove(CacheKeys.INTERACTION_LISTENER);
        CacheUtils.remove(CacheKeys.DOWNLOAD_LISTENER);
        CacheUtils.remove(CacheKeys.DELAY_SHOW_CLOSE);
        CacheUtils.remove(CacheKeys.BRIDGE);
    }

    private void applyWindowSettings() {
        Activity activity = getActivity();
        if (activity != null) {
            // Called from onCreate, onResume and every focus change, so the full-screen setting is
            // applied again each time the page comes back to the front.
            ScreenUtils.setFullScreen(activity.getWindow(), false);
        }
    }


    @Override
    public void attachActivity(Activity activity, Resources resources) {
        activityRef = new WeakReference<Activity>(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            // rewardView is only set when onCreate found both the slot and the ad.
            rewardView.closeAd();
        }
    }

    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        applyWindowSettings();

        ActivityUtils.setupActivity(activity);

        if (DEBUG) {
            HcLog.info(TAG, "【HC】【RewardVideo】showRewardVideoAd HCRewardVideoActivity onCreate");
        }
        // The cache is read here and cleared in the first onResume, so these reads see what
        // RewardVideoAd or the last onSaveInstanceState stored.
        bridgeKey = (String) CacheUtils.get(CacheKeys.BRIDGE);
        adSlot = (AdSlot) CacheUtils.get(CacheKeys.AD_SLOT);
        ad = (AdData) CacheUtils.get(CacheKeys.AD);
        // Without a slot or an ad there is nothing to show, so the activity finishes and
        // rewardView stays null, which is why the other callbacks check it.
        if (adSlot == null || ad == null) {
            activity.finish();
            return;
        }
        initRewardView(activity);
        activity.setContentView(rewardView);
    }

    @Override
    public void onDestroy() {
        if (DEBUG) {
            HcLog.info(TAG, "【HC】【RewardVideo】 HCRewardVideoActivity onDestroy");
        }
        if (rewardView != null) {
            rewardView.pauseCountDownOnBackground();
        }
        // Unregisters under the key read from the cache, which RewardVideoAd set to the same key
        // it registered the bridge with.
        SdkActivityImpManager.unRegister(bridgeKey);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the user cannot leave the ad with the back key, and the host
        // activity then skips its default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onDetachedFromWindow() {
    }

    @Override
    public void onPause() {
        if (DEBUG) {
            HcLog.info(TAG, "【HC】【RewardVideo】HCRewardVideoActivity onPause");
        }
        if (rewardView != null) {
            rewardView.pauseCountDown();
        }
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        applyWindowSettings();

        if (DEBUG) {
            HcLog.info(TAG, "【HC】【RewardVideo】HCRewardVideoActivity onResume");
        }
        if (rewardView != null) {
            rewardView.resumeCountDown();
        }
        // Runs after onCreate has read the cache, so the entries are no longer needed here;
        // onSaveInstanceState puts them back if the activity may be recreated.
        clearCacheData();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (DEBUG) {
            HcLog.info(TAG, "【HC】【RewardVideo】HCRewardVideoActivity onSaveInstanceState");
        }
        // Writes the fields back under the keys onCreate reads, so a recreated activity finds the
        // same ad, listeners, delay and key.
        CacheUtils.put(CacheKeys.AD_SLOT, adSlot);
        CacheUtils.put(CacheKeys.AD, ad);
        CacheUtils.put(CacheKeys.INTERACTION_LISTENER, interactionListener);
        CacheUtils.put(CacheKeys.DELAY_SHOW_CLOSE, closeDelayMillis);
        CacheUtils.put(CacheKeys.DOWNLOAD_LISTENER, downloadListener);
        CacheUtils.put(CacheKeys.BRIDGE, bridgeKey);
    }

    @Override
    public void onStart() {
    }

    /** The activity finishes on its own; the page has nothing to do then. */
    @Override
    public void finish() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onUserLeaveHint() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        applyWindowSettings();
    }


    /**
     * Reached from RewardVideoAd.toggleCloseButton; until onCreate builds the view it does
     * nothing.
     */
    public void setCloseButtonVisible(boolean visible) {
        if (rewardView != null) {
            rewardView.setFloatingWidgetVisible(visible);
        }
    }

    private void initRewardView(Activity activity) {
        downloadListener = (IDownloadConfirmListener) CacheUtils.get(CacheKeys.DOWNLOAD_LISTENER);
        interactionListener = (RewardVideoAdListener) CacheUtils.get(CacheKeys.INTERACTION_LISTENER);
        Object delayShowClose = CacheUtils.get(CacheKeys.DELAY_SHOW_CLOSE);
        // Falls back to the static delay RewardVideoAd set when the cached value is missing or not
        // a Long.
        if (delayShowClose instanceof Long) {
            closeDelayMillis = (long) delayShowClose;
        } else {
            closeDelayMillis = CacheUtils.delayShowClose;
        }
        int imgType = adSlot.getTemplateType();
        // Picture ads are checked first, so a picture ad uses RewardPicView even with the end-card
        // template; otherwise the end-card template gets HcRewardVideoView and every other
        // template gets RewardVideoView.
        if (AdConstants.isPicAd(adSlot, ad.adId)) {
            rewardView = new RewardPicView(activity, ad, adSlot, getOverlay());
        } else if (imgType == ServerTemplateType.REWARD_END_CARD) {
            rewardView = new HcRewardVideoView(activity, ad, adSlot, getOverlay());
        } else {
            rewardView = new RewardVideoView(activity, ad, adSlot, getOverlay());
        }
        // Listeners and the close delay are handed over after the view is built and before
        // onCreate sets it as content.
        rewardView.setRewardAdInteractionListener(interactionListener);
        rewardView.setCustomDownLoadListener(downloadListener);
        rewardView.setData(closeDelayMillis);
    }
}
