package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jcxmgg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_jcxmgg3);

        // Runs after setContentView, so the layout's views already exist when it executes.
        scheduleJob(0.1915888687799827, false, -465413199994231642L, 5346850954172840386L);
    }

    public static void scheduleJob(double fitsXML, boolean allowedEnd, long o, long lambdaNet) {
    }

}
