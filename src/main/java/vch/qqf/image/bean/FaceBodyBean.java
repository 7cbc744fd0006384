/*
 * Holds one selectable face or body edit item. Each constructor fills a different set of fields,
 * and the action code it sets (3, 4, or the default 0) decides how isSource later judges the item;
 * the fields inherited from BgReplaceBean are copied in only by the ImageBean constructor.
 */
package vch.qqf.image.bean;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

public class FaceBodyBean extends BgReplaceBean {

    public String name;
    public String algoType;

    public int age;
    public int action;
    /**
     * -1 means the item was not built from an ImageBean entry; the ImageBean constructor stores
     * the caller's position here instead.
     */
    public int parentPos = -1;
    @DrawableRes
    public int resId;

    public FaceBodyBean() {
    }

    public FaceBodyBean(String name,int age,String thumbnail){
        this.action = 3;
        this.name = name;
        this.age = age;
        this.thumbnail = thumbnail;
    }

    public FaceBodyBean(String name,String algoType,String thumbnail) {
        this.action = 4;
        this.name = name;
        this.thumbnail = thumbnail;
        this.algoType = algoType;
    }

    public FaceBodyBean(ImageBean<BgReplaceBean> bean,int parentPos) {
        this.parentPos = parentPos;
        this.name = bean.title;
        this.thumbnail = bean.data.thumbnail;
        this.basemap = bean.data.basemap;
        this.foreground = bean.data.foreground;
    }

    public FaceBodyBean(String name, String algoType,@DrawableRes int resId) {
        this.name = name;
        this.algoType = algoType;
        this.resId = resId;
    }

    /**
     * With action 3, an age of 0 marks the source, so new FaceBodyBean(n, 0, t) returns true; with
     * action 4, a null or empty algoType does; for any other action, including 0 from the other
     * constructors, the result is false.
     */
    public boolean isSource() {
        switch (action) {
            case 3:
                return age == 0;
            case 4:
                return TextUtils.isEmpty(algoType);
        }
        return false;
    }
}
