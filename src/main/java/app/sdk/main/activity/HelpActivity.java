package app.sdk.main.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.device.ActivityHelper;

/** Help and feedback: opens the help page of the web server in the app's web screen. */
public class HelpActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.showFeedback(this);
        finish();
    }
}
