/*
 * Mutable builder for one ad request, filled through chained setters and read by the ad loaders.
 * It holds the codes, the channel and backup info, the dialog style, the layout, the interaction
 * size and the removal options. Some setters change more than their own field: setBackupAdInfo
 * turns autoBackup off, and the pop-style setters pick dialogType. The mix setters turn on
 * loadMixVideo. getAdType derives a type when none was set explicitly.
 */
package vch.qqf.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConstants.AdType;

public class AdConfig {

    /**
     * -1 means unset; getAdType then derives a value from loadFullScreenVideo.
     */
    private int adType = -1;
    /**
     * Stays -1 until setMobadInfo, which never stores a value of 0 or below.
     */
    private int channel = -1;
    private boolean autoCache = true;
    /**
     * Defaults to true; setBackupAdInfo switches it off.
     */
    private boolean autoBackup = true;
    private boolean isOtherSplash;
    private boolean loadMixVideo;  // 是否加载混合视频广告

    private String appSid;
    private String adCode;
    private String fullScreenAdCode;
    private String errChannel;
    private String backupChannel;

    private Activity activity;
    private ViewGroup container;  // 广告容器

    private String mixInteractionCode;

    //激励视频需要的
    private boolean launchActivity;
    private boolean loadRewardVideo;
    /**
     * Set to 1 by setPopStyle4Coin and to 2 by setPopStyle4Box, whichever is called last.
     */
    private int dialogType = 0;     // 0:无弹窗 1:币弹窗 2:宝箱弹窗

    // 币弹窗需要的属性
    private String preDesc;
    private int number;
    private String unit;

    private String text1;
    private String text2;   // 宝箱弹窗需要的属性

    //激励视频的样式
    private int layoutId;
    private String videoTostText;
    private boolean reuseLoader; //是否重复使用之前的

    // 互动广告
    private int interactionType = AdType.INTERACTION_TYPE_4_SIZE_2_to_3;
    private int adWidth;
    private int adHeight;

    private boolean vertical = true;
    private boolean transparent = true;

    // 全屏视频
    private boolean loadFullScreenVideo;
    private String mixInteractionFullCode;

    private boolean removeIfClick;      // 点击后是否移除
    private boolean removeIfDislikeClose; // 点击不喜欢是否移除

    /**
     * Each constructor sets only the activity and its optional argument; every other field keeps
     * its default.
     */
    public AdConfig(Activity activity) {
        this.activity = activity;
    }

    public AdConfig(Activity activity, String adCode) {
        this.activity = activity;
        this.adCode = adCode;
    }

