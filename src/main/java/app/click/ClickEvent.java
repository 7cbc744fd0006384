/*
 * Carries one click: the ad context and activity, the target factory, the view, an optional motion
 * event, action and pointer data, and a free-form extras map. Instances are recycled through a
 * shared static list. create takes the first pooled instance or builds a new one, and recycle puts
 * the instance back after wiping its fields.
 */
package app.click;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import ad.core.AdContext;
import ad.base.AdViewFactory;
import adview.ViewHandler;

public class ClickEvent {

    public Activity activity;
    public AdViewFactory target;
    public AdContext parent;
    public View view;
    public MotionEvent motionEvent;
    public HashMap<String, Object> extras;
    public int actionType;
    public int posX;
    public int posY;
    public int pointerId;
    public ViewHandler handler;
    /**
     * Shared pool of recycled events; it grows by one on each recycle call and shrinks only
     * through create or clearPool.
     */
    public static List<ClickEvent> POOL = new LinkedList<>();

    public ClickEvent(AdContext parent, AdViewFactory target) {
        this.parent = parent;
        this.activity = parent.getActivity();
        this.target = target;
        this.extras = new HashMap<>();
    }

    public ClickEvent(AdContext parent, AdViewFactory target, View view, MotionEvent event) {
        this.parent = parent;
        this.activity = parent.getActivity();
        this.target = target;
        this.view = view;
        this.motionEvent = event;
        this.extras = new HashMap<>();
    }

    /**
     * Takes the view from the target, or from the target's data when the target has none. A null
     * target gives a null view, and no motion event is attached.
     */
    public static ClickEvent obtain(AdContext parent, AdViewFactory target) {
        View view = null;
        if (target != null) {
            view = target.getView();
            if (view == null && target.getData() != null) {
                view = target.getData().getView();
            }
        }
        ClickEvent event = ClickEvent.create(parent, target, view, null);
        return event;
    }

    /**
     * parent must be non-null on both paths because getActivity is called on it. A reused instance
     * keeps its extras map, emptied by recycle, and its action, position, pointer and handler
     * fields stay at the zero or null values recycle left.
     */
    public static ClickEvent create(AdContext parent, AdViewFactory target, View view, MotionEvent event) {
        ClickEvent ret;
        // Reuse a pooled instance when one is available
        if (POOL.size() > 0) {
            ret = POOL.remove(0);
            ret.target = target;
            ret.view = view;
            ret.motionEvent = event;
            ret.parent = parent;
            ret.activity = parent.getActivity();
        } else {
            ret = new ClickEvent(parent, target, view, event);
        }
        return ret;
    }

    public static void clearPool() {
        POOL.clear();
    }

    public static void recycleToPool(ClickEvent event) {
        if (event != null) {
            POOL.add(event);
        }
    }

    /**
     * The instance enters the pool before its fields are cleared, and recycling the same object
     * twice puts it in the pool twice.
     */
    public void recycle() {
        ClickEvent.recycleToPool(this);
        target = null;
        activity = null;
        parent = null;
        view = null;
        motionEvent = null;
        handler = null;
        extras.clear();
        actionType = 0;
        posX = 0;
        posY = 0;
        pointerId = 0;
    }
}
