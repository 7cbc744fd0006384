/*
 * Static entry points that forward ad requests, preloads, configuration lookups and SDK
 * housekeeping to classes that DynamicSdkManager loads at runtime. Each call reaches those classes
 * through named static methods invoked by RPCReflecter. Most entry points load a remote class
 * asynchronously and call one method on it with an explicit parameter-type array. They then either
 * pass the caller's listener straight through or wrap the remote ad objects in local ad classes
 * before reporting. When no class can be obtained, the usual report is error -100 with
 * LOAD_ERROR_MSG, wherever a listener can take it. The only mutable shared state is the cached
 * config manager, which both getAdverConfigManager overloads fill.
 */
package com.elravo.api;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.extend.IAdverConfigManager;
import com.elravo.adn.extend.SdkAdverConfigManager;
import com.elravo.api.delegate.ImageBitmapListener;
import com.elravo.common.CacheAd;
import com.elravo.common.ForceAdConfig;
import com.elravo.common.ISdkAdResponse;
import com.elravo.common.ISdkWatcher;
import com.elravo.common.NativeSimpleAd;
import com.elravo.logger.NHLogger;
import com.elravo.logger.util.RunLog;
import com.elravo.plugin.DynamicSdkManager;
import com.elravo.remote.IBannerAdRemote;
import com.elravo.remote.IBaseAdRemote;
import com.elravo.remote.IDrawAdRemote;
import com.elravo.remote.IFullScreenAdRemote;
import com.elravo.remote.IInterstitialAdRemote;
import com.elravo.remote.INativeAdRemote;
import com.elravo.remote.IRewardAdRemote;
import com.elravo.remote.ISdkClassLoader;
import com.elravo.remote.ISplashAdRemote;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members, and each method asks DynamicSdkManager for its remote class on every
 * call; the config manager is the one result kept between calls.
 */
public final class RpcSdk {
    /**
     * Log tag for the RunLog timing lines and version-read messages in this class.
     */
    private static final String TAG = "sdk-rpc";
    /**
     * Message paired with code -100 whenever a remote class cannot be obtained or loadClassAsync
     * itself throws.
     */
    private static final String LOAD_ERROR_MSG = "sdk load compent error";

    /**
     * Cached after the first successful lookup by either getAdverConfigManager overload. It stays
     * null until then, and a failed lookup leaves it null so the next call tries again.
     */
    private static IAdverConfigManager sAdverConfigManager;

    /**
     * Receives the result of the asynchronous getAdverConfigManager; the argument is null when the
     * loaded class's getInstance returns something that is not an IAdverConfigManager.
     */
    public interface IAdverConfigCallback {
        void onFinish(IAdverConfigManager adverConfigManager);
    }

    /**
     * Requests native ads for slotId from the remote NativeAdLoader.getAd. The listener hears
     * wrapped ads on success, the remote error code on failure, or -100 when the class is missing
     * or loading throws.
     */
    public static void getNativeAd(@NonNull final Context context,
                                   @NonNull final String slotId,
                                   @Nullable final RequestInfo requestInfo,
                                   @NonNull final NativeAd.AdListener listener) {
        try {
            // The class arrives later through onLoaded. The type array passed to invokeStatic
            // lists getAd's parameter types in the same order as the argument array, so both must
            // change together.
            DynamicSdkManager.getInstance().loadClassAsync(context, "com.elravo.sdk.remote.NativeAdLoader", new ISdkClassLoader.ILoadCalBack() {
                @Override
                public void onLoaded(Class remoteClass) {
                    // A null class means the dynamic SDK could not supply NativeAdLoader; that
                    // case goes to the else branch below.
                    if (remoteClass != null) {
                        // Taken after the class arrives, so the logged time covers the remote
                        // request up to the success callback and not class loading.
                        final long start = SystemClock.uptimeMillis();
                        RPCReflecter.invokeStatic(
                                remoteClass,
                                "getAd",
                                new Class<?>[]{Context.class, String.class, RequestInfo.class, ISdkAdResponse.class},
                                new Object[]{context, slotId, requestInfo, new ISdkAdResponse() {
                                    // Called by the remote loader with its result. The unchecked
                                    // cast below does not check elements, so a wrong element type
                                    // only fails inside the loop and lands in the catch.
                                    @Override
                                    public void onResponseSuccess(Object response) {
                                        try {
                                            // A response that is not a List is ignored without
                                            // notifying the listener; only the timing line below
                                            // still runs.
                                            if (response instanceof List) {
                                                List<INativeAdRemote> responseList = (List<INativeAdRemote>) response;
                                                List<NativeAd> list = new ArrayList<>();
                                                // Each remote ad gets its own NativeAd wrapper that
                                                // shares the caller's listener, and the remote order
                                                // is kept.
                                                for (INativeAdRemote ad : responseList) {
                                                    list.add(new NativeAd(listener, ad));
                                                }
                                                // A non-null requestCount marks a multi-ad request,
                                                // and the whole list is delivered; otherwise only
                                                // the first wrapper is. For example, three remote
                                                // ads with requestCount null deliver just the first.
                                                // An empty list makes get(0) throw, which the catch
                                                // sends to NHLogger with no listener call.
                                                if (requestInfo != null && requestInfo.requestCount != null) {
                                                    listener.onAdLoaded(list);
                                                } else {
                                                    listener.onAdLoaded(list.get(0));
                                                }
                                            }
                                            RunLog.i(TAG, "native get ad take time = " + (SystemClock.uptimeMillis() - start));
                                        } catch (Throwable e) {
                                            NHLogger.sendException(e);
                                        }
                                    }

                                    @Override
                                    public void onResponseError(int errorCode, String message) {
                                        try {
                                            // Passes the remote code and message through unchanged
                                            // and attaches the caller's requestInfo to the
                                            // AdError.
                                            listener.onAdError(new AdError(errorCode, message).addRequestInfo(requestInfo));
                                        } catch (Throwable e) {
                                            NHLogger.sendException(e);
                                        }
                                    }
                                }}
                        );
                    } else {
                        try {
                            // -100 is this class's code for an unavailable remote component, used
                            // the same way in every getter.
                            listener.onAdError(new AdError(-100, LOAD_ERROR_MSG).addRequestInfo(requestInfo));
                        } catch (Throwable e) {
                            NHLogger.sendException(e);
                        }
                    }
                }
            });
        } catch (Throwable e) {
            // Reached when loadClassAsync itself threw: the listener gets the same -100 error and
            // the original exception is logged. If the listener throws, only that second throwable
            // is logged and the first is never sent.
            try {
                listener.onAdError(new AdError(-100, LOAD_ERROR_MSG).addRequestInfo(requestInfo));
                NHLogger.sendException(e);
            } catch (Throwable e1) {
                NHLogger.sendException(e1);
            }
        }
    }


