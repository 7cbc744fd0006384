/*
 * Runs the upstream SMS verification page, where the user sends a given code from their own number
 * to a given receiving number. handleResponse checks the server's UpSmsResponse and either ends
 * the page with an error event or calls super.onCreate and posts initViews. initViews binds the
 * layout, hands the views and upSmsCallBack to the manager's custom-view callback, and fills in
 * the hint text. The built-in buttons and upSmsCallBack share phoneNumber, verifyCode and
 * upSmsResponse. Confirming "sent" puts this activity in NumberAuthUtil's weak reference, so
 * DorsarixFusionUpSmsManager.onResult can later reach onResult and finishWithResult.
 */
package com.dorsarix.fusion.auth.upsms;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsarix.fusion.auth.FusionAuthProxy;
import com.dorsarix.fusion.auth.R;
import com.dorsarix.fusion.auth.config.DorsarixFusionConfigUtil;
import com.dorsarix.fusion.auth.config.DorsarixFusionSceneUtil;
import com.dorsarix.fusion.auth.error.DorsarixFusionEvent;
import com.dorsarix.fusion.auth.error.DorsarixFusionEventUtil;
import com.dorsarix.fusion.auth.net.UpSmsResponse;
import com.dorsarix.fusion.auth.numberauth.NumberAuthUtil;
import com.dorsarix.fusion.auth.smsauth.SmsAuthUtil;
import com.dorsarix.fusion.auth.tools.FusionPackageUtils;
import com.dorsarix.fusion.auth.tools.UmUtils;
import com.nirvana.tools.core.ExecutorManager;

import org.json.JSONException;
import org.json.JSONObject;

import nativeloader.NativeLibLoader;

public class DorsarixFusionUpSmsActivity extends Activity implements View.OnClickListener {
    public RelativeLayout rootLayout;
    public RelativeLayout titleLayout;
    public ImageView backImage;
    public TextView titleText;
    public RelativeLayout remindLayout;
    public TextView hintText;
    public RelativeLayout smsContentLayout;
    public TextView contentText;
    public RelativeLayout receiveNumberLayout;
    public TextView numberText;
    public TextView sendSmsText;
    public TextView hadSendSmsText;

    /**
     * Set by gotoSendUpSms or by the task posted in initViews; passed as the phone argument of
     * every verify event.
     */
    public String phoneNumber;
    public String verifyCode;
    /**
     * Read from the "customId" extra in readIntent, the same extra as customId; used as the key
     * into sceneModels and as the node tag on every event.
     */
    public String nodeId;
    public DorsarixFusionUpSmsManager upSmsManager;
    /**
     * Assigned in initViews and read later by getSuccessToken and onClick, which dereference its
     * model, so those paths expect initViews to have run first.
     */
    public volatile UpSmsResponse upSmsResponse;
    public String customId;

