/*
 * Empty event class; an instance holds no data besides its type.
 */
package com.welberex.projectmanage.eventbus;

public class Step17Event {
}
