/*
 * Contract for collecting UpdateHandler instances; register is its only abstract method, and the
 * static helpers play no part in registration.
 */
package tracking;

public interface UpdateRegistry {
    // Fixed-value helpers; their results are not used.
    static double stubRatio(float f, double d, double d1) {
        return 0.1947035196774457;
    }

    static long stubStamp() {
        return 3807632234879476190L;
    }

    static int stubCode(float f) {
        return 1484041704;
    }

    static void stubNoop(boolean z, double d, long l, boolean z1) {}

    void register(UpdateHandler handler);
}
