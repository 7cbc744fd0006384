// Stand-in for the vivo ad SDK: ClickType, how an ad widget was clicked.
package com.vivo.mobilead.model.report;

public enum ClickType {
    CLICK,
    SLIDE,
    SHAKE
}
