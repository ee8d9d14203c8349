/*
 * Declares the app's network gateway as a set of calls, every one of which returns an RxJava
 * Flowable, so callers get results by subscribing rather than from a blocking return value.
 * Requests are passed in one of three forms: an OkHttp RequestBody built by the caller, a
 * HashMap<String, Object> of named parameters, or plain typed arguments such as page, pageSize,
 * ids, type codes and keywords. Responses come back either as a GankHttpResponse wrapping a typed
 * payload, or as a bare result bean such as BaseBean for calls that report an outcome rather than
 * data. The interface holds no state and imposes no call order, so transport, threading and error
 * mapping are left to whatever class implements it.
 */
package com.welberex.projectmanage.model.http;

import com.welberex.projectmanage.base.contracts.msg.LatestMsgBean;
import com.welberex.projectmanage.model.bean.AddTypeBean;
import com.welberex.projectmanage.model.bean.AddUserBean;
import com.welberex.projectmanage.model.bean.BaseArrStringBean;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.BaseBoolBean;
import com.welberex.projectmanage.model.bean.BaseMissionReportResult;
import com.welberex.projectmanage.model.bean.BriefingBean;
import com.welberex.projectmanage.model.bean.CardTaskBean;
import com.welberex.projectmanage.model.bean.CompalationStatueBean;
import com.welberex.projectmanage.model.bean.CompanyMailAddressBean;
import com.welberex.projectmanage.model.bean.CompanyUserListBean;
import com.welberex.projectmanage.model.bean.CompleteInfoBean;
import com.welberex.projectmanage.model.bean.CreateModifyProBean;
import com.welberex.projectmanage.model.bean.CurrentProjectTrendBean;
import com.welberex.projectmanage.model.bean.DepartmentBean;
import com.welberex.projectmanage.model.bean.FileSearchBean;
import com.welberex.projectmanage.model.bean.GankItemBean;
import com.welberex.projectmanage.model.bean.HomeInfoBean;
import com.welberex.projectmanage.model.bean.HomeTaskBean;
import com.welberex.projectmanage.model.bean.HomeTaskTrendBean;
import com.welberex.projectmanage.model.bean.JBBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.MineFileSearchResultBean;
import com.welberex.projectmanage.model.bean.ModelMsgBean;
import com.welberex.projectmanage.model.bean.ModifyTaskListBean;
import com.welberex.projectmanage.model.bean.MsgBean;
import com.welberex.projectmanage.model.bean.MsgComNoticeBean;
import com.welberex.projectmanage.model.bean.MsgHitBean;
import com.welberex.projectmanage.model.bean.MyLatestDynamicBean;
import com.welberex.projectmanage.model.bean.ProManagerSummaryBean;
import com.welberex.projectmanage.model.bean.ProModifySearchBean;
import com.welberex.projectmanage.model.bean.ProTemplateBean;
import com.welberex.projectmanage.model.bean.ProUserListBean;
import com.welberex.projectmanage.model.bean.ProjectDetailBean;
import com.welberex.projectmanage.model.bean.ProjectProgressBean;
import com.welberex.projectmanage.model.bean.ProjectQueryResultBean;
import com.welberex.projectmanage.model.bean.ProjectTrendBean;
import com.welberex.projectmanage.model.bean.ProjectTrendInfoBean;
import com.welberex.projectmanage.model.bean.ProjectTypeBean;
import com.welberex.projectmanage.model.bean.ProjectTypesBean;
import com.welberex.projectmanage.model.bean.ProjectUserBean;
import com.welberex.projectmanage.model.bean.ProjectWarningBean;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.model.bean.RemindMsgBean;
import com.welberex.projectmanage.model.bean.RpRankBean;
import com.welberex.projectmanage.model.bean.SearchProjectBean;
import com.welberex.projectmanage.model.bean.SearchProjectListBean;
import com.welberex.projectmanage.model.bean.SearchResultBean;
import com.welberex.projectmanage.model.bean.TaskComplateRateBean;
import com.welberex.projectmanage.model.bean.TaskOverdueBean;
import com.welberex.projectmanage.model.bean.TaskProgressBean;
import com.welberex.projectmanage.model.bean.TaskTrenInfoBean;
import com.welberex.projectmanage.model.bean.TaskTrendBean;
import com.welberex.projectmanage.model.bean.TrendBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.model.bean.TyMyDelayRequestBean;
import com.welberex.projectmanage.model.bean.UserDetailBean;
import com.welberex.projectmanage.model.bean.UserTaskBean;
import com.welberex.projectmanage.model.bean.UserTaskTimeBean;
import com.welberex.projectmanage.model.bean.WaitingBean;
import com.welberex.projectmanage.model.bean.WeChatPayBean;
import com.welberex.projectmanage.model.bean.WonderHisBean;
import com.welberex.projectmanage.model.bean.WorkIntensityBean;
import com.welberex.projectmanage.model.http.response.GankHttpResponse;
import com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind.TaskPageBean;
import com.welberex.projectmanage.twentyversion.mission.activity.systemnotification.SysMsgBean;
import com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification.ComMsgBean;
import com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport.WorkBriefingBean;
import com.welberex.projectmanage.twentyversion.model.Children;
import com.welberex.projectmanage.twentyversion.model.ComTaskBeans;
import com.welberex.projectmanage.twentyversion.model.ComTemlateBean;
import com.welberex.projectmanage.twentyversion.model.CountDateBean;
import com.welberex.projectmanage.twentyversion.model.Cre_Pro_ReturnBean;
import com.welberex.projectmanage.twentyversion.model.DelayContentBean;
import com.welberex.projectmanage.twentyversion.model.DepUserBean;
import com.welberex.projectmanage.twentyversion.model.GetBaseInfoBean;
import com.welberex.projectmanage.twentyversion.model.LCDeatailBean;
import com.welberex.projectmanage.twentyversion.model.MissionTaskListBean;
import com.welberex.projectmanage.twentyversion.model.MonthlyBean;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;
import com.welberex.projectmanage.twentyversion.model.NextTaskBean;
import com.welberex.projectmanage.twentyversion.model.ProBaseInfoBean;
import com.welberex.projectmanage.twentyversion.model.ProDetailsBean;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;
import com.welberex.projectmanage.twentyversion.model.ProjectMembersBean;
import com.welberex.projectmanage.twentyversion.model.RankingBean;
import com.welberex.projectmanage.twentyversion.model.Report_ImmediatelyBean;
import com.welberex.projectmanage.twentyversion.model.RpMsgBean;
import com.welberex.projectmanage.twentyversion.model.RpRecordBean;
import com.welberex.projectmanage.twentyversion.model.RpTempleteBean;
import com.welberex.projectmanage.twentyversion.model.StaffBean;
import com.welberex.projectmanage.twentyversion.model.TDelayBean;
import com.welberex.projectmanage.twentyversion.model.TaskDetailsBean;
import com.welberex.projectmanage.twentyversion.model.TaskUserBean;
import com.welberex.projectmanage.twentyversion.model.Task_ComRateBean;
import com.welberex.projectmanage.twentyversion.model.TeamRpDetailBean;
import com.welberex.projectmanage.twentyversion.model.TeanmRedPacketListBean;
import com.welberex.projectmanage.twentyversion.model.TemporaryTaskBean;
import com.welberex.projectmanage.twentyversion.model.TyLatestBean;
import com.welberex.projectmanage.twentyversion.model.UnReadMsgBean;
import com.welberex.projectmanage.twentyversion.model.WeKanBean;
import com.welberex.projectmanage.twentyversion.model.WeeklyBean;
import com.welberex.projectmanage.twentyversion.model.WorkDayBeans;
import com.welberex.projectmanage.ui.homepage.activity.currentmonthreport.MonthReportBean;
import com.welberex.projectmanage.ui.homepage.fragment.companysummary.CompanySummaryBean;
import com.welberex.projectmanage.ui.mine.activity.projectfile.ProjectFileBean;
import com.welberex.projectmanage.ui.mine.transfer.TransferListBean;
import com.welberex.projectmanage.ui.mine.transferdetail.TransferDetailBean;
import com.welberex.projectmanage.ui.mine.transferhis.TransferHisBean;
import com.welberex.projectmanage.ui.mine.transfertask.TransferTaskBean;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Every method is abstract with no default body, so adding an endpoint means declaring it here and
 * also implementing it in every class that implements this interface, or those classes stop
 * compiling.
 */
