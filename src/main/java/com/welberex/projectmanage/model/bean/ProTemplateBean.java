/*
 * Read-only template record of a name and three int ids. Nothing in the class assigns them, so a
 * new instance reads null and 0.
 */
package com.welberex.projectmanage.model.bean;

public class ProTemplateBean {
    private String name;
    private int tempId;
    private int groupId;
    private int ownerUserId;

    public String getName() {
        return name;
    }

    public int getTempId() {
        return tempId;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getOwnerUserId() {
        return ownerUserId;
    }
}
