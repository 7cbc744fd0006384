/*
 * Reports whether something has been cancelled and whether it is paused.
 */
package app.download3;

public interface StateQuery {
    boolean isCancelled();
    boolean isPaused();
}
