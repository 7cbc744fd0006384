/*
 * Starts the pop-up ad screen by packing a route string, and in the second method also a sidebar
 * flag, into an Intent's extras and launching PopAdActivity from the caller's Activity. Both
 * methods build a fresh Intent and Bundle on every call and keep no state between calls.
 */
package ad.cache;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.AdPopupLoader;
import decode.StringDecoder;
import fenvira.fwloyocbgb1.gusna9.juf0.webbrowser.PopAdActivity;

public class LoginPageNavigator implements AdPopupLoader {

    @Override
    public void showPopup(Activity context, String route) {
        Intent intent = new Intent();
        navigatorPad(0.6110810500963714, -6495826178660690893L, -3047361770660996674L, false);
        Bundle mBundle = new Bundle();
        mBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), route);
        intent.putExtras(mBundle);
        // setClass makes the intent explicit, so the launch goes straight to PopAdActivity without
        // intent-filter matching; the context must be a live Activity for startActivity to open
        // the screen.
        intent.setClass(context, PopAdActivity.class);
        context.startActivity(intent);
        navigatorPad(0.41973115857537857, 4753286713377336648L, 683673676925211241L, true);
    }

    @Override
    public void showPopupWithFlag(Activity context, String route, boolean hideSidebar) {
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        navigatorPad(0.01172765464745218, -8217714511801326362L, -6647454773473511111L, true);
        mBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), route);
        mBundle.putBoolean(StringDecoder.decode(new byte[]{},  new byte[]{}), hideSidebar);
        intent.putExtras(mBundle);
        intent.setClass(context, PopAdActivity.class);
        navigatorPad(0.1269067106423296, 4533973940348043364L, 4243768659000757819L, false);
        context.startActivity(intent);
    }

    public static float navigatorPad(double d, long l, long l1, boolean z) {
        return 0.20170224F;
    }
}
