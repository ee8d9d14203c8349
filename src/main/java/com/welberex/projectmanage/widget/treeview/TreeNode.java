/*
 * Holds one item of a tree with its children; getChildList hands out the live list, so children
 * are added through it, and a new node starts collapsed.
 */
package com.welberex.projectmanage.widget.treeview;

import java.util.ArrayList;
import java.util.List;

/**
 * 树的一个节点：内容、子节点和是否展开
 */
public class TreeNode<T extends LayoutItemType> {

    private final T content;
    private final List<TreeNode> childList = new ArrayList<>();
    private boolean isExpand;

    public TreeNode(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    public List<TreeNode> getChildList() {
        return childList;
    }

    public boolean isExpand() {
        return isExpand;
    }
}
