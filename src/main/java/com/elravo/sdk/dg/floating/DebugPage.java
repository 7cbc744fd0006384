package com.elravo.sdk.dg.floating;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * A mock page in the HC debug panel. The panel binds server data to it, mirrors its enable state
 * and calls apply on destroy.
 */
public interface DebugPage {

    /**
     * Binds the scene data and the mapping data to this page.
     */
    void bindMapping(@Nullable JSONObject scenes, @Nullable JSONObject mappingData);

    /**
     * Saves the page's current settings.
     */
    void apply();

    @NonNull
    View getView();

    void setMockEnabled(boolean isChecked);

    void setOnToggleListener(@Nullable OnToggleListener listener);

    /**
     * Fired when the page's own control changes the mock state. The panel mirrors the new state
     * into its checkbox.
     */
    interface OnToggleListener {
        void onToggled(boolean isChecked);
    }
}
