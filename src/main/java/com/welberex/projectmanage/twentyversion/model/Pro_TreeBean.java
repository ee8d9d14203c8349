/*
 * Models a tree of plan items. A root node holds a children list of ChildrenBean, and each
 * ChildrenBean holds its own children list of the same type, so the tree can nest to any depth.
 * Both node types carry the same fields: ids and parent id, level and sort order, responsible and
 * parent-responsible names, time strings with matching timestamp strings, delay, overdue and
 * warning flags, a proportion, report cycle settings and selected days. The root offers mostly
 * getters and ChildrenBean mostly setters, so which fields can be read or written depends on the
 * node type held. The two are separate classes, so data moves between a root and a child only by
 * copying fields.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Pro_TreeBean implements Serializable {
    /**
     * Child nodes of this root; the root has a getter but no setter for it, so the list is
     * assigned from outside the class, and getChildren returns the stored list itself.
     */
    private List<Pro_TreeBean.ChildrenBean> children;
    private String addTime;
    private int companyId;
    private String complateTime;
    /**
     * Declared as the concrete ArrayList, which is serializable. daysString is a separate field
     * that setDays does not update, so the two can disagree.
     */
    private ArrayList<Integer> days;
    private String daysString;
    /**
     * Each time value comes as a display string plus a separate timestamp string, such as
     * delayTime with delayTimeStamp; setting one never updates its partner.
     */
    private String delayTime;
    private String delayTimeStamp;
    private String endTime;
    private String endTimestamp;
    private int id;
    /**
     * Plain booleans, so an absent flag reads as false and cannot be told apart from an explicit
     * false.
     */
    private boolean isDelay;
    private boolean isOverdue;
    private boolean isWarning;
    private int level;
    private String name;
    private int parentId;
    private String parentPrincipalName;
    private int principalId;
    private String principalName;
    private int projectId;
    /**
     * Integer rather than int, so null can mean no value, distinct from 0; unboxing a null
     * proportion into an int throws NullPointerException, so check for null first.
     */
    private Integer proportion;
    private int reportCycle;
    private int sortNum;
    private String startTime;
    private String startTimestamp;
    private int status;
    /**
     * Boolean objects rather than primitives, so ignoreHoliday and ignoreWeekend stay null when
     * never set.
     */
    private Boolean ignoreHoliday;
    private String reportTime;
    private Boolean ignoreWeekend;
    private int reportCycleType;

    public List<Pro_TreeBean.ChildrenBean> getChildren() {
        return children;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getComplateTime() {
        return complateTime;
    }

    public ArrayList<Integer> getDays() {
        return days;
    }

    public void setDays(ArrayList<Integer> days) {
        this.days = days;
    }

    public String getDaysString() {
        return daysString;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public String getDelayTimeStamp() {
        return delayTimeStamp;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Changes only endTime; endTimestamp keeps its old value, so code reading the timestamp after
     * this call sees the previous end. setStartTime behaves the same way for startTimestamp.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTimestamp() {
        return endTimestamp;
    }

    public int getId() {
        return id;
    }

    public boolean isIsDelay() {
        return isDelay;
    }

    public boolean isIsOverdue() {
        return isOverdue;
    }

    public boolean isIsWarning() {
        return isWarning;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentPrincipalName() {
        return parentPrincipalName;
    }

    public int getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(int principalId) {
        this.principalId = principalId;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public Integer getProportion() {
        return proportion;
    }

    public void setProportion(Integer proportion) {
        this.proportion = proportion;
    }

    public int getReportCycle() {
        return reportCycle;
    }

    public void setReportCycle(int reportCycle) {
        this.reportCycle = reportCycle;
    }

    public int getSortNum() {
        return sortNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public int getStatus() {
        return status;
    }

    /**
     * These last four setters have no matching getters on the root, unlike ChildrenBean, which
     * reads all four back.
     */
    public void setIgnoreHoliday(Boolean ignoreHoliday) {
        this.ignoreHoliday = ignoreHoliday;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setIgnoreWeekend(Boolean ignoreWeekend) {
        this.ignoreWeekend = ignoreWeekend;
    }

    public void setReportCycleType(int reportCycleType) {
        this.reportCycleType = reportCycleType;
    }

    /**
     * Node type for every level below the root; its children list holds more ChildrenBean objects,
     * so a tree of depth n nests n-1 levels of this class under the root. Because it is
     * Serializable and refers to its own type, serializing a node writes its whole subtree
     * recursively. Each level of nesting adds stack depth during that walk.
     */
    public static class ChildrenBean implements Serializable {
        private String addTime;
        /**
         * May be null for a leaf that was never given children, so code that walks the tree must
         * check before iterating. setChildren stores the given list reference without copying it.
         */
        private List<Pro_TreeBean.ChildrenBean> children;
        private int companyId;
        private String complateTime;
        /**
         * Same pairing as on the root: days is an ArrayList and daysString is stored on its own,
         * so setDays and setDaysString must both be called to keep them consistent.
         */
        private ArrayList<Integer> days;
        private String daysString;
        private String delayTime;
        private String delayTimeStamp;
        private String endTime;
        private String endTimestamp;
        private int id;
        /**
         * The delay, overdue and warning flags have setters but no getters in ChildrenBean.
         */
        private boolean isDelay;
        private boolean isOverdue;
        private boolean isWarning;
        private int level;
        private String name;
        private int parentId;
        private String parentPrincipalName;
        private int principalId;
        private String principalName;
        private int projectId;
        /**
         * Nullable like the root's proportion; getProportion can return null and must not be
         * unboxed without a check.
         */
        private Integer proportion;
        private int reportCycle;
        private int sortNum;
        private String startTime;
        private String startTimestamp;
        private int status;
        /**
         * The getters return the Boolean object, so a never-set value comes back as null rather
         * than false.
         */
        private Boolean ignoreHoliday;
        private Boolean ignoreWeekend;
        private String reportTime;
        private int reportCycleType;

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public List<Pro_TreeBean.ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<Pro_TreeBean.ChildrenBean> children) {
            this.children = children;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setComplateTime(String complateTime) {
            this.complateTime = complateTime;
        }

        public ArrayList<Integer> getDays() {
            return days;
        }

        public void setDays(ArrayList<Integer> days) {
            this.days = days;
        }

        public String getDaysString() {
            return daysString;
        }

        public void setDaysString(String daysString) {
            this.daysString = daysString;
        }

        public void setDelayTime(String delayTime) {
            this.delayTime = delayTime;
        }

        public void setDelayTimeStamp(String delayTimeStamp) {
            this.delayTimeStamp = delayTimeStamp;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setEndTimestamp(String endTimestamp) {
            this.endTimestamp = endTimestamp;
        }

        public int getId() {
            return id;
        }

        /**
         * Sets the node's own id only; each child's parentId is set separately, and nothing here
         * keeps a child's parentId equal to its parent's id.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelay(boolean isDelay) {
            this.isDelay = isDelay;
        }

        public void setIsOverdue(boolean isOverdue) {
            this.isOverdue = isOverdue;
        }

        public void setIsWarning(boolean isWarning) {
            this.isWarning = isWarning;
        }

        public int getLevel() {
            return level;
        }

        /**
         * level is stored as given, not computed from the node's position in the tree, so a node
         * moved under another parent keeps its old level until set again.
         */
        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setParentPrincipalName(String parentPrincipalName) {
            this.parentPrincipalName = parentPrincipalName;
        }

        public int getPrincipalId() {
            return principalId;
        }

        public void setPrincipalId(int principalId) {
            this.principalId = principalId;
        }

        public String getPrincipalName() {
            return principalName;
        }

        public void setPrincipalName(String principalName) {
            this.principalName = principalName;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public Integer getProportion() {
            return proportion;
        }

        public void setProportion(Integer proportion) {
            this.proportion = proportion;
        }

        public int getReportCycle() {
            return reportCycle;
        }

        public void setReportCycle(int reportCycle) {
            this.reportCycle = reportCycle;
        }

        /**
         * sortNum has a setter but no getter in this class; the children list keeps whatever order
         * the list itself holds.
         */
        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStartTimestamp(String startTimestamp) {
            this.startTimestamp = startTimestamp;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Boolean getIgnoreHoliday() {
            return ignoreHoliday;
        }

        public Boolean getIgnoreWeekend() {
            return ignoreWeekend;
        }

        public String getReportTime() {
            return reportTime;
        }

        public int getReportCycleType() {
            return reportCycleType;
        }

        public void setReportCycleType(int reportCycleType) {
            this.reportCycleType = reportCycleType;
        }
    }
}
