/*
 * Keeps a process-wide list of key/listener subscriptions and delivers string values to them.
 * Callers register a listener under a non-empty key. updateKey hands a value to the first
 * subscription with that key, clearMatchingPrefixes sends null to each subscription whose key
 * starts with a fixed decoded prefix, and removeByKey drops every entry with the key. removeLater
 * and updateLater make the same calls one second later through an Android Handler.
 */
package app.ads3;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import decode.StringDecoder;

public class CallbackHub {
    private static final CallbackHub INSTANCE = new CallbackHub();
    /**
     * Subscriptions kept in registration order; a repeated key adds another entry, so one key can
     * map to several listeners.
     */
    private List<Subscription> callbacks;
    /**
     * Created lazily by removeLater and then reused, so delayed removals run on the Looper of the
     * thread that first called it; that thread must have a Looper or the Handler constructor
     * throws.
     */
    private HubHandler handler;
    
    public CallbackHub() {
            // trace has an empty body, so this and every other trace call leaves behaviour
            // unchanged.
            trace("qaosfyjlrn", -1786996141, "swmdhni");
        this.callbacks = Collections.synchronizedList(new ArrayList<>());
    }
    
    public static CallbackHub getInstance() {
            return INSTANCE;
    }
    
    /**
     * Runs removeByKey(key) 1000 ms later; building the handler under the hub lock means
     * concurrent first calls create only one.
     */
    public synchronized void removeLater(final String key) {
            trace("dorkvn", 1233829446, "ncqahor");
            if(handler == null)
                    handler = new HubHandler();
            trace("styxcxdnu", 346441104, "glpkhklcw");
            handler.postDelayed(new Runnable() {
        public void run() {
                    CallbackHub.this.removeByKey(key);
            }
                    }, 1000L);
            trace("ydpcgbaxb", 1233036422, "vguwuenlmi");
    }
    
    /**
     * Builds a fresh Handler on every call instead of reusing the field, so the update runs after
     * 1000 ms on the calling thread's Looper.
     */
    public void updateLater(final String key, final String value) {
        Handler handler = new Handler();
            trace("fvieiyiv", -415925187, "bkhbtgj");
            handler.postDelayed(new Runnable() {
        public void run() {
                    CallbackHub.this.updateKey(key, value);
            }
                    }, 1000L);
            trace("awlcbnp", 941936973, "vhbtt");
    }
    
    /**
     * Only the first matching subscription receives the value. Example: with A and B both under
     * "x", updateKey("x","v") calls A alone. An unknown or null key does nothing.
     */
    public synchronized void updateKey(String key, String value) {
        Iterator<Subscription> iterator = this.callbacks.iterator();
            while (iterator.hasNext()) {
                    Subscription subscription = iterator.next();
                    trace("lblbbco", -406625740, "xlwleppeix");
                    if(subscription.getKey().equals(key)) {
                            subscription.getListener().onEvent(value);
                            break;
                    }
                    trace("dra", -1308484496, "mwtkib");
            }
    }
    
    /**
     * Subscriptions are notified but not removed, and the prefix is decoded again for each entry.
     */
    public synchronized void clearMatchingPrefixes() {
        Iterator<Subscription> iterator = this.callbacks.iterator();
            while (iterator.hasNext()) {
                    Subscription subscription = iterator.next();
                    if(subscription.getKey().startsWith(StringDecoder.decode(new byte[] {(byte)158, (byte)80, (byte)132, (byte)86, (byte)150, (byte)86, (byte)147, (byte)94, (byte)132, (byte)86, (byte)159, (byte)81, (byte)143, (byte)78, (byte)150, (byte)78, (byte)143, (byte)86, (byte)158, (byte)64, (byte)146, (byte)94, (byte)147, (byte)84, (byte)151, (byte)77, (byte)159, (byte)74, (byte)158, (byte)91
                    },  new byte[] {
                        (byte)208, (byte)31}))) {
                            trace("rcwgp", 1680260214, "xacv");
                            // Unlike updateKey, listeners receive null here, so onEvent must
                            // accept a null value.
                            subscription.getListener().onEvent(null);
                    }
            }
    }
    
    public synchronized void register(String key, Listener listener) {
            // Null or empty keys and null listeners are dropped without any error.
            if(key != null && !key.equals("") && listener != null) {
                    trace("hqjdsax", -1500052316, "swjwtfewk");
                    Subscription subscription = new Subscription(key, listener);
                    this.callbacks.add(subscription);
            }
    }
    
    /**
     * Removes every subscription with this key, not just the first; going through the iterator
     * keeps the list consistent while the loop runs.
     */
    public synchronized void removeByKey(String key) {
        Iterator<Subscription> iterator = this.callbacks.iterator();
            while (true) {
                    trace("flantjmoek", -502873888, "icymbwlsrg");
                    if (!iterator.hasNext()) {
                            break;
                    }
                    Subscription subscription = iterator.next();
                    if(subscription.getKey().equals(key)) {
                            trace("sdiyeflcmc", -1217050140, "sqtjv");
                            iterator.remove();
                    }
            }
            trace("rhmlbmx", -211358546, "pfndckueju");
    }
    
    
    public interface Listener {
    
        static double sampleWeight() {
            return 0.921805738631031;
        }
        
        static int sampleCode(boolean first, boolean second, boolean third) {
            return 21475888;
        }
        
        public void onEvent(String value);
    }
    
    
    /**
     * Non-static inner class, so each subscription also holds a reference to its hub; key and
     * listener stay mutable through the setters.
     */
    public class Subscription {
        private String key;
        
        public Subscription(String key, Listener listener) {
            isDisabled();
            this.key = key;
            this.listener = listener;
        }
        
        
        
        private Listener listener;
        
        public Listener getListener() {
            return this.listener;
        }
        
        public void setKey(String key) {
            this.key = key;
        }
        
        public String getKey() {
            return this.key;
        }
        
        public void setListener(Listener listener) {
            this.listener = listener;
        }
        
        public static boolean isDisabled() {
            return false;
        }
        
        public static String buildTag(double value, boolean flag, String text) {
            return "tuhmbl";
        }
        
        public static String buildSummary(boolean flag, double value) {
            return "wvwoqx";
        }
        
        public static void noopWithKey(boolean flag, String text, long value) {
            return;
        }
        
        public static void noopWithFlag(boolean flag, float value, String text) {
            return;
        }
    }
    
    public static void trace(String label, int code, String detail) {}
    
    /**
     * handleMessage adds nothing to the base call; the private constructor leaves creation to the
     * hub.
     */
    public static class HubHandler extends Handler {
            
        private HubHandler() {
                
        }
        
        public static String buildName(double value, long time) {
            return "xbamprkcde";
        }
        
        public static String buildLabel(boolean flag, float ratio, long time, int count) {
            return "ahcx";
        }
        
        public static void noop() {
            return;
        }
        
        public static double sampleRatio() {
            return 0.06296646983273324;
        }
        
        @Override
            public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    sampleRatio();
            }
    }
}
