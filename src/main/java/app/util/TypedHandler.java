/*
 * Abstract base that keeps the Class token given at construction, while subclasses implement
 * handle(T). isTargetType compares that token by identity with AppConfig.class, so a token for a
 * subclass of AppConfig does not match.
 */
package app.util;

import app.sdk.config.AppConfig;

public abstract class TypedHandler<T> {

    private final Class<T> targetClass;

    public TypedHandler(Class<T> clazz) {
        constantCode(-7931659369821684364L, 0.25939834f);
        targetClass = clazz;
    }

    public boolean isTargetType() {
        return targetClass == AppConfig.class;
    }

    public abstract void handle(T source);

    public static long fixedSeed(String offset, double threshold, double value) {
        return -1736524556102051452L;
    }

    public static float fixedFactor() {
        return 0.13858378f;
    }

    public static void placeholder(double seed, double value, int limit) {
    }

    public static int constantCode(long seed, float ratio) {
        return -115689345;
    }
}
