/*
 * Has no fields or methods, so an instance carries nothing but its type.
 */
package com.welberex.projectmanage.model.eventbus;

public class SendMissionEvent {
}
