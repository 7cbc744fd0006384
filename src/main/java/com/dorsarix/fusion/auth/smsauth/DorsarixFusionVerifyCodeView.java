package com.dorsarix.fusion.auth.smsauth;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The whole SMS page as handed to the integrator's UI callback: title bar, its parts and the click callback.
 */
public class DorsarixFusionVerifyCodeView {

    private RelativeLayout rootRl;
    private RelativeLayout titleRl;
    private ImageView returnImg;
    private TextView titleContentTV;
    private DorsarixFusionInputView inputView;
    private DorsarixFusionAutoInputView autoInputView;
    private DorsarixFusionSendVerifyCodeView sendVerifyCodeView;
    private SmsClickCallBack clickCallBack;

    public RelativeLayout getRootRl() {
        return rootRl;
    }

    public void setRootRl(RelativeLayout rootRl) {
        this.rootRl = rootRl;
    }

    public RelativeLayout getTitleRl() {
        return titleRl;
    }

    public void setTitleRl(RelativeLayout titleRl) {
        this.titleRl = titleRl;
    }

    public ImageView getReturnImg() {
        return returnImg;
    }

    public void setReturnImg(ImageView returnImg) {
        this.returnImg = returnImg;
    }

    public TextView getTitleContentTV() {
        return titleContentTV;
    }

    public void setTitleContentTV(TextView titleContentTV) {
        this.titleContentTV = titleContentTV;
    }

    public DorsarixFusionInputView getInputView() {
        return inputView;
    }

    public void setInputView(DorsarixFusionInputView inputView) {
        this.inputView = inputView;
    }

    public DorsarixFusionAutoInputView getAutoInputView() {
        return autoInputView;
    }

    public void setAutoInputView(DorsarixFusionAutoInputView autoInputView) {
        this.autoInputView = autoInputView;
    }

    public DorsarixFusionSendVerifyCodeView getSendVerifyCodeView() {
        return sendVerifyCodeView;
    }

    public void setSendVerifyCodeView(DorsarixFusionSendVerifyCodeView sendVerifyCodeView) {
        this.sendVerifyCodeView = sendVerifyCodeView;
    }

    public SmsClickCallBack getClickCallBack() {
        return clickCallBack;
    }

    public void setClickCallBack(SmsClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }
}