public interface HttpHelper {

    // 获取干货集中区数据
    Flowable<GankHttpResponse<List<GankItemBean>>> fetchTechList(String type, int num, int page);

    /**
     * The caller builds the RequestBody, including its content and media type, so the body must
     * already match what the server side of this call expects; nothing here checks it.
     */
    Flowable<GankHttpResponse<HomeInfoBean>> getHomeInfo(RequestBody requestBody);

    /**
     * The Pro_TreeBean payload is also returned by getTemplateTree and addMilepostChild, so code
     * that renders a plan tree can take the result of any of the three.
     */
    Flowable<GankHttpResponse<Pro_TreeBean>> getPro_TreeBean(RequestBody requestBody);

    Flowable<GankHttpResponse<List<ProjectUserBean>>> getMailList(RequestBody requestBody);

    /**
     * This is one of the calls whose Flowable carries an unwrapped bean (BaseArrStringBean)
     * instead of GankHttpResponse, so handling written for the wrapper does not apply to its
     * result.
     */
    Flowable<BaseArrStringBean> getDateTask(RequestBody requestBody);

    Flowable<GankHttpResponse<MissionTaskListBean>> getTaskList(RequestBody requestBody);

    Flowable<GankHttpResponse<NextTaskBean>> getNextTaskList(RequestBody requestBody);

