/*
 * Holds one carousel's list of cards, in display order, and its id.
 */
package com.elravo.adn.huichuan.view.feed.windowcarousel;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class HCFeedWindowCarouselBean {

    public List<HCFeedWindowCarouselItemBean> items;

    public String id;
}
