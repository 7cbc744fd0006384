/*
 * Native-API page of the HC debug pager: it reuses HcDebugConfigView's scene controls and turns
 * the current selection into a native scene type.
 */
package com.elravo.sdk.dg.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.util.StringUtils2;

public class NativeDebugPage extends HcDebugConfigView {
    public NativeDebugPage(@NonNull Context context) {
        super(context);
    }

    public NativeDebugPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeDebugPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    @Override
    public String getSelectedSceneType() {
        // The first checked radio, in this order, picks which spinner's position is used; with
        // none checked the index stays -1 and the result is null.
        int selectedIndex = -1;
        if (radioAdScene.isChecked()) {
            selectedIndex = spAdScene.getSelectedItemPosition();
        } else if (radioAdLoop.isChecked()) {
            selectedIndex = spAdSceneLoop.getSelectedItemPosition();
        } else if (radioCustomAdId.isChecked()) {
            selectedIndex = spCustomAdIdScene.getSelectedItemPosition();
        } else if (radioActionFirst.isChecked()) {
            selectedIndex = spActionFirstScene.getSelectedItemPosition();
        }
        String sceneKey = null;
        if (selectedIndex >= 0) {
            // Each spinner's position indexes the same sceneKeys list.
            sceneKey = sceneKeys.get(selectedIndex);
        }
        if (StringUtils2.isNotEmpty(sceneKey)) {
            // Substrings are tested in this order and the first match wins; a key matching none
            // gives null.
            if (sceneKey.contains("\u5f00\u5c4f")) {
                return "native_scene_splash";
            } else if (sceneKey.contains("\u6fc0\u52b1\u89c6\u9891")) {
                return "native_scene_reward_video";
            } else if (sceneKey.contains("\u539f\u751f")) {
                return "native_scene_native";
            }
        }
        return null;
    }

    @Override
    public String getApiType() {
        // The same value HcDebugPanel stores when its native box is checked.
        return "native_api";
    }
}
