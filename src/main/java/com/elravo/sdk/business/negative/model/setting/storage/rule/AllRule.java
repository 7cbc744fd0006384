/*
 * Dislike rule that covers all ads: the fixed label rule_all serves as rule name, source and
 * middle key segment, so its keys differ only by scene, time and effective time.
 */
package com.elravo.sdk.business.negative.model.setting.storage.rule;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.business.negative.constant.DislikeConstants;
import com.elravo.sdk.business.negative.model.setting.storage.bean.DislikeParams;

public class AllRule extends DislikeRule {

    private static final String RULE_ALL = "rule_all";

    public AllRule(@NonNull DislikeParams params) {
        super(params);
    }

    @NonNull
    @Override
    public String getRuleType() {
        return DislikeConstants.RuleType.ALL;
    }

    /**
     * 组装所有广告自定义规则的Key
     */
    @NonNull
    @Override
    public String createKey() {
        StringBuilder ruleKey = new StringBuilder();
        AdRequest adTask = params.adTask;
        // The key is the scene key, "rule_all", the current millis and effectiveTime, joined with
        // dashes. For example, scene "feed", time T and 600 give "feed-rule_all-T-600", and a
        // missing adTask gives "-rule_all-T-600".
        ruleKey.append(adTask == null ? "" : adTask.getRequestInfo().scene.getKey()).append("-")
                .append(RULE_ALL).append("-")
                .append(System.currentTimeMillis()).append("-")
                .append(params.effectiveTime);
        return ruleKey.toString();
    }

    @NonNull
    @Override
    public String getRuleName() {
        return RULE_ALL;
    }

    @Nullable
    @Override
    public String getSource() {
        return RULE_ALL;
    }

}
