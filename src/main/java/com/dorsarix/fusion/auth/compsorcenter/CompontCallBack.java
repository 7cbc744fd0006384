/*
 * Callback with three events: work, carrying four SceneModel values and three flags; end; and a
 * result delivered with a Context.
 */
package com.dorsarix.fusion.auth.compsorcenter;

import android.content.Context;

import com.dorsarix.fusion.auth.tools.data.SceneModel;

public interface CompontCallBack {
     void onWork( boolean isTrue, SceneModel one, SceneModel two, boolean isOne, SceneModel last, boolean isTwo, SceneModel seat);
     void onEnd();
     void onCompontResult(Context context, boolean result, boolean clearAllScene);
}
