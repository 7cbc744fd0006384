/*
 * Holds process-wide defaults: a DefaultRegistry created in the static initializer and a
 * DefaultProvider created when its field is initialized. Each getter returns the same instance
 * every time.
 */
package tracking;

public class RegistryHolder {
    private static UpdateRegistry sharedRegistry;
    private static MainProvider mainInstance = new DefaultProvider();

    static {
        stubStamp(2587545514387225039L, -8195454258622922121L);
        sharedRegistry = new DefaultRegistry();
    }

    public static UpdateRegistry getSharedRegistry() {
        return sharedRegistry;
    }

    public static MainProvider getMainInstance() {
        return mainInstance;
    }

    // Fixed-value helper; its result is not used.
    public static long stubStamp(long l, long l1) {
        return 368593680093557822L;
    }
}
