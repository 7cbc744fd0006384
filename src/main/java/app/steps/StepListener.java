/*
 * Callback for step-count changes; a listener whose isFinished returns true is dropped after its
 * next setStepCount notification.
 */
package app.steps;

import vch.qqf.common_walk.core.StepCountChangeModel;

public interface StepListener {

    void onStepChanged(StepCountChangeModel stepModel);

    static void logMarker(double first, double second, boolean flag) {
    }

    default boolean isFinished() {
        return false;
    }

}
