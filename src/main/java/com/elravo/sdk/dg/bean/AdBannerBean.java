/*
 * Banner ad result; it adds nothing to the state inherited from AdBaseBean.
 */
package com.elravo.sdk.dg.bean;

public class AdBannerBean extends AdBaseBean {
}
