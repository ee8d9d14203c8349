/*
 * Fieldless event type: an instance carries nothing but its class.
 */
package com.welberex.projectmanage.eventbus;

public class NotifyProMission {
}
