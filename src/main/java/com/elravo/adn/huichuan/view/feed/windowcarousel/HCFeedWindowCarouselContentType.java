/*
 * Source-retained int constants for the carousel content type: UNKNOWN, which setContentType and
 * bind only log as invalid, IMAGE, or VIDEO.
 */
package com.elravo.adn.huichuan.view.feed.windowcarousel;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface HCFeedWindowCarouselContentType {

    /**
     * 未知
     */
    int UNKNOWN = 0;

    /**
     * 图片
     */
    int IMAGE = 1;

    /**
     * 视频
     */
    int VIDEO = 2;
}
