/*
 * Adapts a loaded native ad adapter to the remote native-ad interface, offering both
 * caller-supplied views and SDK-rendered templates. Long-lived helpers for the native, icon and
 * media views serve the setter and destroy methods. getView and getBottomBannerView instead create
 * fresh helpers for each call, render a template, bind the adapter to the rendered view and
 * register click and creative views through the base class.
 */
package com.elravo.sdk.remote;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdRenderParam;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.IDynamicRenderService;
import com.elravo.api.ISdkViewTouchService;
import com.elravo.api.MediaViewInfo;
import com.elravo.api.SdkRenderRequestInfo;
import com.elravo.common.INativeAssets;
import com.elravo.remote.AdView;
import com.elravo.remote.INativeAdRemote;
import com.elravo.remote.INativeRender;
import com.elravo.sdk.business.ad.ActionBarView;
import com.elravo.sdk.business.ad.ActionCardView;
import com.elravo.sdk.business.ad.AdSdkAssets;
import com.elravo.sdk.business.ad.BaseNativeAd;
import com.elravo.sdk.business.ad.ClickCallbacks;
import com.elravo.sdk.business.ad.NativeViewHelper;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.NativeAdnAdapter;
import com.elravo.sdk.business.render.NativeRenderImpl;
import com.elravo.sdk.business.render.NativeViewBinder;
import com.elravo.sdk.service.RenderServices;

import java.util.ArrayList;
import java.util.List;

/**
 * Most methods cast mAdapter to NativeAdnAdapter, so the wrapped adapter has to be of that type
 * for them to work.
 */
public class RemoteNativeAd extends BaseNativeAd implements INativeAdRemote {
    /**
     * Backs setNativeView, setCustomView, remoteRegister, dispatchTouchEvent and
     * calculateFriendlyObstructions; it is separate from the per-call helpers that getView
     * creates.
     */
    private final NativeViewHelper nativeViewHelper;
    
    /**
     * Icon and media helpers bound by setIconView and setMediaView, and released by the destroy
     * methods.
     */
    private final ActionBarView iconViewHelper;
    private final ActionCardView mediaViewHelper;
    
    public RemoteNativeAd(Context context, @NonNull AdnAdapter adnAdapter) {
        super(context, adnAdapter);
        nativeViewHelper = new NativeViewHelper();
        iconViewHelper = new ActionBarView();
        mediaViewHelper = new ActionCardView();
    }
    
    @Override
    public void calculateFriendlyObstructions(View nativeView) {
        // Ignores the passed view and recomputes obstructions from the helper's own state.
        nativeViewHelper.updateObstructions();
    }
    
    @Override
    public void destroyIconView(ViewGroup viewGroup) {
        // The ViewGroup argument is unused; only the field helper is destroyed.
        iconViewHelper.destroy();
    }
    
    @Override
    public void destroyMediaView(ViewGroup viewGroup) {
        mediaViewHelper.destroy();
    }
    
    @Override
    public void destroyNativeView() {
        // Releases all three field helpers, but not the helpers created inside getView, which are
        // released by the returned AdView.
        nativeViewHelper.destroy();
        iconViewHelper.destroy();
        mediaViewHelper.destroy();
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The result tells the caller whether the helper consumed the event.
        return nativeViewHelper.onTouchEvent(ev);
    }
    
    /**
     * 获得单图底栏模板渲染后的view
     * @param activity 渲染的容器所在的activity
     * @return 渲染完成的view
     */
    @Nullable
    @Override
    public View getBottomBannerView(final Activity activity) {
        // Without ad assets nothing is rendered, and null is returned.
        if (getAdAssets() == null) {
            return null;
        }
        SdkRenderRequestInfo requestInfo = new SdkRenderRequestInfo();
        // The template reads the same mSdkAssets object that getRemoteMap returns.
        requestInfo.assets = getRemoteMap();
        // The decorate hook binds ad actions to each view the renderer decorates while it renders.
        requestInfo.renderProcess = new INativeRender.INativeRenderProcess() {
            @Override
            public void onRenderDecorate(View view) {
                NativeViewBinder.bindViewAction((NativeAdnAdapter) mAdapter, view);
            }
        };
        // 获得原生模板对应渲染器
        INativeRender nativeRender = new NativeRenderImpl(mRenderContext, requestInfo);
        View renderView = nativeRender.render();
    
        // Each call wraps the rendered view in a new FrameLayout owned by a new helper, so
        // repeated calls produce independent views.
        NativeViewHelper helper = new NativeViewHelper(new FrameLayout(activity));
        helper.bind((NativeAdnAdapter) mAdapter, renderView);
        // Registers the renderer's click and creative views with no neglect views.
        registerViewForInteraction(helper, nativeRender.getClickViews(), nativeRender.getCreativeViews(), null);
    
        return helper.getView();
    }
    
