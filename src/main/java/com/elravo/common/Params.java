/*
 * A fluent map from int keys to values of any type, created only through the static factories
 * because the constructor is private. The typed get methods cast without checking, so a wrong
 * expected type shows up as a ClassCastException where the caller assigns the result.
 */
package com.elravo.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Can hold parameters not limited by a certain type (values are of the type Object) but mapping only with types of keys
 */
public class Params {

    private final Map<Integer, Object> mMap = new HashMap<>();

    private Params() {
    }

    public static boolean contains(Params params, int key) {
        return params != null && params.containsKey(key);
    }

    public static Params create() {
        return new Params();
    }

    /**
     * Returns defaultVal when params is null or the key is absent. A key stored with a null value
     * returns null here, whereas the instance get(key, defaultVal) substitutes defaultVal for a
     * stored null.
     */
    public static <T> T get(Params params, int key, T defaultVal) {
        return params != null && params.containsKey(key) ? params.get(key) : defaultVal;
    }

    public Params clear() {
        mMap.clear();
        return this;
    }

    public boolean containsKey(int key) {
        return mMap.containsKey(key);
    }

    public boolean isEmpty() {
        return 0 == mMap.size();
    }

    public Params put(int key, Object val) {
        mMap.put(key, val);
        return this;
    }

    public Params remove(int key) {
        mMap.remove(key);
        return this;
    }

    public int size() {
        return mMap.size();
    }

    /**
     * The (T) null cast selects the two-argument overload with a null default.
     */
    public <T> T get(int key) {
        return get(key, (T) null);
    }

    /**
     * A stored null and a missing key both give defaultVal.
     */
    public <T> T get(int key, T defaultVal) {
        Object obj = mMap.get(key);
        return obj != null ? (T) obj : defaultVal;
    }

    public static Params create(int key, Object val) {
        return create().put(key, val);
    }
}
