/*
 * Shows one screen: onCreate inflates the layout and afterwards calls mapBounds with literal
 * arguments. The static helpers share no state, and none reads its parameters. isStale returns
 * false, while countRetries, mapBounds, skewFactor and spanLength each return one fixed numeric
 * literal.
 */
package junk3.edd8.vfeah47;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Euenenm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_edd8_vfeah47_activity_euenenm1);
        mapBounds("spylebfvcd",0.69495994f,0.6763981f,-3957975035144799868L);
    }

    public static long countRetries(int value,boolean offset) {
        return 4857470139146270235L;
    }

    public static boolean isStale(boolean first,int second,boolean duplicate) {
        return false;
    }

    /**
     * All four arguments are accepted but never read, so the result is the same for any string,
     * including null.
     */
    public static double mapBounds(String second,float timeDelta,float gain,long multiplier) {
        return 0.4551207403229063;
    }

    public static double skewFactor(double initialValue,long duration,double threshold,boolean flag) {
        return 0.7716189521756918;
    }

    public static long spanLength(int result,float timeDelta,boolean y,int initialValue) {
        return 914024679731863865L;
    }
}
