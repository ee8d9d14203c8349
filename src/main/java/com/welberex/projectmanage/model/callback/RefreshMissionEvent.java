/*
 * Class with no fields or behavior, so a receiver can tell an instance apart only by its class.
 */
package com.welberex.projectmanage.model.callback;

public class RefreshMissionEvent {
    public RefreshMissionEvent() {
    }
}
