/*
 * Wraps an f view as this ad view's content and forwards loading, playback, mute and configuration
 * calls to it unchanged. The nested Factory lets the factory create this view from a context and
 * params.
 */
package ad.view;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.view.a0.o.f;

import ad.base.AdParams;
import ad.base.AdViewBase;
import ad.base.AdViewFactory;
import ad.core.AdContext;
import ad.web.WebCallback;

public class VideoAdView extends AdViewBase {

    private f view;

    public VideoAdView(AdContext adContext,  AdParams params) {
        super(adContext, params);
        view = new f(adContext.getContext());
        contentView = view;
    }

    @Override
    public void destroy() {
        // Only the f view's destroy is called here; the base class's destroy is not called.
        view.destroy();
    }

    public void play() {
        view.ⴈ();
    }

    public void load(b adItemData,String type,
                     BackUrlInfo backUrlInfo, int positionId, int interactionType) {
        // All five arguments pass through unchanged, so their order must match the f view's
        // member.
        view.ত(adItemData, type, backUrlInfo, positionId, interactionType);
    }

    public void muteAudio(boolean muteAudio) {
        view.setMute(muteAudio);
    }

    public void setPreload(int mPreload) {
        view.setPreloadFlag(mPreload);
    }

    public void setSource(int mSource) {
        // The only method here that checks the view for null before forwarding.
        if (view != null) {
            view.setFrom(mSource);
        }
    }

    public void setSmartH5(boolean smartH5) {
        view.setSmartH5(smartH5);
    }

    public void resume() {
        view.㔭();
    }

    public void setInteract(boolean interact) {
        view.setInteract(interact);
    }

    public void show() {
        view.έ();
    }

    public void setWebCallback(WebCallback webCallback) {
        view.setWebCallback(webCallback);
    }

    public static class Factory implements AdViewFactory.Creator {

        @Override
        public AdViewFactory create(AdContext context, AdParams params) {
            return new VideoAdView(context, params);
        }
    }
}
