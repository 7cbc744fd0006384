package app.ads3;

import ad.cache.AdFactoryImpl;
import ad.cache.LoginPageNavigator;
import ad.cache.UserManager;
import ads.AdFactory;
import ads.AdPopupLoader;
import ads.UserSession;
import app.ads.splash.AdRiskState;
import app.ads4.MainProvider;

/**
 * Registry of the ad SDK's providers (network, pop-up pages, user session, ad risk state, ad
 * loader factory); each is made once, on first use.
 */
public final class ProviderHolder {
    private static volatile MainProvider mainProvider;
    private static volatile AdPopupLoader popupLoader;
    private static volatile UserSession userSession;
    private static volatile AdRiskState riskState;
    private static volatile AdFactory adFactory;

    private ProviderHolder() {
    }

    public static MainProvider getMainProvider() {
        if (mainProvider == null) {
            synchronized (ProviderHolder.class) {
                if (mainProvider == null) {
                    mainProvider = new MainProvider();
                }
            }
        }
        return mainProvider;
    }

    public static AdPopupLoader getPopupLoader() {
        if (popupLoader == null) {
            synchronized (ProviderHolder.class) {
                if (popupLoader == null) {
                    popupLoader = new LoginPageNavigator();
                }
            }
        }
        return popupLoader;
    }

    public static UserSession getUserSession() {
        if (userSession == null) {
            synchronized (ProviderHolder.class) {
                if (userSession == null) {
                    userSession = new UserManager();
                }
            }
        }
        return userSession;
    }

    public static AdRiskState getRiskState() {
        if (riskState == null) {
            synchronized (ProviderHolder.class) {
                if (riskState == null) {
                    riskState = new AdRiskState();
                }
            }
        }
        return riskState;
    }

    public static AdFactory getAdFactory() {
        if (adFactory == null) {
            synchronized (ProviderHolder.class) {
                if (adFactory == null) {
                    adFactory = new AdFactoryImpl();
                }
            }
        }
        return adFactory;
    }
}
