/*
 * A mutable holder for the ae settings. The play mode starts at 1 and no setter for it is
 * declared, so B() always returns 1 here.
 */
package com.huawei.hms.ads;

public class ag implements ae {
    private boolean autoPlay;
    private boolean fullScreen;
    private int playMode = 1;
    private Integer position = 0;
    private int startPosition = -1;
    private o videoConfig;

    @Override
    public int B() {
        return this.playMode;
    }


    @Override
    public o C() {
        return this.videoConfig;
    }


    /**
     * Stores the reference as given; passing null makes C() return null.
     */
    @Override
    public void Code(o videoConfig) {
        this.videoConfig = videoConfig;
    }


    @Override
    public void Code(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }


    @Override
    public boolean Code() {
        return this.autoPlay;
    }


    @Override
    public void V(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }


    @Override
    public boolean Z() {
        return this.fullScreen;
    }
}
