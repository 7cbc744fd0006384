/*
 * Carries the settings of one scene: a custom key, a node template id, an enabled flag, two
 * boolean switches, several integer lengths and times, and the node ids reached next or through
 * the other button. All state is private, and each getter or setter reads or writes one field with
 * no checks. Every field starts at its Java default except supplierReady.
 */
package com.dorsarix.fusion.auth.tools.data;

import com.nirvana.tools.jsoner.Jsoner;

import java.io.Serializable;

import org.json.JSONObject;

public class SceneModel implements Serializable,Jsoner {

    private String customId; // 维度key

    /**
     * Zero until set; as an int it cannot be null, so an unset id cannot be told apart from an
     * explicit zero.
     */
    private int nodeTemplateId; // 模板id

    /**
     * Starts false, unlike JsonItem.enable, so a scene stays off until setEnable(true) is called.
     */
    private boolean enable;// 是否启用

    private boolean autoNumberShow;

    private boolean validityCheck;

    /**
     * No unit or range is fixed here, and zero or negative values are stored as given.
     */
    private int validTime;

    /**
     * Not checked against any range, so setVerifyCodeLength(0) or a negative value is kept
     * unchanged.
     */
    private int verifyCodeLength;

    private int verifyCodeValidTime;

    private int timeout;

    /**
     * Null until set; a node id string that is stored as given.
     */
    private String nextNode; // 成功时流程走向

    private String otherButtonNode;

    /**
     * Starts true, so a freshly built model reports isSupplierReady() true until
     * setSupplierReady(false) is called.
     */
    private boolean supplierReady  = true;

    public String getCustomId() {
        return customId;
    }

    public String getNextNode() {
        return nextNode;
    }

    public int getNodeTemplateId() {
        return nodeTemplateId;
    }

    public String getOtherButtonNode() {
        return otherButtonNode;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getValidTime() {
        return validTime;
    }

    public int getVerifyCodeLength() {
        return verifyCodeLength;
    }

    public int getVerifyCodeValidTime() {
        return verifyCodeValidTime;
    }

    public boolean isAutoNumberShow() {
        return autoNumberShow;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isSupplierReady() {
        return supplierReady;
    }

    public boolean isValidityCheck() {
        return validityCheck;
    }

    public void setAutoNumberShow(boolean autoNumberShow) {
        this.autoNumberShow = autoNumberShow;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public void setNodeTemplateId(int nodeTemplateId) {
        this.nodeTemplateId = nodeTemplateId;
    }

    public void setOtherButtonNode(String otherButtonNode) {
        this.otherButtonNode = otherButtonNode;
    }

    public void setSupplierReady(boolean supplierReady) {
        this.supplierReady = supplierReady;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }

    public void setValidityCheck(boolean validityCheck) {
        this.validityCheck = validityCheck;
    }

    public void setVerifyCodeLength(int verifyCodeLength) {
        this.verifyCodeLength = verifyCodeLength;
    }

    public void setVerifyCodeValidTime(int verifyCodeValidTime) {
        this.verifyCodeValidTime = verifyCodeValidTime;
    }

    @Override
    public void fromJson(JSONObject json) {

    }

    @Override
    public JSONObject toJson() {
        return null;
    }
}
