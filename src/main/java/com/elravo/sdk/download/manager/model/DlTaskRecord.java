/*
 * Plain record for one download task, read and written by DlTaskListStore through fastjson; each
 * annotated field is stored under the snake_case key given in its @JSONField.
 */
package com.elravo.sdk.download.manager.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 下载记录类型定义
 */
public class DlTaskRecord {
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "is_dl_suc")
    public int isDlSuc;

    @JSONField(name = "name")
    public String name;
    @JSONField(name = "pkg_name")
    public String pkgName;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "file_name")
    public String fileName;
    @JSONField(name = "file_dir")
    public String fileDir;
    @JSONField(name = "should_action")
    public boolean shouldAction;
    @JSONField(name = "logo")
    public String logo;

    @JSONField(name = "create_time")
    public long createTime;
    @JSONField(name = "finish_time")
    public long finishTime;

    /**
     * Not annotated, so fastjson uses its own default key for this field.
     */
    public String extra;
}
