// Stand-in for the Sigmob (WindAd) SDK: DialogConfig, the texts of the close dialog.
package com.sigmob.sdk.videoAd;

import java.io.Serializable;

public class DialogConfig implements Serializable {
    public final String title;
    public final String body;
    public final String cancelText;
    public final String closeText;

    public DialogConfig(String title, String body, String cancelText, String closeText) {
        this.title = title;
        this.body = body;
        this.cancelText = cancelText;
        this.closeText = closeText;
    }
}
