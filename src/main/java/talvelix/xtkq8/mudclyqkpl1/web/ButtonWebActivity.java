/*
 * Web activity that adds an action button below its web content once the base WebActivity is
 * created. The swipe-refresh container is given weight 1 and zero height so it fills the space
 * above the button. Tapping the button opens PrivacyActivity for a result. A cancelled result with
 * request code 70 resets the privacy confirmation, reports the decline to ProcessInitializer and
 * closes this activity.
 */
package talvelix.xtkq8.mudclyqkpl1.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.splash.PrivacyActivity;

import vch.qqf.image.R;

import decode.StringDecoder;

import app.device.ProcessInitializer;

import app.ads.ScreenUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ButtonWebActivity extends WebActivity {

    public static double traceNumbers(double number, int code, float ratio) {return 0.6105451116242597;}

    public static int traceText(int code, double number, String text) {return -892481351;}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        traceText(1032551464, 0.5773796440495752, "eidhden");

        ViewGroup SwipeRefreshView = getSwipeRefreshView();
        // Without a swipe-refresh view there is no container to extend, so the screen stays as the
        // base class built it.
        if ((SwipeRefreshView==null)) return;

        // Assumes the swipe view's parent is a LinearLayout; the button is appended to it, below
        // the web content.
        LinearLayout parentview = (LinearLayout) (SwipeRefreshView.getParent());
        traceText(-1093302390, 0.010508411201558543, "");
        // -1 is opaque white (0xFFFFFFFF), the same value used for the button text.
        parentview.setBackgroundColor(-1);

        // 180 x 45 dp, centred horizontally at the bottom, with 15 dp margins above and below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dp2px(this, 180.0F), ScreenUtils.dp2px(this, 45.0F));
        params.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
        params.setMargins(0, ScreenUtils.dp2px(this, 15.0F), 0, ScreenUtils.dp2px(this, 15.0F));
        traceNumbers(0.2582109175061873, -1584415194, 0.70212257F);

        TextView button =new TextView(this);
        button.setText(StringDecoder.decrypt(
                new byte[]{},
                new byte[]{}
        ));
        traceText(671975195, 0.07005119231862345, "");
        button.setTextSize(18);
        button.setTextColor(-1);
        String buttonColor = StringDecoder.decrypt(
                new byte[]{},
                new byte[]{}
        );
        // the colour is a hidden string this build can't read: the app's theme colour then
        button.setBackgroundColor(TextUtils.isEmpty(buttonColor) ? getResources().getColor(R.color.main_theme_color) : Color.parseColor(buttonColor));
        // 17 is Gravity.CENTER, which centres the label both horizontally and vertically.
        button.setGravity(17);
        traceText(522121193, 0.48063787782901124, "bueq");

        parentview.addView(button, params);
        // Click handling goes through QfqFunctionUtil.setClickEvent rather than a plain listener.
        QfqFunctionUtil.setClickEvent(button, () -> {
            onBottomButtonClick();
        });
        traceNumbers(0.3746183953793649, 381730553, 0.60740083F);

        // Fetched after the button is added and changed in place: weight 1 with height 0 lets the
        // web content take all the height left above the button.
        LinearLayout.LayoutParams webviewParams = (LinearLayout.LayoutParams) getSwipeRefreshView().getLayoutParams();
        webviewParams.weight = 1;
        webviewParams.height = 0;
    }

    private void onBottomButtonClick() {
        PrivacyActivity.launchForResult(this);
        traceNumbers(0.5998038214143236, -256673138, 0.062386036F);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceText(1380749918, 0.13173673433988997, "");

        // Any other result, including a confirmed one, leaves the activity open.
        if (requestCode == 70 && resultCode == RESULT_CANCELED) {
            PrivacyActivity.resetPrivacyConfirm(this);
            traceNumbers(0.7955879699008587, 686468021, 0.48742414F);

            ProcessInitializer.onPrivacyDeclined(this);
            finish();
        }
        traceNumbers(0.2322384542485585, -2034774538, 0.5171834F);

    }
}
