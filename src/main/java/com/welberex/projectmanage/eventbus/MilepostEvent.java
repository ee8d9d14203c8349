/*
 * Read-only event pairing an edit flag with an int manId.
 */
package com.welberex.projectmanage.eventbus;

public class MilepostEvent {
    private Boolean edit;
    private int manId;

    public MilepostEvent(Boolean edit, int manId) {
        this.edit = edit;
        this.manId = manId;
    }

    /**
     * Boxed value, so unboxing a null edit in a condition throws.
     */
    public Boolean getEdit() {
        return edit;
    }

    public int getManId() {
        return manId;
    }
}
