package com.elravo.adn.custom.feedback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A win notice of a custom network's ad: its feedback token and the price it won at, as the
 * query of the SDK's feedback request.
 */
public class FeedbackBuilder {

    private final Map<String, String> params = new LinkedHashMap<>();

    public FeedbackBuilder setType(int type) {
        params.put("type", String.valueOf(type));
        return this;
    }

    public FeedbackBuilder setToken(@Nullable String token) {
        params.put("token", token == null ? "" : token);
        return this;
    }

    public FeedbackBuilder setPrice(int price) {
        params.put("price", String.valueOf(price));
        return this;
    }

    public FeedbackBuilder setAdapter(@Nullable AdnAdapter adapter) {
        if (adapter != null) {
            params.put("adn_id", String.valueOf(adapter.getAdnInfo().getAdnId()));
            params.put("placement_id", String.valueOf(adapter.getAdnInfo().getPlacementId()));
        }
        return this;
    }

    public FeedbackBuilder setSessionId(@Nullable String sessionId) {
        params.put("session_id", sessionId == null ? "" : sessionId);
        return this;
    }

    /** The notice's query parameters. */
    @NonNull
    public Map<String, String> build() {
        return new LinkedHashMap<>(params);
    }
}
