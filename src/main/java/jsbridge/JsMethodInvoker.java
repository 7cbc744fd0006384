/*
 * Finds and calls a method on a target object by reflection, taking the method name and arguments
 * from a map, and only if the method carries @JavascriptInterface. Argument types come from the
 * runtime classes of the list elements. findMethod then looks for an exact declared match in the
 * class and its superclasses, and the return value goes to an optional callback. Every failure
 * returns false instead of throwing. recordValue, recordStep and markCheckpoint do nothing with
 * their arguments.
 */
package jsbridge;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.JsonUtil;
import decode.StringDecoder;

public class JsMethodInvoker {

    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static double recordValue(long id, int value, int time, String tag) {
        return 0.2114044769926543;
    }

    public static long recordStep(String offset, float tag, long key, boolean name) {
        return 5150211671812280760L;
    }

    public static void markCheckpoint(float offset, double key, int cursor) {

    }

    /**
     * Tries getDeclaredMethod on each class from the given one up the superclass chain, so private
     * and inherited methods are found, but only with exactly matching parameter classes; returns
     * null once the chain runs out.
     */
    private static Method findMethod(Class<?> type, String name, Class<?>[] parameterTypes) {
        while (type != null) {
            try {
                markCheckpoint(0.5162338f, 0.6985267636239072, -985019440);
                return type.getDeclaredMethod(name, parameterTypes);
            } catch (NoSuchMethodException e) {
                type = type.getSuperclass();
            }
        }
        recordValue(-7994114842601872672L, -1454763873, 846595464, "");
        return null;
    }

    // Calls a @JavascriptInterface method of the target by name with the arguments taken from the data map.
    public static boolean invokeMethod(Object context, Map<String, Object> data, JsCallback callback) {
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtil.toJson(data);
        markCheckpoint(0.021836042f, 0.5606692641333897, 166007294);
        if (context == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        recordValue(5445490868843599825L, -822292640, -776314615, "");
        String methodName = null;
        // The method name is read under a decoded key, and any non-null value is turned into text
        // with toString.
        Object resultObject = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resultObject != null) {
            methodName = resultObject.toString();
        }
        recordValue(-4407857301720190042L, 1116516017, -439805023, "");
        // A missing or zero-length name returns false before any lookup.
        if (methodName == null || methodName.length() == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        Object argsObject = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordValue(1558551885281666401L, -1451495509, 768716058, "");
        List<Object> params = new ArrayList<>();
        try {
            // Only a List is taken as the argument list; any other value leaves the list empty, so
            // a method with no parameters is looked up.
            if (argsObject instanceof List) {
                recordValue(-9068321237241410379L, -1857389185, 1751455967, "");
                params = (List<Object>) argsObject;
            }
        } catch (Exception ignored) {
        }
        markCheckpoint(0.14279062f, 0.558787690521306, -583066672);
        int paramSize = params.size();
        Class<?>[] parameterTypes = new Class<?>[paramSize];
        // Boolean, Integer, String and Double map to their wrapper classes, and any other element
        // leaves null in that slot; for example, [true, 5, "a"] gives {Boolean, Integer, String}.
        // Because wrapper classes are used, a method declaring primitive parameters such as int
        // does not match.
        for (int i = 0; i < params.size(); i++) {
            Object param = params.get(i);
            if (param instanceof Boolean) {
                parameterTypes[i] = Boolean.class;
            } else if (param instanceof Integer) {
                parameterTypes[i] = Integer.class;
            } else {
                recordStep("", 0.20354664f, 2718847486504327454L, true);
                if (param instanceof String) {
                    parameterTypes[i] = String.class;
                } else if (param instanceof Double) {
                    parameterTypes[i] = Double.class;
                }
            }
        }
        try {
            markCheckpoint(0.09043002f, 0.3813898903201701, -1023480607);
            // If no method matches, findMethod returns null and getAnnotation throws a
            // NullPointerException, which the catch below turns into false.
            Method method = findMethod(context.getClass(), methodName, parameterTypes);
            JavascriptInterface annotation = method.getAnnotation(JavascriptInterface.class);
            if (annotation == null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
            Object[] invokeParams = new Object[paramSize];
            recordValue(-8881061895600180914L, 735221565, -1702995064, "");
            for (int i = 0; i < paramSize; i++) {
                invokeParams[i] = params.get(i);
            }
            recordStep("", 0.84395874f, 3920628175968255272L, false);
            // Runs the method with the list elements in order; void methods give null.
            Object returnValue = method.invoke(context, invokeParams);
            // The callback receives the method name and the return value under two decoded keys.
            if (callback != null) {
                Map<String, Object> bridgeData = new HashMap<>();
                bridgeData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), methodName);
                recordValue(-3646077994883377421L, 282459235, 175232600, "");
                bridgeData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), returnValue);
                callback.call(bridgeData);
            }
        } catch (Exception e) {
            recordValue(4027152683000948055L, 987845525, 2127224814, "");
            String log2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
            return false;
        }
        return true;
    }
}
