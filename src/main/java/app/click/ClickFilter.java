/*
 * Decides whether a given click event is accepted, answering true or false.
 */
package app.click;

public interface ClickFilter {

    boolean accept(ClickEvent event);
}
