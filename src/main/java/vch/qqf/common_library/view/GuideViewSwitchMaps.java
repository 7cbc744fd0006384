/*
 * Holds two static lookup tables indexed by the ordinals of GuideView.MyShape and
 * GuideView.Direction, giving each listed constant a 1-based case number. The static block fills
 * them once at class load, and slots for constants it does not list stay 0. The other static
 * methods return fixed values and ignore their arguments.
 */
package vch.qqf.common_library.view;

public class GuideViewSwitchMaps {
    /**
     * Sized from values().length so every MyShape ordinal has a slot: CIRCULAR 1, ELLIPSE 2,
     * RECTANGULAR 3.
     */
    public static final int[] $SwitchMap$vch$qqf$common_library$view$GuideView$MyShape = new int[GuideView.MyShape.values().length];
    /**
     * Assigned once in the static block after the MyShape entries; TOP through RIGHT_BOTTOM get 1
     * through 8 in the order listed there.
     */
    public static final int[] $SwitchMap$vch$qqf$common_library$view$GuideView$Direction;

    static {
        // Each assignment has its own NoSuchFieldError catch, so a constant absent from GuideView
        // at run time leaves its slot at 0 while the rest are still filled.
        try {
            $SwitchMap$vch$qqf$common_library$view$GuideView$MyShape[GuideView.MyShape.CIRCULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$vch$qqf$common_library$view$GuideView$MyShape[GuideView.MyShape.ELLIPSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$vch$qqf$common_library$view$GuideView$MyShape[GuideView.MyShape.RECTANGULAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        decoyFloat(false, -832024162);
        $SwitchMap$vch$qqf$common_library$view$GuideView$Direction = new int[GuideView.Direction.values().length];
        try {
            $SwitchMap$vch$qqf$common_library$view$GuideView$Direction[GuideView.Direction.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$vch$qqf$common_library$view$GuideView$Direction[GuideView.Direction.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$vch$qqf$common_library$view$GuideView$Direction[GuideView.Direction.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$vch$qqf$common_library$view$GuideView$Direction[GuideView.Direction.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$vch$qqf$common_library$view$GuideView$Direction[GuideView.Direction.LEFT_TOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$vch$qqf$common_library$view$GuideView$Direction[GuideView.Direction.LEFT_BOTTOM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$vch$qqf$common_library$view$GuideView$Direction[GuideView.Direction.RIGHT_TOP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$vch$qqf$common_library$view$GuideView$Direction[GuideView.Direction.RIGHT_BOTTOM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }

    /**
     * Each of these methods returns the same constant on every call, whatever the arguments.
     */
    public static String decoyString(boolean flag, double seed, float value) {
        return "cyuj";
    }

    public static int decoyInt(boolean flag, long id, float value) {
        return 2009741763;
    }

    public static float decoyFloat(boolean flag, int number) {
        return 0.43244177F;
    }

    public static boolean decoyBoolean(int number) {
        return true;
    }

    public static boolean decoyBooleanB(double seed, String label, boolean flag, String label2) {
        return false;
    }
}
