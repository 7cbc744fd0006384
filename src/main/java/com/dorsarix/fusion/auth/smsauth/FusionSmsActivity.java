/*
 * Runs the SMS verification-code page. It either shows a phone number supplied by the host's scene
 * callback or lets the user type one, requests a code over the network, then collects 4, 5 or 6
 * digits in split single-character fields and hands a Base64 request body to
 * DorsarixFusionEventUtil. initData must run before initView, because initView reads the node id,
 * scene flags, code length and smsManager that initData sets. A request click runs
 * onRequestCodeClick, then requestVerifyCode, then reportSendResult and handleSendCodeResponse,
 * which either opens the code panel or reports a failure. The page is closed through handleBack
 * from an entry panel, through handleVerifyResult, through mPageCallBack, or through
 * FinishCallback.
 */
package com.dorsarix.fusion.auth.smsauth;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorsarix.fusion.auth.DorsarixFusionLog;
import com.dorsarix.fusion.auth.FusionAuthProxy;
import com.dorsarix.fusion.auth.HalfWayVerifyResult;
import com.dorsarix.fusion.auth.R;
import com.dorsarix.fusion.auth.compsorcenter.DorsarixPageCallBack;
import com.dorsarix.fusion.auth.config.DorsarixFusionConfigUtil;
import com.dorsarix.fusion.auth.config.DorsarixFusionSceneUtil;
import com.dorsarix.fusion.auth.error.DorsarixFusionEvent;
import com.dorsarix.fusion.auth.error.DorsarixFusionEventUtil;
import com.dorsarix.fusion.auth.logger.FusionMonitorStruct;
import com.dorsarix.fusion.auth.logger.LogManager;
import com.dorsarix.fusion.auth.net.FusionRequestUtils;
import com.dorsarix.fusion.auth.net.SendVerifyRespone;
import com.dorsarix.fusion.auth.numberauth.NumberAuthUtil;
import com.dorsarix.fusion.auth.tools.FusionPackageUtils;
import com.dorsarix.fusion.auth.tools.LifeCycleId;
import com.dorsarix.fusion.auth.tools.NetUtils;
import com.dorsarix.fusion.auth.tools.UmUtils;
import com.dorsarix.fusion.auth.tools.data.SceneModel;
import com.nirvana.tools.core.ExecutorManager;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import nativeloader.NativeLibLoader;

public class FusionSmsActivity extends Activity implements View.OnClickListener {


    /**
     * Created for the node id in initData. It is released on the close paths and again in
     * onDestroy, and its view callback, when set, receives the panels for host customisation.
     */
    public FusionSmsManager smsManager;

    /**
     * Number the code is sent to and reported with. The request-click and click-callback paths
     * store it with "+86" removed; in the auto-fill case initView stores the host's value as
     * returned.
     */
    public String phoneNumber;

    /**
     * Read from the intent extra "customId", the same extra that fills customId. It keys the
     * scene-model and countdown lookups and is attached to most recorded events.
     */
    public String nodeId;

    /**
     * Set by handleSendCodeResponse when a response with code "OK" carries a non-empty token; it
     * goes into the Base64 verify request body.
     */
    public String verifyToken;


    public RelativeLayout rootLayout;
    public RelativeLayout titleLayout;
    public ImageView mReturnIMG;
    public TextView mTitleTV;

    //手动输入号码页面
    public RelativeLayout inputNumberRootRL;
    public RelativeLayout inputNumberContentRL;
    public TextView mCountryTV;
    public EditText inputNumberET;
    public TextView inputNumberRequestCodeTV;
    public RelativeLayout privacyRL;
    public CheckBox agreePrivacy;
    public TextView privacyTV;
    public RelativeLayout autoInputRootRL;
    public RelativeLayout autoInputMsgRL;
    public TextView autoInputPhoneNumTV;
    public TextView autoInputPhoneHintTV;
    public TextView autoInputRequestCodeTV;
    public RelativeLayout sendsmsRootRl;
    public RelativeLayout inputVerifyCodeRl;
    public TextView sendSmsHint;
    public RelativeLayout sendSmsCodeRL;
    public EditText firstCode, secondCode, thridCode, fourCode, fivthCode, sixthCode;
    public LinearLayout moreCodeLL;
    public TextView sendSmsCode;
    public String customId;
    /**
     * Countdown length in seconds for the request buttons. It stays 0 unless initData finds this
     * node in an enabled countdown list, and 0 means a button is re-enabled at once instead of
     * counting down.
     */
    public int MAX_TIME = 0;
    /**
     * Both flags come from the node's SceneModel in initData. The auto-show flag fills the number
     * from the host callback, and the verify flag makes a request check the typed number against
     * the host's number.
     */
    public boolean isAutoNumberShow;
    public boolean isVerifyNumber;
    public ProgressDialog progressDialog;
    /**
     * True only when initView actually displayed a host number; handleBack uses it to choose which
     * entry panel to return to. If the host number is rejected, initView returns before setting
     * it, so it keeps its false default.
     */
    public volatile boolean autoNumberShown = false;
    /**
     * Replaced by the scene model in initData and again by the send response. configCodeLength and
     * the submit check handle only 4, 5 and 6.
     */
    public int codeLength = 4;//需要输入验证码的位数

    static {
        // Runs once at class initialisation, so the library is in place before the first lifecycle
        // callback on any instance.
        NativeLibLoader.load("pns-1.1.2-OnlineRelease_alijtca_plus");
    }

    // Implemented in the native library loaded above.
    @Override
    public native void onCreate(Bundle savedInstanceState);

