package app.version;

import version.Version;

public interface VersionConstants {
    Version APP_VERSION = new Version("1.0.10118");
    Version VERSION_3_0 = APP_VERSION.child("3.0");
    Version VERSION_3_0_49 = VERSION_3_0.child("49");
    Version VERSION_3_0_50 = VERSION_3_0.child("50");
    Version VERSION_3_0_55 = VERSION_3_0.child("55");

    Version BUILD_VERSION = new Version("1.0.18033.2");
    Version BUILD_VERSION_1_2 = BUILD_VERSION.child("1.2");
    Version BUILD_VERSION_2_4 = BUILD_VERSION.child("2.4");
}
