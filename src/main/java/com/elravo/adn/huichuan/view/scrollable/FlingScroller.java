/*
 * Computes how a scroll position moves over time in two modes, chosen by the mode field. fling
 * turns a velocity into a duration and a travel distance, using friction-based deceleration and a
 * precomputed 101-point spline table. It then clamps the end point into the given bounds and
 * stamps the start time. The caller polls computeScrollOffset once per frame and reads getCurrY
 * until the call returns false. In scroll mode, positions follow the interpolator across distanceX
 * and distanceY instead. All timing uses AnimationUtils.currentAnimationTimeMillis, and fling,
 * computeScrollOffset and abortAnimation share the start, final, bound and duration fields.
 */
package com.elravo.adn.huichuan.view.scrollable;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * 实现 OverScroller 的功能
 */
public class FlingScroller {

    /**
     * 未指定插值器时使用的粘性流体插值器
     */
    public static class ViscousFluidInterpolator implements Interpolator {
        /** Controls the viscous fluid effect (how much of it). */
        private static final float viscousScale = 8.0F;
        /**
         * Scales the curve so that viscousFluid(1) becomes 1 after multiplication.
         */
        private static final float normalization;
        private static final float offset;
        static {
            normalization = 1.0f / viscousFluid(1.0f);
            // offset is 1 minus the normalized value at input 1, so it only absorbs float rounding
            // and makes input 1 land on 1.
            offset = 1.0f - normalization * viscousFluid(1.0f);
        }

        /**
         * Piecewise curve on the input scaled by 8: below 1 it grows as x minus (1 minus e^-x),
         * and from 1 up the second branch starts at the value start and rises toward 1.
         */
        private static float viscousFluid(final float x) {
            float x_ = x * viscousScale;
            if (x_ < 1.0f) {
                x_ -= (1.0f - (float) Math.exp(-x_));
            } else {
                float start = 0.36787945f;
                x_ = 1.0f - (float) Math.exp(1.0f - x_);
                x_ = start + x_ * (1.0f - start);
            }
            return x_;
        }

        @Override
        public float getInterpolation(float input) {
            final float interpolated = normalization * viscousFluid(input);
            // Only positive results get the offset, so input 0 (where viscousFluid returns 0)
            // still returns 0.
            if (interpolated > 0) {
                return interpolated + offset;
            }
            return interpolated;
        }
    }

    /**
     * Normalized fling distance at each of the 101 evenly spaced times 0, 0.01 … 1;
     * computeScrollOffset interpolates linearly between neighbouring entries.
     */
    private static final float[] splinePositions;
    private static final int splineSegments = 100;
    private static final float splineMid = 0.5f;
    /**
     * Control values of two cubic curves with end values 0 and 1: splineY1 and splineY2 shape the
     * time curve, and splineMid and splineOne shape the position curve.
     */
    private static final float splineY1 = 0.175f, splineY2 = 0.35000002f, splineOne = 1.0f;

    private static final int modeFling = 1;

    /**
     * Set once in the static block to a value above 1, so the divisions by flingExponent - 1 in
     * the duration and distance formulas stay positive.
     */
    private static float flingExponent;

    static {

        splinePositions = new float[splineSegments + 1];
        // x_min and y_min carry over between iterations, because alpha only grows with i and each
        // bisection can start from the previous root.
        float x_min = 0.0f;
        float y_min = 0.0f;
        for (int i = 0; i < splineSegments; i++) {
            float alpha;

            float x_max = 1.0f;
            float x, tx, coef;
            // Bisects x until the time curve is within 1e-5 of alpha, the elapsed-time fraction
            // for this table entry.
            while (true) {
                alpha = (float) i / splineSegments;

                x = x_min + (x_max - x_min) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                tx = coef * ((1.0f - x) * splineY1 + x * splineY2) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) {
                    break;
                }
                if (tx > alpha) {
                    x_max = x;
                } else {
                    x_min = x;
                }
            }
            // Evaluates the position curve at that same parameter, which gives the distance
            // fraction covered at time alpha.
            splinePositions[i] = coef * ((1.0f - x) * splineMid + x * splineOne) + x * x * x;

            float y_max = 1.0f;
            float y, dy;
            while (true) {

                y = y_min + (y_max - y_min) / 2.0f;
                coef = 3.0f * y * (1.0f - y);
                dy = coef * ((1.0f - y) * splineMid + y * splineOne) + y * y * y;
                if (Math.abs(dy - alpha) < 1E-5) {
                    break;
                }
                if (dy > alpha) {
                    y_max = y;
                } else {
                    y_min = y;
                }
            }
        }

        // The loop fills only entries 0 to 99, so the last entry is set here and a fling's table
        // ends at full distance.
        splinePositions[splineSegments] = 1.0f;

