/*
 * Mutable holder of rendering options whose public fields callers set directly.
 */
package com.elravo.api;

public class AdRenderParam {
    /**
     * 是否调试
     */
    public boolean isDebug;
    /**
     * 信息流竖版视频广告媒体高度，默认值为 -1
     */
    public int verticalAdMediaHeight = -1;
}
