/*
 * Singleton floating page whose content is the noah_activity_mediation layout and whose panel is a
 * new MediationFloating from createPanel. toggle checks the controller's isShowing and calls hide
 * or show. The floating view and the layout params are returned as null, and getType returns 0,
 * the same value the first debug page returns.
 */
package com.elravo.sdk.dg.floating;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elravo.sdk.dg.floating.core.FloatingController;
import com.elravo.sdk.dg.floating.core.FloatingPanel;
import com.elravo.sdk.dg.floating.core.FloatingView;
import com.elravo.sdk.util.ResourceUtil;

public class MediationFloatingPage extends FloatingView {

    public static final MediationFloatingPage getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder's static field is initialized on the first getInstance call, giving one lazily
     * built instance. The private constructor prevents others.
     */
    public static class InstanceHolder {
        public static final MediationFloatingPage INSTANCE = new MediationFloatingPage();

        private InstanceHolder() {
        }
    }


    @Override
    public View createFloatingView(Context context) {
        return null;
    }

    @Override
    public ViewGroup createContentView(Context context) {
        ViewGroup contentView = (ViewGroup) View.inflate(context, ResourceUtil.getLayoutId(context, "noah_activity_mediation"), null);
        return contentView;
    }

    @Override
    public FrameLayout.LayoutParams createLayoutParams(Context context) {
        return null;
    }

    @Override
    public int getType() {
        return 0;
    }

    private MediationFloatingPage() {

    }

    @Override
    public void toggle(FloatingController controller) {
        if (controller.isShowing()) {
            controller.hide();
        } else {
            controller.show();
        }
    }

    @Override
    public FloatingPanel createPanel() {
        // Each call makes a new panel, so the config is read again in its onViewCreated.
        FloatingPanel floatingPanel = new MediationFloating();
        return floatingPanel;
    }
}