    /**
     * Same flow as getNativeAd against SplashAdLoader, with the optional container passed to the
     * remote getAd; only one splash ad is ever delivered.
     */
    public static void getSplashAd(@NonNull final Context context,
                                   @Nullable final ViewGroup container,
                                   @NonNull final String slotId,
                                   @Nullable final RequestInfo requestInfo,
                                   @NonNull final SplashAd.AdListener listener) {
        try {
            // ViewGroup sits second in the type array to match container in the argument array; a
            // null container is passed through as is.
            DynamicSdkManager.getInstance().loadClassAsync(context, "com.elravo.sdk.remote.SplashAdLoader", new ISdkClassLoader.ILoadCalBack() {
                @Override
                public void onLoaded(Class remoteClass) {
                    if (remoteClass != null) {
                        RPCReflecter.invokeStatic(
                                remoteClass,
                                "getAd",
                                new Class<?>[]{Context.class, ViewGroup.class, String.class, RequestInfo.class, ISdkAdResponse.class},
                                new Object[]{context, container, slotId, requestInfo, new ISdkAdResponse() {
                                    @Override
                                    public void onResponseSuccess(Object response) {
                                        try {
                                            if (response instanceof List) {
                                                List<ISplashAdRemote> responseList = (List<ISplashAdRemote>) response;

                                                // When the first entry's adn id is 2, an error-level
                                                // log line with the wall-clock time is written; this
                                                // does not change what is delivered.
                                                if (responseList.get(0) != null && responseList.get(0).getAdnId() == 2) {
                                                    android.util.Log.println(Log.ERROR, "pangplin-test", "pangplin-test, Noah pangolin adloaded: " + System.currentTimeMillis());
                                                }

                                                // Only index 0 is wrapped and further entries are
                                                // dropped; an empty list throws into the catch
                                                // below.
                                                listener.onAdLoaded(new SplashAd(listener, responseList.get(0)));
                                            }
                                        } catch (Throwable e) {
                                            NHLogger.sendException(e);
                                        }
                                    }

                                    @Override
                                    public void onResponseError(int errorCode, String message) {
                                        try {
                                            // The remote error reaches the listener with
                                            // requestInfo attached, as in the other getters.
                                            listener.onAdError(new AdError(errorCode, message).addRequestInfo(requestInfo));
                                        } catch (Throwable e) {
                                            NHLogger.sendException(e);
                                        }
                                    }
                                }}
                        );
                    } else {
                        try {
                            listener.onAdError(new AdError(-100, LOAD_ERROR_MSG).addRequestInfo(requestInfo));
                        } catch (Throwable e) {
                            NHLogger.sendException(e);
                        }
                    }
                }
            });
        } catch (Throwable e) {
            try {
                listener.onAdError(new AdError(-100, LOAD_ERROR_MSG).addRequestInfo(requestInfo));
                NHLogger.sendException(e);
            } catch (Throwable e1) {
                NHLogger.sendException(e1);
            }
        }
    }

    /**
     * Requests a banner of width by height from BannerAdLoader.getAd. The two ints are boxed in
     * the argument array and fill the int.class entries of the type array.
     */
    public static void getBannerAd(@NonNull final Context context,
                                   @NonNull final String slotId,
                                   final int width,
                                   final int height,
                                   @Nullable final RequestInfo requestInfo,
                                   @NonNull final BannerAd.AdListener listener) {
        try {
            // The same loader class serves preloadBannerAd, which calls preloadAd instead of
            // getAd.
            DynamicSdkManager.getInstance().loadClassAsync(context, "com.elravo.sdk.remote.BannerAdLoader", new ISdkClassLoader.ILoadCalBack() {
                @Override
                public void onLoaded(Class remoteClass) {
                    if (remoteClass != null) {
                        RPCReflecter.invokeStatic(
                                remoteClass,
                                "getAd",
                                new Class<?>[]{Context.class, String.class, int.class, int.class, RequestInfo.class, ISdkAdResponse.class},
                                new Object[]{context, slotId, width, height, requestInfo, new ISdkAdResponse() {
                                    @Override
                                    public void onResponseSuccess(Object response) {
                                        try {
                                            if (response instanceof List) {
                                                List<IBannerAdRemote> responseList = (List<IBannerAdRemote>) response;
                                                // Only the first remote banner is delivered; an
                                                // empty list throws into the catch and the listener
                                                // hears nothing.
                                                listener.onAdLoaded(new BannerAd(listener, responseList.get(0)));
                                            }
                                        } catch (Throwable e) {
                                            NHLogger.sendException(e);
                                        }
                                    }

                                    @Override
                                    public void onResponseError(int errorCode, String message) {
                                        try {
                                            listener.onAdError(new AdError(errorCode, message).addRequestInfo(requestInfo));
                                        } catch (Throwable e) {
                                            NHLogger.sendException(e);
                                        }
                                    }
                                }}
                        );
                    } else {
                        try {
                            listener.onAdError(new AdError(-100, LOAD_ERROR_MSG).addRequestInfo(requestInfo));
                        } catch (Throwable e) {
                            NHLogger.sendException(e);
                        }
                    }
                }
            });
        } catch (Throwable e) {
            try {
                listener.onAdError(new AdError(-100, LOAD_ERROR_MSG).addRequestInfo(requestInfo));
                NHLogger.sendException(e);
            } catch (Throwable e1) {
                NHLogger.sendException(e1);
            }
        }
    }