    Flowable<GankHttpResponse<CurrentProjectTrendBean>> getCurrentProjectTrendInfo(RequestBody requestBody);

    /**
     * The StaffBean payload is shared with getStaffList, so one staff list view can be filled from
     * either call.
     */
    Flowable<GankHttpResponse<StaffBean>> getTaskUsers(RequestBody requestBody);

    /**
     * The arguments are positional as page, pageSize, keyWord, userId, and three of them are int.
     * Swapping page and userId still compiles and silently queries the wrong data.
     */
    Flowable<GankHttpResponse<TaskUserBean>> getTaskUser(int page, int pageSize, String keyWord, int userId);

    /**
     * This returns a bare BaseBean rather than a wrapped payload, so the caller reads the outcome
     * from the bean itself.
     */
    Flowable<BaseBean> getCash(RequestBody requestBody);

    Flowable<GankHttpResponse<UserDetailBean>> getUserInfoByMailAddress(RequestBody requestBody);

    /**
     * LoginSuccessBean is also the payload of userLogin, crateComUser, registerComUser and
     * resetPw, so code that stores the current user's data can accept the result of any of them.
     */
    Flowable<GankHttpResponse<LoginSuccessBean>> getMyUserInfo(RequestBody requestBody);

    Flowable<GankHttpResponse<List<SearchResultBean>>> getResultBean(RequestBody requestBody);

    Flowable<GankHttpResponse<FileSearchBean>> getDatabase(RequestBody requestBody);

    Flowable<GankHttpResponse<MineFileSearchResultBean>> getFileSearchResukt(RequestBody requestBody);

    Flowable<GankHttpResponse<WeKanBean>> getWKHomeInfo(RequestBody requestBody);

    Flowable<GankHttpResponse<ComTaskBeans>> getWaitingComInfo(RequestBody requestBody);

    Flowable<GankHttpResponse<List<Report_ImmediatelyBean>>> getReportImmediately(RequestBody requestBody);

    Flowable<GankHttpResponse<List<WaitingBean>>> getWaitingMission(RequestBody requestBody);

    /**
     * The ids and type are int while date is a String, whose format is whatever the caller passes;
     * nothing in this signature constrains it.
     */
    Flowable<GankHttpResponse<UserTaskTimeBean>> getUserTaskTime(int userId, int coId, String date, int type);

    /**
     * startTime and endTime are int, so a time value the caller holds as a long must be narrowed
     * before this call and must fit in the int range, at most 2147483647, or it wraps to a wrong
     * value.
     */
    Flowable<GankHttpResponse<WorkBriefingBean>> getWorkBriefing(int userId, int startTime, int endTime);

    Flowable<GankHttpResponse<BriefingBean>> getBriefing(RequestBody requestBody);

    Flowable<GankHttpResponse<List<ProjectTypeBean>>> getProjectType(RequestBody requestBody);

    /**
     * This returns BaseBoolBean, which is neither the GankHttpResponse wrapper nor BaseBean, so
     * the caller reads a separate boolean-style result type for this check.
     */
    Flowable<BaseBoolBean> isActive(RequestBody requestBody);

    Flowable<GankHttpResponse<ComTemlateBean>> getTemlateBean(RequestBody requestBody);

    Flowable<GankHttpResponse<Cre_Pro_ReturnBean>> getProReturnBean(RequestBody requestBody);

    Flowable<GankHttpResponse<ProDetailsBean>> getProInfo(RequestBody requestBody);

    Flowable<GankHttpResponse<MonthlyBean>> getMonthlyInfo(RequestBody requestBody);

    Flowable<GankHttpResponse<WeeklyBean>> getWeeklyInfo(RequestBody requestBody);

    Flowable<GankHttpResponse<WorkDayBeans>> getWordDays(RequestBody requestBody);

    Flowable<GankHttpResponse<LCDeatailBean>> getLCDetail(RequestBody requestBody);

