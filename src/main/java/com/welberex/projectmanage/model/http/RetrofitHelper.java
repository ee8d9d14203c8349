/*
 * Implements HttpHelper by forwarding each call to a single injected GankApis service and
 * returning that service's Flowable unchanged. The only state is the service reference set in the
 * constructor; every method reads it and none changes it. Requests arrive in three shapes: a
 * prebuilt okhttp RequestBody, individual int or String arguments passed on in their declared
 * order, or a HashMap of named values. Results come back either wrapped in GankHttpResponse with a
 * typed payload or as a bare result type such as BaseBean, so callers unwrap them differently. No
 * threading, retry, error mapping or caching happens here, so a subscriber receives exactly what
 * the service emits.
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
import com.welberex.projectmanage.model.http.api.GankApis;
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

import javax.inject.Inject;

import okhttp3.RequestBody;

public class RetrofitHelper implements HttpHelper {

    /**
     * The one collaborator that all methods share. The constructor sets it and nothing here
     * reassigns it. If it held null, each call would throw NullPointerException synchronously in
     * the caller, instead of producing an error through the returned Flowable.
     */
    private GankApis mGankApiService;
    /**
     * The dependency-injection framework supplies the GankApis instance through this constructor.
     * There is no null check, so a null argument is stored as is and only shows up on the first
     * method call.
     */
    @Inject
    public RetrofitHelper(GankApis gankApis) {
        this.mGankApiService = gankApis;
    }


    /**
     * Forwards to getTechList, whose name differs from this one, passing type, page and pageSize
     * in the same order. No range checks happen here, so a page of 0 or a negative pageSize
     * reaches the service exactly as given.
     */
    @Override
    public Flowable<GankHttpResponse<List<GankItemBean>>> fetchTechList(String type, int page, int pageSize) {
        return mGankApiService.getTechList(type,page,pageSize);
    }

    /**
     * Delegates to the service method getMas, not to a method named getPhone, so look there when
     * tracing this call. The result is a bare BaseBean rather than a GankHttpResponse wrapper.
     */
    @Override
    public Flowable<BaseBean> getPhone(RequestBody body) {
        return mGankApiService.getMas(body);
    }

    /**
     * Plural here but singular in the service: activationUser receives the body unchanged and its
     * BaseBean comes straight back.
     */
    @Override
    public Flowable<BaseBean> activationUsers(RequestBody body) {
        return mGankApiService.activationUser(body);
    }

    /**
     * Returns LoginSuccessBean inside GankHttpResponse. The same payload type also comes from
     * resetPw, registerComUser, crateComUser and getMyUserInfo, so code that reads a user from any
     * of these five results handles one type.
     */
    @Override
    public Flowable<GankHttpResponse<LoginSuccessBean>> userLogin(RequestBody body) {
        return mGankApiService.userLogin(body);
    }

    /**
     * The only method in this class that yields BaseBoolBean. It is not wrapped in
     * GankHttpResponse, so callers read the bean directly.
     */
    @Override
    public Flowable<BaseBoolBean> isActive(RequestBody body) {
        return mGankApiService.isActive(body);
    }

    @Override
    public Flowable<GankHttpResponse<HomeInfoBean>> getHomeInfo(RequestBody body) {
        return mGankApiService.getHomeInfo(body);
    }

    /**
     * The payload is a List inside GankHttpResponse. Whatever the service emits, an empty list
     * included, passes through without inspection.
     */
    @Override
    public Flowable<GankHttpResponse<List<CompleteInfoBean>>> getCompleteInfo(RequestBody body) {
        return mGankApiService.getCompleteInfo(body);
    }

    /**
     * The service side is named getProjectTypeInfo, and the body is forwarded as is.
     */
    @Override
    public Flowable<GankHttpResponse<List<ProjectTypeBean>>> getProjectType(RequestBody body) {
        return mGankApiService.getProjectTypeInfo(body);
    }

    /**
     * Forwards to getReslutInfo, spelled that way in GankApis. The helper name getResultBean does
     * not match it, so a text search for one name will not find the other.
     */
    @Override
    public Flowable<GankHttpResponse<List<SearchResultBean>>> getResultBean(RequestBody body) {
        return mGankApiService.getReslutInfo(body);
    }

    @Override
    public Flowable<GankHttpResponse<ProjectDetailBean>> getProjectDetail(RequestBody body) {
        return mGankApiService.getProjectDetail(body);
    }

    /**
     * setAttention and cancleAttention both return BaseBean and keep no local flag. Calling either
     * one twice sends two independent requests, and this helper never knows the current attention
     * state.
     */
    @Override
    public Flowable<BaseBean> setAttention(RequestBody body) {
        return mGankApiService.setAttention(body);
    }

    @Override
    public Flowable<BaseBean> cancleAttention(RequestBody body) {
        return mGankApiService.cancleAttention(body);
    }

    @Override
    public Flowable<GankHttpResponse<List<UserTaskBean>>> getUserTask(RequestBody body) {
        return mGankApiService.getUserTask(body);
    }

    @Override
    public Flowable<GankHttpResponse<List<CardTaskBean>>> getCardTask(RequestBody body) {
        return mGankApiService.getCardTask(body);
    }

    @Override
    public Flowable<GankHttpResponse<MsgBean>> getMsg(RequestBody body) {
        return mGankApiService.getMsg(body);
    }

    @Override
    public Flowable<GankHttpResponse<List<WaitingBean>>> getWaitingMission(RequestBody body) {
        return mGankApiService.getWaitingMission(body);
    }

    /**
     * Current and historical warning lists share ProjectWarningBean and differ only in which
     * service method is called. The same parsing and display code can therefore take either
     * result.
     */
    @Override
    public Flowable<GankHttpResponse<ProjectWarningBean>> getProjectWarningList(RequestBody body) {
        return mGankApiService.getProjectWarningList(body);
    }

    @Override
    public Flowable<GankHttpResponse<ProjectWarningBean>> getProjectHistoryWarningList(RequestBody body) {
        return mGankApiService.getProjectHistoryWarningList(body);
    }

    @Override
    public Flowable<GankHttpResponse<List<TrendBean>>> getTrendInfoList(RequestBody body) {
        return mGankApiService.getTrendInfoList(body);
    }

    /**
     * The word order differs from the service method, which is named getCurrentTrendProjectInfo.
     */
    @Override
    public Flowable<GankHttpResponse<CurrentProjectTrendBean>> getCurrentProjectTrendInfo(RequestBody body) {
        return mGankApiService.getCurrentTrendProjectInfo(body);
    }

    @Override
    public Flowable<GankHttpResponse<List<ProjectUserBean>>> getMailList(RequestBody body) {
        return mGankApiService.getMailList(body);
    }

    @Override
    public Flowable<GankHttpResponse<ProjectQueryResultBean>> getProjectInfoByNmae(RequestBody body) {
        return mGankApiService.getProjectByName(body);
    }

    /**
     * The service spelling is getMissionReprotBaseInfo, which is where the request definition
     * lives.
     */
    @Override
    public Flowable<GankHttpResponse<BaseMissionReportResult>> getMissionReportBaseInfo(RequestBody body) {
        return mGankApiService.getMissionReprotBaseInfo(body);
    }

    @Override
    public Flowable<GankHttpResponse<List<CompanyMailAddressBean>>> getCompanyMailAddress(RequestBody body) {
        return mGankApiService.getCompanyMailAddress(body);
    }

    @Override
    public Flowable<GankHttpResponse<UserDetailBean>> getUserInfoByMailAddress(RequestBody body) {
        return mGankApiService.getUserInfoByMailAddress(body);
    }

    @Override
    public Flowable<GankHttpResponse<MsgHitBean>> getMsgHit(RequestBody body) {
        return mGankApiService.getMsgHit(body);
    }

    /**
     * forgetPw answers with a bare BaseBean, while resetPw below answers with a wrapped
     * LoginSuccessBean. Callers of the two steps therefore unpack their results differently.
     */
    @Override
    public Flowable<BaseBean> forgetPw(RequestBody body) {
        return mGankApiService.forgetPw(body);
    }

    @Override
    public Flowable<GankHttpResponse<LoginSuccessBean>> resetPw(RequestBody body) {
        return mGankApiService.resetPw(body);
    }

    @Override
    public Flowable<GankHttpResponse<FileSearchBean>> getDatabase(RequestBody body) {
        return mGankApiService.getDatabase(body);
    }

    @Override
    public Flowable<BaseBean> delHis(RequestBody body) {
        return mGankApiService.delHis(body);
    }

    @Override
    public Flowable<GankHttpResponse<MineFileSearchResultBean>> getFileSearchResukt(RequestBody body) {
        return mGankApiService.getFileSearchResukt(body);
    }

    /**
     * The service method carries a Bean suffix, getModelMsgBean, that this helper name lacks.
     */
    @Override
    public Flowable<GankHttpResponse<List<ModelMsgBean>>> getModelMsg(RequestBody body) {
        return mGankApiService.getModelMsgBean(body);
    }

    /**
     * getTaskMsg and getSysNotice both return RemindMsgBean, but each uses its own service method.
     */
    @Override
    public Flowable<GankHttpResponse<RemindMsgBean>> getTaskMsg(RequestBody body) {
        return mGankApiService.getTaskMsg(body);
    }

    @Override
    public Flowable<GankHttpResponse<MsgComNoticeBean>> getMsgComNotice(RequestBody body) {
        return mGankApiService.getMsgComNotice(body);
    }

    /**
     * Each of these bulk read and delete operations issues exactly one call with the given body.
     * Which messages are affected must already be encoded in that body, since nothing here adds or
     * filters anything.
     */
    @Override
    public Flowable<BaseBean> updateMsgAllRead(RequestBody body) {
        return mGankApiService.updateMsgAllRead(body);
    }

    @Override
    public Flowable<BaseBean> updateSysMsgAllRead(RequestBody body) {
        return mGankApiService.updateSysMsgAllRead(body);
    }

    @Override
    public Flowable<BaseBean> MsgAllDel(RequestBody body) {
        return mGankApiService.MsgAllDel(body);
    }

    @Override
    public Flowable<GankHttpResponse<List<Report_ImmediatelyBean>>> getReportImmediately(RequestBody body) {
        return mGankApiService.getReportImmediately(body);
    }

    @Override
    public Flowable<GankHttpResponse<MissionTaskListBean>> getTaskList(RequestBody body) {
        return mGankApiService.getTaskList(body);
    }

    @Override
    public Flowable<GankHttpResponse<NextTaskBean>> getNextTaskList(RequestBody body) {
        return mGankApiService.getNextTaskList(body);
    }

    @Override
    public Flowable<GankHttpResponse<TemporaryTaskBean>> getTemporaryTaskDetails(RequestBody body) {
        return mGankApiService.getTemporaryTaskDetails(body);
    }

    /**
     * getStaffList and getTaskUsers return the same StaffBean type from different service methods.
     */
    @Override
    public Flowable<GankHttpResponse<StaffBean>> getStaffList(RequestBody body) {
        return mGankApiService.getStaffList(body);
    }

    @Override
    public Flowable<GankHttpResponse<LCDeatailBean>> getLCDetail(RequestBody body) {
        return mGankApiService.getLCDetail(body);
    }

    @Override
    public Flowable<GankHttpResponse<TDelayBean>> getDelayDetail(RequestBody body) {
        return mGankApiService.getDelayDetail(body);
    }

    @Override
    public Flowable<GankHttpResponse<DelayContentBean>> getDelayContent(RequestBody body) {
        return mGankApiService.getDelayContent(body);
    }

    @Override
    public Flowable<BaseBean> sendDelaySubmit(RequestBody body) {
        return mGankApiService.sendDelaySubmit(body);
    }

    @Override
    public Flowable<BaseBean> sendRemind(RequestBody body) {
        return mGankApiService.sendRemind(body);
    }

    @Override
    public Flowable<BaseBean> delTask(RequestBody body) {
        return mGankApiService.delTask(body);
    }

    @Override
    public Flowable<BaseBean> readTask(RequestBody body) {
        return mGankApiService.readTask(body);
    }

    @Override
    public Flowable<GankHttpResponse<StaffBean>> getTaskUsers(RequestBody body) {
        return mGankApiService.getTaskUsers(body);
    }

    @Override
    public Flowable<GankHttpResponse<ComTaskBeans>> getWaitingComInfo(RequestBody body) {
        return mGankApiService.getWaitingComInfo(body);
    }

    @Override
    public Flowable<GankHttpResponse<TyMyDelayRequestBean>> getTyMyDelayRequest(RequestBody body) {
        return mGankApiService.getTyMyDelayRequest(body);
    }

    /**
     * TyDynamicBean is the result type of getDynamic, getLatestDy, getTyClassification and
     * getLastestManSummary. getTyById instead returns one nested TyDynamicBean.ListBean object
     * rather than a whole TyDynamicBean.
     */
    @Override
    public Flowable<GankHttpResponse<TyDynamicBean>> getDynamic(RequestBody body) {
        return mGankApiService.getDynamic(body);
    }

    @Override
    public Flowable<BaseBean> sendComments(RequestBody body) {
        return mGankApiService.sendComments(body);
    }

    @Override
    public Flowable<GankHttpResponse<TyLatestBean>> getTyLatest(RequestBody body) {
        return mGankApiService.getTyLatest(body);
    }

    @Override
    public Flowable<GankHttpResponse<TyDynamicBean>> getLatestDy(RequestBody body) {
        return mGankApiService.getLatestDy(body);
    }

    @Override
    public Flowable<GankHttpResponse<TyDynamicBean>> getTyClassification(RequestBody body) {
        return mGankApiService.getTyClassification(body);
    }

    @Override
    public Flowable<GankHttpResponse<TeanmRedPacketListBean>> getTeamRpList(RequestBody body) {
        return mGankApiService.getTeamRpList(body);
    }

    @Override
    public Flowable<GankHttpResponse<RpRecordBean>> getRpRecord(RequestBody body) {
        return mGankApiService.getRpRecord(body);
    }

    @Override
    public Flowable<GankHttpResponse<TyDynamicBean.ListBean>> getTyById(RequestBody body) {
        return mGankApiService.getTyById(body);
    }

    @Override
    public Flowable<BaseBean> getCash(RequestBody body) {
        return mGankApiService.getCash(body);
    }

    /**
     * getTeamRp and getTeamWithDrawals both yield TeamRpDetailBean through separate service
     * methods.
     */
    @Override
    public Flowable<GankHttpResponse<TeamRpDetailBean>> getTeamRp(RequestBody body) {
        return mGankApiService.getTeamRp(body);
    }

    @Override
    public Flowable<GankHttpResponse<TeamRpDetailBean>> getTeamWithDrawals(RequestBody body) {
        return mGankApiService.getTeamWithDrawals(body);
    }

    @Override
    public Flowable<GankHttpResponse<RpMsgBean>> getRpMsg(RequestBody body) {
        return mGankApiService.getRpMsg(body);
    }

    @Override
    public Flowable<GankHttpResponse<RpTempleteBean>> getRpTemplete(RequestBody body) {
        return mGankApiService.getRpTemplete(body);
    }

    /**
     * Most send methods here return BaseBean, but sendRp returns a typed payload inside
     * GankHttpResponse. Its caller must read that payload rather than only a status.
     */
    @Override
    public Flowable<GankHttpResponse<WeChatPayBean>> sendRp(RequestBody body) {
        return mGankApiService.sendRp(body);
    }

    @Override
    public Flowable<GankHttpResponse<RemindMsgBean>> getSysNotice(RequestBody body) {
        return mGankApiService.getSysNotice(body);
    }

    @Override
    public Flowable<BaseBean> delAllSysMsg(RequestBody body) {
        return mGankApiService.delAllSysMsg(body);
    }

    @Override
    public Flowable<GankHttpResponse<RpRankBean>> getRpRank(RequestBody body) {
        return mGankApiService.getRpRank(body);
    }

    @Override
    public Flowable<GankHttpResponse<Task_ComRateBean>> getTask_ComRate(RequestBody body) {
        return mGankApiService.getTask_ComRate(body);
    }

    /**
     * Forwards to the service method of the same name and returns WorkDayBeans wrapped in
     * GankHttpResponse.
     */
    @Override
    public Flowable<GankHttpResponse<WorkDayBeans>> getWordDays(RequestBody body) {
        return mGankApiService.getWordDays(body);
    }

    @Override
    public Flowable<GankHttpResponse<WeKanBean>> getWKHomeInfo(RequestBody body) {
        return mGankApiService.getWKHomeInfo(body);
    }

    @Override
    public Flowable<GankHttpResponse<WeeklyBean>> getWeeklyInfo(RequestBody body) {
        return mGankApiService.getWeeklyInfo(body);
    }

    @Override
    public Flowable<GankHttpResponse<MonthlyBean>> getMonthlyInfo(RequestBody body) {
        return mGankApiService.getMonthlyInfo(body);
    }

    @Override
    public Flowable<GankHttpResponse<List<TaskTrendBean>>> getTaskTrendInfo(RequestBody body) {
        return mGankApiService.getTaskTrendInfo(body);
    }

    @Override
    public Flowable<GankHttpResponse<ProDetailsBean>> getProInfo(RequestBody body) {
        return mGankApiService.getProInfo(body);
    }

    /**
     * Pro_TreeBean comes back from getPro_TreeBean, getTemplateTree and addMilepostChild. The add
     * call therefore returns a tree payload, while its sibling delete and update calls return only
     * BaseBean.
     */
    @Override
    public Flowable<GankHttpResponse<Pro_TreeBean>> getPro_TreeBean(RequestBody body) {
        return mGankApiService.getPro_TreeBean(body);
    }

    @Override
    public Flowable<GankHttpResponse<ProjectMembersBean>> getProMembers(RequestBody body) {
        return mGankApiService.getProMembers(body);
    }

    @Override
    public Flowable<GankHttpResponse<ProBaseInfoBean>> getProBaseInfo(RequestBody body) {
        return mGankApiService.getProBaseInfo(body);
    }

    /**
     * geProUpdateInfo is named the same in HttpHelper and GankApis, and it returns
     * GetBaseInfoBean.
     */
    @Override
    public Flowable<GankHttpResponse<GetBaseInfoBean>> geProUpdateInfo(RequestBody body) {
        return mGankApiService.geProUpdateInfo(body);
    }

    @Override
    public Flowable<BaseBean> addProUsers(RequestBody body) {
        return mGankApiService.addProUsers(body);
    }

    @Override
    public Flowable<GankHttpResponse<Cre_Pro_ReturnBean>> getProReturnBean(RequestBody body) {
        return mGankApiService.getProReturnBean(body);
    }

    @Override
    public Flowable<GankHttpResponse<ComTemlateBean>> getTemlateBean(RequestBody body) {
       return mGankApiService.getTemlateBean(body);
    }

    @Override
    public Flowable<GankHttpResponse<Pro_TreeBean>> getTemplateTree(RequestBody body) {
        return mGankApiService.getTemplateTree(body);
    }

    /**
     * AddTreeResult and AddManReport both forward the body and hand back a bare BaseBean.
     */
    @Override
    public Flowable<BaseBean> AddTreeResult(RequestBody body) {
        return mGankApiService.AddTreeResult(body);
    }

    @Override
    public Flowable<BaseBean> AddManReport(RequestBody body) {
        return mGankApiService.AddManReport(body);
    }

    @Override
    public Flowable<GankHttpResponse<TyDynamicBean>> getLastestManSummary(RequestBody body) {
        return mGankApiService.getLastestManSummary(body);
    }

    @Override
    public Flowable<BaseBean> saveMyTem(RequestBody body) {
        return mGankApiService.saveMyTem(body);
    }

    @Override
    public Flowable<GankHttpResponse<Pro_TreeBean>> addMilepostChild(RequestBody body) {
        return mGankApiService.addMilepostChild(body);
    }

    @Override
    public Flowable<BaseBean> delMilepostChild(RequestBody body) {
        return mGankApiService.delMilepostChild(body);
    }

    @Override
    public Flowable<BaseBean> upDateMilepostChild(RequestBody body) {
        return mGankApiService.upDateMilepostChild(body);
    }

    @Override
    public Flowable<BaseBean> delProject(RequestBody body) {
        return mGankApiService.delProject(body);
    }

    @Override
    public Flowable<GankHttpResponse<BriefingBean>> getBriefing(RequestBody body) {
        return mGankApiService.getBriefing(body);
    }

    @Override
    public Flowable<GankHttpResponse<JBBean>> JBRead(RequestBody body) {
        return mGankApiService.JBRead(body);
    }

    /**
     * The only method here that returns BaseArrStringBean, and like BaseBean it is not wrapped in
     * GankHttpResponse.
     */
    @Override
    public Flowable<BaseArrStringBean> getDateTask(RequestBody body) {
        return mGankApiService.getDateTask(body);
    }

    /**
     * Children is returned by getEmptyTree, getSelectTemplateTree, getProTemplateInfo and
     * searchProjectPlanTree, so these four calls share one payload type.
     */
    @Override
    public Flowable<GankHttpResponse<Children>> getEmptyTree(RequestBody body) {
        return mGankApiService.getEmptyTree(body);
    }

    @Override
    public Flowable<GankHttpResponse<Children>> getSelectTemplateTree(RequestBody body) {
        return mGankApiService.getSelectTemplateTree(body);
    }

    @Override
    public Flowable<GankHttpResponse<List<DepartmentBean>>> getDepartment(RequestBody body) {
        return mGankApiService.getDepartment(body);
    }

    @Override
    public Flowable<GankHttpResponse<LoginSuccessBean>> registerComUser(RequestBody body) {
        return mGankApiService.registerComUser(body);
    }

    @Override
    public Flowable<GankHttpResponse<LoginSuccessBean>> crateComUser(RequestBody body) {
        return mGankApiService.crateComUser(body);
    }

    /**
     * addComMember returns a bare AddUserBean, while delComMember and updateComMember return
     * BaseBean.
     */
    @Override
    public Flowable<AddUserBean> addComMember(RequestBody body) {
        return mGankApiService.addComMember(body);
    }

    @Override
    public Flowable<BaseBean> delComMember(RequestBody body) {
        return mGankApiService.delComMember(body);
    }

    /**
     * Forwards to updateUser, not to a service method named updateComMember. userUpdate, further
     * down, reaches its own separate service method.
     */
    @Override
    public Flowable<BaseBean> updateComMember(RequestBody body) {
        return mGankApiService.updateUser(body);
    }

    @Override
    public Flowable<BaseBean> upLoadHeadImg(RequestBody body) {
        return mGankApiService.upLoadHeadImg(body);
    }

    /**
     * Takes query-style arguments instead of a body: companyid, pageIndex and pageSize go to the
     * service in this order. All three are int, so a swapped argument still compiles.
     */
    @Override
    public Flowable<GankHttpResponse<ProjectTypesBean>> getProTypes(int companyid, int pageIndex, int pageSize) {
        return mGankApiService.getProTypes(companyid,pageIndex,pageSize);
    }

    @Override
    public Flowable<GankHttpResponse<ProsModifyInfoBean>> getProModifyProInfo(RequestBody body) {
        return mGankApiService.getProModifyProInfo(body);
    }

    /**
     * CreateModifyPro returns a wrapped CreateModifyProBean, whereas UpdateModifyPro returns only
     * BaseBean.
     */
    @Override
    public Flowable<GankHttpResponse<CreateModifyProBean>> CreateModifyPro(RequestBody body) {
        return mGankApiService.CreateModifyPro(body);
    }

    /**
     * The project id is passed directly as an int, and the result is a list inside
     * GankHttpResponse.
     */
    @Override
    public Flowable<GankHttpResponse<List<ProUserListBean>>> getProUserListBean(int projectId) {
        return mGankApiService.getProUserListBean(projectId);
    }

    /**
     * companyId and key are forwarded in this order. key is passed without trimming or a null
     * check.
     */
    @Override
    public Flowable<GankHttpResponse<List<CompanyUserListBean>>> getCompanyUserList(int companyId,String key) {
        return mGankApiService.getCompanyUserList(companyId,key);
    }

    @Override
    public Flowable<BaseBean> recycleProject(RequestBody body) {
        return mGankApiService.recycleProject(body);
    }

    @Override
    public Flowable<BaseBean> UpdateModifyPro(RequestBody body) {
        return mGankApiService.UpdateModifyPro(body);
    }

    @Override
    public Flowable<BaseBean> addProjectUser(RequestBody body) {
        return mGankApiService.addProjectUser(body);
    }

    @Override
    public Flowable<BaseBean> resetPassword(RequestBody body) {
        return mGankApiService.resetPassword(body);
    }

    @Override
    public Flowable<BaseBean> getMsgCode(RequestBody body) {
        return mGankApiService.getMsgCode(body);
    }

    /**
     * The service name begins with a capital S (SearchModifyPro), and the arguments keep the order
     * type, key, creater.
     */
    @Override
    public Flowable<GankHttpResponse<List<ProModifySearchBean>>> searchModifyPro(int type, String key, int creater) {
        return mGankApiService.SearchModifyPro(type, key, creater);
    }

    /**
     * reportId comes first and type second, matching the service signature.
     */
    @Override
    public Flowable<GankHttpResponse<ProManagerSummaryBean>> getProManagerSummary(int reportId, int type) {
        return mGankApiService.getProManagerSummary(reportId, type);
    }

    /**
     * addManagerReport and updateManagerReport are distinct from AddManReport above, and each
     * forwards to its own service method.
     */
    @Override
    public Flowable<BaseBean> addManagerReport(RequestBody body) {
        return mGankApiService.addManagerReport(body);
    }

    @Override
    public Flowable<BaseBean> updateManagerReport(RequestBody body) {
        return mGankApiService.updateManagerReport(body);
    }

    /**
     * Four arguments are forwarded in the order companyid, pageindex, keyword, type. keyword is
     * the only String and is passed unmodified.
     */
    @Override
    public Flowable<GankHttpResponse<List<ProTemplateBean>>> getProTemplate(int companyid, int pageindex, String keyword, int type) {
        return mGankApiService.getProTemplate(companyid, pageindex, keyword, type);
    }

    /**
     * templateid is a String here, while most ids elsewhere in this class are int, so a numeric id
     * must be converted before calling.
     */
    @Override
    public Flowable<GankHttpResponse<Children>> getProTemplateInfo(String templateid) {
        return mGankApiService.getProTemplateInfo(templateid);
    }

    @Override
    public Flowable<BaseBean> addTemplateJson(RequestBody body) {
        return mGankApiService.addTemplateJson(body);
    }

    @Override
    public Flowable<GankHttpResponse<SearchProjectBean>> searchProjectFile(RequestBody body) {
        return mGankApiService.searchProjectFile(body);
    }

    /**
     * Arguments are kept in the order projectType, keyword, userId.
     */
    @Override
    public Flowable<GankHttpResponse<List<SearchProjectListBean>>> searchProjectList(int projectType, String keyword, int userId) {
        return mGankApiService.searchProjectList(projectType, keyword, userId);
    }

    @Override
    public Flowable<GankHttpResponse<Children>> searchProjectPlanTree(RequestBody body) {
        return mGankApiService.searchProjectPlanTree(body);
    }

    /**
     * Map-based calls like this one hand the caller's HashMap reference to the service. Values are
     * typed Object, so neither key names nor value types are checked at compile time, and a
     * misspelled key only shows up in the request the service builds.
     */
    @Override
    public Flowable<GankHttpResponse<ModifyTaskListBean>> searchTaskList(HashMap<String, Object> map) {
        return mGankApiService.searchTaskList(map);
    }

    @Override
    public Flowable<GankHttpResponse<WonderHisBean>> getWonderHisInfo(int taskId) {
        return mGankApiService.getWonderHisInfo(taskId);
    }

    @Override
    public Flowable<BaseBean> taskReport(RequestBody body) {
        return mGankApiService.taskReport(body);
    }

    /**
     * taskId comes first and type second, and both are int, so swapping them still compiles.
     */
    @Override
    public Flowable<GankHttpResponse<TaskDetailsBean>> getTaskDetails(int taskId, int type) {
        return mGankApiService.getTaskDetails(taskId, type);
    }

    /**
     * Five positional arguments in the order id, type, companyId, startTime, userId. startTime is
     * a String passed without parsing or a format check.
     */
    @Override
    public Flowable<GankHttpResponse<MyDynamicInfoBean>> getDynamicInfo(int id, int type, int companyId, String startTime, int userId) {
        return mGankApiService.getDynamicInfo(id, type, companyId, startTime, userId);
    }

    /**
     * This map-based form of the dynamic-info query returns the same MyDynamicInfoBean as the
     * positional form above.
     */
    @Override
    public Flowable<GankHttpResponse<MyDynamicInfoBean>> getFreeDynamicInfo(HashMap<String, Object> map) {
        return mGankApiService.getFreeDynamicInfo(map);
    }

    /**
     * Compared with getDynamicInfo, this form inserts typedetail after type and takes no
     * startTime, so all five of its arguments are int.
     */
    @Override
    public Flowable<GankHttpResponse<MyDynamicInfoBean>> getMineDynamicInfo(int id, int type, int typedetail, int companyId, int userId) {
        return mGankApiService.getMineDynamicInfo(id, type, typedetail, companyId, userId);
    }

    /**
     * getPersonalTask and getCompanyTask take only the company id and return the same HomeTaskBean
     * from different service methods.
     */
    @Override
    public Flowable<GankHttpResponse<HomeTaskBean>> getPersonalTask(int companyId) {
        return mGankApiService.getPersonalTask(companyId);
    }

    @Override
    public Flowable<GankHttpResponse<HomeTaskBean>> getCompanyTask(int companyId) {
        return mGankApiService.getCompanyTask(companyId);
    }

    @Override
    public Flowable<GankHttpResponse<List<HomeTaskTrendBean>>> getTaskTrend(int id, int type, int companyId) {
        return mGankApiService.getTaskTrend(id, type, companyId);
    }

    /**
     * getUserTaskTime and getTaskUser take the same argument shape, a type, a company id, a String
     * name and a department id, but return different beans.
     */
    @Override
    public Flowable<GankHttpResponse<UserTaskTimeBean>> getUserTaskTime(int type, int compId, String name, int deptId) {
        return mGankApiService.getUserTaskTime(type, compId, name, deptId);
    }

    /**
     * Despite the getter-style name, it returns a bare BaseBean, and its only input is the company
     * id.
     */
    @Override
    public Flowable<BaseBean> getErerydaySummary(int compId) {
        return mGankApiService.getErerydaySummary(compId);
    }

    /**
     * prjType, timeType and depId are forwarded in order, and a list of ProjectTrendBean comes
     * back.
     */
    @Override
    public Flowable<GankHttpResponse<List<ProjectTrendBean>>> getProjectTrend(int prjType, int timeType, int depId) {
        return mGankApiService.getProjectTrend(prjType, timeType, depId);
    }

    @Override
    public Flowable<GankHttpResponse<List<TaskComplateRateBean>>> getTaskComplateRate(int type, int compId, int depId) {
        return mGankApiService.getTaskComplateRate(type, compId, depId);
    }

    /**
     * getWorkIntensity and getTaskOverdue have identical parameter lists (saturationType,
     * timeCate, depId). They differ only in the service method and the list element type.
     */
    @Override
    public Flowable<GankHttpResponse<List<WorkIntensityBean>>> getWorkIntensity(int saturationType, int timeCate, int depId) {
        return mGankApiService.getWorkIntensity(saturationType, timeCate, depId);
    }

    @Override
    public Flowable<GankHttpResponse<List<TaskOverdueBean>>> getTaskOverdue(int saturationType, int timeCate, int depId) {
        return mGankApiService.getTaskOverdue(saturationType, timeCate, depId);
    }

    @Override
    public Flowable<GankHttpResponse<MyLatestDynamicBean>> getMyLatestDynamic(int id) {
        return mGankApiService.getMyLatestDynamic(id);
    }

    @Override
    public Flowable<GankHttpResponse<MyDynamicInfoBean>> getRelatedDynamic(RequestBody body) {
        return mGankApiService.getRelatedDynamic(body);
    }

    /**
     * Four int arguments in the order typeList, isFirstTime, companyId, userId. An accidental
     * reordering would compile and be forwarded as is.
     */
    @Override
    public Flowable<GankHttpResponse<MyDynamicInfoBean>> getFirstDynamic(int typeList, int isFirstTime, int companyId, int userId) {
        return mGankApiService.getFirstDynamic(typeList, isFirstTime, companyId, userId);
    }

    @Override
    public Flowable<GankHttpResponse<RankingBean>> getRankingList(int type, int compId, int depId) {
        return mGankApiService.getRankingList(type, compId, depId);
    }

    @Override
    public Flowable<GankHttpResponse<TaskUserBean>> getTaskUser(int type, int compId, String userName, int departId) {
        return mGankApiService.getTaskUser(type, compId, userName, departId);
    }

    @Override
    public Flowable<BaseBean> savePlanTemp(RequestBody body) {
        return mGankApiService.savePlanTemp(body);
    }

    /**
     * getTaskPage and getSysMsg take (type, compId, userId), while getComMsg takes (compId, type,
     * userId). All are int, so passing them in the wrong order compiles and goes to the service
     * unchanged.
     */
    @Override
    public Flowable<GankHttpResponse<TaskPageBean>> getTaskPage(int type, int compId, int userId) {
        return mGankApiService.getTaskPage(type, compId, userId);
    }

    @Override
    public Flowable<GankHttpResponse<SysMsgBean>> getSysMsg(int type, int compId, int userId) {
        return mGankApiService.getSysMsg(type, compId, userId);
    }

    @Override
    public Flowable<GankHttpResponse<ComMsgBean>> getComMsg(int compId, int type, int userId) {
        return mGankApiService.getComMsg(compId, type, userId);
    }

    /**
     * businessId, type and leaderId are forwarded in order to produce a WorkBriefingBean.
     */
    @Override
    public Flowable<GankHttpResponse<WorkBriefingBean>> getWorkBriefing(int businessId, int type, int leaderId) {
        return mGankApiService.getWorkBriefing(businessId, type, leaderId);
    }

    /**
     * getProjectProgress, getProjectProgressMonth and getProjectMonthlyProgress all return
     * ProjectProgressBean, each through a distinct service method.
     */
    @Override
    public Flowable<GankHttpResponse<ProjectProgressBean>> getProjectProgress(HashMap<String, Object> map) {
        return mGankApiService.getProjectProgress(map);
    }

    /**
     * getTaskProgress and getTaskMonthlyProgress both return a list of TaskProgressBean, built
     * from the caller's map.
     */
    @Override
    public Flowable<GankHttpResponse<List<TaskProgressBean>>> getTaskProgress(HashMap<String, Object> map) {
        return mGankApiService.getTaskProgress(map);
    }

    @Override
    public Flowable<GankHttpResponse<ProjectProgressBean>> getProjectProgressMonth(HashMap<String, Object> map) {
        return mGankApiService.getProjectProgressMonth(map);
    }

    @Override
    public Flowable<GankHttpResponse<List<TaskProgressBean>>> getTaskMonthlyProgress(HashMap<String, Object> map) {
        return mGankApiService.getTaskMonthlyProgress(map);
    }

    /**
     * CompanySummaryBean is shared by getCompanySummary, getPersonSummary,
     * getCompanyMonthlySummary and getPersonMonthlySummary. Each of the four has its own service
     * method.
     */
    @Override
    public Flowable<GankHttpResponse<CompanySummaryBean>> getCompanySummary(HashMap<String, Object> map) {
        return mGankApiService.getCompanySummary(map);
    }

    @Override
    public Flowable<GankHttpResponse<CompanySummaryBean>> getPersonSummary(HashMap<String, Object> map) {
        return mGankApiService.getPersonSummary(map);
    }

    @Override
    public Flowable<GankHttpResponse<MonthReportBean>> getMonthReport(HashMap<String, Object> map) {
        return mGankApiService.getMonthReport(map);
    }

    @Override
    public Flowable<GankHttpResponse<List<ProjectTrendInfoBean>>> getProjectTrendInfo(HashMap<String, Object> map) {
        return mGankApiService.getProjectTrendInfo(map);
    }

    @Override
    public Flowable<GankHttpResponse<List<TaskTrenInfoBean>>> selectTaskTrend(HashMap<String, Object> map) {
        return mGankApiService.selectTaskTrend(map);
    }

    @Override
    public Flowable<GankHttpResponse<CompanySummaryBean>> getCompanyMonthlySummary(HashMap<String, Object> map) {
        return mGankApiService.getCompanyMonthlySummary(map);
    }

    @Override
    public Flowable<GankHttpResponse<CompanySummaryBean>> getPersonMonthlySummary(HashMap<String, Object> map) {
        return mGankApiService.getPersonMonthlySummary(map);
    }

    /**
     * This shares ProjectProgressBean with getProjectProgressMonth but calls a separate service
     * method, so the two cannot be assumed to reach the same endpoint.
     */
    @Override
    public Flowable<GankHttpResponse<ProjectProgressBean>>  getProjectMonthlyProgress(HashMap<String, Object> map) {
        return mGankApiService.getProjectMonthlyProgress(map);
    }

    @Override
    public Flowable<GankHttpResponse<MyDynamicInfoBean>> getDynamicByCondition(HashMap<String, Object> map) {
        return mGankApiService.getDynamicByCondition(map);
    }

    /**
     * The id to remove travels inside the body, and only a BaseBean status comes back.
     */
    @Override
    public Flowable<BaseBean> delDynamicById(RequestBody body) {
        return mGankApiService.delDynamicById(body);
    }

    /**
     * addProjecttypes returns a wrapped AddTypeBean, while delProjecttypes and editProjecttypes
     * return only BaseBean.
     */
    @Override
    public Flowable<GankHttpResponse<AddTypeBean>> addProjecttypes(RequestBody body) {
        return mGankApiService.addProjecttypes(body);
    }

    @Override
    public Flowable<BaseBean> delProjecttypes(RequestBody body) {
        return mGankApiService.delProjecttypes(body);
    }

    @Override
    public Flowable<GankHttpResponse<List<DepUserBean>>> getDepUserList(HashMap<String, Object> map) {
        return mGankApiService.getDepUserList(map);
    }

    @Override
    public Flowable<GankHttpResponse<LoginSuccessBean>> getMyUserInfo(RequestBody body) {
        return mGankApiService.getMyUserInfo(body);
    }

    @Override
    public Flowable<BaseBean> SetMsgReadyRead(RequestBody body) {
        return mGankApiService.SetMsgReadyRead(body);
    }

    /**
     * userAdd and userUpdate are separate from addComMember and updateComMember, and each pair
     * forwards to different service methods.
     */
    @Override
    public Flowable<BaseBean> userAdd(RequestBody body) {
        return mGankApiService.userAdd(body);
    }

    @Override
    public Flowable<BaseBean> userUpdate(RequestBody body) {
        return mGankApiService.userUpdate(body);
    }

    /**
     * getUnReadCount returns UnReadMsgBean and getDotNum returns LatestMsgBean. Both are built
     * from a caller-supplied map.
     */
    @Override
    public Flowable<GankHttpResponse<UnReadMsgBean>> getUnReadCount(HashMap<String, Object> map) {
        return mGankApiService.getUnReadCount(map);
    }

    @Override
    public Flowable<GankHttpResponse<CountDateBean>> getCountDate(HashMap<String, Object> map) {
        return mGankApiService.getCountDate(map);
    }

    /**
     * taskDelete and delTask both exist and forward to different service methods.
     */
    @Override
    public Flowable<BaseBean> taskDelete(RequestBody body) {
        return mGankApiService.taskDelete(body);
    }

    @Override
    public Flowable<BaseBean> taskPush(RequestBody body) {
        return mGankApiService.taskPush(body);
    }

    @Override
    public Flowable<GankHttpResponse<CompalationStatueBean>> getComplationStatue(RequestBody body) {
        return mGankApiService.getComplationStatue(body);
    }

    /**
     * The payload type LatestMsgBean comes from the base.contracts.msg package, unlike most beans
     * used here.
     */
    @Override
    public Flowable<GankHttpResponse<LatestMsgBean>> getDotNum(HashMap<String, Object> map) {
        return mGankApiService.getDotNum(map);
    }

    @Override
    public Flowable<BaseBean> editProjecttypes(RequestBody body) {
        return mGankApiService.editProjecttypes(body);
    }

    /**
     * Transfer list, task list, history and detail are queried through maps. transferExe is the
     * only transfer call that takes a RequestBody, and it returns BaseBean.
     */
    @Override
    public Flowable<GankHttpResponse<TransferListBean>> getTransferProList(HashMap<String, Object> map) {
        return  mGankApiService.getTransferProList(map);
    }

    @Override
    public Flowable<GankHttpResponse<List<TransferTaskBean>>> getTransferTaskList(HashMap<String, Object> map) {
        return mGankApiService.getTransferTaskList(map);
    }

    @Override
    public Flowable<BaseBean> transferExe(RequestBody body) {
        return mGankApiService.transferExe(body);
    }

    @Override
    public Flowable<GankHttpResponse<TransferHisBean>> getTransferHis(HashMap<String, Object> map) {
        return mGankApiService.getTransferHis(map);
    }

    /**
     * getProjectData, getTaskData and getUserData each return a List of Integer inside
     * GankHttpResponse. This helper attaches no meaning to the numbers.
     */
    @Override
    public Flowable<GankHttpResponse<List<Integer>>> getProjectData(HashMap<String, Object> map) {
        return mGankApiService.getProjectData(map);
    }

    @Override
    public Flowable<GankHttpResponse<List<Integer>>> getTaskData(HashMap<String, Object> map) {
        return mGankApiService.getTaskData(map);
    }

    @Override
    public Flowable<GankHttpResponse<TransferDetailBean>> getTransferDetail(HashMap<String, Object> map) {
        return mGankApiService.getTransferDetail(map) ;
    }

    /**
     * A body-based lookup that returns ProjectFileBean wrapped in GankHttpResponse.
     */
    @Override
    public Flowable<GankHttpResponse<ProjectFileBean>> getSelectProjectFile(RequestBody body) {
        return mGankApiService.getSelectProjectFile(body);
    }

    @Override
    public Flowable<GankHttpResponse<List<Integer>>> getUserData(HashMap<String, Object> map) {
        return mGankApiService.getUserData(map);
    }
}
