package com.elravo.sdk.constant;

/**
 * Where a native ad was clicked: its creative (image, video) or its call-to-action button.
 */
public enum ClickType {
    CREATIVE,
    CTA
}