    Flowable<GankHttpResponse<ProjectFileBean>> getSelectProjectFile(RequestBody requestBody);

    Flowable<GankHttpResponse<TeamRpDetailBean>> getTeamRp(RequestBody requestBody);

    Flowable<GankHttpResponse<Task_ComRateBean>> getTask_ComRate(RequestBody requestBody);

    /**
     * The MyDynamicInfoBean payload is shared by six calls here: this one, getMineDynamicInfo,
     * getFirstDynamic, getFreeDynamicInfo, getDynamicByCondition and getDynamicInfo. That lets one
     * feed adapter consume any of them.
     */
    Flowable<GankHttpResponse<MyDynamicInfoBean>> getRelatedDynamic(RequestBody requestBody);

    Flowable<GankHttpResponse<List<CompleteInfoBean>>> getCompleteInfo(RequestBody requestBody);

    Flowable<GankHttpResponse<List<ModelMsgBean>>> getModelMsg(RequestBody requestBody);

    /**
     * 获取用户任务.
     */
    Flowable<GankHttpResponse<List<UserTaskBean>>> getUserTask(RequestBody requestBody);

    //登录接口
    Flowable<GankHttpResponse<LoginSuccessBean>> userLogin(RequestBody requestBody);

    /**
     * The Children payload is shared with searchProjectPlanTree, getSelectTemplateTree and
     * getProTemplateInfo, so tree code written for one result type handles all four.
     */
    Flowable<GankHttpResponse<Children>> getEmptyTree(RequestBody requestBody);

    Flowable<GankHttpResponse<Children>> searchProjectPlanTree(RequestBody requestBody);

    // 发布项目模板
    Flowable<BaseBean> savePlanTemp(RequestBody requestBody);

    //项目模板库 查看详情
    Flowable<GankHttpResponse<Children>> getSelectTemplateTree(RequestBody requestBody);

    Flowable<BaseBean> saveMyTem(RequestBody requestBody);

    //获取项目调整列表
    Flowable<GankHttpResponse<List<ProModifySearchBean>>> searchModifyPro(int coId, String keyword, int userId);

    /**
     * 修改项目
     */
    Flowable<GankHttpResponse<CreateModifyProBean>> CreateModifyPro(RequestBody requestBody);

    /**
     * 修改项目
     */
    Flowable<BaseBean> UpdateModifyPro(RequestBody requestBody);

    Flowable<GankHttpResponse<ProsModifyInfoBean>> getProModifyProInfo(RequestBody requestBody);

    /**
     * Parameters go in as a HashMap<String, Object>, so key names and value types are not checked
     * at compile time. A misspelled key or a wrongly typed value only shows up as a wrong or
     * failed response.
     */
    Flowable<GankHttpResponse<ModifyTaskListBean>> searchTaskList(HashMap<String, Object> map);

    //查看计划
    Flowable<GankHttpResponse<GetBaseInfoBean>> geProUpdateInfo(RequestBody requestBody);

    /**
     * page, pageSize and type are all int. The same (page, pageSize, type) order is used by
     * getProjectTrend, getTaskOverdue, getTaskComplateRate, getWorkIntensity, getRankingList and
     * getProTypes, so keep that order when adding a similar call.
     */
    Flowable<GankHttpResponse<List<HomeTaskTrendBean>>> getTaskTrend(int page, int pageSize, int type);

    Flowable<GankHttpResponse<List<TaskProgressBean>>> getTaskMonthlyProgress(HashMap<String, Object> map);

    /**
     * The payload is a plain List<Integer> with no bean naming each number, so what each position
     * means is fixed by the server and the code that reads it. getProjectData and getUserData
     * share this shape.
     */
    Flowable<GankHttpResponse<List<Integer>>> getTaskData(HashMap<String, Object> map);

    /**
     * This has the same signature as getProjectMonthlyProgress apart from the name: both take a
     * HashMap and return ProjectProgressBean. Calling the wrong one still compiles and yields data
     * of the same type.
     */
    Flowable<GankHttpResponse<ProjectProgressBean>> getProjectProgressMonth(HashMap<String, Object> map);

    Flowable<GankHttpResponse<ProjectProgressBean>> getProjectMonthlyProgress(HashMap<String, Object> map);

    Flowable<GankHttpResponse<List<ProjectTrendInfoBean>>> getProjectTrendInfo(HashMap<String, Object> map);

    Flowable<GankHttpResponse<List<Integer>>> getProjectData(HashMap<String, Object> map);

