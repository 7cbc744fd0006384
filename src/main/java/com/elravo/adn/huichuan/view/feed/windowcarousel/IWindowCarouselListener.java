/*
 * Callbacks from the carousel: the release of a pull past the end, with whether its distance met
 * the range, and a debounced end of scrolling.
 */
package com.elravo.adn.huichuan.view.feed.windowcarousel;

import androidx.annotation.Keep;

@Keep
public interface IWindowCarouselListener {

    /**
     * 用户的下拉松手操作处理完成
     *
     * @param meetCondition 下拉距离是否满足特定条件
     */
    void onOverScrollFinished(boolean meetCondition);

    /**
     * 滚动完成回调
     */
    void onScrollFinished();
}
