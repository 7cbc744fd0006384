/*
 * Renders one carousel card as a rounded frame holding an image and, when video is enabled in the
 * engine config at construction, a muted looping video beneath it. setData loads the image
 * asynchronously, dropping results for superseded urls, and sets up the player only when the video
 * url changes. The image stays on top as a cover until playback renders, and it shows again after
 * an error. videoStarted records the requested play state, so a start requested before preparation
 * still takes effect. release, also run on detach, stops the player and forgets the video url.
 */
package com.elravo.adn.huichuan.view.feed.windowcarousel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.extend.view.widget.NetImageView;
import com.elravo.adn.huichuan.webview.view.base.RoundCornerFrameLayout;
import com.elravo.api.delegate.SimpleImageDecodeListener;
import com.elravo.external.player.IMediaPlayer;
import com.elravo.external.player.view.VideoView;
import com.elravo.sdk.common.glide.SdkImgLoader;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.StringUtils2;

public class WindowCarouselItemView extends RoundCornerFrameLayout {

    @NonNull
    public NetImageView image;

    /**
     * Null when video was disabled at construction; it is never created later.
     */
    @Nullable
    public VideoView videoView;

    /**
     * 当前已加载的图片 url，用于避免重复加载
     */
    @Nullable
    private String loadedImageUrl;
    /**
     * 最近一次 setData 请求的图片 url
     */
    @Nullable
    private String requestedImageUrl;
    /**
     * 当前视频 url，用于避免重复创建
     */
    @Nullable
    private String videoUrl;

    /**
     * Whether playback was last requested; onPrepared starts the player only when this is true.
     */
    private boolean videoStarted;

    public WindowCarouselItemView(Context context) {
        super(context);
        initLayout(context);
    }

    /**
     * 初始化视图
     *
     * @param context Context
     */
    private void initImageView(@NonNull Context context) {
        image = new NetImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The placeholder colour shows until a bitmap is set.
        ColorDrawable defaultDrawable = new ColorDrawable(ResourceUtil.getColor("noah_window_carousel_item_img_bg_color"));
        image.setPlaceHolderDrawable(defaultDrawable);
        FrameLayout.LayoutParams imageLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(image, imageLp);
    }

    /**
     * 初始化视频播放器
     *
     * @param context Context
     */
    private void initVideoView(@NonNull Context context) {
        videoView = new VideoView(context);
        FrameLayout.LayoutParams vLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(videoView, vLp);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Because release clears videoUrl, the next setData with the same url rebuilds the player.
        release();
    }

    /**
     * 暂停视频播放
     */
    public void pauseVideo() {
        if (videoView != null) {
            videoView.pause();
        }
        // Cleared even when there is no player, so a later prepare does not start playback.
        videoStarted = false;
    }

    /**
     * 清除播放器
     */
    public void release() {
        videoStarted = false;
        videoUrl = null;
        if (videoView != null) {
            videoView.stop();
            videoView.release();
        }
        image.setVisibility(VISIBLE);
    }

    /**
     * 设置数据
     *
     * @param data 数据
     */
    public void setData(@NonNull HCFeedWindowCarouselItemBean data) {
        // 设置图片
        requestedImageUrl = data.imageUrl;
        // requestUrl is fixed for this call, while requestedImageUrl tracks the latest call; a
        // decode for an older url is dropped, so a slow load cannot overwrite a newer image on a
        // reused card.
        final String requestUrl = data.imageUrl;
        // An empty url loads nothing and leaves the current bitmap in place; a url equal to
        // loadedImageUrl is skipped.
        if (StringUtils2.isNotEmpty(data.imageUrl) && !TextUtils.equals(data.imageUrl, loadedImageUrl)) {
            SdkImgLoader.getInstance().decodeNetImage(data.imageUrl, new SimpleImageDecodeListener() {
                @Override
                public void onImageDecoded(final String originUrl, boolean isSuccess, Bitmap bitmap) {
                    if (isSuccess && bitmap != null && !bitmap.isRecycled()
                            && TextUtils.equals(requestUrl, requestedImageUrl)) {
                        // Set only after a successful decode for the current url, so a failed load
                        // is retried on the next setData with that url.
                        loadedImageUrl = originUrl;
                        image.setImageBitmap(bitmap);
                    }
                }
            });
        }
        // 没有视频播放器或没有视频 url 时只显示图片
        if (videoView == null || !StringUtils2.isNotEmpty(data.videoUrl)) {
            videoStarted = false;
            if (videoView != null) {
                videoView.setVisibility(GONE);
            }
            image.setVisibility(VISIBLE);
            return;
        }
        // The same url keeps the existing player and its state, so rebinding does not restart
        // playback.
        if (TextUtils.equals(videoUrl, data.videoUrl)) {
            return;
        }
        // url 不同，需要重新刷新
        image.setVisibility(VISIBLE);
        // The new clip waits for startVideo.
        videoStarted = false;
        videoUrl = data.videoUrl;
        videoView.setVisibility(VISIBLE);
        videoView.setVideoURI(Uri.parse(data.videoUrl));
        videoView.setMute(true);
        videoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer player, int what, int extra) {
                // 视频开始渲染时隐藏图片
                if (what == 3) {
                    image.setVisibility(GONE);
                }
                return false;
            }
        });
        videoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer player, int what, int extra) {
                // Shows the image again as a fallback; returning false leaves any further error
                // handling to the player.
                image.setVisibility(VISIBLE);
                return false;
            }
        });
        videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // A start requested before preparation finished is applied here.
                mp.setLooping(true);
                if (videoStarted) {
                    videoView.start();
                }
            }
        });
    }

    /**
     * 开始播放视频
     */
    public void startVideo() {
        // Uses the current config value, so a change made after construction can block starts, or
        // set videoStarted when there is no player.
        if (isVideoPlayEnabled()) {
            if (videoView != null) {
                videoView.start();
            }
            videoStarted = true;
        }
    }

    /**
     * 初始化子视图
     *
     * @param context Context
     */
    private void initLayout(@NonNull Context context) {
        float radius = ScreenUtils.dp2px(getContext(), 3);
        setRadius(radius, radius, radius, radius);

        // The video view is added first, so the image added after it draws above it in the frame.
        if (isVideoPlayEnabled()) {
            initVideoView(context);
        }
        initImageView(context);
    }

    private boolean isVideoPlayEnabled() {
        // A value of 0, which is also the default, enables video; any other value disables it.
        return AdEngine.getServices().getConfig().getInt("noah_hc_window_carousel_play_video_enable", 0) == 0;
    }
}
