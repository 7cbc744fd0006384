/*
 * Groups five integer constants, CODE_1 to CODE_5 with the values 1 to 5, in a nested interface.
 */
package app.ads2;

public interface JsonMapConverter {

    static double dirty(int code, double value, long seed) {
        return 0.809356323977446;
    }

    static void dirty(float ratio) {}

    /**
     * Interface fields are implicitly public static final, so these compile-time constants are
     * inlined into callers, and changing a value needs those callers recompiled.
     */
    interface Codes {
        int CODE_5 = 5;

        int CODE_4 = 4;
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_1 = 1;

        static int dirty(double value, int code, long seed, long other) {
            return -296769690;
        }

        static double dirty(boolean flag, float ratio) {
            return 0.5563479678333455;
        }

        static double dirty(String text, float ratio) {
            return 0.48344824031614375;
        }
    }
}