    Flowable<GankHttpResponse<List<TaskTrenInfoBean>>> selectTaskTrend(HashMap<String, Object> map);

    Flowable<GankHttpResponse<List<ProjectTrendBean>>> getProjectTrend(int page, int pageSize, int type);

    Flowable<GankHttpResponse<ProjectQueryResultBean>> getProjectInfoByNmae(RequestBody requestBody);

    /**
     * Takes only the project id as an int and returns a list of ProUserListBean inside the
     * wrapper.
     */
    Flowable<GankHttpResponse<List<ProUserListBean>>> getProUserListBean(int projectId);

    Flowable<BaseBean> delProject(RequestBody requestBody);

    Flowable<BaseBean> addProjectUser(RequestBody requestBody);

    Flowable<BaseBean> delAllSysMsg(RequestBody requestBody);

    Flowable<GankHttpResponse<ProjectWarningBean>> getProjectWarningList(RequestBody requestBody);

    /**
     * taskId and type are both int, so reversing them compiles without complaint; the id must come
     * first.
     */
    Flowable<GankHttpResponse<TaskDetailsBean>> getTaskDetails(int taskId, int type);

    Flowable<GankHttpResponse<List<TaskOverdueBean>>> getTaskOverdue(int page, int pageSize, int type);

    Flowable<GankHttpResponse<List<TaskComplateRateBean>>> getTaskComplateRate(int page, int pageSize, int type);

    Flowable<GankHttpResponse<List<WorkIntensityBean>>> getWorkIntensity(int page, int pageSize, int type);

    /**
     * 看任务进度
     */
    Flowable<GankHttpResponse<List<TaskProgressBean>>> getTaskProgress(HashMap<String, Object> params);

    /**
     * 获取不同等级的项目数
     */
    Flowable<GankHttpResponse<ProjectProgressBean>> getProjectProgress(HashMap<String, Object> params);

    Flowable<GankHttpResponse<List<TaskTrendBean>>> getTaskTrendInfo(RequestBody requestBody);

    Flowable<GankHttpResponse<List<TrendBean>>> getTrendInfoList(RequestBody requestBody);

    Flowable<BaseBean> sendRemind(RequestBody requestBody);

    Flowable<BaseBean> taskReport(RequestBody requestBody);

    /**
     * Unlike the neighbouring report calls, which return bare BaseBean, this one returns a
     * BaseMissionReportResult payload inside the wrapper.
     */
    Flowable<GankHttpResponse<BaseMissionReportResult>> getMissionReportBaseInfo(RequestBody requestBody);

    Flowable<BaseBean> delHis(RequestBody requestBody);

    Flowable<BaseBean> sendComments(RequestBody requestBody);

    Flowable<BaseBean> updateManagerReport(RequestBody requestBody);

    Flowable<BaseBean> addManagerReport(RequestBody requestBody);

    /**
     * The ProjectWarningBean payload is the same as in getProjectWarningList, so one list view can
     * show both current and historical warning entries.
     */
    Flowable<GankHttpResponse<ProjectWarningBean>> getProjectHistoryWarningList(RequestBody requestBody);

    /**
     * Year and month are separate ints rather than a date object, so the caller splits a date into
     * its two parts before calling.
     */
    Flowable<GankHttpResponse<ProManagerSummaryBean>> getProManagerSummary(int year, int month);

    Flowable<BaseBean> taskPush(RequestBody requestBody);

    Flowable<BaseBean> readTask(RequestBody requestBody);

    Flowable<BaseBean> addTemplateJson(RequestBody requestBody);

    Flowable<BaseBean> getPhone(RequestBody requestBody);

    Flowable<BaseBean> getMsgCode(RequestBody requestBody);

    Flowable<BaseBean> forgetPw(RequestBody requestBody);

    Flowable<BaseBean> resetPassword(RequestBody requestBody);

    // 根据主任务id 获取一条任务的详情
    Flowable<GankHttpResponse<TemporaryTaskBean>> getTemporaryTaskDetails(RequestBody requestBody);

    // 根据项目计划获取最新项目动态
    Flowable<GankHttpResponse<TyDynamicBean>> getLatestDy(RequestBody requestBody);

    Flowable<GankHttpResponse<TyLatestBean>> getTyLatest(RequestBody requestBody);

    // 汇报当天的小结信息
    Flowable<BaseBean> AddManReport(RequestBody requestBody);

    // 根据条件查询项目动态列表
    Flowable<GankHttpResponse<TyDynamicBean>> getDynamic(RequestBody requestBody);

