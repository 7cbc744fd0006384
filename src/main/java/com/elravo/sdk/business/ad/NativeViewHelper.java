package com.elravo.sdk.business.ad;

public class NativeViewHelper {
}
