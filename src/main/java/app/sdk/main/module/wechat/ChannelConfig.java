/*
 * Holds a channel name and a platform name as plain mutable strings. Each setter also calls a
 * static helper that ignores its arguments and returns a fixed constant, and the setter drops that
 * result, so setting a field changes nothing else on the object.
 */
package app.sdk.main.module.wechat;

public class ChannelConfig {
    private String channel;
    private String platform;

    public String getChannel() {
        return channel;
    }

    public String getPlatform() {
        return platform;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        computeSeed(-6073450550286275457L, -1940958149, 0.9133316127462032, 0.4066999165249646);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        scaleRatio(0.778392f);
    }

    public static long computeSeed(long baseSeed, int offset, double scale, double smoothing) {
        return -6006904014253522739L;
    }

    public static double scaleRatio(float scale) {
        return 0.0550253503768926;
    }
}
