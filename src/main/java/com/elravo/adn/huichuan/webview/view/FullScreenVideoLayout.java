/*
 * Shows a video filling the screen, with a web page in a rounded panel that slides up over it from
 * the bottom. initView takes the proxy's video view from its current parent, whose reference it
 * keeps weakly, and places it and the web view in the root and dialog layers. onMeasure then parks
 * the panel below the bottom edge at the measured height. Outer touches that miss the panel, tool
 * bar, bottom strip and ID_AD_LAYER view are read as taps that toggle the video or close the
 * panel. Drags on the panel move mWebViewTranslateY, which both classes share, and snap it open or
 * closed. release gives the video view back to its earlier parent.
 */
package com.elravo.adn.huichuan.webview.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.huichuan.webview.biz.IEventCallBack;
import com.elravo.adn.huichuan.webview.param.BrowserInfo;
import com.elravo.adn.huichuan.webview.view.anim.EaseOutQuintInterpolator;
import com.elravo.adn.huichuan.webview.view.base.BrowserBaseLayout;
import com.elravo.adn.huichuan.webview.view.base.RoundCornerFrameLayout;
import com.elravo.adn.huichuan.webview.view.base.UpWardAnimLayout;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.ThreadUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

@SuppressLint("ViewConstructor")
public class FullScreenVideoLayout extends BrowserBaseLayout {

    /**
     * Id looked up in mAnimLayer; touches inside that view go straight to super instead of the tap
     * handling here.
     */
    public static final int ID_AD_LAYER = 888;
    @Nullable
    private UpWardAnimLayout mBottomUpWardLayout;
    @Nullable
    private RelativeLayout mVideoLayout;
    /**
     * Parent of the video view before initView took it, held weakly so removeVideo can put the
     * view back without keeping that parent alive.
     */
    @Nullable
    private WeakReference<ViewGroup> mVideoParentViewRef;
    @Nullable
    private CustomWebViewLayout mWebViewLayout;
    /**
     * Tool bar height in pixels; the panel's open offset is this far below the top, and onMeasure
     * shrinks the panel's height by it.
     */
    private final int mTopBarHeight = ScreenUtils.dp2px(getContext(), 50);
    /**
     * Panel offset shared by the outer tap logic and the inner drag and animation code; it starts
     * at the measured height (closed) and is getTop() plus mTopBarHeight when open.
     */
    private float mWebViewTranslateY;
    /**
     * Makes onMeasure place the panel only on the first pass with a positive height, so later
     * measures keep the user's position.
     */
    private boolean mHadSetWebViewTranslateY = false;
    private float mDownX;
    private float mDownY = 0;
    private float mLastMoveX;
    private float mLastMoveY = 0;
    /**
     * Absolute travel on each axis, summed over every move since ACTION_DOWN, so a back-and-forth
     * wiggle still counts against the tap limit.
     */
    private float mMoveX;
    private float mMoveY;
    private long mCurrentMS;

    private int mTouchSlop;
    /**
     * Set once per gesture when the slop is passed and reset to NONE on ACTION_UP, so each gesture
     * reports its direction at most once.
     */
    private int mHorizonDirection = ScrollDirection.NONE;