        flingExponent = (float) (Math.log(0.78) / Math.log(0.9));
    }

    /**
     * Start and end of the current animation; fling clamps finalX and finalY into the bounds.
     */
    private int startX;
    private int startY;
    private int finalX;
    private int finalY;

    private final Interpolator interpolator;
    /**
     * Start time in the AnimationUtils time base, which computeScrollOffset and getTimePassed
     * subtract from.
     */
    private long startTime;
    private int currX;
    private int currY;
    private int duration;
    private float distanceX;
    private float distanceY;
    private boolean finished;

    /**
     * Friction used by the spline fling formulas; setFriction changes it together with
     * deceleration.
     */
    private float friction = ViewConfiguration.getScrollFriction();

    private final float dpi;
    /**
     * Pixel deceleration, read only by the non-fling branch of getCurrVelocity.
     */
    private float deceleration;

    private static final int modeScroll = 0;
    private int mode;

    /**
     * Fling velocity in pixels per second, updated only by computeScrollOffset.
     */
    private float currVelocity;
    /**
     * Spline distance of the current fling in pixels, multiplied by the sign of a hypot speed, so
     * it is never negative.
     */
    private int totalDistance;
    private float startVelocity;
    /**
     * When true, a fling started while another is running can add the old velocity.
     */
    private boolean flywheel;

    /**
     * A null interpolator falls back to ViscousFluidInterpolator. The scroller starts finished, so
     * computeScrollOffset returns false until fling or setFinalY starts it.
     */
    public FlingScroller(Context context, Interpolator interpolator, boolean flywheel) {
        finished = true;
        if (interpolator == null) {
            this.interpolator = new ViscousFluidInterpolator();
        } else {
            this.interpolator = interpolator;
        }
        // Pixels per inch: the display density times the 160 dpi baseline.
        dpi = context.getResources().getDisplayMetrics().density * 160.0f;
        deceleration = computeDeceleration(ViewConfiguration.getScrollFriction());
        this.flywheel = flywheel;
        // Uses a fixed 0.84 friction that setFriction does not change; computeLogDecel multiplies
        // it by friction.
        splineDeceleration = computeDeceleration(0.84f);
    }

    private float computeDeceleration(float friction) {
        return dpi // pixels per inch
                * 386.0878f // g (m/s^2) * inch/meter
                * friction;
    }

    /**
     * Sets the friction factor and recomputes the deceleration.
     *
     * @param f friction factor
     */
    public final void setFriction(float f) {
        deceleration = computeDeceleration(f);
        friction = f;
    }

    public final int getCurrY() {
        return currY;
    }

    public final int getFinalY() {
        return finalY;
    }

    /**
     * Returns true on each call made while animating, including the call that finishes it, and
     * false only when already finished, so the caller draws the final position once more.
     */
    public boolean computeScrollOffset() {
        if (finished) {
            return false;
        }

        // Elapsed milliseconds since the start; once this reaches duration, the else branch snaps
        // to the final position.
        int timePassed = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
        if (timePassed < duration) {
            switch (mode) {
                case modeScroll:
                    // Elapsed fraction of duration, reshaped by the interpolator and applied to
                    // distanceX and distanceY.
                    float sc = (float) timePassed * mDurationReciprocal;
                    sc = interpolator.getInterpolation(sc);
                    currX = startX + Math.round(sc * distanceX);
                    currY = startY + Math.round(sc * distanceY);
                    break;
                case modeFling:
                    // Example: with duration 1000 and 250 ms elapsed, p is 0.25 and index is 25,
                    // so distanceCoef is table entry 25 plus the slope to entry 26 times zero
                    // extra time.
                    final float p = (float) timePassed / duration;
                    final int index = (int) (splineSegments * p);

                    float distanceCoef = 1.f;
                    float velocityCoef = 0.f;
                    // Index 100 has no following entry, so the distance stays full and the
                    // velocity stays 0.
                    if (index < splineSegments) {
                        final float t_inf = (float) index / splineSegments;
                        final float t_sup = (float) (index + 1) / splineSegments;
                        final float d_inf = splinePositions[index];
                        final float d_sup = splinePositions[index + 1];
                        velocityCoef = (d_sup - d_inf)/(t_sup - t_inf);
                        distanceCoef = d_inf + (p - t_inf) * velocityCoef;
                    }

                    // The table slope times distance per duration, scaled by 1000 from
                    // milliseconds to pixels per second.
                    currVelocity = velocityCoef * totalDistance / duration * 1000.0f;

                    currX = startX + Math.round(distanceCoef * (finalX - startX));
                    // Pin to minX <= currX <= maxX
                    currX = Math.min(currX, maxX);
                    currX = Math.max(currX, minX);

                    currY = startY + Math.round(distanceCoef * (finalY - startY));
                    // Pin to minY <= currY <= maxY
                    currY = Math.min(currY, maxY);
                    currY = Math.max(currY, this.minY);

                    // Ends early once both axes sit on their targets, which clamping to the bounds
                    // can cause before the time runs out.
                    if (currX == finalX && currY == finalY) {
                        this.finished = true;
                    }

                    break;
            }
        } else {
            currX = finalX;
            currY = finalY;
            this.finished = true;
        }
        return true;
    }

    /**
     * Jumps straight to the end position, so the next computeScrollOffset returns false.
     */
    public void abortAnimation() {
        currX = finalX;
        currY = finalY;
        finished = true;
    }

    public int getTimePassed() {
        return (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
    }

    private final float splineDeceleration;

    private static final float INFLEXION = 0.35f;
    private int minY;
    private int maxY;
    private int minX;
    private int maxX;
    private float mDurationReciprocal;

    /**
     * Natural log of speed times INFLEXION over friction times splineDeceleration; the sign of
     * velocity is dropped, and zero speed gives negative infinity.
     */
    private double computeLogDecel(float velocity) {
        return Math.log(Math.abs(velocity) * INFLEXION / (friction * splineDeceleration));
    }

    /**
     * Duration in ms is 1000 times e to the power logDecel / (flingExponent - 1). Zero velocity
     * makes that negative infinity and the duration 0, so the next computeScrollOffset ends the
     * fling at once.
     */
    public int getSplineFlingDuration(float velocity) {
        final double logDecel = computeLogDecel(velocity);
        return (int) (1000.0 * Math.exp(logDecel / (flingExponent - 1.0)));
    }

    public float getCurrVelocity() {
        // Outside fling mode, the start speed drops linearly by deceleration over elapsed
        // milliseconds.
        return mode == modeFling ? currVelocity :
                startVelocity - (deceleration * getTimePassed() / 2000.0f);
    }

    public final int getDuration() {
        return duration;
    }

    public void fling(int x, int y, int velocityX, int velocityY,
            int minX, int maxX, int minY, int maxY) {
        // Projects the running fling's current speed onto its old direction and adds it when both
        // axes keep their sign. Example: old travel (3,4) at speed 1000 gives (600,800), so a new
        // (500,700) becomes (1100,1500).
        if (flywheel && !finished) {
            float oldVel = getCurrVelocity();

            float dx = (finalX - startX);
            float dy = (finalY - startY);
            float hyp = (float) Math.hypot(dx, dy);
            float ndx = dx / hyp;
            float ndy = dy / hyp;

            float oldVelocityX = ndx * oldVel;
            float oldVelocityY = ndy * oldVel;
            if (Math.signum(velocityX) == Math.signum(oldVelocityX) &&
                    Math.signum(velocityY) == Math.signum(oldVelocityY)) {
                velocityX += oldVelocityX;
                velocityY += oldVelocityY;
            }
        }

        mode = modeFling;
        this.finished = false;

        // One combined speed drives both duration and distance; coeffX and coeffY split the
        // distance back onto the axes.
        final float velocity = (float) Math.hypot(velocityX, velocityY);

        startVelocity = velocity;
        duration = getSplineFlingDuration(velocity);
        startTime = AnimationUtils.currentAnimationTimeMillis();
        startX = x;
        startY = y;

        // At zero speed both coefficients are 1, but the distance is then 0, so the final point
        // equals the start.
        float coeffX = velocity == 0 ? 1.0f : velocityX / velocity;
        float coeffY = velocity == 0 ? 1.0f : velocityY / velocity;

        double totalDistance = getSplineFlingDistance(velocity);
        this.totalDistance = (int) (totalDistance * Math.signum(velocity));

        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;

        // The minimum is applied after the maximum, so if minX exceeds maxX the result is minX;
        // the same holds for Y.
        finalX = x + (int) Math.round(totalDistance * coeffX);
        // Pin to minX <= finalX <= maxX
        finalX = Math.min(finalX, this.maxX);
        finalX = Math.max(finalX, this.minX);

        finalY = y + (int) Math.round(totalDistance * coeffY);
        // Pin to minY <= finalY <= maxY
        finalY = Math.min(finalY, this.maxY);
        finalY = Math.max(finalY, this.minY);
    }

    /**
     * Distance in pixels is friction times splineDeceleration times e to the power flingExponent /
     * (flingExponent - 1) times logDecel; zero speed gives 0.
     */
    private double getSplineFlingDistance(float velocity) {
        final double l = computeLogDecel(velocity);
        final double decelMinusOne = flingExponent - 1.0;
        return friction * splineDeceleration * Math.exp(flingExponent / decelMinusOne * l);
    }

    /**
     * Moves only the Y target and restarts, leaving the start time, duration and mode unchanged.
     */
    public void setFinalY(int finalY) {
        this.finalY = finalY;
        this.distanceY = finalY - startY;
        this.finished = false;
    }
}
