/*
 * Fieldless event type: receivers can only react to its class.
 */
package com.welberex.projectmanage.eventbus;

public class Step14Event {
}
