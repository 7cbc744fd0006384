package com.elravo.sdk.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import com.elravo.common.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoundImageViewTest {

    @Test
    public void imageIsDrawnInsideTheRoundClip() {
        List<String> calls = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public boolean clipPath(Path path) {
                calls.add("clip");
                return true;
            }

            @Override
            public void drawRect(Rect rect, Paint paint) {
                calls.add("draw");
            }

            @Override
            public void restore() {
                calls.add("restore");
            }
        };
        RoundImageView view = new RoundImageView(RuntimeEnvironment.getApplication(), new Image("", 100, 100));
        view.setCornerRadius(20);
        view.setImageDrawable(new ColorDrawable(Color.RED));
        view.layout(0, 0, 100, 100);

        view.onDraw(canvas);

        assertEquals(Arrays.asList("clip", "draw", "restore"), calls);
    }
}
