/*
 * Shows one screen after calling sumWeights with literal arguments, then inflates its layout. The
 * static helpers never read their parameters. The ones with results return fixed literals, while
 * bindName, logEvent and applyOffset have empty bodies, so calling them has no effect.
 */
package junk3.dfnqu2.eimbjnhrtpvq73;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ecwguf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumWeights("yqbnu",0.32462364f,0.18062824556629864);

        setContentView(R.layout.junk3_dfnqu2_eimbjnhrtpvq73_activity_ecwguf1);
    }

    public static float parseRate(String value) {
        return 0.09889394f;
    }

    public static void bindName(String value,int level) {
    }

    public static void logEvent(long value,String suffix,int limit,String alias) {
    }

    public static void applyOffset(boolean flag,float delta,float ratio,double limit) {
    }

    public static long sumWeights(String label,float input,double value) {
        return 4690257309621245276L;
    }
}
