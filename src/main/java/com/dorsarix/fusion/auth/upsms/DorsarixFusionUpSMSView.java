/*
 * Keeps references to the layouts, image and text views of an UpSMS screen, and forwards two
 * actions to a registered callback. Each view is supplied through its own setter and read back
 * through the matching getter. The two forwarding methods, gotoSendUpSms and upSmsAlreadySend, do
 * nothing until setCallBack has been called. releaseView clears most view references at once but
 * leaves the callback in place.
 */
package com.dorsarix.fusion.auth.upsms;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DorsarixFusionUpSMSView {
	
	/**
	 * Null until setCallBack is called; both forwarding methods check it, so actions before
	 * registration are dropped without error.
	 */
	private DorsarixUpSMSCallBack callBack;
	private RelativeLayout titleRl, remindRl, smsContentRl, receiveSmsNumberRl, rootRl;// 头部
	private ImageView returnImg;
	private TextView titleContentTV, smsRemindTV, smsContentTV, receiveSmsNumberTV, sendSmsTV, HadSenTSmsTV;

	public TextView getHadSenTSmsTV() {
		return HadSenTSmsTV;
	}

	public RelativeLayout getReceiveSmsNumberRl() {
		return receiveSmsNumberRl;
	}

	public TextView getReceiveSmsNumberTV() {
		return receiveSmsNumberTV;
	}

	public RelativeLayout getRemindRl() {
		return remindRl;
	}

	public ImageView getReturnImg() {
		return returnImg;
	}

	public RelativeLayout getRootRl() {
		return rootRl;
	}

	public TextView getSendSmsTV() {
		return sendSmsTV;
	}

	public RelativeLayout getSmsContentRl() {
		return smsContentRl;
	}

	public TextView getSmsContentTV() {
		return smsContentTV;
	}

	public TextView getSmsRemindTV() {
		return smsRemindTV;
	}

	public TextView getTitleContentTV() {
		return titleContentTV;
	}

	public RelativeLayout getTitleRl() {
		return titleRl;
	}

	/**
	 * Passes both strings to the callback unchanged, with no check for null or empty values;
	 * without a callback the call does nothing.
	 */
	public void gotoSendUpSms(String platformAddress, String smsContent) {
		if (null != callBack) {
			callBack.gotoSendUpSms(platformAddress, smsContent);
		}
	}
	/**
	 * Nulls the stored view references so this holder stops pointing at them; afterwards the
	 * matching getters return null, while the callback stays registered and still receives
	 * forwarded actions.
	 */
	public void releaseView() {

		titleRl = null;

		returnImg = null;

		titleContentTV = null;

		remindRl = null;
		
		smsRemindTV = null;

		smsContentRl = null;

		smsContentTV = null;

		receiveSmsNumberRl = null;

		receiveSmsNumberTV = null;

		sendSmsTV = null;
		
		HadSenTSmsTV = null;
	}

	/**
	 * Replaces any earlier callback; passing null makes both forwarding methods do nothing.
	 */
	public void setCallBack(DorsarixUpSMSCallBack callBack) {
		this.callBack = callBack;
	}

	public void setHadSenTSmsTV(TextView hadSenTSmsTV) {
		HadSenTSmsTV = hadSenTSmsTV;
	}

	public void setReceiveSmsNumberRl(RelativeLayout receiveSmsNumberRl) {
		this.receiveSmsNumberRl = receiveSmsNumberRl;
	}

	public void setReceiveSmsNumberTV(TextView receiveSmsNumberTV) {
		this.receiveSmsNumberTV = receiveSmsNumberTV;
	}

	public void setRemindRl(RelativeLayout remindRl) {
		this.remindRl = remindRl;
	}

	public void setReturnImg(ImageView returnImg) {
		this.returnImg = returnImg;
	}

	public void setRootRl(RelativeLayout rootRl) {
		this.rootRl = rootRl;
	}

	public void setSendSmsTV(TextView sendSmsTV) {
		this.sendSmsTV = sendSmsTV;
	}

	public void setSmsContentRl(RelativeLayout smsContentRl) {
		this.smsContentRl = smsContentRl;
	}

	public void setSmsContentTV(TextView smsContentTV) {
		this.smsContentTV = smsContentTV;
	}

	public void setSmsRemindTV(TextView smsRemindTV) {
		this.smsRemindTV = smsRemindTV;
	}

	public void setTitleContentTV(TextView titleContentTV) {
		this.titleContentTV = titleContentTV;
	}

	public void setTitleRl(RelativeLayout titleRl) {
		this.titleRl = titleRl;
	}

	/**
	 * Notifies the callback without arguments; ignored when no callback is set.
	 */
	public void upSmsAlreadySend() {
		if (null != callBack) {
			callBack.upSmsAlreadySend();
		}
	}
}
