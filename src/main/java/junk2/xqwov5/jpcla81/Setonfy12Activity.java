/*
 * Activity that calls tag with fixed arguments, drops the returned string, then inflates its
 * layout; the other four helpers each return a constant.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Setonfy12Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); tag(true, "gtrodjgglq", 0.8720215328733477); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_setonfy12); } public static long seed(int firstNumber, int secondNumber, int thirdNumber) {
	// seed returns the same long for any three numbers, so it varies with nothing.
	return -8370819182615032206L; } public static int code(boolean flag, long amount) {
	return 1757747681; } public static String tag(boolean flag, String text, double value) {
	return "vfrdrtrj"; } public static long stamp() {
	// stamp takes no input and returns a fixed long, not a reading of any clock.
	return 4429092128626676902L; } public static String title() {
	return "pgjioxm"; } }
