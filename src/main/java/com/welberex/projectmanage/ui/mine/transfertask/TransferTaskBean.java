/*
 * One task to pick: its name and id are read-only, while checked is a selection flag that screens
 * set and read; checked starts false and taskId 0 until filled.
 */
package com.welberex.projectmanage.ui.mine.transfertask;

public class TransferTaskBean {
    private String taskName;
    private boolean checked;
    private int taskId;

    public String getTaskName() {
        return taskName;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getTaskId() {
        return taskId;
    }
}
