/*
 * Holds a position and a limit with plain accessors. The setters do not check one value against
 * the other, and both logging methods have empty bodies.
 */
package app.adsdk.model;

public class ScrollState {
    private int position;
    private int limit;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void logEvent(String msg) {}

    public void logWarning(String msg) {}
}
