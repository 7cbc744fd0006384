/*
 * Binds one on-screen motion hint view to a sensor motion detector, both picked by a numeric type,
 * and relays the detector's callbacks to an MraidMotionListener. Each event is tagged with the
 * view's uniqueId, a gesture name and a phase of began, progress or end. The constructor builds
 * the pair, but detection only runs after start or setHidden(false), and callbacks arriving before
 * setMotionListener are dropped. updateFrame places the view from a JSON frame given in dips,
 * setHidden ties visibility to detection, and destroy detaches the view and tears the detector
 * down.
 */
package com.sigmob.sdk.mraid;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.czhj.sdk.common.utils.Dips;
import com.czhj.sdk.logger.SigmobLog;
import com.sigmob.sdk.ActivityTracker;
import com.sigmob.sdk.base.common.Motion;
import com.sigmob.sdk.base.utils.ViewUtils;
import com.sigmob.sdk.base.views.ShakeView;
import com.sigmob.sdk.base.views.SlopeView;
import com.sigmob.sdk.base.views.SwingView;
import com.sigmob.sdk.base.views.TwistView;
import com.sigmob.sdk.mraid2.MraidMotionListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MraidMotionView extends MraidBaseView {

    /**
     * Null for an unsupported type, for the uniqueId-only constructor, and after destroy; the
     * methods that use it check it first.
     */
    private View motionView;
    /**
     * Built with ActivityTracker's context rather than the constructor's context, which only the
     * view uses.
     */
    private Motion.MotionController motionController;
    private MraidMotionListener mraidListener;
    private int motionType;

    public MraidMotionView(Context context, final String uniqueId, int type) {
        super(uniqueId);
        this.motionType = type;
        // 0: shake, 1: twist, 2: slope, 3: swing
        switch (type) {
            case 0:
                motionView = new ShakeView(context);
                // Shake uses a ShakeDetector in mode 1; twist uses a MotionDetector of type WRING
                // and keeps whatever mode the detector starts with.
                motionController = new Motion.ShakeDetector(ActivityTracker.getContext(), new Motion.MotionListener() {
                    @Override
                    public void onBegin() {
                        // Began events carry an empty map, so the listener gets a non-null
                        // payload.
                        HashMap<String, Object> data = new HashMap<>();
                        if (mraidListener != null) {
                            mraidListener.onMotionEvent(uniqueId, "shake", "began", data);
                        }
                    }

                    // Shake reports no progress, so only began and end events are sent for it.
                    @Override
                    public void onProgress(float progress) {

                    }

                    @Override
                    public void onEnd(Map<String, Number> data) {
                        // A null result sends no end event. Each axis value is turned into text
                        // with String.valueOf, so a missing key arrives as the string "null"
                        // rather than being left out.
                        if (data != null) {
                            HashMap<String, Object> map = new HashMap<>();
                            Number x = data.get("x_max_acc");
                            Number y = data.get("y_max_acc");
                            Number z = data.get("z_max_acc");
                            map.put("x", String.valueOf(x));
                            map.put("y", String.valueOf(y));
                            map.put("z", String.valueOf(z));
                            if (mraidListener != null) {
                                mraidListener.onMotionEvent(uniqueId, "shake", "end", map);
                            }
                        }
                    }
                });
                motionController.setMode(1);
                break;
            case 1:
                motionView = new TwistView(context);
                motionController = new Motion.MotionDetector(ActivityTracker.getContext(), new Motion.MotionListener() {
                    @Override
                    public void onBegin() {
                        HashMap<String, Object> data = new HashMap<>();
                        if (mraidListener != null) {
                            mraidListener.onMotionEvent(uniqueId, "twist", "began", data);
                        }
                    }

                    @Override
                    public void onProgress(float progress) {

                    }

                    @Override
                    public void onEnd(Map<String, Number> data) {

                        // turn_x, turn_y and turn_z become strings under x, y and z, while
                        // turn_time goes in as the raw Number, so the listener sees mixed value
                        // types.
                        if (data != null) {
                            HashMap<String, Object> map = new HashMap<>();
                            Number x = data.get("turn_x");
                            Number y = data.get("turn_y");
                            Number z = data.get("turn_z");
                            Number time = data.get("turn_time");
                            map.put("x", String.valueOf(x));
                            map.put("y", String.valueOf(y));
                            map.put("z", String.valueOf(z));
                            map.put("time", time);
                            if (mraidListener != null) {
                                mraidListener.onMotionEvent(uniqueId, "twist", "end", map);
                            }
                        }
                    }
                }, Motion.MotionType.WRING);
                break;
            case 2:
                motionView = new SlopeView(context);
                motionController = new Motion.MotionDetector(ActivityTracker.getContext(), new Motion.MotionListener() {
                    @Override
                    public void onBegin() {
                        HashMap<String, Object> data = new HashMap<>();
                        if (mraidListener != null) {
                            mraidListener.onMotionEvent(uniqueId, "slope", "began", data);
                        }
                    }

                    @Override
                    public void onProgress(float progress) {
                        // The slope view's own indicator follows the detector's progress before
                        // the listener is told.
                        if (motionView instanceof SlopeView) {
                            ((SlopeView) motionView).setProgress(progress);
                        }

                        if (mraidListener != null) {
                            HashMap<String, Object> map = new HashMap<>();
                            // Progress is sent as a whole percentage by truncation: 0.427 becomes
                            // 42 and 1.0 becomes 100.
                            map.put("progress", (int) (progress * 100));
                            mraidListener.onMotionEvent(uniqueId, "slope", "progress", map);
                        }
                    }

                    @Override
                    public void onEnd(Map<String, Number> data) {
                        if (data != null) {
                            HashMap<String, Object> map = new HashMap<>();
                            Number x = data.get("x_max_acc");
                            Number y = data.get("y_max_acc");
                            Number z = data.get("z_max_acc");
                            map.put("x", String.valueOf(x));
                            map.put("y", String.valueOf(y));
                            map.put("z", String.valueOf(z));
                            if (mraidListener != null) {
                                mraidListener.onMotionEvent(uniqueId, "slope", "end", map);
                            }

                        }
                    }
                }, Motion.MotionType.SLOPE);
                motionController.setMode(1);
                break;
            case 3:
                motionView = new SwingView(context);

                motionController = new Motion.MotionDetector(ActivityTracker.getContext(), new Motion.MotionListener() {
                    @Override
                    public void onBegin() {
                        HashMap<String, Object> data = new HashMap<>();
                        if (mraidListener != null) {
                            mraidListener.onMotionEvent(uniqueId, "swing", "began", data);
                        }
                    }

                    @Override
                    public void onProgress(float progress) {
                        // Swing mirrors slope: the view shows progress, the listener gets the
                        // truncated percentage, and end sends the per-axis values as strings.
                        if (motionView instanceof SwingView) {
                            ((SwingView) motionView).setProgress(progress);
                        }

                        if (mraidListener != null) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("progress", (int) (progress * 100));
                            mraidListener.onMotionEvent(uniqueId, "swing", "progress", map);
                        }
                    }

                    @Override
                    public void onEnd(Map<String, Number> data) {
                        if (data != null) {
                            HashMap<String, Object> map = new HashMap<>();
                            Number x = data.get("x_max_acc");
                            Number y = data.get("y_max_acc");
                            Number z = data.get("z_max_acc");
                            map.put("x", String.valueOf(x));
                            map.put("y", String.valueOf(y));
                            map.put("z", String.valueOf(z));
                            if (mraidListener != null) {
                                mraidListener.onMotionEvent(uniqueId, "swing", "end", map);
                            }

                        }
                    }
                }, Motion.MotionType.SWING);
                motionController.setMode(1);
                break;
            // An unknown type leaves both view and detector null, so later calls do nothing and
            // getView returns null.
            default:
                SigmobLog.e("MMotionView type is not support");
        }

        if (null != motionController) {
            // Every supported type starts at sensitivity 3, the same value setSensitivity produces
            // for an input of 0.
            motionController.setSensitivity(3);
        }
    }

    /**
     * Creates an instance with no motion view or detector; start, setHidden, setSensitivity and
     * updateFrame then have no effect.
     */
    public MraidMotionView(String uniqueId) {
        super(uniqueId);
    }

    /**
     * Begins sensor detection; without this call or setHidden(false) no events are produced.
     */
    public void start() {

        if (null != motionController) {
            motionController.start();
        }
    }

    @Override
    public void destroy() {
        // The view is detached from its parent and dropped, which makes setHidden and updateFrame
        // do nothing afterwards; the detector is then destroyed.
        if (null != motionView) {
            ViewUtils.removeFromParent(motionView);
            motionView = null;
        }

        if (null != motionController) {
            motionController.destroy();
        }
    }

    /**
     * Inverts the scale for 0, 1 and 2 (0 to 3, 1 to 2, 2 to 1); any other value, such as 3 or 5,
     * passes through unchanged. Without a detector the call is ignored.
     */
    public void setSensitivity(int sensitivity) {
        int sense = sensitivity;
        if (null != motionController) {
            if (sensitivity == 0) {
                sense = 3;
            } else if (sensitivity == 2) {
                sense = 1;
            } else if (sensitivity == 1) {
                sense = 2;
            }

            motionController.setSensitivity(sense);
        }
    }

    public void setMotionListener(MraidMotionListener mraidBridgeMotionListener) {
        this.mraidListener = mraidBridgeMotionListener;
    }

    public void updateFrame(JSONObject properties) {
        if (null != motionView) {
            // Reads the "frame" object; x and y default to 0 and w and h to -1, and fractional
            // values are truncated, so 12.9 becomes 12.
            JSONObject object = properties.optJSONObject("frame");
            int x = (int) object.optDouble("x", 0);
            int y = (int) object.optDouble("y", 0);
            int width = (int) object.optDouble("w", -1);
            int height = (int) object.optDouble("h", -1);

            // Only positive sizes are converted from dips; -1 is kept so LayoutParams reads it as
            // MATCH_PARENT, and 0 stays 0.
            if (width > 0) {
                width = Dips.dipsToIntPixels(width, ActivityTracker.getContext());
            }

            if (height > 0) {
                height = Dips.dipsToIntPixels(height, ActivityTracker.getContext());
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            // Position is set through setX and setY in converted pixels rather than through
            // margins, so the layout params carry only the size.
            motionView.setX(Dips.dipsToIntPixels(x, ActivityTracker.getContext()));
            motionView.setY(Dips.dipsToIntPixels(y, ActivityTracker.getContext()));
            motionView.setLayoutParams(params);
            motionView.requestLayout();

        }

    }


    @Override
    public View getView() {
        // May be null; see motionView.
        return motionView;
    }

    public void setHidden(boolean hidden) {

        // INVISIBLE keeps the view's layout space, and stopping the detector means a hidden view
        // raises no events; showing it restarts detection. After destroy the call does nothing
        // because the view is null.
        if (null != motionView) {
            if (hidden) {
                motionView.setVisibility(View.INVISIBLE);

                motionController.stop();

            } else {

                motionView.setVisibility(View.VISIBLE);
                motionController.start();
            }
        }

    }
}