    /**
     * Hook handed to a custom view through DorsarixFusionUpSMSView. It does the same work as the
     * built-in buttons in onClick.
     */
    public DorsarixUpSMSCallBack upSmsCallBack = new DorsarixUpSMSCallBack() {
        @Override
        public void gotoSendUpSms(String phoneNumber, final String verifyCode) {
            // Stored so that a later getSuccessToken call includes the verify code the custom view
            // passed in, not the one from the response.
            DorsarixFusionUpSmsActivity.this.phoneNumber = phoneNumber;
            DorsarixFusionUpSmsActivity.this.verifyCode = verifyCode;
            sendSmsIntent(phoneNumber, verifyCode);
        }

        @Override
        public void upSmsAlreadySend() {
            // Mirrors the "had sent" branch of onClick; the weak reference is set before the
            // success event so that a result arriving through the manager can reach this activity.
            NumberAuthUtil.getInstance().setUpWeakReference(DorsarixFusionUpSmsActivity.this);
            DorsarixFusionSceneUtil.getInstance().setIntercept(true);
            DorsarixFusionEventUtil.createAuthEvent("610003", "点击我已发送短信", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
            DorsarixFusionEventUtil.createVerifySuccessEvent(phoneNumber, getSuccessToken(),"DorsarixFusionNodeNameUpGoingAuth", createFusionEvent("610003", "点击我已发送短信"));
        }
    };

    /**
     * Uses the current nodeId and template id, so the result is only fully tagged once readIntent
     * has set nodeId.
     */
    public final DorsarixFusionEvent createFusionEvent(String code, String msg) {
        return new DorsarixFusionEvent.Builder()
                .errorCode(code)
                .errorMsg(msg)
                .nodeId(nodeId)
                .templatedId(NumberAuthUtil.getInstance().getTemplatedId())
                .create();
    }

    /**
     * Builds a JSON object holding the own number, the stored response's verify token, ids,
     * package name and signature, platform and authType 5, then Base64-encodes its bytes as the
     * success token.
     */
    public final String getSuccessToken() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNumber", SmsAuthUtil.getInstance().getOwnNum());
            jsonObject.put("verifyToken", upSmsResponse.getModel().getVerifyToken());
            jsonObject.put("nodeId", customId);
            jsonObject.put("sceneTemplateId", NumberAuthUtil.getInstance().getTemplatedId());
            jsonObject.put("verifyCode", verifyCode);
            jsonObject.put("bizToken", DorsarixFusionSceneUtil.getInstance().getAuthToken().getBizToken());
            jsonObject.put("packageName",FusionPackageUtils.getPackageName(this));
            jsonObject.put("packageSign",FusionPackageUtils.getPackageSign(this));
            jsonObject.put("platform", "Android");
            jsonObject.put("authType",5);

            // aToken is added only when the proxy reports UM in use and the node flag is on.
            // UmUtils.getToken is preferred and getZData is the fallback; if both are empty the
            // key is left out.
            if (FusionAuthProxy.umIsUse() && DorsarixFusionConfigUtil.nodeEnabled2000008) {
                String aToken = UmUtils.getToken(this);
                if (TextUtils.isEmpty(aToken)) {
                    aToken = UmUtils.getZData();
                    if (!TextUtils.isEmpty(aToken)) {
                        jsonObject.put("aToken", aToken);
                    }
                } else {
                    jsonObject.put("aToken", aToken);
                }
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }
        // Flag 0 is Base64.DEFAULT, which inserts line breaks every 76 characters and a trailing
        // newline, so the returned token can contain newlines.
        byte[] bytes = Base64.encode(jsonObject.toString().getBytes(), 0);
        return new String(bytes);
    }


