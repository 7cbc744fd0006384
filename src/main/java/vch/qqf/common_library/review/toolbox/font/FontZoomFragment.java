package vch.qqf.common_library.review.toolbox.font;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import vch.qqf.common_library.R;

/**
 * 放大镜（字体放大）：输入的文字按滑块选定的字号放大显示。
 */
public class FontZoomFragment extends Fragment {

    /** Smallest size in sp; the slider adds to it. */
    public static final int MIN_SIZE_SP = 16;
    public static final int MAX_SIZE_SP = 96;

    private EditText inputView;
    private TextView previewView;
    private TextView sizeView;
    private SeekBar sizeBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_font_zoom, container, false);
        inputView = view.findViewById(R.id.et_input);
        previewView = view.findViewById(R.id.tv_preview);
        sizeView = view.findViewById(R.id.tv_size);
        sizeBar = view.findViewById(R.id.sb_size);
        sizeBar.setMax(MAX_SIZE_SP - MIN_SIZE_SP);
        sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                applySize(MIN_SIZE_SP + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                previewView.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Starts at twice the smallest size.
        sizeBar.setProgress(MIN_SIZE_SP);
        applySize(MIN_SIZE_SP + sizeBar.getProgress());
        return view;
    }

    /**
     * Sets the preview size, kept within MIN_SIZE_SP..MAX_SIZE_SP.
     */
    public void applySize(int sizeSp) {
        int size = Math.max(MIN_SIZE_SP, Math.min(MAX_SIZE_SP, sizeSp));
        previewView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        sizeView.setText(size + "sp");
    }
}
