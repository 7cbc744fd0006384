/*
 * Response type whose payload is a single coin count wrapped in an inner model, which is stored
 * and read through setModel and getModel.
 */
package sdk.ad.core.data.model;

import org.json.JSONObject;

public class RewardInfo extends BaseResponse {
    /**
     * Null until setModel is called with a model.
     */
    private QfqRewardInfoModel model;

    /**
     * Non-static inner class, so each instance is created from an existing RewardInfo. The coin
     * value defaults to 0 and is stored without any range check, negative values included.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return this.coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            coinMark(-796557573789701564L);
        }

        public static long coinStamp(int value, float ratio) {
            return 637436741247586930L;
        }

        public static float coinRatio(boolean flag, double ratio) {
            return 0.31882215F;
        }

        public static void coinHook(double ratio, int value) {}

        public static long coinMark(long seed) {
            return 2409239130203301199L;
        }

        public static long coinTag(boolean flag, String text) {
            return -5086227500437938712L;
        }
    }

    public QfqRewardInfoModel getModel() {
        return this.model;
    }

    /**
     * Accepts null, which clears any model set earlier.
     */
    public void setModel(QfqRewardInfoModel qfqRewardInfoModel) {
        this.model = qfqRewardInfoModel;
        modelStamp(0.6993202F, 0.2624609658110427, -1615127302, -398618565);
    }

    public static boolean readyFlag() {
        return true;
    }

    public static long rewardStamp() {
        return -1117178728471807264L;
    }

    public static long modelStamp(float scale, double ratio, int value, int other) {
        return 8035805919914848532L;
    }

    public static float rewardRatio(double ratio, float scale) {
        return 0.08235079F;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jSONObject) {
        return null;
    }
}
