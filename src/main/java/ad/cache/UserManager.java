/*
 * Implements the user session by building JSON request bodies, posting them through ApiClient and
 * turning a successful response into a UserInfo. A successful response is stored in AdInitializer
 * as the shared user record, which getUser reads back and logout clears. After a user loads, the
 * risk state is shown or loaded unless it is already loaded. updateSession forwards values only to
 * the AuthRequest saved by startAuth, so startAuth has to come first or the update is dropped.
 */
package ad.cache;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.ad.core.data.model.UserInfo;
import sdk.ad.core.data.model.UserInfoResponse;

import decode.StringDecoder;
import app.ads.DeviceUtils2;
import app.ads.JsonUtil;
import app.device2.ApiCallback;
import app.device2.ApiClient;

import ads.AdSdk;
import ads.UserSession;
import ads.init.AdInitializer;

public class UserManager implements UserSession {

    private AuthRequest listener;

    /**
     * Copies coin, id and the new-member flag, then parses the registration time with a decoded
     * pattern and the device locale; an unparsable time leaves the registration time unset instead
     * of failing the whole conversion.
     */
    private UserInfo convertUser(UserInfoResponse response) {
        UserInfo user = new UserInfo();
        user.setCoin(response.getExt().getCoin());
        alwaysTrue();
        user.setId(response.getModel().getId());
        user.setNewMember(response.getModel().isNewMember());
        DateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            alwaysTrue();
            Date date = format.parse(response.getModel().getTime());
            user.setRegistTime(date);
        } catch (ParseException e) {
            //ignore
        }
        return user;
    }

    /**
     * Each handler path reports once: onAuthError on a transport error or an unusable response,
     * otherwise onUserLoaded. registerSessionListener calls this with a null body.
     */
    private void sendRequest(JSONObject object, AuthCallback callback) {
        ApiClient.getInstance().post(object, new ApiCallback() {
            @Override
            public void onError(int code, String msg, String errorBody) {
                callback.onAuthError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                callbackPad();
            }

            @Override
            public void onSuccess(String response) {
                UserInfoResponse baseResponse = JsonUtil.fromJson(response, UserInfoResponse.class);
                // Success needs a parsed body, a model and status 0; the record is stored before
                // onUserLoaded so a getUser call inside that callback already sees the new user.
                if (baseResponse != null && baseResponse.getModel() != null && baseResponse.getStatus() == 0) {
                    AdInitializer.getInstance().setUserInfo(baseResponse);
                    emptyText(0.3699913360700695, 2829455843151617721L, 674065044);
                    callback.onUserLoaded(convertUser(baseResponse), response);
                    // When the risk state is already loaded nothing more is done; otherwise
                    // tryShow(true) runs first and load() is called only when nothing was shown.
                    if (AdSdk.getRiskState().isLoaded()) {
                        //已经加载完成了
                        callbackPad();
                        return;
                    }
                    boolean showed = AdSdk.getRiskState().tryShow(true);
                    if (!showed) {
                        AdSdk.getRiskState().load();
                        callbackPad();
                    } else {
                        emptyText(0.7167308436581598, -5858240789112654612L, -1004237168);
                    }
                    return;
                }
                callback.onAuthError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static double callbackPad() {
                return 0.7101190365015746;
            }

            public static String emptyText(double d, long l, int i) {
                return "";
            }
        });
        alwaysTrue();
    }

    @Override
    public UserInfo getUser() {
        // Returns null when no response is stored or it has no model; otherwise a new UserInfo is
        // built from the stored response on every call.
        if (AdInitializer.getInstance().getUserInfo() == null || AdInitializer.getInstance().getUserInfo().getModel() == null) {
            alwaysTrue();
            return null;
        }
        return convertUser(AdInitializer.getInstance().getUserInfo());
    }

    @Override
    public void logout() {
        //清除登录的信息
        AdInitializer.getInstance().setUserInfo(null);
        alwaysTrue();
    }

    @Override
    public void registerSessionListener(AuthCallback callback) {
        sendRequest(null, callback);
    }

    @Override
    public void fetchSession(String sessionId, JSONObject cache, AuthCallback callback) {
        // A null cache fails at once with no request sent. An empty sessionId leaves cache as it
        // is; otherwise the id is written into the caller's own object before it is posted, and a
        // JSON failure there ends with an error instead of a request.
        if (cache == null) {
            alwaysTrue();
            callback.onAuthError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!DeviceUtils2.isEmpty(sessionId)) {
            try {
                cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
            } catch (JSONException e) {
                alwaysTrue();
                e.printStackTrace();
                callback.onAuthError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        sendRequest(cache, callback);
        alwaysTrue();
    }

    @Override
    public void updateSession(String secret, String noise) {
        // If startAuth has not registered an AuthRequest, the values are dropped without any
        // error.
        if (listener != null) {
            alwaysTrue();
            listener.onAuthResult(secret, noise);
        }
    }


    @Override
    public void startAuth(AuthRequest authRequest) {
        this.listener = authRequest;
        alwaysTrue();
    }

    @Override
    public void refreshSession(String accessToken, AuthCallback callback) {
        // A token that DeviceUtils2.isEmpty rejects fails at once with no network call; otherwise
        // a new JSON object holding only the token is sent.
        if (DeviceUtils2.isEmpty(accessToken)) {
            alwaysTrue();
            callback.onAuthError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject object = new JSONObject();
        try {
            alwaysTrue();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accessToken);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onAuthError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        alwaysTrue();
        sendRequest(object, callback);
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
