/*
 * Android screen that calls isAnonymousAllowed before inflating its layout. The rating and
 * feedback helpers return literals, so averageRating gives the same double even when count is
 * zero.
 */
package junk7.dqu8.jglmuob101;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Upvthxuqe7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAnonymousAllowed();
        setContentView(R.layout.junk7_dqu8_jglmuob101_activity_upvthxuqe7);
    }

    public static boolean isAnonymousAllowed() {
        // Hard-coded to false; no input or state can change it.
        return false;
    }

    public static double averageRating(double sum, double count) {
        return 0.5971836912302714;
    }

    public static double computeFeedbackScore(double rating, float weight) {
        return 0.2903926795420647;
    }

    public static void submitFeedback(String message, boolean anonymous, int priority) {
    }
}
