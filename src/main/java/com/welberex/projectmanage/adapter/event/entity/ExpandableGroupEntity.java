/*
 * Groups ChildEntity items under a header and footer, with an expanded flag, an optional count
 * text and an optional head type. The three constructors differ only in which of these they fill;
 * fields they skip stay null. Only expand and children can change after construction.
 */
package com.welberex.projectmanage.adapter.event.entity;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroupEntity {
    private ArrayList<ChildEntity> children;
    private String textNum;
    private boolean expand;
    private String headType;
    private String header;
    private String footer;

    /**
     * Leaves textNum and headType null.
     */
    public ExpandableGroupEntity(String header, String footer, boolean expand, ArrayList<ChildEntity> children) {
        this.header = header;
        this.footer = footer;
        this.expand = expand;
        this.children = children;
    }

    // One caller hands its list in as a List; every list passed here is an ArrayList.
    public ExpandableGroupEntity(String header, String textNum, String footer, boolean expand, List<ChildEntity> children) {
        this.header = header;
        this.textNum = textNum;
        this.footer = footer;
        this.expand = expand;
        // A null list passes the cast and is stored as null.
        this.children = (ArrayList<ChildEntity>) children;
    }

    /**
     * Delegates to the List constructor, then adds headType, which no other constructor sets.
     */
    public ExpandableGroupEntity(String header, String textNum, String footer, boolean expand, ArrayList<ChildEntity> children, String headType) {
        this(header, textNum, footer, expand, children);
        this.headType = headType;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this group.
     */
    public ArrayList<ChildEntity> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ChildEntity> children) {
        this.children = children;
    }

    public String getTextNum() {
        return textNum;
    }

    public boolean isExpand() {
        return expand;
    }

    /**
     * Flipping this does not redraw anything by itself; whatever shows the group must refresh
     * after the change.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getHeadType() {
        return headType;
    }

    public String getHeader() {
        return header;
    }

    public String getFooter() {
        return footer;
    }
}
