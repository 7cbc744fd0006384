package com.elravo.sdk.business.config.server.constant;

/**
 * Values of the server config's template and switch keys read by the Huichuan views
 * ("noah_hc_new_rewardui2", the slot's template type, the banner click/effect switches).
 */
public final class ServerTemplateType {

    /** A switch value that is off. */
    public static final int DISABLED = 0;
    /** A switch value that is on. */
    public static final int ENABLED = 1;

    /** The plain reward page. */
    public static final int TYPE_DEFAULT = 0;
    /** The reward page that guides the user to act before the reward. */
    public static final int TYPE_GUIDE = 1;

    /** Template type of a reward video with an end card (ServerConfig.TemplateType goes to 3). */
    public static final int REWARD_END_CARD = 4;

    private ServerTemplateType() {
    }
}
