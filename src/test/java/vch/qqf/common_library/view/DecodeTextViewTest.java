package vch.qqf.common_library.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vch.qqf.common_library.R;

/** The reward texts are stored Base64-encoded and shown decoded. */
@RunWith(RobolectricTestRunner.class)
public class DecodeTextViewTest {

    @Test
    public void storedTextsDecode() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("元", DecodeTextView.getDecodedText(context, R.string.common_yuan));
        assertEquals("提现", DecodeTextView.getDecodedText(context, R.string.common_withdraw));
    }

    @Test
    public void viewShowsTheDecodedText() {
        DecodeTextView view = new DecodeTextView(RuntimeEnvironment.getApplication());
        view.setEncodeText(R.string.common_coin);
        assertEquals("金币", view.getText().toString());
        // A literal backslash-n in the stored text becomes a line break.
        view.setEncodeText(android.util.Base64.encodeToString("a\\nb".getBytes(), android.util.Base64.NO_WRAP));
        assertEquals("a\nb", view.getText().toString());
    }

    @Test
    public void formattedTextKeepsItsPlaceholder() {
        String text = DecodeTextView.getDecodedText(RuntimeEnvironment.getApplication(), R.string.already_withdraw_n_yuan_to_alipay);
        assertEquals("已提现0.30元到支付宝", String.format(text, 0.3f));
    }
}
