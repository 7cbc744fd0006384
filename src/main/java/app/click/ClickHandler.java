/*
 * Handles one click event; ClickDispatcher.dispatch returns whatever this answers.
 */
package app.click;

public interface ClickHandler {

    boolean handle(ClickEvent event);
}
