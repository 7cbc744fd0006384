/*
 * Lists the interaction types an ad view can use, each pairing a string key with a numeric code
 * string. Codes run from "0" to "10" in declaration order, and the three SHAKE_ROTATION entries
 * use keys without the interaction_ prefix. Both fields are public and can be read directly;
 * getKey returns the key.
 */
package com.elravo.adn.extend.constant;

public class InteractionConstants {

    public enum InteractionType {

        DEFAULT("interaction_default", "0"),

        SHAKE("interaction_shack", "1"),

        SLIDE_UNLOCK_VERTICAL("interaction_slide_vertical", "2"),

        SLIDE_UNLOCK_HORIZONTAL("interaction_slide_horizontal", "3"),

        SLIDE_UNLOCK_VERTICAL_LP("interaction_slide_lp", "4"),

        TWO_BUTTON("interaction_two_btn", "5"),

        THREE_BUTTON("interaction_three_btn", "6"),

        SLIDE_UNLOCK_VERTICAL_BUTTON("interaction_slide_vertical_btn", "7"),

        SHAKE_ROTATION_TURN("shake_rotation_turn", "8"), //扭转
        SHAKE_ROTATION_TWIST("shake_rotation_twist", "9"), //扭动
        SHAKE_ROTATION_FALL("shake_rotation_fall", "10"); //摔倒

        public String key;

        public String value;

        InteractionType(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

    }

}
