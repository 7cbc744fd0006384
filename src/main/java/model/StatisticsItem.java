package model;

/**
 * One day of the statistics bar chart: its count, the label shown under the bar, its
 * yyyy-MM-dd date and whether it is the highlighted day.
 */
public class StatisticsItem {
    public int count;
    public String label;
    public String date;
    public boolean selected;

    public StatisticsItem(int count, String label, String date) {
        this.count = count;
        this.label = label;
        this.date = date;
    }
}
