/*
 * A TextView that shows text after Base64Utils.decodeStr decodes it, with each literal backslash-n
 * pair turned into a real newline.
 */
package vch.qqf.common_library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common_library.R;

/**
 * 解码文本
 */
public class DecodeTextView extends AppCompatTextView {

    public DecodeTextView(Context context) {
        this(context, null);
    }

    public DecodeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // XML text is decoded by default because isEncode defaults to true; empty text is left
        // alone, and without attributes nothing is decoded.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DecodeTextView);
            boolean isEncode = ta.getBoolean(R.styleable.DecodeTextView_isEncode, true);
            ta.recycle();
            if (isEncode) {
                CharSequence charSequence = getText();
                if (charSequence != null && !charSequence.toString().isEmpty()) {
                    setEncodeText(charSequence.toString());
                }
            }
        }
    }

    public void setEncodeText(@StringRes int res) {
        setEncodeText(getResources().getString(res));
    }

    public void setEncodeText(String str) {
        String text = Base64Utils.decodeStr(str);
        // The two characters backslash and n in the decoded string become a line break, so the
        // stored text can carry multiline content.
        if (text.contains("\\n")) {
            text = text.replace("\\n", "\n");
        }
        setText(text);
    }


    /**
     * Same decoding as setEncodeText, for callers that need the string without a view.
     */
    public static String getDecodedText(Context context, @StringRes int res) {
        String decodedText = Base64Utils.decodeStr( context.getResources().getString(res));
        if (decodedText.contains("\\n")) {
            decodedText = decodedText.replace("\\n", "\n");
        }
        return decodedText;
    }
}
