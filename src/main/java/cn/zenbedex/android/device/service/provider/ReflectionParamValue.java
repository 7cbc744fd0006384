/*
 * Provides identifiers by loading a class named by a decoded string and calling its methods
 * through reflection, plus one identifier assembled from values read through ValueReader. The
 * constructor runs init, which loads the class and creates an instance with its no-argument
 * constructor. On any failure, init leaves the fields null without reporting it. No service
 * binding is involved, so bindExecutor ignores the executor and registers the provider with
 * ConnectionUtil straight away. Each getter looks up a declared method taking a Context, invokes
 * it on the instance and casts the result to String, and any failure becomes null.
 */
package cn.zenbedex.android.device.service.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.zenbedex.android.device.service.BaseServiceParam;
import cn.zenbedex.android.device.service.ServiceConfig;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Reads identifiers by calling methods of a class loaded at runtime through reflection.
 */
public class ReflectionParamValue extends BaseServiceParam {

    /**
     * Set by init: both stay null if loading fails, and only instance stays null if construction
     * fails.
     */
    private Class clazz;
    private Object instance;

    public ReflectionParamValue(Context context, ServiceConfig config) {
        super(context, config);
        init();
    }

    /**
     * Reads four values and joins them in the order token6, token7, token4, token5, with a decoded
     * separator between each pair. It returns null only when token4, token5 and token6 are all
     * empty; token7 is not checked.
     */
    private String buildId() {
        String token4 = cn.zenbedex.android.device.util.ValueReader.read(decodeString("41732f2d6a727229357229367d796f74686f2e2e616266", 67));
        String token5 = cn.zenbedex.android.device.util.ValueReader.read(decodeString("4145191b5c44441f004b4f59425e5918155453596273455c50", 117));
        String token6 = cn.zenbedex.android.device.util.ValueReader.read(decodeString("41035f5d1a020259450259460d091f04181f5e5312151f", 51));
        if (TextUtils.isEmpty(token6) && TextUtils.isEmpty(token5) && TextUtils.isEmpty(token4)) {
            return null;
        }
        String token7 = cn.zenbedex.android.device.util.ValueReader.read(decodeString("416e323f646f767b392b6064726975723334747e62647b7b7869667e", 94));
        return token6 + decodeString("4f", 52) + token7
                + decodeString("4f", 3) + token4
                + decodeString("4f", 57) + token5;
    }

    /**
     * Same hex parsing and chained XOR as AidlParamValue.decodeString, but with its own first-byte
     * mask and key; for salt 67 the key is 67 ^ 0x2d = 110.
     */
    private static String decodeString(String content, int salt) {
        try {
            byte[] bytes;
            int size = content.length() / 2;
            char[] charArray = content.toCharArray();
            bytes = new byte[size];
            for (int i = 0; i < size; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(charArray[i * 2]) << 4) | "0123456789abcdef".indexOf(charArray[(i * 2) + 1]));
            }
            int key = salt ^ 0x2d;
            bytes[0] = (byte) (bytes[0] ^ 0x33);
            byte previous = bytes[0];
            for (int i = 1; i < size; i++) {
                bytes[i] = (byte) (previous ^ (bytes[i] ^ key));
                previous = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("PrivateApi")
    private void init() {
        try {
            clazz = Class.forName(decodeString("506e60212d6d68747f646f28256f2825667f7e20054f56407f7b7d6f637559467f7e", 79));
            // Class.newInstance needs an accessible no-argument constructor. Its exceptions, like
            // those of forName, end in the empty catch.
            instance = clazz.newInstance();
        } catch (Throwable e) {

        }
    }

    @Override
    public boolean isAvailable() {
        // Reports available when either field is set, including when the class loaded but
        // instantiation failed.
        if (clazz == null && instance == null) {
            return false;
        }
        return true;
    }

    @Override
    public void bindExecutor(ScheduledThreadPoolExecutor executor) {
        // Registers immediately, because nothing asynchronous has to finish before the getters can
        // be called.
        ConnectionUtil.register(this);
    }

    @Override
    public String getKey() {
        return decodeString("6b7c65636f69", 64);
    }

    @Nullable
    @Override
    public String getIdentifier() {
        return buildId();
    }

    @Override
    public String getPackageData() {
        if (instance == null) {
            return null;
        }
        try {
            // The method is looked up again on each call. A ClassCastException from a non-String
            // result is caught like any other failure.
            return (String) clazz.getDeclaredMethod(decodeString("54495a695c4346", 102), Context.class).invoke(instance, context);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public String getSerialNumber() {
        if (instance == null) {
            return null;
        }
        try {
            // Invoked with the same Context argument as the other two getters.
            return (String) clazz.getDeclaredMethod(decodeString("544053794c4a4f", 111), Context.class).invoke(instance, context);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public String getPackageSignature() {
        if (instance == null) {
            return null;
        }
        try {
            return (String) clazz.getDeclaredMethod(decodeString("54796a4e7b7376", 86), Context.class).invoke(instance, context);
        } catch (Throwable e) {
            return null;
        }
    }

}
