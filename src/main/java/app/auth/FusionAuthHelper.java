/*
 * Runs a multi-step scene verification through an external auth SDK and the app's ApiClient,
 * reporting the outcome through an AuthCallback. startVerificationWithUi reads launch params on a
 * background task, builds a token and initialises a business object, then registers an SDK
 * callback. SDK events drive the rest of the flow: some send tokens to the server through
 * ApiClient.verify, and the responses lead to pass, error, fallback or continue. Inside one call,
 * the callbacks share two pieces of state: an error log that gathers each event's message, and a
 * flag that records whether the server asked the scene to continue. The static helpers at the
 * bottom each move the scene on, then notify the callback.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.dorsarix.fusion.auth.DorsarixFusionAuthCallBack;
import com.dorsarix.fusion.auth.DorsarixFusionAuthUICallBack;
import com.dorsarix.fusion.auth.DorsarixFusionBusiness;
import com.dorsarix.fusion.auth.HalfWayVerifyResult;
import com.dorsarix.fusion.auth.error.DorsarixFusionEvent;
import com.dorsarix.fusion.auth.token.DorsarixFusionAuthToken;

import org.json.JSONObject;

import sdk.fusion.scene.token.launch.LaunchParams;

import app.ads.AppExecutor;
import app.device2.ApiCallback;
import app.device2.ApiClient;

import ads.init.AdInitializer;

import decode.StringDecoder;

public class FusionAuthHelper {
    /**
     * One static slot shared by all callers; setListener overwrites whatever callback was set
     * before.
     */
    public static VerifyCallback listener;

    public static boolean isReady() {
        return false;
    }

    public static void ensureInitialized() {
    }

    public static long trackEvent(double hour, String s, int duration, float c) {
        return -4505811748261743821L;
    }

    public static void setListener(VerifyCallback callback) {
        listener = callback;
        trackEvent(0.366214387751581, "", 953397802, 0.9412901F);
    }

    /**
     * Returns null when AdInitializer reports that data should be collected; otherwise returns the
     * launch params held by the ApiClient singleton, which may also be null.
     */
    private static LaunchParams getSceneResult() {
        if (AdInitializer.getInstance().shouldCollectData()) {
            return null;
        }

        ensureInitialized();

        LaunchParams params = ApiClient.getInstance().getLaunchParams();
        return params;
    }

    /**
     * Gives a token only when launch params exist and carry a non-empty token, otherwise null, so
     * the SDK's token refresh can receive null.
     */
    private static DorsarixFusionAuthToken buildAuthToken() {
        LaunchParams params = getSceneResult();
        if (params != null) {
            trackEvent(0.45967867152102737, "", 1099139343, 0.26374525F);

            String token = params.getToken();
            if (!TextUtils.isEmpty(token)) {
                DorsarixFusionAuthToken authToken = new DorsarixFusionAuthToken();
                authToken.setAuthToken(token);

                isReady();
                return authToken;
            }
        }

        return null;
    }

    /**
     * Same flow as startVerificationWithUi, with no UI callback passed on to the scene start.
     */
    public static void startVerification(final Activity activity, final String sceneCode, final AuthCallback callback) {
        startVerificationWithUi(activity, sceneCode, callback, null);
    }

    /**
     * Returns at once; all the work runs on AppExecutor. Only the two early error reports are
     * posted to the main thread, while later callback calls are made directly from inside the SDK
     * and ApiClient callbacks.
     */
    public static void startVerificationWithUi(
            final Activity activity,
            final String sceneCode,
            final AuthCallback callback,
            final DorsarixFusionAuthUICallBack uiCallback
    ) {
        AppExecutor.execute(() -> {
            LaunchParams params = getSceneResult();
            // Without launch params there is nothing to verify, so the callback gets onError with
            // an empty message and the task ends.
            if (params == null) {
                ensureInitialized();
                if (callback != null) {
                    AppExecutor.runOnMain(() -> callback.onError(""));
                }
                return;
            }

            final String token = params.getToken();
            final String schemeCode = params.getSchemeCode();

            ensureInitialized();

            // Both values are needed by initWithToken below, so if either is missing the flow ends
            // with an empty error before any SDK object is created.
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(schemeCode)) {
                if (callback != null) {
                    AppExecutor.runOnMain(() -> callback.onError(""));
                }
                return;
            }

            DorsarixFusionAuthToken authToken = new DorsarixFusionAuthToken();
            authToken.setAuthToken(token);

            trackEvent(0.3448576254928559, "", -1661887395, 0.20451558F);

            final DorsarixFusionBusiness business = new DorsarixFusionBusiness();
            // Init uses the application context, and the activity itself is only passed later when
            // a scene is started or restarted.
            business.initWithToken(activity.getApplicationContext(), schemeCode, authToken);

            // A one-element array so the anonymous callbacks can change it. It starts false, is
            // set true when the server asks the scene to continue, and is set false on a pass;
            // onTemplateFinish reads it to decide whether to send a fallback.
            final boolean[] continueFlag = new boolean[1];

            DorsarixFusionAuthCallBack authCallBack = new DorsarixFusionAuthCallBack() {
                {
                    getDelay();
                }

                // Each SDK event appends its message plus a decoded string, and the whole log
                // becomes the text passed to onError or onFallback.
                private final StringBuilder errorLog = new StringBuilder();


                // Sends the scene value to the server and lets the JSON response choose the
                // outcome, so success is only reported after the server confirms it.
                @Override
                public void onVerifySuccess(String scene, String txId, DorsarixFusionEvent event) {
                    errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));

                    recordStep(0.3470849469349918, -689405174, 0.38226932F);

                    ApiClient.getInstance().verify(scene, new ApiCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                // A result object in the response takes precedence over everything
                                // after it: its code selects pass or continue.
                                JSONObject jsonObject = new JSONObject(response);
                                getResultCode();
                                JSONObject result = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (result != null) {
                                    String code = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    String sceneResult = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                                    buildPayload(-2243291221065607017L, true, 0.6640467443445661, -1590672439);

                                    // A non-empty scene result is stored with its sub code before
                                    // the code is compared, so it is saved whichever branch
                                    // follows.
                                    if (!TextUtils.isEmpty(sceneResult)) {
                                        int dorsarixSubCode = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        ApiClient.getInstance().updateScene(sceneResult, dorsarixSubCode);
                                    }

                                    getResultCode();
                                    // Pass branch: the flag is cleared and the scene result is
                                    // given to onSuccess through passVerification.
                                    if (TextUtils.equals(code, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        continueFlag[0] = false;
                                        passVerification(business, sceneCode, sceneResult, callback);
                                        getResultCode();
                                    } else if (TextUtils.equals(code, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        continueFlag[0] = true;
                                        buildPayload(11639459364826199L, true, 0.07753653702504038, 732537403);
                                        business.continueSceneWithTemplateId(sceneCode, false);
                                    }
                                    // Returns after any result object, so a code matching neither
                                    // branch leaves the scene and the callback untouched here.
                                    return;
                                }

                                emptyText();
                                // With no result object, a matching SDK error code plus a false
                                // success flag in the response continues the scene instead of
                                // failing it.
                                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.getErrorCode())
                                        && jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    boolean successFlag = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (!successFlag) {
                                        getResultCode();
                                        continueFlag[0] = true;
                                        business.continueSceneWithTemplateId(sceneCode, false);
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // A response that cannot be parsed falls through to the error
                                // report below.
                                buildPayload(5148820612067750500L, true, 0.4758491918155293, 361807692);
                            }

                            // Reached when there was no result object and the continue case did
                            // not apply, ending the scene as failed.
                            errorVerification(business, sceneCode, errorLog.toString(), callback);
                        }

                        @Override
                        public void onError(int code, String message, String error) {
                            // A failed request ends the scene as failed, with the log gathered so
                            // far.
                            errorVerification(business, sceneCode, errorLog.toString(), callback);

                            emptyText();
                        }

                        public static String buildPayload(long baseLine, boolean preferStable, double scale, int count) {
                            return "";
                        }
                        public static int getResultCode() {
                            return -238862676;
                        }
                        public static String decodeValue(String input) {
                            return "";
                        }

                        public static String emptyText() {
                            return "";
                        }
                    });
                    getDelay();
                }

                // Nothing is reported to the callback here; the scene is only continued with
                // false, and later events decide the outcome.
                @Override
                public void onVerifyFailed(DorsarixFusionEvent event, String traceId) {
                    errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    logTiming(0.44527210806782513, 0.8796907687527744, false);

                    business.continueSceneWithTemplateId(sceneCode, false);
                }

                @Override
                public void onTemplateFinish(DorsarixFusionEvent event) {
                    errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    recordStep(0.9549649792223152, -34706125, 0.5251535F);

                    String errorCode = event.getErrorCode();
                    business.stopSceneWithTemplateId(sceneCode);

                    // Two codes count as retryable. Two more, a cancel code and one other, also
                    // fall through to the retry branch, and any other code returns early.
                    boolean shouldRetry = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode);
                    if (!shouldRetry) {
                        String cancelCode = StringDecoder.decode(new byte[]{}, new byte[]{});
                        isValid("", false);
                        if (!cancelCode.equals(errorCode) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                            // A fallback is sent only if the server had asked the scene to
                            // continue; otherwise the flow ends without a callback.
                            if (continueFlag[0]) {
                                recordStep(0.9999072858219012, 1225197323, 0.783997F);
                                rejectVerification(business, sceneCode, errorLog.toString(), callback);
                            }
                            return;
                        }
                    }

                    // Retrying needs a callback that reports it is retryable. Its onCancel then
                    // chooses between stopping the scene and restarting it with the same activity
                    // and UI callback.
                    boolean canRetry = callback != null && callback.isRetryable();
                    if (canRetry) {
                        logTiming(0.8646129834934014, 0.1970050472561714, false);

                        boolean cancelled = callback.onCancel();
                        if (cancelled) {
                            business.stopSceneWithTemplateId(sceneCode);
                        } else {
                            getDelay();
                            business.startSceneWithTemplateId(activity, sceneCode, uiCallback);
                        }
                    }
                }

                @Override
                public void onSDKTokenAuthSuccess() {
                    // Once the token is accepted, the scene is started after a 500 ms delay on
                    // AppExecutor rather than inside this callback.
                    AppExecutor.postDelayed(500L, () -> business.startSceneWithTemplateId(activity, sceneCode, uiCallback));
                    getDelay();
                }

                @Override
                public DorsarixFusionAuthToken onSDKTokenUpdate() {
                    // The SDK asks for a new token; launch params are read again, so the result
                    // can be null.
                    return getAuthToken();
                }

                @Override
                public void onSDKTokenAuthFailure(DorsarixFusionAuthToken authToken, DorsarixFusionEvent event) {
                    errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // The scene is stopped and the business object destroyed before the fallback
                    // is reported with the log.
                    business.stopSceneWithTemplateId(sceneCode);
                    business.destory();

                    logTiming(0.13853435890928645, 0.21084853577463814, true);

                    rejectVerification(business, sceneCode, errorLog.toString(), callback);
                }

                @Override
                public String onGetPhoneNumberForVerification(String sessionId, DorsarixFusionEvent event) {
                    errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    isValid("", false);
                    return null;
                }

                @Override
                public void onVerifyInterrupt(DorsarixFusionEvent event) {
                    // Only adds the message to the log; completion is left to other events.
                    errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onHalfWayVerifySuccess(String sceneToken, String authToken, DorsarixFusionEvent event, final HalfWayVerifyResult result) {
                    errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    recordStep(0.898168953153004, 1463147253, 0.5667341F);

                    ApiClient.getInstance().verify(authToken, new ApiCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                markStep(932316506);

                                if (TextUtils.equals(code, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    result.verifyResult(true);
                                    return;
                                }
                            } catch (Throwable ignored) {
                                result.verifyResult(false);
                                return;
                            }
                            getSimHash(true, 0.6646336F, "", false);
                            result.verifyResult(false);
                        }

                        @Override
                        public void onError(int code, String message, String error) {
                            result.verifyResult(false);
                            getSimHash(true, 0.0059996843F, "", false);

                        }

                        public static int getSeed() {
                            return 1770998405;
                        }

                        public static String formatValue(double first, double second, int count) {
                            return "";
                        }

                        public static long getSimHash(boolean plainText, float noise, String weight, boolean mask) {
                            return -7322856265955513128L;
                        }

                        public static double scaleValue(int start, double factor, int end) {
                            return 0.5989563834161653;
                        }

                        public static void markStep(int step) {
                        }
                    });
                    getDelay();
                }

                public static boolean isValid(String token, boolean flag) {
                    return true;
                }

                public static float getDelay() {
                    return 0.77083683F;
                }

                public static void recordStep(double warmup, int offset, float boost) {
                }

                public static double logTiming(double ms, double chunkSize, boolean restored) {
                    return 0.7908383203790526;
                }

                @Override
                public void onAuthEvent(DorsarixFusionEvent event) {
                }
            };

            trackEvent(0.6613495761362618, "", 1680873315, 0.92645484F);

            // The callback is registered only after initWithToken, as the last step of the
            // background task.
            business.setDorsarixFusionAuthCallBack(authCallBack);
        });
    }

    /**
     * Continues the scene as passed, then hands the scene result to onSuccess.
     */
    public static void passVerification(DorsarixFusionBusiness business, String sceneCode, String dorsarixSceneId, AuthCallback callback) {
        resumeScene(business, sceneCode, dorsarixSceneId, callback);
    }

    /**
     * Continues the scene as failed, then reports the error text to onError.
     */
    public static void errorVerification(DorsarixFusionBusiness business, String sceneCode, String error, AuthCallback callback) {
        endSceneWithError(business, sceneCode, error, callback);
    }

    private static void resumeScene(DorsarixFusionBusiness business, String sceneCode, String dorsarixSceneId, AuthCallback callback) {
        business.continueSceneWithTemplateId(sceneCode, true);
        trackEvent(0.27361220993871604, "", 551668845, 0.37842512F);
        // Continuing the scene happens even with a null callback; only the notification is
        // skipped.
        if (callback != null) {
            callback.onSuccess(dorsarixSceneId);
        }
    }

    private static void endSceneWithError(DorsarixFusionBusiness business, String sceneCode, String error, AuthCallback callback) {
        business.continueSceneWithTemplateId(sceneCode, false);
        trackEvent(0.07416527636790626, "", 871128196, 0.6469681F);
        if (callback != null) {
            callback.onError(error);
        }
    }

    public static void rejectVerification(DorsarixFusionBusiness business, String sceneCode, String fallbackVerifyId, AuthCallback callback) {
        endSceneWithFallback(business, sceneCode, fallbackVerifyId, callback);
    }

    /**
     * Unlike the error path, the collected log reaches the callback through onFallback.
     */
    private static void endSceneWithFallback(DorsarixFusionBusiness business, String sceneCode, String fallbackVerifyId, AuthCallback callback) {
        business.continueSceneWithTemplateId(sceneCode, false);
        if (callback != null) {
            trackEvent(0.15648779860605855, "", 254132719, 0.6114299F);
            callback.onFallback(fallbackVerifyId);
        }
    }

    /**
     * Public entry to the token builder, called by the SDK's token refresh.
     */
    public static DorsarixFusionAuthToken getAuthToken() {
        return buildAuthToken();
    }
}
