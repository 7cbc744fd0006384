package app.sdk.core.message;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.sdk.core.model.TaskInfo;
import vch.qqf.image.R;

/** The permission page lists the permissions the main screen recorded, or says there are none. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @After
    public void reset() {
        MessageActivity.start(null);
    }

    @Test
    public void listsTheRecordedPermissionsWithTheirUse() {
        MessageActivity.start(Collections.singletonList(new TaskInfo("相机权限", "利用相机预览实现放大镜、手电筒功能")));
        MessageActivity page = Robolectric.buildActivity(MessageActivity.class).setup().get();

        LinearLayout list = page.findViewById(R.id.ll_permissions);
        assertEquals(2, list.getChildCount());
        assertEquals("相机权限", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("利用相机预览实现放大镜、手电筒功能", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.tv_permission_empty).getVisibility());
    }

    @Test
    public void withNothingRecordedThePageSaysSo() {
        MessageActivity page = Robolectric.buildActivity(MessageActivity.class).setup().get();

        assertEquals(0, ((LinearLayout) page.findViewById(R.id.ll_permissions)).getChildCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_permission_empty).getVisibility());
    }
}
