// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves.
package com.mobile.auth.gatewayauth;

import android.view.View;

/**
 * A view the app adds to the login page, where it goes and what its click does.
 */
public class AuthRegisterViewConfig {

    public static final int RootViewId_ROOT_VIEW_ID_BODY = 0;
    public static final int RootViewId_ROOT_VIEW_ID_TITLE_BAR = 1;
    public static final int RootViewId_ROOT_VIEW_ID_NUMBER = 2;

    private View view;
    private int rootViewId;
    private CustomInterface customInterface;

    public View getView() {
        return view;
    }

    public int getRootViewId() {
        return rootViewId;
    }

    public CustomInterface getCustomInterface() {
        return customInterface;
    }

    public static class Builder {
        private final AuthRegisterViewConfig config = new AuthRegisterViewConfig();

        public Builder setView(View view) {
            config.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            config.rootViewId = rootViewId;
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            config.customInterface = customInterface;
            return this;
        }

        public AuthRegisterViewConfig build() {
            return config;
        }
    }
}
