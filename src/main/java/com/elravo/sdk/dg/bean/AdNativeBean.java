/*
 * Native ad result that carries only the state inherited from AdBaseBean.
 */
package com.elravo.sdk.dg.bean;

public class AdNativeBean extends AdBaseBean {
}
