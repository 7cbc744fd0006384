package com.dorsarix.fusion.auth.smsauth;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The number-entry part of the SMS page, for the integrator's UI callback to restyle.
 */
public class DorsarixFusionInputView {

    private RelativeLayout inputNumberRootRL;
    private RelativeLayout inputNumberContentRL;
    private TextView mCountryTV;
    private EditText inputNumberET;
    private TextView inputNumberRequestCodeTV;
    private RelativeLayout privacyRL;
    private CheckBox agreePrivacy;
    private TextView privacyTV;

    public RelativeLayout getInputNumberRootRL() {
        return inputNumberRootRL;
    }

    public void setInputNumberRootRL(RelativeLayout inputNumberRootRL) {
        this.inputNumberRootRL = inputNumberRootRL;
    }

    public RelativeLayout getInputNumberContentRL() {
        return inputNumberContentRL;
    }

    public void setInputNumberContentRL(RelativeLayout inputNumberContentRL) {
        this.inputNumberContentRL = inputNumberContentRL;
    }

    public TextView getmCountryTV() {
        return mCountryTV;
    }

    public void setmCountryTV(TextView mCountryTV) {
        this.mCountryTV = mCountryTV;
    }

    public EditText getInputNumberET() {
        return inputNumberET;
    }

    public void setInputNumberET(EditText inputNumberET) {
        this.inputNumberET = inputNumberET;
    }

    public TextView getInputNumberRequestCodeTV() {
        return inputNumberRequestCodeTV;
    }

    public void setInputNumberRequestCodeTV(TextView inputNumberRequestCodeTV) {
        this.inputNumberRequestCodeTV = inputNumberRequestCodeTV;
    }

    public RelativeLayout getPrivacyRL() {
        return privacyRL;
    }

    public void setPrivacyRL(RelativeLayout privacyRL) {
        this.privacyRL = privacyRL;
    }

    public CheckBox getAgreePrivacy() {
        return agreePrivacy;
    }

    public void setAgreePrivacy(CheckBox agreePrivacy) {
        this.agreePrivacy = agreePrivacy;
    }

    public TextView getPrivacyTV() {
        return privacyTV;
    }

    public void setPrivacyTV(TextView privacyTV) {
        this.privacyTV = privacyTV;
    }
}
