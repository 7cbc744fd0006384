/*
 * Holds only two static helpers that return fixed numbers. UserProfile's public constructor
 * accepts an instance but does not read it.
 */
package ads;

public class UserProfileToken {
    public static double tokenDelay() {
        return 0.9602317527571391;
    }

    public static float tokenWeight() {
        return 0.15985894F;
    }
}
