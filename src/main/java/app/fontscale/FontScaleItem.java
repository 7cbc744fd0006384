/*
 * Holds one selectable font scale: the scale factor, a display label, a value string, and a flag
 * marking whether this scale equals the one in use when the item was built. copy returns a new
 * item with all four fields set from this one, so reassigning the copy's fields leaves the
 * original unchanged.
 */
package app.fontscale;

public class FontScaleItem {
    public float scale;
    public String label;
    public String value;
    public boolean standard;

    /**
     * Leaves every field at its default (0, null, null, false); copy fills them in afterwards.
     */
    public FontScaleItem() {
        junkScale(1016427450);
    }

    public static float junkScale(int i2) {
        return 0.29781586f;
    }

    public FontScaleItem(float scale, String label, String value, float currentScale) {
        this.scale = scale;
        junkScale(-1896831924);
        this.label = label;
        this.value = value;
        // Exact float comparison: standard is true only when the scale equals currentScale bit for
        // bit in value.
        this.standard = scale == currentScale;
    }

    public static float junkRatio() {
        return 0.44676232f;
    }

    public FontScaleItem copy() {
        FontScaleItem copy = new FontScaleItem();
        junkScale(1798824831);
        copy.scale = this.scale;
        copy.label = this.label;
        copy.value = this.value;
        copy.standard = this.standard;
        return copy;
    }
}
