/*
 * Tree node holding a name, an arbitrary value, a parent link and a list of children. getPath and
 * hasValueInChain walk upward through parent links until they reach a node with no parent.
 * setParent and addChild are independent, so linking a node both ways takes one call of each.
 */
package com.elravo.sdk.business.monitor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"WeakerAccess"})
public class CallChainNode {

    // Used by getPath. A null name on any node in the chain shows up as the text "null" in the
    // path.
    private String name;
    private Object value;
    private CallChainNode parent;
    private List<CallChainNode> children = new ArrayList<>();

    /**
     * 构造函数.
     */
    public CallChainNode() {
    }

    /**
     * 设置name参数.
     */
    public void setName(@NonNull String name) {
        this.name = name;
    }

    /**
     * 获取name参数.
     */
    public String getName() {
        return name;
    }

    /**
     * 设置对象值.
     */
    public void setValue(@NonNull Object val) {
        value = val;
    }

    /**
     * 获取对象值.
     */
    public Object getValue() {
        return value;
    }

    /**
     * 设置父节点.
     */
    public void setParent(@NonNull CallChainNode parent) {
        this.parent = parent;
    }

    /**
     * 获取父节点.
     */
    public Object getParent() {
        return this.parent;
    }

    /**
     * 追加子节点
     */
    public void addChild(@NonNull CallChainNode node) {
        this.children.add(node);
    }

    /**
     * 获取从根节点到当前节点的路径
     */
    public String getPath() {
        if (this.parent == null) {
            return name;
        } else {
            // Recurses to the root first, so a root "a" with child "b" and grandchild "c" gives
            // "a->b->c" for the grandchild.
            return this.parent.getPath() + "->" + this.name;
        }
    }

    /**
     * 获取子节点
     */
    public List<CallChainNode> getChildren() {
        return children;
    }

    public boolean hasValueInChain(@NonNull Object value) {
        // Compares by reference, not equals, and checks this node before its ancestors. The walk
        // stops at the first node whose parent is null.
        if (this.value == value)
            return true;
        else {
            if (null == parent) {
                return false;
            }
            return parent.hasValueInChain(value);
        }
    }

}
