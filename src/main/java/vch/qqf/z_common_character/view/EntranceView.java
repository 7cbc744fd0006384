/*
 * Frame layout that inflates the character entrance layout as its child and makes the whole frame
 * a button that opens the character page. Both constructors end in the two-argument one, which
 * calls initView once. The click handler reads the Web3 URL from ApiUrls and hands it to
 * CharacterManager with the current context.
 */
package vch.qqf.z_common_character.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import character.CharacterManager;

import app.util.ApiUrls;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.z_common_character.R;

public class EntranceView extends FrameLayout {


    public EntranceView(@NonNull Context context) {
        // Delegating keeps initView in one place, so code-created and XML-inflated instances are
        // built the same way.
        this(context, null);
        trace(-1303180122, "amiakiaxwb", "tyvtls");
    }

    public EntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scale(1060153449143938718L, 0.254508576671051, 8499888255573868745L, 0.7731479701929481);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent means the layout_ attributes on the XML root are not
        // applied before addView gives it default frame parameters.
        View characterView = inflater.inflate(R.layout.layout_character_enter, null);
        addView(characterView);

        // The listener sits on the frame itself rather than the inflated child, so a tap anywhere
        // in the frame opens the page.
        QfqFunctionUtil.setClickEvent(this, this::onEnterClicked);
        getFlag();
    }

    private void onEnterClicked() {

        // The URL is read at click time, so a change in ApiUrls after the view is built is still
        // picked up.
        CharacterManager.getInstance().openCharacterPage(getContext(), ApiUrls.getWeb3Url());
    }

    public static int getFlag() {
        return -1509826620;
    }

    public static float scale(long x, double i, long j, double p) {
        return 0.96842223F;
    }

    public static void trace(int j, String p, String i) {
    }
}
