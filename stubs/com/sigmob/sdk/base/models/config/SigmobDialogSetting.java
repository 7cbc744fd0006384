// Stand-in for the Sigmob (WindAd) SDK: SigmobDialogSetting, the close dialog's texts from the server config.
package com.sigmob.sdk.base.models.config;

public class SigmobDialogSetting {
    public String title;
    public String body_text;
    public String cancel_button_text;
    public String close_button_text;
}
