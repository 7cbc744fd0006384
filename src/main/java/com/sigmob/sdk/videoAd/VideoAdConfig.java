/*
 * Holds the playback and layout settings for one video ad, built from a BaseAdUnit by create.
 * create first applies material-derived values and dialog texts, then overrides defaults from the
 * unit's RvAdSetting when present. Each setter keeps its own range rules, so rejected values leave
 * the field defaults in place. The playback callbacks only check that a context was passed.
 * Helpers turn the stored skip percent and end time into millisecond values against a given video
 * duration.
 */
package com.sigmob.sdk.videoAd;

import android.content.Context;

import com.czhj.sdk.common.utils.Preconditions;
import com.czhj.wire.Wire;
import com.sigmob.sdk.base.LocalizedText;
import com.sigmob.sdk.base.SdkConfig;
import com.sigmob.sdk.base.common.BaseAdConfig;
import com.sigmob.sdk.base.common.CreativeType;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.config.SigmobDialogSetting;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.sdk.base.models.rtb.RvAdSetting;
import com.sigmob.sdk.base.views.CreativeResource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoAdConfig extends BaseAdConfig implements Serializable {

    public static final long serialVersionUID = 2L;

    /**
     * Position codes for the end-card close button and the sound toggle; their setters accept only
     * 1 to 4, so any other value keeps these defaults.
     */
    public int closePosition = 3;
    public int soundPosition = 4;
    public float videoFinish = 1.0F;
    /**
     * setSeekPosition ignores 0, so a zero from the material keeps -1000.
     */
    public int seekPosition = -1000;
    /**
     * Kept within 0 to 100 by setSkipPercent and read by calculateSkipTime as a fraction of the
     * duration.
     */
    public int skipPercent = 100;
    public boolean autoRemoveVideoView = false;
    public EndCard endCard;
    public EndCard secondaryEndCard;
    private boolean isMuted;
    /**
     * In seconds; 0 means getVideoDurationLimit applies no cap.
     */
    private int endTime;
    private int closeOffset;
    /**
     * Stays -1 unless create finds an RvAdSetting; stored without range checks.
     */
    private int skipSeconds = -1;
    private boolean enableExitOnVideoClose = true;
    private DialogConfig dialogConfig = null;
    private final List<ProgressListener> progressListeners = new ArrayList<>();

    public boolean rewardedVideo = false;

    /**
     * Instances come only from create.
     */
    private VideoAdConfig() {
    }

    private void setRewardedVideo(final boolean rewardedVideo) {
        this.rewardedVideo = rewardedVideo;
    }


    public static VideoAdConfig create(final BaseAdUnit baseAdUnit) {
        VideoAdConfig config = new VideoAdConfig();
        // Ad type 1 marks the ad as rewarded.
        config.setRewardedVideo(baseAdUnit.getAd_type() == 1);
        config.setSeekPosition(baseAdUnit.getMaterial().video_reciprocal_millisecond.intValue());
        // Auto-removal of the video view is on for every creative type except transparent-HTML
        // video.
        config.setAutoRemoveVideoView(baseAdUnit.getMaterial().creative_type.intValue() != CreativeType.CreativeTypeVideo_transparent_html.getValue());
        RvAdSetting rvAdSetting = baseAdUnit.getRvAdSetting();
        SigmobDialogSetting sigmobDialogSetting = SdkConfig.getInstance().getDialogSetting();
        // The SDK-wide dialog setting wins when present, with absent fields read as empty strings
        // through Wire.get; otherwise all four texts come from LocalizedText.
        if (sigmobDialogSetting != null) {
            DialogConfig dialogConfig = new DialogConfig(Wire.get(sigmobDialogSetting.title, ""), Wire.get(sigmobDialogSetting.body_text, ""), Wire.get(sigmobDialogSetting.cancel_button_text, ""), Wire.get(sigmobDialogSetting.close_button_text, ""));
            config.setDialogConfig(dialogConfig);
        } else {
            DialogConfig dialogConfig = new DialogConfig(LocalizedText.getDialogTitle(), LocalizedText.getDialogBody(), LocalizedText.getDialogCancelText(), LocalizedText.getDialogCloseText());
            config.setDialogConfig(dialogConfig);
        }

        // Without an RvAdSetting the field defaults stand; positions out of 1 to 4 are dropped by
        // their setters rather than stored.
        if (null != rvAdSetting) {
            config.setEnableExitOnVideoClose(rvAdSetting.enable_exit_on_video_close);
            config.setSkipPercent(rvAdSetting.skip_percent.intValue());
            config.setSkipSeconds(rvAdSetting.skip_seconds);
            config.setClosePosition(rvAdSetting.endcard_close_position.intValue());
            // The video close position from the setting is stored as skipPosition.
            config.setSkipPosition(rvAdSetting.video_close_position.intValue());
            config.setSoundPosition(rvAdSetting.mute_postion.intValue());
            config.setVideoFinish(rvAdSetting.finished.floatValue());
            config.setEndTime(rvAdSetting.end_time);
        }

        config.setCreativeEndCard(baseAdUnit);
        return config;
    }

    /**
     * Returns null for a null unit; otherwise wraps the unit's resource path in a 720x1024
     * creative resource, placed in a 768x1024 end card with the landing page and deeplink.
     */
    public static EndCard buildEndCard(final BaseAdUnit baseAdUnit) {
        EndCard endCard = null;
        if (baseAdUnit != null) {
            MaterialMeta materialMeta = baseAdUnit.getMaterial();
            // click type 2 is handled as an image click, anything else through JavaScript
            CreativeResource.ClickType clickType = materialMeta.click_type.intValue() == 2 ? CreativeResource.ClickType.IMAGE : CreativeResource.ClickType.JAVASCRIPT;
            String resourcePath = baseAdUnit.resourcePath();

            CreativeResource.ResourceType endCardResourceType = baseAdUnit.getCreativeResourceType();
            CreativeResource endCardView = new CreativeResource(resourcePath, endCardResourceType, clickType, 720, 1024);
            endCard = new EndCard(768, 1024, baseAdUnit.getInteractionType(), materialMeta.landing_page, materialMeta.deeplink_url, endCardView);
        }
        return endCard;
    }

    public void setVideoFinish(final float videoFinish) {
        this.videoFinish = videoFinish;
    }

    /**
     * This and the other playback callbacks do nothing beyond the context check.
     */
    public void onProgress(final Context context, final int contentPlayHead) {
        Preconditions.NoThrow.checkNotNull(context, "context cannot be null");
    }

    public void onVideoStart(final Context context, final int currentPostion, final int duration, final BaseAdUnit baseAdUnit) {
        Preconditions.NoThrow.checkNotNull(context, "context cannot be null");
    }


    @Override
    public void onVideoEnd(final Context context, final int progress, final BaseAdUnit baseAdUnit) {
        Preconditions.NoThrow.checkNotNull(context, "context cannot be null");
    }

    public void setDialogConfig(DialogConfig dialogConfig) {
        this.dialogConfig = dialogConfig;
    }

    @Override
    public void setDspCreativeId(String dspCreativeId) {
        this.dspCreativeId = dspCreativeId;
    }

    public void setEnableExitOnVideoClose(boolean enableExitOnVideoClose) {
        this.enableExitOnVideoClose = enableExitOnVideoClose;
    }

    public void onVideoStateChange(final boolean isShowForce, final int progress, final int maxProgress, final BaseAdUnit baseAdUnit) {
    }


    // end time is given in seconds; the duration is capped by it when it is set and not longer
    public int getVideoDurationLimit(final int videoDuration) {
        int endTime = this.endTime;
        if (endTime != 0 && endTime * 1000 <= videoDuration) {
            return endTime * 1000;
        }

        return videoDuration;
    }


    @Override
    public String getDspCreativeId() {
        return this.dspCreativeId;
    }

    public void onProgressTick(final Context context, final int progress) {
        Preconditions.NoThrow.checkNotNull(context, "context cannot be null");

    }


    public void onVideoClose(final Context context, final int progress, final int maxProgress, final BaseAdUnit baseAdUnit) {
        Preconditions.NoThrow.checkNotNull(context, "context cannot be null");

    }


    @Override
    public void onVideoPause(final Context context, final int progress, final BaseAdUnit baseAdUnit) {
        Preconditions.NoThrow.checkNotNull(context, "context cannot be null");
    }

    public void setAutoRemoveVideoView(final boolean isAutoRemoveVideoView) {
        this.autoRemoveVideoView = isAutoRemoveVideoView;
    }

    public void setEndTime(final int endTime) {
        this.endTime = endTime;
    }


    public void onVideoResume(final Context context, final int progress, final int maxProgress, final BaseAdUnit baseAdUnit) {
        Preconditions.NoThrow.checkNotNull(context, "context cannot be null");
    }

    /**
     * Fixed at 0 and independent of skipSeconds.
     */
    public int getDefaultSkipSeconds() {
        return 0;
    }

    @Override
    public void setCustomCtaText(final String customCtaText) {
        // A null keeps the previous text; an empty string is still stored.
        if (customCtaText != null) {
            this.customCtaText = customCtaText;
        }
    }

    @Override
    public String getCustomCtaText() {
        return customCtaText;
    }


    /**
     * Only 1 to 4 is stored; for example, 0 or 5 leaves the current value.
     */
    public void setClosePosition(final int closePosition) {
        if (closePosition > 0 && closePosition < 5) {
            this.closePosition = closePosition;
        }

    }


    @Override
    public void setCustomSkipText(final String customSkipText) {

        if (customSkipText != null) {
            this.customSkipText = customSkipText;
        }
    }


    @Override
    public String getCustomSkipText() {
        return customSkipText;
    }

    /**
     * Same 1 to 4 rule as the close position.
     */
    public void setSkipPosition(final int skipPosition) {
        if (skipPosition > 0 && skipPosition < 5) {
            this.skipPosition = skipPosition;
        }

    }

    @Override
    public void setCustomCloseIconUrl(final String customCloseIconUrl) {

        if (customCloseIconUrl != null) {
            this.customCloseIconUrl = customCloseIconUrl;
        }
    }


    @Override
    public String getCustomCloseIconUrl() {
        return customCloseIconUrl;
    }


    public void setSoundPosition(final int soundPosition) {
        if (soundPosition > 0 && soundPosition < 5) {
            this.soundPosition = soundPosition;
        }

    }


    /**
     * Negative values are stored; only zero is skipped.
     */
    public void setSeekPosition(final int seekPosition) {
        if (seekPosition != 0)
            this.seekPosition = seekPosition;
    }


    /**
     * Negative input falls through as 0 to the final assignment, and input above 100 stores 100
     * and returns early. For example, -10 gives 0, 150 gives 100, and 40 gives 40.
     */
    public void setSkipPercent(final int skipOffset) {
        int skipPercent = skipOffset;
        if (skipPercent < 0) {
            skipPercent = 0;

        } else if (skipPercent > 100) {
            this.skipPercent = 100;
            return;
        }
        this.skipPercent = skipPercent;

    }

    /**
     * Multiplies in float and truncates toward zero, in the same unit as duration; for example,
     * 30000 at 50 percent gives 15000, and 999 at 50 percent gives 499.
     */
    public int calculateSkipTime(final int duration) {
        return (int) (duration * (this.skipPercent / 100F));
    }


    public void setSkipSeconds(final int skipSeconds) {
        this.skipSeconds = skipSeconds;
    }

    public int getEndTime() {
        return endTime;
    }


    public boolean isEnableExitOnVideoClose() {
        return enableExitOnVideoClose;
    }

    public int getClosePosition() {
        return closePosition;
    }

    public int getSkipPosition() {
        return skipPosition;
    }

    public int getSoundPosition() {
        return soundPosition;
    }

    public float getVideoFinish() {
        return videoFinish;
    }

    public int getSeekPosition() {
        return seekPosition;
    }

    public boolean isAutoRemoveVideoView() {
        return autoRemoveVideoView;
    }

    public DialogConfig getDialogConfig() {
        return dialogConfig;
    }

    public int getSkipPercent() {
        return skipPercent;
    }

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }

    public int getSkipSeconds() {
        return skipSeconds;
    }
}
