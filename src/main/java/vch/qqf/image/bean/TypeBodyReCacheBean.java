/*
 * A node in a tree of shape settings. Each node links down to its children through mBeanList and
 * up through parentNode, with level recording its depth.
 */
package vch.qqf.image.bean;

import java.util.List;

public class TypeBodyReCacheBean {
    @Override
    public String toString() {
        // Leaves out mBeanList and parentNode, so printing a node never walks the tree it is
        // linked into.
        return "TypeBodyReCacheBean{" +
                "shapeType=" + shapeType +
                ", strength=" + strength +
                ", url='" + url + '\'' +
                ", format='" + format + '\'' +
                ", level=" + level +
                '}';
    }

    public TypeBodyReCacheBean() {
    }

    public TypeBodyReCacheBean(int shapeType, int strength, String url, String format, List<TypeBodyReCacheBean> mBeanList) {
        this.shapeType = shapeType;
        this.strength = strength;
        this.url = url;
        this.format = format;
        this.mBeanList = mBeanList;
    }
    public List<TypeBodyReCacheBean> mBeanList;//孩子节点
    public TypeBodyReCacheBean parentNode;//父节点
    public int shapeType;
    public int strength;//程度
    public int level;//层级
    public String url;
    public String format;
}
