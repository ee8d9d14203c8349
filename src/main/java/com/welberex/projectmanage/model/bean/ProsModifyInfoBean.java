/*
 * Serializable holder for a long list of properties with getters and setters, covering
 * identifiers, text fields, long time values, int codes and flags. No value is derived from
 * another: the long times, the String endTimeCn and the flags are all set separately. A few fields
 * have initializers (isLastday false, ignoreHoliday and ignoreWeekend true), so a fresh instance
 * differs there from plain defaults, while existTask and havePlan start null.
 */
package com.welberex.projectmanage.model.bean;

import java.io.Serializable;
import java.util.List;

public class ProsModifyInfoBean implements Serializable{

    /**
     * addTime : 0
     * address :
     * attention : false
     * companyId : 5
     * completeTime : 0
     * content :
     * createUserId : 10
     * daysCn : null
     * days : []
     * isLastday : false
     * deleteTime : 0
     * delayTime : 0
     * endTime : 0
     * endTimeCn :
     * id : 27
     * isDelay : false
     * isOverdue : false
     * isWarning : false
     * managerId : 0
     * managerName :
     * name :
     * nextStage :
     * nowStage :
     * progressProportion : 0
     * projectTypeId : 0
     * reportCycleType : 0
     * reportTime : 15:00
     * shortName :
     * startTime : 0
     * status : 2
     * systemProject : 1
     * typeName :
     * visibility : 1
     */
    private Boolean existTask;
    /**
     * havePlan, like existTask above, is a boxed Boolean with no initializer. It reads null until
     * set and must be null-checked before unboxing.
     */
    private Boolean havePlan;
    /**
     * Initialized to false, so it starts non-null, unlike existTask and havePlan. It can still
     * become null through setLastday(null).
     */
    private Boolean isLastday=false;
    /**
     * addTime, completeTime, delayTime, deleteTime and startTime are longs that default to 0 and
     * are set independently. No ordering between them, such as start before end, is enforced.
     */
    private long addTime;
    private String address;
    private boolean attention;
    private int companyId;
    private long completeTime;
    private String content;
    private int createUserId;
    private long delayTime;
    private long deleteTime;
    /**
     * endTime and endTimeCn are separate fields, and setEndTime does not update endTimeCn, so both
     * must be set together to stay consistent.
     */
    private long endTime;
    private String endTimeCn;
    /**
     * id is a plain int that defaults to 0, and nothing here keeps it unique or nonzero.
     */
    private int id;
    /**
     * The three is-prefixed primitive booleans default to false. Their accessors are isDelay and
     * setDelay and the like, so bean-property tools see the properties as delay, overdue and
     * warning.
     */
    private boolean isDelay;
    private boolean isOverdue;
    private boolean isWarning;
    /**
     * managerId and managerName are set separately, and nothing here checks that they match.
     */
    private int managerId;
    private String managerName;
    private String name;
    private String nextStage;
    private String nowStage;
    /**
     * progressProportion is an int with no range check, and it is not computed from any other
     * field.
     */
    private int progressProportion;
    private int projectTypeId;
    private int reportCycleType;
    /**
     * Kept as a String and never parsed here, so any text is stored as given, whether or not it is
     * a valid time.
     */
    private String reportTime;
    private String shortName;
    private long startTime;
    /**
     * status, systemProject, visibility, reportCycleType and projectTypeId are plain ints with no
     * allowed set of values checked here, so any int is stored.
     */
    private int status;
    private int systemProject;
    private String typeName;
    private int visibility;
    /**
     * Both default to true, so they read true on a new instance unless a setter is called with
     * false. Passing null is also accepted.
     */
    private Boolean ignoreHoliday=true;
    private Boolean ignoreWeekend=true;

    public Boolean getExistTask() {
        return existTask;
    }

    public void setExistTask(Boolean existTask) {
        this.existTask = existTask;
    }

    public Boolean getHavePlan() {
        return havePlan;
    }

    public void setHavePlan(Boolean havePlan) {
        this.havePlan = havePlan;
    }

    /**
     * The accessor names drop the is prefix, so bean-property tools see this value as lastday
     * while the field is named isLastday.
     */
    public Boolean getLastday() {
        return isLastday;
    }

    public void setLastday(Boolean lastday) {
        isLastday = lastday;
    }

    /**
     * daysCn and days are set independently, so changing the days list does not refresh daysCn.
     */
    private String daysCn;
    private List<Integer>days;

    public String getDaysCn() {
        return daysCn;
    }

    public void setDaysCn(String daysCn) {
        this.daysCn = daysCn;
    }




    public List<Integer> getDays() {
        return days;
    }

    /**
     * Stores the caller's list reference directly, so later edits to that list show through
     * getDays.
     */
    public void setDays(List<Integer> days) {
        this.days = days;
    }


    public Boolean getIgnoreHoliday() {
        return ignoreHoliday;
    }

    public void setIgnoreHoliday(Boolean ignoreHoliday) {
        this.ignoreHoliday = ignoreHoliday;
    }

    public Boolean getIgnoreWeekend() {
        return ignoreWeekend;
    }

    public void setIgnoreWeekend(Boolean ignoreWeekend) {
        this.ignoreWeekend = ignoreWeekend;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public int getReportCycleType() {
        return reportCycleType;
    }

    public void setReportCycleType(int reportCycleType) {
        this.reportCycleType = reportCycleType;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public long getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(long deleteTime) {
        this.deleteTime = deleteTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getEndTimeCn() {
        return endTimeCn;
    }

    public void setEndTimeCn(String endTimeCn) {
        this.endTimeCn = endTimeCn;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isDelay() {
        return isDelay;
    }

    public void setDelay(boolean delay) {
        isDelay = delay;
    }

    public boolean isOverdue() {
        return isOverdue;
    }

    public void setOverdue(boolean overdue) {
        isOverdue = overdue;
    }

    public boolean isWarning() {
        return isWarning;
    }

    public void setWarning(boolean warning) {
        isWarning = warning;
    }

    public int getManagerId() {
        return managerId;
    }

    public void setManagerId(int managerId) {
        this.managerId = managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNextStage() {
        return nextStage;
    }

    public void setNextStage(String nextStage) {
        this.nextStage = nextStage;
    }

    public String getNowStage() {
        return nowStage;
    }

    public void setNowStage(String nowStage) {
        this.nowStage = nowStage;
    }

    public int getProgressProportion() {
        return progressProportion;
    }

    public void setProgressProportion(int progressProportion) {
        this.progressProportion = progressProportion;
    }

    public int getProjectTypeId() {
        return projectTypeId;
    }

    public void setProjectTypeId(int projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSystemProject() {
        return systemProject;
    }

    public void setSystemProject(int systemProject) {
        this.systemProject = systemProject;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
