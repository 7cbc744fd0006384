package app.config.keys;

import asn1.Version;

public interface KeyConstants {

    Version KEY_1 = new Version("");

    Version KEY_2 = new Version("");

    Version KEY_3 = new Version("");

    Version KEY_4 = new Version("");

    Version KEY_5 = new Version("");


    Version KEY_6 = new Version("");

    Version KEY_7 = new Version("");

    Version KEY_8 = new Version("");

    Version KEY_9 = new Version("");

    Version KEY_10 = new Version("");

    Version KEY_11 = new Version("");

    Version KEY_12 = new Version("");

    Version KEY_13 = new Version("");

    Version KEY_14 = new Version("");

    Version KEY_15 = new Version("");

    Version KEY_16 = new Version("");

    Version KEY_17 = new Version("");

    Version KEY_18 = new Version("");

    Version KEY_19 = new Version("");

    Version KEY_20 = new Version("");

    Version KEY_21 = new Version("");

    Version KEY_22 = new Version("");

    Version KEY_23 = new Version("");

    Version KEY_24 = new Version("");

    Version KEY_25 = KEY_24.branch("1");

}
