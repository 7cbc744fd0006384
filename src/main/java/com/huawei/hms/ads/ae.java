/*
 * Declares a play mode number, a video configuration, and auto-play and full-screen flags with
 * their setters.
 */
package com.huawei.hms.ads;

public interface ae {
    int B();

    o C();

    void Code(o videoConfig);

    void Code(boolean autoPlay);

    boolean Code();

    void V(boolean fullScreen);

    boolean Z();
}
