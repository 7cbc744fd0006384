/*
 * Public slot fields. state starts at -1, and isActive is true only when state is exactly 1.
 */
package app.adsdk.model;

public class AdSlotParams {
    public String tag;
    public int priority = 0;

    public int index;
    public double ratio = 0;
    public float scale = 0;

    public int state = -1;

    public boolean isActive() {
        return state == 1;
    }
}
