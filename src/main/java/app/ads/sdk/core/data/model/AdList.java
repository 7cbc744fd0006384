/*
 * Wraps a list of ReportInfo records, each holding a class name, an ad id, a task id, an action id
 * and a code, all as strings with plain getters and setters.
 */
package app.ads.sdk.core.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdList implements Serializable {
    public List<ReportInfo> adList;

    /**
     * Creates the list lazily, so callers always get a non-null list they can add to; after
     * setAdList(null) the next call here installs a new empty list.
     */
    public List<ReportInfo> getAdList() {
        if(adList == null) {
            adList = new ArrayList<>();
        }
        return adList;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show through
     * getAdList.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
    }

    public static class ReportInfo implements Serializable {
        private String className;
        private String adId;
        private String taskId;
        private String actionId;
        private String code;
        public String getActionId(){
            return actionId;
        }
        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }
        public String getCode() {
            return code;
        }
        public String getTaskId(){
            return taskId;
        }
        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setClassName(String className) {
            this.className = className;
        }
        public void setCode(String code) {
            this.code = code;
        }
        public void setTaskId(String taskId){
            this.taskId = taskId;
        }
    }
}
