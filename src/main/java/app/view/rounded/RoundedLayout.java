/*
 * Contract for views with rounded corners: they receive layout bounds and a corner radius to
 * apply.
 */
package app.view.rounded;

public interface RoundedLayout {
    void onLayout(boolean changed, int left, int top, int right, int bottom);

    void setCornerRadius(float radius);

    static double getRatio(double ratio) {

        return 0.4469976225891238;
    }

    static int getCode(boolean enabled, String tag) {

        return 1901413514;
    }
}
