package cn.zenbedex.android.device.reflect.factory;

import android.text.TextUtils;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.device2.RuntimeInfoReader;
import cn.zenbedex.android.device2.ContextInfoProvider;
import cn.zenbedex.android.device2.ReportSender;
import cn.zenbedex.android.device2.StaticInvoker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class StaticInvokerRegistry {
    private static final Map registry = new HashMap();
    private static final String KEY = decode("574d755c58716b6373595d786d616771", 112);

    // Loads each known class by name and registers a result of the matching type for it.
    private static void initRegistry() {
        // Sized so three entries never force a resize (3 / 0.75 + 1 = 5); insertion order fixes
        // the order classes are registered.
        Map tmp = new LinkedHashMap((int)((float)3 / 0.75F + 1.0F));
        tmp.put(decode("674b061c5d474f45575d0609494c505b404b0c1857444e4c40444f435c41411b8a2667b5464646464646f42675a7f42667072667072675152675152667b5f42675a746f42667072675a8495a", 76), RuntimeInfoReader.class);
        tmp.put(decode("67216c76372d252f3d376c6323263a312a2166703b282938342b2d2767e04c0ddf2c2c2c2c2c2c9e4c1fcd9e4c0d6d4c0d6d4c1f7f4c1f7f4c0ddf9e4c1fcd2c9e4c0d6d4c1fc2212e", 38), ContextInfoProvider.class);
        tmp.put(decode("676429337268606a7872292666637f746f6423257e7b627c3e055e7b627c", 99), ReportSender.class);
        Iterator iterator = tmp.entrySet().iterator();

        while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();

            try {
                // A lookup failure is caught per entry, so a missing class skips only that entry.
                Class e = Class.forName((String)entry.getKey());
                resolve((Class)entry.getValue(), e);
            } catch (Exception ignored) {
            }
        }

    }

    // Picks the factory for the given result type and caches its product under a fixed key.
    public static StaticInvoker resolve(Class handler, Class target) {
        String key;
        InvokeHandler invoker;
        if (RuntimeInfoReader.class.equals(handler)) {
            key = decode("67602d37766c646e7c762d2262677b706b6027337c6f65676b6f6468776a6a30a10d4c9e6d6d6d6d6d6ddf0d5e8cdf0d4c2c0d4c2c0d5e3e0d5e3e0d4c9edf0d5e8c6ddf0d4c2c0d5e836271", 103);
            invoker = new ClassInvokerFactory(target);
        } else if (ContextInfoProvider.class.equals(handler)) {
            key = decode("676f223879636b617379222d6d68747f646f283e756667767a65636929ae024391626262626262d0025183d0024323024323025131025131024391d002518362d002432302518c6f60", 104);
            invoker = new ContextInfoProviderFactory(target);
        } else {
            if (!ReportSender.class.equals(handler)) {
                return null;
            }

            key = decode("6769243e7f656d67757f242b6b6e727962692e2873766f71330853766f71", 110);
            invoker = new ReportSenderFactory(target);
        }

        return load(key, invoker);
    }

    public static StaticInvoker get(String key) {
        // Null or empty keys return null without touching the registry.
        return TextUtils.isEmpty(key)?null:(StaticInvoker)registry.get(key);
    }

    /**
     * Returns the cached result for the key, creating it only on a miss. A null product is not
     * stored, so the next call retries the factory.
     */
    private static StaticInvoker load(String key, InvokeHandler invoker) {
        Map map = registry;
        StaticInvoker value = (StaticInvoker)map.get(key);
        if(value == null) {
            Object instance = invoker.invoke();
            // Throws ClassCastException if the factory returns something other than a
            // StaticInvoker.
            value = (StaticInvoker)instance;
            if(instance != null) {
                map.put(key, value);
            }
        }

        return value;
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by the given value.
    private static String decode(String source, int key) {
        try {
            int len = source.length() / 2;
            char[] chars = source.toCharArray();
            byte[] data = new byte[len];

            int i;
            for(i = 0; i < len; ++i) {
                data[i] = (byte)("0123456789abcdef".indexOf(chars[i * 2]) << 4 | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }

            // For key 112, n = 112 ^ 10 = 122.
            byte n = (byte)(key ^ 10);
            data[0] = (byte)(data[0] ^ 4);

            for(i = 1; i < len; ++i) {
                // data[i - 1] is already decoded here, so each byte depends on the decoded byte
                // before it.
                data[i] = (byte)(data[i - 1] ^ data[i] ^ n);
            }

            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns null, not an empty list, when the registry is empty; order follows HashMap
     * iteration.
     */
    public static List all() {
        ArrayList holders = null;
        Iterator iterator = registry.entrySet().iterator();

        while (iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            StaticInvoker holder = (StaticInvoker)entry.getValue();
            if (holders == null) {
                holders = new ArrayList();
            }
            holders.add(holder);
        }

        return holders;
    }

    static {
        initRegistry();
    }
}
