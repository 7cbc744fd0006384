/*
 * Stand-in for the video player library repackaged into the mediation SDK: plays through the
 * platform MediaPlayer on a TextureView.
 */
package com.elravo.external.player;

public final class PlayerFlags {

    /** Debug logging of the player. */
    public static boolean DEBUG = false;

    private PlayerFlags() {
    }
}
