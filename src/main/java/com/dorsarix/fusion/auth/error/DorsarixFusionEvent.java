package com.dorsarix.fusion.auth.error;

/**
 * What the SDK reports to the integrator: a DorsarixFusionConstant code and message, the node
 * and template it happened in, and any inner carrier code or extra data.
 */
public class DorsarixFusionEvent {

    private String errorCode;
    private String errorMsg;
    private String innerCode;
    private String innerMsg;
    private String nodeId;
    private String templatedId;
    private String extendData;
    private String requestId;
    private String carrierFailedResultData;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getInnerCode() {
        return innerCode;
    }

    public String getInnerMsg() {
        return innerMsg;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getTemplatedId() {
        return templatedId;
    }

    public String getExtendData() {
        return extendData;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getCarrierFailedResultData() {
        return carrierFailedResultData;
    }

    @Override
    public String toString() {
        return "DorsarixFusionEvent{" + errorCode + ", " + errorMsg + ", node " + nodeId + ", template " + templatedId + "}";
    }

    public static class Builder {
        private final DorsarixFusionEvent event = new DorsarixFusionEvent();

        public Builder errorCode(String errorCode) {
            event.errorCode = errorCode;
            return this;
        }

        public Builder errorMsg(String errorMsg) {
            event.errorMsg = errorMsg;
            return this;
        }

        public Builder innerCode(String innerCode) {
            event.innerCode = innerCode;
            return this;
        }

        public Builder innerMsg(String innerMsg) {
            event.innerMsg = innerMsg;
            return this;
        }

        public Builder nodeId(String nodeId) {
            event.nodeId = nodeId;
            return this;
        }

        public Builder templatedId(String templatedId) {
            event.templatedId = templatedId;
            return this;
        }

        public Builder extendData(String extendData) {
            event.extendData = extendData;
            return this;
        }

        /**
         * The map is kept as its JSON text.
         */
        public Builder extendData(java.util.Map<String, ?> extendData) {
            event.extendData = extendData == null ? null : new org.json.JSONObject(extendData).toString();
            return this;
        }

        public Builder requestId(String requestId) {
            event.requestId = requestId;
            return this;
        }

        public Builder carrierFailedResultData(String carrierFailedResultData) {
            event.carrierFailedResultData = carrierFailedResultData;
            return this;
        }

        public DorsarixFusionEvent create() {
            return event;
        }
    }
}