    static {
        // onCreate is declared native, so this library has to be loaded before any instance is
        // created.
        NativeLibLoader.load("pns-1.1.2-OnlineRelease_alijtca_plus");
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    /**
     * Calls super.onCreate before finish because Android requires an activity's onCreate to call
     * through to the superclass; this gives the failure paths a valid finish.
     */
    public final void createAndFinish(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
        if (DorsarixFusionSceneUtil.getInstance().getPageCallBack() != null) {
            DorsarixFusionSceneUtil.getInstance().getPageCallBack().onPageFinish();
        }
    }



    /**
     * Three outcomes. If the response is null or unsuccessful, the page closes with 600002. If the
     * phone or code is missing, it closes with 600006. If the token is missing, 600005 is logged
     * and the page closes with 600008. Only when all three fields are present do 600005, 600007
     * and 600001 go out and the views get built.
     */
    public final void handleResponse(final UpSmsResponse response, Bundle savedInstanceState) {
        if (response != null && response.isSuccess()) {
            if (response.getModel() == null || TextUtils.isEmpty(response.getModel().getInputPhoneNumber()) || TextUtils.isEmpty(response.getModel().getVerifyCode())) {
                // The weak reference is cleared so that a late manager onResult cannot reach an
                // activity that is finishing.
                NumberAuthUtil.getInstance().setUpWeakReference(null);
                DorsarixFusionSceneUtil.getInstance().setIntercept(true);
                createAndFinish(savedInstanceState);
                DorsarixFusionEventUtil.createAuthEvent("600006", "上行短信验证发送失败", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
                DorsarixFusionEventUtil.createVerifyErrorEvent(phoneNumber, createFusionEvent("600006", "上行短信验证发送失败"), "DorsarixFusionNodeNameUpGoingAuth");
                return;
            } else {
                DorsarixFusionEventUtil.createAuthEvent("600005", "上行短信验证发送成功", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
            }
            // A null model was already caught above, so in practice this branch fires only for an
            // empty verify token.
            if (response.getModel() == null || TextUtils.isEmpty(response.getModel().getVerifyToken())) {
                NumberAuthUtil.getInstance().setUpWeakReference(null);
                DorsarixFusionSceneUtil.getInstance().setIntercept(true);
                createAndFinish(savedInstanceState);
                DorsarixFusionEventUtil.createVerifyErrorEvent(phoneNumber, createFusionEvent("600008", "上行短信获取token失败"), "DorsarixFusionNodeNameUpGoingAuth");
                return;
            } else {
                DorsarixFusionEventUtil.createAuthEvent("600007", "上行短信获取token成功", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
            }
            // Each failure branch calls super.onCreate inside createAndFinish, so every path calls
            // it exactly once.
            super.onCreate(savedInstanceState);
            DorsarixFusionEventUtil.createAuthEvent("600001", "上行短信页面初始化成功", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
            ExecutorManager.getInstance().postMain(new Runnable() {
                @Override
                public void run() {
                    initViews(response);
                }
            });
        } else {
            // Covers both a null response and a response whose isSuccess is false.
            DorsarixFusionEventUtil.createAuthEvent("600002", "上行短信页面初始化失败", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
            NumberAuthUtil.getInstance().setUpWeakReference(null);
            DorsarixFusionSceneUtil.getInstance().setIntercept(true);
            createAndFinish(savedInstanceState);
            DorsarixFusionEventUtil.createVerifyErrorEvent(phoneNumber, createFusionEvent("600002", "上行短信页面初始化失败"), "DorsarixFusionNodeNameUpGoingAuth");
        }
    }

    /**
     * Reached from DorsarixFusionUpSmsManager.onResult through the weak reference that was set when
     * the user confirmed sending.
     */
    public void onResult(boolean b) {
        finishWithResult(b);
    }

    /**
     * Reports the result to the scene callback with this activity, finishes, then clears the weak
     * reference so repeat results are ignored.
     */
    public final void finishWithResult(boolean b) {
        DorsarixFusionSceneUtil.getInstance().getCallBack().onCompontResult(DorsarixFusionUpSmsActivity.this, b,false);
        finish();
        NumberAuthUtil.getInstance().setUpWeakReference(null);
    }

    /**
     * Opens the SMS composer addressed to the number with the body prefilled; for example, number
     * 123 gives the URI "smsto:123". FLAG_ACTIVITY_NEW_TASK is needed because it is started from
     * the application context, not from an activity.
     */
    public final void sendSmsIntent(String number, String content) {
        String smsUrl = "smsto:" + number;
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(smsUrl));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("sms_body", content);
        getApplicationContext().startActivity(i);
    }

    /**
     * Runs from the task posted in handleResponse.
     */
    public final void initViews(UpSmsResponse response) {
        upSmsResponse = response;
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_upsms);
        if (DorsarixFusionSceneUtil.getInstance().getPageCallBack() != null) {
            DorsarixFusionSceneUtil.getInstance().getPageCallBack().onPageFinish();
        }
        DorsarixFusionEventUtil.createAuthEvent("600003", "上行短信页面初始化成功", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
        rootLayout = (RelativeLayout) findViewById(R.id.fusion_upsms_rootrl);
        titleLayout = (RelativeLayout) findViewById(R.id.fusion_upsms_title_rl);
        backImage = (ImageView) findViewById(R.id.fusion_upsms_back);
        backImage.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.fusion_upsms_title_text);
        remindLayout = (RelativeLayout) findViewById(R.id.fusion_upsms_remindrl);
        hintText = (TextView) findViewById(R.id.fusion_upsms_hint);
        smsContentLayout = (RelativeLayout) findViewById(R.id.fusion_upsms_smscontentrl);
        contentText = (TextView) findViewById(R.id.fusion_upsms_content);
        receiveNumberLayout = (RelativeLayout) findViewById(R.id.fusion_upsms_receivenumrl);
        numberText = (TextView) findViewById(R.id.fusion_upsms_number);
        sendSmsText = (TextView) findViewById(R.id.fusion_upsms_sendsms);
        sendSmsText.setOnClickListener(this);
        hadSendSmsText = (TextView) findViewById(R.id.fusion_upsms_hadsendsms);
        hadSendSmsText.setOnClickListener(this);

        // Groups every bound view with upSmsCallBack so a custom view can restyle the page and
        // trigger the same actions as the built-in buttons.
        final DorsarixFusionUpSMSView view = new DorsarixFusionUpSMSView();
        view.setRootRl(rootLayout);
        view.setTitleRl(titleLayout);
        view.setReturnImg(backImage);
        view.setTitleContentTV(titleText);
        view.setRemindRl(remindLayout);
        view.setSmsRemindTV(hintText);
        view.setSmsContentRl(smsContentLayout);
        view.setSmsContentTV(contentText);
        view.setReceiveSmsNumberRl(receiveNumberLayout);
        view.setReceiveSmsNumberTV(numberText);
        view.setSendSmsTV(sendSmsText);
        view.setHadSenTSmsTV(hadSendSmsText);
        view.setCallBack(upSmsCallBack);

        // Fields are refreshed from the response before the custom callback gets them; a missing
        // model yields empty strings rather than null.
        ExecutorManager.getInstance().postMain(new Runnable() {
            @Override
            public void run() {
                if (upSmsManager != null && upSmsManager.getViewCallBack() != null) {
                    phoneNumber = upSmsResponse == null || upSmsResponse.getModel() == null ? ""
                            : upSmsResponse.getModel().getInputPhoneNumber();
                    verifyCode = upSmsResponse == null || upSmsResponse.getModel() == null ? ""
                            : upSmsResponse.getModel().getVerifyCode();
                    upSmsManager.getViewCallBack().onSMSSendVerifyUICustomView(NumberAuthUtil.getInstance().getTemplatedId(), customId, view, phoneNumber, verifyCode);
                }
            }
        });

        // Valid time of this node's scene model; the hint text presents it as minutes.
        int outTime = DorsarixFusionConfigUtil.sceneModels.get(nodeId).getValidTime();
        String message = "";
        // Picks one of four reasons. Security 0 checks the phone code, otherwise the machine code
        // is checked. "biz.RISK" selects the risk wording and any other value selects the
        // too-many-checks wording.
        if (SmsAuthUtil.getInstance().getSecurity() == 0) {
            if ("biz.RISK".equals(SmsAuthUtil.getInstance().getPhoneCode())) {
                message = String.format("%s，请用手机号 %s，在 %s 分钟内编辑短信内容 %s，发送到号码 %s，完成本次认证过程", "因检测到本手机号存在风险", SmsAuthUtil.getInstance().getOwnNum(), outTime, response.getModel().getVerifyCode(), response.getModel().getInputPhoneNumber());
            } else {
                message = String.format("%s，请用手机号 %s，在 %s 分钟内编辑短信内容 %s，发送到号码 %s，完成本次认证过程", "因本手机号校验次数过多", SmsAuthUtil.getInstance().getOwnNum(), outTime, response.getModel().getVerifyCode(), response.getModel().getInputPhoneNumber());
            }
        } else {
            if ("biz.RISK".equals(SmsAuthUtil.getInstance().getMachineCode())) {
                message = String.format("%s，请用手机号 %s，在 %s 分钟内编辑短信内容 %s，发送到号码 %s，完成本次认证过程", "因检测到本手机设备存在风险", SmsAuthUtil.getInstance().getOwnNum(), outTime, response.getModel().getVerifyCode(), response.getModel().getInputPhoneNumber());
            } else {
                message = String.format("%s，请用手机号 %s，在 %s 分钟内编辑短信内容 %s，发送到号码 %s，完成本次认证过程", "因本手机设备校验次数过多", SmsAuthUtil.getInstance().getOwnNum(), outTime, response.getModel().getVerifyCode(), response.getModel().getInputPhoneNumber());
            }
        }
        hintText.setText(message);
        numberText.setText(response.getModel().getInputPhoneNumber());
        contentText.setText(response.getModel().getVerifyCode());
    }

    /**
     * Looks up the manager registered under the "customId" extra; getManager returns null if none
     * is registered, which the later null checks on upSmsManager handle.
     */
    public final void readIntent() {
        Intent intent = getIntent();
        intent.getStringExtra("UP_SMS_NUMBER");
        nodeId = intent.getStringExtra("customId");
        upSmsManager = DorsarixFusionUpSmsManager.getManager(nodeId);
        customId = getIntent().getStringExtra("customId");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fusion_upsms_back) {
            cancelPage();
        } else if (id == R.id.fusion_upsms_sendsms) {
            DorsarixFusionEventUtil.createAuthEvent("610002", "点击发送短信", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
            // Reads straight from upSmsResponse rather than from the phoneNumber and verifyCode
            // fields, which the custom view may have changed.
            sendSmsIntent(upSmsResponse.getModel().getInputPhoneNumber(), upSmsResponse.getModel().getVerifyCode());
        } else if (id == R.id.fusion_upsms_hadsendsms) {
            // Registering this activity in the weak reference first lets a result from
            // DorsarixFusionUpSmsManager.onResult reach onResult once the success event is
            // processed.
            NumberAuthUtil.getInstance().setUpWeakReference(this);
            DorsarixFusionSceneUtil.getInstance().setIntercept(true);
            DorsarixFusionEventUtil.createAuthEvent("610003", "点击我已发送短信", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
            DorsarixFusionEventUtil.createVerifySuccessEvent(phoneNumber,getSuccessToken(),"DorsarixFusionNodeNameUpGoingAuth",createFusionEvent("610003", "点击我已发送短信"));
        }
    }


    /**
     * Logs the back-click and cancel events plus a template finish event, finishes, releases the
     * manager entry and drops the weak reference, so no later result reaches this page.
     */
    public final void cancelPage() {
        DorsarixFusionSceneUtil.getInstance().setIntercept(true);
        DorsarixFusionEventUtil.createAuthEvent("610004", "点击返回按钮", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
        DorsarixFusionEventUtil.createAuthEvent("610001","页面取消", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
        DorsarixFusionEventUtil.createTemplateFinishEvent("610001","页面取消", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
        finish();
        if (upSmsManager != null) {
            upSmsManager.release();
        }
        NumberAuthUtil.getInstance().setUpWeakReference(null);
    }

    @Override
    public void onBackPressed() {
        // The system back key is treated the same as the back image.
        super.onBackPressed();
        cancelPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The finished flag is set only when the scene util reports isUseDestory.
        if (DorsarixFusionSceneUtil.getInstance().isUseDestory()) {
            DorsarixFusionSceneUtil.getInstance().setHasFinish(true);
        }
        // May repeat the release from cancelPage; removing an id already gone from a
        // ConcurrentHashMap does nothing, so the second call is harmless.
        if (upSmsManager != null) {
            upSmsManager.release();
        }
    }
}
