// Stand-in for the JSON helper library bundled with the carrier one-click login SDK (com.nirvana.tools.jsoner).
package com.nirvana.tools.jsoner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Maps the fields of a model to and from JSON by field name: strings, numbers, booleans, nested
 * Jsoner models, lists and maps. Fields named in the exclude list are skipped.
 */
public class JSONUtils {

    public static <T> T fromJson(JSONObject jsonObject, JsonType<T> type, List<String> exclude) {
        if (jsonObject == null) {
            return null;
        }
        Class<?> cls = rawClass(type.getType());
        try {
            Object target = newInstance(cls);
            if (target instanceof Jsoner) {
                ((Jsoner) target).fromJson(jsonObject);
            } else {
                fromJson(jsonObject, target, exclude);
            }
            return (T) target;
        } catch (Exception e) {
            return null;
        }
    }

    public static void fromJson(JSONObject jsonObject, Object target, List<String> exclude) {
        if (jsonObject == null || target == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isFinal(mod) || field.isSynthetic()) {
                    continue;
                }
                String name = field.getName();
                if ((exclude != null && exclude.contains(name)) || !jsonObject.has(name) || jsonObject.isNull(name)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = convert(jsonObject.get(name), field.getType(), field.getGenericType());
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(target, value);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static JSONObject toJson(Object source, List<String> exclude) {
        return toJson(source, exclude, false);
    }

    /**
     * With skipEmpty, null fields are left out.
     */
    public static JSONObject toJson(Object source, List<String> exclude, boolean skipEmpty) {
        JSONObject jsonObject = new JSONObject();
        if (source == null) {
            return jsonObject;
        }
        for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || field.isSynthetic()) {
                    continue;
                }
                String name = field.getName();
                if ((exclude != null && exclude.contains(name)) || jsonObject.has(name)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(source);
                    if (value == null && skipEmpty) {
                        continue;
                    }
                    jsonObject.put(name, toJsonValue(value));
                } catch (Exception ignored) {
                }
            }
        }
        return jsonObject;
    }

    public static <T> List<T> parseJsonArray2JsonerList(String content, JsonType<T> type) {
        List<T> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(content);
            for (int i = 0; i < array.length(); i++) {
                T item = fromJson(array.optJSONObject(i), type, null);
                if (item != null) {
                    list.add(item);
                }
            }
        } catch (JSONException ignored) {
        }
        return list;
    }

    private static Object toJsonValue(Object value) throws JSONException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Jsoner) {
            JSONObject json = ((Jsoner) value).toJson();
            return json != null ? json : toJson(value, null);
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        if (value instanceof Map) {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                json.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
            }
            return json;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof JSONObject || value instanceof JSONArray) {
            return value;
        }
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        return toJson(value, null);
    }

    private static Object convert(Object raw, Class<?> type, Type genericType) throws Exception {
        if (type == String.class) {
            return String.valueOf(raw);
        }
        if (type == int.class || type == Integer.class) {
            return raw instanceof Number ? ((Number) raw).intValue() : Integer.parseInt(String.valueOf(raw));
        }
        if (type == long.class || type == Long.class) {
            return raw instanceof Number ? ((Number) raw).longValue() : Long.parseLong(String.valueOf(raw));
        }
        if (type == double.class || type == Double.class) {
            return raw instanceof Number ? ((Number) raw).doubleValue() : Double.parseDouble(String.valueOf(raw));
        }
        if (type == float.class || type == Float.class) {
            return raw instanceof Number ? ((Number) raw).floatValue() : Float.parseFloat(String.valueOf(raw));
        }
        if (type == boolean.class || type == Boolean.class) {
            return raw instanceof Boolean ? raw : Boolean.parseBoolean(String.valueOf(raw));
        }
        if (type == JSONObject.class || type == JSONArray.class || type == Object.class) {
            return raw;
        }
        if (List.class.isAssignableFrom(type) && raw instanceof JSONArray) {
            Class<?> itemClass = Object.class;
            if (genericType instanceof ParameterizedType) {
                itemClass = rawClass(((ParameterizedType) genericType).getActualTypeArguments()[0]);
            }
            List<Object> list = new ArrayList<>();
            JSONArray array = (JSONArray) raw;
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i), itemClass, itemClass));
            }
            return list;
        }
        if (raw instanceof JSONObject && !type.isPrimitive() && !type.isInterface()) {
            Object nested = newInstance(type);
            if (nested instanceof Jsoner) {
                ((Jsoner) nested).fromJson((JSONObject) raw);
            } else {
                fromJson((JSONObject) raw, nested, null);
            }
            return nested;
        }
        return null;
    }

    private static Object newInstance(Class<?> cls) throws Exception {
        java.lang.reflect.Constructor<?> constructor = cls.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }
}
