/*
 * Activity that calls mixLevel before setting its layout and discards the double. Each of the five
 * static helpers returns one constant; none combines, hashes or counts its inputs, so hashSeed
 * gives the same int for any token and strings.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Svydmfp12Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel(-1753698421420199181L, 0.97102433F, 0.22803883940335434, 0.4293272F);
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_svydmfp12);
    }

    public static int hashSeed(long refreshToken, String message, String populateVersion){
        return 1901920469;
    }

    public static double mixLevel(long current, float viewportW, double total, float port){
        return 0.9946372643234005;
    }

    public static String nameOf(boolean localDir){
        return "omitkmfr";
    }

    public static int countRetries(){
        return 722003667;
    }

    public static String labelFor(float end){
        return "sbyrs";
    }

}
