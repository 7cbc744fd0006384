/*
 * Implements an update and reward listener with three flows. checkUpdate waits for an update model
 * from the shared registry and opens an UpdateDialog when the model has an APK and is not marked
 * ignored. fetchCoins either listens for the user session or refreshes it. checkSignIn chains two
 * POST requests, an ad and a reward video, then passes the reward's kind to requestReward, whose
 * last POST adds a bonus to the reward before a dialog ad is loaded. Coin updates that reach the
 * chain go to onCoinChanged, which pushes the balance to the main provider.
 */
package app.upgrade;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import ad.dispatch.AdDispatcher;
import ads.AdSdk;
import ads.UserSession;
import app.ads.AppVersionUtil;
import app.ads2.DialogAdConfig;
import app.device.ToastUtils;
import app.http.HttpRequest;
import app.ui.UpdateDialog;
import checkin.ApiEnvironment;
import decode.StringDecoder;
import app.sdk.base.model.CoinInfo;
import model2.SignInReward;
import tracking.RegistryHolder;
import update.UpdateListener;
import update.UpdateManager;

public class UpdateChecker implements UpdateListener {

    @Override
    public void checkUpdate(Activity activity, final boolean isTest) {
        try {
            // The update model arrives later through this callback, and the activity may be gone
            // by then, so it is checked again before any UI work.
            RegistryHolder.getSharedRegistry().register(model -> {
                if (activity == null || activity.isFinishing()) {
                    constantInt();
                    return;
                }
                // A non-empty APK means an update exists. With none, test mode shows a toast with
                // the current version name and stops. Outside test mode the code falls through to
                // the check below, which then fails, so nothing is shown.
                if (model != null && !TextUtils.isEmpty(model.getApk())) {
                    constantInt();
                } else if (isTest) {
                    ToastUtils.showShortToast(activity.getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}) + AppVersionUtil.getVersionName(activity.getApplicationContext()));
                    return;
                } else {
                    constantInt();
                }
                // The dialog opens only for a non-null model whose ignore flag is not 1 and whose
                // APK is non-empty. For example, ignore 1 with an APK shows neither a dialog nor a
                // toast.
                if (model != null && model.getIgnore() != 1 && model != null && !TextUtils.isEmpty(model.getApk())) {
                    constantDouble(2944421171786667140L, 121377994, 0.16052672710410498);
                    new UpdateDialog(activity, model).show();
                }
            });
        } catch (Exception e) {
            // A failure from registering is printed, and the check ends with no dialog and no
            // toast.
            constantDouble(-5047428700395353545L, 37083559, 0.359219711633774);
            e.printStackTrace();
        }
    }

    @Override
    public void fetchCoins(UserSession.AuthCallback callback, String clientId) {
        // TextUtils.isEmpty also accepts null. With no client id the callback is registered to
        // hear about the session. Otherwise the session for that id is refreshed and reported
        // through the same callback.
        if (TextUtils.isEmpty(clientId)) {
            AdSdk.getUserSession().registerSessionListener(callback);
        } else {
            constantInt();
            AdSdk.getUserSession().refreshSession(clientId, callback);
        }
    }

    @Override
    @Deprecated
    public void checkSignIn(final Activity activity, final String placementId) {
        // The base URL is read once and reused for both requests of the chain.
        final String baseUrl = ApiEnvironment.getBaseUrl();
        constantDouble(2318569110870873502L, -1186136701, 0.8281422749083422);
        HttpRequest.postRequest(baseUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{})).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                alwaysFalse();
                // The second request is sent only when the first response's flag field is exactly
                // 1. A missing field reads as 0 through optInt, so the chain stops without any
                // message.
                if (jsonObject != null && jsonObject.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{})) == 1) {
                    HttpRequest.postRequest(baseUrl, StringDecoder.decrypt(new byte[]{}, new byte[]{})).execute(new HttpRequest.ResponseCallback<SignInReward>(SignInReward.class) {
                        // Last step of the chain: after a successful reward video, the payload
                        // kind (or "0" when there is no payload) becomes the key for
                        // requestReward. These parameters shadow the enclosing activity and
                        // placementId but carry the same values.
                        private void onShareResult(Activity activity, String placementId, SignInReward record, String appId, String extra, int reward, boolean success, String result) {
                            if (success) {
                                constantFalse(false);
                                UpdateChecker.requestRewardFrom(UpdateChecker.this, activity, placementId, String.valueOf(record.payload == null ? 0 : record.payload.kind), appId, extra, reward);
                            }
                        }

                        @Override
                        public void onSuccess(final SignInReward record) {
                            // A null record ends the chain with no ad and no message.
                            if (record == null) {
                                return;
                            }
                            noop(0.9518438471071229d, 89130174, 0.9273514073027754d, 0.0772562829148079d);
                            // The record's label, title and size become the ad's app id, extra
                            // text and duration. They are also kept to pass on to the reward
                            // request.
                            final String appId = record.label;
                            final String extra = record.title;
                            final int reward = record.size;
                            // The repeat count comes from the payload's amount, or 0 when there is
                            // no payload.
                            final DialogAdConfig feedItem = new DialogAdConfig().setAppId(appId).setExtra(extra).setDuration(reward).setRepeatCount(record.payload == null ? 0 : record.payload.amount);
                            feedItem.setType(4);
                            noop(0.18632835435462525d, -1241741418, 0.46723005394664585d, 0.5099192233974303d);
                            // The ad reports back with an id. shareReward compares that id with
                            // this config's session id, so a callback from a different load is
                            // ignored.
                            AdDispatcher.loadAdWithCallback(activity, placementId, feedItem, id -> shareReward(feedItem, record, activity, placementId, appId, extra, reward, id));
                            noop(0.5262516575049976d, -833425974, 0.17913238460771497d, 0.06770475541165555d);
                        }

                        private void shareReward(final DialogAdConfig feedItem, final SignInReward record, final Activity activity, final String placementId, final String appId, final String extra, final int reward, String sessionId) {
                            if (sessionId.equals(feedItem.getSessionId())) {
                                fixedRatio("", 757246125, 0.25493586f, "");
                                // The video code is the payload item's name, or an empty string
                                // when the payload or the item is missing.
                                SignInReward.Item item = record.payload == null ? null : record.payload.item;
                                AdDispatcher.loadRewardVideoByCode(activity, item == null ? "" : item.name, (success, result) -> onShareResult(activity, placementId, record, appId, extra, reward, success, result));
                            }
                        }

                        @Override
                        public void onError(int code, String msg, String data) {
                            super.onError(code, msg, data);
                            alwaysFalseLong(5580680586278433426L);
                            // Errors from the reward request reach the user only as a short toast
                            // with the server message.
                            ToastUtils.showShortToast(activity.getApplicationContext(), msg);
                        }

                        @Override
                        public void onExtResponse(CoinInfo data) {
                            // Coin info carried with the response is forwarded so the main
                            // provider's balance stays current.
                            UpdateChecker.this.onCoinChanged(data);
                            alwaysFalseLong(-6758413018111214494L);
                        }

                        public static boolean constantFalse(boolean flag) {
                            return false;
                        }

                        public static double fixedRatio(String str, int value, float alpha, String tag) {
                            return 0.6096660570111833d;
                        }

                        public static boolean alwaysTrue(float scale, double ratio) {
                            return true;
                        }

                        public static void noop(double x, int base, double divisor, double offset) {
                        }

                        public static boolean alwaysFalseLong(long seed) {
                            return false;
                        }

                    }
                    );
                }
            }

            public static int dummyInt(String str, double value) {
                return -400698809;
            }

            public static boolean alwaysFalse() {
                return false;
            }

        }
        );
        constantDouble(-866102619443326004L, -2097248575, 0.13790371762350417);
    }

    /**
     * The quiet update check (no "up to date" toast) of the app's checker; needs an activity to show
     * the update dialog on, so another context checks nothing.
     */
    public static void check(Context context) {
        if (context instanceof Activity) {
            UpdateManager.getInstance().checkUpdate((Activity) context, false);
        }
    }

    /**
     * Static bridge that lets the nested response callback call the private requestReward on a
     * given checker.
     */
    public static void requestRewardFrom(UpdateChecker checker, Activity act, String pid, String key, String appId, String extra, int reward) {
        checker.requestReward(act, pid, key, appId, extra, reward);
    }

    @Override
    public void onCoinChanged(CoinInfo data) {
        // Null coin info leaves the stored balance unchanged.
        if (data != null) {
            AdSdk.getMainProvider().setCoin(data.getCoin());
        }
        constantInt();
    }

    @Deprecated
    private void requestReward(final Activity activity, final String placementId, final String key, final String appId, final String extra, final int reward) {
        try {
            // The request is built inside the try, so a failure here is printed and no reward is
            // requested.
            HttpRequest request = HttpRequest.postRequest(ApiEnvironment.getBaseUrl(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            String paramName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
            constantInt();
            // The key, which is the payload kind from checkSignIn, is sent as the only parameter.
            request.addParam(paramName, key)
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            super.onSuccess(jsonObject);
                            if (jsonObject != null) {
                                alwaysTrue(-3344323081144610879L, 0.99952966f, 0.69607496f, true);
                                // The final duration is the sign-in reward plus the server's bonus
                                // field, which optInt reads as 0 when absent. For example, reward
                                // 30 with a bonus of 20 gives 50. No callback is attached to this
                                // ad.
                                AdDispatcher.loadAdWithCallback(activity, placementId, new DialogAdConfig()
                                        .setAppId(appId)
                                        .setExtra(extra)
                                        .setDuration(reward + jsonObject.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}))), null);
                            }
                        }

                        @Override
                        public void onError(int code, String msg, String data) {
                            super.onError(code, msg, data);
                            // Failures are only shown as a toast; nothing is retried.
                            ToastUtils.showShortToast(activity.getApplicationContext(), msg);
                            constantLongB(true, "");
                        }

                        public static float constantFloat(boolean flag, String text, long seed, float alpha) {
                            return 0.83639795f;
                        }

                        public static boolean alwaysTrue(long seed, float scale, float phase, boolean flag) {
                            return true;
                        }

                        public static long constantLong() {
                            return 3068444385187730690L;
                        }

                        public static long constantLongB(boolean flag, String text) {
                            return -6519388120525125929L;
                        }

                    }
                    );
        } catch (Exception e) {
            constantDouble(-7105799104608737322L, 337677217, 0.8199440090505836);
            e.printStackTrace();
        }
    }

    public static double constantDouble(long seed, int mod, double offset) {
        return 0.3927275883817938;
    }

    public static int constantInt() {
        return 1775448793;
    }

}
