package com.airbnb.lottie.model.content;

import android.graphics.PointF;

import rendering.AdResult;
import rendering.ContentItem;

import layers.RenderLayer;

import values.AnimatedValue;
import values.CombineImageModule;

import player.PlayerDrawable;

import models.IdPhotoModule;

/**
 * Immutable star or polygon description. The constructor stores every argument as given, without
 * null checks.
 */
public class PolystarShape implements IdPhotoModule {
  private final String name;
  private final Type type;

  private final CombineImageModule points;
  private final AnimatedValue<PointF, PointF> position;
  private final CombineImageModule rotation;

  private final CombineImageModule innerRadius;
  private final CombineImageModule outerRadius;

  private final CombineImageModule innerRoundedness;
  private final CombineImageModule outerRoundedness;

  private final boolean hidden;

  public PolystarShape(String name, Type type, CombineImageModule points, AnimatedValue<PointF, PointF> position,
      CombineImageModule rotation, CombineImageModule innerRadius, CombineImageModule outerRadius,
      CombineImageModule innerRoundedness, CombineImageModule outerRoundedness, boolean hidden) {
    this.name = name;
    this.type = type;
    this.points = points;
    this.position = position;
    this.rotation = rotation;
    this.innerRadius = innerRadius;
    this.outerRadius = outerRadius;
    this.innerRoundedness = innerRoundedness;
    this.outerRoundedness = outerRoundedness;
    this.hidden = hidden;
  }

  /**
   * 1 - star
   * 2 - polygon
   */
  public enum Type {
    STAR(1),
    POLYGON(2);

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Linear scan of the constants. Any value other than 1 or 2 returns null, so callers must
     * handle that case.
     */
    public static Type forValue(int value) {
      Type[] types = values();
      for (Type type : types) {
        if (type.value == value) {
          return type;
        }
      }
      return null;
    }
  }

  public Type getType() {
    return type;
  }

  public CombineImageModule getInnerRadius() {
    return innerRadius;
  }

  public CombineImageModule getRotation() {
    return rotation;
  }

  public CombineImageModule getInnerRoundedness() {
    return innerRoundedness;
  }

  public AnimatedValue<PointF, PointF> getPosition() {
    return position;
  }

  public boolean isHidden() {
    return hidden;
  }

  public CombineImageModule getPoints() {
    return points;
  }

  public String getName() {
    return name;
  }

  @Override
  public ContentItem createContent(PlayerDrawable drawable, RenderLayer layer) {
    return new AdResult(drawable, layer, this);
  }

  public CombineImageModule getOuterRoundedness() {
    return outerRoundedness;
  }

  public CombineImageModule getOuterRadius() {
    return outerRadius;
  }
}
