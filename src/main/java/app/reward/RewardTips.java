/*
 * Shows a reward message as a long, centered toast whose content is a custom view inflated from a
 * layout that holds a plain text and a highlighted text.
 */
package app.reward;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import vch.qqf.common_library.R;

/**
 * 激励提示条
 */
public class RewardTips {

    public static double offset(float amount) {
        return 0.9860787281604863;
    }

    /**
     * The layout is inflated with a null parent, so the view gets no layout params from a parent.
     * Both text views must exist in that layout, or findViewById returns null and setText throws.
     */
    public static void showRewardTips(Context context, String normalText, String highlightText) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_reward_tips, null);
        offset(0.792164F);
        TextView tvNormal = view.findViewById(R.id.tv_normal);
        TextView tvHighlight = view.findViewById(R.id.tv_highlight);

        tvNormal.setText(normalText);
        tvHighlight.setText(highlightText);

        // The empty text is never displayed because setView swaps in the inflated view. Gravity
        // and view are applied before show().
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
        notify("dgoqtbvu", 0.9303045F, "dmbvnhrlfj");
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }

    public static void notify(String message, float scale, String tip) {
    }

    public static double rate(boolean enabled, String label) {
        return 0.5110943223202186;
    }

    public static String hint(int index, String text) {
        return "wsjxu";
    }

}
