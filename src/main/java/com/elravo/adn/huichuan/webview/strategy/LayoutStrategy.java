/*
 * Mutable description of how the browser is laid out: which browser implementation, how the video
 * is wrapped, and the interaction scheme. The three public fields start at SDK_STYLE, DEFAULT and
 * TOP_DIALOG_VIDEO_BOTTOM_WEB, and any holder can reassign them.
 */
package com.elravo.adn.huichuan.webview.strategy;

import androidx.annotation.NonNull;

/**
 * 浏览器的显示方式
 */
public class LayoutStrategy {

    public enum VideoStyle {
        DEFAULT(),      //原始样式
        DIALOG        //方案一中视频时用dialog包起来的
    }

    public enum InteractStyle {
        TOP_DIALOG_VIDEO_BOTTOM_WEB,    //方案一：顶部dialog, 中间video, 底部web
        FULL_SCREEN_VIDEO_WITH_DIALOG_WEB    //方案二：全屏video，二级web
    }

    public enum Type {
        SDK_STYLE, // SDK 自己的浏览器
        UC_STYLE; // 外部传入的浏览器
    }

    /**
     * Public and mutable, so a change here is seen by every BrowserInfo that shares this instance.
     */
    @NonNull
    public Type mType = Type.SDK_STYLE;

    @NonNull
    public VideoStyle mVideoStyle = VideoStyle.DEFAULT;

    @NonNull
    public InteractStyle mInteractStyle = InteractStyle.TOP_DIALOG_VIDEO_BOTTOM_WEB;

}
