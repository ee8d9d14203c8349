/*
 * Holds three independent String values, first, second and third, each with a getter and setter.
 * All three are null until set, and nothing checks their content or the order in which they are
 * set.
 */
package com.welberex.projectmanage.model.bean;

public class MyQueryModitionBean {
    private String firstModition;
    private String secModition;
    private String thiModition;

    public String getFirstModition() {
        return firstModition;
    }

    public void setFirstModition(String firstModition) {
        this.firstModition = firstModition;
    }

    public String getSecModition() {
        return secModition;
    }

    public void setSecModition(String secModition) {
        this.secModition = secModition;
    }

    public String getThiModition() {
        return thiModition;
    }

    public void setThiModition(String thiModition) {
        this.thiModition = thiModition;
    }
}
