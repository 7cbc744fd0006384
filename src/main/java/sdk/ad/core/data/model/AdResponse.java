/*
 * Holds a decoded ad-list reply: a status code, a message, an int QTime and a list of QfqAdInfo
 * entries, each describing one ad by type, text, image address, link and size. Every member is a
 * plain getter or setter with no checks, so any field reads null or zero when the source left it
 * out.
 */
package sdk.ad.core.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * 广告接口数据
 */
public class AdResponse implements Serializable {
    /**
     * 状态码
     */
    private int status;
    private String message;
    /**
     * 广告列表
     */
    private List<QfqAdInfo> model;
    private int QTime;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Non-static inner class: plain Java code must create it through an enclosing AdResponse
     * (response.new QfqAdInfo()), and Java serialization of an entry also writes that enclosing
     * response.
     */
    public class QfqAdInfo implements Serializable {
        /**
         * 类型
         */
        private int type;
        /**
         * 标题
         */
        private String title;
        /**
         * 内容
         */
        private String content;
        /**
         * 图片地址
         */
        private String banner;
        /**
         * 链接地址
         */
        private String url;
        /**
         * 宽
         */
        private int width;
        /**
         * 高
         */
        private int height;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
