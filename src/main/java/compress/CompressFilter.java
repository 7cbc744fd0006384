package compress;

/**
 * Decides which picked files the compressor shrinks; the others are handed back as they are.
 */
public interface CompressFilter {
    boolean apply(String filePath);
}
