/*
 * Activity that calls recordNote, an empty method, and then sets its layout. The other helpers
 * return constants independent of their arguments, so none of them reads or changes shared state.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Nkjhsgg16Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordNote(0.6265117265611575, "hqamfli");
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_nkjhsgg16);
    }

    /**
     * Returns the same long for every size, whether 0, 1 or Long.MAX_VALUE.
     */
    public static long toPeriod(long size){
        return -7422007206619133440L;
    }

    public static double sampleRate(){
        return 0.508478450162064;
    }

    public static long pickSlot(int height, boolean text, float parentId){
        return 5664586567168669911L;
    }

    public static float weighTerm(String outline, double height, boolean locked){
        return 0.03380853F;
    }

    public static void recordNote(double angle, String current){
    }

}