    //通知回调各个组件
    public SmsClickCallBack mClickCallBack = new SmsClickCallBack() {
        // Submit entry used by a custom view through verifyCodeView.setClickCallBack. The number
        // must have at least 11 characters after "+86" is removed, and the trimmed code must have
        // at least codeLength characters. Each failure shows a toast and records an intercept
        // event.
        @Override
        public void submitVerifyCodeBtnClick(String phoneNum, String verifyCode) {
            phoneNumber = TextUtils.isEmpty(phoneNum) ? "" : phoneNum.replace("+86", "");
            if (phoneNumber.length() < 11) {
                DorsarixFusionEventUtil.createVerifyInterceptEvent(buildCodedEvent("510002", "请检测输入手机号码是否正确"));
                Toast.makeText(FusionSmsActivity.this, "请检测手机号码是否正确", Toast.LENGTH_SHORT).show();
                return;
            }

            String replace = TextUtils.isEmpty(verifyCode) ? "" : verifyCode;
            if (replace.trim().length() < codeLength) {
                DorsarixFusionEventUtil.createVerifyInterceptEvent(buildCodedEvent("500013", "请检测输入手机号码是否正确"));
                Toast.makeText(FusionSmsActivity.this, "请输入完整验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            DorsarixFusionEventUtil.createAuthEvent("500013", "获取token成功", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
            DorsarixFusionSceneUtil.getInstance().setIntercept(true);
            // The intercept flag is set first; verification is then handed to the event util
            // together with the Base64 request body and the submit event, and the page is not
            // closed here.
            DorsarixFusionEventUtil.createVerifySuccessEvent(phoneNumber, buildVerifyRequestBody(verifyToken, verifyCode, phoneNum), "DorsarixFusionNodeNameVerifyCodeAuth", buildSubmitEvent());
        }

        // Request entry for a custom view. It applies the same number check as submit, then goes
        // straight to requestVerifyCode, skipping the privacy, number-match and countdown steps of
        // onRequestCodeClick.
        @Override
        public void verifyCodeBtnClick(String phone) {
            phoneNumber = TextUtils.isEmpty(phone) ? "" : phone.replace("+86", "");
            if (phoneNumber.length() < 11) {
                DorsarixFusionEventUtil.createVerifyInterceptEvent(buildCodedEvent("510002", "请检测输入手机号码是否正确"));
                Toast.makeText(FusionSmsActivity.this, "请检测手机号码是否正确", Toast.LENGTH_SHORT).show();
                return;
            }
            requestVerifyCode(phoneNumber);
        }
    };

    /**
     * Registered by handleVerifyResult when a failed verification has errorCode 2000006. When the
     * scene calls onPageFinish, it closes the page on the main thread, clears the SMS weak
     * reference and releases smsManager.
     */
    public DorsarixPageCallBack mPageCallBack = new DorsarixPageCallBack() {
        @Override
        public void onPageFinish() {
            ExecutorManager.getInstance().postMain(new Runnable() {
                @Override
                public void run() {
                    NumberAuthUtil.getInstance().setSmsWeakReference(null);
                    FusionSmsActivity.this.finish();
                    if (smsManager != null) {
                        smsManager.release();
                    }
                }
            });
        }
    };

    /**
     * Adapts the split digit fields to codeLength. The first switch shows the extra fields and
     * links each one to the next for overflow, ending the chain with null at the last field.
     * Example: codeLength 5 links four→five, five→end, and five-empty→four, and leaves the sixth
     * field's visibility as it was. Any other length changes nothing.
     */
    public final void configCodeLength() {
        switch (codeLength) {
            case 4:
                watchSplitInput(fourCode, null);
                fivthCode.setVisibility(View.GONE);
                break;
            case 5:
                fivthCode.setVisibility(View.VISIBLE);
                watchSplitInput(fourCode, fivthCode);
                watchSplitInput(fivthCode, null);
                break;
            case 6:
                fivthCode.setVisibility(View.VISIBLE);
                sixthCode.setVisibility(View.VISIBLE);
                watchSplitInput(fourCode, fivthCode);
                watchSplitInput(fivthCode, sixthCode);
                watchSplitInput(sixthCode, null);
                break;
        }
        // Cases 5 and 6 share this link through fall-through, and the next switch adds the sixth
        // field's link only for 6.
        switch (codeLength) {
            case 5:
            case 6:
                watchEmptyToPrevious(fivthCode, fourCode);
            case 4:
            default:
                break;
        }
        switch (codeLength) {
            case 6:
                watchEmptyToPrevious(sixthCode, fivthCode);
            case 4:
            case 5:
            default:
                break;
        }
    }

    /**
     * Looks up the views and wires the click and text listeners. It wraps the three panels into
     * holder objects for the host, picks the starting panel, then applies privacy visibility, the
     * custom-view callback and the agreement text. It needs initData's fields already set.
     */
    public final void initView() {
        rootLayout = findViewById(R.id.fusion_getsms_rootrl);
        titleLayout = findViewById(R.id.fusion_getsms_title_rl);
        mReturnIMG = findViewById(R.id.fusion_getsms_back);
        mReturnIMG.setOnClickListener(this);
        mTitleTV = findViewById(R.id.fusion_getsms_title_text);
        RelativeLayout contentLayout = findViewById(R.id.fusion_getsms_content);


        inputNumberRootRL = findViewById(R.id.fusion_getsms_inputrl);
        inputNumberContentRL = inputNumberRootRL.findViewById(R.id.fusion_getsms_inputnumrl);
        mCountryTV = inputNumberRootRL.findViewById(R.id.fusion_getsms_numbeare);
        inputNumberET = inputNumberRootRL.findViewById(R.id.fusion_getsms_inputnum);
        inputNumberRequestCodeTV = inputNumberRootRL.findViewById(R.id.fusion_getsms_requestcode);
        inputNumberRequestCodeTV.setOnClickListener(this);
        privacyRL = inputNumberRootRL.findViewById(R.id.fusion_getsms_privacyrl);
        agreePrivacy = inputNumberRootRL.findViewById(R.id.fusion_getsms_privacycb);
        agreePrivacy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DorsarixFusionEventUtil.createAuthOtherEvent(buildCheckboxEvent("510005", "" + isChecked));
            }
        });

        privacyTV = inputNumberRootRL.findViewById(R.id.fusion_getsms_privacytext);

        // The holder objects carry view references only; they reach the host through
        // verifyCodeView in the custom-view callback below.
        DorsarixFusionInputView mInputNumberView = new DorsarixFusionInputView();
        mInputNumberView.setInputNumberRootRL(inputNumberRootRL);
        mInputNumberView.setInputNumberContentRL(inputNumberContentRL);
        mInputNumberView.setmCountryTV(mCountryTV);
        mInputNumberView.setInputNumberET(inputNumberET);
        mInputNumberView.setInputNumberRequestCodeTV(inputNumberRequestCodeTV);
        mInputNumberView.setPrivacyRL(privacyRL);
        mInputNumberView.setAgreePrivacy(agreePrivacy);
        mInputNumberView.setPrivacyTV(privacyTV);


