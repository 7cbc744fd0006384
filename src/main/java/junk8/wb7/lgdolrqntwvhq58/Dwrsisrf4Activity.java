/*
 * Shows one screen after calling updateNote, whose body is empty. saveDraft is also empty, and the
 * class has no fields, so neither keeps any state between calls.
 */
package junk8.wb7.lgdolrqntwvhq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dwrsisrf4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateNote(1004231080, -1688379120012831054L, true);
		setContentView(R.layout.junk8_wb7_lgdolrqntwvhq58_activity_dwrsisrf4);
	}

	public static void saveDraft() {
		
	}

	public static void updateNote(int paramInt, long paramLong, boolean paramBoolean) {
		
	}
}
