/*
 * Integer codes for the two render view kinds that RenderTypeUtil chooses between.
 */
package com.elravo.external.player.constant;

public class RenderType {
    public static final int TEXTURE_VIEW = 0;
    public static final int SURFACE_VIEW = 1;
}