    /**
     * Same flow for rewarded video through RewardAdLoader. Listener is called on every path
     * without a null check, so a null listener only produces NullPointerExceptions that are caught
     * and logged.
     */
    public static void getRewardAd(@NonNull final Context context,
                                   @NonNull final String slotId,
                                   @Nullable final RequestInfo requestInfo,
                                   final RewardedVideoAd.AdListener listener) {
        try {
            DynamicSdkManager.getInstance().loadClassAsync(context, "com.elravo.sdk.remote.RewardAdLoader", new ISdkClassLoader.ILoadCalBack() {
                @Override
                public void onLoaded(Class remoteClass) {
                    if (remoteClass != null) {
                        RPCReflecter.invokeStatic(
                                remoteClass,
                                "getAd",
                                new Class<?>[]{Context.class, String.class, RequestInfo.class, ISdkAdResponse.class},
                                new Object[]{context, slotId, requestInfo, new ISdkAdResponse() {
                                    @Override
                                    public void onResponseSuccess(Object response) {
                                        try {
                                            if (response instanceof List) {
                                                List<IRewardAdRemote> responseList = (List<IRewardAdRemote>) response;
                                                // First element only, as for splash and banner.
                                                listener.onAdLoaded(new RewardedVideoAd(listener, responseList.get(0)));
                                            }
                                        } catch (Throwable e) {
                                            NHLogger.sendException(e);
                                        }
                                    }

                                    @Override
                                    public void onResponseError(int errorCode, String message) {
                                        try {
                                            listener.onAdError(new AdError(errorCode, message).addRequestInfo(requestInfo));
                                        } catch (Throwable e) {
                                            NHLogger.sendException(e);
                                        }
                                    }
                                }}
                        );
                    } else {
                        try {
                            listener.onAdError(new AdError(-100, LOAD_ERROR_MSG).addRequestInfo(requestInfo));
                        } catch (Throwable e) {
                            NHLogger.sendException(e);
                        }
                    }
                }
            });
        } catch (Throwable e) {
            try {
                listener.onAdError(new AdError(-100, LOAD_ERROR_MSG).addRequestInfo(requestInfo));
                NHLogger.sendException(e);
            } catch (Throwable e1) {
                NHLogger.sendException(e1);
            }
        }
    }

    /**
     * Same flow for full-screen video through FullScreenAdLoader, with the same four-parameter
     * getAd signature as the native and reward loaders.
     */
    public static void getFullScreenAd(@NonNull final Context context,
                                       @NonNull final String slotId,
                                       @Nullable final RequestInfo requestInfo,
                                       final FullScreenVideoAd.AdListener listener) {
        try {
            DynamicSdkManager.getInstance().loadClassAsync(context, "com.elravo.sdk.remote.FullScreenAdLoader", new ISdkClassLoader.ILoadCalBack() {
                @Override
                public void onLoaded(Class remoteClass) {
                    if (remoteClass != null) {
                        RPCReflecter.invokeStatic(
                                remoteClass,
                                "getAd",
                                new Class<?>[]{Context.class, String.class, RequestInfo.class, ISdkAdResponse.class},
                                new Object[]{context, slotId, requestInfo, new ISdkAdResponse() {
                                    @Override
                                    public void onResponseSuccess(Object response) {
                                        try {
                                            if (response instanceof List) {
                                                List<IFullScreenAdRemote> responseList = (List<IFullScreenAdRemote>) response;
                                                // Only the first remote ad is wrapped and handed
                                                // over.
                                                listener.onAdLoaded(new FullScreenVideoAd(listener, responseList.get(0)));
                                            }
                                        } catch (Throwable e) {
                                            NHLogger.sendException(e);
                                        }
                                    }

                                    @Override
                                    public void onResponseError(int errorCode, String message) {
                                        try {
                                            listener.onAdError(new AdError(errorCode, message).addRequestInfo(requestInfo));
                                        } catch (Throwable e) {
                                            NHLogger.sendException(e);
                                        }
                                    }
                                }}
                        );
                    } else {
                        try {
                            listener.onAdError(new AdError(-100, LOAD_ERROR_MSG).addRequestInfo(requestInfo));
                        } catch (Throwable e) {
                            NHLogger.sendException(e);
                        }
                    }
                }
            });
        } catch (Throwable e) {
            try {
                listener.onAdError(new AdError(-100, LOAD_ERROR_MSG).addRequestInfo(requestInfo));
                NHLogger.sendException(e);
            } catch (Throwable e1) {
                NHLogger.sendException(e1);
            }
        }
    }

    /**
     * Same flow for interstitial ads through InterstitialAdLoader; the listener gets either one
     * wrapped ad, the remote error, or -100.
     */
    public static void getInterstitialAd(@NonNull final Context context,
                                         @NonNull final String slotId,
                                         @Nullable final RequestInfo requestInfo,
                                         @NonNull final InterstitialAd.AdListener listener) {
        try {
            DynamicSdkManager.getInstance().loadClassAsync(context, "com.elravo.sdk.remote.InterstitialAdLoader", new ISdkClassLoader.ILoadCalBack() {
                @Override
                public void onLoaded(Class remoteClass) {
                    if (remoteClass != null) {
                        RPCReflecter.invokeStatic(
                                remoteClass,
                                "getAd",
                                new Class<?>[]{Context.class, String.class, RequestInfo.class, ISdkAdResponse.class},
                                new Object[]{context, slotId, requestInfo, new ISdkAdResponse() {
                                    @Override
                                    public void onResponseSuccess(Object response) {
                                        try {
                                            if (response instanceof List) {
                                                List<IInterstitialAdRemote> responseList = (List<IInterstitialAdRemote>) response;
                                                // Only the first remote interstitial is delivered.
                                                listener.onAdLoaded(new InterstitialAd(listener, responseList.get(0)));
                                            }
                                        } catch (Throwable e) {
                                            NHLogger.sendException(e);
                                        }
                                    }

                                    @Override
                                    public void onResponseError(int errorCode, String message) {
                                        try {
                                            listener.onAdError(new AdError(errorCode, message).addRequestInfo(requestInfo));
                                        } catch (Throwable e) {
                                            NHLogger.sendException(e);
                                        }
                                    }
                                }}
                        );
                    } else {
                        try {
                            listener.onAdError(new AdError(-100, LOAD_ERROR_MSG).addRequestInfo(requestInfo));
                        } catch (Throwable e) {
                            NHLogger.sendException(e);
                        }
                    }
                }
            });
        } catch (Throwable e) {
            try {
                listener.onAdError(new AdError(-100, LOAD_ERROR_MSG).addRequestInfo(requestInfo));
                NHLogger.sendException(e);
            } catch (Throwable e1) {
                NHLogger.sendException(e1);
            }
        }
    }

