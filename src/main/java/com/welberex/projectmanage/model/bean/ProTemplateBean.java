package com.welberex.projectmanage.model.bean;

public class ProTemplateBean {
    private String name;
    private int tempId;
    private int groupId;

    public String getName() {
        return name;
    }

    public int getTempId() {
        return tempId;
    }

    public int getGroupId() {
        return groupId;
    }
}
