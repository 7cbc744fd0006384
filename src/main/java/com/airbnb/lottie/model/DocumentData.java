package com.airbnb.lottie.model;

import androidx.annotation.ColorInt;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class DocumentData {
  public final String text;
  public final String fontName;
  public final float size;
  public final Justification justification;
  public final int tracking;
  public final float lineHeight;
  public final float baselineShift;
  @ColorInt
  public final int ޙ;
  @ColorInt
  public final int strokeColor;
  public final float strokeWidth;
  public final boolean strokeOverFill;

  public DocumentData(String text, String fontName, float size, Justification justification, int tracking, float lineHeight, float baselineShift, @ColorInt int fillColor,
      @ColorInt int strokeColor, float strokeWidth, boolean strokeOverFill) {
    this.text = text;
    this.fontName = fontName;
    this.size = size;
    this.justification = justification;
    this.tracking = tracking;
    this.lineHeight = lineHeight;
    this.baselineShift = baselineShift;
    this.ޙ = fillColor;
    this.strokeColor = strokeColor;
    this.strokeWidth = strokeWidth;
    this.strokeOverFill = strokeOverFill;
  }

  @Override
  public int hashCode() {
    // Only text through the fill color feed the hash. Null text or fontName throws here.
    int hashCode = text.hashCode();
    hashCode = 31 * hashCode + fontName.hashCode();
    // The sum is computed as a float and truncated, so fractional size is lost and large values
    // lose precision.
    hashCode = (int) (31 * hashCode + size);
    hashCode = 31 * hashCode + justification.ordinal();
    hashCode = 31 * hashCode + tracking;
    // The raw bits are widened to long, so the high half is zero or all ones by sign.
    long temp = Float.floatToRawIntBits(lineHeight);
    hashCode = 31 * hashCode + (int) (temp ^ (temp >>> 32));
    hashCode = 31 * hashCode + ޙ;
    return hashCode;
  }

  public enum Justification {
    LEFT_ALIGN,
    RIGHT_ALIGN,
    CENTER
  }
}
