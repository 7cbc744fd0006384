/*
 * Stores an ad image's URL, size and aspect ratio, plus display hints: a GIF flag and loop count,
 * a corner radius, a vertical display rate and whether the image takes part in auto-fit sizing.
 * Only the URL is final. Setting the width or height does not update the stored scale.
 * calucuteScale recomputes a ratio from the current size but does not store it.
 */
package com.elravo.common;

/**
 * 处理广告平台返回的图片对象，设置图片的URL和宽高，需要注意，计算宽高比时候，需要比较size大小，如果size大小为0，
 * 最终返回的宽高比为-1。会影响图片大小的适配
 */
public class Image {
    private final String mUrl;
    private int mWidth;
    private int mHeight;
    private double mScale;
    private boolean mIsGif;
    /**
     * Stays at 10 unless setGifLoopCount changes it.
     */
    private int mGifLoopCount = 10;
    private double mVerticalTypeDisplayRate; //垂直类型的图片，在同等高度展示时需要缩小多少比例

    private int mRadius; //圆角

    private boolean isAutoFit = true; //默认参与广告尺寸适配计算

    public Image(String url, int width, int height) {
        // Scale is width divided by height, so 1280x720 gives about 1.78. A zero height gives -1
        // instead of an infinite or NaN ratio.
        this(url, width, height, height != 0 ? width * 1.0 / height : -1);
    }

    public Image(String url, int width, int height, double scale) {
        mUrl = url;
        mWidth = width;
        mHeight = height;
        mScale = scale;
    }

    /**
     * 根据setWidth 和 setHeight的值计算宽高比
     *
     * @return 宽高比
     */
    public double calucuteScale() {
        // Stricter than the constructor: both sides must be positive, so 0x720 or a negative width
        // gives -1.
        if (mWidth > 0 && mHeight > 0) {
            return mWidth * 1.0 / mHeight;
        }
        return -1;
    }

    /**
     * Nothing sets this back to true once disabled.
     */
    public void disableAutoFit() {
        isAutoFit = false;
    }

    public int getGifLoopCount() {
        return mGifLoopCount;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getRadius() {
        return mRadius;
    }

    public double getScale() {
        return mScale;
    }

    public String getUrl() {
        return mUrl;
    }

    public double getVerticalTypeDisplayRate() {
        return mVerticalTypeDisplayRate;
    }

    public int getWidth() {
        return mWidth;
    }

    public boolean isAutoFit() {
        return isAutoFit;
    }

    public boolean isGif() {
        return mIsGif;
    }

    public void setGifLoopCount(int count) {
        mGifLoopCount = count;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setIsGif(boolean isGif) {
        mIsGif = isGif;
    }

    public void setRadius(int radius) {
        mRadius = radius;
    }

    public void setScale(double scale) {
        mScale = scale;
    }

    public void setVerticalTypeDisplayRate(double rate) {
        mVerticalTypeDisplayRate = rate;
    }

    public void setWidth(int width) {
        mWidth = width;
    }
}
