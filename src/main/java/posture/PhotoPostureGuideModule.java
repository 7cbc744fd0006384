package posture;

import androidx.fragment.app.Fragment;

import app.feature.BaseFeatureModule;
import vch.qqf.image.review.PhotoGuideFragment;

/** Tab "native_photo_posture_guide": the photo posture guide. */
public class PhotoPostureGuideModule extends BaseFeatureModule {

    @Override
    public Fragment buildFragment() {
        return new PhotoGuideFragment();
    }
}