    public FullScreenVideoLayout(@NonNull BrowserInfo browserInfo) {
        super(browserInfo);
        setBackgroundColor(Color.BLACK);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Edits the existing layout params fields in place; a null view or one without params is
     * skipped.
     */
    private void changeViewSize(@Nullable View view, int width, int height) {
        if (view == null || view.getLayoutParams() == null) {
            return;
        }
        view.getLayoutParams().width = width;
        view.getLayoutParams().height = height;
    }

    /**
     * Runs the intercept proxy's task if one is set; scrollToTop calls this each time the panel is
     * asked to open.
     */
    private void loadUrlIfNeed() {
        if (mParam.getInterceptLoadUrlProxy() != null) {
            //noinspection ConstantConditions
            mParam.getInterceptLoadUrlProxy().executeTask();
        }
    }

    /**
     * Skips when there is no proxy or the video is already paused. The pause itself goes through
     * ThreadUtil.runInThread, and the proxy is checked again inside the task because it may be
     * gone by the time the task runs.
     */
    private void pauseVideo(boolean click) {
        if (getVideoProxy() == null) {
            return;
        }
        if (getVideoProxy().isPause()) {
            return;
        }
        ThreadUtil.runInThread(2, new Runnable() {
            @Override
            public void run() {
                if (getVideoProxy() != null) {
                    getVideoProxy().pauseVideo(click);
                }
            }
        });
    }

    private void playVideo() {
        if (getVideoProxy() != null) {
            getVideoProxy().playVideo();
        }
    }

    /**
     * Puts the video view back in the parent saved by initView at full width and wrap height, and
     * detaches the web view; if that parent is gone, the video view is only detached.
     */
    private void removeVideo() {
        if (mVideoLayout != null && getVideoProxy() != null && getVideoProxy().getView() != null) {
            View videoView = getVideoProxy().getView();
            FrameLayout.LayoutParams videoLP = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            ensureViewDetach(videoView);
            if (mVideoParentViewRef != null && mVideoParentViewRef.get() != null) {
                mVideoParentViewRef.get().addView(videoView, videoLP);
            }
        }
        if (getWebView() != null && getWebView().getView() != null) {
            ensureViewDetach(getWebView().getView());
        }
    }

    /**
     * Handles touches only when the panel exists and the touch is outside the bottom strip, tool
     * bar, panel and ID_AD_LAYER view; all other touches go to super unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean intercept;
        int webviewTop = getTop() + mTopBarHeight;
        View tabLayer = mAnimLayer.findViewById(ID_AD_LAYER);
        if (mWebViewLayout != null && !touchInViewSize(mBottomUpWardLayout, ev)
                && !touchInViewSize(mToolBar, ev)
                && !touchInViewSize(mWebViewLayout, ev)
                && !touchInViewSize(tabLayer, ev)) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // ACTION_DOWN returns true without calling super, so children in this area
                    // never get the down event; it records the start point and time and clears the
                    // travel totals.
                    mLastMoveX = mDownX = ev.getRawX();
                    mLastMoveY = mDownY = ev.getRawY();
                    mCurrentMS = System.currentTimeMillis();
                    mMoveX = 0;
                    mMoveY = 0;
                    intercept = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    mMoveX += Math.abs(ev.getRawX() - mLastMoveX);
                    mMoveY += Math.abs(ev.getRawY() - mLastMoveY);

                    float moveX = ev.getRawX() - mLastMoveX;
                    float moveY = ev.getRawY() - mLastMoveY;
                    float diffX = ev.getRawX() - mDownX;
                    float diffY = ev.getRawY() - mDownY;

                    // Once the finger leaves the slop around the down point, the latest move step
                    // picks the axis and the total offset picks the sign; for example, with a slop
                    // of 8, a step of (5,-2) after a total of (12,-3) gives SCROLL_LEFT_TO_RIGHT.
                    if (mHorizonDirection == ScrollDirection.NONE && (Math.abs(diffX) > mTouchSlop || Math.abs(diffY) > mTouchSlop)) {
                        if (Math.abs(moveX) >= Math.abs(moveY)) {
                            mHorizonDirection = diffX > 0 ? ScrollDirection.SCROLL_LEFT_TO_RIGHT : ScrollDirection.SCROLL_RIGHT_TO_LEFT;
                        } else {
                            mHorizonDirection = diffY > 0 ? ScrollDirection.SCROLL_TOP_TO_BOTTOM : ScrollDirection.SCROLL_BOTTOM_TO_TOP;
                        }
                        IEventCallBack eventCallBack = getEventCallBack();
                        if (eventCallBack != null) {
                            eventCallBack.onScrollDirectionCallback(mHorizonDirection);
                        }
                    }

                    mLastMoveX = ev.getRawX();
                    mLastMoveY = ev.getRawY();
                    intercept = super.dispatchTouchEvent(ev);
                    break;
                case MotionEvent.ACTION_UP:
                    long currentMS = System.currentTimeMillis();
                    // A tap is under 300 ms with under 20 px of summed travel on each axis. If the
                    // panel is at the open offset, the tap closes it; otherwise it toggles the
                    // video between playing and paused.
                    if ((currentMS - mCurrentMS < 300) && mMoveX < 20 && mMoveY < 20) {
                        if (mWebViewTranslateY == webviewTop) {
                            //noinspection ConstantConditions
                            mWebViewLayout.scrollToBottom();
                        } else if (getVideoProxy() == null || getVideoProxy().isPause()) {
                            playVideo();
                        } else {
                            pauseVideo(true);
                        }
                    }
                    mMoveX = 0;
                    mMoveY = 0;
                    mHorizonDirection = ScrollDirection.NONE;
                    intercept = super.dispatchTouchEvent(ev);
                    break;
                default:
                    intercept = super.dispatchTouchEvent(ev);
                    break;
            }
        } else {
            intercept = super.dispatchTouchEvent(ev);
        }
        return intercept;
    }

    @Nullable
    @Override
    public ViewGroup getWebViewContainer() {
        return mWebViewLayout;
    }

    /**
     * Only action 1 is handled, and it opens the panel; every other value is ignored.
     */
    @Override
    public void handleAction(int action) {
        if (action == 1) {
            scrollWebToTop();
        }
    }

    /**
     * Inflates the title bar and hides the share icon when there is no share proxy. The back
     * button goes back in web history first, then tries onBackPressed, then reports close.
     */
    @Override
    public void initToolLayer() {
        mToolBar = LayoutInflater.from(getContext()).inflate(ResourceUtil.getLayoutId("noah_adn_browser_title_full_video"), null);
        ImageView shareView = (ImageView) mToolBar.findViewById(ResourceUtil.getIdRes("noah_share_icon"));
        if (mParam.getShareProxy() != null) {
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mParam.getShareProxy() != null) {
                        //noinspection ConstantConditions
                        mParam.getShareProxy().onShare(mParam.getUrl());
                    }
                }
            });
        } else {
            shareView.setVisibility(GONE);
        }
        View backView = mToolBar.findViewById(ResourceUtil.getIdRes("noah_back_icon"));
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getWebView() != null && getWebView().canGoBack()) {
                    getWebView().goBack();
                } else if (!onBackPressed() && getEventCallBack() != null) {
                    getEventCallBack().onClose();
                }
            }
        });
        // This 50dp height matches mTopBarHeight, so the open panel starts just under the bar.
        RelativeLayout.LayoutParams toolLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(getContext(), 50));
        toolLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        addViewToLayer(mToolLayer, mToolBar, toolLp);
    }

    /**
     * Returns early without both a video proxy and a web view. The panel and video fields then
     * stay null, so the touch, measure and release steps skip them.
     */
    @Override
    public void initView() {
        if (getVideoProxy() == null || getWebView() == null) {
            return;
        }

        String title = mParam.getTitle();
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        mVideoLayout = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams rootLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        addViewToLayer(mRootLayer, mVideoLayout, rootLp);

        // The video's parent is remembered before the view is detached, because release needs it
        // to return the view.
        View videoView = getVideoView();
        if (videoView != null) {
            if (videoView.getParent() != null && videoView.getParent() instanceof ViewGroup) {
                mVideoParentViewRef = new WeakReference<>((ViewGroup) videoView.getParent());
            }
        }
        ensureViewDetach(videoView);

        RelativeLayout.LayoutParams videoLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        videoLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        mVideoLayout.addView(videoView, videoLp);

        // A 60dp strip at the bottom edge that reports clicks or triggers through
        // onBottomUpWardClick.
        mBottomUpWardLayout = new UpWardAnimLayout(getContext());
        mBottomUpWardLayout.setOnEventListener(new UpWardAnimLayout.OnEventListener() {
            @Override
            public void onClickOrTrigger() {
                IEventCallBack eventCallBack = getEventCallBack();
                if (eventCallBack != null) {
                    eventCallBack.onBottomUpWardClick();
                }
            }
        });
        RelativeLayout.LayoutParams bottomUpWardLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(getContext(), 60));
        bottomUpWardLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bottomUpWardLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addViewToLayer(mRootLayer, mBottomUpWardLayout, bottomUpWardLp);

        configWebViewClient();
        // The web view moves into a rounded 10dp panel that fills the dialog layer; onMeasure sets
        // its start offset and height later.
        mWebViewLayout = new CustomWebViewLayout(getContext());
        int radiusPx = ScreenUtils.dp2px(getContext(), 10);
        mWebViewLayout.setRadius(radiusPx, radiusPx, radiusPx, radiusPx);
        ensureViewDetach(getWebView().getView());
        //noinspection ConstantConditions
        mWebViewLayout.addView(getWebView().getView(), new RelativeLayout.LayoutParams(-1, -1));
        RelativeLayout.LayoutParams rltWebLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        //noinspection ConstantConditions
        addViewToLayer(mDialogLayer, mWebViewLayout, rltWebLp);
    }

    /**
     * Stretches vertical videos to the measured size. On the first pass with a positive height, it
     * moves the panel down by the full height, scrolls its page to the top, and sets its height to
     * h minus the bar; for example, h=2000 with a 150 px bar gives an 1850 px panel.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if (mParam.isVerticalVideo()) {
            changeViewSize(getVideoPlayer(), w, h);
            changeViewSize(getVideoView(), w, h);
        }
        if (mWebViewLayout != null && !mHadSetWebViewTranslateY && h > 0) {
            mHadSetWebViewTranslateY = true;
            mWebViewTranslateY = h;
            if (getWebView() != null && getWebView().getCoreView() != null) {
                View webview = getWebView().getCoreView();
                webview.scrollTo(webview.getScrollX(), 0);
            }
            mWebViewLayout.setTranslationY(mWebViewTranslateY);
            if (mWebViewLayout.getLayoutParams() != null) {
                mWebViewLayout.getLayoutParams().height = h - mTopBarHeight;
            }
        }
    }

    /**
     * Only a finishing activity triggers release here; an ordinary pause keeps the views and the
     * video in place.
     */
    @Override
    public void onPause() {
        super.onPause();
        Activity activity = getActivity();
        if (activity != null && activity.isFinishing()) {
            release();
        }
    }

    /**
     * Order is base release, cancel the panel animation, return the video to its old parent, drop
     * the weak parent reference, then release the params.
     */
    @Override
    public void release() {
        super.release();
        if (mWebViewLayout != null) {
            mWebViewLayout.release();
        }
        removeVideo();
        if (mVideoParentViewRef != null) {
            mVideoParentViewRef.clear();
            mVideoParentViewRef = null;
        }
        mParam.release();
    }

    public void scrollWebToTop() {
        if (mWebViewLayout != null) {
            mWebViewLayout.scrollToTop();
        }
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds; the edges are exclusive
     * and a null view counts as outside.
     */
    public boolean touchInViewSize(@Nullable View view, MotionEvent ev) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];//控件在x轴上的位置
        int y = location[1];//控件在y轴上的位置
        int width = view.getWidth();//控件的宽度
        int height = view.getHeight();//控件的高度

        boolean ret = false;

        if (ev.getRawX() > x && ev.getRawX() < (x + width)) {
            if (ev.getRawY() > y && ev.getRawY() < (y + height)) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Source-only marker for the int codes passed to onScrollDirectionCallback.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScrollDirection {
        int NONE = 0;
        int SCROLL_LEFT_TO_RIGHT = 1;
        int SCROLL_RIGHT_TO_LEFT = 2;
        int SCROLL_BOTTOM_TO_TOP = 3;
        int SCROLL_TOP_TO_BOTTOM = 4;
    }

    /**
     * Rounded panel around the web view. It moves itself by updating the outer mWebViewTranslateY
     * and snaps open or closed when the finger lifts.
     */
    public class CustomWebViewLayout extends RoundCornerFrameLayout {

        private float mLastMoveY;
        @Nullable
        private ObjectAnimator transY;

        public CustomWebViewLayout(Context context) {
            super(context);
        }

        /**
         * Ignored while an animation is still running. The duration scales 600 ms by distance over
         * the panel's full travel; for example, a travel of 1800 and a distance of 900 give 300
         * ms. Every frame updates mWebViewTranslateY and then plays or pauses the video as
         * needPlay says.
         */
        public void animationToY(float targetY, final boolean needPlay) {
            if (transY != null && transY.isRunning()) {
                return;
            }
            transY = ObjectAnimator.ofFloat(this, "translationY", mWebViewTranslateY, targetY);
            if (transY == null) {
                return;
            }
            int webviewTop = getTop() + mTopBarHeight;
            int maxTranslationY = getBottom() - webviewTop;
            long duration = 600;
            float animationValue = Math.abs(mWebViewTranslateY - targetY);
            transY.setDuration((long) (duration * animationValue / maxTranslationY));
            transY.setInterpolator(new EaseOutQuintInterpolator());
            transY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    setTranslationY(value);
                    mWebViewTranslateY = value;
                    if (needPlay) {
                        playVideo();
                    } else {
                        pauseVideo(true);
                    }
                }
            });

            transY.start();
        }

        /**
         * Acts as a plain frame when there is no web view core.
         */
        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (getWebView() == null || getWebView().getCoreView() == null) {
                return super.dispatchTouchEvent(event);
            }
            int webviewTop = getTop() + mTopBarHeight;
            boolean intercept;
            float moveY = event.getRawY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLastMoveY = moveY;
                    intercept = super.dispatchTouchEvent(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = moveY - mLastMoveY;

                    // The proposed offset follows the finger but is clamped at the open offset
                    // when the finger moves up.
                    float translationY = mWebViewTranslateY + dy;
                    if (dy < 0 && translationY < webviewTop) {
                        translationY = webviewTop;
                    }

                    if (getWebView() != null) {
                        View webview = getWebView().getCoreView();
                        int scrollY = webview.getScrollY();

                        // When the panel is open, an upward drag, or a downward drag while the
                        // page is scrolled, goes only to the page. A downward drag with the page
                        // at its top pulls the panel down instead. While the panel is not fully
                        // open, the panel moves and the page is pinned at scroll 0, so the two
                        // never scroll together.
                        if (mWebViewTranslateY <= webviewTop) {
                            if (dy < 0) {
                                return super.dispatchTouchEvent(event);
                            } else {
                                if (scrollY != 0) {
                                    return super.dispatchTouchEvent(event);
                                } else {
                                    setTranslationY(translationY);
                                    mWebViewTranslateY = translationY;
                                }
                            }
                        } else {
                            setTranslationY(translationY);
                            mWebViewTranslateY = translationY;
                            if (scrollY != 0) {
                                webview.scrollTo(webview.getScrollX(), 0);
                            }
                        }
                    }

                    mLastMoveY = moveY;

                    intercept = super.dispatchTouchEvent(event);
                    break;
                case MotionEvent.ACTION_UP:
                    // Snaps to the nearer end: an offset above the midpoint between the open
                    // offset and the outer height opens the panel, anything else closes it; for
                    // example, open at 150 with a height of 2000 gives 1075.
                    int centerTranslateY = (webviewTop + FullScreenVideoLayout.this.getMeasuredHeight()) / 2;
                    if (mWebViewTranslateY < centerTranslateY) {
                        scrollToTop();
                    } else {
                        scrollToBottom();
                    }
                    intercept = super.dispatchTouchEvent(event);
                    break;
                default:
                    intercept = super.dispatchTouchEvent(event);
                    break;
            }
            return intercept;
        }

        /**
         * Cancels any running slide and drops the animator, so animationToY can start a new one.
         */
        public void release() {
            if (transY != null) {
                transY.cancel();
                transY = null;
            }
        }

        /**
         * Closes the panel to the outer measured height and plays the video while it slides.
         */
        public void scrollToBottom() {
            final int targetY = FullScreenVideoLayout.this.getMeasuredHeight();
            animationToY(targetY, true);
        }

        /**
         * Opens the panel to the bar's bottom edge and pauses the video. The intercept task runs
         * even when a running animation makes animationToY ignore this call.
         */
        public void scrollToTop() {
            final int targetY = getTop() + mTopBarHeight;
            animationToY(targetY, false);
            loadUrlIfNeed();
        }
    }
}
