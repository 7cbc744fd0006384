/*
 * Holds one flow node as its id plus lists of the node ids that follow on success and on failure,
 * so a single node can branch to several targets.
 */
package com.dorsarix.fusion.auth.tools.data;

import com.nirvana.tools.jsoner.Jsoner;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * 流程节点
 */
public class RouteConfig implements Serializable,Jsoner {

    public String nodeid;//当前节点

    /**
     * Null until set; each setter stores the given list reference as is, so later changes to that
     * list are seen here.
     */
    public List<String> failure_targets;//失败走向

    public List<String> success_targets;//成功走向



    public List<String> getFailure_targets() {
        return failure_targets;
    }

    public String getNodeid() {
        return nodeid;
    }

    public List<String> getSuccess_targets() {
        return success_targets;
    }

    public void setFailure_targets(List<String> failure_targets) {
        this.failure_targets = failure_targets;
    }

    public void setNodeid(String nodeid) {
        this.nodeid = nodeid;
    }

    public void setSuccess_targets(List<String> success_targets) {
        this.success_targets = success_targets;
    }

    @Override
    public void fromJson(JSONObject json) {

    }

    @Override
    public JSONObject toJson() {
        return null;
    }
}
