/*
 * Groups history pictures by day: the outer list holds one HistoryBean per date and week label,
 * each listing DataBean entries that have a cover and a url.
 */
package vch.qqf.image.bean;

import java.util.List;

public class PictureHistoryBean {

    public List<HistoryBean> mHistoryBeanList;

    public static class HistoryBean {
        public List<DataBean> mDataBeanList;
        public String date;
        public String week;

        /**
         * Leaves mDataBeanList null; assign it before iterating.
         */
        public HistoryBean(String date, String week) {
            this.date = date;
            this.week = week;
        }

        public static class DataBean {
            public String cover;
            public String url;

            public DataBean(String cover, String url) {
                this.cover = cover;
                this.url = url;
            }
        }
    }
}
