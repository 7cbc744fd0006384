package com.dorsarix.fusion.auth;

import com.dorsarix.fusion.auth.numberauth.FusionNumberAuthModel;
import com.dorsarix.fusion.auth.smsauth.DorsarixFusionVerifyCodeView;
import com.dorsarix.fusion.auth.upsms.DorsarixFusionUpSMSView;

/**
 * Lets the integrator restyle each page of a scene before it shows: the one-click login page
 * (through its model's builder), the SMS-code page and the upstream-SMS page (through their
 * view holders).
 */
public interface DorsarixFusionAuthUICallBack {

    void onPhoneNumberVerifyUICustomView(String templateId, String nodeId, FusionNumberAuthModel model);

    void onSMSCodeVerifyUICustomView(String templateId, String nodeId, boolean isAutoInputNumber, DorsarixFusionVerifyCodeView view);

    void onSMSSendVerifyUICustomView(String templateId, String nodeId, DorsarixFusionUpSMSView view, String receiveNumber, String verifyCode);
}
