/*
 * Stacks a video header above a web page inside one vertically scrolling container and keeps the
 * page told how much of that header is still visible. initView builds the tree (video slot, an
 * optional floating window in the dialog layer, then the web container) and ends by calling
 * initEvents, which hooks a scroll listener. Each scroll event pushes the offset to JavaScript,
 * pauses or resumes the video when a threshold is crossed, and, in dialog video style, moves the
 * video view between the header slot and the floating window. release tries to hand the video view
 * back to its earlier parent and unhooks the listeners.
 */
package com.elravo.adn.huichuan.webview.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.base.web.js.jssdk.JsApiManager;
import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.adn.huichuan.js.JsApiHelper;
import com.elravo.adn.huichuan.view.scrollable.CanScrollVerticallyDelegate;
import com.elravo.adn.huichuan.view.scrollable.OnScrollChangedListener;
import com.elravo.adn.huichuan.view.scrollable.ScrollableLayout;
import com.elravo.adn.huichuan.webview.biz.IInterceptLoadUrlProxy;
import com.elravo.adn.huichuan.webview.param.BrowserInfo;
import com.elravo.adn.huichuan.webview.strategy.LayoutStrategy;
import com.elravo.adn.huichuan.webview.view.base.BrowserBaseLayout;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtil;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class ScrollWebVideoLayout extends BrowserBaseLayout {

  /**
   * Event name handed to evaluateJavascriptInner together with an {"offset": n} payload, n being
   * the visible header height in dp.
   */
  private static final String UCEVT_GLOBAL_ON_BOTTOM_MARGIN_UPDATE = "UCEVT_Global_onBottomMarginUpdate";

  /**
   * Fixed at construction; picks the floating size, 108x192 dp for vertical video and 192x108 dp
   * otherwise.
   */
  private final boolean mIsVerticalVideo;

  @Nullable
  private ScrollableLayout mScrollableLayout;
  @Nullable
  private OnScrollChangedListener mOnScrollChangedListener;
  @Nullable
  private FrameLayout mContentLayout; //承载WebView的容器

  @Nullable
  private LinearLayout mWebViewLayout;
  @Nullable
  private FrameLayout mVideoLayout;
  @Nullable
  private FrameLayout mVideoFloatLayout;
  @NonNull
  private ImageView mVideoFloatCloseView;
  /**
   * Set only when this class paused a video that was playing, so a later resume never restarts a
   * video the user paused.
   */
  private boolean mNeedAutoPlay = false;
  /**
   * Header video size in px, 0 until the first scroll event in dialog style records it;
   * changeVideoSize does nothing while either value is 0.
   */
  private int mHeaderWidgetHeight = 0;
  private int mHeaderWidgetWidth = 0;
  /**
   * True while the video sits in the floating window; changeVideoSize reads it to choose floating
   * or header dimensions.
   */
  private boolean mIsVideoFloating = false;
  /**
   * True after the float window is closed, until the header is scrolled back into view.
   */
  private boolean mIsFloatClosed = false;
  /**
   * Parent the video view had before initView moved it, held weakly; removeVideo re-adds the view
   * there if the parent is still reachable.
   */
  @Nullable
  private WeakReference<ViewGroup> mVideoParentViewRef;

  public ScrollWebVideoLayout(@NonNull BrowserInfo param) {
    super(param);
    mIsVerticalVideo = param.isVerticalVideo();
  }

  /**
   * Edits the existing layout params in place without requesting a layout, so the new size shows
   * on the next layout pass; views without params are skipped.
   */
  private void changeSize(@Nullable View view, int width, int height) {
    if (view == null || view.getLayoutParams() == null) {
      return;
    }
    view.getLayoutParams().width = width;
    view.getLayoutParams().height = height;
  }

  /**
   * Example: with a recorded 1080x608 px header, docking restores 1080x608, while floating a
   * horizontal video sets 192x108 dp.
   */
  private void changeVideoSize() {
    if (!isNeedVideoFloat()) {
      return;
    }
    if (mHeaderWidgetWidth == 0 || mHeaderWidgetHeight == 0) {
      return;
    }
    int width = mHeaderWidgetWidth;
    int height = mHeaderWidgetHeight;
    if (mIsVideoFloating) {
      width = mIsVerticalVideo ? ScreenUtils.dpToPx(getContext(), 108.0f) : ScreenUtils.dpToPx(getContext(), 192.0f);
      height = mIsVerticalVideo ? ScreenUtils.dpToPx(getContext(), 192.0f) : ScreenUtils.dpToPx(getContext(), 108.0f);
    }
    changeSize(getVideoView(), width, height);
  }

  private void initEvents() {
    if (mScrollableLayout == null) {
      return;
    }
    // Lets ScrollableLayout ask whether the web page can still scroll in a direction; with no web
    // view it reports false.
    mScrollableLayout.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {
      @Override
      public boolean canScrollVertically(int direction) {
        if (getWebView() != null) {
          return getWebView().canScrollVertically(direction);
        }
        return false;
      }
    });
    mOnScrollChangedListener = new OnScrollChangedListener() {
      @Override
      public void onScrollChanged(int y, int oldy, int maxY) {
        if (getWebView() == null || getVideoProxy() == null) {
          return;
        }
        // 给JS通知偏移量
        triggerOffsetToJS();

        //滚动时暂停或恢复视频
        int videoPlayThreshold = (int) (maxY * getWebView().getVideoPlayThreshold(maxY));
        if (videoPlayThreshold > 0) {
          if (y >= videoPlayThreshold && oldy < videoPlayThreshold) {
            //往上滑动，实现暂停
            if (!getVideoProxy().isPause()) {
              getVideoProxy().pauseVideo(false);
              mNeedAutoPlay = true;
            }
          } else if (y < videoPlayThreshold && oldy >= videoPlayThreshold) {
            // 向下滑时恢复
            if (mNeedAutoPlay) {
              getVideoProxy().playVideo();
              mNeedAutoPlay = false;
            }
          }
        }

        // 视频悬浮
        View videoView = getVideoView();
        if (isNeedVideoFloat() && videoView != null
            && mVideoLayout != null) {
          //需要记录初始值
          if (mHeaderWidgetHeight == 0 && mHeaderWidgetWidth == 0) {
            mHeaderWidgetHeight = videoView.getHeight();
            mHeaderWidgetWidth = videoView.getWidth();

            if (mVideoLayout.getLayoutParams() != null) {
              mVideoLayout.getLayoutParams().width = mHeaderWidgetWidth;
              mVideoLayout.getLayoutParams().height = mHeaderWidgetHeight;
            }
          }
          // Example: with a 600 px header, y = 599 docks the video and clears the closed flag,
          // while y = 600 floats it unless the user closed the window.
          if (y < mHeaderWidgetHeight) {
            mIsFloatClosed = false;
            showTopVideo();
          } else if (!mIsFloatClosed) {
            showFloatVideo();
          }
        }
      }
    };
    mScrollableLayout.addOnScrollChangedListener(mOnScrollChangedListener);
  }

  /**
   * Detaches the video view and re-adds it to the remembered parent at full width; if that parent
   * is gone, the view stays detached. The web view is only detached.
   */
  private void removeVideo() {
    // 还原视频布局
    if (mVideoLayout != null && getVideoProxy() != null && getVideoProxy().getView() != null) {
      View videoView = getVideoProxy().getView();
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      ensureViewDetach(videoView);
      if (mVideoParentViewRef != null && mVideoParentViewRef.get() != null) {
        mVideoParentViewRef.get().addView(videoView, params);
      }
    }
    if (getWebView() != null && getWebView().getView() != null) {
      // 还原浏览器布局
      View webView = getWebView().getView();
      ensureViewDetach(webView);
    }
  }

  /**
   * Returns early when the video is already floating, so repeated scroll events don't rebuild the
   * window.
   */
  private void showFloatVideo() {
    if (mVideoFloatLayout == null || getVideoProxy() == null) {
      return;
    }
    View videoView = getVideoView();
    if (videoView == null) {
      mVideoFloatLayout.removeAllViews();
      return;
    }
    if (mVideoFloatLayout.indexOfChild(videoView) != -1) {
      return;
    }
    if (mVideoFloatLayout.getLayoutParams() != null) {
      mVideoFloatLayout.getLayoutParams().width =
          mIsVerticalVideo ? ScreenUtils.dpToPx(getContext(), 108.0f) : ScreenUtils.dpToPx(getContext(), 192.0f);
      mVideoFloatLayout.getLayoutParams().height =
          mIsVerticalVideo ? ScreenUtils.dpToPx(getContext(), 192.0f) : ScreenUtils.dpToPx(getContext(), 108.0f);
    }
    // Both views must leave their current parents before they can be added; the close button goes
    // in after the video so it draws on top.
    ensureViewDetach(videoView);
    ensureViewDetach(mVideoFloatCloseView);
    // Set before changeVideoSize so it applies the floating dimensions rather than the header
    // ones.
    mIsVideoFloating = true;
    changeVideoSize();
    mVideoFloatLayout.addView(videoView, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(ScreenUtils.dpToPx(getContext(), 28.0f),
        ScreenUtils.dpToPx(getContext(), 28.0f));
    closeParams.rightMargin = ScreenUtils.dpToPx(getContext(), 4.0f);
    closeParams.topMargin = ScreenUtils.dpToPx(getContext(), 4.0f);
    closeParams.gravity = Gravity.RIGHT;
    mVideoFloatLayout.addView(mVideoFloatCloseView, closeParams);
    mVideoFloatCloseView.setVisibility(View.VISIBLE);
    mVideoFloatLayout.setVisibility(View.VISIBLE);
    if (getEventCallBack() != null) {
      getEventCallBack().onVideoFloatChanged(mIsVerticalVideo);
    }
    // Playback restarts 100 ms after the move.
    ThreadUtil.postDelayed(2, new Runnable() {
      @Override
      public void run() {
        if (getVideoProxy() != null) {
          getVideoProxy().playVideo();
        }
      }
    }, 100L);
  }

  /**
   * Mirror of showFloatVideo: clears the floating flag before resizing so the recorded header size
   * comes back, then hides the floating window and reports false to the callback.
   */
  private void showTopVideo() {
    if (mVideoLayout == null) {
      return;
    }
    View videoView = getVideoView();
    if (videoView == null) {
      mVideoLayout.removeAllViews();
      return;
    }
    if (mVideoLayout.indexOfChild(videoView) != -1) {
      return;
    }
    ensureViewDetach(videoView);
    mVideoLayout.removeAllViews();
    mIsVideoFloating = false;
    changeVideoSize();
    mVideoLayout.addView(videoView, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    if (mVideoFloatLayout != null) {
      mVideoFloatLayout.setVisibility(View.GONE);
    }
    if (getEventCallBack() != null) {
      getEventCallBack().onVideoFloatChanged(false);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Besides the base finish, marks the host activity's result as OK.
   */
  @Override
  public void finish() {
    super.finish();
    Activity activity = getActivity();
    if (activity != null) {
      activity.setResult(Activity.RESULT_OK);
    }
  }

  /**
   * Same formula as triggerOffsetToJS. Example: maxScrollY 600 px, scrollY 150 px and density 3
   * give (600 - 150) / 3 = 150 dp. Returns 0 when scrolling is off, nothing scrolls, or the web
   * view can't take the offset.
   */
  @Override
  public int getOffset() {
    if (mScrollableLayout == null) {
      return 0;
    }
    if (!mScrollableLayout.isScrollable()
        || mScrollableLayout.getMaxScrollY() == 0 || getWebView() == null
        || getWebView().getView() == null
        || !getWebView().canTriggerOffsetToJS()) {
      return 0;
    }
    return (int) ((mScrollableLayout.getMaxScrollY() - mScrollableLayout.getScrollY()) /
        getContext().getResources().getDisplayMetrics().density);
  }

  @Override
  public ViewGroup getWebViewContainer() {
    return mContentLayout;
  }

  /**
   * UC style puts the toolbar at the bottom with a share button, which is hidden without a share
   * proxy; other styles put it at the top with a close button.
   */
  @Override
  public void initToolLayer() {
    RelativeLayout.LayoutParams toolBarParams =
        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getContext(), 45.0f));
    final String layoutName;
    if (mParam.getLayoutStyle().mType == LayoutStrategy.Type.UC_STYLE) {
      layoutName = "noah_adn_browser_title_uc";
      toolBarParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      mToolBar = LayoutInflater.from(getContext())
          .inflate(ResourceUtil.getLayoutId(layoutName), null);
      ImageView shareView = (ImageView) mToolBar.findViewById(
          ResourceUtil.getIdRes("noah_share_icon"));
      if (mParam.getShareProxy() != null) {
        shareView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (mParam.getShareProxy() != null) {
              mParam.getShareProxy().onShare(mParam.getUrl());
            }
          }
        });
      } else {
        shareView.setVisibility(View.GONE);
      }
    } else {
      layoutName = "noah_adn_browser_title_base";
      toolBarParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      mToolBar = LayoutInflater.from(getContext())
          .inflate(ResourceUtil.getLayoutId(layoutName), null);
      mToolBar.findViewById(ResourceUtil.getIdRes("noah_close_icon"))
          .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (getEventCallBack() != null) {
                getEventCallBack().onClose();
              }
            }
          });
    }
    if (mToolBar != null && StringUtils2.isNotEmpty(layoutName)) {
      // Back first walks the web history, then tries onBackPressed, and closes only if both
      // decline.
      mToolBar.findViewById(ResourceUtil.getIdRes("noah_back_icon")).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (getWebView() != null && getWebView().canGoBack()) {
            getWebView().goBack();
            return;
          }
          if (!onBackPressed()) {
            if (getEventCallBack() != null) {
              getEventCallBack().onClose();
            }
          }
        }
      });
      addViewToLayer(mToolLayer, mToolBar, toolBarParams);
    }
  }

  /**
   * Adds the video slot to the scroll container before the web content so the header comes first;
   * initEvents runs last because its listener reads the views built here.
   */
  @Override
  public void initView() {
    mScrollableLayout = new ScrollableLayout(getContext());
    mScrollableLayout.setCloseUpAlgorithm(null);

    RelativeLayout.LayoutParams scrollParams =
        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    if (mScrollableLayout != null) {
      // SDK scene reserves 40 dp at the top, other scenes 40 dp at the bottom.
      if (isSdkScene()) {
        scrollParams.topMargin = ScreenUtils.dpToPx(getContext(), 40.0f);
      } else {
        scrollParams.bottomMargin = ScreenUtils.dpToPx(getContext(), 40.0f);
      }
    }
    addViewToLayer(mRootLayer, mScrollableLayout, scrollParams);
    setTitle(mParam.getTitle());

    //视频
    if (getVideoProxy() != null) {
      mVideoLayout = new FrameLayout(getContext());
      View videoView = getVideoView();
      // The parent must be captured before ensureViewDetach clears it, or removeVideo would have
      // nowhere to return the view.
      if (videoView != null && videoView.getParent() != null &&
          videoView.getParent() instanceof ViewGroup) {
        mVideoParentViewRef = new WeakReference<>((ViewGroup) videoView.getParent());
      }
      if (mVideoLayout.indexOfChild(videoView) == -1) {
        //先detach
        ensureViewDetach(videoView);
        //移除旧的子view
        mVideoLayout.removeAllViews();
        int height = getVideoProxy().getVideoHeight();
        FrameLayout.LayoutParams params;
        // In the SDK scene a horizontal video wraps its content, and only a vertical one keeps the
        // proxy's height.
        if (isSdkScene()) {
          height =
              mParam.isVerticalVideo() ? getVideoProxy().getVideoHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        mVideoLayout.addView(videoView, params);
      }
      mScrollableLayout.addView(mVideoLayout,
          new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

      if (isNeedVideoFloat()) {
        // Floating window sits in the dialog layer, 148 dp from the top and 5 dp from the right,
        // hidden until the first float.
        mVideoFloatLayout = new FrameLayout(getContext());
        RelativeLayout.LayoutParams floatParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        floatParams.rightMargin = ScreenUtils.dpToPx(getContext(), 5.0f);
        floatParams.topMargin = ScreenUtils.dpToPx(getContext(), 148.0f);
        floatParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addViewToLayer(mDialogLayer, mVideoFloatLayout, floatParams);
        mVideoFloatLayout.setVisibility(View.GONE);

        mVideoFloatCloseView = new ImageView(getContext());
        // Remembers whether the video was playing, pauses it and docks it; the closed flag keeps
        // it docked until a scroll brings y back inside the header.
        mVideoFloatCloseView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (getVideoProxy() != null) {
              mNeedAutoPlay = !getVideoProxy().isPause();
              getVideoProxy().pauseVideo(false);
            }
            mIsFloatClosed = true;
            showTopVideo();
          }
        });
        mVideoFloatCloseView.setImageResource(
            ResourceUtil.getDrawableId("noah_icon_hc_close_float_video"));
      }
    }

    if (getWebView() != null) {
      configWebViewClient();
      mWebViewLayout = new LinearLayout(getContext());
      mWebViewLayout.setOrientation(LinearLayout.VERTICAL);
      mContentLayout = new FrameLayout(getContext());
      if (isSdkScene()) {
        mJSApiManager = JsApiHelper.getInstance().createApiManager(getWebView());
      }
      //设置广告Ua
      if (!TextUtils.isEmpty(ApiConfig.getUserAgent())) {
        getWebView().setUa(ApiConfig.getUserAgent());
      }
      View webView = getWebView().getView();
      ensureViewDetach(webView);
      IInterceptLoadUrlProxy interceptLoadUrlProxy = mParam.getInterceptLoadUrlProxy();
      // With an intercepting proxy the load is handed over as a pending task instead of loading
      // right away.
      if (interceptLoadUrlProxy != null && interceptLoadUrlProxy.needInterceptLoadUrl()) {
        interceptLoadUrlProxy.initPendingTask(mParam.getUrl());
      } else {
        getWebView().loadUrl(mParam.getUrl());
      }
      // Web view fills a vertical LinearLayout inside mContentLayout, the container reported by
      // getWebViewContainer.
      mWebViewLayout.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      mContentLayout.addView(mWebViewLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      mScrollableLayout.addView(mContentLayout,
          new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    //init events
    initEvents();
  }

  /**
   * Floating needs a video proxy and the DIALOG video style.
   */
  public boolean isNeedVideoFloat() {
    return getVideoProxy() != null && mParam.getLayoutStyle().mVideoStyle
        == LayoutStrategy.VideoStyle.DIALOG;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (mVideoLayout == null || mContentLayout == null || mScrollableLayout == null) {
      return;
    }
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mContentLayout.getLayoutParams();
    final int videoHeight = mVideoLayout.getMeasuredHeight();
    if (mScrollableLayout.isScrollable()) {
      mScrollableLayout.setMaxScrollY(videoHeight);
    } else {
      mScrollableLayout.setMaxScrollY(0);
      params.topMargin = videoHeight;
    }
  }

  /**
   * Releases only when the activity is finishing, not on every pause.
   */
  @Override
  public void onPause() {
    super.onPause();
    Activity activity = getActivity();
    //Activity结束时释放
    if (activity != null && activity.isFinishing()) {
      release();
    }
  }

  /**
   * Playback restarts on every resume, whatever state it was left in.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (getVideoProxy() != null) {
      getVideoProxy().playVideo();
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    triggerOffsetToJS();
  }

  @Override
  public void onWebPageFinished() {
    super.onWebPageFinished();
    triggerOffsetToJS();
  }

  /**
   * After the base release, returns the video to its earlier parent, drops the weak reference,
   * releases the params, unhooks the scroll delegate and listener, and destroys the JS API manager
   * if one was made.
   */
  @Override
  public void release() {
    super.release();
    removeVideo();
    if (mVideoParentViewRef != null) {
      mVideoParentViewRef.clear();
      mVideoParentViewRef = null;
    }
    mParam.release();
    if (mScrollableLayout != null) {
      //置空
      mScrollableLayout.setCanScrollVerticallyDelegate(null);
      mScrollableLayout.removeOnScrollChangedListener(mOnScrollChangedListener);
    }
    if (mJSApiManager != null) {
      mJSApiManager.destroy();
    }
  }

  @Override
  public void handleAction(int state) {

  }

  /**
   * Same guards and formula as getOffset, but sends the value to the page as an event; exceptions
   * from building the JSON or evaluating it are printed and swallowed.
   */
  public void triggerOffsetToJS() {
    if (mScrollableLayout == null) {
      return;
    }
    try {
      if (!mScrollableLayout.isScrollable() || mScrollableLayout.getMaxScrollY() == 0
          || getWebView() == null
          || getWebView().getView() == null
          || !getWebView().canTriggerOffsetToJS()) {
        return;
      }
      int offset = (int) ((mScrollableLayout.getMaxScrollY() - mScrollableLayout.getScrollY()) /
          getContext().getResources().getDisplayMetrics().density);
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("offset", offset);
      getWebView().evaluateJavascriptInner(UCEVT_GLOBAL_ON_BOTTOM_MARGIN_UPDATE,
          jsonObject);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
