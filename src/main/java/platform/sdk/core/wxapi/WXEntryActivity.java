/*
 * Receives WeChat Open SDK callbacks and turns them into login-state changes, analytics events and
 * local broadcasts, then closes itself. onCreate and onNewIntent both pass the current intent to
 * handleIntent, which builds an IWXAPI from the navigation config's WeChat app ID and lets the SDK
 * report the intent to onReq or onResp. onResp branches on the response type. Auth responses send
 * the returned code to the server, and the reply goes to handleLoginSuccess or handleLoginError.
 * Mini-program returns fetch a LoginResult and bring the app's launcher task forward. Message
 * sends are reported through a local broadcast.
 */
package platform.sdk.core.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import platform.sdk.core.config.LoginSession;
import app.http.HttpRequest;

import decode.StringDecoder;

import app.device.ToastUtils;

import app.login.LoginChecker;
import login.LoginState;

import app.module2.ModuleManager;

import checkin.ApiEnvironment;
import checkin.DialogManager;
import checkin.LoginResult;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent reads getIntent(), so on first creation this dispatches the intent that
        // launched the activity.
        handleIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before handleIntent because handleIntent reads getIntent(). Without
        // it, a reused instance would dispatch the stale intent from its first launch again.
        setIntent(intent);
        handleIntent();
    }

    private void handleIntent() {
        // Without a navigation config there is no WeChat app ID to build the API with, so the
        // activity closes at once.
        if (ModuleManager.getInstance().getNavigationConfig() == null) {
            finish();
            return;
        }
        IWXAPI wxApi = LoginChecker.createWxApi(this, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        // The SDK parses the intent and calls back into this activity's onReq or onResp, which
        // decide when to finish.
        if (wxApi != null) wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests that start in WeChat are not acted on; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String log = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + baseResp.getType() + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + baseResp.errCode + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + baseResp.errStr;
        // Every branch below calls finish. The network callbacks can therefore run after the
        // activity is finishing, which is why the helpers use getApplicationContext() for toasts
        // and preferences.
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH: {
                // An empty message means no toast is shown. Only the denied and cancelled cases
                // set one here; the success path reports through the login handlers instead.
                String toastMessage = "";
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // The auth code exists only on SendAuth.Resp. Any other response object
                        // with ERR_OK sends no request and simply finishes.
                        if (baseResp instanceof SendAuth.Resp) {
                            String code = ((SendAuth.Resp) baseResp).code;
                            // Exchanges the one-time auth code, together with the current
                            // session's user ID, at the WeChat URL of the current API environment.
                            HttpRequest.getRequest(ApiEnvironment.getWeChatUrl(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                                    .addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), code)
                                    .addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), LoginSession.getInstance().getUserInfo().getUserId())
                                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject data) {
                                            handleLoginSuccess(data);
                                        }

                                        @Override
                                        public void onError(int errorCode, String errorMessage, String requestUrl) {
                                            // The base callback's own error handling runs before
                                            // the locally stored login data is cleared.
                                            super.onError(errorCode, errorMessage, requestUrl);
                                            handleLoginError(errorMessage);
                                        }
                                    });
                        }
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        // A denied authorisation resets state through handleLogout. The cancel
                        // case below uses handleBindResult, which has the same shape but different
                        // values.
                        handleLogout();
                        toastMessage = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        handleBindResult();
                        toastMessage = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        break;
                }
                if (!TextUtils.isEmpty(toastMessage)) {
                    ToastUtils.showShortToast(getApplicationContext(), toastMessage);
                }
                // Also runs on success, where the HTTP request keeps going after the activity
                // closes.
                finish();
            }
            break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM: {
                // Finishing first means this activity is not left on top of the task that the
                // launcher intent brings forward below.
                finish();
                HttpRequest.getRequest(ApiEnvironment.getBaseUrl(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                        .execute(new HttpRequest.ResponseCallback<LoginResult>(LoginResult.class) {
                            @Override
                            public void onSuccess(LoginResult data) {
                                super.onSuccess(data);
                                // Only a non-null result is stored in DialogManager; a null body
                                // counts as a failure below.
                                if (data != null) {
                                    DialogManager.getInstance().setLoginResult(data);
                                }
                                // For example, a null data gives false and a result whose
                                // isSuccess() is false gives false. Both take the failure branch,
                                // which also records the errStr of the original mini-program
                                // response.
                                boolean isSuccess = data != null && data.isSuccess();
                                QfqStatistics statistics = QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                                if (isSuccess) {
                                    statistics.params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                                } else {
                                    statistics.params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{})).
                                            params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), baseResp.errStr);
                                }
                                statistics.send();
                                // The global logged-in flag mirrors the server's answer.
                                LoginState.getInstance().setLoggedIn(isSuccess);
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage, String requestUrl) {
                                super.onError(errorCode, errorMessage, requestUrl);
                                QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{})).
                                        params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{})).
                                        params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{})).
                                        send();
                                // A transport or server error always leaves the user marked as
                                // logged out.
                                LoginState.getInstance().setLoggedIn(false);
                            }
                        });
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity, and then nothing is started. NEW_TASK combined with
                // RESET_TASK_IF_NEEDED brings an existing app task to the front rather than
                // stacking a new one.
                Intent launcherIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launcherIntent != null) {
                    launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launcherIntent);
                    } catch (Exception e) {
                        // bringing the app back to the front is best effort
                    }
                }
            }
            break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // Listeners receive 1 for ERR_OK and 0 for every other errCode, including user
                // cancel and failure.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        broadcastResult(1);
                        finish();
                        break;
                    default:
                        broadcastResult(0);
                        finish();
                        break;
                }
                break;
            // Any other response type just closes the activity.
            default:
                finish();
                break;
        }
    }

    /**
     * Broadcasts stay inside the app process. Receivers registered with LocalBroadcastManager for
     * this action read the result as an int extra.
     */
    private void broadcastResult(int code) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), code);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * A non-empty nickname in the reply is the test for success, and whether the session user is
     * already logged in picks the branch. Logged in plus a nickname: the data is saved and the
     * profile refreshed. Not logged in plus a nickname: the data is saved and loginByWeChat runs.
     * A null data gives a null nickname, so it takes a failure branch and data.toString() is never
     * reached.
     */
    public void handleLoginSuccess(JSONObject data) {
        String nickName = data == null ? null : data.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (LoginSession.getInstance().getUserInfo().isLoggedIn()) {
            if (!TextUtils.isEmpty(nickName)) {
                QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{})).
                        params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{})).
                        send();
                // data is non-null here, because a non-empty nickName can only come from a
                // non-null data.
                saveOrClearLogin(true, nickName, data.toString());
                LoginSession.getInstance().refreshProfile(getApplicationContext());
            } else {
                // Stored nickname and user info are cleared before the session state is changed.
                saveOrClearLogin(false, null, null);
                QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{})).
                        params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{})).
                        send();
                LoginSession.getInstance().setState(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            if (!TextUtils.isEmpty(nickName)) {
                QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{})).
                        params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{})).
                        send();
                saveOrClearLogin(true, nickName, data.toString());
                // Starts a WeChat login on the session using the values just saved.
                LoginSession.getInstance().loginByWeChat(getApplicationContext());
            } else {
                QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{})).
                        params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{})).
                        send();
                // This failure path for a user who is not logged in clears storage, drops the
                // logged-in flag and shows a toast.
                saveOrClearLogin(false, null, null);
                LoginState.getInstance().setLoggedIn(false);
                ToastUtils.showShortToast(getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Stored login data is cleared first, whichever branch follows. The server's message is
     * appended to the analytics value only when a session user exists.
     */
    public void handleLoginError(String message) {
        saveOrClearLogin(false, null, null);
        if (LoginSession.getInstance().getUserInfo().isLoggedIn()) {
            QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{})).params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}) + message).send();
            LoginSession.getInstance().setState(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            LoginState.getInstance().setLoggedIn(false);
            ToastUtils.showShortToast(getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A logged-in session only gets a state change and an event. Otherwise only the global flag is
     * cleared.
     */
    public void handleLogout() {
        if (LoginSession.getInstance().getUserInfo().isLoggedIn()) {
            LoginSession.getInstance().setState(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{})).params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{})).send();
        } else {
            LoginState.getInstance().setLoggedIn(false);
        }
    }

    /**
     * Same structure as handleLogout, but it writes its own state and event values for the
     * user-cancel case.
     */
    public void handleBindResult() {
        if (LoginSession.getInstance().getUserInfo().isLoggedIn()) {
            LoginSession.getInstance().setState(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{})).params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{})).send();
        } else {
            LoginState.getInstance().setLoggedIn(false);
        }
    }

    /**
     * With isSave true, nickName and userInfo are written under two preference keys. With false,
     * three keys are removed and both arguments are ignored, so callers pass null.
     */
    private void saveOrClearLogin(boolean isSave, String nickName, String userInfo) {
        if (isSave) {
            QfqPreferencesUtil.putString(getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), nickName);
            QfqPreferencesUtil.putString(getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), userInfo);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
