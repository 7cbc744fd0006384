/*
 * Shows a background image behind media content, taken either from a URL or from the ad adapter's
 * cover image, with the caller's default image as a fallback. A URL is downloaded by SdkImgLoader,
 * decoded at a reduced sample size, blurred by blurAndAdd via ThreadUtil, and the blurred result
 * is inserted by addImageView as the bottom child of this layout. Bitmaps created along the way
 * are collected in the shared bitmaps list, and recycleBitmaps releases them when the owner is
 * done with the view. On API levels below 26, a URL or cover image produces no background at all.
 */
package com.elravo.sdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.elravo.api.BitmapOption;
import com.elravo.api.delegate.ImageDecodeListener;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.common.glide.SdkImgLoader;
import com.elravo.sdk.util.BitmapSampler;
import com.elravo.sdk.util.BlurUtils;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple view that renders a (blurred) background image behind the media content.
 */
@SuppressLint("ViewConstructor")
public class MediaBackgroundView extends FrameLayout {
    /**
     * Every bitmap this view shows or decodes, except the caller's default image, is tracked here
     * so recycleBitmaps() can release it.
     * Entries come from both the decode callbacks and addImageView.
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();

    /**
     * Supplies the cover image URL to loadAdImage; it stays null with the one-argument
     * constructor.
     */
    private AdnAdapter adapter = null;

    /**
     * Starts with no background; call loadImage afterwards to add one.
     */
    public MediaBackgroundView(@NonNull Context context) {
        super(context);
    }

    /**
     * Starts loading the adapter's cover image straight away, so the adapter must be set before
     * loadAdImage runs.
     */
    public MediaBackgroundView(@NonNull Context context, @NonNull AdnAdapter adapter, @Nullable BitmapOption bitmapOption) {
        super(context);
        this.adapter = adapter;
        loadAdImage(context, this, bitmapOption);
    }

    /**
     * With an empty URL, only the default image can be shown: blurred when defaultImageNeedBlur is
     * set and blur is supported, otherwise as is. With a URL, the image is downloaded, decoded,
     * blurred and added asynchronously.
     */
    public void loadImage(@NonNull final Context context, String url, @Nullable final BitmapOption bitmapOption) {
        if (StringUtils2.isEmpty(url)) {
            if (bitmapOption != null && bitmapOption.defaultImage != null) {
                if (bitmapOption.defaultImageNeedBlur && isBlurSupported()) {
                    blurAndAdd(context, this, bitmapOption.defaultImage, bitmapOption);
                } else {
                    addImageView(context, this, bitmapOption.defaultImage);
                    // addImageView tracks every bitmap it shows, so the caller's own default image
                    // is removed again here; otherwise recycleBitmaps would recycle a bitmap this
                    // view does not own.
                    bitmaps.remove(bitmapOption.defaultImage);
                }
            }
            return;
        }

        // Below API 26 a URL adds nothing, not even the default image.
        if (!isBlurSupported()) {
            return;
        }

        final ViewGroup container = this;
        SdkImgLoader.getInstance().decodeNetImage(url, new ImageDecodeListener() {
            @Override
            public BitmapFactory.Options onImageDownloaded(String url, boolean suc, String path) {
                if (suc && StringUtils2.isNotEmpty(path)) {
                    BitmapFactory.Options defaultOption = new BitmapFactory.Options();
                    //  此处设置为true，便只会解码源图片的宽高等信息，可避免未压缩前的图片的OOM
                    defaultOption.inJustDecodeBounds = true;
                    // This first pass reads only the image bounds into defaultOption, so that the
                    // sample size can be chosen without allocating the full-size bitmap.
                    BitmapFactory.decodeFile(path, defaultOption);

                    int width = 0;
                    int height = 0;
                    // Without a BitmapOption, the requested size passed to the sampler is 0 by 0.
                    if (bitmapOption != null) {
                        width = bitmapOption.width;
                        height = bitmapOption.height;
                    }
                    int sampleSize = BitmapSampler.calculateInSampleSize(defaultOption, width, height);
                    // A new Options object is needed because the returned one must decode pixels,
                    // so inJustDecodeBounds has to be false, with only the sample size and config
                    // carried over.
                    defaultOption = new BitmapFactory.Options();
                    defaultOption.inSampleSize = sampleSize;
                    defaultOption.inPreferredConfig = Bitmap.Config.ARGB_8888;

                    return defaultOption;
                }

                return null;
            }

            @Override
            public void onImageDecoded(String url, boolean suc, Bitmap bitmap) {
                // The decoded bitmap is tracked so recycleBitmaps frees it; only its blurred copy
                // is displayed. If decoding fails, the default image is blurred instead, whatever
                // defaultImageNeedBlur says.
                if (suc && bitmap != null && !bitmap.isRecycled()) {
                    getBitmaps(MediaBackgroundView.this).add(bitmap);
                    MediaBackgroundView.blurAndAddFor(MediaBackgroundView.this, context, container, bitmap, bitmapOption);
                } else if (bitmapOption != null && bitmapOption.defaultImage != null) {
                    MediaBackgroundView.blurAndAddFor(MediaBackgroundView.this, context, container, bitmapOption.defaultImage, bitmapOption);
                }

            }
        });
    }

