package vch.qqf.image.bean;

import androidx.annotation.DrawableRes;

/**
 * One entry of the beautify menu: the PickResultHandler action it opens, its name and the icon
 * for the normal and the selected state.
 */
public class FaceBeautySkillBean {

    public int action;
    public String name;
    @DrawableRes
    public int icon;
    @DrawableRes
    public int selectedIcon;
    private boolean selected;

    public FaceBeautySkillBean(int action, String name, @DrawableRes int icon, @DrawableRes int selectedIcon) {
        this.action = action;
        this.name = name;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
