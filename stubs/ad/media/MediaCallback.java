// Stand-in for the vivo ad SDK's template engine (imported here as ad.media.MediaCallback): what a media view reports while it plays.
// The stand-in media view plays nothing, so it reports nothing.
package ad.media;

public interface MediaCallback {
}
