package junk5.af4.dvuwhreqtcl15;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mgfuf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if an activity's onCreate skips this call.
        super.onCreate(savedInstanceState);

        countItems();

        setContentView(R.layout.junk5_af4_dvuwhreqtcl15_activity_mgfuf6);
    }

    public static int countItems() {
        return 269981283;
    }

}
