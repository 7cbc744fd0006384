/*
 * Shows an agreement prompt as a dialog-style activity: the fixed prefix "请先同意" followed by the
 * agreement text passed in the intent, with that appended part made a clickable link. Tapping the
 * link opens the membership agreement web page. Agree sets RESULT_OK and closes; cancel only
 * closes. loadData relies on contentView having been assigned in initListeners.
 */
package vch.qqf.image.subscribe;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.HashMap;

import app.sdk.config.AppConfig;

import app.device.ActivityHelper;

import app.util.ApiUrls;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.base.CommonBaseActivity;
import vch.qqf.image.R;

/**
 * @Desc 协议确认弹窗
 */

public class AgreementTipsDialog extends CommonBaseActivity {
    private TextView contentView;
    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_agreement_tips;
    }

    @Override
    public void initViews() {
        //同意协议
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_agree), ()->onAgreeClick());
        //取消
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_cancel), this::finish);
    }

    @Override
    public void initListeners() {
        contentView = findViewById(R.id.tv_content);
    }

    @Override
    public void loadData() {
        // The "agreementText" extra must be present, because its length is used below to place the
        // link span.
        String agreementText = getIntent().getStringExtra("agreementText");
        // Without LinkMovementMethod the ClickableSpan would draw but never receive taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // Transparent highlight stops a coloured box from flashing behind the link when it is
        // pressed.
        contentView.setHighlightColor(Color.TRANSPARENT);
        contentView.setText("请先同意"+agreementText);
        SpannableString spannableString = new SpannableString(contentView.getText());

        ClickableSpan clickableSpan1 = new ClickableSpan(){
            @Override
            public void onClick(@NonNull View widget) {
                HashMap<String, Object> titleBarConfig = new HashMap<>();
                ActivityHelper.setTitleBar(titleBarConfig, "#ee4235", "会员协议");
                ActivityHelper.setTitleBarOption(titleBarConfig, false);

                ActivityHelper.setButtonConfig(titleBarConfig, true, true, true, false, false);
                // The page URL carries the app id as a query parameter, and the title bar settings
                // are passed as a JSON string.
                ActivityHelper.openWebPage(AgreementTipsDialog.this, 0, ApiUrls.getWebUrl() + "page/help/protocol_renew-camera?_appid=" + AppConfig.getInstance().getAppInfo().getAppId(), QfqStringUtil.toJson(titleBarConfig));

            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Link text is drawn blue with no underline.
                ds.setColor(Color.parseColor("#2B9DF7"));
                ds.setUnderlineText(false);
            }
        };
        // The span covers only the trailing agreement text, e.g. "《协议》" (4 chars) in an 8-char
        // string gives the range 4 to 8, leaving the 4-char prefix unlinked.
        spannableString.setSpan(clickableSpan1, contentView.getText().length() - agreementText.length(), contentView.getText().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        contentView.setText(spannableString);
    }

    private void onAgreeClick() {
        // RESULT_OK lets the caller tell agreement apart from cancel, which finishes with the
        // default result.
        setResult(Activity.RESULT_OK);
        finish();
    }

}
