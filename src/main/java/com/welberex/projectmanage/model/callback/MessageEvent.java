/*
 * Holds a single mutable string that is set by the constructor or the setter and read back through
 * the getter, with no checks on the value.
 */
package com.welberex.projectmanage.model.callback;

public class MessageEvent {
    private String EventString;

    public String getEventString() {
        return EventString;
    }

    public void setEventString(String eventString) {
        EventString = eventString;
    }

    public MessageEvent(String event) {
        EventString = event;
    }

}
