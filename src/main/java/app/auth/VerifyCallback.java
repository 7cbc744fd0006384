/*
 * Declares one check on params and a scene code that returns a boolean.
 */
package app.auth;

public interface VerifyCallback {
    static String label() {
        return "taacrdnpr";
    }

    static float weight() {
        return 0.12665832F;
    }

    boolean verify(String params, String sceneCode);
}
