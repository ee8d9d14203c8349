/*
 * Empty event class with no fields; only its type carries meaning.
 */
package com.welberex.projectmanage.eventbus;

public class Step6PrepareEvent {
}
