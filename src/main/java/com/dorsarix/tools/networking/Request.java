package com.dorsarix.tools.networking;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;

/**
 * A call to the fusion-auth server: the action, where it goes and how, and the parameters that
 * subclasses declare as fields marked with {@link SerializationName}.
 */
public class Request {

    private String baseUrl;
    private String action;
    private String requestMethod = "POST";
    private boolean sign;
    private String accessKeySecret;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    /**
     * The parameters to send, sorted by name: Action and every non-null marked field.
     */
    public Map<String, String> toParams() {
        Map<String, String> params = new TreeMap<>();
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                SerializationName name = field.getAnnotation(SerializationName.class);
                if (name == null || params.containsKey(name.value())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(this);
                    if (value != null) {
                        params.put(name.value(), String.valueOf(value));
                    }
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        if (action != null) {
            params.put("Action", action);
        }
        return params;
    }
}
