/*
 * Serves as the single entry point that builds interactive ad views, reports the space they need,
 * and drives config fetching. Nothing is created until init has been called once to set the flag
 * and again with a non-null context. That later call creates a BannerStrategyLoader, a
 * ConfigListener that forwards received JSON into it, and the BannerConfigModel that fetches
 * config. Banner creation and sizing go through the strategy once it exists and otherwise fall
 * back to ViewFactory and fixed dp sizes. The other view methods always delegate straight to
 * ViewFactory.
 */
package com.elravo.adn.extend;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.extend.data.BannerConfigModel;
import com.elravo.adn.extend.data.ConfigListener;
import com.elravo.adn.extend.strategy.BannerStrategyLoader;
import com.elravo.adn.extend.view.ViewFactory;
import com.elravo.adn.extend.view.multiplebtn.MultipleBtnConfig;
import com.elravo.adn.extend.view.rotaion.RotationConfig;
import com.elravo.adn.extend.view.slidelp.SlideLpConfig;
import com.elravo.adn.extend.view.slideunlock.SlideUnlockBtnConfig;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 1. 拉取config
 * 2. 存储config到本地
 * 3. 实现接口，使用本地的config
 */
public class SdkAdverConfigManager implements IAdverConfigManager {

    /**
     * Static, so the first-call gate is shared process-wide; getAndSet lets exactly one caller see
     * false even when calls race.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Created by init and kept after onDestroy; requestStrategyConfig sends requests only once it
     * exists.
     */
    private BannerConfigModel bannerConfigModel;

    private ConfigListener configListener;

    /**
     * Null until init has run with the flag already set and a context; while null, banner creation
     * and sizing use the fixed fallbacks below.
     */
    private BannerStrategyLoader strategy;

    public static SdkAdverConfigManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, which the JVM
     * does once and thread-safely on the first getInstance call.
     */
    public static class InstanceHolder {
        private static final SdkAdverConfigManager INSTANCE = new SdkAdverConfigManager();

        private InstanceHolder() {
        }

        public static SdkAdverConfigManager getInstance() {
            return INSTANCE;
        }
    }

    private SdkAdverConfigManager() {
    }

    /**
     * 创建Banner容器*/
    @Override
    public View getBannerContainerStrategy(@NonNull Context context, boolean hasVideo, @Nullable Object o,
                                                   @Nullable String scene) {
        // The strategy view is used only for video ads with a loaded strategy; the fallback does
        // not receive o, only the scene.
        if (strategy != null && hasVideo) {
            return strategy.createView(context, o, scene);
        }
        return ViewFactory.createBannerView(context, scene);
    }

    /**
     * 传入，传出参数，传出：width, height, borderWidth, borderHeight
     */
    @Override
    public void getBannerViewSpace(@NonNull Context context, @NonNull int[] parameters) {
        // Once a strategy exists, sizing is delegated to it entirely; the fallback writes nothing
        // into arrays shorter than four entries.
        if (strategy != null) {
            strategy.computeBannerSize(parameters);
        } else {
            if (parameters.length >= 4) {
                parameters[0] = ScreenUtils.dpToPx(context, 60.0F);//width
                parameters[1] = ScreenUtils.dpToPx(context, 30.0F);//height

                parameters[2] = ScreenUtils.dpToPx(context, 54.0F);//borderWidth
                parameters[3] = ScreenUtils.dpToPx(context, 54.0F);//borderHeight
            }
        }
    }

    /**
     * 多按钮View*/
    @NonNull
    public View getMultipleBtnView(@NonNull MultipleBtnConfig.Params params) {
        return ViewFactory.createMultipleBtnView(params);
    }

    /**
     * width height borderWidth borderHeight */
    @Override
    public void getMultipleBtnViewSpace(@NonNull int[] parameters) {
        // Width, height and both border sizes are all reported as 0; arrays shorter than four are
        // left as passed in.
        if (parameters.length >= 4) {
            parameters[0] = 0;
            parameters[1] = 0;

            parameters[2] = 0;
            parameters[3] = 0;
        }
    }

    /**
     * 旋转交互View
     * */
    @NonNull
    public View getRotationView(@NonNull Context context, @NonNull InteractiveCallback interactiveCallback, @Nullable RotationConfig.Params adView,
                                boolean needGesture) {
        return ViewFactory.createRotationView(context, interactiveCallback, adView, needGesture);
    }

    /**
     * @param inoutTransferParam 0：width 1：height 2：borderWidth 3：borderHeight
     */
    @Override
    public void getRotationViewSpace(@NonNull Context context, @NonNull int[] inoutTransferParam) {
        // Only a border is reserved, 218 by 184 dp converted to pixels; the shake and slide-unlock
        // views report the same size.
        if (inoutTransferParam.length >= 4) {
            inoutTransferParam[0] = 0;
            inoutTransferParam[1] = 0;

            inoutTransferParam[2] = ScreenUtils.dpToPx(context, 218.0F);//borderWidth
            inoutTransferParam[3] = ScreenUtils.dpToPx(context, 184.0F);//borderHeight
        }
    }