    // 获取项目计划树状结构
    Flowable<GankHttpResponse<Pro_TreeBean>> getTemplateTree(RequestBody requestBody);

    //查询所有计划树
    Flowable<GankHttpResponse<Children>> getProTemplateInfo(String requestBody);

    // 查询项目动态
    Flowable<GankHttpResponse<MyDynamicInfoBean>> getMineDynamicInfo(int page, int pageSize, int type, int userId, int byUserId);

    /**
     * This has the same leading parameters as getMineDynamicInfo but no byUserId, so the two are
     * not interchangeable by argument count.
     */
    Flowable<GankHttpResponse<MyDynamicInfoBean>> getFirstDynamic(int page, int pageSize, int type, int userId);

    /**
     * The filters for this call and getDynamicByCondition travel in a HashMap instead of fixed
     * arguments, so which filters apply is set by the keys the caller puts in.
     */
    Flowable<GankHttpResponse<MyDynamicInfoBean>> getFreeDynamicInfo(HashMap<String, Object> map);

    Flowable<GankHttpResponse<MyDynamicInfoBean>> getDynamicByCondition(HashMap<String, Object> map);

    /**
     * Takes a single int user id and returns MyLatestDynamicBean, which is separate from the
     * MyDynamicInfoBean used by the other dynamic calls.
     */
    Flowable<GankHttpResponse<MyLatestDynamicBean>> getMyLatestDynamic(int userId);

    // 删除动态
    Flowable<BaseBean> delDynamicById(RequestBody requestBody);

    Flowable<GankHttpResponse<TyMyDelayRequestBean>> getTyMyDelayRequest(RequestBody requestBody);

    Flowable<GankHttpResponse<DelayContentBean>> getDelayContent(RequestBody requestBody);

    // 提交延期申请
    Flowable<BaseBean> sendDelaySubmit(RequestBody requestBody);

    Flowable<GankHttpResponse<ProjectMembersBean>> getProMembers(RequestBody requestBody);

    Flowable<GankHttpResponse<List<CardTaskBean>>> getCardTask(RequestBody requestBody);

    Flowable<GankHttpResponse<ProjectDetailBean>> getProjectDetail(RequestBody requestBody);

    // 根据id获取项目基础信息
    Flowable<GankHttpResponse<ProBaseInfoBean>> getProBaseInfo(RequestBody requestBody);

    Flowable<GankHttpResponse<TDelayBean>> getDelayDetail(RequestBody requestBody);

    /**
     * Takes a user id and returns a bare BaseBean, so any summary content must be read from that
     * bean and not from a wrapped payload.
     */
    Flowable<BaseBean> getErerydaySummary(int userId);

    /**
     * getCompanyTask takes a company id and getPersonalTask takes a user id, and both return
     * HomeTaskBean. Since both ids are int, passing a user id to the company call compiles.
     */
    Flowable<GankHttpResponse<HomeTaskBean>> getCompanyTask(int coId);

    Flowable<GankHttpResponse<HomeTaskBean>> getPersonalTask(int userId);

    /**
     * This returns a WeChatPayBean payload rather than a bare BaseBean, so the caller gets data
     * back from this send to use in the next step.
     */
    Flowable<GankHttpResponse<WeChatPayBean>> sendRp(RequestBody requestBody);

    Flowable<GankHttpResponse<RpMsgBean>> getRpMsg(RequestBody requestBody);

    /**
     * The TeamRpDetailBean payload is shared with getTeamRp, so the same detail view can show
     * either result.
     */
    Flowable<GankHttpResponse<TeamRpDetailBean>> getTeamWithDrawals(RequestBody requestBody);

    Flowable<GankHttpResponse<TeanmRedPacketListBean>> getTeamRpList(RequestBody requestBody);

    Flowable<GankHttpResponse<RpTempleteBean>> getRpTemplete(RequestBody requestBody);

    Flowable<GankHttpResponse<RpRecordBean>> getRpRecord(RequestBody requestBody);

    /**
     * The RemindMsgBean payload is shared with getSysNotice.
     */
    Flowable<GankHttpResponse<RemindMsgBean>> getTaskMsg(RequestBody requestBody);

    Flowable<GankHttpResponse<RpRankBean>> getRpRank(RequestBody requestBody);

    Flowable<GankHttpResponse<WonderHisBean>> getWonderHisInfo(int projectId);

    Flowable<GankHttpResponse<RankingBean>> getRankingList(int page, int pageSize, int type);

    /**
     * crateComUser and registerComUser take the same argument type and return the same
     * LoginSuccessBean payload as login, so a successful result can be handled like a login.
     */
    Flowable<GankHttpResponse<LoginSuccessBean>> crateComUser(RequestBody requestBody);

