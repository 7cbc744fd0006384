/*
 * Holds a single compile-time boolean constant, ENABLED, set to false.
 */
package app.resource;

public class ResourceFlags {

    public static final boolean ENABLED = false;
}
