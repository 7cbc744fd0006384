/*
 * Dislike rule scoped to one ad platform id: the key is built like AdRule's but puts params.adnId
 * in place of the ad source, while getSource reads the id from params.adnInfo instead.
 */
package com.elravo.sdk.business.negative.model.setting.storage.rule;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.business.negative.constant.DislikeConstants;
import com.elravo.sdk.business.negative.model.setting.storage.bean.DislikeParams;

public class AdnRule extends DislikeRule {

    public AdnRule(@NonNull DislikeParams params) {
        super(params);
    }

    @NonNull
    @Override
    public String getRuleType() {
        return DislikeConstants.RuleType.ADN;
    }

    /**
     * 组装广告平台级别自定义规则的Key
     */
    @NonNull
    @Override
    public String createKey() {
        StringBuilder ruleKey = new StringBuilder();
        AdRequest adTask = params.adTask;
        ruleKey.append(adTask == null ? "" : adTask.getRequestInfo().scene.getKey()).append("-")
                .append(params.adnId).append("-")
                .append(System.currentTimeMillis()).append("-")
                .append(params.effectiveTime);
        return ruleKey.toString();
    }

    @Nullable
    @Override
    public String getSource() {
        // The source comes from adnInfo, not from the params.adnId used in the key, so the two can
        // differ when the fields are filled separately; a null adnInfo yields null.
        return params.adnInfo == null ? null : String.valueOf(params.adnInfo.getAdnId());
    }

    @NonNull
    @Override
    public String getRuleName() {
        return "rule_adn";
    }

}
