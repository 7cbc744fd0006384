/*
 * Renders a set of ad images side by side inside a frame. An optional placeholder bitmap fills the
 * frame first. A horizontal LinearLayout is then stacked on top, holding one equally weighted
 * ImageView per Image. Static images are downloaded and decoded through SdkImgLoader, with a
 * sample size chosen against the target width and height given at construction, while GIFs go to
 * the globally configured Glide loader. setDefaultImage must be called before render for the
 * placeholder to appear. Decoded bitmaps are kept in a list so destroy can recycle them.
 */
package com.elravo.sdk.business.render.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.BitmapOption;
import com.elravo.api.IGlideLoader;
import com.elravo.api.INativeAdImageLayout;
import com.elravo.api.bean.GifConfig;
import com.elravo.api.delegate.IGlidLoaderListener;
import com.elravo.api.delegate.ImageDecodeListener;
import com.elravo.common.Image;
import com.elravo.logger.NHLogger;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.common.glide.SdkImgLoader;
import com.elravo.sdk.ui.RoundImageView;
import com.elravo.sdk.util.BitmapSampler;
import com.elravo.sdk.util.StringUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片容器，负责图集的渲染
 */
@SuppressLint("ViewConstructor")
public class NativeImageLayout extends FrameLayout implements INativeAdImageLayout {

    /**
     * Held as passed to the constructor and read once by render; each entry becomes one view.
     */
    private final List<Image> images;
    /**
     * Created inside render, and loadImages adds views to it, so initContainer must run before
     * loadImages.
     */
    private LinearLayout imageContainer;
    @Nullable
    private Bitmap defaultBitmap;
    /**
     * Scale type for the placeholder view; CENTER_CROP unless setDefaultImage supplies another.
     */
    private ScaleType defaultScaleType = ScaleType.CENTER_CROP;
    @Nullable
    private BitmapOption bitmapOption;
    /**
     * 以视图高宽为目标, 用于等比例压缩图片
     */
    private int targetWidth;
    private int targetHeight;
    /**
     * Every bitmap that loadImage actually set onto a view, kept so destroy can recycle it; GIF
     * content loaded through the Glide loader is not tracked here.
     */
    private final List<Bitmap> loadedBitmaps;

    public NativeImageLayout(Context context, @NonNull List<Image> images, int targetWidth, int targetHeight) {
        super(context);
        this.images = images;
        loadedBitmaps = new ArrayList<>();
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    /**
     * Order matters: the placeholder is added first so the container, added second, draws above it
     * in the FrameLayout, and loadImages needs the container to exist. widthHeightRate is passed
     * to each Image, while originWidth and originHeight are not read. A second render call adds
     * another placeholder and container.
     */
    @Override
    public void render(double widthHeightRate, int originWidth, int originHeight) {
        addDefaultImage();
        initContainer();
        loadImages(images, widthHeightRate);
    }

    @Override
    public void setDefaultImage(@Nullable Bitmap bitmap, ScaleType scaleType) {
        this.defaultBitmap = bitmap;
        this.defaultScaleType = scaleType;
    }

    @Override
    public void setBitmapOption(@Nullable BitmapOption option) {
        this.bitmapOption = option;
    }

    /**
     * Recycles each tracked bitmap that is not already recycled and drops it from the list;
     * entries that were already recycled stay in the list.
     */
    @Override
    public void destroy() {
        List<Bitmap> recycledBitmapList = new ArrayList<>();
        for (Bitmap bitmap : loadedBitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                recycledBitmapList.add(bitmap);
            }
        }
        // Removal happens after the loop because removing from the ArrayList during the for-each
        // would throw ConcurrentModificationException.
        loadedBitmaps.removeAll(recycledBitmapList);
    }

    private void initContainer() {
        imageContainer = new LinearLayout(getContext());
        imageContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageContainer.setGravity(Gravity.CENTER);
        addView(imageContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void addDefaultImage() {
        if (defaultBitmap != null) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageBitmap(defaultBitmap);
            imageView.setScaleType(defaultScaleType);
            addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * A null list leaves the container empty. Each image gets its display rate before its view is
     * built, since a RoundImageView is constructed with the Image itself.
     */
    private void loadImages(List<Image> networkImages, double widthHeightRate) {
        if (networkImages == null) {
            return;
        }
        for (Image image : networkImages) {
            image.setVerticalTypeDisplayRate(widthHeightRate);
            ImageView imageView = createImageView(image);
            imageContainer.addView(imageView);
        }
    }

    private ImageView createImageView(Image image) {
        ImageView imageView;
        // Auto-fit images use RoundImageView, which receives the Image; every view gets width 0
        // and weight 1, so N images share the row equally, for example three images each take a
        // third of the width.
        if (image.isAutoFit()) {
            imageView = new RoundImageView(getContext(), image);
        } else {
            imageView = new ImageView(getContext());
        }
        imageView.setScaleType(ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        layoutParams.gravity = Gravity.CENTER;
        imageView.setLayoutParams(layoutParams);

        // 加载图片
        if (image.isGif()) {
            loadGif(imageView, image.getUrl(), image.getGifLoopCount());
        } else {
            loadImage(imageView, image.getUrl());
        }
        return imageView;
    }

    private void loadImage(ImageView image, String url) {
        // The view is held weakly so a download finishing after the layout is gone does not keep
        // it alive; in that case the decode callback sets nothing.
        final WeakReference<ImageView> imageRef = new WeakReference<>(image);
        SdkImgLoader.getInstance().decodeNetImage(url, new ImageDecodeListener() {
            @Override
            public BitmapFactory.Options onImageDownloaded(String url, boolean isSuccess, String filePath) {
                // Two-pass decode: a first Options with inJustDecodeBounds reads only the file's
                // dimensions. A fresh Options then carries the computed sample size and ARGB_8888
                // for the real decode. null is returned when the download failed or gave no path.
                if (isSuccess && StringUtils2.isNotEmpty(filePath)) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(filePath, options);

                    // The sample size is computed from the file's bounds against the view targets
                    // passed to the constructor.
                    int sampleSize = BitmapSampler.calculateInSampleSize(options, getTargetWidth(), getTargetHeight());
                    options = new BitmapFactory.Options();
                    options.inSampleSize = sampleSize;
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    return options;
                }
                return null;
            }

            @Override
            public void onImageDecoded(String url, boolean isSuccess, Bitmap bitmap) {
                if (isSuccess && bitmap != null && !bitmap.isRecycled()) {
                    ImageView imageView = imageRef.get();
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap);
                        // Only bitmaps that reached a live view are recorded, so destroy recycles
                        // exactly what was shown.
                        loadedBitmaps.add(bitmap);
                    }
                }
            }
        });
    }

    @SuppressWarnings({"ConstantConditions"})
    private void loadGif(ImageView image, String url, int repeatCount) {
        // Any error, including a failure reading the global config, is caught and reported through
        // NHLogger, so one GIF cannot break the rest of the render. Without a Glide loader nothing
        // is loaded into the view.
        try {
            IGlideLoader glideLoader = AdEngine.getGlobalConfig().getGlideLoader();
            if (glideLoader != null) {
                GifConfig gifConfig = new GifConfig(image, url);
                gifConfig.setGifLoopCount(repeatCount);
                glideLoader.loadGif(getContext(), gifConfig, new IGlidLoaderListener() {
                    @Override
                    public boolean onResourceReady() {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed() {
                        return false;
                    }
                });
            }
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
    }

    private int getTargetWidth() {
        return targetWidth;
    }

    private int getTargetHeight() {
        return targetHeight;
    }
}
