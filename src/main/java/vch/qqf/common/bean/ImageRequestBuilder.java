package vch.qqf.common.bean;

/**
 * A request handed to QfqImageLoader.load / download. The loader implementations read what they
 * need; the callers in this tree set nothing yet.
 */
public class ImageRequestBuilder {
}
