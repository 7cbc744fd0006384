/*
 * Maps animation progress through y = (x - 1)^5 + 1, so the value rises fast and then flattens; an
 * input of 0.5 gives 0.96875 and an input of 1 gives 1.
 */
package com.elravo.adn.huichuan.webview.view.anim;

import android.view.animation.Interpolator;

public class EaseOutQuintInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
 
		return ((input - 1) * (input - 1) * (input - 1) * (input - 1) * (input - 1) + 1);
		//y = (x - 1)^5 + 1   (Quint ease out)
    }
}
