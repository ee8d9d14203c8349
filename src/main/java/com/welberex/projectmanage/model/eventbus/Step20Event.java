/*
 * Field-less class whose instances hold nothing; only the type itself carries meaning for whoever
 * receives one.
 */
package com.welberex.projectmanage.model.eventbus;

public class Step20Event {
    public Step20Event() {
    }
}
