/*
 * Holds a mutable pixel width and height, used as the computed size of a half-interstitial
 * container.
 */
package com.sigmob.sdk.base.common;

import android.os.Parcel;

public class AdSize {

    private int width;
    private int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Reads width and then height as two ints, so the parcel must have been written in that order.
     */
    public AdSize(Parcel in) {
        width = in.readInt();
        height = in.readInt();
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
