/*
 * Plain data holder pairing a long deadline with count and position.
 */
package vch.qqf.image.bean.discount;

public class CountdownRecord {
    public long deadline;
    public int count;
    public int position;
}