        sendsmsRootRl = findViewById(R.id.fusion_getsms_verifyrl);
        inputVerifyCodeRl = sendsmsRootRl.findViewById(R.id.fusion_sendsms_inputcode);
        sendSmsHint = sendsmsRootRl.findViewById(R.id.fusion_sendsms_hint);
        sendSmsCodeRL = sendsmsRootRl.findViewById(R.id.fusion_sendsms_inputcode);
        firstCode = sendsmsRootRl.findViewById(R.id.fusion_sendsms_firstnum);
        secondCode = sendsmsRootRl.findViewById(R.id.fusion_sendsms_secondnum);
        thridCode = sendsmsRootRl.findViewById(R.id.fusion_sendsms_thridnum);
        fourCode = sendsmsRootRl.findViewById(R.id.fusion_sendsms_fournum);
        fivthCode = sendsmsRootRl.findViewById(R.id.fusion_sendsms_fivthnum);
        sixthCode = sendsmsRootRl.findViewById(R.id.fusion_sendsms_sixthnum);
        watchSplitInput(firstCode, secondCode);
        watchSplitInput(secondCode, thridCode);
        watchSplitInput(thridCode, fourCode);
        watchEmptyToPrevious(secondCode, firstCode);
        watchEmptyToPrevious(thridCode, secondCode);
        watchEmptyToPrevious(fourCode, thridCode);
        // The first three fields are always linked; configCodeLength adds the links and visibility
        // for the fourth to sixth fields according to codeLength from initData.
        configCodeLength();
        moreCodeLL = sendsmsRootRl.findViewById(R.id.fusion_sendsms_morecode);
        sendSmsCode = sendsmsRootRl.findViewById(R.id.fusion_sendsmscode);
        sendSmsCode.setOnClickListener(this);
        DorsarixFusionSendVerifyCodeView mSendSmsView = new DorsarixFusionSendVerifyCodeView();
        mSendSmsView.setSendsmsRootRl(sendsmsRootRl);
        mSendSmsView.setInputVerifyCodeRl(inputVerifyCodeRl);
        mSendSmsView.setSendSmsHint(sendSmsHint);
        mSendSmsView.setSendSmsCodeRL(sendSmsCodeRL);
        mSendSmsView.setFirstCode(firstCode);
        mSendSmsView.setSecondCode(secondCode);
        mSendSmsView.setThirdCode(thridCode);
        mSendSmsView.setFourCode(fourCode);
        mSendSmsView.setFivthCode(fivthCode);
        mSendSmsView.setSixthCode(sixthCode);
        mSendSmsView.setMoreCodeLL(moreCodeLL);
        mSendSmsView.setSendSmsCode(sendSmsCode);

        autoInputRootRL = findViewById(R.id.fusion_getsms_autoinputrl);
        autoInputMsgRL = autoInputRootRL.findViewById(R.id.fusion_getsms_msgrl);
        autoInputPhoneNumTV = autoInputRootRL.findViewById(R.id.fusion_usephone_tv);
        autoInputPhoneHintTV = autoInputRootRL.findViewById(R.id.fusion_usephone_hint);
        autoInputRequestCodeTV = autoInputRootRL.findViewById(R.id.fusion_usephone_requestcode);
        autoInputRequestCodeTV.setOnClickListener(this);
        DorsarixFusionAutoInputView mAutoInputView = new DorsarixFusionAutoInputView();
        mAutoInputView.setAutoInputRootRL(autoInputRootRL);
        mAutoInputView.setAutoInputMsgRL(autoInputMsgRL);
        mAutoInputView.setAutoInputPhoneNumTV(autoInputPhoneNumTV);
        mAutoInputView.setAutoInputPhoneHintTV(autoInputPhoneHintTV);
        mAutoInputView.setAutoInputRequestCodeTV(autoInputRequestCodeTV);

        //界面描述信息
        setTitle();
        DorsarixFusionVerifyCodeView verifyCodeView = new DorsarixFusionVerifyCodeView();
        verifyCodeView.setRootRl(rootLayout);
        verifyCodeView.setTitleRl(titleLayout);
        verifyCodeView.setReturnImg(mReturnIMG);
        verifyCodeView.setTitleContentTV(mTitleTV);
        verifyCodeView.setInputView(mInputNumberView);
        verifyCodeView.setAutoInputView(mAutoInputView);
        verifyCodeView.setSendVerifyCodeView(mSendSmsView);
        if (isAutoNumberShow) {
            String number = DorsarixFusionSceneUtil.getInstance().getFusionAuthCallBack().onGetPhoneNumberForVerification(nodeId, buildGetPhoneEvent());
            // A missing host number, or one under 11 characters, ends setup here. An error event
            // is recorded and the activity is registered through setSmsWeakReference, but privacy
            // visibility, the click callback, the custom-view callback, the agreement text and the
            // init event are all skipped.
            if (TextUtils.isEmpty(number) || number.length() < 11) {
                DorsarixFusionEventUtil.createAuthEvent("500004", "自动填充手机号失败", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
                DorsarixFusionSceneUtil.getInstance().setIntercept(true);
                NumberAuthUtil.getInstance().setSmsWeakReference(this);
                DorsarixFusionEventUtil.createVerifyErrorEvent(phoneNumber, buildErrorEvent("500004", "自动填充手机号失败"), "DorsarixFusionNodeNameVerifyCodeAuth");
                return;
            }
            autoInputRootRL.setVisibility(View.VISIBLE);
            inputNumberRootRL.setVisibility(View.GONE);
            sendsmsRootRl.setVisibility(View.GONE);
            phoneNumber = number;
            // Masks the middle digits for display. With "+86", the prefix is kept:
            // "+8612345678901" becomes "+86123" + "****" + "8901". Without it, "+86" is added:
            // "12345678901" becomes "+86123****8901". Both forms expect 11 digits after the
            // optional prefix.
            if (phoneNumber.contains("+86")) {
                number = phoneNumber.substring(0, 6) + "****" + phoneNumber.substring(10);
            } else {
                number = "+86" + phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
            }
            autoInputPhoneNumTV.setText(number);
            autoNumberShown = true;
        } else {
            autoNumberShown = false;
            autoInputRootRL.setVisibility(View.GONE);
            inputNumberRootRL.setVisibility(View.VISIBLE);
            sendsmsRootRl.setVisibility(View.GONE);
        }
        // Only template "100001" shows the agreement row; for other templates it is hidden, and
        // onRequestCodeClick treats a hidden row as agreed.
        if ("100001".equals(NumberAuthUtil.getInstance().getTemplatedId())) {
            privacyRL.setVisibility(View.VISIBLE);
        } else {
            privacyRL.setVisibility(View.GONE);
        }

        verifyCodeView.setClickCallBack(mClickCallBack);
        // The host's custom-view hook is posted to the main thread with the template id, customId,
        // the auto-show flag and the holder for all panels.
        if (smsManager != null && smsManager.getViewCallBack() != null) {
            ExecutorManager.getInstance().postMain(new Runnable() {
                @Override
                public void run() {
                    smsManager.getViewCallBack().onSMSCodeVerifyUICustomView(NumberAuthUtil.getInstance().getTemplatedId(),
                            customId, isAutoNumberShow, verifyCodeView);
                }
            });
        }

        setAgreement();
        DorsarixFusionEventUtil.createAuthEvent("500001", "短信初始化成功", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);

    }

