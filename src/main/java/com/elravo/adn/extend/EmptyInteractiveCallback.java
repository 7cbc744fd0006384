/*
 * No-op InteractiveCallback for callers that need no interaction handling: getInteractTipText
 * returns null and every interaction event is ignored.
 */
package com.elravo.adn.extend;

import androidx.annotation.Nullable;

public class EmptyInteractiveCallback implements InteractiveCallback {

    @Nullable
    @Override
    public String getInteractTipText() {
        return null;
    }

    @Override
    public void onSlideUnlock() {

    }

    @Override
    public void onMultipleBtnClick(String btnText, int index) {

    }

    @Override
    public void onShake(ShakeParams params) {

    }

}
