/*
 * Carries no data, so a receiver can tell an instance apart only by its class.
 */
package com.welberex.projectmanage.model.eventbus;

public class Step18Event {
    public Step18Event() {
    }
}
