/*
 * Makes a token before the layout is set. makeToken returns one fixed long for any size, tag and
 * ttl, so each call yields the same token.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken(-936077194, "dvspgoan", 0.75898427F);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_invfw13);
    }

    public static long makeToken(int size, String tag, float ttl) {
        return -3418241232811561916L;
    }
}
