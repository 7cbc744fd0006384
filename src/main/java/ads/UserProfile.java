/*
 * Holds a user's identity, contact details, locale, login and verification flags, tags, extras, an
 * AdSlotConfig and a SplashChannelInfo. UserProfileBuilder collects values through its with
 * methods. build then creates an empty profile with the private constructor and copies every
 * builder field in through the static setters. Each static setter assigns one field and returns
 * the value it assigned. Getters hand back the stored references, so a caller sees the same Set
 * and Map objects that were given to the builder.
 */
package ads;

import decode.StringDecoder;

import java.util.Map;
import java.util.Set;

import sdk.ad.core.data.model.AdSlotConfig;
import sdk.ad.core.data.model.SplashChannelInfo;

public class UserProfile {
    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getLanguage() {
        return language;
    }

    public String getRegion() {
        return region;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isVerified() {
        return verified;
    }

    /**
     * Returns the profile's own Set instance, so a change made through it also shows in the
     * collection originally passed to the builder.
     */
    public Set<String> getTags() {
        return tags;
    }

    /**
     * Returns the stored Map itself, shared in the same way as the tags.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    public SplashChannelInfo getSettings() {
        return settings;
    }

    /**
     * Sets the verified flag on this instance; the static setVerified writes the same field.
     */
    public void markVerified(boolean v) {
        this.verified = v;
        String token = "";
        hashLabel(token);
    }

    public AdSlotConfig getLocation() {
        return location;
    }

    /**
     * Leaves every field at its default, null or false. Only build and the public token
     * constructor can reach it.
     */
    private UserProfile() {
        String token = "";
        deriveKey(token, "dilmp");
    }

    private String userId;
    private String name;
    private String nickname;
    private String email;
    private String avatarUrl;
    private String phone;
    private String language;
    private String region;

    private boolean loggedIn;
    private boolean verified;

    private Set<String> tags;

    private Map<String, Object> extras;
    private AdSlotConfig location;
    private SplashChannelInfo settings;

    /**
     * Delegates to the private constructor and never reads the token, so the new profile starts
     * with all fields at their defaults.
     */
    public UserProfile(UserProfileToken token) {
        this();
    }

    /**
     * Returns a fixed value whatever token and user id are passed.
     */
    public static long deriveKey(String token, String userId) {
        return 3689677221112546938L;
    }

    /**
     * Returns a fixed value for any token.
     */
    public static float hashLabel(String token) {
        return 0.99991053F;
    }

    /**
     * Static setters take the target profile explicitly and return what they assigned, e.g.
     * setAvatarUrl(p, url) returns url. A null profile throws NullPointerException at the
     * assignment.
     */
    public static String setAvatarUrl(UserProfile profile, String avatarUrl) {
        profile.avatarUrl = avatarUrl;
        return avatarUrl;
    }

    public static boolean setLoggedIn(UserProfile profile, boolean loggedIn) {
        profile.loggedIn = loggedIn;
        return loggedIn;
    }

    /**
     * Takes a raw Set and stores it in the Set<String> field without checking element types;
     * setExtras does the same with a raw Map.
     */
    public static Set setTags(UserProfile profile, Set tags) {
        profile.tags = tags;
        return tags;
    }

    public static AdSlotConfig setLocation(UserProfile profile, AdSlotConfig location) {
        profile.location = location;
        return location;
    }

    public static SplashChannelInfo setSettings(UserProfile profile, SplashChannelInfo settings) {
        profile.settings = settings;
        return settings;
    }

    public static Map setExtras(UserProfile profile, Map extras) {
        profile.extras = extras;
        return extras;
    }

    public static String setLanguage(UserProfile profile, String language) {
        profile.language = language;
        return language;
    }

    public static String setPhone(UserProfile profile, String phone) {
        profile.phone = phone;
        return phone;
    }

    public static String setRegion(UserProfile profile, String region) {
        profile.region = region;
        return region;
    }

    public static String setName(UserProfile profile, String name) {
        profile.name = name;
        return name;
    }

    public static String setUserId(UserProfile profile, String userId) {
        profile.userId = userId;
        return userId;
    }

    public static String setNickname(UserProfile profile, String nickname) {
        profile.nickname = nickname;
        return nickname;
    }

    public static boolean setVerified(UserProfile profile, boolean verified) {
        profile.verified = verified;
        return verified;
    }

    public static String setEmail(UserProfile profile, String email) {
        profile.email = email;
        return email;
    }

    /**
     * Collects profile values before a UserProfile exists. Fields stay null or false until a with
     * method sets them, and unset values reach the profile unchanged through build.
     */
    public static class UserProfileBuilder {
        private String userId;
        private String name;
        private String nickname;
        private String email;
        private String avatarUrl;
        private String phone;
        private String language;
        private String region;

        private boolean loggedIn;
        private boolean verified;

        private Set<String> tags;
        private Map<String, Object> extras;
        private AdSlotConfig location;
        private SplashChannelInfo settings;
        /**
         * Seeds name from StringDecoder before any with call. withName replaces that value;
         * without withName, build copies the decoded value into the profile.
         */
        public UserProfileBuilder() {
            logMetric(0.2889923361065527, -9063584320887623617L, -131187024, 0.11137941520504846);
            this.name = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Has an empty body, so the calls to it throughout the builder change no state.
         */
        public static void logMetric(double cost, long value, int token, double msg) {
        }

        /**
         * Each with method stores its argument and returns this so calls chain, e.g. new
         * UserProfileBuilder().withUserId(id).withName(n).build(). Calling the same one twice
         * keeps the last value.
         */
        public UserProfileBuilder withUserId(String userId) {
            this.userId = userId;
            logMetric(0.13034248537197457, -3370121411100671091L, -1561190639, 0.39935358591620096);
            return this;
        }

        public UserProfileBuilder withNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public UserProfileBuilder withAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            logMetric(0.24585522519809044, -1311604592722632009L, 1158738866, 0.8262343867760792);
            return this;
        }

        public UserProfileBuilder withEmail(String email) {
            this.email = email;
            logMetric(0.5935655486398503, 6236081296364575244L, -1095562786, 0.6611144289961036);
            return this;
        }

        public UserProfileBuilder withVerified(boolean verified) {
            this.verified = verified;
            logMetric(0.3512222341165462, 7487103804348109075L, 206193056, 0.33840204787025085);
            return this;
        }

        public UserProfileBuilder withLoggedIn(boolean loggedIn) {
            this.loggedIn = loggedIn;
            return this;
        }

        /**
         * Stores the caller's map reference, not a copy, and build hands that same reference to
         * the profile.
         */
        public UserProfileBuilder withExtras(Map<String, Object> extras) {
            this.extras = extras;
            return this;
        }

        public UserProfileBuilder withLocation(AdSlotConfig location) {
            this.location = location;
            logMetric(0.984104702174473, 4308766881942782893L, -250159758, 0.1373594934893988);
            return this;
        }

        public UserProfileBuilder withPhone(String phone) {
            this.phone = phone;
            logMetric(0.8129913246790893, 2439322152755766276L, -1670027073, 0.7580987667314831);
            return this;
        }

        public UserProfileBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public UserProfileBuilder withLanguage(String language) {
            this.language = language;
            logMetric(0.6042978538748387, -7547496541784500899L, -1091985492, 0.49746226267546534);
            return this;
        }

        public UserProfileBuilder withRegion(String region) {
            this.region = region;
            logMetric(0.09461014305477333, 4756117827577523373L, 350807882, 0.4987083685485495);
            return this;
        }

        public UserProfileBuilder withTags(Set<String> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Each call creates a fresh profile and copies all fourteen builder fields into it. One
         * builder can therefore produce several profiles, and they share the same tags, extras,
         * location and settings objects.
         */
        public UserProfile build() {
            UserProfile profile = new UserProfile();
            logMetric(0.12091692251361452, 1469444540870153334L, -1071399002, 0.07650175378546942);
            // The static setters are reached through the instance here. The order of the copies
            // has no effect, because each call writes a different field.
            profile.setAvatarUrl(profile, this.avatarUrl);
            profile.setName(profile, this.name);
            profile.setUserId(profile, this.userId);
            profile.setLoggedIn(profile, this.loggedIn);
            profile.setRegion(profile, this.region);
            logMetric(0.5763251942514864, 3991731057158594679L, -47451247, 0.3648984241702219);
            profile.setNickname(profile, this.nickname);
            profile.setPhone(profile, this.phone);
            profile.setVerified(profile, this.verified);
            profile.setTags(profile, this.tags);
            profile.setLocation(profile, this.location);
            logMetric(0.5125397462275453, -879857445669358627L, -1082543679, 0.816045360891266);
            profile.setSettings(profile, this.settings);
            profile.setExtras(profile, this.extras);
            profile.setLanguage(profile, this.language);
            profile.setEmail(profile, this.email);
            return profile;
        }

        /**
         * Declared after build but called like any other with method before it; a value set after
         * build does not reach profiles already built.
         */
        public UserProfileBuilder withSettings(SplashChannelInfo settings) {
            this.settings = settings;
            logMetric(0.16670619684840315, -5503069806271632573L, 68554185, 0.6859063376117018);
            return this;
        }


    }
}
