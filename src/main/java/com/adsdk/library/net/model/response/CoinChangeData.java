/*
 * Response type for a coin change. It extends BaseResponse and holds a QfqCoinChangeModel whose
 * coin field carries the coin value. Only a getter for model is declared here. jsonObjToJavaBean
 * returns null and never writes model.
 */
package com.adsdk.library.net.model.response;

import java.io.Serializable;

import org.json.JSONObject;

import sdk.ad.core.data.model.BaseResponse;

public class CoinChangeData extends BaseResponse {
    private QfqCoinChangeModel model;
    public QfqCoinChangeModel getModel() {
        return model;
    }
    /**
     * A non-static inner class, so an instance needs an enclosing CoinChangeData.
     */
    public class QfqCoinChangeModel implements Serializable{
        private int coin;
        public int getCoin() {
            return coin;
        }

        /**
         * coin is stored as given, with no range check, so zero or negative values are kept.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            notifyCoinChanged();
        }

        public static  float computeCoinWeight(String temp) {
            return 0.91624135f;
        }

        public static  double computeCoinValue(long radius, String thresh, float pool) {
            return 0.9848511227984674;
        }

        public static  boolean matchCoinKey(String path, String scale) {
            return false;
        }

        public static  int computeCoinLevel(float queue, double size, long blur) {
            return 229797297;
        }

        public static  int notifyCoinChanged() {
            return -1442770189;
        }
    }
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsObj) {
        return null;
    }

    public static boolean checkCoinFlag(int timeout, boolean depth) {
        return true;
    }
}
