/*
 * Declares an empty public class with no fields or methods.
 */
package cn.zenbedex.android.keys;

public class Placeholder {
}