    /**
     * Same flow for draw ads through DrawAdLoader; unlike getNativeAd, it always delivers the
     * whole wrapped list, whatever requestCount holds.
     */
    public static void getDrawAd(@NonNull final Context context,
                                 @NonNull final String slotId,
                                 @Nullable final RequestInfo requestInfo,
                                 @NonNull final DrawAd.AdListener listener) {

        try {
            DynamicSdkManager.getInstance().loadClassAsync(context, "com.elravo.sdk.remote.DrawAdLoader", new ISdkClassLoader.ILoadCalBack() {
                @Override
                public void onLoaded(Class remoteClass) {
                    if (remoteClass != null) {
                        RPCReflecter.invokeStatic(
                                remoteClass,
                                "getAd",
                                new Class<?>[]{Context.class, String.class, RequestInfo.class, ISdkAdResponse.class},
                                new Object[]{context, slotId, requestInfo, new ISdkAdResponse() {
                                    @Override
                                    public void onResponseSuccess(Object response) {
                                        try {
                                            if (response instanceof List) {
                                                List<IDrawAdRemote> responseList = (List<IDrawAdRemote>) response;
                                                List<DrawAd> list = new ArrayList<>();
                                                // Each remote draw ad is wrapped with the caller's
                                                // listener, keeping the remote order.
                                                for (IDrawAdRemote ad : responseList) {
                                                    list.add(new DrawAd(listener, ad));
                                                }
                                                // An empty remote list reaches the listener as an
                                                // empty list rather than as an error.
                                                listener.onAdLoaded(list);
                                            }
                                        } catch (Throwable e) {
                                            NHLogger.sendException(e);
                                        }
                                    }

                                    @Override
                                    public void onResponseError(int errorCode, String message) {
                                        try {
                                            listener.onAdError(new AdError(errorCode, message).addRequestInfo(requestInfo));
                                        } catch (Throwable e) {
                                            NHLogger.sendException(e);
                                        }
                                    }
                                }}
                        );
                    } else {
                        try {
                            listener.onAdError(new AdError(-100, LOAD_ERROR_MSG).addRequestInfo(requestInfo));
                        } catch (Throwable e) {
                            NHLogger.sendException(e);
                        }
                    }
                }
            });
        } catch (Throwable e) {
            try {
                listener.onAdError(new AdError(-100, LOAD_ERROR_MSG).addRequestInfo(requestInfo));
                NHLogger.sendException(e);
            } catch (Throwable e1) {
                NHLogger.sendException(e1);
            }
        }
    }


    /**
     * Asks UnifieddLoader for ads of mixed formats and wraps each according to the remote
     * interfaces it implements. The wrappers are built with a null listener; only this method's
     * listener hears the load result.
     */
    public static void getUnifiedAd(@NonNull final Context context,
                                    @NonNull final String slotId,
                                    final RequestInfo requestInfo,
                                    @NonNull final UnifiedAd.AdListener listener) {
        try {
            DynamicSdkManager.getInstance().loadClassAsync(context, "com.elravo.sdk.remote.UnifieddLoader", new ISdkClassLoader.ILoadCalBack() {
                @Override
                public void onLoaded(Class remoteClass) {
                    if (remoteClass != null) {
                        RPCReflecter.invokeStatic(
                                remoteClass,
                                "getAd",
                                new Class<?>[]{Context.class, String.class, RequestInfo.class, ISdkAdResponse.class},
                                new Object[]{context, slotId, requestInfo, new ISdkAdResponse() {
                                    @Override
                                    public void onResponseSuccess(Object response) {
                                        try {
                                            if (response instanceof List) {
                                                List<IBaseAdRemote> responseList = (List<IBaseAdRemote>) response;
                                                List<NoahAd> allAd = new ArrayList<>();
                                                // The checks are independent ifs, not else-ifs. An
                                                // object implementing two of these interfaces yields
                                                // two wrappers, and one implementing none is
                                                // skipped. For example, a remote object that is both
                                                // INativeAdRemote and IBannerAdRemote adds a
                                                // NativeAd and then a BannerAd.
                                                for (IBaseAdRemote ad : responseList) {
                                                    if (ad instanceof INativeAdRemote) {
                                                        allAd.add(new NativeAd(null, (INativeAdRemote) ad));
                                                    }
                                                    if (ad instanceof IBannerAdRemote) {
                                                        allAd.add(new BannerAd(null, (IBannerAdRemote) ad));
                                                    }
                                                    if (ad instanceof IInterstitialAdRemote) {
                                                        allAd.add(new InterstitialAd(null, (IInterstitialAdRemote) ad));
                                                    }
                                                    if (ad instanceof ISplashAdRemote) {
                                                        allAd.add(new SplashAd(null, (ISplashAdRemote) ad));
                                                    }
                                                    if (ad instanceof IRewardAdRemote) {
                                                        allAd.add(new RewardedVideoAd(null, (IRewardAdRemote) ad));
                                                    }
                                                    if (ad instanceof IFullScreenAdRemote) {
                                                        allAd.add(new FullScreenVideoAd(null, (IFullScreenAdRemote) ad));
                                                    }
                                                    if (ad instanceof IDrawAdRemote) {
                                                        allAd.add(new DrawAd(null, (IDrawAdRemote) ad));
                                                    }
                                                }
                                                // Same single-or-list rule as getNativeAd: with
                                                // requestCount null and responses [banner, native],
                                                // only the BannerAd is delivered. If no element
                                                // matched any interface, get(0) throws into the
                                                // catch.
                                                if (requestInfo != null && requestInfo.requestCount != null) {
                                                    listener.onAdLoaded(allAd);
                                                } else {
                                                    listener.onAdLoaded(allAd.get(0));
                                                }
                                            }
                                        } catch (Throwable e) {
                                            NHLogger.sendException(e);
                                        }
                                    }

                                    @Override
                                    public void onResponseError(int errorCode, String message) {
                                        try {
                                            // The remote error path still attaches requestInfo,
                                            // unlike the two -100 paths below.
                                            listener.onAdError(new AdError(errorCode, message).addRequestInfo(requestInfo));
                                        } catch (Throwable e) {
                                            NHLogger.sendException(e);
                                        }
                                    }
                                }}
                        );
                    } else {
                        // Unlike the other getters, the -100 errors here carry no requestInfo.
                        try {
                            listener.onAdError(new AdError(-100, LOAD_ERROR_MSG));
                        } catch (Throwable e) {
                            NHLogger.sendException(e);
                        }
                    }
                }
            });
        } catch (Throwable e) {
            try {
                listener.onAdError(new AdError(-100, LOAD_ERROR_MSG));
                NHLogger.sendException(e);
            } catch (Throwable e1) {
                NHLogger.sendException(e1);
            }
        }
    }

