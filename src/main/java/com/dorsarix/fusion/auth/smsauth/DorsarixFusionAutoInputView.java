package com.dorsarix.fusion.auth.smsauth;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The part of the SMS page that offers the number already known.
 */
public class DorsarixFusionAutoInputView {

    private RelativeLayout autoInputRootRL;
    private RelativeLayout autoInputMsgRL;
    private TextView autoInputPhoneNumTV;
    private TextView autoInputPhoneHintTV;
    private TextView autoInputRequestCodeTV;

    public RelativeLayout getAutoInputRootRL() {
        return autoInputRootRL;
    }

    public void setAutoInputRootRL(RelativeLayout autoInputRootRL) {
        this.autoInputRootRL = autoInputRootRL;
    }

    public RelativeLayout getAutoInputMsgRL() {
        return autoInputMsgRL;
    }

    public void setAutoInputMsgRL(RelativeLayout autoInputMsgRL) {
        this.autoInputMsgRL = autoInputMsgRL;
    }

    public TextView getAutoInputPhoneNumTV() {
        return autoInputPhoneNumTV;
    }

    public void setAutoInputPhoneNumTV(TextView autoInputPhoneNumTV) {
        this.autoInputPhoneNumTV = autoInputPhoneNumTV;
    }

    public TextView getAutoInputPhoneHintTV() {
        return autoInputPhoneHintTV;
    }

    public void setAutoInputPhoneHintTV(TextView autoInputPhoneHintTV) {
        this.autoInputPhoneHintTV = autoInputPhoneHintTV;
    }

    public TextView getAutoInputRequestCodeTV() {
        return autoInputRequestCodeTV;
    }

    public void setAutoInputRequestCodeTV(TextView autoInputRequestCodeTV) {
        this.autoInputRequestCodeTV = autoInputRequestCodeTV;
    }
}
