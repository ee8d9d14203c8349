/*
 * One-method callback; implementers receive finishMilepost with no arguments.
 */
package com.welberex.projectmanage.twentyversion.interfaces;

public interface MilepostIml {
    void finishMilepost();
}
