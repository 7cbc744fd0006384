/*
 * Response type that wraps a NormalModel of five integer settings named due, interval, slide,
 * times and turn, each with a getter and setter. jsonObjToJavaBean returns null, so no instance is
 * built from JSON here; the model is attached through setModel instead.
 */
package sdk.ad.core.data.model;

import org.json.JSONObject;

public class ReviewBean extends BaseResponse {
    public static double computeWeight(int a, int b, boolean c, boolean d) {
        return 0.5155416686768454;
    }
    /**
     * Null until setModel is called.
     */
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        computeWeight(249344107, 1008380963, false, true);
    }

    /**
     * Overrides the parent hook with a body that always returns null, so any caller relying on it
     * must handle a null result.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject map) {
        return null;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing ReviewBean and is created
     * as review.new NormalModel(). All five ints default to 0.
     */
    public class NormalModel {
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public static long lookupId(String key, String value) {
            return 8042499342233010761L;
        }

        public void setDue(int due) {
            this.due = due;
            updateSchedule("", false, "");
        }

        /**
         * Returns false whatever its arguments. setDue, setSlide and setTurn call it and drop the
         * result, so those setters only store their value.
         */
        public static boolean updateSchedule(String name, boolean flag, String note) {
            return false;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            logIntervalChange(2048128585, "tupba");
        }

        public static long logIntervalChange(int value, String tag) {
            return -5483986260383154965L;
        }

        public void setSlide(int slide) {
            this.slide = slide;
            updateSchedule("", true, "");
        }

        public void setTimes(int times) {
            this.times = times;
            isTimesValid(-343271795, 9056914391165209373L, 2068718921);
        }

        public static boolean isTimesValid(int value, long seed, int threshold) {
            return false;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            updateSchedule("ixidr", true, "");
        }
    }
}
