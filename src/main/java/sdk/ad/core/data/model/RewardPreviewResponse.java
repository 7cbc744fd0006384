/*
 * Response wrapping a list of UserCoinInfo entries inside QfqRewardPreviewModel. jsonObjToJavaBean
 * returns null without reading its input, so model is set only by setModel and is null until then.
 */
package sdk.ad.core.data.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static double computePreviewRatio(String first, boolean flag, float value) {
        return 0.4713573472195818;
    }

    public class QfqRewardPreviewModel {

        private List<UserCoinInfo> list;

        /**
         * Starts with an empty ArrayList, so getRewardList returns a non-null list for a new
         * model.
         */
        public QfqRewardPreviewModel() {
            initPreviewState("", 0.8861688f);
            this.list = new ArrayList<>();
        }

        public List<UserCoinInfo> getRewardList() {
            return list;
        }

        /**
         * Stores the given reference as is, so passing null makes getRewardList return null.
         */
        public void setRewardList(List<UserCoinInfo> list) {
            this.list = list;
            initPreviewState("", 0.13951415f);
        }
        public static double initPreviewState(String s, float f){
            return 0.9749283156056088;
        }

    }

}
