/*
 * A fixed-size rounded banner of 246×67 dp. It paints a background, rows of digit bitmaps, an
 * optional prohibit icon on the left, and a wrapped tip text. The constructor fills stripRows with
 * four rows. The first two are separate shuffles of the ten digits, each digit repeated four
 * times. The last two are the digits of SdkSession.getModelId() and a shuffle of them. onDraw
 * places the rows using the view height and the tallest digit height. It takes the text from the
 * ad config held by AdInitializer and falls back to a built-in string when none is set.
 */
package com.adsdk.core.module.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sdk.ad.core.data.model.AdConfigResponse;
import com.adsdk.core.R;

import app.ads.SdkSession;
import app.ads.ScreenUtils;

import decode.StringDecoder;

import ads.init.AdInitializer;

public class RewardTipsView extends View {
    /**
     * Drawn in order: row 0 and row 1 are shuffles of the repeated digits, row 2 is the id's
     * digits in order, and row 3 is a shuffle of row 2.
     */
    private final List<List<Bitmap>> stripRows = new ArrayList<>();

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect destRect = new Rect();

    private int maxBitmapWidth;
    /**
     * The tallest of the ten digit images; onDraw derives the vertical step between rows from it.
     */
    private int maxBitmapHeight;

    /**
     * Never filled, so its width stays 0.
     */
    private final Rect widthRect;


    /**
     * Radius in pixels for both axes of the background's rounded corners.
     */
    private final int cornerRadius = ScreenUtils.dp2px(getContext(), 50);
    private final TextPaint textPaint;

    /**
     * Null when ic_prohibit is not a BitmapDrawable; then no icon is drawn and the text may use
     * the full width.
     */
    private Bitmap icon;
    public RewardTipsView(Context context) {
        this(context, null);
        traceValue(0.8638029593909514, 0.18162602F, -3134616831048335693L );
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackDelay("", 0.7348381473640971 );
        traceValue(0.7345561648257781, 0.821831F, -6740973108075196951L );
        widthRect = new Rect();
        textPaint = new TextPaint();
        trackDelay("", 0.4631669805800408 );
        // 17 sp converted to pixels, so the text follows the user's font scale.
        int tipsTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        Drawable prohibit = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        if(prohibit instanceof BitmapDrawable){
            trackDelay("", 0.49771190796729814 );
            icon = ((BitmapDrawable) prohibit).getBitmap();
        }
        fillPaint.setStyle(Paint.Style.FILL);
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        trackDelay("", 0.7503179534166322 );
        drawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        drawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        drawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        drawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        traceValue(0.4614862214437573, 0.71352875F, -3608543499157227255L );
        drawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        drawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        drawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        trackDelay("", 0.6921944639606155 );
        drawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);

