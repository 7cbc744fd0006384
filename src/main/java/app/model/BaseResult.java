package app.model;

/**
 * 基础结果类。
 */
public class BaseResult {
    /**
     * success 是否成功。
     */
    public boolean success = false;

    /**
     * message 消息。
     */
    public String message = "";
}
