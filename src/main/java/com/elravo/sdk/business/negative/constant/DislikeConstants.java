package com.elravo.sdk.business.negative.constant;

/**
 * Keys of the user's "not interested" rules.
 */
public class DislikeConstants {

    /** What a rule covers: one ad, one network, or every ad of the slot. */
    public static final class RuleType {
        public static final String AD = "ad";
        public static final String ADN = "adn";
        public static final String ALL = "all";
    }
}
