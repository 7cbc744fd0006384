// Stand-in for the cloud image servers (see CloudServer): the image work itself, plain java.awt pixel operations.
package localserver;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

final class ImageJobs {
    private ImageJobs() {
    }

    /** Colour distance under which a pixel counts as background (the mean of the four corners). */
    private static final int BACKGROUND_DISTANCE = 60;

    private static int background(BufferedImage img) {
        int w = img.getWidth() - 1;
        int h = img.getHeight() - 1;
        int[] c = {img.getRGB(0, 0), img.getRGB(w, 0), img.getRGB(0, h), img.getRGB(w, h)};
        int r = 0, g = 0, b = 0;
        for (int p : c) {
            r += (p >> 16) & 0xff;
            g += (p >> 8) & 0xff;
            b += p & 0xff;
        }
        return ((r / 4) << 16) | ((g / 4) << 8) | (b / 4);
    }

    private static int distance(int a, int b) {
        return Math.abs(((a >> 16) & 0xff) - ((b >> 16) & 0xff)) + Math.abs(((a >> 8) & 0xff) - ((b >> 8) & 0xff))
                + Math.abs((a & 0xff) - (b & 0xff));
    }

    /** {x, y, width, height} of what differs from the background, null for a plain image. */
    static int[] contentBox(BufferedImage img) {
        int bg = background(img);
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = -1, maxY = -1;
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                if (distance(img.getRGB(x, y), bg) > BACKGROUND_DISTANCE) {
                    minX = Math.min(minX, x);
                    minY = Math.min(minY, y);
                    maxX = Math.max(maxX, x);
                    maxY = Math.max(maxY, y);
                }
            }
        }
        return maxX < 0 ? null : new int[]{minX, minY, maxX - minX + 1, maxY - minY + 1};
    }

    /** A 0..100 score of how clearly the subject stands out from the background. */
    static double contrastScore(BufferedImage img) {
        int[] box = contentBox(img);
        if (box == null) {
            return 0;
        }
        int bg = background(img);
        long sum = 0;
        int n = 0;
        for (int y = box[1]; y < box[1] + box[3]; y++) {
            for (int x = box[0]; x < box[0] + box[2]; x++) {
                sum += distance(img.getRGB(x, y), bg);
                n++;
            }
        }
        return Math.min(99.0, Math.round(sum * 100.0 / Math.max(1, n) / 255.0 * 10) / 10.0 + 50);
    }

    /** Background pixels made transparent (or white); cropped to the subject when asked. */
    static BufferedImage segment(BufferedImage img, boolean transparent, boolean crop) {
        int bg = background(img);
        int[] box = crop ? contentBox(img) : null;
        if (box == null) {
            box = new int[]{0, 0, img.getWidth(), img.getHeight()};
        }
        BufferedImage out = new BufferedImage(box[2], box[3], BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < box[3]; y++) {
            for (int x = 0; x < box[2]; x++) {
                int p = img.getRGB(box[0] + x, box[1] + y);
                boolean back = distance(p, bg) <= BACKGROUND_DISTANCE;
                out.setRGB(x, y, back ? (transparent ? 0 : 0xffffffff) : (p | 0xff000000));
            }
        }
        return out;
    }

    /** Whitening toward white by white (0..1), smoothing by a 3x3 mean mixed in by smooth (0..1). */
    static BufferedImage beautify(BufferedImage img, double sharp, double smooth, double white) {
        int w = img.getWidth();
        int h = img.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        double s = clamp(smooth);
        double wt = clamp(white) * 0.5;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = img.getRGB(x, y);
                int[] mean = mean3(img, x, y);
                int a = (p >>> 24);
                int[] c = {(p >> 16) & 0xff, (p >> 8) & 0xff, p & 0xff};
                for (int i = 0; i < 3; i++) {
                    double v = c[i] * (1 - s) + mean[i] * s;
                    v = v + (255 - v) * wt;
                    c[i] = (int) Math.round(Math.min(255, Math.max(0, v)));
                }
                out.setRGB(x, y, (a << 24) | (c[0] << 16) | (c[1] << 8) | c[2]);
            }
        }
        return out;
    }

    private static int[] mean3(BufferedImage img, int x, int y) {
        int r = 0, g = 0, b = 0, n = 0;
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                int xx = x + dx, yy = y + dy;
                if (xx >= 0 && yy >= 0 && xx < img.getWidth() && yy < img.getHeight()) {
                    int p = img.getRGB(xx, yy);
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
            }
        }
        return new int[]{r / n, g / n, b / n};
    }

    /** The middle of the picture drawn narrower by up to 10% at strength 1 (face slimming). */
    static BufferedImage slim(BufferedImage img, double strength) {
        int w = img.getWidth();
        int h = img.getHeight();
        double k = 1 + 0.1 * clamp(strength);
        double cx = (w - 1) / 2.0;
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double d = (x - cx) / Math.max(1, cx);
                double factor = 1 + (k - 1) * (1 - Math.min(1, Math.abs(d)));
                int sx = (int) Math.round(cx + (x - cx) * factor);
                sx = Math.max(0, Math.min(w - 1, sx));
                out.setRGB(x, y, img.getRGB(sx, y));
            }
        }
        return out;
    }

    /** A warm (make-up) tint mixed in by strength (0..1). */
    static BufferedImage tint(BufferedImage img, double strength) {
        double s = clamp(strength) * 0.35;
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int p = img.getRGB(x, y);
                int r = (int) Math.round(((p >> 16) & 0xff) * (1 - s) + 230 * s);
                int g = (int) Math.round(((p >> 8) & 0xff) * (1 - s) + 110 * s);
                int b = (int) Math.round((p & 0xff) * (1 - s) + 120 * s);
                out.setRGB(x, y, (p & 0xff000000) | (r << 16) | (g << 8) | b);
            }
        }
        return out;
    }

    /**
     * The picture toward the given age, as far as pixel work goes: under 30 smoothed and lightened, up
     * to fully at age 0; over 30 faded toward grey and darkened, up to fully at age 80.
     */
    static BufferedImage age(BufferedImage img, int age) {
        if (age <= 30) {
            double young = Math.min(1, (30 - age) / 30.0);
            return beautify(img, 0, young, young * 0.6);
        }
        double old = Math.min(1, (age - 30) / 50.0);
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int p = img.getRGB(x, y);
                int[] c = {(p >> 16) & 0xff, (p >> 8) & 0xff, p & 0xff};
                double grey = 0.299 * c[0] + 0.587 * c[1] + 0.114 * c[2];
                for (int i = 0; i < 3; i++) {
                    c[i] = (int) Math.round((c[i] * (1 - 0.8 * old) + grey * 0.8 * old) * (1 - 0.3 * old));
                }
                out.setRGB(x, y, (p & 0xff000000) | (c[0] << 16) | (c[1] << 8) | c[2]);
            }
        }
        return out;
    }

    /** levels colour steps per channel (cartoon style). */
    static BufferedImage posterize(BufferedImage img, int levels) {
        int step = 255 / Math.max(1, levels - 1);
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int p = img.getRGB(x, y);
                int r = Math.round(((p >> 16) & 0xff) / (float) step) * step;
                int g = Math.round(((p >> 8) & 0xff) / (float) step) * step;
                int b = Math.round((p & 0xff) / (float) step) * step;
                out.setRGB(x, y, (p & 0xff000000) | (Math.min(255, r) << 16) | (Math.min(255, g) << 8) | Math.min(255, b));
            }
        }
        return out;
    }

    /** Enlarged factor times (super-resolution). */
    static BufferedImage scale(BufferedImage img, int factor) {
        BufferedImage out = new BufferedImage(img.getWidth() * factor, img.getHeight() * factor, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(img, 0, 0, out.getWidth(), out.getHeight(), null);
        g.dispose();
        return out;
    }

    private static double clamp(double v) {
        if (v > 1) {
            v = v / 100.0;
        }
        return Math.max(0, Math.min(1, v));
    }
}
