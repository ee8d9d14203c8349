/*
 * Callback contract for reporting a task's start, integer progress, success and failure.
 */
package com.welberex.projectmanage.widget.update;

public interface UpdateProgressListener {
    void start();

    void update(int progress);

    void success();

    void error();
}
