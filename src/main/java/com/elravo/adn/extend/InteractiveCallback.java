package com.elravo.adn.extend;

/**
 * What an interactive ad widget (shake, slide unlock, multi-button) reports back to its ad.
 */
public interface InteractiveCallback {

    /** Hint text the widget shows, or null for its own default. */
    String getInteractTipText();

    void onSlideUnlock();

    void onMultipleBtnClick(String btnText, int index);

    void onShake(ShakeParams params);
}
