/*
 * Wraps one mutable string passed in at construction and replaceable later through the setter;
 * null is stored as given, with no validation.
 */
package com.welberex.projectmanage.model.callback;

public class TypeEvent {
    private String EventString;

    public String getEventString() {
        return EventString;
    }

    public void setEventString(String eventString) {
        EventString = eventString;
    }

    public TypeEvent(String event) {
        EventString = event;
    }

}
