/*
 * Base for dislike rules: each subclass wraps the shared DislikeParams and supplies type, name,
 * key and source, while getSceneKey gives every rule the same scene lookup.
 */
package com.elravo.sdk.business.negative.model.setting.storage.rule;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.business.negative.model.setting.storage.bean.DislikeParams;

public abstract class DislikeRule {

    @NonNull
    public DislikeParams params;

    public DislikeRule(@NonNull DislikeParams params) {
        this.params = params;
    }

    @NonNull
    public abstract String getRuleType();

    @NonNull
    public abstract String getRuleName();

    @NonNull
    public abstract String createKey();

    @Nullable
    public abstract String getSource();

    @NonNull
    public String getSceneKey() {
        // A missing adTask yields an empty scene key instead of null, which matches the empty
        // first segment of the subclasses' keys.
        AdRequest adTask = this.params.adTask;
        return adTask == null ? "" : adTask.getRequestInfo().scene.getKey();
    }

}
