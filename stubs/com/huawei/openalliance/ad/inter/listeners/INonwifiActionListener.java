// Stand-in for the Huawei HMS Ads (PPS) SDK: INonwifiActionListener, asked before a video plays on mobile data.
package com.huawei.openalliance.ad.inter.listeners;

public interface INonwifiActionListener {
    boolean onVideoPlay(long videoSize);
}
