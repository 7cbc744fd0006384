package vch.qqf.common.ad.listen;

/**
 * Callbacks of the ad loaders (QfqAdLoader). onResponse always ends a request: success with the
 * ad code that was shown, or false with null when nothing could be shown.
 */
public interface IAdCallback {

    void onResponse(boolean success, String adCode);

    /**
     * 视频类广告（激励视频、全屏视频、混合视频）
     */
    interface IVideoCallback extends IAdCallback {
        default void onVideoShow(String adCode) {}

        default void onVideoSkip() {}

        default void onAdVideoBarClick() {}
    }

    /**
     * 插屏广告
     */
    interface IInteractionAdCallback extends IAdCallback {
        default void onAdShow(String data) {}

        default void onAdClicked() {}

        default void onSkip() {}
    }
}
