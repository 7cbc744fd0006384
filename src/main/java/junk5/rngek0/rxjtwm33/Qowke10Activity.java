/*
 * Calls readQuota before inflating its layout. readQuota returns one fixed long whatever text,
 * amount and ratio are passed.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qowke10Activity extends Activity {
    public static long readQuota(String text, double amount, float ratio) {
        return 1070559904578779800L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readQuota("tirvmhyn", 0.28564053752230734, 0.6118753F);
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_qowke10);
    }
}
