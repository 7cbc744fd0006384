package payload;

/**
 * Payload of a script event: the web page url it targets and the script.
 */
public class StringPayload {
    public final String url;
    public final String script;

    public StringPayload(String url, String script) {
        this.url = url;
        this.script = script;
    }
}
