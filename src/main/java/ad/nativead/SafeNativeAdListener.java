/*
 * Implements NativeAdListener by passing each of its four events unchanged to the delegate given
 * at construction, with each call in its own try block.
 */
package ad.nativead;

import ad.log.AdLogger;
import ad.request.AdErrorInfo;

import java.util.List;

/**
 * 安全的广告监听器包装类
 *
 * 功能：
 * 包装原始的信息流广告监听器，防止监听器抛出异常导致广告流程中断
 *
 * 安全处理：
 * 所有监听器方法调用都被 try-catch 包裹，
 * 如果监听器方法执行时抛出异常（如空指针、类型转换错误等），
 * 只记录错误日志，不会向上传播异常，
 * 确保广告加载流程不会因为监听器异常而中断
 */
public class SafeNativeAdListener implements NativeAdListener {
    /**
     * A null delegate is not checked here. Every event then throws NullPointerException inside the
     * try and is only logged, so no event reaches anyone.
     */
    private NativeAdListener delegate;

    public SafeNativeAdListener(NativeAdListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onADLoaded(List<NativeAdData> list) {
        try {
            delegate.onADLoaded(list);
        } catch (Throwable e) {
            // Catching Throwable also catches Errors. A null message becomes the string "null"
            // through concatenation, so the logger never receives null.
            AdLogger.error("SafeNativeAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onAdError(AdErrorInfo error) {
        try {
            delegate.onAdError(error);
        } catch (Throwable e) {
            AdLogger.error("SafeNativeAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onAdShown(NativeAdData nativeAdData) {
        try {
            delegate.onAdShown(nativeAdData);
        } catch (Throwable e) {
            AdLogger.error("SafeNativeAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onAdClicked(NativeAdData nativeAdData) {
        try {
            delegate.onAdClicked(nativeAdData);
        } catch (Throwable e) {
            AdLogger.error("SafeNativeAdListener", e.getMessage() + "");
        }
    }
}
