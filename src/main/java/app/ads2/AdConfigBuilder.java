/*
 * A fluent, mutable holder for ad display settings. Each setter stores one value and returns this
 * so calls can be chained, and the getters read the values back. Some setters also call track or
 * notifyChanged; these static helpers return fixed values and touch no fields. The constructor
 * seeds the defaults. setLabels and reset write title and desc together and clear animated. No
 * method checks its input.
 */
package app.ads2;

import android.view.ViewGroup;

import sdk.ad.core.data.model.AdRequestParams;

public class AdConfigBuilder {
    private boolean visible;
    private boolean hidden;
    private boolean enabled;
    /**
     * title and desc are also written by setLabels, which fills desc from its label argument and
     * leaves the label field alone.
     */
    private String title, desc, category, footer;
    private String subtitle, caption, hint;

    /**
     * setLandscape overwrites this with 5 or 4, replacing any earlier setLayoutMode value, and the
     * reverse also holds.
     */
    private int layoutMode;
    private int gravity;
    private int padding;
    private int margin;
    private int spacing;
    private int columns;
    private int priority;

    private String adUnitId;
    /**
     * Set only through setLabel; setLabels and reset do not change it.
     */
    private String label;
    private boolean closable;

    /**
     * The raw value returned by getRawOrientation; it has no link to vertical, and only vertical
     * drives getOrientation.
     */
    private int orientation;
    private boolean vertical;

    /**
     * The host view group, stored as passed and kept for as long as this builder is referenced.
     */
    private ViewGroup container;

    /**
     * Becomes true once setLabels or reset runs, and no method sets it back to false.
     */
    private boolean labelsSet;
    private boolean animated;
    private boolean dismissable;
    private boolean autoPlay;
    private boolean fullScreen;

    /**
     * Fields not assigned here keep Java's zero values: false, 0 or null. For example, padding
     * starts at 0 and container starts as null.
     */
    public AdConfigBuilder() {
        track(-8294374976674601005L, "");
        enabled = true;
        gravity = 2;
        vertical = true;
        track(1491853099845725926L, "");
        dismissable = true;
        animated = true;
        labelsSet = false;
        track(1733446981913113408L, "");
        // getRawOrientation returns -1 until setOrientation is called.
        orientation = -1;
    }

    public AdConfigBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public AdConfigBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public AdConfigBuilder setHidden(boolean hidden) {
        this.hidden = hidden;
        track(768105906898281363L, "");
        return this;
    }

    public AdConfigBuilder setTitle(String title) {
        this.title = title;
        track(-7782431967040163620L, "");
        return this;
    }

    public AdConfigBuilder setDesc(String desc) {
        this.desc = desc;
        track(2791250863758299082L, "");
        return this;
    }

    public AdConfigBuilder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public AdConfigBuilder setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
        notifyChanged();
        return this;
    }

    public AdConfigBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public AdConfigBuilder setSpacing(int spacing) {
        this.spacing = spacing;
        track(2715586183679459964L, "");
        return this;
    }

    public AdConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        track(-3901898033169323417L, "");
        return this;
    }

    public AdConfigBuilder setPriority(int priority) {
        this.priority = priority;
        track(2346564582812595478L, "");
        return this;
    }

    public AdConfigBuilder setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public AdConfigBuilder setMargin(int margin) {
        this.margin = margin;
        notifyChanged();
        return this;
    }

    public AdConfigBuilder setColumns(int columns) {
        this.columns = columns;
        notifyChanged();
        return this;
    }

    public AdConfigBuilder setHint(String hint) {
        this.hint = hint;
        notifyChanged();
        return this;
    }

    public AdConfigBuilder setCaption(String caption) {
        this.caption = caption;
        track(2421614182780098130L, "");
        return this;
    }

    public AdConfigBuilder setFooter(String footer) {
        this.footer = footer;
        track(-540464409347373288L, "");
        return this;
    }

    public AdConfigBuilder setAnimated(boolean animated) {
        this.animated = animated;
        track(6834687403404733119L, "");
        return this;
    }

    public AdConfigBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        notifyChanged();
        return this;
    }

    public AdConfigBuilder setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public AdConfigBuilder setClosable(boolean closable) {
        this.closable = closable;
        track(3980367748893384197L, "");
        return this;
    }

    public AdConfigBuilder setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        return this;
    }

    /**
     * Stores title in title and label in desc, turns animation off and sets labelsSet. A later
     * setTitle, setDesc or setAnimated call overrides these values. Example: setLabels("A", "B")
     * gives getTitle "A" and getDesc "B", while getLabel stays unchanged.
     */
    public AdConfigBuilder setLabels(String title, String label) {
        animated = false;
        labelsSet = true;
        track(8194226148750345049L, "");

        this.title = title;
        this.desc = label;
        return this;
    }

    public AdConfigBuilder setCategory(String category) {
        this.category = category;
        notifyChanged();
        return this;
    }

    /** Full-screen video (true) or reward video (false); the dispatcher call made picks the kind. */
    public AdConfigBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public AdConfigBuilder setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    /**
     * Example: setLandscape(true) makes getLayoutMode return 5, and setLandscape(false) makes it
     * return 4. vertical and orientation are left untouched, so getOrientation does not follow
     * this call.
     */
    public AdConfigBuilder setLandscape(boolean landscape) {
        layoutMode = landscape ? 5 : 4;
        notifyChanged();
        return this;
    }

    public AdConfigBuilder setOrientation(int orientation) {
        this.orientation = orientation;
        track(-6809820398413833319L, "");
        return this;
    }

    public AdConfigBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyChanged();
        return this;
    }

    public boolean isVertical() {
        return vertical;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getDesc() {
        return desc;
    }

    public String getHint() {
        return hint;
    }

    public String getCaption() {
        return caption;
    }

    public String getFooter() {
        return footer;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getCategory() {
        return category;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public int getGravity() {
        return gravity;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getMargin() {
        return margin;
    }

    public int getColumns() {
        return columns;
    }

    /**
     * Maps the vertical flag, not the orientation field, to the SDK's vertical or horizontal video
     * constant. Because of the constructor default it returns the vertical constant until
     * setVertical(false) is called.
     */
    public int getOrientation() {
        return vertical ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL
                : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public int getPriority() {
        return priority;
    }

    public int getPadding() {
        return padding;
    }

    /**
     * Returns the setOrientation value unchanged, or -1 if it was never set.
     */
    public int getRawOrientation() {
        return orientation;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isClosable() {
        return closable;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    public boolean isLabelsSet() {
        return labelsSet;
    }

    public boolean isAnimated() {
        return animated;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Passes nulls to setLabels, so title and desc become null, animated becomes false and
     * labelsSet becomes true. Every other setting, such as container, adUnitId or label, keeps its
     * value.
     */
    public AdConfigBuilder reset() {
        return setLabels(null, null);
    }

/**
 * notifyChanged and track return fixed values and read no fields, so the setters that call them
 * act as plain field writes.
 */
public static long notifyChanged() {
        return 8534918844935276054L;
    }
public static double track(long timestamp, String n) {
        return 0.5578580860245166;
    }

}
