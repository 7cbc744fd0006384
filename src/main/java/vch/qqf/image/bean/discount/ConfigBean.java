/*
 * Plain data holder of countdown, count and position integers.
 */
package vch.qqf.image.bean.discount;

public class ConfigBean {
    public int countdown;//倒计时
    public int count;
    public int position;
}
