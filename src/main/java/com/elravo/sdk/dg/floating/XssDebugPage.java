/*
 * XSS-API page of the HC debug pager: it reuses HcDebugConfigView's scene controls and turns the
 * current selection into one of two XSS scene types.
 */
package com.elravo.sdk.dg.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.util.StringUtils2;

public class XssDebugPage extends HcDebugConfigView {
    public XssDebugPage(@NonNull Context context) {
        super(context);
    }

    public XssDebugPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XssDebugPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    @Override
    public String getSelectedSceneType() {
        // The first checked radio picks the spinner whose position indexes sceneKeys; with no
        // radio checked, or a spinner with nothing selected (position -1), the result is null.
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
            sceneKey = sceneKeys.get(selectedIndex);
        }
        if (StringUtils2.isNotEmpty(sceneKey)) {
            // The first of the two substrings found decides the scene type; any other key returns
            // null.
            if (sceneKey.contains("\u5217\u8868\u9875")) {
                return "xss_scene_info_flow";
            } else if (sceneKey.contains("\u5408\u4e00\u9875")) {
                return "xss_scene_uvc_full_video";
            }
        }
        return null;
    }

    @Override
    public String getApiType() {
        // Matches the value HcDebugPanel stores when its XSS box is checked.
        return "xss_api";
    }
}
