package ad.nativead;

/**
 * One loaded native ad, as handed to a NativeAdListener.
 */
public interface NativeAdData {
}
