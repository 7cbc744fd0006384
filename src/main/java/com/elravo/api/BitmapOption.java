/*
 * Plain holder of bitmap decode options: target width and height, a fallback bitmap, and two blur
 * flags that both default to false.
 */
package com.elravo.api;

import android.graphics.Bitmap;

public class BitmapOption {
    /**
     * 需要解析的Bitmap的宽度
     */
    public int width;
    /**
     * 需要解析的Bitmap的高度
     */
    public int height;
    /**
     * 默认的Bitmap
     */
    public Bitmap defaultImage;
    /**
     * 默认Bitmap是否需要模糊，默认为false
     */
    public boolean defaultImageNeedBlur = false;
    /**
     * 是否使用StackBox的方式模糊，默认为false
     */
    public boolean useStackBoxBlur = false;
}
