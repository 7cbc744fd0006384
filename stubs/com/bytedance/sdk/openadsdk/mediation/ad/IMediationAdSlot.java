// Stand-in for the GroMore SDK's IMediationAdSlot: the mediation part of an ad request.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

public interface IMediationAdSlot {
    boolean isMuted();

    float getVolume();

    boolean isBidNotify();

    boolean isAllowShowCloseBtn();

    Map<String, Object> getExtraObject();
}