    /**
     * Asks BannerAdLoader.preloadAd to prepare a width-by-height banner ahead of use; results go
     * straight to iAdPreloadListener, which may be null.
     */
    public static void preloadBannerAd(@NonNull final Context context,
                                       @NonNull final String slotId,
                                       final int width,
                                       final int height,
                                       @Nullable final IAdPreloadListener iAdPreloadListener) {
        try {
            DynamicSdkManager.getInstance().loadClassAsync(context, "com.elravo.sdk.remote.BannerAdLoader", new ISdkClassLoader.ILoadCalBack() {
                @Override
                public void onLoaded(Class remoteClass) {
                    if (remoteClass != null) {
                        // The preload listener is handed to the remote side unwrapped, so the
                        // loaded SDK reports to it directly.
                        RPCReflecter.invokeStatic(
                                remoteClass,
                                "preloadAd",
                                new Class<?>[]{Context.class, String.class, int.class, int.class, IAdPreloadListener.class},
                                new Object[]{context, slotId, width, height, iAdPreloadListener}
                        );
                    } else if(iAdPreloadListener != null) {
                        // The missing-class error reaches the listener only when one was given.
                        iAdPreloadListener.onAdError(new AdError(-100, LOAD_ERROR_MSG));
                    }
                }
            });
        } catch (Throwable e) {
            // If loadClassAsync throws, the exception is only logged and the preload listener is
            // not told.
            NHLogger.sendException(e);
        }
    }

