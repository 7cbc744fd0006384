package com.elravo.api.customadn.drawad;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 自定义 ADN，用于展示 ADN 返回的 Draw 广告物料
 */
public interface ICustomDrawAd {

    /**
     * 展示 Draw 广告。
     *
     * @param container 广告展示区域
     */
    void show(@NonNull ViewGroup container);

    /**
     * 获取广告ID。
     **/
    @Nullable
    String getAdId();

    /**
     * 获取该广告单价，单位分
     * 媒体侧可以开放一个接口返回单价
     */
    double getPrice();

    /**
     * 广告销毁。
     */
    void destroy();

    /**
     * 获取 adn 流量分层 floor 底价。
     *
     * @param priceLayeringStrategy 流量分层策略。
     * @return adn 流量分层 floor 底价。
     **/
    double getAdnFloorPrice(int priceLayeringStrategy);

    /**
     * 是否是竞价广告。
     * @return 是否是竞价广告。
     */
    boolean isOpportunityAd();

    /**
     * 获取二价。
     * @return 二价，单位：分。
     */
    double getOpportunitySecondPrice();

    /**
     * 获取创意类型。
     * @return 创意类型
     */
    int getCreativeType();

    /**
     * 获取行业一级代码。
     * @return 行业一级代码。
     */
    int getIndustry1();

    /**
     * 获取行业二级代码。
     * @return 行业二级代码。
     */
    int getIndustry2();

    /**
     * 获取行业三级代码。
     * @return 行业三级代码。
     */
    int getIndustry3();

    // begin adx相关
    /**
     * 获取 adSearchId。
     * @return adSearchId
     */
    String getAdSearchId();

    /**
     * 获取 accountId。
     * @return accountId
     */
    String getAccountId();

    /***
     * 获取广告优先级
     * @return 优先级
     */
    int getPriority();

    /***
     * 获取扩展信息，相关信息会透到后续的曝光点击
     * @return 扩展信息
     */
    Map<String,String> getExtraInfoForStats();

    // end adx相关
}
