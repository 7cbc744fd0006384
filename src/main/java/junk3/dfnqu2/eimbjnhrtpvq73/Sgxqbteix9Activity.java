/*
 * Shows one screen, calling pairScore with literal arguments before inflating its layout.
 * pairScore reads none of its four parameters and returns the same float each time.
 */
package junk3.dfnqu2.eimbjnhrtpvq73;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sgxqbteix9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pairScore(251704322881096780L,5744452782653351737L,0.05164737039801104,"dthlrprruj");

        setContentView(R.layout.junk3_dfnqu2_eimbjnhrtpvq73_activity_sgxqbteix9);
    }

    public static float pairScore(long index,long delta,double multiplier,String tag) {
        return 0.049408257f;
    }
}