    @Override
    public double getPrice() {
        return mSdkAssets.getPrice();
    }
    
    @Override
    public INativeAssets getRemoteMap() {
        return mSdkAssets;
    }
    
    /**
     * 获得渲染后的view
     * @param activity 渲染的容器所在的activity
     * @param param 广告渲染参数，如是否开发者调试阶段。如传null则按默认走
     * @return AdView对象，无广告、错误返回null
     */
    @Nullable
    @Override
    public AdView getView(final Activity activity, boolean registerView, @Nullable AdRenderParam param) {
        final AdSdkAssets assets = getAdAssets();
    
        if (assets == null) {
            return null;
        }
    
        // Rendering is refused only when a param is given, its debug flag is off, and the assets
        // are not rendered by the SDK. A null param skips this check entirely.
        if (param != null && !param.isDebug) {
            if (!assets.isRenderBySdk()) {
                // 非调试且不由SDK渲染时返回空
                return null;
            }
        }
        // Records on the request info whether views should be registered, before rendering starts.
        getRequestInfo().needRegistView = registerView;
    
        // Without a render service or a native renderer, no view can be produced and null is
        // returned.
        final IDynamicRenderService dynamicRenderService = RenderServices.getRenderService();
    
        if (dynamicRenderService == null) {
            return null;
        }
        // Per-call helpers, captured by the render callback and the AdView subclass below, so that
        // each returned view owns its own media view and touch handling.
        final ActionCardView mediaView = new ActionCardView();
        final NativeViewHelper adView = new NativeViewHelper();
    
        SdkRenderRequestInfo requestInfo = new SdkRenderRequestInfo();
        requestInfo.assets = assets;
        requestInfo.renderParam = param;
    
        requestInfo.slotKey = assets.getSlotKey();
        requestInfo.apkInfo = getDownloadApkInfo();
        requestInfo.templateId = assets.getTemplateId();
        requestInfo.createType = assets.getCreateType();
        requestInfo.adRequestInfo = mAdapter.getAdRequest().getRequestInfo();
    
        // Only ad source id 11 supplies a cover image to the renderer; for every other source
        // image stays null.
        requestInfo.image = getAdnId() == 11 ? mSdkAssets.getCover() : null;
    
        requestInfo.renderProcess = new INativeRender.INativeRenderProcess() {
            @Override
            public void onRenderDecorate(View view) {
                // Dispatches on the integer tag of each decorated view; untagged cases other than
                // 601, 604 and 609 are left alone.
                switch ((int) view.getTag()) {
                    case 601:
                        // 图标容器
                        new ActionBarView((ViewGroup) view).bind((NativeAdnAdapter) mAdapter, null);
                        break;
                    case 604:
                        // 媒体容器
                        requestInfo.renderViewGroup = (ViewGroup) view;
                        MediaViewInfo mediaViewInfo = dynamicRenderService.getBridgeMediaViewInfo(requestInfo);
                        mediaView.setContainer((ViewGroup) view);
                        mediaView.bind((NativeAdnAdapter) mAdapter, mediaViewInfo);
                        break;
                    case 609:
                        // 点击按钮
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 触发点击事件
                                ((NativeAdnAdapter) mAdapter).handleClick();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        };
        // The render callback is only invoked during render(), so the helpers it captures are
        // already initialized.
        final INativeRender nativeRender = dynamicRenderService.getNativeRender(requestInfo);
    
        if (nativeRender == null) {
            return null;
        }
        final View renderView = nativeRender.render();
        final ISdkViewTouchService viewTouchService = assets.getViewTouchService();
        final AdView adContainer = new AdView(activity, renderView, assets.getTemplateId()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                // The helper sees each touch first; the normal view dispatch runs only if the
                // helper does not consume the event.
                if (adView.onTouchEvent(event)) {
                    return true;
                }
                return super.dispatchTouchEvent(event);
            }
    
            @Override
            public void destroy() {
                // Releases the media view and the renderer before the container's own teardown.
                mediaView.destroy();
                nativeRender.destroy();
                super.destroy();
            }
    
            @Override
            public void onChangeTheme(Mode mode, View view, int random) {
                // Converts the mode into a dark flag and passes it to the renderer and, when
                // present, the touch service.
                nativeRender.changeTheme(mode == Mode.DARK, view, random);
                if (viewTouchService != null) {
                    viewTouchService.changeTheme(mode == Mode.DARK);
                }
            }
    
            @Override
            public void onDraw(Canvas canvas) {
                super.onDraw(canvas);
                // Obstructions are recomputed after every draw, so they follow layout changes.
                adView.updateObstructions();
            }
        };
    
        // The helper needs the container before bind, so that its later touch and obstruction work
        // can refer to it.
        adView.setAdView(adContainer);
        adView.bind((NativeAdnAdapter) mAdapter, renderView);
        adView.setClickListener(new ClickCallbacks.Listener() {
            @Override
            public void onClick() {
                // A click on the rendered ad shows the dev view and also reports an exception,
                // unlike setNativeView, which only shows the dev view.
                showNoahDevView();
                reportException();
            }
        });
        if (registerView) {
            List<View> clickViews = nativeRender.getClickViews();
            // A renderer may return no click views; a new list is used then, so that the container
            // can still be added.
            if (clickViews == null) {
                clickViews = new ArrayList<>();
            }
            // Adding the container makes the whole ad area clickable, in addition to the
            // renderer's own click views.
            clickViews.add(adContainer);
            registerViewForInteraction(adView, clickViews, nativeRender.getCreativeViews(), null);
        }
    
        return adContainer;
    }
    
    @Override
    public void recordCustomImpression() {
        customImpression();
    }
    
    @Override
    public void remoteRegister(View rootView, @NonNull List<View> clickViews, @Nullable List<View> creativeViews, @Nullable List<View> neglectViews) {
        // rootView is not used; registration goes through the long-lived native helper.
        registerViewForInteraction(nativeViewHelper, clickViews, creativeViews, neglectViews);
    }
    
    @Override
    public void setCustomView(View customView) {
        nativeViewHelper.setCustomView(customView);
    }
    
    @Override
    public void setIconView(ViewGroup container) {
        iconViewHelper.setContainer(container);
        // Binding happens right after the container is set, with no media info for the icon.
        iconViewHelper.bind((NativeAdnAdapter) mAdapter, null);
    }
    
    @Override
    public void setInteractionListener(IAdInteractionListener listener) {
        mAdapter.setAdInteractionListener(listener);
    }
    
    @Override
    public void setMediaView(@NonNull final MediaViewInfo mediaViewInfo) {
        // The media view inside mediaViewInfo becomes the helper's container before binding.
        mediaViewHelper.setContainer((mediaViewInfo).mediaView);
        mediaViewHelper.bind((NativeAdnAdapter) mAdapter, mediaViewInfo);
    }
    
    @Override
    public void setNativeView(ViewGroup container) {
        nativeViewHelper.setContainer(container);
        // The native helper gets the adapter here; a click on the native view only shows the dev
        // view.
        nativeViewHelper.bindAdapter((NativeAdnAdapter) mAdapter);
        nativeViewHelper.setClickListener(new ClickCallbacks.Listener() {
            @Override
            public void onClick() {
                showNoahDevView();
            }
        });
    }
    
    @Override
    public void unregister() {
        // Adds nothing to the base class's unregistration.
        super.unregister();
    }
}
