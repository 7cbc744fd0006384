/*
 * Holds a native ad's dislike rules, quality-complaint rules and compliance data, all filled in
 * through setters. The click methods only forward user choices to an optional INegativeCallBack,
 * and do nothing while no callback is set. onDisLikeClick is the only method that computes
 * anything: it resolves how long a dislike lasts, in milliseconds, from the matching rule or from
 * a seven-day default.
 */
package com.elravo.api;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * 描述: 信息流广告负反馈 & 合规信息
 */
public class NegativeFeedBackInfo {

    /**
     * Seven days in milliseconds: 60 * 60 * 24 * 7 = 604,800 seconds, times 1000 gives 604,800,000
     * ms.
     */
    private static final long DEFAULT_EFFECTIVE_TIME = 60 * 60 * 24 * 7 * 1000L;

    public static final int LATITUDE_NULL = 0;
    public static final int LATITUDE_AD = 1;
    public static final int LATITUDE_ADN = 2;
    public static final int LATITUDE_ALL = 3;

    /**
     * 广告负反馈信息
     */
    @Nullable
    private List<Rule> disLikeList;

    /**
     * 投诉意见最大长度
     */
    private int contentMaxLen;

    /**
     * 广告质量投诉列表
     */
    @Nullable
    private List<Rule> adQualityList;

    /**
     * AdIndemnity 页面地址
     */
    private String adIndemnityUrl;

    /**
     * 各 ADN 的 AdIndemnity 信息
     */
    @Nullable
    private List<AdIndemnity> adIndemnityList;

    /**
     * ADN 映射列表
     */
    @Nullable
    private List<Adn> adnMappingList;

    /**
     * 降级类型
     */
    private int demotionType;

    /**
     * 当前广告来源
     */
    @Nullable
    private String adSource;

    /**
     * Receives the three click methods' calls; while it is null those calls are dropped.
     */
    @Nullable
    private INegativeCallBack itemClickListener;

    public NegativeFeedBackInfo() {
    }

    @Nullable
    public List<Rule> getDisLikeList() {
        return disLikeList;
    }

    public int getContentMaxLen() {
        return contentMaxLen;
    }

    @Nullable
    public List<Rule> getAdQualityList() {
        return adQualityList;
    }

    public String getAdIndemnityUrl() {
        return adIndemnityUrl;
    }

    @Nullable
    public List<AdIndemnity> getAdIndemnityList() {
        return adIndemnityList;
    }

    @Nullable
    public List<Adn> getAdnMappingList() {
        return adnMappingList;
    }

    @Nullable
    public String getAdSource() {
        return adSource;
    }

    public int getDemotionType() {
        return demotionType;
    }

    /**
     * Scans every rule in disLikeList whose id equals ruleId. If several match, the last one with
     * a positive effectiveTime wins. A null list, no match, or a non-positive effectiveTime keeps
     * the seven-day default.
     */
    public void onDisLikeClick(int ruleId) {
        if (itemClickListener != null) {
            long effectiveTime = DEFAULT_EFFECTIVE_TIME;
            if (disLikeList != null) {
                for (Rule rule : disLikeList) {
                    if (rule.id == ruleId) {
                        if (rule.effectiveTime > 0) {
                            // Rule effectiveTime is in seconds; for example, 3600 becomes
                            // 3,600,000 ms, one hour.
                            effectiveTime = rule.effectiveTime * 1000L;
                        }
                    }
                }
            }
            // adSource and demotionType are passed as they stand at click time, so they may be
            // null or 0 if never set.
            itemClickListener.onDisLikeClick(ruleId, adSource, demotionType, effectiveTime);
        }
    }

    public void onAdQualityClick(int ruleId) {
        if (itemClickListener != null) {
            itemClickListener.onAdQualityClick(ruleId);
        }
    }

    /**
     * Ids and text are forwarded unchanged, nulls included; contentMaxLen is not applied here.
     */
    public void onAdQualityComplain(@Nullable List<Integer> ids, @Nullable String inputText) {
        if (itemClickListener != null) {
            itemClickListener.onAdQualityComplain(ids, inputText);
        }
    }


    public void setDisLikeList(@Nullable List<Rule> disLikeList) {
        this.disLikeList = disLikeList;
    }

    public void setContentMaxLen(int contentMaxLen) {
        this.contentMaxLen = contentMaxLen;
    }

    public void setAdQualityList(@Nullable List<Rule> adQualityList) {
        this.adQualityList = adQualityList;
    }

    public void setAdIndemnityUrl(String adIndemnityUrl) {
        this.adIndemnityUrl = adIndemnityUrl;
    }

    public void setAdIndemnityList(@Nullable List<AdIndemnity> adIndemnityList) {
        this.adIndemnityList = adIndemnityList;
    }

    public void setAdnMappingList(@Nullable List<Adn> adnMappingList) {
        this.adnMappingList = adnMappingList;
    }

    public void setDemotionType(int demotionType) {
        this.demotionType = demotionType;
    }

    public void setAdSource(@Nullable String adSource) {
        this.adSource = adSource;
    }

    public void setItemClickListener(@Nullable INegativeCallBack itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public String toString() {
        return "NegativeFeedBackInfo{" +
                "disLikeList=" + disLikeList +
                ", contentMaxLen=" + contentMaxLen +
                ", adQualityList=" + adQualityList +
                ", adIndemnityUrl='" + adIndemnityUrl + '\'' +
                ", adIndemnityList=" + adIndemnityList +
                ", adnMappingList=" + adnMappingList +
                ", itemClickListener=" + itemClickListener +
                ", adSource='" + adSource + '\'' +
                '}';
    }

    /**
     * A single feedback choice. Sorting a list of rules orders them by ascending priority.
     */
    public static class Rule implements Comparable<Rule> {
        public int id;

        @Nullable
        public String name;

        public int priority;

        /**
         * Read by onDisLikeClick as seconds; a value of 0 or less there means the default
         * duration.
         */
        public long effectiveTime;

        public Rule() {
        }


        @Override
        public String toString() {
            return "Rule{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", priority=" + priority +
                    ", effectiveTime=" + effectiveTime +
                    '}';
        }

        public Rule(int id, @Nullable String name, int priority, long effectiveTime) {
            this.id = id;
            this.name = name;
            this.priority = priority;
            this.effectiveTime = effectiveTime;
        }

        @Override
        public int compareTo(Rule another) {
            // Integer.compare avoids the overflow a subtraction could hit. For example, priority 1
            // sorts before priority 5.
            return Integer.compare(this.priority, another.priority);
        }
    }

    /**
     * Pairs an ADN id with its platform URL; both fields are public and set directly.
     */
    public static class AdIndemnity {

        public AdIndemnity() {
        }

        @Nullable
        public String platformUrl;
        public int adnId;

        @Override
        public String toString() {
            return "AdIndemnity{" +
                    "adnId=" + adnId +
                    ", platformUrl='" + platformUrl + '\'' +
                    '}';
        }
    }

    /**
     * Maps an ADN id to a display name; instances are built with the default constructor and
     * public fields.
     */
    public static class Adn {
        public int id;
        @Nullable public String name;

        @Override
        public String toString() {
            return "Adn{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