    /**
     * Backspace helper: whenever the field becomes blank, focus moves to the previous field with
     * the cursor at its end. It also fires when code clears the fields, which is why
     * showVerifyCodeInput requests focus on the first field afterwards.
     */
    public final void watchEmptyToPrevious(final EditText current, final EditText pre) {
        current.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 0) {
                    pre.requestFocus();
                    pre.setSelection(pre.getText().toString().length());
                }
            }
        });
    }

    /**
     * Overflow helper: when a field briefly holds two characters, the first stays and the second
     * moves to the next field unless that field already has text, and focus moves on. Example: a
     * field shows "3" and the user types "7", giving "37". The field is reset to "3", an empty
     * next field gets "7", and the next field takes focus. With next null, the second character is
     * dropped.
     */
    public final void watchSplitInput(final EditText current, final EditText next) {
        current.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String trim = s.toString().trim();
                if (trim.length() == 2) {
                    String cNum = trim.substring(0, 1);
                    String NN = trim.substring(1, 2);
                    // Resetting the text re-enters this watcher with a single character, which the
                    // length check ignores.
                    current.setText(cNum);
                    if (next != null) {
                        if (next.getText().toString().length() == 0) {
                            next.setText(NN);
                        }
                        next.requestFocus();
                        next.setSelection(next.getText().toString()
                                .length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 获取验证码按钮逻辑
     */
    public final void onRequestCodeClick(TextView view, int phoneType) {
        // Disabled at once so repeated taps cannot start parallel requests. Each rejection below
        // re-enables it; on success, the countdown re-enables it, or immediately when MAX_TIME is
        // 0.
        view.setEnabled(false);
        //没有显示协议区域默认为已勾选，需要判断协议状态
        if (privacyRL.getVisibility() == View.VISIBLE && !agreePrivacy.isChecked()) {
            view.setEnabled(true);
            DorsarixFusionEventUtil.createVerifyInterceptEvent(buildCodedEvent("510002", "请同意服务条款"));
            Toast.makeText(FusionSmsActivity.this, "请同意服务条款", Toast.LENGTH_SHORT).show();
            return;
        }

        //自己输入的时候带出来验证码发送到的手机号
        if (!isAutoNumberShow) {
            // In manual mode the typed text replaces phoneNumber; in auto mode the number stored
            // by initView is used. Either way "+86" is stripped next, so 11 digits pass the length
            // check.
            phoneNumber = inputNumberET.getText().toString().trim();
        }
        phoneNumber = phoneNumber.replace("+86", "");
        if (phoneNumber.length() < 11) {
            DorsarixFusionEventUtil.createVerifyInterceptEvent(buildCodedEvent("510002", "请检测输入手机号码是否正确"));
            Toast.makeText(FusionSmsActivity.this, "请检测输入手机号码是否正确", Toast.LENGTH_SHORT).show();
            view.setEnabled(true);
            return;
        }
        SmsAuthUtil.getInstance().setOwnNum(phoneNumber);

        DorsarixFusionEventUtil.createAuthEvent("510002", "获取验证码", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);

        //如果需要进行校验时，校验输入手机号跟登录的是否是同一个
        if (isVerifyNumber) {
            // The host number is fetched again and compared after "+86" is removed from both. A
            // mismatch records event 500015, shows a toast and stops before any request.
            String inputNumber = TextUtils.isEmpty(phoneNumber) ? "" : phoneNumber.replace("+86", "");
            String oNumber = DorsarixFusionSceneUtil.getInstance().getFusionAuthCallBack().onGetPhoneNumberForVerification(nodeId, buildGetPhoneEvent());
            oNumber = oNumber.replace("+86", "");
            if (!inputNumber.equals(oNumber)) {
                view.setEnabled(true);
                DorsarixFusionEventUtil.createAuthEvent("500015", "当前输入手机号和登录的手机号不一致，请核对", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
                DorsarixFusionEventUtil.createVerifyErrorEvent(phoneNumber, buildErrorEvent(
                        "500015",
                        "当前输入手机号和登录的手机号不一致，请核对"),
                        "DorsarixFusionNodeNameVerifyCodeAuth");
                Toast.makeText(FusionSmsActivity.this, "当前输入手机号和登录的手机号不一致，请核对", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // phoneType 0 comes from the manual request button and starts its countdown; any
                // other value, such as 1 from the auto-fill button, starts the auto button's
                // countdown.
                switch (phoneType) {
                    case 0:
                        changeBtnText(); //获取按钮是否可点击
                        break;
                    default:
                        getPhoneCode();
                        break;
                }
            }
        } else {
            switch (phoneType) {
                case 0:
                    changeBtnText(); //获取按钮是否可点击
                    break;
                default:
                    getPhoneCode();
                    break;
            }
        }
        // Reached on every path that passed the checks, whether or not a countdown started.
        requestVerifyCode(phoneNumber);
    }

    /**
     * Writes one monitoring record for the send attempt with the response's success flag, code and
     * message. It also adds the aToken when FusionAuthProxy.umIsUse() is true and UmUtils returns
     * one. The response's fields are read directly, so it must be non-null here.
     */
    public final void reportSendResult(SendVerifyRespone respone) {
        FusionMonitorStruct struct = new FusionMonitorStruct();
        struct.setTemplateId(NumberAuthUtil.getInstance().getTemplatedId());
        struct.setAction("fusion.authsmsdown.code.request");
        struct.setSessionId(LifeCycleId.getInstance().getSessionId());
        struct.setStartTime(System.currentTimeMillis());
        struct.setNodeId(nodeId);
        struct.setPhoneSecNodeId(DorsarixFusionConfigUtil.phoneSecNodeId);
        struct.setSuccess(respone.isSuccess());
        struct.setResponseCode(respone.getCode());
        struct.setResponseMessage(respone.getMessage());
        if (FusionAuthProxy.umIsUse()) {
            String aToken = UmUtils.getAToken(FusionSmsActivity.this);
            if (!TextUtils.isEmpty(aToken)) {
                struct.setAtoken(aToken);
            }
        }
        struct.setPhoneNumber(phoneNumber);
        struct.setRequestId(FusionRequestUtils.getReuestId());
        LogManager.getInstance((Context) null).recordStruct(struct);
    }

    /**
     * Shows the progress dialog, then schedules the network send through ExecutorManager. The task
     * dismisses the dialog first, brackets the call with intercept events 900003 and 900004, and
     * records the result. It then routes the result to handleSendCodeResponse, which posts its UI
     * changes to the main thread.
     */
    public final void requestVerifyCode(final String number) {

        // With no network, the failure is logged and recorded as event 800001, but the request
        // still proceeds.
        if (!NetUtils.isNetworkConnected(this)) {
            DorsarixFusionLog.log("FusionSms", "获取验证码失败,无网络连接");
            DorsarixFusionEventUtil.createAuthEvent("800001", "获取验证码失败:无网络连接", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
        }
        showProgress("正在请求验证码");
        ExecutorManager.getInstance().scheduleFuture(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
                DorsarixFusionLog.log("FusionSms", "begin sms request");
                DorsarixFusionEventUtil.createVerifyInterceptEvent(DorsarixFusionEventUtil.createInterceptNetEvent("900003", "获取验证码开始", nodeId));
                SendVerifyRespone respone = FusionRequestUtils.sendVerifyNumCode(FusionSmsActivity.this, number);
                DorsarixFusionEventUtil.createVerifyInterceptEvent(DorsarixFusionEventUtil.createInterceptNetEvent("900004", "获取验证码结束", nodeId));

                DorsarixFusionLog.log("FusionSms", "request result:" + respone.isSuccess() + " " + respone.getCode());
                reportSendResult(respone);
                handleSendCodeResponse(respone);
            }
        });
    }

    /**
     * Event attached to a submitted code, carrying the template id, the node id and code 500013.
     */
    public final DorsarixFusionEvent buildSubmitEvent() {
        DorsarixFusionEvent event = new DorsarixFusionEvent.Builder().templatedId(NumberAuthUtil.getInstance().getTemplatedId()).nodeId(nodeId).errorCode("500013").errorMsg("提交验证码").create();
        return event;
    }

    /**
     * Public entry that forwards the outcome unchanged to handleVerifyResult.
     */
    public void finishPage(boolean isSuccess) {
        handleVerifyResult(isSuccess);
    }

    /**
     * Dismisses the dialog and reports the outcome to the scene callback with this activity. It
     * then either keeps the page open waiting for mPageCallBack or closes it on the main thread.
     */
    public final void handleVerifyResult(boolean isSuccess) {
        dismissProgress();
        NumberAuthUtil.getInstance().setSmsWeakReference(this);
        DorsarixFusionSceneUtil.getInstance().getCallBack().onCompontResult(FusionSmsActivity.this, isSuccess, false);
        // On this failure code the page stays open and is closed later through the page callback
        if (!isSuccess && errorCode == 2000006) {
            DorsarixFusionSceneUtil.getInstance().setPageCallBack(mPageCallBack);
        } else {
            // The close path clears the page callback before finishing, so an earlier registration
            // of mPageCallBack cannot close the page a second time.
            ExecutorManager.getInstance().postMain(new Runnable() {
                @Override
                public void run() {
                    DorsarixFusionSceneUtil.getInstance().setPageCallBack(null);
                    NumberAuthUtil.getInstance().setSmsWeakReference(null);
                    FusionSmsActivity.this.finish();
                    if (smsManager != null) {
                        smsManager.release();

                    }
                }
            });
        }
    }

    /**
     * 解析返回内容
     */
    public final void handleSendCodeResponse(SendVerifyRespone response) {
        String code;
        String msg;
        // A successful response with code biz.RISK (500010) or biz.FREQUENCY (500009) re-enables
        // the buttons, stores the code via setPhoneCode and falls through to reportFailure at the
        // end. "OK" with a token opens the code panel, and "OK" without a token reports 500014.
        // Any other code reports 500012 or 500008, depending on isVerifyNumber. A null or
        // unsuccessful response reports 500008.
        if (response != null && response.isSuccess()) {
            //发送成功，解析得到verifyToken后输出验证码输入框
            if ("biz.RISK".equals(response.getCode())) {
                blockButton();
                SmsAuthUtil.getInstance().setPhoneCode(response.getCode());
                code = "500010";
                msg = "验证码发送失败,因当前手机号存在风险，风险分高于预设值";
            } else if ("biz.FREQUENCY".equals(response.getCode())) {
                blockButton();
                SmsAuthUtil.getInstance().setPhoneCode(response.getCode());
                code = "500009";
                msg = "验证码发送失败,因当前手机号存在风险，获取验证码频次过高";
            } else if ("OK".equals(response.getCode())) {
                if (isVerifyNumber) {
                    DorsarixFusionEventUtil.createAuthEvent("500011", "验证码发送成功", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
                } else {
                    DorsarixFusionEventUtil.createAuthEvent("500007", "验证码发送成功", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
                }
                // On this path the response is non-null, so the token and code length are read
                // from its model.
                String verifyToken = response.getModel().getVerifyToken();
                if (!TextUtils.isEmpty(verifyToken)) {
                    this.verifyToken = verifyToken;
                    // The server's code length replaces the configured one before
                    // showVerifyCodeInput re-runs configCodeLength, so the number of fields
                    // follows the response.
                    this.codeLength = response != null && response.getModel() != null ? response.getModel().getCodeLength() : 4;
                    showVerifyCodeInput();
                    DorsarixFusionEventUtil.createAuthEvent("500007", "验证码发送成功", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
                    return;
                }
                blockButton();
                DorsarixFusionLog.log("FusionSms", "verifyToken is Empty");
                reportFailure("500014", "获取token为空");
                return;
            } else {
                blockButton();
                if (isVerifyNumber) {
                    reportFailure("500012", "token获取失败");
                } else {
                    reportFailure("500008", "token获取失败");
                }
                return;
            }
        } else {
            blockButton();
            DorsarixFusionLog.log("FusionSms", "request is null");
            reportFailure("500008", "验证码发送失败");
            return;
        }
        reportFailure(code, msg);
    }

    /**
     * Shared failure report: sets the intercept flag, registers this activity through
     * setSmsWeakReference, and records an auth event and a verify error event with the current
     * phoneNumber. It leaves the page open.
     */
    public final void reportFailure(final String errorCode, final String message) {
        DorsarixFusionSceneUtil.getInstance().setIntercept(true);
        NumberAuthUtil.getInstance().setSmsWeakReference(this);
        DorsarixFusionEventUtil.createAuthEvent(errorCode, message, NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
        DorsarixFusionEventUtil.createVerifyErrorEvent(phoneNumber, buildCodedEvent(errorCode, message), "DorsarixFusionNodeNameVerifyCodeAuth");
    }

    /**
     * A single spinner dialog is created on first use and reused afterwards; each call only
     * updates its message and shows it, and the user can cancel it.
     */
    public final void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(FusionSmsActivity.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(true);
        progressDialog.show();

    }

    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Switches to the code panel on the main thread. The fields are cleared and configCodeLength
     * re-run only when the panel goes from GONE to VISIBLE, so a resend while the panel is already
     * showing keeps the typed digits.
     */
    public final void showVerifyCodeInput() {
        ExecutorManager.getInstance().postMain(new Runnable() {
            @Override
            public void run() {
                DorsarixFusionLog.log("FusionSms", "view update send ");
                if (autoInputRootRL != null && autoInputRootRL.getVisibility() == View.VISIBLE) {
                    autoInputRootRL.setVisibility(View.GONE);
                }
                if (inputNumberRootRL != null && inputNumberRootRL.getVisibility() == View.VISIBLE) {
                    inputNumberRootRL.setVisibility(View.GONE);
                }
                if (sendsmsRootRl != null && sendsmsRootRl.getVisibility() == View.GONE) {
                    sendsmsRootRl.setVisibility(View.VISIBLE);
                    firstCode.setText("");
                    secondCode.setText("");
                    thridCode.setText("");
                    fourCode.setText("");
                    fivthCode.setText("");
                    sixthCode.setText("");
                    configCodeLength();
                }
                // Requested after the clears, because each clear moves focus backward through
                // watchEmptyToPrevious.
                if (firstCode != null && firstCode.getVisibility() == View.VISIBLE) {
                    firstCode.requestFocus();
                }
                if (sendSmsHint != null && sendSmsHint.getVisibility() == View.VISIBLE) {
                    // Masks characters 4 to 7 of the stripped number, e.g. "12345678901" becomes
                    // "+86 123****8901". It needs at least 7 characters, which the earlier
                    // 11-character check covers.
                    sendSmsHint.setText("验证码已通过短信发送至\n+86 " + phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7));
                }
            }
        });

    }

    //获取验证码时选择
    public final void changeBtnText() {
        // Starts the manual button's resend countdown. Example: MAX_TIME 60 gives a 60000 ms timer
        // ticking each second, so 59400 ms remaining shows 59. On finish, the label resets and the
        // button is enabled again.
        if (MAX_TIME == 0) {
            inputNumberRequestCodeTV.setEnabled(true);
            return;
        }
        CountDownTimer timer = new CountDownTimer(MAX_TIME * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                inputNumberRequestCodeTV.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                ExecutorManager.getInstance().postMain(new Runnable() {
                    @Override
                    public void run() {
                        inputNumberRequestCodeTV.setText("获取验证码");
                        inputNumberRequestCodeTV.setEnabled(true);
                    }
                });

            }
        };
        timer.start();
    }

    /**
     * Same countdown for the auto-fill button, which gets its own label on finish; MAX_TIME 0
     * re-enables the button at once.
     */
    public final void getPhoneCode() {
        if (MAX_TIME == 0) {
            autoInputRequestCodeTV.setEnabled(true);
            return;
        }
        CountDownTimer timer = new CountDownTimer(MAX_TIME * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                autoInputRequestCodeTV.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                ExecutorManager.getInstance().postMain(new Runnable() {
                    @Override
                    public void run() {
                        autoInputRequestCodeTV.setText("获取短信验证码");
                        autoInputRequestCodeTV.setEnabled(true);
                    }
                });
            }
        };
        timer.start();
    }


    /**
     * Re-enables both request buttons on the main thread, so the user can retry after a failed
     * send.
     */
    public final void blockButton() {
        ExecutorManager.getInstance().postMain(new Runnable() {
            @Override
            public void run() {
                inputNumberRequestCodeTV.setEnabled(true);
                autoInputRequestCodeTV.setEnabled(true);
            }
        });

    }

    //设置标题文案
    public final void setTitle() {
        // The title text is chosen by template id, and template 100001 also depends on
        // isOtherPhoneLogin. An unlisted id leaves the layout's title unchanged.
        if ("100001".equals(NumberAuthUtil.getInstance().getTemplatedId())) {
            mTitleTV.setText(DorsarixFusionSceneUtil.getInstance().isOtherPhoneLogin() ? "其他手机号登录" : "登录");
        } else if ("100002".equals(NumberAuthUtil.getInstance().getTemplatedId())) {
            mTitleTV.setText("修改手机号");
        } else if ("100003".equals(NumberAuthUtil.getInstance().getTemplatedId())) {
            mTitleTV.setText("重置登录密码");
        } else if ("100004".equals(NumberAuthUtil.getInstance().getTemplatedId())) {
            mTitleTV.setText("绑定新手机号");
        } else if ("100005".equals(NumberAuthUtil.getInstance().getTemplatedId())) {
            mTitleTV.setText("验证当前手机号");
        }
    }


    /**
     * Builds the agreement sentence with three clickable ranges and sets a movement method so taps
     * reach the spans.
     */
    public final void setAgreement() {
        SpannableString ss = new SpannableString("我已阅读并同意 用户协议、个人信息保护政策和示例商融合认证服务条款");
        ClickableSpan clickableSpan = createAgreementSpan("用户协议", "https://terms.example/user-agreement.html");
        ClickableSpan clickableSpanPrivacy = createAgreementSpan("个人信息保护政策", "https://terms.example/privacy-policy.html");
        ClickableSpan clickPrivacyService = createAgreementSpan("示例商融合认证服务条款", "https://terms.example/user-agreement.html");
        // The span offsets are fixed character indices into the sentence. [8,12) covers the user
        // agreement title, [13,21) the personal-information policy, and [22,33) the service-terms
        // clause, ending at the sentence's length of 33. Editing the text means recounting them.
        ss.setSpan(clickableSpan, 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpanPrivacy, 13, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickPrivacyService, 22, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置可点击
        privacyTV.setMovementMethod(LinkMovementMethod.getInstance());
        //去除默认高亮背景
        privacyTV.setHighlightColor(Color.TRANSPARENT);
        //设置内容
        privacyTV.setText(ss);
        privacyTV.setGravity(Gravity.LEFT);
    }

    /**
     * Each span records event 510006 and opens an activity for action "com.fusion.auth", limited
     * to the host package, passing the link as "url" and the title as "name". It draws in black
     * without an underline.
     */
    public final ClickableSpan createAgreementSpan(final String title, final String url) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                DorsarixFusionEventUtil.createAuthEvent("510006", "点击协议", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
                Intent intent = new Intent();
                intent.setAction("com.fusion.auth");
                intent.setPackage(FusionPackageUtils.getPackageName(FusionSmsActivity.this));
                intent.putExtra("url", url);
                intent.putExtra("name", title);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.BLACK);
            }
        };
    }


    /**
     * Event passed to the host each time it is asked for the phone number.
     */
    public final DorsarixFusionEvent buildGetPhoneEvent() {
        DorsarixFusionEvent event = new DorsarixFusionEvent.Builder().templatedId(NumberAuthUtil.getInstance().getTemplatedId()).nodeId(nodeId).errorCode("500003").errorMsg("获取手机号").create();
        return event;
    }

    /**
     * Sets the same code, node id, template id and message as buildCodedEvent.
     */
    public final DorsarixFusionEvent buildErrorEvent(String code, String message) {
        DorsarixFusionEvent event = new DorsarixFusionEvent.Builder().errorCode(code)
                .nodeId(nodeId)
                .templatedId(NumberAuthUtil.getInstance().getTemplatedId())
                .errorMsg(message).create();
        return event;
    }

    //请求/提交点击埋点参数构建
    public final DorsarixFusionEvent buildCodedEvent(String errorCode, String msg) {
        DorsarixFusionEvent event = new DorsarixFusionEvent.Builder()
                .errorCode(errorCode)
                .templatedId(NumberAuthUtil.getInstance().getTemplatedId())
                .nodeId(nodeId)
                .errorMsg(msg)
                .create();
        return event;
    }

    /**
     * Checked in handleVerifyResult, where the value 2000006 on a failure keeps the page open.
     */
    public volatile int errorCode = 0;

    /**
     * Reads the node id, creates smsManager, and copies the scene flags and code length.
     * DorsarixFusionConfigUtil.sceneModels must hold an entry for this node id.
     */
    public final void initData() {
        nodeId = getIntent().getStringExtra("customId");
        smsManager = FusionSmsManager.create(nodeId);
        List<String> list = DorsarixFusionConfigUtil.countDownNodeIds;
        // MAX_TIME is taken only when the countdown list is non-empty, includes this node and
        // countdowns are enabled; otherwise it stays 0.
        if (list != null && list.size() > 0 && DorsarixFusionConfigUtil.countDownNodeIds.contains(this.nodeId) && DorsarixFusionConfigUtil.countDownEnabled) {
            MAX_TIME = DorsarixFusionConfigUtil.countDownTime;
        }

        customId = getIntent().getStringExtra("customId");

        String key = nodeId;

        SceneModel model = DorsarixFusionConfigUtil.sceneModels.get(key);

        isAutoNumberShow = model.isAutoNumberShow();
        isVerifyNumber = model.isValidityCheck();
        codeLength = model.getVerifyCodeLength();
    }

    /**
     * Dispatches by view id to the back arrow, the two request buttons and the submit button.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fusion_getsms_back) {
            DorsarixFusionEventUtil.createAuthEvent("510004", "点击返回按钮", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
            // Captured before handleBack, which hides the code panel. Cancel and template-finish
            // events are recorded only when the page was on an entry panel and therefore closed.
            boolean isSMS = sendsmsRootRl.getVisibility() != View.GONE;
            handleBack();
            if (!isSMS) {
                DorsarixFusionEventUtil.createAuthEvent("510001", "页面已取消", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
                DorsarixFusionEventUtil.createTemplateFinishEvent("510004", "点击返回按钮", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
            }
        } else if (v.getId() == R.id.fusion_getsms_requestcode) {
            onRequestCodeClick(inputNumberRequestCodeTV, 0);
        } else if (v.getId() == R.id.fusion_usephone_requestcode) {
            onRequestCodeClick(autoInputRequestCodeTV, 1);
        } else if (v.getId() == R.id.fusion_sendsmscode) {
            DorsarixFusionEventUtil.createAuthEvent("510003", "提交验证码", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
            String code = "";
            // Joins the digit fields according to codeLength; an unsupported length leaves code
            // empty, so the length check below rejects it.
            switch (codeLength) {
                case 4:
                    code = firstCode.getText().toString()
                            + secondCode.getText().toString()
                            + thridCode.getText().toString()
                            + fourCode.getText().toString();
                    break;

                case 5:
                    code = firstCode.getText().toString()
                            + secondCode.getText().toString()
                            + thridCode.getText().toString()
                            + fourCode.getText().toString()
                            + fivthCode.getText().toString();
                    break;
                case 6:
                    code = firstCode.getText().toString()
                            + secondCode.getText().toString()
                            + thridCode.getText().toString()
                            + fourCode.getText().toString()
                            + fivthCode.getText().toString()
                            + sixthCode.getText().toString();
                    break;
            }
            // Trimming means a blank field shortens the code. For example, with codeLength 4 and
            // one empty field the length is 3, and submission stops.
            if (code.trim().length() < codeLength) {
                DorsarixFusionEventUtil.createVerifyInterceptEvent(buildCodedEvent("500013", "请检测输入手机号码是否正确"));

                Toast.makeText(FusionSmsActivity.this, "请输入完整验证码", Toast.LENGTH_SHORT).show();
                return;
            }

            DorsarixFusionLog.log("FusionSms", "control by user ");
            NumberAuthUtil.getInstance().setSmsWeakReference(this);
            DorsarixFusionSceneUtil.getInstance().setIntercept(true);
            DorsarixFusionEventUtil.createAuthEvent("500013", "获取token成功", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
            // For template 100002 on node 300000100002003, verification goes through the half-way
            // event. Its callback writes a monitoring record and then settles the page through
            // handleVerifyResult. Every other case is handed off through createVerifySuccessEvent
            // without closing the page here.
            if ("100002".equals(NumberAuthUtil.getInstance().getTemplatedId()) && "300000100002003".equals(nodeId)) {
                final String verifyCode = code;
                DorsarixFusionEventUtil.createHalfWayVerifySuccessEvent("DorsarixFusionNodeNameVerifyCodeAuth", buildVerifyRequestBody(verifyToken, code, phoneNumber), buildSubmitEvent(), new HalfWayVerifyResult() {
                    @Override
                    public void verifyResult(boolean result) {
                        FusionMonitorStruct struct = new FusionMonitorStruct();
                        struct.setAction("fusion.sdk.verify.halfway");
                        struct.setSessionId(LifeCycleId.getInstance().getSessionId());
                        struct.setTemplateId(NumberAuthUtil.getInstance().getTemplatedId());
                        struct.setStartTime(System.currentTimeMillis());
                        struct.setEventId(verifyCode);
                        struct.setPhoneNumber(phoneNumber);
                        struct.setNodeId(nodeId);
                        struct.setNodeName("DorsarixFusionNodeNameVerifyCodeAuth");
                        struct.setSuccess(result);
                        LogManager.getInstance((Context) null).recordStruct(struct);

                        handleVerifyResult(result);
                    }
                });
            } else {
                DorsarixFusionEventUtil.createVerifySuccessEvent(phoneNumber, buildVerifyRequestBody(verifyToken, code, phoneNumber), "DorsarixFusionNodeNameVerifyCodeAuth", buildSubmitEvent());
            }

        }
    }


    /**
     * The checkbox event carries only the code and a "checkbox" entry of "true" or "false", with
     * no template or node id.
     */
    public final DorsarixFusionEvent buildCheckboxEvent(String errorCode, String checkbox) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("checkbox", checkbox);
        return new DorsarixFusionEvent.Builder().errorCode(errorCode).extendData(hashMap).create();
    }

    /**
     * The back key records 510004 and goes through handleBack, then returns false without calling
     * super, so the superclass's back handling is skipped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                DorsarixFusionEventUtil.createAuthEvent("510004", "设备物理返回", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
                // Same capture-before-handleBack rule as the back arrow in onClick.
                boolean isa = sendsmsRootRl.getVisibility() == View.GONE;
                handleBack();
                if (isa) {
                    DorsarixFusionEventUtil.createAuthEvent("510001", "页面已取消", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
                    DorsarixFusionEventUtil.createTemplateFinishEvent("510004", "设备物理返回", NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
                }
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * From an entry panel (code panel GONE), back sets the intercept flag, releases smsManager and
     * closes the page. From the code panel, it returns to the panel the page started with. It
     * re-reads the host number and prefixes "+86" when missing, and this redisplay is unmasked.
     */
    public final void handleBack() {

        if (sendsmsRootRl.getVisibility() == View.GONE) {
            DorsarixFusionSceneUtil.getInstance().setIntercept(true);
            if (smsManager != null) {
                smsManager.release();
            }
            finish();
        } else {
            if (autoNumberShown) {
                autoInputRootRL.setVisibility(View.VISIBLE);
                inputNumberRootRL.setVisibility(View.GONE);
                String oNumber = DorsarixFusionSceneUtil.getInstance().getFusionAuthCallBack().onGetPhoneNumberForVerification(nodeId, buildGetPhoneEvent());
                if (!oNumber.contains("+86")) {
                    oNumber = "+86" + oNumber;
                }
                autoInputPhoneNumTV.setText(oNumber);
            } else {
                autoInputRootRL.setVisibility(View.GONE);
                inputNumberRootRL.setVisibility(View.VISIBLE);
            }
            sendsmsRootRl.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the verify payload as JSON with the code, number, token, node, template, biz token,
     * package name and signature, platform, authType 4 and an optional aToken, then Base64-encodes
     * it. The aToken falls back to UmUtils.getZData() when getAToken is empty and is omitted when
     * both are empty.
     */
    public final String buildVerifyRequestBody(String verifyToken, String verifyCode, String iphone) {
        String body = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("verifyCode", verifyCode);
            jsonObject.put("phoneNumber", iphone);
            jsonObject.put("verifyToken", verifyToken);
            jsonObject.put("nodeId", nodeId);
            jsonObject.put("sceneTemplateId", NumberAuthUtil.getInstance().getTemplatedId());
            jsonObject.put("bizToken", DorsarixFusionSceneUtil.getInstance().getAuthToken().getBizToken());
            String pName = FusionPackageUtils.getPackageName(FusionSmsActivity.this);
            String sign = FusionPackageUtils.getPackageSign(FusionSmsActivity.this);
            jsonObject.put("packageName", pName);
            jsonObject.put("packageSign", sign);
            jsonObject.put("platform", "Android");
            jsonObject.put("authType", 4);
            if (FusionAuthProxy.umIsUse() && DorsarixFusionConfigUtil.aTokenEnabled) {
                String ztoken = UmUtils.getAToken(FusionSmsActivity.this);
                if (TextUtils.isEmpty(ztoken)) {
                    ztoken = UmUtils.getZData();
                    if (!TextUtils.isEmpty(ztoken)) {
                        jsonObject.put("aToken", ztoken);
                    }
                } else {
                    jsonObject.put("aToken", ztoken);

                }
            }
            body = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSON error the body is still empty and is returned as is, without Base64.
            return body;
        }
        // Base64.DEFAULT inserts line breaks into long output, so the returned string can contain
        // newlines.
        byte[] encoded = Base64.encode(body.getBytes(), Base64.DEFAULT);
        return new String(encoded);
    }


    /**
     * Sets the scene's finished flag when isUseDestory is true. It releases smsManager even when a
     * finish path has already done so, so release can run twice for one page.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (DorsarixFusionSceneUtil.getInstance().isUseDestory()) {
            DorsarixFusionSceneUtil.getInstance().setHasFinish(true);
        }
        if (smsManager != null) {
            smsManager.release();
        }
    }

}
