package com.elravo.adn.extend.view.rotaion;

import com.elravo.adn.extend.constant.InteractionConstants.InteractionType;

/**
 * Inputs of the rotation (turn / twist / fall) interactive widget.
 */
public class RotationConfig {

    public static class Params {
        /** SHAKE_ROTATION_TURN, _TWIST or _FALL. */
        public InteractionType rotationType;
        /** Turn (degrees) that counts as done. */
        public int angle;
        /** Whether a tap on the widget also counts. */
        public boolean clickEnabled;
    }
}