    /**
     * Preloads a full-screen video for the slot. Its remote preloadAd takes no RequestInfo, so the
     * type array has three entries.
     */
    public static void preloadFullScreenAd(@NonNull final Context context,
                                           @NonNull final String slotId,
                                           @Nullable final IAdPreloadListener iAdPreloadListener) {
        try {
            DynamicSdkManager.getInstance().loadClassAsync(context, "com.elravo.sdk.remote.FullScreenAdLoader", new ISdkClassLoader.ILoadCalBack() {
                @Override
                public void onLoaded(Class remoteClass) {
                    if (remoteClass != null) {
                        RPCReflecter.invokeStatic(
                                remoteClass,
                                "preloadAd",
                                new Class<?>[]{Context.class, String.class, IAdPreloadListener.class},
                                new Object[]{context, slotId, iAdPreloadListener}
                        );
                    } else if (iAdPreloadListener != null){
                        // Missing-class error, sent only when a listener was given.
                        iAdPreloadListener.onAdError(new AdError(-100, LOAD_ERROR_MSG));
                    }
                }
            });
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }

    /**
     * Preloads an interstitial through a preloadAd that accepts RequestInfo, but always passes
     * null for it.
     */
    public static void preloadInterstitialAd(@NonNull final Context context,
                                             @NonNull final String slotId,
                                             @Nullable final IAdPreloadListener iAdPreloadListener) {
        try {
            DynamicSdkManager.getInstance().loadClassAsync(context, "com.elravo.sdk.remote.InterstitialAdLoader", new ISdkClassLoader.ILoadCalBack() {
                @Override
                public void onLoaded(Class remoteClass) {
                    if (remoteClass != null) {
                        RPCReflecter.invokeStatic(
                                remoteClass,
                                "preloadAd",
                                new Class<?>[]{Context.class, String.class, RequestInfo.class, IAdPreloadListener.class},
                                new Object[]{context, slotId, null, iAdPreloadListener}
                        );
                    } else if (iAdPreloadListener != null) {
                        // Missing-class error, sent only when a listener was given; a throw from
                        // loadClassAsync below is logged only.
                        iAdPreloadListener.onAdError(new AdError(-100, LOAD_ERROR_MSG));
                    }
                }
            });
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }

    /**
     * Preloads native ads for the slot; requestInfo goes along to the remote loader.
     */
    public static void preloadNativeAd(@NonNull final Context context,
                                       @NonNull final String slotId,
                                       @Nullable final RequestInfo requestInfo,
                                       @Nullable final IAdPreloadListener iAdPreloadListener) {
        // A missing class is reported to the listener only when one exists; a throw from
        // loadClassAsync is logged only.
        try {
            DynamicSdkManager.getInstance().loadClassAsync(context, "com.elravo.sdk.remote.NativeAdLoader", new ISdkClassLoader.ILoadCalBack() {
                @Override
                public void onLoaded(Class remoteClass) {
                    if (remoteClass != null) {
                        RPCReflecter.invokeStatic(
                                remoteClass,
                                "preloadAd",
                                new Class<?>[]{Context.class, String.class, RequestInfo.class, IAdPreloadListener.class},
                                new Object[]{context, slotId, requestInfo, iAdPreloadListener}
                        );
                    } else if (iAdPreloadListener != null) {
                        iAdPreloadListener.onAdError(new AdError(-100, LOAD_ERROR_MSG));
                    }
                }
            });
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }

    /**
     * Same as preloadInterstitialAd for RewardAdLoader: RequestInfo is always passed as null.
     */
    public static void preloadRewardAd(@NonNull final Context context,
                                       @NonNull final String slotId,
                                       @Nullable final IAdPreloadListener iAdPreloadListener) {
        try {
            DynamicSdkManager.getInstance().loadClassAsync(context, "com.elravo.sdk.remote.RewardAdLoader", new ISdkClassLoader.ILoadCalBack() {
                @Override
                public void onLoaded(Class remoteClass) {
                    if (remoteClass != null) {
                        RPCReflecter.invokeStatic(
                                remoteClass,
                                "preloadAd",
                                new Class<?>[]{Context.class, String.class, RequestInfo.class, IAdPreloadListener.class},
                                new Object[]{context, slotId, null, iAdPreloadListener}
                        );
                    } else if (iAdPreloadListener != null) {
                        // Missing-class error, sent only when a listener was given.
                        iAdPreloadListener.onAdError(new AdError(-100, LOAD_ERROR_MSG));
                    }
                }
            });
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }

    /**
     * Preloads draw ads and passes the caller's requestInfo through, like preloadNativeAd.
     */
    public static void preloadDrawAd(@NonNull final Context context,

                                     @NonNull final String slotId,
                                     @Nullable final RequestInfo requestInfo,
                                     @Nullable final IAdPreloadListener iAdPreloadListener) {
        try {
            DynamicSdkManager.getInstance().loadClassAsync(context, "com.elravo.sdk.remote.DrawAdLoader", new ISdkClassLoader.ILoadCalBack() {
                @Override
                public void onLoaded(Class remoteClass) {
                    if (remoteClass != null) {
                        RPCReflecter.invokeStatic(
                                remoteClass,
                                "preloadAd",
                                new Class<?>[]{Context.class, String.class, RequestInfo.class, IAdPreloadListener.class},
                                new Object[]{context, slotId, requestInfo, iAdPreloadListener}
                        );
                    } else if (iAdPreloadListener != null) {
                        iAdPreloadListener.onAdError(new AdError(-100, LOAD_ERROR_MSG));
                    }
                }
            });
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }

    /**
     * Preloads a splash ad; requestInfo has no nullability annotation and is passed through as is,
     * null included.
     */
    public static void preloadSplashAd(@NonNull final Context context,
                                       @NonNull final String slotId,
                                       final RequestInfo requestInfo,
                                       @Nullable final IAdPreloadListener iAdPreloadListener) {
        try {
            DynamicSdkManager.getInstance().loadClassAsync(context, "com.elravo.sdk.remote.SplashAdLoader", new ISdkClassLoader.ILoadCalBack() {
                @Override
                public void onLoaded(Class remoteClass) {
                    if (remoteClass != null) {
                        RPCReflecter.invokeStatic(
                                remoteClass,
                                "preloadAd",
                                new Class<?>[]{Context.class, String.class, RequestInfo.class, IAdPreloadListener.class},
                                new Object[]{context, slotId, requestInfo, iAdPreloadListener}
                        );
                    } else if (iAdPreloadListener != null) {
                        // Missing-class error, sent only when a listener was given.
                        iAdPreloadListener.onAdError(new AdError(-100, LOAD_ERROR_MSG));
                    }
                }
            });
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }

    /**
     * 同步获取开屏广告，获取不到时返回 null
     */
    @Nullable
    public static SplashAd getSplashAdSync(@NonNull String slotId, SplashAd.AdListener listener) {
        // Starts null and stays so unless every step below succeeds.
        SplashAd splashAd = null;
        try {
            // Uses synchronous loadClass rather than loadClassAsync, so the caller waits as long
            // as loadClass takes and gets null if no class comes back.
            Class remoteClass = DynamicSdkManager.getInstance().loadClass("com.elravo.sdk.remote.SplashAdLoader");
            if (remoteClass != null) {
                // getAdSync receives only the slot id; anything other than an ISplashAdRemote,
                // null included, leaves the result null.
                Object response = RPCReflecter.invokeStatic(
                        remoteClass,
                        "getAdSync",
                        new Class<?>[]{String.class},
                        new Object[]{slotId}
                );
                if (response instanceof ISplashAdRemote) {
                    //转成rpc层 对象
                    splashAd = new SplashAd(listener, (ISplashAdRemote) response);
                }
            }
        } catch (Throwable e) {
            // Failures are logged, and the method still returns, with null.
            NHLogger.sendException(e);
        }
        return splashAd;
    }

    /**
     * 获取配置管理器
     */
    public static IAdverConfigManager getAdverConfigManager() {
        // Fast path: once a manager is cached, the loaded class is not consulted again.
        if (null != sAdverConfigManager) {
            return sAdverConfigManager;
        }
        IAdverConfigManager manager = null;
        try {
            // The instance comes from the class DynamicSdkManager returns for this name, through a
            // reflective getInstance call, not from the directly imported SdkAdverConfigManager.
            Class remoteClass = DynamicSdkManager.getInstance().loadClass("com.elravo.adn.extend.SdkAdverConfigManager");
            if (remoteClass != null) {
                Object object = RPCReflecter.invokeStatic(remoteClass, "getInstance");
                if (object instanceof IAdverConfigManager) {
                    manager = (IAdverConfigManager) object;
                    // Only a value of the right type is cached, so a null or mismatched result
                    // makes the next call retry.
                    sAdverConfigManager = manager;
                }
            }
        } catch (Throwable tr) {
            NHLogger.sendException(tr);
        }
        return manager;
    }

    /**
     * 获取sdk内部的ConfigManager， 如果未有 sdk，则会异步加载sdk
     *
     * @param callback 回调接口
     */
    public static void getAdverConfigManager(@NonNull final IAdverConfigCallback callback) {
        // The cached manager and the synchronous lookup are tried first, so the callback can run
        // before this method returns; only when both fail is the class loaded asynchronously.
        try {
            if (null != sAdverConfigManager) {
                callback.onFinish(sAdverConfigManager);
                return;
            }
            //查询类对象
            IAdverConfigManager manager = getAdverConfigManager();
            if (manager != null) {
                callback.onFinish(manager);
                return;
            }
            //异步加载
            DynamicSdkManager.getInstance().loadClassAsync(null, "com.elravo.adn.extend.SdkAdverConfigManager",
                    new ISdkClassLoader.ILoadCalBack() {
                        @Override
                        public void onLoaded(Class remoteClass) {
                            // If the class still cannot be loaded, the callback is not called at
                            // all; onFinish(null) happens only when getInstance returns the wrong
                            // type.
                            if (remoteClass != null) {
                                Object object = RPCReflecter.invokeStatic(remoteClass, "getInstance");
                                if (object instanceof IAdverConfigManager) {
                                    sAdverConfigManager = (IAdverConfigManager) object;
                                    callback.onFinish(sAdverConfigManager);
                                } else {
                                    callback.onFinish(null);
                                }
                            }
                        }
                    });
        } catch (Throwable tr) {
            // Exceptions from the lookups or from a callback run on this thread are logged and
            // swallowed.
            NHLogger.sendException(tr);
        }
    }

    /**
     * 初始化sdk
     */
    public static void initSdkIfNeed(final Application context, @NonNull final NoahSdkConfig sdkConfig, @NonNull final GlobalConfig globalConfig, final @Nullable InitCallback callback) {
        // Not wrapped in try/catch, so an exception from loadClassAsync reaches the caller. When
        // RemoteNoahSdk arrives, its initSdkIfNeed receives the application, both configs, the
        // locally linked SdkAdverConfigManager instance and the optional callback.
        DynamicSdkManager.getInstance().loadClassAsync(null, "com.elravo.sdk.remote.RemoteNoahSdk",
                new ISdkClassLoader.ILoadCalBack() {
                    @Override
                    public void onLoaded(Class remoteClass) {
                        // If the class cannot be loaded, the callback is not notified from here.
                        if (remoteClass != null) {
                            // Measures only the reflective initSdkIfNeed call and logs it with
                            // RunLog.
                            final long start = SystemClock.uptimeMillis();
                            RPCReflecter.invokeStatic(remoteClass, "initSdkIfNeed",
                                    new Class<?>[]{Application.class, NoahSdkConfig.class, GlobalConfig.class, IAdverConfigManager.class, InitCallback.class},
                                    new Object[]{context, sdkConfig, globalConfig, SdkAdverConfigManager.getInstance(), callback});
                            RunLog.i(TAG, "initSdkIfNeed take time:" + (SystemClock.uptimeMillis() - start));
                        }
                    }
                });
    }

    /**
     * 查询 sdk 是否就绪
     */
    public static boolean isReady(@NonNull String appId) {
        // Blocking check; a missing class, a failure or a non-Boolean reply all give false.
        try {
            Class remoteClass = DynamicSdkManager.getInstance().loadClass("com.elravo.sdk.remote.RemoteNoahSdk");
            if (remoteClass != null) {
                // Uses the RPCReflecter overload that takes the argument directly instead of a
                // parameter-type array.
                Object response = RPCReflecter.invokeStatic(
                        remoteClass,
                        "isReady",
                        appId
                );
                // Boolean.FALSE and null both end as false here.
                return response instanceof Boolean && (Boolean) response;
            }
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
        return false;
    }


    /**
     * Forwards watcher, action and extras to RemoteNoahSdk.sdkWatchAd. The type array declares
     * Map, so any Map implementation fits.
     */
    public static void sdkWatchAd(@NonNull final ISdkWatcher watcher, final String watchAction, final Map<String, String> extras) {
        try {
            DynamicSdkManager.getInstance().loadClassAsync(null, "com.elravo.sdk.remote.RemoteNoahSdk",
                    new ISdkClassLoader.ILoadCalBack() {
                        @Override
                        public void onLoaded(Class remoteClass) {
                            // Nothing is reported when the class is missing; the watcher hears
                            // nothing from this call.
                            if (remoteClass != null) {
                                Class<?>[] classes = new Class<?>[]{ISdkWatcher.class, String.class, Map.class};
                                Object[] params = new Object[]{watcher, watchAction, extras};
                                RPCReflecter.invokeStatic(remoteClass, "sdkWatchAd", classes, params);
                            }
                        }
                    });
        } catch (Throwable tr) {
            NHLogger.sendException(tr);
        }
    }

    /**
     * 按指定 adn 加载原生广告
     */
    public static void getNativeAdByAdn(final int adnId,
                                        final String appName,
                                        final String placementId,
                                        @NonNull final Context context,
                                        final boolean isPreload,
                                        @Nullable final RequestInfo requestInfo,
                                        @NonNull final NativeSimpleAd.AdListener listener) {
        // Loads native ads from one named ad network. adnId, appName, placementId, isPreload and
        // requestInfo go to NativeAdLoader.getAdByAdn, which reports straight to the
        // NativeSimpleAd listener with no wrapping here.
        try {
            DynamicSdkManager.getInstance().loadClassAsync(context, "com.elravo.sdk.remote.NativeAdLoader", new ISdkClassLoader.ILoadCalBack() {
                @Override
                public void onLoaded(Class remoteClass) {
                    if (remoteClass != null) {
                        // The boxed adnId and isPreload in the argument array fill the int.class
                        // and boolean.class entries of the type array.
                        RPCReflecter.invokeStatic(
                                remoteClass,
                                "getAdByAdn",
                                new Class<?>[]{int.class, String.class, String.class, Context.class, boolean.class, RequestInfo.class, NativeSimpleAd.AdListener.class},
                                new Object[]{adnId, appName, placementId, context, isPreload, requestInfo, listener});
                    } else {
                        // A missing class is reported through the two-argument onAdError of
                        // NativeSimpleAd.AdListener, not with an AdError object.
                        listener.onAdError(-100, LOAD_ERROR_MSG);
                    }
                }
            });
        } catch (Throwable e) {
            // A throw from loadClassAsync is only logged; the listener is not told.
            NHLogger.sendException(e);
        }
    }

    /**
     * 检查原生广告缓存
     *
     * @param adnIds  adnId集合
     * @param listener 结果回调
     */
    public static void checkCache(@NonNull final Context context,
                                  @NonNull final String slotId,
                                  @Nullable final String customCacheKey,
                                  final ArrayList<Integer> adnIds,
                                  @NonNull final CacheAd.CheckCacheListener listener) {
        // No try/catch here, so an exception from loadClassAsync reaches the caller. The remote
        // checkCache gets the slot, the optional custom cache key and the adn id list, and answers
        // the listener directly.
        DynamicSdkManager.getInstance().loadClassAsync(context, "com.elravo.sdk.remote.NativeAdLoader", new ISdkClassLoader.ILoadCalBack() {
            @Override
            public void onLoaded(Class remoteClass) {
                if (null != remoteClass) {
                    RPCReflecter.invokeStatic(
                            remoteClass,
                            "checkCache",
                            new Class<?>[]{Context.class, String.class, String.class, ArrayList.class, CacheAd.CheckCacheListener.class},
                            new Object[]{context, slotId, customCacheKey, adnIds, listener});
                } else {
                    // Without the loader class, the answer is false.
                    listener.onResult(false);
                }
            }
        });
    }

    /**
     * Loads MonitorInfoProviderImpl, creates an instance with its no-argument constructor, and
     * calls requestMonitorInfo on it with params and the optional listener.
     */
    public static void getMockAd(@NonNull final Map<String, String> params, @Nullable final IRequestMonitorInfoListener listener) {
        try {
            DynamicSdkManager.getInstance().loadClassAsync(null, "com.elravo.sdk.business.monitor.MonitorInfoProviderImpl",
                    new ISdkClassLoader.ILoadCalBack() {
                        @Override
                        public void onLoaded(Class remoteClass) {
                            if (remoteClass != null) {
                                try {
                                    // Instance method, not static, so an object is needed first.
                                    // If construction or the reflective call throws, the
                                    // listener's onError is called instead, when a listener
                                    // exists.
                                    Object monitor = remoteClass.newInstance();
                                    RPCReflecter.invoke(monitor, remoteClass, "requestMonitorInfo",
                                            new Class<?>[]{Map.class, IRequestMonitorInfoListener.class},
                                            params, listener);
                                } catch (Throwable e) {
                                    if (listener != null) {
                                        listener.onError();
                                    }
                                }
                            } else {
                                // A missing class also ends in onError when a listener exists.
                                if (listener != null) {
                                    listener.onError();
                                }
                            }
                        }
                    });
        } catch (Throwable e) {
            // A throw from loadClassAsync is only logged.
            NHLogger.sendException(e);
        }
    }

    /**
     * 获取强制广告配置
     *
     * @param params   参数列表
     * @param listener 获取结果
     */
    public static void getForceAdConfig(@NonNull final Context context, @NonNull final HashMap<String, Object> params, @NonNull final ForceAdConfig.ConfigListener listener) {
        // Routed through NativeAdLoader's getForceAdConfig; the listener receives the config or
        // the error from the remote side directly.
        try {
            DynamicSdkManager.getInstance().loadClassAsync(context, "com.elravo.sdk.remote.NativeAdLoader", new ISdkClassLoader.ILoadCalBack() {
                @Override
                public void onLoaded(Class remoteClass) {
                    if (remoteClass != null) {
                        RPCReflecter.invokeStatic(
                                remoteClass,
                                "getForceAdConfig",
                                new Class<?>[]{Context.class, HashMap.class, ForceAdConfig.ConfigListener.class},
                                new Object[]{context, params, listener});
                    } else {
                        // -100 with the shared message when the loader is unavailable.
                        listener.onError(-100, LOAD_ERROR_MSG);
                    }
                }
            });
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }

    /**
     * 创建 Noah 配置实例
     */
    @Nullable
    public static INoahConfig createNoahConfigInstance() {
        // Null unless the creator class loads and returns an INoahConfig.
        INoahConfig config = null;
        try {
            Class remoteClass = DynamicSdkManager.getInstance().loadClass("com.elravo.sdk.remote.RemoteNoahConfigCreator");
            if (remoteClass != null) {
                // The result is not cached, so each call asks the creator class again.
                Object object = RPCReflecter.invokeStatic(remoteClass, "createNoahConfigInstance");
                if (object instanceof INoahConfig) {
                    config = (INoahConfig) object;
                }
            }
        } catch (Exception e) {
            // Catches Exception rather than Throwable as elsewhere, so an Error such as
            // NoClassDefFoundError propagates to the caller.
            NHLogger.sendException(e);
        }
        return config;
    }

    /**
     * Fire-and-forget: hands info to RemoteNoahSdk.preInitThirdPartySdk once the class loads, and
     * nothing is reported if it does not.
     */
    public static void preInitThirdPartySdk(@NonNull final PreIniitSdkInfo info) {
        try {
            DynamicSdkManager.getInstance().loadClassAsync(null, "com.elravo.sdk.remote.RemoteNoahSdk",
                    new ISdkClassLoader.ILoadCalBack() {
                        @Override
                        public void onLoaded(Class remoteClass) {
                            if (remoteClass != null) {
                                // The argument is passed directly, without a parameter-type array.
                                RPCReflecter.invokeStatic(remoteClass, "preInitThirdPartySdk", info);
                            }
                        }
                    });
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }

    /**
     * Same fire-and-forget pattern for warming the ad config of one slot key; no result is
     * returned or reported.
     */
    public static void preloadAdConfig(@NonNull final String slotKey) {
        try {
            DynamicSdkManager.getInstance().loadClassAsync(null, "com.elravo.sdk.remote.RemoteNoahSdk",
                    new ISdkClassLoader.ILoadCalBack() {
                        @Override
                        public void onLoaded(Class remoteClass) {
                            if (remoteClass != null) {
                                RPCReflecter.invokeStatic(remoteClass, "preloadAdConfig", slotKey);
                            }
                        }
                    });
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }

    public static int getSdkVersionCode() {
        // -1 is returned whenever the version cannot be read.
        int version = -1;
        try {
            // Read from the BuildConfig class of the loaded SDK, so it describes the dynamic SDK,
            // not this API layer.
            Class remoteClass = DynamicSdkManager.getInstance().loadClass("com.elravo.sdk.BuildConfig");
            if (remoteClass != null) {
                try {
                    // The field is static, hence field.get(null). A null field value makes the
                    // Integer unboxing throw, which the inner catch logs, leaving -1.
                    Field field = RPCReflecter.getField(remoteClass, "SDK_VERSION_CODE");
                    if (null != field) {
                        version = (Integer) field.get(null);
                    }
                } catch (Throwable tr) {
                    // Reflection failures are logged at info level only; failures around loadClass
                    // go to NHLogger.
                    RunLog.i(TAG, tr.getMessage());
                }
            }
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
        return version;
    }

    public static String getSdkVersionName() {
        // "unknown" is returned when nothing can be read.
        String versionName = "unknown";
        try {
            Class remoteClass = DynamicSdkManager.getInstance().loadClass("com.elravo.sdk.BuildConfig");
            if (remoteClass != null) {
                try {
                    Field field = RPCReflecter.getField(remoteClass, "SDK_VERSION_NAME");
                    if (null != field) {
                        // String.valueOf turns a null field value into the text "null" rather than
                        // keeping "unknown".
                        versionName = String.valueOf(field.get(null));
                    }
                } catch (Throwable tr) {
                    RunLog.i(TAG, tr.getMessage());
                }
            }
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
        return versionName;
    }

    /**
     * Hands url and listener to SdkImgLoader.downloadNetImage in the loaded SDK, which then
     * reports to the listener itself.
     */
    public static void decodeNetImage(final String url, final ImageBitmapListener listener) {
        try {
            DynamicSdkManager.getInstance().loadClassAsync(null, "com.elravo.sdk.common.glide.SdkImgLoader",
                    new ISdkClassLoader.ILoadCalBack() {
                        @Override
                        public void onLoaded(Class remoteClass) {
                            if (remoteClass != null) {
                                RPCReflecter.invokeStatic(remoteClass, "downloadNetImage", new Class<?>[]{String.class, ImageBitmapListener.class}, new Object[]{url, listener});
                            } else {
                                // Without the loader, the listener is told the image for url did
                                // not finish successfully, with null as its third argument.
                                listener.onImageFinish(url, false, null);
                            }
                        }
                    });
        } catch (Throwable e) {
            // A throw from loadClassAsync is only logged, and the listener is not called.
            NHLogger.sendException(e);
        }
    }

    /**
     * Forwards the intent and optional extra bundle to RemoteNoahSdk.detectiveAutoClick; nothing
     * happens if the class does not load.
     */
    public static void detectiveAutoClick(@NonNull final Intent intent, @Nullable final Bundle extra) {
        try {
            DynamicSdkManager.getInstance().loadClassAsync(null, "com.elravo.sdk.remote.RemoteNoahSdk",
                    new ISdkClassLoader.ILoadCalBack() {
                        @Override
                        public void onLoaded(Class remoteClass) {
                            if (remoteClass != null) {
                                // Explicit Intent and Bundle types are given, so a null extra
                                // still matches the declared parameter.
                                RPCReflecter.invokeStatic(remoteClass, "detectiveAutoClick", new Class<?>[]{Intent.class, Bundle.class}, new Object[]{intent, extra});
                            }
                        }
                    });
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }
}
