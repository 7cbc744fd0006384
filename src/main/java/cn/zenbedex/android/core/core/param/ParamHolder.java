/*
 * Contract for an object that supplies a value on demand and may throw.
 */
package cn.zenbedex.android.core.core.param;

public interface ParamHolder {
	
	Object get() throws Throwable;
}