    Flowable<GankHttpResponse<LoginSuccessBean>> registerComUser(RequestBody requestBody);

    Flowable<GankHttpResponse<UnReadMsgBean>> getUnReadCount(HashMap<String, Object> map);

    Flowable<GankHttpResponse<MonthReportBean>> getMonthReport(HashMap<String, Object> map);

    Flowable<GankHttpResponse<CountDateBean>> getCountDate(HashMap<String, Object> map);

    Flowable<BaseBean> setAttention(RequestBody requestBody);

    Flowable<BaseBean> cancleAttention(RequestBody requestBody);

    Flowable<GankHttpResponse<LoginSuccessBean>> resetPw(RequestBody requestBody);

    Flowable<BaseBean> editProjecttypes(RequestBody requestBody);


    Flowable<GankHttpResponse<LatestMsgBean>> getDotNum(HashMap<String, Object> map);

    /**
     * The argument order (company id, keyword, user id) matches searchModifyPro, though the return
     * types differ.
     */
    Flowable<GankHttpResponse<List<SearchProjectListBean>>> searchProjectList(int companyId, String keyWord, int userId);

    Flowable<GankHttpResponse<SearchProjectBean>> searchProjectFile(RequestBody requestBody);

    Flowable<GankHttpResponse<RemindMsgBean>> getSysNotice(RequestBody requestBody);

    Flowable<BaseBean> updateMsgAllRead(RequestBody requestBody);

    Flowable<BaseBean> SetMsgReadyRead(RequestBody requestBody);

    /**
     * Argument order here is coId, dealStatus, userId, while getSysMsg uses userId, msgType,
     * dealStatus. For example, getSysMsg(7, 2, 0) means user 7, type 2, status 0. The same three
     * values passed to this call would send 7 as coId and 0 as userId.
     */
    Flowable<GankHttpResponse<ComMsgBean>> getComMsg(int coId, int dealStatus, int userId);

    Flowable<BaseBean> updateComMember(RequestBody requestBody);

    Flowable<BaseBean> delComMember(RequestBody requestBody);

    Flowable<BaseBean> updateSysMsgAllRead(RequestBody requestBody);

    /**
     * All three arguments are int, with userId first, unlike getComMsg where userId is last. A
     * mix-up compiles and queries the wrong records.
     */
    Flowable<GankHttpResponse<SysMsgBean>> getSysMsg(int userId, int msgType, int dealStatus);

    Flowable<GankHttpResponse<MsgBean>> getMsg(RequestBody requestBody);

    /**
     * The four transfer queries each take a HashMap and return different payload types.
     * transferExe is the matching write call and takes a RequestBody instead.
     */
    Flowable<GankHttpResponse<List<TransferTaskBean>>> getTransferTaskList(HashMap<String, Object> map);

    Flowable<GankHttpResponse<TransferListBean>> getTransferProList(HashMap<String, Object> map);

    Flowable<GankHttpResponse<TransferDetailBean>> getTransferDetail(HashMap<String, Object> map);

    Flowable<GankHttpResponse<TransferHisBean>> getTransferHis(HashMap<String, Object> map);

    Flowable<BaseBean> transferExe(RequestBody requestBody);

    /**
     * Company, company-monthly, person and person-monthly summaries all return CompanySummaryBean
     * from a HashMap, so one summary view can render any of them. Which scope and period apply is
     * chosen by the method called and the map contents.
     */
    Flowable<GankHttpResponse<CompanySummaryBean>> getCompanySummary(HashMap<String, Object> params);

    Flowable<GankHttpResponse<CompanySummaryBean>> getCompanyMonthlySummary(HashMap<String, Object> map);

    Flowable<GankHttpResponse<CompanySummaryBean>> getPersonSummary(HashMap<String, Object> map);

    Flowable<GankHttpResponse<CompanySummaryBean>> getPersonMonthlySummary(HashMap<String, Object> map);

    Flowable<GankHttpResponse<CompalationStatueBean>> getComplationStatue(RequestBody requestBody);

    /**
     * userAdd and userUpdate take the same body type and both return BaseBean, so the caller tells
     * create from update only by which method it calls.
     */
    Flowable<BaseBean>  userAdd(RequestBody requestBody);

    Flowable<BaseBean>  userUpdate(RequestBody requestBody);

    Flowable<BaseBean>  delTask(RequestBody requestBody);

    /**
     * The caller builds the whole RequestBody, including any image data and its media type.
     */
    Flowable<BaseBean>  upLoadHeadImg(RequestBody requestBody);

