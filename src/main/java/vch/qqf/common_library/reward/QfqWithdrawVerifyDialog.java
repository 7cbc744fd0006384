/*
 * Shows a modal-style screen that fetches an SVG image verification code from the server, lets the
 * user type the answer and reports the outcome to the launching activity through the activity
 * result. start opens it with REQUEST_CODE_VERIFY; onCreate wires the buttons and makes the first
 * load, loadVerifyCode fetches and renders the image, and submitCode sends the typed text to the
 * verify endpoint. A wrong answer or a failed check loads a fresh image, while success finishes
 * with RESULT_OK and cancel finishes with RESULT_CANCELED. The codeLoading and submitting flags
 * block a second request of the same kind until the first one's onFinish runs.
 */
package vch.qqf.common_library.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.PictureDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.caverock.androidsvg.SVG;

import org.json.JSONException;
import org.json.JSONObject;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.http.HttpRequest;

import app.device.ToastUtils;

import app.util.ApiUrls;
import app.util.StartupGate;

import app.ads4.AdUtils;

import vch.qqf.common_library.R;

public class QfqWithdrawVerifyDialog extends OrientationActivity {

    /**
     * Request code that start passes to startActivityForResult; the caller matches it in
     * onActivityResult to read RESULT_OK or RESULT_CANCELED.
     */
    public static final int REQUEST_CODE_VERIFY = 4321;
    private EditText codeInput;
    private ImageView verifyCodeImage;
    private ProgressBar progressBar;
    /**
     * Decoded SVG text of the current image; it is null while a load runs or after a decode
     * failure, and onFinish treats that as a failed load.
     */
    private String svgData;
    /**
     * Set only from the ok field of a verify response, and reset before each submit so an earlier
     * answer cannot finish the screen.
     */
    private boolean verified;
    /**
     * Each guard is set when its request starts and cleared in that request's onFinish, so taps in
     * between are dropped.
     */
    private boolean codeLoading;
    private boolean submitting;

    private void onCancelClick(View v){
        setResult(RESULT_CANCELED);
        finish();
    }


    private void onImageClick(View v){
        loadVerifyCode();
    }


    private void onRetryClick(View v){
        loadVerifyCode();
    }


    private void onConfirmClick(View v){
        submitCode();
    }

    private void loadVerifyCode(){
        if (codeLoading){
            return;
        }
        codeLoading = true;
        // Clearing the text first means onFinish sees an empty value unless this request decoded
        // successfully.
        svgData = null;
        progressBar.setVisibility(View.VISIBLE);
        verifyCodeImage.setVisibility(View.GONE);
        HttpRequest.getRequest(ApiUrls.getData2ApiUrl(), "Vipc/GetVerifyCode")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        // A payload without a comma, bad Base64 or invalid SVG throws here and
                        // lands in the catch, which leaves the spinner showing for onFinish to
                        // replace.
                        try {
                            // "base64" holds a data URL; the SVG text follows the comma
                            byte[] result = Base64.decode(data.getString("base64").split(",")[1], Base64.DEFAULT);
                            svgData = new String(result);
                            SVG svg = SVG.getFromString(svgData);
                            PictureDrawable picture = new PictureDrawable(svg.renderToPicture());
                            verifyCodeImage.setImageDrawable(picture);
                            progressBar.setVisibility(View.GONE);
                            verifyCodeImage.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            svgData = null;
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Network failure and decode failure end up here alike and show the
                        // load-failed image, which can be tapped to load again.
                        if (TextUtils.isEmpty(svgData) || verifyCodeImage.getDrawable() == null) {
                            verifyCodeImage.setImageResource(R.mipmap.iv_verify_code_load_failed);
                            progressBar.setVisibility(View.GONE);
                            verifyCodeImage.setVisibility(View.VISIBLE);
                        }
                        codeLoading = false;
                    }
                });
    }

    private void submitCode(){
        String code = codeInput.getText().toString().trim();
        // Blank input is rejected with a toast before the submitting guard is checked, so it never
        // starts a request.
        if (TextUtils.isEmpty(code)){
            ToastUtils.showShortToast(this, "请输入验证码");
            return;
        }
        if (submitting){
            return;
        }
        submitting = true;
        verified = false;
        HttpRequest.getRequest(ApiUrls.getData2ApiUrl(), "Vipc/Verify")
                .addParam("code", code)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                try {
                    // A missing ok field leaves verified false, which is handled the same as a
                    // wrong code.
                    verified = data.getBoolean("ok");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // Any outcome other than ok being true, including a failed request, shows the
                // error toast and loads a new image for another try.
                if (verified){
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showShortToast(QfqWithdrawVerifyDialog.this, "验证码错误");
                    loadVerifyCode();
                }
                submitting = false;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdUtils.openPage(this, false, "#B3000000", true);
        setContentView(R.layout.activity_withdraw_verify);

        codeInput = (EditText) findViewById(R.id.et_verify_code);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        verifyCodeImage = (ImageView) findViewById(R.id.iv_verify_code);
        verifyCodeImage.setOnClickListener(this::onImageClick);
        View cancel = findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(this::onCancelClick);
        View retry = findViewById(R.id.tv_retry);
        retry.setOnClickListener(this::onRetryClick);
        View ok = findViewById(R.id.tv_ok);
        ok.setOnClickListener(this::onConfirmClick);
        loadVerifyCode();
    }

    /**
     * Does nothing for a null activity or when StartupGate.startIfEnabled returns true; otherwise
     * it opens this screen without a transition and waits for a result.
     */
    public static void start(Activity activity){
        if (activity == null){
            return;
        }
        if (StartupGate.startIfEnabled(activity)) {
            return;
        }
        Intent intent = new Intent(activity, QfqWithdrawVerifyDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, REQUEST_CODE_VERIFY);
    }
}
