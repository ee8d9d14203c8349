/*
 * Holds a header, a footer and a list of ChildEntity, all set by the constructor, which keeps the
 * given list itself.
 */
package com.welberex.projectmanage.adapter.event.entity;

import java.util.ArrayList;

public class GroupEntity {
    private String header;
    private String footer;
    private ArrayList<ChildEntity> children;

    public GroupEntity(String header, String footer, ArrayList<ChildEntity> children) {
        this.header = header;
        this.footer = footer;
        this.children = children;
    }
}
