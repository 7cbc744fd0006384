/*
 * Response whose model holds a user id, a time string and a new-member flag. jsonObjToJavaBean
 * returns null without reading input, and model is private with no method here assigning it.
 * QfqUserInfoModel's setters store their values and call helpers that return constants.
 */
package sdk.ad.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    public static double computeScore(long seed, boolean flag, boolean other) {
        return 0.7081942340008298;
    }

    public static double computeRate(double value, int first, int second) {
        return 0.5521493854943913;
    }

    public static boolean checkMatch(String first, String second, double value) {
        return false;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Serializable inner class that keeps a reference to its enclosing UserInfoResponse, which is
     * itself Serializable through BaseResponse.
     */
    public class QfqUserInfoModel implements Serializable {

        private String id;
        private String time;
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }
        /**
         * Returns true for any arguments, including nulls.
         */
        public static boolean isNonEmpty(String s1, String s2, String s3, float f){
            return true;
        }

        public void setId(String id) {
            this.id = id;
            computeIdHash("", 0.2689165021916572, 736709128);
        }

        /**
         * setNewMember and setTime both call touchTimestamp and discard its constant result; the
         * time field changes only through setTime.
         */
        public void setNewMember(boolean isNewMember) {
            this.isNewMember = isNewMember;
            touchTimestamp();
        }

        public void setTime(String time) {
            this.time = time;
            touchTimestamp();
        }

        public static int touchTimestamp() {
            return 126393360;
        }

        public static int toCode(double first) {
            return 45138587;
        }

        public static long computeIdHash(String value, double seed, int code) {
            return -1882143622306935345L;
        }

    }

}
