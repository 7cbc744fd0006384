/*
 * Serializable bean for an ad response. It holds a status, a message, a style code and a model
 * whose adsList holds the width, height, content and type of each ad. Its getters and setters only
 * store and return values, and its static helpers return fixed values.
 */
package com.adsdk.library.net.model.response;

import java.io.Serializable;
import java.util.List;

// 返回广告的JSON数据转换成的JavaBean类
public class AdsResponse implements Serializable {
    private int status;//广告返回状态
    private String message;//广告返回相关描述
    private int originalityStyle;//广告样式编码
    /**
     * model is public and also has accessors, so callers can assign it without going through
     * setModel.
     */
    public AdaList model;//广告列表详细信息
    public AdaList getModel() {
        return model;
    }

    public void setModel(AdaList model) {
        this.model = model;
        double entropy = computeAdDelay(-6158641939820816757L, 0.7428299f);
    }

    public static  double computeAdRatio(int tileSize, long loss) {
        return 0.4344371014688879;
    }

    public static void logAdEvent(String timeout, int amplitude, float mix) {
    }

    public static  double computeAdScore(float thresh, long path, int midc, float lift) {
        return 0.46554711221473644;
    }

    public static  float computeAdDelay(long seed, float height) {
        return 0.6427026f;
    }

    /**
     * AdaList is a non-static inner class, so each instance carries a reference to an enclosing
     * AdsResponse and must be created through one. Serializing it therefore also serializes that
     * enclosing response.
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            // Returns the stored list itself, so changes made by the caller affect this object.
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }

        public static void logListEvent(float strength, String zoom) {
        }

        public static  float computeListRatio(float timeout, double queue) {
            return 0.11092299f;
        }

        public static  int computeListCount(float size) {
            return -1271048600;
        }
    }

    /**
     * Also a non-static inner class, bound to an enclosing AdsResponse like AdaList.
     */
    public class QfqActionInfo implements Serializable{
        private int width;//广告宽度
        private int height;//广告高度
        private String content;
        private int type;//广告形式编号
        public int getWidth() {
            return width;
        }
        public void setWidth(int width) {
            this.width = width;
            double weight = computeActionRatio(false);
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
            long actionDelay = readActionDelay();
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
            double duration = computeActionRatio(true);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            double factor = computeActionRatio(false);
        }

        public static  long readActionDelay() {
            return 8234394330312516497L;
        }

        public static  double computeActionRatio(boolean e) {
            return 0.30112123732271523;
        }
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public int getOriginalityStyle() {
        return originalityStyle;
    }
    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    /**
     * status is stored exactly as given, with no check against known codes.
     */
    public void setStatus(int status) {
        this.status = status;
        boolean result = isAdReady();
    }

    public static boolean isAdReady() {
        return true;
    }
}
