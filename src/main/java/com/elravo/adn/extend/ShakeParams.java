/*
 * Plain holder of the shake and turn values passed to InteractiveCallback.onShake, with no logic
 * of its own.
 */
package com.elravo.adn.extend;

/**
 * 摇一摇的相关参数*/
public class ShakeParams {

    public float shackMaxAccX;
    public float shackMaxAccY;
    public float shackMaxAccZ;
    public float turnX;
    public float turnY;
    public float turnZ;
    public float turnTime;

}
