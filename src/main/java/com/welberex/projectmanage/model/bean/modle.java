/*
 * Write-only pair of age and name, set through setters with no getters.
 */
package com.welberex.projectmanage.model.bean;

public class modle {
    private int age;
    private String name;

    public void setAge(int age) {
        this.age = age;
    }

    public void setName(String name) {
        this.name = name;
    }
}
