/*
 * Shows a horizontally scrolling row of fixed-size image or video cards with a footer after them,
 * inside a CarouselScrollView that can be pulled past its end. bind builds or reuses one
 * WindowCarouselItemView per item. After playVideos, each scroll change starts or pauses every
 * card's video by how much of the card lies in the scroll window, and a 100ms debounce reports the
 * end of scrolling. dispatchTouchEvent decides for each gesture whether the carousel keeps the
 * drag or leaves it to ancestors, and a pull release is reported to the listener as meeting or
 * missing a distance range. setContentType belongs before bind.
 */
package com.elravo.adn.huichuan.view.feed.windowcarousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.huichuan.view.scrollable.CarouselScrollView;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.CollectionUtils;
import com.elravo.sdk.util.DebugAssert;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流广告的窗口轮播View
 */
@Keep
public class HCFeedWindowCarouselView extends FrameLayout {

    /**
     * The scroll view is this layout's only child and holds the item row; both are built in the
     * constructor, so neither is null after it.
     */
    @NonNull
    private CarouselScrollView mScrollView;

    /**
     * Holds the cards in bound order with the footer after them; any children past the current
     * item count are GONE leftovers or the footer.
     */
    @NonNull
    private LinearLayout mItemContainer;

    /**
     * Last data accepted by bind; null data, or data with a null list, never replaces it.
     */
    @Nullable
    private HCFeedWindowCarouselBean mData;

    /**
     * Receives pull releases and debounced scroll ends; when it is null, both are skipped.
     */
    @Nullable
    private IWindowCarouselListener mWindowCarouselListener;

    /**
     * True from playVideos until the next pauseVideos, bind, unbind or detach; while it is set and
     * the type is VIDEO, every scroll change re-evaluates which cards play.
     */
    private boolean hasCalledPlay;

    /**
     * 首个项的左间隙
     */
    private int mFirstItemSpace = 0;
    /**
     * 末尾项的右间隙
     */
    private int mLastItemSpace = 0;
    /**
     * item间的间隙
     */
    private int mItemDivider = 0;

    /**
     * Down position in this view's coordinates; each later move and the up event measure their
     * distance from it.
     */
    private float mMotionDownX;
    private float mMotionDownY;
    /**
     * slot 可以参考 {@link ViewConfiguration#getScaledTouchSlop()}
     */
    private int mTapSlot;

    /**
     * 最大可以下拉多少距离
     */
    private int mMaxOverScrollDistance;
    /**
     * 下拉距离满足一定条件时会回调onOverScrollFinished方法通知外部
     */
    private int mMinDistanceMeetCondition;
    /**
     * 下拉距离满足一定条件时会回调onOverScrollFinished方法通知外部
     */
    private int mMaxDistanceMeetCondition;

    /**
     * 当前的下拉距离
     */
    private float mCurrentPullDistance;
    /**
     * 触摸状态
     */
    @NonNull
    private TouchState mTouchState = TouchState.INIT;

    /**
     * 内容类型 {@link HCFeedWindowCarouselContentType}
     */
    private int mContentType = HCFeedWindowCarouselContentType.UNKNOWN;

    /**
     * 滚动变化后延时100ms执行，回调onScrollFinished通知外部滚动结束
     */
    private Runnable mScrollFinishedRunnable = new Runnable() {
        @Override
        public void run() {
            // The listener is read when the runnable runs, so a listener cleared during the 100ms
            // delay gets no callback.
            if (mWindowCarouselListener != null) {
                mWindowCarouselListener.onScrollFinished();
            }
        }
    };

    public HCFeedWindowCarouselView(@NonNull Context context) {
        this(context, null);
    }

