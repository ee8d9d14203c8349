/*
 * Holds three leaders as pairs of head image and user name, one pair each for task completion,
 * task intensity and overdue tasks. Each value is a separate string, so a pair can be half filled,
 * with a name present and its image null.
 */
package com.welberex.projectmanage.twentyversion.model;

public class RankingBean {
    private String taskCompleteHeadImage;
    private String taskCompleteUserName;
    private String taskIntensityHeadImage;
    private String taskIntensityUserName;
    private String taskOverdueHeadImage;
    private String taskOverdueUserName;

    public String getTaskCompleteHeadImage() {
        return taskCompleteHeadImage;
    }

    public String getTaskCompleteUserName() {
        return taskCompleteUserName;
    }

    public String getTaskIntensityHeadImage() {
        return taskIntensityHeadImage;
    }

    public String getTaskIntensityUserName() {
        return taskIntensityUserName;
    }

    public String getTaskOverdueHeadImage() {
        return taskOverdueHeadImage;
    }

    public String getTaskOverdueUserName() {
        return taskOverdueUserName;
    }
}
