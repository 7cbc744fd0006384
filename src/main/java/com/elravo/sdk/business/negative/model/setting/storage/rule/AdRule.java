/*
 * Dislike rule scoped to one ad source: its key joins the scene key, params.adSource, the current
 * time and params.effectiveTime with dashes, and its source is params.adSource.
 */
package com.elravo.sdk.business.negative.model.setting.storage.rule;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.business.negative.constant.DislikeConstants;
import com.elravo.sdk.business.negative.model.setting.storage.bean.DislikeParams;

public class AdRule extends DislikeRule {

    public AdRule(@NonNull DislikeParams params) {
        super(params);
    }

    @NonNull
    @Override
    public String getRuleType() {
        return DislikeConstants.RuleType.AD;
    }

    /**
     * 组装创意级别自定义规则的Key
     */
    @NonNull
    @Override
    public String createKey() {
        // The current millisecond is part of the key, so two calls give different keys; keep the
        // returned key rather than rebuilding it. For example, scene "feed", source "x", time T
        // and effectiveTime 3600 give "feed-x-T-3600". A null adTask leaves the first segment
        // empty, and a null adSource is appended as "null".
        StringBuilder ruleKey = new StringBuilder();
        AdRequest adTask = params.adTask;
        ruleKey.append(adTask == null ? "" : adTask.getRequestInfo().scene.getKey()).append("-")
                .append(params.adSource).append("-")
                .append(System.currentTimeMillis()).append("-")
                .append(params.effectiveTime);
        return ruleKey.toString();
    }

    @Nullable
    @Override
    public String getSource() {
        return params.adSource;
    }

    @NonNull
    @Override
    public String getRuleName() {
        return "rule_ad";
    }

}
