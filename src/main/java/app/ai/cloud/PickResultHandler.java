/*
 * Receives the picture chooser's result and opens the screen that matches the current type code,
 * passing the chosen image's real path as img_path. Callers configure the handler with reset(type)
 * and the setters before the chooser returns, and onResult reads that state once. The activity is
 * held weakly so the handler does not keep it alive. Nothing is launched if the activity is gone,
 * the path is empty, or the type has no mapping.
 */
package app.ai.cloud;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.image.PictureHelper;

import vch.qqf.image.bean.BgReplaceBean;
import vch.qqf.image.bean.IdPhotoSize;
import vch.qqf.image.skill.AgeChangeActivity;
import vch.qqf.image.skill.BgReplaceActivity;
import vch.qqf.image.skill.ComicActivity;
import vch.qqf.image.skill.FixActivity;
import vch.qqf.image.skill.HairStyleChangeActivity;
import vch.qqf.image.skill.beautiful.BeautifySkillActivity;
import vch.qqf.image.skill.video.VideoMixActivity;

/**
 * 图片挑选
 */
public class PickResultHandler implements OnResultCallbackListener<LocalMedia> {

    private final WeakReference<Activity> activityRef;
    /**
     * finishAfter closes the launching activity after the next one starts; attachAction adds the
     * type as the action extra for the beautify screen. Both start false in the constructor, while
     * reset sets attachAction back to true.
     */
    private boolean finishAfter, attachAction;
    /**
     * algoType is set by setBgInfo and sent as BG_INFO; bgInfo is set by setAlgoType and sent as
     * algoType.
     */
    private BgReplaceBean algoType;
    private IdPhotoSize photoSize;
    private int type;
    private String bgInfo;

    public PickResultHandler(Activity activity, int type) {
        activityRef = new WeakReference<>(activity);
        this.type = type;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // Only the first selected item is used.
        String realPath = PictureHelper.getRealPath(activity, result.get(0));
        if (TextUtils.isEmpty(realPath)) {
            return;
        }

        Intent i = new Intent();
        Class<?> targetClass = null;
        // For example, type 1002 with attachAction true opens BeautifySkillActivity with
        // action=1002, while type 7 matches no case and returns without launching anything.
        switch (type) {
            case 1001:
                targetClass = FixActivity.class;
                break;
            case 6:
            case 10:
            case 11:
            case 12:
            case 1002:
            case 1003:
                targetClass = BeautifySkillActivity.class;
                if (attachAction) {
                    i.putExtra("action", type);
                }
                break;
            case 4:
                targetClass = ComicActivity.class;
                if (!TextUtils.isEmpty(bgInfo)) {
                    i.putExtra("algoType", bgInfo);
                }
                break;
            case 1:
                targetClass = BgReplaceActivity.class;
                // PHOTO_SIZE is only added together with BG_INFO, so a photo size set without a
                // background bean is ignored.
                if (algoType != null) {
                    i.putExtra("BG_INFO", algoType);

                    if (photoSize != null) {
                        i.putExtra("PHOTO_SIZE", photoSize);
                    }
                }
                break;
            case 3:
                targetClass = AgeChangeActivity.class;
                break;
            case 2:
                targetClass = HairStyleChangeActivity.class;
                break;
            case 5:
                targetClass = VideoMixActivity.class;
                break;
            default:
                break;
        }
        if (targetClass == null) {
            return;
        }
        i.setClassName(activity, targetClass.getName());
        i.putExtra("img_path", realPath);
        activity.startActivity(i);
        // finish runs after startActivity, so the new screen has already been requested when this
        // one closes.
        if (finishAfter) {
            activity.finish();
        }
    }

    @Override
    public void onCancel() {

    }

    public void setAlgoType(String bgInfo) {
        this.bgInfo = bgInfo;
    }

    /**
     * Clears every option before the handler is reused for a new type, leaving attachAction true,
     * unlike a freshly constructed handler.
     */
    public void reset(int type) {
        this.type = type;
        algoType = null;
        bgInfo = null;
        photoSize = null;
        finishAfter = false;
        attachAction = true;
    }

    public void setFinishAfter(boolean finishAfter) {
        this.finishAfter = finishAfter;
    }

    public void setAttachAction(boolean attachAction) {
        this.attachAction = attachAction;
    }

    public void setPhotoSize(IdPhotoSize photoSize) {
        this.photoSize = photoSize;
    }

    public void setBgInfo(BgReplaceBean algoType) {
        this.algoType = algoType;
    }
}
