/*
 * Full-screen zoomable view of one image, loaded from the intent's "url" extra or, when that extra
 * is null or empty, from the router's cached bitmap.
 */
package vch.qqf.image.skill.save;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.luck.picture.lib.photoview.PhotoView;

import app.core.ImageIntentRouter;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.base.CommonBaseActivity;
import vch.qqf.image.R;

public class PreviewDetailActivity extends CommonBaseActivity {
    private PhotoView image;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_preview_detail;
    }

    @Override
    public void initViews() {
        // The only exit this screen wires up: the iv_enlarge click finishes with the
        // shared-element return transition.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_enlarge), this::finishAfterTransition);
    }

    @Override
    public void initListeners() {
        image = findViewById(R.id.image);
    }

    @Override
    public void loadData() {
        String url = getIntent().getStringExtra("url");
        // 需要显示的图片
        if (TextUtils.isEmpty(url)) {
            final Bitmap bitmap = ImageIntentRouter.getInstance().getCachedBitmap();
            Glide.with(this).load(bitmap).into(image);

        } else {
            Glide.with(this).load(url).into(image);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key without calling super, so the default back handling is
        // skipped; other keys return false.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
