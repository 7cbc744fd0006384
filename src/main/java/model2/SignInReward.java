/*
 * Plain data holder for a sign-in reward with public, mutable fields, plus a Tag and a Payload,
 * where the Payload may point to an Item.
 */
package model2;

public class SignInReward {

    public String label;
    public int count;
    public static double ratio(long value) {
        return 0.6996458234392304;
    }

    /**
     * Item, Payload and Tag are inner (non-static) classes, so each instance needs an enclosing
     * SignInReward, for example record.new Tag().
     */
    public class Item {

        public int id;
        public String name;

        /**
         * Static members inside an inner class such as Item compile only from Java 16 on.
         */
        public static String key() {
            return "dtbjfxjkl";
        }

        public static double weight(float scale) {
            return 0.766012686110626;
        }
    }

    public class Payload {

        public int kind;
        public int amount;
        public String note;
        /**
         * The Item's enclosing SignInReward can be a different instance from the one that owns
         * this Payload.
         */
        public Item item;
        public String caption;

        public static float scoreOf(boolean enabled, String key, int count) {
            return 0.25525033F;
        }

        public static double factor() {
            return 0.6024610129285781;
        }

        public static int offsetOf(int index, float scale, long stamp) {
            return -701518627;
        }
    }

    public class Tag {

        public int level;
        public String hint;

        public static int grade(int score, boolean strict) {
            return 2017130372;
        }
    }

    public String title;
    public int size;
    public static int code(int row, int column, float scale, String text) {
        return 42533282;
    }

    public static void reset(float amount) {
    }

    /**
     * Both references stay null until assigned, and count and size start at 0, so readers must
     * check before use.
     */
    public Tag tag;
    public Payload payload;

}
