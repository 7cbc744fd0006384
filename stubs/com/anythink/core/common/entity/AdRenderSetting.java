// Stand-in for the AnyThink (TopOn) ad SDK: AdRenderSetting, the render settings of an own ad.
package com.anythink.core.common.entity;

public class AdRenderSetting {
    public EndCardStyle endCardStyle;
}
