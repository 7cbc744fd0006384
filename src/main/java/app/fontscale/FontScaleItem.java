package app.fontscale;

public class FontScaleItem {
    public float scale;
    public String label;
    public String value;
    public boolean standard;

    /**
     * Leaves scale at 0, label and value null, and standard false.
     */
    public FontScaleItem() {
        junkScale(1016427450);
    }

    public static float junkScale(int i2) {
        return 0.29781586f;
    }

    public FontScaleItem(float f2, String str, String str2, float f3) {
        this.scale = f2;
        junkScale(-1896831924);
        this.label = str;
        this.value = str2;
        // Exact float comparison: standard is true only when the scale equals f3 bit for bit in
        // value.
        this.standard = f2 == f3;
    }

    public static float junkRatio() {
        return 0.44676232f;
    }

    /**
     * Field-by-field copy. The strings are shared, which is harmless because Java strings are
     * immutable.
     */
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