    /**
     * 摇一摇的View
     */
    @NonNull
    @Override
    public View getShakeView(@NonNull Context context, @NonNull InteractiveCallback interactiveCallback, @Nullable String scene,
                             boolean needGesture) {
        return ViewFactory.createShakeView(context, interactiveCallback, scene, needGesture);
    }

    /**
     * @param inoutTransferParam 0：宽度 1：高度 2：边框的宽度 3：边框的高度
     */
    @Override
    public void getShakeViewSpace(@NonNull Context context, @NonNull int[] inoutTransferParam) {
        if (inoutTransferParam.length >= 4) {
            inoutTransferParam[0] = 0;
            inoutTransferParam[1] = 0;

            inoutTransferParam[2] = ScreenUtils.dpToPx(context, 218.0F);//borderWidth
            inoutTransferParam[3] = ScreenUtils.dpToPx(context, 184.0F);//borderHeight
        }
    }

    /**
     * 滑动落地页View
     */
    @NonNull
    public View getSlideLpView(@NonNull SlideLpConfig.Params params) {
        return ViewFactory.createSlideLpView(params);
    }

    /**
     * 滑动解锁按钮View
     */
    @NonNull
    public View getSlideUnlockBtnView(@NonNull SlideUnlockBtnConfig.Params params) {
        return ViewFactory.createSlideUnlockBtnView(params);
    }

    /**
     * @param inoutTransferParam width height borderWidth borderHeight
     */
    @Override
    public void getSlideUnlockBtnViewSpace(@NonNull int[] inoutTransferParam) {
        if (inoutTransferParam.length >= 4) {
            inoutTransferParam[0] = 0;
            inoutTransferParam[1] = 0;
            inoutTransferParam[2] = 0;
            inoutTransferParam[3] = 0;
        }
    }

    /**
     * 滑动解锁View
     */
    @NonNull
    @Override
    public View getSlideUnlockView(@NonNull ExtendBaseCreateParams gLCreateParams) {
        return ViewFactory.createSlideUnlockView(gLCreateParams);
    }

    /**
     * @param inoutTransferParam 0：宽度 1：高度 2：边框的宽度 3：边框的高度
     */
    @Override
    public void getSlideUnlockViewSpace(@NonNull Context context, @NonNull int[] inoutTransferParam) {
        if (inoutTransferParam.length >= 4) {
            inoutTransferParam[0] = 0;
            inoutTransferParam[1] = 0;

            inoutTransferParam[2] = ScreenUtils.dpToPx(context, 218.0F);//borderWidth
            inoutTransferParam[3] = ScreenUtils.dpToPx(context, 184.0F);//borderHeight
        }
    }

    /**
     * Once the flag is set, a null context still creates nothing. Each part is created at most
     * once, so repeated calls keep the objects built from the first context that got through.
     */
    @Override
    public void init(@Nullable Context context) {
        // 首次调用只置位标记，之后带有效context的调用才创建实例
        if (initialized.getAndSet(true) && context != null) {
            if (strategy == null) {
                strategy = new BannerStrategyLoader(context);
                strategy.loadLocalStrategy();
            }
            
            if (configListener == null) {
                // Pushes each validated config string into the strategy, so new config takes
                // effect in memory without rereading the file; it is built before the model
                // because the model's constructor takes it.
                configListener = new ConfigListener() {
                    @Override
                    public void onConfigReceived(String config) {
                        if (strategy != null) {
                            strategy.setStrategyJson(config);
                        }
                    }
                };
            }

            if (bannerConfigModel == null) {
                bannerConfigModel = new BannerConfigModel(context, configListener);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels queued fetches and strategy loads but keeps strategy and bannerConfigModel, so a
        // later init will not recreate them; the model keeps the listener it was given.
        if (bannerConfigModel != null) {
            bannerConfigModel.cancelRequests();
        }

        if (strategy != null) {
            strategy.cancelLoadTasks();
        }

        if (configListener != null) {
            configListener = null;
        }
    }

    @Override
    public void requestBannerConfig(Context context, @Nullable List<String> list) {
        // Routes through the singleton, which is this same object because the constructor is
        // private.
        getInstance().requestStrategyConfig(context, list);
    }

    @Override
    public void requestStrategyConfig(Context context, @Nullable List<String> list) {
        // On the very first call init only sets the flag, so bannerConfigModel is still null and
        // no request is sent; from the next call on, a request goes out.
        init(context);
        if (bannerConfigModel != null) {
            bannerConfigModel.requestConfig(list);
        }
    }

}
