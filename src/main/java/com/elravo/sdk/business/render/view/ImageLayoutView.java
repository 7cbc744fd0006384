/*
 * Shows the several images of a native ad side by side inside a FrameLayout. The constructor
 * builds the containers, one centered horizontal row for LINEAR or two stacked rows for PUZZLE,
 * and render() then lays an optional placeholder underneath and adds one ImageView per image to
 * the container that layoutType.getFlags() picks for its position. Still images are decoded
 * through the SDK bridge with a sample size fitted to imageWidth and imageHeight, GIFs go through
 * the configured Glide loader, and every bitmap shown from a decode callback is kept in
 * loadedBitmaps so destroy() can recycle it.
 */
package com.elravo.sdk.business.render.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.elravo.sdk.business.render.SdkBridgeHolder;
import com.elravo.sdk.business.render.SdkRenderUtil;
import com.elravo.sdk.business.render.ui.PatternType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 负责多图布局的展示
 *
 */
@SuppressLint("ViewConstructor")
public class ImageLayoutView extends FrameLayout implements INativeAdImageLayout {
    /**
     * Never null: a null constructor argument becomes LINEAR.
     */
    @NonNull
    private final PatternType layoutType;//布局枚举 - 拼图 / 线性
    private final List<Image> images;//图片数据
    private final List<Bitmap> loadedBitmaps;//已经加载好的 bitmap
    /**
     * Indexed by the values in layoutType.getFlags(): LINEAR fills only index 0 with the root row,
     * PUZZLE fills index 0 with the upper row and index 1 with the lower one.
     */
    private final List<ViewGroup> containers;//containers
    /**
     * Field initializers run after super(context), so getContext() is already set here; render()
     * replaces this value with 4 dp in banner mode.
     */
    private int dividerWidth = SdkRenderUtil.dip2px(getContext(), 0.6f);//分割线宽度
    /**
     * Target size for decode sampling; banner mode replaces the constructor values with 80 x 40
     * dp.
     */
    private int imageWidth;
    private int imageHeight;

    //BannerThree 布局样式，每一个 image 间距 4dp，图片 80dp * 40dp，圆角 6dp
    private boolean bannerMode; //多图线性布局 BannerThree 展示

    @Nullable
    private Bitmap defaultImage;//图片未加载完时默认展示的占位图
    private ImageView.ScaleType defaultScaleType = ImageView.ScaleType.CENTER_CROP;
    @Nullable
    private BitmapOption bitmapOption;

    /**
     * @param context 上下文
     * @param images  多图数据
     * @param type    布局类型 线性 / 拼图
     */
    public ImageLayoutView(Context context, @NonNull List<Image> images, @Nullable PatternType type, int imageWidth, int imageHeight) {
        super(context);
        this.images = images;
        layoutType = type == null ? PatternType.LINEAR : type;
        loadedBitmaps = new ArrayList<>();
        containers = new ArrayList<>();
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;

        //生成根布局，根据布局类型为容器 linear 赋予不同的 orientation、gravity、layout_width、layout_height、weight 属性
        LinearLayout ll = new LinearLayout(context);
        // The check uses the raw argument, so a null type takes the LINEAR branch, matching the
        // default stored in layoutType.
        if (type == PatternType.PUZZLE) {
            ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            ll.setOrientation(LinearLayout.VERTICAL);

            // first line
            LinearLayout lineOne = new LinearLayout(context);
            // Both rows have height 0 and a weight, so the upper row gets two parts of the
            // vertical space and the lower row one; the upper row is only as wide as its content
            // and centered, while the lower row spans the full width.
            LinearLayout.LayoutParams lineOneParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0);
            lineOneParams.gravity = Gravity.CENTER;
            lineOneParams.weight = 2;

            ll.addView(lineOne, lineOneParams);

            containers.add(lineOne);

            // second line
            LinearLayout lineTwo = new LinearLayout(context);
            LinearLayout.LayoutParams lineTwoParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            lineTwoParams.weight = 1;

            ll.addView(lineTwo, lineTwoParams);

            containers.add(lineTwo);
        } else {
            // In LINEAR mode the root row is itself the only container and centers its children.
            ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            ll.setGravity(Gravity.CENTER);

            containers.add(ll);
        }

        // The containers are added first; addDefaultImage later inserts at index 0, so the images
        // draw on top of the placeholder.
        addView(ll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 释放已经加载成功的图片，避免泄露
     */
    @Override
    public void destroy() {
        // Recycled bitmaps are gathered first and removed afterwards, because removing from
        // loadedBitmaps inside the for-each loop would throw ConcurrentModificationException;
        // entries that were already recycled stay in the list.
        List<Bitmap> destroy = new ArrayList<>();
        for (Bitmap bitmap : loadedBitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                destroy.add(bitmap);
            }
        }
        loadedBitmaps.removeAll(destroy);

    }

    /**
     * 渲染多图
     *
     * @param displayRate
     * @param width
     * @param orientation
     */
    @Override
    public void render(double displayRate, int width, int orientation) {

        // The placeholder goes in before the images so it stays visible until decoded bitmaps
        // cover it.
        addDefaultImage();

        // The banner values must be set before addImages, because the image views and the later
        // sample-size calculation read dividerWidth, imageWidth and imageHeight.
        bannerMode = SdkRenderUtil.isBannerThree(orientation);
        if (bannerMode) {
            dividerWidth = SdkRenderUtil.dip2px(getContext(), 4f);
            imageWidth = SdkRenderUtil.dip2px(getContext(), 80f);
            imageHeight = SdkRenderUtil.dip2px(getContext(), 40f);
            // This changes the caller's Image objects, so the radius and size persist outside this
            // view.
            for (Image image : images) {
                image.setRadius(SdkRenderUtil.dip2px(getContext(), 6f));//圆角
                image.setHeight(imageHeight);
                image.setWidth(imageWidth);
            }
        }

        addImages(images, displayRate);
    }

