package com.elravo.apm.model;

/**
 * A timed stage of the SDK (cost-time monitor): its type key.
 */
public class CtType {

    public static final CtType noahSdkInit = new CtType("noah_sdk_init");
    public static final CtType preInitUCPangolinSdk = new CtType("pre_init_pangolin_sdk");

    public final String type;

    public CtType(String type) {
        this.type = type;
    }
}
