/*
 * Data for one card: an image url, an optional video url, and the image height and width.
 */
package com.elravo.adn.huichuan.view.feed.windowcarousel;

import androidx.annotation.Keep;

@Keep
public class HCFeedWindowCarouselItemBean {

    public String imageUrl;

    public String videoUrl;

    /**
     * 图片宽高
     */
    public int imageH;
    public int imageW;
}
