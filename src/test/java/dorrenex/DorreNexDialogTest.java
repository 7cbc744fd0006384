package dorrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import vch.qqf.z_common_character.R;

import localserver.LocalServerRule;

/** The idiom guide: the server's question, two choices; the right one shows the right-answer result, the other the wrong one. */
@RunWith(RobolectricTestRunner.class)
public class DorreNexDialogTest {
    /** The right answers of the local server's question bank. */
    private static final List<String> RIGHT = List.of("足", "马", "兔");

    @Rule
    public final LocalServerRule server = new LocalServerRule();

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the guide and waits for its question. */
    private static DorreNexDialog open() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DorreNexDialog guide = new DorreNexDialog(activity);
        guide.show();
        idleUntil(() -> !TextUtils.isEmpty(((TextView) guide.findViewById(R.id.tv_answer_1)).getText()));
        return guide;
    }

    private static String question(DorreNexDialog guide) {
        return ((TextView) guide.findViewById(R.id.tv_question)).getText().toString();
    }

    /** Answers with the right or the wrong choice; gives the result dialog's background resource. */
    private static int answer(boolean right) throws Exception {
        DorreNexDialog guide = open();
        TextView first = guide.findViewById(R.id.tv_answer_1);
        TextView second = guide.findViewById(R.id.tv_answer_2);
        assertEquals("画蛇添_", question(guide));

        TextView choice = RIGHT.contains(first.getText().toString()) == right ? first : second;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        choice.performClick();
        assertEquals(right ? 1 : 2, choice.getBackground().getLevel());
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AnswerResultDialog);

        assertFalse(guide.isShowing());
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result instanceof AnswerResultDialog);
        assertTrue(result.isShowing());
        return shadowOf(((ImageView) result.findViewById(R.id.iv_bg)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rightChoiceShowsTheRightResult() throws Exception {
        assertEquals(R.mipmap.ic_check_in_answer_correct_bg, answer(true));
    }

    @Test
    public void wrongChoiceShowsTheWrongResult() throws Exception {
        assertEquals(R.mipmap.ic_check_in_answer_wrong_bg, answer(false));
    }

    @Test
    public void tappingBothChoicesShowsOneResult() throws Exception {
        DorreNexDialog guide = open();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ((TextView) guide.findViewById(R.id.tv_answer_1)).performClick();
        ((TextView) guide.findViewById(R.id.tv_answer_2)).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AnswerResultDialog);
        // the second answer's reward response arrives after the first closed the guide
        int[] rounds = {0};
        idleUntil(() -> ++rounds[0] > 25);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AnswerResultDialog).count());
    }

    @Test
    public void eachGuideServesTheNextQuestion() throws Exception {
        DorreNexDialog guide = open();
        assertEquals("画蛇添_", question(guide));
        guide.dismiss();
        assertEquals("_到成功", question(open()));
    }
}
