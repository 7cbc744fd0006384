/*
 * Configures the reward video view for a variant with its own layout, a hidden sound switch and no
 * feedback reporting. checkPlayable validates the ad data and, on success, starts setup. It sets
 * the reward time, then loads the first frame and the video from the app info's videoUrl, with
 * orientation taken from adStyle. onFinish additionally reports the video play as complete.
 */
package com.elravo.adn.huichuan.view.rewardvideo.pic;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.constant.AdConstants;
import com.elravo.adn.huichuan.constant.ErrorCode;
import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.utils.log.HcLog;
import com.elravo.adn.huichuan.view.rewardvideo.view.HcRewardVideoView;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.StringUtils2;

public class RewardPicView extends HcRewardVideoView {
    
    private final static String LOG_TAG = "HCRewardPicView";
    
    public RewardPicView(Context context, @NonNull AdData adData, @NonNull AdSlot adSlot, @Nullable View adContainer) {
        super(context, adData, adSlot, adContainer);
    }
    
    /**
     * Returns null when the ad is playable. It returns AD_DATA_INCOMPLETE for a null adData, a
     * null appInfo or an empty videoUrl. All checks come before any setup, so a failing ad changes
     * nothing.
     */
    @Nullable
    @Override
    public ErrorCode checkPlayable(AdData adData) {
        if (adData == null) {
            return ErrorCode.AD_DATA_INCOMPLETE;
        }

        String adStyle = adData.adStyle;
        if (ApiConfig.logEnabled) {
            HcLog.debug(LOG_TAG, "【HC】【HCRewardPicView】adStyle = " + adStyle + ",styleName = " + AdConstants.getStyleName(adStyle));
        }
        
        AdAppInfo appInfo = adData.appInfo;
        if (appInfo == null) {
            return ErrorCode.AD_DATA_INCOMPLETE;
        }

        String videoUrl = appInfo.videoUrl;
        if (StringUtils2.isEmpty(videoUrl)) {
            return ErrorCode.AD_DATA_INCOMPLETE;
        }

        // Reached only after every check passes. The first frame and the video both use videoUrl
        // with the same orientation.
        setRewardTime(getRewardAdRewardTimeMs());

        boolean isHorizontal = AdConstants.isHorizontalStyle(adData.adStyle);
        
        loadFirstFrame(appInfo.videoUrl, isHorizontal);
        setupVideo(videoUrl, isHorizontal);
        
        return null;
    }
    
    @Override
    public void setSoundSwitchButtonVisible(boolean visible) {
        // Ignores the argument and always hides the button.
        soundSwitchButton.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId(Context context) {
        return ResourceUtil.getLayoutId("noah_adn_rewardpic_layout");
    }
    
    @Override
    public boolean loadRewardActions() {
        return true;
    }
    
    @Override
    public void reportFeedback(int reason) {
        return;
    }
    
    @Override
    public void onFinish() {
        // super runs first, then the play is marked complete, so this finish also counts as the
        // video finishing.
        super.onFinish();
        onVideoPlayComplete();
    }
    
}
