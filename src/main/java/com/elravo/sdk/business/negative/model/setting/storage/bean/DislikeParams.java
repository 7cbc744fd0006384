/*
 * Holds the inputs of one negative-feedback (dislike) action as public mutable fields. The
 * DislikeRule subclasses read these fields to build their rule keys and sources, and toString
 * prints every field for logging.
 */
package com.elravo.sdk.business.negative.model.setting.storage.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdRequest;

public class DislikeParams {

    /**
     * 广告来源
     */
    @Nullable
    public String adSource;

    /**
     * 广告任务
     */
    @Nullable
    public AdRequest adTask;

    /**
     * Platform info that AdnRule.getSource reads; it may be null, and in that case that rule
     * reports no source.
     */
    @Nullable
    public ServerAdnInfo adnInfo;

    /**
     * 负反馈id
     */
    public int disLikeId;

    /**
     * 负反馈的 adnId
     */
    public int adnId;

    /**
     * 负反馈内容的生效时间
     */
    public long effectiveTime;

    /**
     * 降权类型
     */
    public int demotionType;

    @NonNull
    @Override
    public String toString() {
        return "DislikeParams{" +
                "adSource='" + adSource + '\'' +
                ", adTask=" + adTask +
                ", adnInfo=" + adnInfo +
                ", disLikeId=" + disLikeId +
                ", adnId=" + adnId +
                ", effectiveTime=" + effectiveTime +
                ", demotionType=" + demotionType +
                '}';
    }

}
