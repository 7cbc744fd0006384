/*
 * Only inflates its layout; its single static helper returns the same long for any key, flag and
 * mask.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Txwnxq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_txwnxq5);
    }

    public static long getSequence(float key, long flag, float mask) {
        return -3595863993596113106l;
    }

}
