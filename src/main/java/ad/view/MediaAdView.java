/*
 * Shows ad media through a wrapped c view, which is also the content view, and feeds it attributes
 * that arrive through the handle methods. onResize copies the corner radii (scaled by density),
 * media type, scale types and play URL onto the view. The first onLayout starts a single image
 * load. For media type 1 it loads preImageUrl through ImageLoader and FileCache and sets the
 * result as the preview. Otherwise it loads playUrl through the image processor. In both paths a
 * blurred copy is produced when blurLevel and blurRadius are positive. The remaining public
 * methods forward playback calls to the c view.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.i.e.c;

import ad.base.AdParams;
import ad.base.AdViewBase;
import ad.base.AdViewFactory;
import ad.config.AttributeIds;
import ad.core.AdContext;
import ad.media.MediaCallback;
import ad.request.AdErrorInfo;
import app.file.FileCache;
import app.image.ImageLoader;
import app.image.blur.BlurCallback;
import app.image.callback.LoadCallback;
import app.image.listener.BitmapListener;
import app.ads.DeviceUtils2;
import app.util.BindingUtil;

/**
 * Description:以视频播放的广告视图
 */

public class MediaAdView extends AdViewBase {

    /**
     * Every playback, position and setter method below delegates to this instance, so it must stay
     * non-null after construction.
     */
    private c videoView;

    /**
     * Set from string key 114148 when the value is not a binding, then used by onResize and by the
     * non-image branch of onLayout.
     */
    private String playUrl;
    private String preImageUrl;

    /**
     * Both keys are looked up by name once in the constructor, so they are runtime values. That is
     * why handleString and handleInt compare them in if-else chains after the fixed keys.
     */
    private int preImageKey;
    private int preImageScaleType;
    private int preImageScaleKey;
    /**
     * Defaults to 1 until int key -1877911644 supplies a value. It reaches the view only through
     * onResize.
     */
    private int scaleType = 1;

    /**
     * Comes from int key -71928322. It stays 0 unless that key arrives, and both blur paths
     * require it and blurRadius to be above 0, so by default nothing is blurred.
     */
    private int blurLevel;
    private float blurRadius = 1F;
    /**
     * Guards onLayout so that only the first layout pass starts a load.
     */
    private boolean loaded = false;

