/*
 * Activity that calls getReviewText with two fixed ints, ignores the string and then inflates its
 * layout. Both review helpers return a single literal and read none of their parameters.
 */
package junk9.ill0.gtuivqwyhwflc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Owgne3Activity extends Activity {

    public static double getReviewScore(String category, long threshold) {
        return 0.6321980299316141;
    }

    public static String getReviewText(int status, int category) {
        return "qxwajlnv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getReviewText(-195142397, -226339230);

        setContentView(R.layout.junk9_ill0_gtuivqwyhwflc110_activity_owgne3);
    }
}
