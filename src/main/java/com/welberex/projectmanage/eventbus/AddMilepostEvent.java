/*
 * Event object holding one boolean flag, add, fixed at construction.
 */
package com.welberex.projectmanage.eventbus;

public class AddMilepostEvent {
    private boolean add;

    public AddMilepostEvent(boolean add) {
        this.add = add;
    }
}
