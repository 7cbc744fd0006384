// Stand-in for the AnyThink (TopOn) ad SDK: ATNativePrepareExInfo, the prepare info with the creative views.
package com.anythink.nativead.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ATNativePrepareExInfo extends ATNativePrepareInfo {
    private List<View> creativeClickViewList = new ArrayList<>();

    public List<View> getCreativeClickViewList() {
        return creativeClickViewList;
    }

    public void setCreativeClickViewList(List<View> views) {
        this.creativeClickViewList = views;
    }
}
