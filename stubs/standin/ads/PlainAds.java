// Shared helper of the ad-network SDK stand-ins (Pangle/GroMore, GDT, Kuaishou, Baidu, Sigmob, AnyThink, Huawei, vivo):
// the plain ad they fill a load with (a view with a title and a solid image, an eCPM), callbacks posted to the
// main thread, and the per-network fill settings (eCPM, no-fill error) a test may set. No network.
package standin.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public final class PlainAds {
    public static final double DEFAULT_ECPM = 100.0;
    public static final String TITLE = "Plain ad";
    public static final String DESCRIPTION = "A plain ad from the stand-in SDK";
    public static final String IMAGE_URL = "file:///android_asset/plain_ad.png";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, Double> ECPM = new HashMap<>();
    private static final Map<String, int[]> NO_FILL = new HashMap<>();
    private static final Map<String, String> NO_FILL_MESSAGE = new HashMap<>();

    private PlainAds() {
    }

    /** The eCPM (in cents) that a network's stand-in reports for its plain ad. */
    public static synchronized double ecpm(String network) {
        Double value = ECPM.get(network);
        return value == null ? DEFAULT_ECPM : value;
    }

    public static synchronized void setEcpm(String network, double ecpm) {
        ECPM.put(network, ecpm);
    }

    /** Makes the next loads of a network fail with the given code and message (null code: fill again). */
    public static synchronized void setNoFill(String network, Integer code, String message) {
        if (code == null) {
            NO_FILL.remove(network);
            NO_FILL_MESSAGE.remove(network);
        } else {
            NO_FILL.put(network, new int[]{code});
            NO_FILL_MESSAGE.put(network, message);
        }
    }

    /** The error code a load of this network fails with, or null when it fills. */
    public static synchronized Integer noFillCode(String network) {
        int[] code = NO_FILL.get(network);
        return code == null ? null : code[0];
    }

    public static synchronized String noFillMessage(String network) {
        String message = NO_FILL_MESSAGE.get(network);
        return message == null ? "no fill" : message;
    }

    public static synchronized void reset() {
        ECPM.clear();
        NO_FILL.clear();
        NO_FILL_MESSAGE.clear();
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** The plain ad view: a title and a solid image block, clickable. */
    public static View view(Context context, String title) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        TextView titleView = new TextView(context);
        titleView.setText(title == null ? TITLE : title);
        titleView.setTextColor(Color.BLACK);
        layout.addView(titleView);
        View image = new View(context);
        image.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        layout.setTag(TITLE);
        return layout;
    }

    /**
     * Shows a full-screen plain ad over the activity: the ad view (a tap is a click) and a close button.
     * Returns the overlay; onClose runs when the close button is pressed.
     */
    public static View showFullScreen(Activity activity, Runnable onClick, Runnable onClose) {
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.WHITE);
        View ad = view(activity, TITLE);
        ad.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.run();
            }
        });
        overlay.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("Close");
        close.setTag("close");
        close.setOnClickListener(v -> {
            ViewGroup parent = (ViewGroup) overlay.getParent();
            if (parent != null) {
                parent.removeView(overlay);
            }
            if (onClose != null) {
                onClose.run();
            }
        });
        overlay.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return overlay;
    }
}
