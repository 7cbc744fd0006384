package app.checkin;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Makes the empty page that holds a tab's place (the tab bar's middle button opens something else). */
public final class FragmentFactory {

    private FragmentFactory() {
    }

    public static Fragment create(Bundle args) {
        Fragment fragment = new Fragment();
        fragment.setArguments(args);
        return fragment;
    }
}
