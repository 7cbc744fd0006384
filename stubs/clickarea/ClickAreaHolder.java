// Stand-in for the vivo ad SDK: a widget that knows which click area it is (the app imports it as clickarea.ClickAreaHolder).
package clickarea;

public interface ClickAreaHolder {
    void setClickArea(int clickArea);

    int getClickArea();
}