    public AdConfig(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getFullScreenAdCode() {
        return fullScreenAdCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdType() {
        // For example, with adType still -1, setVideoType(true) gives 5 (full screen) and no call
        // or setVideoType(false) gives 4 (reward). An explicit setAdType(1) returns 1 regardless.
        if (adType == -1) {
            return loadFullScreenVideo ? AdType.VIDEO_TYPE_4_FULLSCREEN : AdType.VIDEO_TYPE_4_REWARD;
        }
        return adType;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getAppSid() {
        return appSid;
    }

    public String getBackupChannel() {
        return backupChannel;
    }

    public int getChannel() {
        return channel;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public String getMixInteractionCode() {
        return mixInteractionCode;
    }

    public String getMixInteractionFullCode() {
        return mixInteractionFullCode;
    }

    public int getNumber() {
        return number;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getUnit() {
        return unit;
    }

    public String getVideoTostText() {
        return videoTostText;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    /**
     * activity为空、已销毁或正在结束
     */
    public boolean isInvalid() {
        // Callers use this to decide whether an ad can still be shown against the activity.
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public boolean isLaunchActivity() {
        return launchActivity;
    }

    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }

    public boolean isLoadMixVideo() {
        return loadMixVideo;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public boolean isRemoveIfClick() {
        return removeIfClick;
    }

    public boolean isRemoveIfDislikeClose() {
        return removeIfDislikeClose;
    }

    public boolean isReuseLoader() {
        return reuseLoader;
    }

    public boolean isTransparent() {
        return transparent;
    }

    public boolean isVertical() {
        return vertical;
    }

    public AdConfig setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public AdConfig setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    /**
     * Width and height are stored together; no unit is applied here.
     */
    public AdConfig setAdViewAcceptedSize(int width, int height) {
        adWidth = width;
        adHeight = height;
        return this;
    }

    public AdConfig setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
        return this;
    }

    public AdConfig setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
        return this;
    }

    /**
     * autoBackup is turned off as part of this call, so a later setAutoBackup(true) turns it back
     * on; the call order decides the result.
     */
    public AdConfig setBackupAdInfo(String errChannel, String backupChannel) {
        this.autoBackup = false;
        this.errChannel = errChannel;
        this.backupChannel = backupChannel;
        return this;
    }

    public AdConfig setInteractionType(int interactionType) {
        this.interactionType = interactionType;
        return this;
    }

    public AdConfig setLaunchActivity(boolean launchActivity) {
        this.launchActivity = launchActivity;
        return this;
    }

    public AdConfig setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /**
     * Every mix overload sets loadMixVideo; adCode holds the reward code and fullScreenAdCode the
     * full-screen code.
     */
    public AdConfig setMixVideoAdCode(String rewardCode, String fullScreenCode, String mixInteractionCode) {
        this.loadMixVideo = true;
        this.adCode = rewardCode;
        this.fullScreenAdCode = fullScreenCode;
        // mixInteractionFullCode is left untouched, so a value from an earlier four-argument call
        // remains.
        this.mixInteractionCode = mixInteractionCode;
        return this;
    }

    public AdConfig setMobadInfo(String appSid, int channel) {
        this.appSid = appSid;
        // A channel of 0 or below is replaced by 1022; for example, -5 or 0 gives 1022, while 7
        // stays 7.
        this.channel = channel <= 0 ? 1022 : channel;
        return this;
    }

    public AdConfig setOtherSplash(boolean isOtherSplash) {
        this.isOtherSplash = isOtherSplash;
        return this;
    }

    public AdConfig setPopStyle4Box(String text1, String text2) {
        // Switching to the box style leaves any coin fields set earlier in place; only dialogType
        // picks which style is used.
        this.dialogType = 2;
        this.text1 = text1;
        this.text2 = text2;
        return this;
    }

    public AdConfig setPopStyle4Coin(String preDesc, int number, String unit) {
        this.dialogType = 1;
        this.preDesc = preDesc;
        this.number = number;
        this.unit = unit;
        return this;
    }

    public AdConfig setRemoveIfClick(boolean removeIfClick) {
        this.removeIfClick = removeIfClick;
        return this;
    }

    public AdConfig setRemoveIfDislikeClose(boolean removeIfDislikeClose) {
        this.removeIfDislikeClose = removeIfDislikeClose;
        return this;
    }

    public AdConfig setReuseLoader(boolean reuseLoader) {
        this.reuseLoader = reuseLoader;
        return this;
    }

    public AdConfig setTransparent(boolean transparent) {
        this.transparent = transparent;
        return this;
    }

    public AdConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public AdConfig setVideoTostText(String videoTostText) {
        this.videoTostText = videoTostText;
        return this;
    }

    public AdConfig setVideoType(boolean isFullscreen) {
        // Only sets a flag to true and never clears either flag, so setVideoType(true) followed by
        // setVideoType(false) still reports full screen.
        if (isFullscreen) {
            this.loadFullScreenVideo = true;
        } else {
            this.loadRewardVideo = true;
        }
        return this;
    }

    public AdConfig setMixVideoAdCode(String rewardCode, String fullScreenCode, String rewardInteractionCode, String fullInteractionCode) {
        this.loadMixVideo = true;
        this.adCode = rewardCode;
        this.fullScreenAdCode = fullScreenCode;
        this.mixInteractionCode = rewardInteractionCode;
        // This is the only setter that stores mixInteractionFullCode.
        this.mixInteractionFullCode = fullInteractionCode;
        return this;
    }

    /**
     * Both interaction codes keep whatever value they had before.
     */
    public AdConfig setMixVideoAdCode(String rewardCode, String fullScreenCode) {
        this.loadMixVideo = true;
        this.adCode = rewardCode;
        this.fullScreenAdCode = fullScreenCode;
        return this;
    }
}
