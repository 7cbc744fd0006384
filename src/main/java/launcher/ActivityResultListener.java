package launcher;

import android.content.Intent;

/**
 * Told the result of a screen started for a result through a result fragment
 * (ActivityResultFragment / SupportResultFragment), by its request code.
 */
public interface ActivityResultListener {

    void onResult(int resultCode, Intent data);
}