    private void loadAdImage(@NonNull final Context context, @NonNull final ViewGroup container, @Nullable final BitmapOption bitmapOption) {
        // Follows the same flow as loadImage, but the URL comes from the adapter's cover image; a
        // missing adapter, cover or URL takes the default-image branch.
        if (this.adapter == null || this.adapter.getAdInfo().getCoverImage() == null || StringUtils2.isEmpty(adapter.getAdInfo().getCoverImage().getUrl())) {
            if (bitmapOption != null && bitmapOption.defaultImage != null) {
                if (bitmapOption.defaultImageNeedBlur && isBlurSupported()) {
                    blurAndAdd(context, container, bitmapOption.defaultImage, bitmapOption);
                } else {
                    addImageView(context, container, bitmapOption.defaultImage);
                    bitmaps.remove(bitmapOption.defaultImage);
                }
            }

            return;
        }

        if (!isBlurSupported()) {
            return;
        }

        SdkImgLoader.getInstance().decodeNetImage(this.adapter.getAdInfo().getCoverImage().getUrl(), new ImageDecodeListener() {
            @Override
            public BitmapFactory.Options onImageDownloaded(String url, boolean suc, String path) {
                if (suc && StringUtils2.isNotEmpty(path)) {
                    BitmapFactory.Options defaultOption = new BitmapFactory.Options();
                    //  此处设置为true，便只会解码源图片的宽高等信息，可避免未压缩前的图片的OOM
                    defaultOption.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, defaultOption);

                    int width = 0;
                    int height = 0;
                    if (bitmapOption != null) {
                        width = bitmapOption.width;
                        height = bitmapOption.height;
                    }
                    int sampleSize = BitmapSampler.calculateInSampleSize(defaultOption, width, height);
                    defaultOption = new BitmapFactory.Options();
                    defaultOption.inSampleSize = sampleSize;
                    defaultOption.inPreferredConfig = Bitmap.Config.ARGB_8888;

                    return defaultOption;
                }

                return null;
            }

            @Override
            public void onImageDecoded(String url, boolean suc, final Bitmap bitmap) {

                if (suc && bitmap != null && !bitmap.isRecycled()) {
                    getBitmaps(MediaBackgroundView.this).add(bitmap);
                    MediaBackgroundView.blurAndAddFor(MediaBackgroundView.this, context, container, bitmap, bitmapOption);
                } else if (bitmapOption != null && bitmapOption.defaultImage != null) {
                    MediaBackgroundView.blurAndAddFor(MediaBackgroundView.this, context, container, bitmapOption.defaultImage, bitmapOption);
                }

            }
        });
    }

    /**
     * API 26 is Build.VERSION_CODES.O, the same threshold blurAndAdd uses to decide whether to
     * copy the source.
     */
    private boolean isBlurSupported() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /**
     * Forwards to the private blurAndAdd so the anonymous decode listeners can reach it.
     */
    public static void blurAndAddFor(MediaBackgroundView v, final Context context, final ViewGroup container, final Bitmap source, final BitmapOption bitmapOption) {
        v.blurAndAdd(context, container, source, bitmapOption);
    }

    public static void addImageViewFor(MediaBackgroundView v, final Context context, final ViewGroup container, final Bitmap source) {
        v.addImageView(context, container, source);
    }

    private void blurAndAdd(@NonNull final Context context, @NonNull final ViewGroup container, @NonNull final Bitmap source, @Nullable final BitmapOption bitmapOption) {
        // On O and later the blur runs on a mutable ARGB_8888 copy, so the source bitmap, which
        // may be the caller's default image, is left untouched. A failed copy returns null, and
        // then nothing is added.
        final Bitmap bitmap = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? source.copy(Bitmap.Config.ARGB_8888, true) : source;

        if (bitmap == null) {
            return;
        }

        ThreadUtil.execute(new Runnable() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void run() {
                final Bitmap blurred;
                // With useStackBoxBlur, the option's width and height are passed to BlurUtils;
                // otherwise both are passed as 0.
                if (bitmapOption != null && bitmapOption.useStackBoxBlur) {
                    blurred = BlurUtils.blur(bitmap, bitmapOption.width, bitmapOption.height);
                } else {
                    blurred = BlurUtils.blur(bitmap, 0, 0);
                }

                // Only the temporary copy is recycled, under the same version check that created
                // it; before O the source itself was blurred and is kept.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
                    bitmap.recycle();
                }

                // The blurred bitmap is added to the container in a runnable posted through
                // ThreadUtil, not on the thread that performed the blur.
                ThreadUtil.post(2, new Runnable() {
                    @Override
                    public void run() {
                        MediaBackgroundView.addImageViewFor(MediaBackgroundView.this, context, container, blurred);
                    }
                });
            }
        });
    }

    /**
     * A null or already recycled bitmap is ignored, so no empty ImageView is added.
     */
    private void addImageView(@NonNull final Context context, @NonNull final ViewGroup container, @Nullable final Bitmap source) {
        if (source != null && !source.isRecycled()) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageBitmap(source);
            // Index 0 puts the image behind every existing child, so it stays a background even if
            // content was added first.
            container.addView(imageView, 0);
            bitmaps.add(source);
        }
    }

    /**
     * Recycles every live tracked bitmap and removes it from the list; null or already recycled
     * entries are skipped and stay in the list.
     */
    public void recycleBitmaps() {
        // Removals are collected first because removing from bitmaps while iterating over it would
        // throw ConcurrentModificationException.
        List<Bitmap> needRemove = new ArrayList<>();
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();

                needRemove.add(bitmap);
            }
        }

        bitmaps.removeAll(needRemove);

        RunLog.d("Noah-Debug", "MediaViewBackgroundView， destroy.");
    }

    /**
     * Returns the live list rather than a copy, so additions made through it are seen by
     * recycleBitmaps.
     */
    public static List getBitmaps(MediaBackgroundView v) {
        return v.bitmaps;
    }
}