    @Override
    public void setBitmapOption(@Nullable BitmapOption option) {
        bitmapOption = option;
    }

    /**
     * Takes effect only on the next render(), where the placeholder view is created.
     */
    @Override
    public void setDefaultImage(@Nullable Bitmap bitmap, ImageView.ScaleType scaleType) {
        defaultImage = bitmap;
        defaultScaleType = scaleType;
    }

    private void addDefaultImage() {
        if (defaultImage != null) {
            ImageView defaultImageView = new ImageView(getContext());
            defaultImageView.setImageBitmap(defaultImage);
            defaultImageView.setScaleType(defaultScaleType);
            addView(defaultImageView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 绘制分割线
     *
     * @return
     */
    private View createDivider() {
        View divider = new View(getContext());
        divider.setLayoutParams(new LayoutParams(dividerWidth, LayoutParams.MATCH_PARENT));
        return divider;
    }

    /**
     * 将数据 list 添加为 ImageView 列表
     *
     * @param images
     * @param displayRate
     */
    private void addImages(List<Image> images, double displayRate) {
        if (images == null) {
            return;
        }
        int size = images.size();
        // The display rate is applied before the container lookup, so it is set even on images
        // that are then skipped.
        for (int position = 0; position < size; position++) {
            Image image = images.get(position);
            image.setVerticalTypeDisplayRate(displayRate);
            ViewGroup viewGroup = null;
            try {
                // A flag that points past the containers, or a position past the flags array,
                // throws; the exception is printed and that image is skipped, so a LINEAR layout
                // shows only images whose flag is 0.
                viewGroup = containers.get(layoutType.getFlags()[position]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (viewGroup == null) {
                continue;
            }

            viewGroup.addView(createImageView(image, position));

            // Dividers go only between neighbouring images in a banner row: three images get two
            // dividers.
            if (bannerMode && layoutType == PatternType.LINEAR && position != size - 1) {
                viewGroup.addView(createDivider());
            }
        }
    }

    /**
     * 创建单张图片的 ImageView
     *
     * @return
     */
    private ImageView createImageView(Image image, int position) {
        ImageView imageView;
        // Auto-fit images get their view from the bridge; every view is then set to CENTER_CROP,
        // replacing any scale type the bridge chose.
        if (image.isAutoFit()) {
            imageView = SdkBridgeHolder.getBridge().createAutoFitImageView(getContext(), image);
        } else {
            imageView = new ImageView(getContext());
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Width 0 with weight 1 makes all image views in one container share its width equally.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        layoutParams.gravity = Gravity.CENTER;

        // In banner mode the second image also gets side margins of dividerWidth, in addition to
        // the divider views placed beside it.
        if (bannerMode && position == 1) {
            layoutParams.leftMargin = layoutParams.rightMargin = dividerWidth;
        }
        imageView.setLayoutParams(layoutParams);

        if (image.isGif()) {
            loadGif(imageView, image.getUrl(), image.getGifLoopCount());
        } else {
            loadImage(imageView, image.getUrl(), position == 0);
        }
        return imageView;
    }

    /**
     * 加载图片
     *
     * @param imageView
     * @param url
     */
    private void loadImage(ImageView imageView, String url, boolean loadByGlide) {
        // The callback holds the view only weakly, so a pending decode does not keep a detached
        // view alive; if it has been collected, the bitmap is neither shown nor tracked.
        final WeakReference<ImageView> imageViewWeak = new WeakReference<>(imageView);
        SdkBridgeHolder.getBridge().decodeNetImage(url, new ImageDecodeListener() {
            @Override
            public void onImageDecoded(String url, boolean fromCache, Bitmap bitmap) {
                // Only a non-recycled bitmap delivered with fromCache set is shown and tracked for
                // destroy(); other deliveries are ignored here.
                if (fromCache && bitmap != null && !bitmap.isRecycled()) {
                    ImageView targetView = imageViewWeak.get();
                    if (targetView == null) {
                        return;
                    }
                    targetView.setImageBitmap(bitmap);
                    loadedBitmaps.add(bitmap);
                }
            }

            @Override
            public BitmapFactory.Options onImageDownloaded(String url, boolean isSuccess, String filePath) {
                // Returns no decode options when the download failed or gave no file path.
                if (!isSuccess || !SdkRenderUtil.isNotEmpty(filePath)) {
                    return null;
                }
                // 仅 decode range
                BitmapFactory.Options outMetrics = new BitmapFactory.Options();
                // With inJustDecodeBounds only the dimensions are read into outMetrics; no pixel
                // memory is allocated for this pass.
                outMetrics.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, outMetrics);

                // 以 imageWidth / imageHeight 为基准计算采样率
                int sampleSize = SdkRenderUtil.calculateSampleSize(outMetrics, imageWidth, imageHeight);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                return options;
            }
        });
    }

    /**
     * Without a configured Glide loader nothing is loaded and the view stays empty; any Throwable
     * from the lookup or the load is reported through NHLogger instead of propagating, and both
     * listener callbacks only return false.
     */
    private void loadGif(ImageView view, String url, int loop) {
        try {
            IGlideLoader glideLoader = SdkBridgeHolder.getBridge().getSdkGlobalConfig().getGlideLoader();
            if (glideLoader != null) {
                GifConfig gifConfig = new GifConfig(view, url);
                gifConfig.setGifLoopCount(loop);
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
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }
}
