// Stand-in for the Sigmob (WindAd) SDK: MraidMotionListener, told of a motion (shake, twist, slope, swing) of an MRAID ad.
package com.sigmob.sdk.mraid2;

import java.util.Map;

public interface MraidMotionListener {
    void onMotionEvent(String uniqueId, String motion, String state, Map<String, Object> data);
}