    Flowable<BaseBean>  MsgAllDel(RequestBody requestBody);



    Flowable<GankHttpResponse<MsgHitBean>> getMsgHit(RequestBody requestBody);

    Flowable<GankHttpResponse<MsgComNoticeBean>> getMsgComNotice(RequestBody requestBody);

    /**
     * Of the three milepost-child calls, update and delete return BaseBean, while addMilepostChild
     * returns a Pro_TreeBean payload, so adding gives back tree data the caller can show.
     */
    Flowable<BaseBean> upDateMilepostChild(RequestBody requestBody);

    Flowable<GankHttpResponse<Pro_TreeBean>> addMilepostChild(RequestBody requestBody);

    Flowable<BaseBean> delMilepostChild(RequestBody requestBody);

    Flowable<GankHttpResponse<List<DepartmentBean>>> getDepartment(RequestBody requestBody);

    /**
     * The payload is the nested TyDynamicBean.ListBean, a single element type rather than the
     * whole TyDynamicBean that getDynamic and getTyClassification return. A fetched item therefore
     * has the same type as the entries those calls supply.
     */
    Flowable<GankHttpResponse<TyDynamicBean.ListBean>> getTyById(RequestBody requestBody);

    Flowable<GankHttpResponse<TyDynamicBean>> getLastestManSummary(RequestBody requestBody);

    Flowable<GankHttpResponse<StaffBean>> getStaffList(RequestBody requestBody);

    Flowable<GankHttpResponse<TyDynamicBean>> getTyClassification(RequestBody requestBody);

    Flowable<BaseBean> recycleProject(RequestBody requestBody);

    Flowable<GankHttpResponse<List<DepUserBean>>> getDepUserList(HashMap<String, Object> map);

    /**
     * userId is a String here, while getMineDynamicInfo takes an int userId with otherwise
     * matching parameters, so a caller switching between them must convert the id.
     */
    Flowable<GankHttpResponse<MyDynamicInfoBean>> getDynamicInfo(int page, int pageSize, int type, String userId, int byUserId);

    Flowable<BaseBean> addProUsers(RequestBody requestBody);

    Flowable<GankHttpResponse<List<Integer>>> getUserData(HashMap<String, Object> map);

    /**
     * Returns one ProjectTypesBean for a page, while getProjectType returns a
     * List<ProjectTypeBean>, so the two results need different handling.
     */
    Flowable<GankHttpResponse<ProjectTypesBean>> getProTypes(int page, int pageSize, int type);

    /**
     * Adding a project type returns an AddTypeBean payload, while editProjecttypes and
     * delProjecttypes return BaseBean, so only the add call hands back data.
     */
    Flowable<GankHttpResponse<AddTypeBean>> addProjecttypes(RequestBody requestBody);

    Flowable<GankHttpResponse<List<CompanyMailAddressBean>>> getCompanyMailAddress(RequestBody requestBody);

    /**
     * coId is an int but userId is a String here, unlike most calls, which take the user id as an
     * int.
     */
    Flowable<GankHttpResponse<List<CompanyUserListBean>>> getCompanyUserList(int coId, String userId);

    Flowable<BaseBean> delProjecttypes(RequestBody requestBody);

    /**
     * Both this and delTask take a RequestBody and return BaseBean, so the compiler cannot tell a
     * call to one from a call to the other.
     */
    Flowable<BaseBean> taskDelete(RequestBody requestBody);

    Flowable<GankHttpResponse<JBBean>> JBRead(RequestBody requestBody);

    /**
     * This returns a bare AddUserBean rather than GankHttpResponse or BaseBean, so it needs its
     * own result handling.
     */
    Flowable<AddUserBean> addComMember(RequestBody requestBody);

    Flowable<BaseBean> activationUsers(RequestBody requestBody);

    /**
     * The order is page, pageSize, keyWord, type, which matches getTaskUser in its first three
     * arguments but ends with a type code instead of a user id.
     */
    Flowable<GankHttpResponse<List<ProTemplateBean>>> getProTemplate(int page, int pageSize, String keyWord, int type);

    /**
     * Paging follows page then pageSize as elsewhere, with a single int id last, and the result is
     * one TaskPageBean payload.
     */
    Flowable<GankHttpResponse<TaskPageBean>> getTaskPage(int page, int pageSize, int id);

    /**
     * Takes a caller-built RequestBody and returns a bare BaseBean, so only an outcome, not tree
     * data, comes back.
     */
    Flowable<BaseBean> AddTreeResult(RequestBody body);
}
