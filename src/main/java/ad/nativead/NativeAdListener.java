package ad.nativead;

import ad.request.AdErrorInfo;

import java.util.List;

/**
 * 信息流广告事件监听器
 *
 * 功能：
 * 用于接收信息流广告加载器的各种关键事件回调
 * 包括广告加载成功、加载失败、展示、点击等事件
 */
public interface NativeAdListener {

    /**
     * 广告加载成功
     *
     * @param adList 加载成功的广告数据列表
     */
    void onADLoaded(List<NativeAdData> adList);

    /**
     * 广告加载失败
     *
     * @param error 错误信息
     */
    void onAdError(AdErrorInfo error);

    /**
     * 广告展示完成
     *
     * @param nativeAdData 广告数据
     */
    void onAdShown(NativeAdData nativeAdData);

    /**
     * 广告点击事件
     *
     * @param nativeAdData 广告数据
     */
    void onAdClicked(NativeAdData nativeAdData);
}
