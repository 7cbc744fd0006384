package com.elravo.sdk.business.ad;

public class ActionBarView {
}