    public HCFeedWindowCarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCFeedWindowCarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The system touch slop in px; a movement at or below it starts neither a drag nor a pass
        // to the parent.
        mTapSlot = ViewConfiguration.get(context).getScaledTouchSlop();
        // Defaults in px: the pull can reach 50dp, and a release between 10dp and 50dp meets the
        // condition, which is 30px to 150px at density 3.
        mMaxOverScrollDistance = ScreenUtils.dp2px(context, 50);
        mMaxDistanceMeetCondition = mMaxOverScrollDistance;
        mMinDistanceMeetCondition = ScreenUtils.dp2px(context, 10);
        mItemDivider = ScreenUtils.dp2px(context, 3);
        // Must run after the defaults above, because initScrollView hands mMaxOverScrollDistance
        // to the scroll view.
        initView(context);
    }


    public void bind(@Nullable HCFeedWindowCarouselBean data) {
        // Null data or a null list leaves the current cards, data and play flag unchanged.
        if (data == null || data.items == null) {
            return;
        }
        // Because the flag is cleared, playVideos must be called again before the new cards play
        // any video.
        hasCalledPlay = false;
        mData = data;
        createItemViews(data.items);
    }

    /**
     * 改变item播放状态
     */
    private void changeItemPlayStateByDisplayState() {
        List<View> visibleItemList = getVisibleItemList();
        if (CollectionUtils.isEmptyCollection(visibleItemList)) {
            return;
        }
        // Child lefts are measured in the row's coordinates, and the row scrolls inside the scroll
        // view, so the visible window is scrollX to scrollX plus width.
        int leftTrans = mScrollView.getScrollX();
        int scrollViewRight = leftTrans + mScrollView.getWidth();
        // Model 0, the default, plays every card that is at least partly in the window; any other
        // value plays only the first fully visible card and pauses the rest. For example, with a
        // window of 0 to 1080 and 390px cards at lefts 0, 399 and 798, the first two are fully
        // visible and the third is partly visible. Model 0 starts all three, while any other model
        // starts only the first.
        int playVideoModel = getPlayVideoModel();
        boolean firstInitPlayVideo = false;
        for (int i = 0; i < visibleItemList.size(); i++) {
            View visibleView = visibleItemList.get(i);
            if (visibleView instanceof WindowCarouselItemView) {
                WindowCarouselItemView itemView = (WindowCarouselItemView) visibleView;
                int itemViewLeft = visibleView.getLeft();
                int itemViewRight = itemViewLeft + visibleView.getWidth();
                // 完全显示
                if (itemViewLeft >= leftTrans && itemViewRight <= scrollViewRight) {
                    // The first fully visible card, in row order, always starts, whatever the
                    // model.
                    if (!firstInitPlayVideo) {
                        itemView.startVideo();
                        firstInitPlayVideo = true;
                        continue;
                    } else if (playVideoModel == 0) {
                        itemView.startVideo();
                        continue;
                    } else {
                        itemView.pauseVideo();
                        continue;
                    }
                } else if (itemViewLeft < scrollViewRight && itemViewRight > leftTrans) {
                    // 部分显示
                    if (playVideoModel == 0) {
                        itemView.startVideo();
                        continue;
                    } else {
                        itemView.pauseVideo();
                        continue;
                    }
                } else {
                    // 完全不显示
                    itemView.pauseVideo();
                }
            }

        }
    }

    /**
     * Only logs; with UNKNOWN, the cards are still built, but scroll changes never update videos
     * and detach does not call releaseVideos.
     */
    private void checkContentType() {
        if (mContentType == HCFeedWindowCarouselContentType.UNKNOWN) {
            DebugAssert.debugLog("内容必须设置为IMAGE或VIDEO");
        }
    }

    @NonNull
    private View createFooterView() {
        return new WindowCarouselFooterView(getContext());
    }

    @NonNull
    private LinearLayout.LayoutParams createItemLayoutParams(int width, int height, int leftMargin) {
        // Overload with no right margin, used for the cards.
        return createItemLayoutParams(width, height, leftMargin, 0);
    }

    @NonNull
    private LinearLayout.LayoutParams createItemLayoutParams(int width, int height, int leftMargin, int rightMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.leftMargin = leftMargin;
        params.rightMargin = rightMargin;
        // Centres each child vertically in the horizontal row, so the wrap-content footer lines up
        // with the 195dp cards.
        params.gravity = Gravity.CENTER;
        return params;
    }

    @NonNull
    private WindowCarouselItemView createItemView() {
        return new WindowCarouselItemView(getContext());
    }

    private void createItemViews(@NonNull List<HCFeedWindowCarouselItemBean> imageUrls) {
        // Logs if no content type has been set yet.
        checkContentType();
        if (CollectionUtils.isEmptyCollection(imageUrls)) {
            // An empty list hides the whole row and adds no footer; the existing children stay in
            // it.
            mItemContainer.setVisibility(GONE);
            return;
        }
        mItemContainer.setVisibility(VISIBLE);
        // Captured before the loop, so children inserted during the loop are not treated as
        // reusable.
        int currentChildCount = mItemContainer.getChildCount();
        //设置子项目的属性
        for (int i = 0; i < imageUrls.size(); ++i) {
            boolean reuseChild = false;
            int itemWidth;
            int itemHeight;
            // Every card gets a fixed size of 130dp by 195dp.
            int targetItemHeight = ScreenUtils.dp2px(getContext(), 195);
            itemHeight = targetItemHeight;
            itemWidth = ScreenUtils.dp2px(getContext(), 130);

            WindowCarouselItemView windowCarouselItemView;
            if (i < currentChildCount) {
                View itemView = mItemContainer.getChildAt(i);
                // A reused card keeps the layout params it was first added with, so spacing
                // setters called since then do not apply to it.
                if (itemView instanceof WindowCarouselItemView) {
                    windowCarouselItemView = ((WindowCarouselItemView) itemView);
                    windowCarouselItemView.setVisibility(View.VISIBLE);
                    reuseChild = true;
                } else {
                    // 该位置不是item（如Footer），新建item插入到该位置
                    windowCarouselItemView = createItemView();
                }
            } else {
                // 创建
                windowCarouselItemView = createItemView();
            }
            if (!reuseChild) {
                // Inserting at index i pushes the footer one place right. For example, with 2 old
                // cards plus the footer and 4 new items, indices 0 and 1 are reused. A card is
                // inserted before the footer at index 2, and index 3 is past the original count,
                // so another card is added there, which leaves the footer at index 4. The first
                // card gets mFirstItemSpace as its left margin, and the others get mItemDivider.
                mItemContainer.addView(windowCarouselItemView, i, createItemLayoutParams(itemWidth, itemHeight, (i == 0) ? mFirstItemSpace : mItemDivider));
            }
            HCFeedWindowCarouselItemBean item = imageUrls.get(i);
            // Called for reused and new cards alike; the card skips reloading an image or video
            // url that has not changed.
            windowCarouselItemView.setData(item);
        }
        int newChildCount = mItemContainer.getChildCount();
        boolean hasHideFooter = false;
        // 如果之前子项目多了，那么要把多余的隐藏掉
        if (newChildCount > imageUrls.size()) {
            // 从后往前遍历，因为可能存在 Footer
            for (int i = newChildCount - 1; i > imageUrls.size() - 1; i--) {
                View oldChild = mItemContainer.getChildAt(i);
                if (oldChild instanceof WindowCarouselFooterView) {
                    // The flag records that a footer already exists; the footer itself stays
                    // visible.
                    hasHideFooter = true;
                } else {
                    oldChild.setVisibility(View.GONE);
                }
            }
        }
        // 如果没有Footer，那么就添加到后面
        if (!hasHideFooter) {
            // Added only when no footer was found after the cards, with mItemDivider on its left
            // and mLastItemSpace on its right.
            mItemContainer.addView(createFooterView(), createItemLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, mItemDivider, mLastItemSpace));
        }

    }

    private int getPlayVideoModel() {
        // Read from the engine config on every call, so a changed value applies at the next
        // play-state pass.
        return AdEngine.getServices().getConfig().getInt("noah_hc_window_carousel_play_video_model", 0);
    }

    @Nullable
    private List<View> getVisibleItemList() {
        int childCount;
        childCount = mItemContainer.getChildCount();
        if (childCount <= 0) {
            // Returns null rather than an empty list when the row has no children; the caller
            // treats both as nothing to do.
            return null;
        }
        List<View> visibleItems = new ArrayList<>();
        for (int i = 0; i < childCount; ++i) {
            View itemView = mItemContainer.getChildAt(i);
            if (itemView.getVisibility() != View.VISIBLE) {
                // Stops at the first child that is not visible. Leftover GONE cards sit before the
                // footer, so the footer is in the list only when no card is hidden.
                break;
            }
            visibleItems.add(itemView);
        }
        return visibleItems;
    }

    private void initItemContainer(@NonNull Context context) {
        mItemContainer = new LinearLayout(context);
        mItemContainer.setOrientation(LinearLayout.HORIZONTAL);
        // A WRAP_CONTENT width lets the row grow wider than the scroll view, which is what makes
        // it scrollable.
        mScrollView.addView(mItemContainer, new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void initScrollView(@NonNull Context context) {
        mScrollView = new CarouselScrollView(context) {
            /**
             * 屏蔽子视图请求焦点
             */
            @Override
            public void requestChildFocus(View child, View focused) {
            }
        };
        //设置OverScroll效果方式
        mScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //设置最大的OverScroll的值
        mScrollView.setMaxOverScrollDistance(mMaxOverScrollDistance);
        mScrollView.setOnScrollViewListener(new CarouselScrollView.ScrollListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Image content, or a carousel that is not playing, skips the visibility pass.
                if (hasCalledPlay && mContentType == HCFeedWindowCarouselContentType.VIDEO) {
                    changeItemPlayStateByDisplayState();
                }
                // 延时100毫秒回调滚动结束
                removeCallbacks(mScrollFinishedRunnable);
                // Each change cancels the runnable and posts it again, so onScrollFinished fires
                // once, 100ms after the last change in a burst.
                postDelayed(mScrollFinishedRunnable, 100);
            }

            @Override
            public void onScrollStopped() {

            }

            @Override
            public void onPullDistanceChanged(float pullDistance) {
                // Kept for dispatchTouchEvent, which compares it with mMaxOverScrollDistance.
                mCurrentPullDistance = pullDistance;
            }

            @Override
            public void onPullReleased(boolean isBounceBack, float pullDistance) {
                // The release meets the condition only when it does not bounce back and the
                // distance lies within min to max inclusive. With the defaults at density 3, a
                // 90px pull meets it, while a 20px pull or a bounce-back does not. If max is below
                // min, no distance meets it.
                if (mWindowCarouselListener != null) {
                    // 下拉释放满足指定条件
                    if (isBounceBack || pullDistance < mMinDistanceMeetCondition || pullDistance > mMaxDistanceMeetCondition) {
                        mWindowCarouselListener.onOverScrollFinished(false);
                    } else {
                        mWindowCarouselListener.onOverScrollFinished(true);
                    }
                }
                // Cancels the scroll-end callback pending at release time.
                removeCallbacks(mScrollFinishedRunnable);
            }
        });
        // MATCH_PARENT width makes this view's width the size of the scroll window used for the
        // play-state pass.
        addView(mScrollView, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void initView(@NonNull Context context) {
        // The scroll view must exist before initItemContainer adds the row into it.
        initScrollView(context);
        initItemContainer(context);
    }

    private void releaseVideos() {
        int childCount = mItemContainer.getChildCount();
        if (childCount <= 0) {
            return;
        }
        for (int i = 0; i < childCount; ++i) {
            View itemView = mItemContainer.getChildAt(i);
            // Skips the footer; each card stops and frees its player.
            if (itemView instanceof WindowCarouselItemView) {
                WindowCarouselItemView windowCarouselItemView = (WindowCarouselItemView) itemView;
                windowCarouselItemView.release();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int motionEventAction = ev.getActionMasked();
        switch (motionEventAction) {
            case MotionEvent.ACTION_DOWN: {
                // Each new gesture starts in INIT, and events go to the children normally until a
                // move passes the slop.
                mMotionDownX = ev.getX();
                mMotionDownY = ev.getY();
                // 重置为初始态
                mTouchState = TouchState.INIT;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float xDistance = ev.getX() - mMotionDownX;
                float yDistance = ev.getY() - mMotionDownY;
                // A tie counts as horizontal; a horizontal move must exceed the slop, and
                // otherwise a vertical move beyond the slop passes the gesture on.
                boolean xMoveLarge = Math.abs(xDistance) >= Math.abs(yDistance);
                if (xMoveLarge && Math.abs(xDistance) > mTapSlot) {
                    // 水平方向向右滚动时
                    if (xDistance > 0) {
                        // 当前水平Trans为0的话，也只能移到父布局去处理了
                        if (mScrollView.getHorizontalScrollOffset() == 0) {
                            // A rightward drag with the row already at its start cannot scroll, so
                            // the gesture is left to ancestors.
                            mTouchState = TouchState.PASSED;
                        } else {
                            mTouchState = TouchState.INTERCEPT;
                        }
                    } else {
                        // 触摸向左，表示要去滑item了,需要判断再继续往左移动时，是否还有更多的item
                        if (!mScrollView.canScrollHorizontally(1) && mCurrentPullDistance >= mMaxOverScrollDistance) {
                            // 表示已经下拉到最终位置了，这种情况需要交给父布局去处理
                            mTouchState = TouchState.PASSED;
                            // Keeps the scroll view from springing back while the drag belongs to
                            // ancestors.
                            mScrollView.setBlockBounceBackAnim(true);
                        } else {
                            mTouchState = TouchState.INTERCEPT;
                        }
                    }
                } else if (Math.abs(yDistance) > mTapSlot) {
                    // Mainly vertical movement beyond the slop goes to ancestors.
                    mTouchState = TouchState.PASSED;
                }
            }
        }
        // Checked on every up event, whatever the touch state. A tap lasting under twice the tap
        // timeout, with a horizontal move under the slop, performs a click; vertical distance is
        // not compared.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            long tapTime = ev.getEventTime() - ev.getDownTime();
            if (tapTime < ViewConfiguration.getTapTimeout() * 2 && Math.abs(mMotionDownX - ev.getX()) < mTapSlot) {
                performClick();
            }
        }
        if (mTouchState == TouchState.INTERCEPT) {
            if (getParent() != null) {
                // Stops ancestors from intercepting the rest of the gesture, so the horizontal
                // drag stays in the carousel.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return super.dispatchTouchEvent(ev);
        } else if (mTouchState == TouchState.PASSED) {
            // The event is reported as unhandled and never reaches the scroll view.
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only VIDEO content is released here; each card also releases itself when it is detached.
        if (mContentType == HCFeedWindowCarouselContentType.VIDEO) {
            releaseVideos();
        }
        hasCalledPlay = false;
        removeCallbacks(mScrollFinishedRunnable);
        // The next attach starts at the first card.
        mScrollView.scrollTo(0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int actionMasked = ev.getAction();
        // UP or CANCEL passing through this container tells the scroll view the finger has lifted,
        // before the event is dispatched further.
        if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            mScrollView.onTouchReleased();
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 暂停视频
     */
    public void pauseVideos() {
        // Does nothing unless playing; clearing the flag stops later scroll changes from
        // restarting the videos.
        if (hasCalledPlay) {
            hasCalledPlay = false;
            int childCount = mItemContainer.getChildCount();
            if (childCount <= 0) {
                return;
            }
            for (int i = 0; i < childCount; ++i) {
                View itemView = mItemContainer.getChildAt(i);
                if (itemView instanceof WindowCarouselItemView) {
                    WindowCarouselItemView windowCarouselItemView = (WindowCarouselItemView) itemView;
                    windowCarouselItemView.pauseVideo();
                }
            }
        }
    }

    /**
     * 核心播放方法
     */
    public void playVideos() {
        // Repeated calls do nothing until the flag is cleared; the first call applies the play
        // rules at the current scroll position.
        if (!hasCalledPlay) {
            hasCalledPlay = true;
            changeItemPlayStateByDisplayState();
        }
    }

    public void resetScrollPosition() {
        mScrollView.scrollTo(0, 0);
    }

    public void setContentType(int contentType) {
        // Stored as given; VIDEO enables scroll-driven updates and release on detach.
        mContentType = contentType;
        checkContentType();
    }

    public void setFirstItemSpace(int firstItemSpace) {
        // The spacing setters only affect cards and footers added after the call.
        mFirstItemSpace = firstItemSpace;
    }

    public void setItemDivider(int itemDivider) {
        mItemDivider = itemDivider;
    }

    public void setLastItemSpace(int lastItemSpace) {
        this.mLastItemSpace = lastItemSpace;
    }

    public void setMaxOverScrollDistance(@IntRange(from = 0) int maxOverScrollDistance) {
        mMaxOverScrollDistance = maxOverScrollDistance;
        // The field is kept in step with the scroll view because touch handling compares the pull
        // distance against it.
        mScrollView.setMaxOverScrollDistance(maxOverScrollDistance);
    }

    public void setMeetConditionDistance(@IntRange(from = 0) int minMeetConditionDistance, @IntRange(from = 0) int maxMeetConditionDistance) {
        // A reversed range is only logged, and it is still stored.
        if (maxMeetConditionDistance < minMeetConditionDistance) {
            DebugAssert.debugLog("maxMeetConditionDistance must greater than minMeetConditionDistance");
        }
        mMinDistanceMeetCondition = minMeetConditionDistance;
        mMaxDistanceMeetCondition = maxMeetConditionDistance;
        // Raises the over-scroll limit so the end of the range can be reached; it is never
        // lowered.
        if (mMaxOverScrollDistance < maxMeetConditionDistance) {
            setMaxOverScrollDistance(maxMeetConditionDistance);
        }
    }

    public void setWindowCarouselListener(@Nullable IWindowCarouselListener windowCarouselListener) {
        mWindowCarouselListener = windowCarouselListener;
    }

    public void unbind() {
        // Leaves the cards and the scroll position as they are; only the play flag and the pending
        // callback are cleared.
        hasCalledPlay = false;
        removeCallbacks(mScrollFinishedRunnable);
    }

    /**
     * INIT means no direction has been decided yet, INTERCEPT means the carousel keeps the
     * gesture, and PASSED means events are not dispatched to the children.
     */
    public enum TouchState {
        INIT, INTERCEPT, PASSED
    }
}
