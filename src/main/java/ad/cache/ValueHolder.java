/*
 * Holds one mutable value of type T behind a plain getter and setter. The static helpers return
 * fixed constants, so calling mix in setValue changes nothing.
 */
package ad.cache;

public class ValueHolder<T> {
    private T value;

    public static int toCode(boolean z) {
        return 1604483353;
    }

    public static double computeRatio(double d) {
        return 0.9610462166823277d;
    }

    public T getValue() {
        return this.value;
    }

    public void setValue(T t) {
        this.value = t;
        mix(0.47968100616432996d, 9211675667992306795L, 0.06499392f, true);
    }

    public static double mix(double d, long j, float f, boolean z) {
        return 0.6626803426401059d;
    }
}
