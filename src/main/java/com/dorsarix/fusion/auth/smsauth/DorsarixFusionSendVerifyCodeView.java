package com.dorsarix.fusion.auth.smsauth;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The code-entry part of the SMS page: the hint, the digit boxes and the resend button.
 */
public class DorsarixFusionSendVerifyCodeView {

    private RelativeLayout sendsmsRootRl;
    private RelativeLayout inputVerifyCodeRl;
    private TextView sendSmsHint;
    private RelativeLayout sendSmsCodeRL;
    private EditText firstCode;
    private EditText secondCode;
    private EditText thirdCode;
    private EditText fourCode;
    private EditText fivthCode;
    private EditText sixthCode;
    private LinearLayout moreCodeLL;
    private TextView sendSmsCode;

    public RelativeLayout getSendsmsRootRl() {
        return sendsmsRootRl;
    }

    public void setSendsmsRootRl(RelativeLayout sendsmsRootRl) {
        this.sendsmsRootRl = sendsmsRootRl;
    }

    public RelativeLayout getInputVerifyCodeRl() {
        return inputVerifyCodeRl;
    }

    public void setInputVerifyCodeRl(RelativeLayout inputVerifyCodeRl) {
        this.inputVerifyCodeRl = inputVerifyCodeRl;
    }

    public TextView getSendSmsHint() {
        return sendSmsHint;
    }

    public void setSendSmsHint(TextView sendSmsHint) {
        this.sendSmsHint = sendSmsHint;
    }

    public RelativeLayout getSendSmsCodeRL() {
        return sendSmsCodeRL;
    }

    public void setSendSmsCodeRL(RelativeLayout sendSmsCodeRL) {
        this.sendSmsCodeRL = sendSmsCodeRL;
    }

    public EditText getFirstCode() {
        return firstCode;
    }

    public void setFirstCode(EditText firstCode) {
        this.firstCode = firstCode;
    }

    public EditText getSecondCode() {
        return secondCode;
    }

    public void setSecondCode(EditText secondCode) {
        this.secondCode = secondCode;
    }

    public EditText getThirdCode() {
        return thirdCode;
    }

    public void setThirdCode(EditText thirdCode) {
        this.thirdCode = thirdCode;
    }

    public EditText getFourCode() {
        return fourCode;
    }

    public void setFourCode(EditText fourCode) {
        this.fourCode = fourCode;
    }

    public EditText getFivthCode() {
        return fivthCode;
    }

    public void setFivthCode(EditText fivthCode) {
        this.fivthCode = fivthCode;
    }

    public EditText getSixthCode() {
        return sixthCode;
    }

    public void setSixthCode(EditText sixthCode) {
        this.sixthCode = sixthCode;
    }

    public LinearLayout getMoreCodeLL() {
        return moreCodeLL;
    }

    public void setMoreCodeLL(LinearLayout moreCodeLL) {
        this.moreCodeLL = moreCodeLL;
    }

    public TextView getSendSmsCode() {
        return sendSmsCode;
    }

    public void setSendSmsCode(TextView sendSmsCode) {
        this.sendSmsCode = sendSmsCode;
    }
}
