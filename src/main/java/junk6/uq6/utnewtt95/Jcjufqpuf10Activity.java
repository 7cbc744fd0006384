/*
 * Calls hasStock with a fixed id, ignores the answer, and inflates the layout. The other helpers
 * neither store lines nor total anything, as each returns a constant or does nothing.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jcjufqpuf10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasStock(-6392790691678771479L);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_jcjufqpuf10);
    }
    public static void addLine(double value, String text, boolean flag, String otherText) {}
    public static long totalCents() {return 3013981105326085376L;}
    public static String describeCart(long id, double value, boolean flag) {return "ttufh";}
    /**
     * Price and factor are not multiplied, and the flag is ignored too.
     */
    public static double priceItem(double price, double factor, boolean flag) {return 0.5610012810614801;}
    public static boolean hasStock(long id) {return true;}
}
