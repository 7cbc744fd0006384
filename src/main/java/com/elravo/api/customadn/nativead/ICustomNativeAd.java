package com.elravo.api.customadn.nativead;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 自定义 ADN，用于展示 ADN 返回的信息流广告物料
 */
public interface ICustomNativeAd {

    /**
     * 云端下发的自渲染物料ad_content
     */
    @Nullable
    String getAdContent();

    /**
     * 获取广告ID。
     **/
    @Nullable
    String getAdId();

    /**
     * 云端下发的自渲染物料wn_url
     */
    @Nullable
    String getWnUrl();

    /**
     * 用户自定义透传到监测侧的数据
     **/
    @Nullable
    Map<String, String> getMonitorCustomExtraData();

    /**
     * 获取该广告单价，单位分
     * 媒体侧可以开放一个接口返回单价
     */
    double getPrice();

    /***
     * 获取广告标题
     * @return 标题
     */
    public String getTitle();

    /**
     * 销毁。
     */
    void destroy();

    /**
     * 获取 adn 流量分层 floor 底价。
     *
     * @param priceLayeringStrategy 流量分层策略。
     * @return adn 流量分层 floor 底价，若不存在则返回 0。
     **/
    double getAdnFloorPrice(int priceLayeringStrategy);

    /***
     * 是否是竞价广告。
     * @return 返回是否是竞价广告。
     */
    boolean isOpportunityAd();

    /***
     * 获取二价。
     * @return 二价，单位：分。
     */
    double getOpportunitySecondPrice();

    /***
     * 获取创意类型。
     * @return 创意类型。
     */
    int getCreativeType();

    /***
     * 获取行业一级代码。
     * @return 行业一级代码。
     */
    int getIndustry1();

    /***
     * 获取行业二级代码。
     * @return 行业二级代码。
     */
    int getIndustry2();

    /***
     * 获取行业三级代码。
     * @return 行业三级代码。
     */
    int getIndustry3();

    // begin adx相关
    /***
     * 获取 adSearchId。
     * @return 返回 adSearchId。
     */
    String getAdSearchId();

    /***
     * 获取 accountId。
     * @return 返回 accountId。
     */
    String getAccountId();

    /***
     * 获取广告优先级。
     * @return 返回广告优先级。
     */
    int getPriority();

    /***
     * 获取扩展信息，相关信息会透到后续的曝光点击。
     */
    Map<String,String> getExtraInfoForStats();

    // end adx相关
}