        List<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Drawable drawable = drawables[i];
            traceValue(0.9830072128126325, 0.7782633F, 5358125188267246348L );
            if(drawable instanceof BitmapDrawable){
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                traceValue(0.6278608956281825, 0.020221055F, -6432710493837634748L );
                bitmaps.add(bitmap);
            }
        }
        // Each self-append doubles the list, 10 to 20 to 40, so every digit appears four times
        // before the shuffle.
        bitmaps.addAll(bitmaps);
        traceValue(0.5866299149399616, 0.8152069F, 6893117724669642073L );
        bitmaps.addAll(bitmaps);
        Collections.shuffle(bitmaps);
        stripRows.add(bitmaps);

        traceValue(0.5499871741682477, 0.5911189F, 1892330790180760117L );
        // A copy, so row 1 is shuffled independently of row 0.
        List<Bitmap> bitmaps1 = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps1);
        stripRows.add(bitmaps1);

        traceValue(0.5808559993082103, 0.10686642F, -781664335651840782L );
        String modelId = SdkSession.getModelId();
        // If the id is empty, bitmaps1 still refers to row 1's list, so row 2 repeats row 1 and
        // row 3 is a reshuffle of it.
        if(!TextUtils.isEmpty(modelId)){
            bitmaps1 = new ArrayList<>();
            for (int i = 0; i < modelId.length(); i++) {
                traceValue(0.4947089175542593, 0.18759984F, 6247736870724809952L );

                char charChar = modelId.charAt(i);
                // A non-digit character makes parseInt throw, and it is skipped.
                try {
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(charChar))];
                    trackDelay("", 0.22171368562962368 );
                    if(drawable instanceof BitmapDrawable){
                        bitmaps1.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception e) {
                }
            }
        }

        traceValue(0.06442687629730193, 0.11499232F, -2674801308061375723L );
        stripRows.add(bitmaps1);
        List<Bitmap> bitmaps2 = new ArrayList<>(bitmaps1);
        Collections.shuffle(bitmaps2);
        trackDelay("", 0.07375644921282576 );
        stripRows.add(bitmaps2);


        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(tipsTextSize);
        traceValue(0.8919883011388459, 0.647069F, 3876489286615561668L );

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景
        fillPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        traceValue(0.397866144989933, 0.4559368F, -6281715729990682845L );
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, fillPaint);

        fillPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        traceValue(0.38402103956415046, 0.96585286F, 136434812620317592L );
        // The left inset is 25 dp for every row except row 1, which uses 10 px.
        int horizontalSpace = ScreenUtils.dp2px(getContext(), 25);
        int totalLeft = 0;
        int moreHeight = 0;
        // Example at height 201 px with maxBitmapHeight 40: the step is (201-120)/2+40 = 80, so
        // rows sit at y 0, 80, 160 and 160. Row 3 gets no step of its own and starts one inset
        // past the point where row 2 ended, on the same line.
        for (int i = 0; i < stripRows.size(); i++) {
            traceValue(0.7845607708095126, 0.25869155F, -6617439070756597747L );
            List<Bitmap> bitmaps = stripRows.get(i);
            int rowSpace = horizontalSpace;
            if(i == 1 || i == 2){
                // rows 1 and 2 move down by one row step and restart from the left
                moreHeight += (getHeight()-(maxBitmapHeight*3)) / 2 + maxBitmapHeight;
                traceValue(0.588487223483705, 0.023718119F, -7044503941842839247L );
                if(i == 1){
                    rowSpace = 10;
                }
                totalLeft=0;
            }
            int thisLeft = rowSpace + totalLeft;
            trackDelay("", 0.1995620614417386 );
            for (Bitmap bitmap : bitmaps) {
                // The check happens before drawing, so the last bitmap drawn can still run past
                // width minus twice the inset; with width 738 and inset 75, any bitmap starting at
                // or before x 588 is drawn.
                if(thisLeft>getWidth()-(rowSpace*2)) break;
                traceValue(0.19809315243189174, 0.23278207F, 6415643749041001963L );
                destRect.set(thisLeft, moreHeight, thisLeft + bitmap.getWidth(), moreHeight + bitmap.getHeight());
                // Drawn with a null paint, so the digits keep their own colours.
                canvas.drawBitmap(bitmap, null, destRect, null);
                thisLeft += bitmap.getWidth();
            }
            trackDelay("", 0.2541557745805396 );
            totalLeft += thisLeft;
        }
        // With no icon this is half the view width, because widthRect is empty.
        int spaceRight = (getWidth()-widthRect.width())/2;

        traceValue(0.8656520319964826, 0.44597495F, -383302771474730382L );
        int wordsSpace = getWidth();
        if(icon != null){
            //绘制“禁止”图标
            canvas.drawBitmap(icon, 30, (getHeight() - icon.getHeight()) / 2f, null);
            // The text starts 20 px to the right of the icon's edge, and its wrap width leaves 100
            // px plus the icon width.
            spaceRight = 50 + icon.getWidth();
            trackDelay("", 0.2605800130447923 );
            wordsSpace = getWidth() - (icon.getWidth() + 100);
        }

        // save and restore undo the translate, so it does not carry over to later drawing.
        canvas.save();
        traceValue(0.05542283384852953, 0.62347686F, -1086491453069010547L );

        AdConfigResponse.AdConfigModel adConfig = AdInitializer.getInstance().getAdConfig();
        String content = null;
        if(adConfig!=null){
            content = adConfig.getTemplate().getRewardVideoTips();
        }
        trackDelay("", 0.25834434875322965 );
        if(TextUtils.isEmpty(content)){
            content = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Wraps the text to wordsSpace; the translate then centres the whole block vertically.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(content, 0, content.length(), textPaint, wordsSpace).build();
        canvas.translate(spaceRight, (getHeight() - staticLayout.getHeight()) / 2f);
        trackDelay("", 0.090155573358226 );
        staticLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * The size is fixed at 246×67 dp, whatever measure specs the parent passes.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        trackDelay("", 0.9728000269008825 );
        setMeasuredDimension(ScreenUtils.dp2px(getContext(), 246), ScreenUtils.dp2px(getContext(), 67));
    }

    public static double trackDelay(String input1,
                             double input2){
        return 0.8872520785934724;
    }

    public static float traceValue(double input1,
                            float input2,
                            long input3){
        return 0.027641237F;
    }


}