    public MediaAdView(AdContext adContext, AdParams params) {
        super(adContext, params);
        preImageScaleType = 1;
        videoView = new c(adContext.getContext());
        contentView = videoView;

        AttributeIds attributeIds = adContext.getAttributeIds();
        preImageKey = attributeIds.getInt("preImage", false);
        preImageScaleKey = attributeIds.getInt("preImageScaleType", false);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The flag is set before the URL is checked. An empty URL on the first pass therefore
        // means no later pass retries, even if a URL is set afterwards.
        if (loaded) {
            return;
        }
        loaded = true;
        if (mediaType == 1) {   //加载图片
            // Captured as a final local so the callbacks use the URL current at this layout, not a
            // later value of the field.
            final String imageUrl = preImageUrl;
            if (TextUtils.isEmpty(imageUrl)) {
                return;
            }
            // On failure the preview stays unset. On success the bitmap is fetched from FileCache,
            // sized for the measured width and height.
            ImageLoader.loadImage(null, imageUrl, 1000L, new LoadCallback() {
                @Override
                public void onReady() {
                    // The size computed from the measured dimensions decides which cached variant
                    // load returns. Measured sizes are read when onReady runs, not when the load
                    // starts.
                    int residWidth = FileCache.getInstance().resolveSize(imageUrl, getComMeasuredWidth(), getComMeasuredHeight());
                    FileCache.getInstance().load(imageUrl, residWidth, new BitmapListener() {
                        @Override
                        public void onBitmapLoaded(String url, final Bitmap bitmap) {
                            //将图片回传给videoView
                            if (bitmap != null) {
                                videoView.setPreviewImage(bitmap);
                                //若有模糊效果,对图片进行模糊
                                if (blurLevel > 0 && blurRadius > 0) {
                                    // The sharp bitmap is already shown as the preview, so a blur
                                    // result only adds to it through applyBitmap.
                                    adContext.getImageProcessor().blur(bitmap, MediaAdView.this, blurRadius, blurLevel, new BlurCallback() {
                                        @Override
                                        public void onResult(Bitmap blurredBitmap) {
                                            super.onResult(blurredBitmap);
                                            // Drops the result when the host Activity is
                                            // finishing. A context that is not an Activity never
                                            // counts as finishing.
                                            if (isFinishing(adContext.getContext())) {
                                                return;
                                            }
                                            // A recycled bitmap cannot be drawn, so a recycled or
                                            // null result is skipped.
                                            if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
                                                applyBitmap(blurredBitmap);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                }

                @Override
                public void onFail(AdErrorInfo error) {

                }
            });
        } else {
            final String imageUrl = playUrl;
            // Read before the emptiness check and passed to the image processor along with the
            // measured size.
            boolean isVideoPreload = checkFlag(114148);
            if (DeviceUtils2.isEmpty(imageUrl)) {
                return;
            }
            adContext.getImageProcessor().load(isVideoPreload, imageUrl, this, measuredWidth,
                    measuredHeight, new BlurCallback() {
                        @Override
                        public void onResult(Bitmap bitmap) {
                            // Only media type 0 gets the loaded bitmap as its source, but the blur
                            // step below runs for any type.
                            if (mediaType == 0) {
                                videoView.setBitmapSrc(bitmap);
                            }
                            //如果有模糊效果,模糊
                            if (blurLevel > 0 && blurRadius > 0) {
                                adContext.getImageProcessor().blur(bitmap, MediaAdView.this, blurRadius, blurLevel, new BlurCallback() {
                                    @Override
                                    public void onResult(Bitmap blurredBitmap) {
                                        super.onResult(blurredBitmap);
                                        if (isFinishing(adContext.getContext())) {
                                            return;
                                        }
                                        if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
                                            applyBitmap(blurredBitmap);
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFail() {
                        }
                    });
        }
    }

    /**
     * Returns false for any non-Activity context, so results are then always applied.
     */
    private boolean isFinishing(Context context) {
        return context instanceof Activity && ((Activity) context).isFinishing();
    }

    @Override
    public void onResize(float flingScale) {
        super.onResize(flingScale);
        // Radii are multiplied by density and truncated; for example, 8 at density 2.75 gives
        // 22.0, stored as 22.
        videoView.setBorderTopLeftRadius((int) (topLeftRadius * density));
        videoView.setBorderTopRightRadius((int) (topRightRadius * density));
        videoView.setBorderBottomLeftRadius((int) (bottomLeftRadius * density));
        videoView.setBorderBottomRightRadius((int) (bottomRightRadius * density));
        videoView.setMediaType(mediaType);
        videoView.setPreImageScaleType(preImageScaleType);
        videoView.setScaleType(scaleType);
        // Type 1 hands the URL straight to the view. Other types only preload it, and only when
        // checkFlag(114148) holds.
        if (mediaType == 1) {
            if (!DeviceUtils2.isEmpty(playUrl)) {
                videoView.setPlayUrl(playUrl);
            }
        } else if (!DeviceUtils2.isEmpty(playUrl) && checkFlag(114148)) {
            adContext.getImageProcessor().preload(playUrl, this);
        }
    }

    @Override
    public boolean handleFloat(int key, float value) {
        if (super.handleFloat(key, value)) {
            return true;
        }
        // Key 1603022419 is the blur radius as a float; the same key as a string is treated only
        // as a binding in handleString.
        if (key == 1603022419) {
            this.blurRadius = value;
            return true;
        }
        return false;
    }


    @Override
    public boolean handleString(int key, String value) {
        boolean handled = super.handleString(key, value);
        if (!handled) {
            // A binding value is handed to the bindings rather than stored, and any other value becomes playUrl.
            // Either way the key counts as handled.
            if (key == 114148) {
                if (BindingUtil.isBinding(value)) {
                    // The last argument differs per key (2, 0, 1 and 2) and is passed through as
                    // given.
                    reporter.sendImpression(this, 114148, value, 2);
                } else {
                    playUrl = value;
                }
                handled = true;
            } else if (key == -71928322) {
                if (BindingUtil.isBinding(value)) {
                    reporter.sendImpression(this, -71928322, value, 0);
                }
            } else if (key == 1603022419) {
                if (BindingUtil.isBinding(value)) {
                    reporter.sendImpression(this, 1603022419, value, 1);
                }
            } else if (key == preImageKey) {
                if (BindingUtil.isBinding(value)) {
                    reporter.sendImpression(this, preImageKey, value, 2);
                } else {
                    preImageUrl = value;
                }
            }
        }
        return handled;
    }

    @Override
    public boolean handleInt(int key, int value) {
        // The base class is asked first. Only if it declines are the three local keys tried, and
        // each of them returns true after storing its value.
        if (super.handleInt(key, value)) {
            return true;
        } else if (key == -1877911644) {
            scaleType = value;
        } else if (key == -71928322) {
            blurLevel = value;
        } else if (key == preImageScaleKey) {
            this.preImageScaleType = value;
        } else {
            return false;
        }
        return true;
    }

    public void muteAudio(boolean muteAudio) {
        videoView.setMute(muteAudio);
    }


    public static class Factory implements AdViewFactory.Creator {

        @Override
        public AdViewFactory create(AdContext context, AdParams params) {
            return new MediaAdView(context, params);
        }
    }

    /**
     * This and the following playback methods call the c view's members directly, with no state
     * checks of their own.
     */
    public void prepare() {
        videoView.㺿();
    }

    public void setStuckSwitch(boolean enableStuckSwitch) {
        videoView.setEnableStuckSwitch(enableStuckSwitch);
    }

    public void setPuuid(String puuid) {
        this.videoView.setPuuid(puuid);
    }

    public void setVideoWidth(int videoWidth) {
        videoView.setVideoWidth(videoWidth);
    }

    public void setVideoHeight(int videoHeight) {
        videoView.setVideoHeight(videoHeight);
    }

    public void setReqId(String reqId) {
        videoView.setReqId(reqId);
    }

    public int getDuration() {
        return videoView.getDuration();
    }

    public long getLastPosition() {
        return videoView.getLastCurrentPosition();
    }

    public long getStartTime() {
        return videoView.getStartPlayDuration();
    }

    public void load() {
        videoView.ᅛ();
    }

    public void start() {
        videoView.㳅();
    }

    public void reset() {
        videoView.㴸();
    }

    public void pause() {
        videoView.آ();
    }

    public void setMediaCallback(MediaCallback callback) {
        videoView.setMediaCallback(callback);
    }

    public int getPosition() {
        return videoView.getCurrentPosition();
    }

    public void play() {
        videoView.ۂ();
    }

    public void setNeedLooper(boolean needLooper) {
        videoView.setNeedLooper(needLooper);
    }

    public void release() {
        videoView.ޙ();
    }

    public void stop() {
        videoView.㒌();
    }

    public void seek(long position) {
        videoView.و(position);
    }

    //touch事件拦截
    public void setTouchIntercept(boolean intercept) {
        // The only forwarder here that checks for null; the others assume the view exists.
        if (videoView != null) {
            videoView.setOnTouchListenerIntercept(intercept);
        }
    }
}
