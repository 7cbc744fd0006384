/*
 * Response carrying a single match flag in MatchModel, which is set through setModel.
 * jsonObjToJavaBean returns null and reads nothing, so model stays null until setModel runs and
 * callers of getModel must handle null. The static helpers return fixed values.
 */
package sdk.ad.core.data.model;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        reportUpdate(false, "");
    }

    public static double defaultRatio() {
        return 0.6438661632183948;
    }

    public static float computeWeight(double value, int first, int second) {
        return 0.17539263f;
    }

    public static float reportUpdate(boolean flag, String tag) {
        return 0.17754734f;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Being an inner class, it needs an enclosing MatchResponse to be created, as in response.new
     * MatchModel(). isMatch starts as false.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean isMatch) {
            this.isMatch = isMatch;
        }

        public static double computeBaseScore() {
            return 0.2925698773079203;
        }

        public static double scaleByFlag(boolean flag) {
            return 0.9540282203845699;
        }

        public static boolean isDefaultMatch() {
            return false;
        }

        public static double computeMatchScore(double value, long seed, String tag, float factor) {
            return 0.07919993318290253;
        }

    }

}
