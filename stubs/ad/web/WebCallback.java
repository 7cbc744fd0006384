// Stand-in for the vivo ad SDK's template engine (imported here as ad.web.WebCallback): what a video view's landing page reports. The
// stand-in video view opens no page, so it reports nothing.
package ad.web;

public interface WebCallback {
}
