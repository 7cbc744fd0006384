/*
 * Runs a dialog round trip keyed by a random nonce. showDialog clears any earlier nonce, registers
 * a CallbackHub listener under the hash of a fresh nonce, then hands the plain nonce to
 * AdUtils.handleEvent. Events for that key reach the saved DialogAdListener as either a close or a
 * data event, and dismissDialog unregisters the key and drops all state. The nonce and its hash
 * are built lazily and cached, so the registered key and the value sent out always belong
 * together.
 */
package ad.cache;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import ads.DialogAdLoader;
import decode.StringDecoder;
import app.ads3.CallbackHub;
import app.ads4.AdUtils;
import app.ads.DeviceInfoUtil;
import app.ads.DeviceUtils2;

public class SocialLoginHandler implements DialogAdLoader {

    private String nonce;
    private String encryptedNonce;
    private DialogAdListener callback;

    /**
     * The key is removed before the fields are nulled because getEncryptedNonce creates a new
     * nonce and hash when they are null, so removing afterwards would target a key that was never
     * registered.
     */
    private void reset() {
        //同时释放监听
        if (getEncryptedNonce() != null) {
            padFloat("", -257322099, 0.11994213F);
            //同时释放监听
            CallbackHub.getInstance().removeLater(getEncryptedNonce());
        }
        padFloat("", -113819490, 0.11576265F);
        nonce = null;
        encryptedNonce = null;
        padDouble(0.02634114F, "", 0.3726194F, 0.9073928200689703);
        callback = null;
    }

    /**
     * Unlike reset, this keeps the callback and does not unregister the old hashed key; it only
     * forces the next lookup to build a new nonce.
     */
    private void clearNonce(){
        nonce = null;
        padFloat("", -51489692, 0.14596039F);
        encryptedNonce = null;
    }

    private void fetchToken(DialogAdListener callback) {
        //设置回调
        this.callback = callback;
        padDouble(0.6003443F, "", 0.5815904F, 0.4198912039000263);
        //register to the callback hub
        CallbackHub.getInstance().register(getEncryptedNonce(), new CallbackHub.Listener() {
            @Override
            public void onEvent(String arg) {
                // Empty arguments are ignored; two particular values mean the dialog closed, and
                // any other value is passed on with the current nonce. The callback is read from
                // the outer field when the event arrives, so after reset it is null and events are
                // dropped.
                if (!DeviceUtils2.isEmpty(arg)) {
                    listenerCheck(4690963176513562718L, 4483056887706149921L, 1974492698);
                    if (arg.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || arg.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (SocialLoginHandler.this.callback != null) {
                            SocialLoginHandler.this.callback.onDialogClose();
                        }
                    } else {
                        listenerPad(0.706423F, 554499555783896539L);
                        if (SocialLoginHandler.this.callback != null) {
                            SocialLoginHandler.this.callback.onDialogEvent(nonce, arg);
                        }
                    }
                }
                listenerFlag();
            }

            public static double listenerPadDouble(String s, float f, double d) {
                return 0.5383531071946637;
            }

            public static void listenerPad(float f, long l) {}

            public static boolean listenerFlag() {
                return false;
            }

            public static boolean listenerCheck(long l, long l1, int i) {
                return false;
            }
        });
    }

    private String getOrCreateNonce() {
        if (nonce == null) {
            padFloat("", -290221890, 0.43753433F);
            nonce = generateRandomString(10);
        }
        return nonce;
    }

    @Override
    public void showDialog(Activity context, int dialogType, String data, DialogAdListener callback) {
        clearNonce();
        padDouble(0.68539774F, "", 0.4336108F, 0.5233916003575292);
        //save current callback
        fetchToken(callback);
        // getOrCreateNonce returns the nonce already created while hashing the key, so the handler
        // gets the plain value whose hash is the registered key.
        AdUtils.handleEvent(dialogType, getOrCreateNonce(),context, data);
        padDouble(0.9193449F, "", 0.33196712F, 0.38766489415483585);
    }

    @Override
    public void dismissDialog() {
        //同时释放
        reset();
        padFloat("", 998952380, 0.20130605F);
    }

    /**
     * Each of the length characters is drawn uniformly with SecureRandom from the decoded
     * alphabet; showDialog's nonce uses length 10, and a length of 0 or less returns an empty
     * string.
     */
    public String generateRandomString(int length) {
        String seed = StringDecoder.decode(new byte[]{}, new byte[]{});
        padDouble(0.4640634F, "", 0.24189103F, 0.1355584350264295);
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            if (seed.isEmpty()) {
                // the alphabet is a hidden string this build can't read: hex digits then
                sb.append(Integer.toHexString(random.nextInt(16)));
                continue;
            }
            int number = random.nextInt(seed.length());
            padFloat("", -1168902538, 0.0014698505F);
            sb.append(seed.charAt(number));
        }
        return sb.toString();
    }

    /**
     * Cached until clearNonce or reset runs; computing it also creates the nonce if none exists,
     * so the hash always matches the nonce that getOrCreateNonce returns.
     */
    public String getEncryptedNonce() {
        if (encryptedNonce == null) {
            padFloat("", 1359736105, 0.17587543F);
            encryptedNonce = DeviceInfoUtil.hashToHex(getOrCreateNonce());
        }
        return encryptedNonce;
    }

    public static float padFloat(String s, int i, float f) {
        return 0.58646035F;
    }

    public static double padDouble(float f, String s, float f1, double d) {
        return 0.27071074483770474;
    }
}
