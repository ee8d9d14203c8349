/*
 * Serves as one entry point through which the rest of the app reaches server requests and locally
 * stored user data, and it implements the http, database and preferences helper interfaces
 * together. Every network method passes its arguments unchanged to the injected HttpHelper and
 * returns that helper's Flowable as it is, so request building, threading and error handling stay
 * with the helper and with whoever subscribes. The four user-info and user-id methods at the end
 * go to the injected PreferencesHelper instead. The object keeps no state beyond its three helper
 * references, so the collaborators must be supplied before any call; a null one only fails when a
 * method first dereferences it.
 */
package com.welberex.projectmanage.model;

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
import com.welberex.projectmanage.model.db.DBHelper;
import com.welberex.projectmanage.model.http.HttpHelper;
import com.welberex.projectmanage.model.http.response.GankHttpResponse;
import com.welberex.projectmanage.model.prefs.PreferencesHelper;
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

public class DataManager implements HttpHelper, DBHelper, PreferencesHelper {
    DBHelper mDbHelper;
    /**
     * Receives every network call, and all forwarding methods share this one object. The field is
     * package-private, so code in this package can replace it, and every later call then goes to
     * the new helper, because each method reads the field fresh.
     */
    HttpHelper mHttpHelper;
    /**
     * Backs only the four user-info and user-id methods at the bottom. Like the http helper, it is
     * read on every call and not cached, so a replacement takes effect on the next read or write.
     */
    PreferencesHelper mPreferencesHelper;

    /**
     * Stores the two collaborators without checking them. A null argument is accepted here and
     * only appears as a NullPointerException when a method dereferences that field. Nothing is
     * created lazily later, so both must be ready before the first forwarded call.
     */
    public DataManager(HttpHelper mHttpHelper, PreferencesHelper mPreferencesHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mPreferencesHelper = mPreferencesHelper;
    }

    /**
     * The only network method that takes a String type plus two ints. The values keep their order,
     * so fetchTechList(t, 10, 2) asks the helper for count 10 and page 2 of type t. The list
     * arrives wrapped in a GankHttpResponse.
     */
    @Override
    public Flowable<GankHttpResponse<List<GankItemBean>>> fetchTechList(String type, int count, int page) {
        return mHttpHelper.fetchTechList(type, count, page);
    }

    /**
     * Like most methods below, it takes a prebuilt okhttp RequestBody. The caller owns its media
     * type and payload. This class neither reads nor changes the body and does not check it for
     * null, so whatever is passed reaches the helper exactly as given.
     */
    @Override
    public Flowable<BaseBean> getPhone(RequestBody mRequestBody) {
        return mHttpHelper.getPhone(mRequestBody);
    }

    /**
     * Returns a bare BaseBean rather than a GankHttpResponse. The same split between BaseBean
     * results and wrapped results runs through the whole class and simply mirrors the return types
     * the helper declares, so callers must unwrap differently depending on the method.
     */
    @Override
    public Flowable<BaseBean> activationUsers(RequestBody mRequestBody) {
        return mHttpHelper.activationUsers(mRequestBody);
    }

    /**
     * The login result comes back as a LoginSuccessBean inside a GankHttpResponse. resetPw,
     * registerComUser, crateComUser and getMyUserInfo return that same wrapped type, so one
     * handler on the caller side can parse all five.
     */
    @Override
    public Flowable<GankHttpResponse<LoginSuccessBean>> userLogin(RequestBody mRequestBody) {
        return mHttpHelper.userLogin(mRequestBody);
    }

    /**
     * Returns BaseBoolBean, the only boolean-shaped result type in the class. Nothing from the
     * response is stored here, so any flag the caller needs later has to be kept by the caller.
     */
    @Override
    public Flowable<BaseBoolBean> isActive(RequestBody mRequestBody) {
        return mHttpHelper.isActive(mRequestBody);
    }

    /**
     * No request is made in this class. The helper's Flowable alone decides when network work
     * happens, and subscribing, retrying or disposing it acts directly on the helper's stream,
     * with no wrapping added here.
     */
    @Override
    public Flowable<GankHttpResponse<HomeInfoBean>> getHomeInfo(RequestBody mRequestBody) {
        return mHttpHelper.getHomeInfo(mRequestBody);
    }

    /**
     * Result is a list wrapped in GankHttpResponse. An empty or missing list reaches the
     * subscriber unchanged, because nothing here inspects the payload.
     */
    @Override
    public Flowable<GankHttpResponse<List<CompleteInfoBean>>> getCompleteInfo(RequestBody mRequestBody) {
        return mHttpHelper.getCompleteInfo(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<List<ProjectTypeBean>>> getProjectType(RequestBody mRequestBody) {
        return mHttpHelper.getProjectType(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<List<SearchResultBean>>> getResultBean(RequestBody mRequestBody) {
        return mHttpHelper.getResultBean(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<ProjectDetailBean>> getProjectDetail(RequestBody mRequestBody) {
        return mHttpHelper.getProjectDetail(mRequestBody);
    }

    /**
     * Paired with cancleAttention just below. Both take a body and return BaseBean, and neither
     * keeps local state, so the attention status shown to the user only changes if the caller
     * updates it after the response.
     */
    @Override
    public Flowable<BaseBean> setAttention(RequestBody mRequestBody) {
        return mHttpHelper.setAttention(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> cancleAttention(RequestBody mRequestBody) {
        return mHttpHelper.cancleAttention(mRequestBody);
    }

    /**
     * Like the other list-returning calls, no paging or filtering happens here. Any limits must
     * already be encoded in the request body the caller builds.
     */
    @Override
    public Flowable<GankHttpResponse<List<UserTaskBean>>> getUserTask(RequestBody mRequestBody) {
        return mHttpHelper.getUserTask(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<List<CardTaskBean>>> getCardTask(RequestBody mRequestBody) {
        return mHttpHelper.getCardTask(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<MsgBean>> getMsg(RequestBody mRequestBody) {
        return mHttpHelper.getMsg(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<List<WaitingBean>>> getWaitingMission(RequestBody mRequestBody) {
        return mHttpHelper.getWaitingMission(mRequestBody);
    }

    /**
     * getProjectWarningList and getProjectHistoryWarningList return the same ProjectWarningBean
     * type, so one adapter can render both. The two differ only in which helper method is called.
     */
    @Override
    public Flowable<GankHttpResponse<ProjectWarningBean>> getProjectWarningList(RequestBody mRequestBody) {
        return mHttpHelper.getProjectWarningList(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<ProjectWarningBean>> getProjectHistoryWarningList(RequestBody mRequestBody) {
        return mHttpHelper.getProjectHistoryWarningList(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<List<TrendBean>>> getTrendInfoList(RequestBody mRequestBody) {
        return mHttpHelper.getTrendInfoList(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<CurrentProjectTrendBean>> getCurrentProjectTrendInfo(RequestBody mRequestBody) {
        return mHttpHelper.getCurrentProjectTrendInfo(mRequestBody);
    }

    /**
     * The result is a list of ProjectUserBean wrapped in a response. The same body object could be
     * reused across calls only if the helper does not consume it, and that is decided outside this
     * class.
     */
    @Override
    public Flowable<GankHttpResponse<List<ProjectUserBean>>> getMailList(RequestBody mRequestBody) {
        return mHttpHelper.getMailList(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<ProjectQueryResultBean>> getProjectInfoByNmae(RequestBody mRequestBody) {
        return mHttpHelper.getProjectInfoByNmae(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<BaseMissionReportResult>> getMissionReportBaseInfo(RequestBody mRequestBody) {
        return mHttpHelper.getMissionReportBaseInfo(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<List<CompanyMailAddressBean>>> getCompanyMailAddress(RequestBody mRequestBody) {
        return mHttpHelper.getCompanyMailAddress(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<UserDetailBean>> getUserInfoByMailAddress(RequestBody mRequestBody) {
        return mHttpHelper.getUserInfoByMailAddress(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<MsgHitBean>> getMsgHit(RequestBody mRequestBody) {
        return mHttpHelper.getMsgHit(mRequestBody);
    }

    /**
     * forgetPw returns only a status BaseBean, while resetPw right after returns a wrapped
     * LoginSuccessBean. A caller chaining the two must switch unwrapping logic between steps.
     */
    @Override
    public Flowable<BaseBean> forgetPw(RequestBody mRequestBody) {
        return mHttpHelper.forgetPw(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<LoginSuccessBean>> resetPw(RequestBody mRequestBody) {
        return mHttpHelper.resetPw(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<FileSearchBean>> getDatabase(RequestBody mRequestBody) {
        return mHttpHelper.getDatabase(mRequestBody);
    }

    /**
     * A delete request that returns only a status bean. Nothing local is cleared here, so any
     * cached history on screen must be removed by the caller when the response succeeds.
     */
    @Override
    public Flowable<BaseBean> delHis(RequestBody mRequestBody) {
        return mHttpHelper.delHis(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<MineFileSearchResultBean>> getFileSearchResukt(RequestBody mRequestBody) {
        return mHttpHelper.getFileSearchResukt(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<List<ModelMsgBean>>> getModelMsg(RequestBody mRequestBody) {
        return mHttpHelper.getModelMsg(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<RemindMsgBean>> getTaskMsg(RequestBody mRequestBody) {
        return mHttpHelper.getTaskMsg(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<MsgComNoticeBean>> getMsgComNotice(RequestBody mRequestBody) {
        return mHttpHelper.getMsgComNotice(mRequestBody);
    }

    /**
     * updateMsgAllRead, updateSysMsgAllRead and MsgAllDel each send one body and get a BaseBean
     * back. Unread counts are not tracked in this class, so badges must be refreshed by a separate
     * call such as getUnReadCount or getDotNum.
     */
    @Override
    public Flowable<BaseBean> updateMsgAllRead(RequestBody mRequestBody) {
        return mHttpHelper.updateMsgAllRead(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> updateSysMsgAllRead(RequestBody mRequestBody) {
        return mHttpHelper.updateSysMsgAllRead(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> MsgAllDel(RequestBody mRequestBody) {
        return mHttpHelper.MsgAllDel(mRequestBody);
    }

    /**
     * Wraps a list of Report_ImmediatelyBean. This is one of several types imported from the
     * twentyversion model package, and they travel through this class the same way as the older
     * model beans.
     */
    @Override
    public Flowable<GankHttpResponse<List<Report_ImmediatelyBean>>> getReportImmediately(RequestBody mRequestBody) {
        return mHttpHelper.getReportImmediately(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<MissionTaskListBean>> getTaskList(RequestBody mRequestBody) {
        return mHttpHelper.getTaskList(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<NextTaskBean>> getNextTaskList(RequestBody mRequestBody) {
        return mHttpHelper.getNextTaskList(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<TemporaryTaskBean>> getTemporaryTaskDetails(RequestBody mRequestBody) {
        return mHttpHelper.getTemporaryTaskDetails(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<StaffBean>> getStaffList(RequestBody mRequestBody) {
        return mHttpHelper.getStaffList(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<LCDeatailBean>> getLCDetail(RequestBody mRequestBody) {
        return mHttpHelper.getLCDetail(mRequestBody);
    }

    /**
     * getDelayDetail, getDelayContent and sendDelaySubmit form a read, read, submit sequence on
     * the helper side. This class enforces no order among them, so the caller must fetch before it
     * submits.
     */
    @Override
    public Flowable<GankHttpResponse<TDelayBean>> getDelayDetail(RequestBody mRequestBody) {
        return mHttpHelper.getDelayDetail(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<DelayContentBean>> getDelayContent(RequestBody mRequestBody) {
        return mHttpHelper.getDelayContent(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> sendDelaySubmit(RequestBody mRequestBody) {
        return mHttpHelper.sendDelaySubmit(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> sendRemind(RequestBody mRequestBody) {
        return mHttpHelper.sendRemind(mRequestBody);
    }

    /**
     * delTask and readTask both return BaseBean. Neither changes any list held here, because this
     * class holds none.
     */
    @Override
    public Flowable<BaseBean> delTask(RequestBody mRequestBody) {
        return mHttpHelper.delTask(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> readTask(RequestBody mRequestBody) {
        return mHttpHelper.readTask(mRequestBody);
    }

    /**
     * getStaffList and getTaskUsers both return a StaffBean, so the same parsing code applies to
     * both, even though they are distinct helper calls.
     */
    @Override
    public Flowable<GankHttpResponse<StaffBean>> getTaskUsers(RequestBody mRequestBody) {
        return mHttpHelper.getTaskUsers(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<ComTaskBeans>> getWaitingComInfo(RequestBody mRequestBody) {
        return mHttpHelper.getWaitingComInfo(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<TyMyDelayRequestBean>> getTyMyDelayRequest(RequestBody mRequestBody) {
        return mHttpHelper.getTyMyDelayRequest(mRequestBody);
    }

    /**
     * getDynamic, getLatestDy, getTyClassification and getLastestManSummary all yield a
     * TyDynamicBean, while getTyById yields its nested ListBean for one item.
     */
    @Override
    public Flowable<GankHttpResponse<TyDynamicBean>> getDynamic(RequestBody mRequestBody) {
        return mHttpHelper.getDynamic(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> sendComments(RequestBody mRequestBody) {
        return mHttpHelper.sendComments(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<TyLatestBean>> getTyLatest(RequestBody mRequestBody) {
        return mHttpHelper.getTyLatest(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<TyDynamicBean>> getLatestDy(RequestBody mRequestBody) {
        return mHttpHelper.getLatestDy(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<TyDynamicBean>> getTyClassification(RequestBody mRequestBody) {
        return mHttpHelper.getTyClassification(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<TeanmRedPacketListBean>> getTeamRpList(RequestBody mRequestBody) {
        return mHttpHelper.getTeamRpList(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<RpRecordBean>> getRpRecord(RequestBody mRequestBody) {
        return mHttpHelper.getRpRecord(mRequestBody);
    }

    /**
     * Returns the nested TyDynamicBean.ListBean type, which lets a caller treat a single fetched
     * item the same as one element taken from a list response.
     */
    @Override
    public Flowable<GankHttpResponse<TyDynamicBean.ListBean>> getTyById(RequestBody mRequestBody) {
        return mHttpHelper.getTyById(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> getCash(RequestBody mRequestBody) {
        return mHttpHelper.getCash(mRequestBody);
    }

    /**
     * getTeamRp and getTeamWithDrawals share TeamRpDetailBean as their payload. A subscriber can
     * use one mapping for both and choose only which Flowable to subscribe to.
     */
    @Override
    public Flowable<GankHttpResponse<TeamRpDetailBean>> getTeamRp(RequestBody mRequestBody) {
        return mHttpHelper.getTeamRp(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<TeamRpDetailBean>> getTeamWithDrawals(RequestBody mRequestBody) {
        return mHttpHelper.getTeamWithDrawals(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<RpMsgBean>> getRpMsg(RequestBody mRequestBody) {
        return mHttpHelper.getRpMsg(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<RpTempleteBean>> getRpTemplete(RequestBody mRequestBody) {
        return mHttpHelper.getRpTemplete(mRequestBody);
    }

    /**
     * Unlike the other senders that return BaseBean, this call returns a wrapped WeChatPayBean.
     * Whatever the caller needs for the follow-up step comes from that bean and is not stored
     * here.
     */
    @Override
    public Flowable<GankHttpResponse<WeChatPayBean>> sendRp(RequestBody mRequestBody) {
        return mHttpHelper.sendRp(mRequestBody);
    }

    /**
     * getSysNotice reuses RemindMsgBean, the type getTaskMsg also returns, so the same view code
     * can render either feed.
     */
    @Override
    public Flowable<GankHttpResponse<RemindMsgBean>> getSysNotice(RequestBody mRequestBody) {
        return mHttpHelper.getSysNotice(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> delAllSysMsg(RequestBody mRequestBody) {
        return mHttpHelper.delAllSysMsg(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<RpRankBean>> getRpRank(RequestBody mRequestBody) {
        return mHttpHelper.getRpRank(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<Task_ComRateBean>> getTask_ComRate(RequestBody mRequestBody) {
        return mHttpHelper.getTask_ComRate(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<WorkDayBeans>> getWordDays(RequestBody mRequestBody) {
        return mHttpHelper.getWordDays(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<WeKanBean>> getWKHomeInfo(RequestBody mRequestBody) {
        return mHttpHelper.getWKHomeInfo(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<WeeklyBean>> getWeeklyInfo(RequestBody mRequestBody) {
        return mHttpHelper.getWeeklyInfo(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<MonthlyBean>> getMonthlyInfo(RequestBody mRequestBody) {
        return mHttpHelper.getMonthlyInfo(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<List<TaskTrendBean>>> getTaskTrendInfo(RequestBody mRequestBody) {
        return mHttpHelper.getTaskTrendInfo(mRequestBody);
    }

    /**
     * getProInfo, getProMembers and getProBaseInfo each return a different bean for a project. Any
     * combined screen must subscribe to them separately and merge the results itself.
     */
    @Override
    public Flowable<GankHttpResponse<ProDetailsBean>> getProInfo(RequestBody mRequestBody) {
        return mHttpHelper.getProInfo(mRequestBody);
    }

    /**
     * getPro_TreeBean, getTemplateTree and addMilepostChild all return a Pro_TreeBean. The add
     * call therefore hands back a tree rather than a status, and the caller can redraw from it
     * directly.
     */
    @Override
    public Flowable<GankHttpResponse<Pro_TreeBean>> getPro_TreeBean(RequestBody mRequestBody) {
        return mHttpHelper.getPro_TreeBean(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<ProjectMembersBean>> getProMembers(RequestBody mRequestBody) {
        return mHttpHelper.getProMembers(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<ProBaseInfoBean>> getProBaseInfo(RequestBody mRequestBody) {
        return mHttpHelper.getProBaseInfo(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<GetBaseInfoBean>> geProUpdateInfo(RequestBody mRequestBody) {
        return mHttpHelper.geProUpdateInfo(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> addProUsers(RequestBody mRequestBody) {
        return mHttpHelper.addProUsers(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<Cre_Pro_ReturnBean>> getProReturnBean(RequestBody mRequestBody) {
        return mHttpHelper.getProReturnBean(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<ComTemlateBean>> getTemlateBean(RequestBody mRequestBody) {
        return mHttpHelper.getTemlateBean(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<Pro_TreeBean>> getTemplateTree(RequestBody mRequestBody) {
        return mHttpHelper.getTemplateTree(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> AddTreeResult(RequestBody mRequestBody) {
        return mHttpHelper.AddTreeResult(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> AddManReport(RequestBody mRequestBody) {
        return mHttpHelper.AddManReport(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<TyDynamicBean>> getLastestManSummary(RequestBody mRequestBody) {
        return mHttpHelper.getLastestManSummary(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> saveMyTem(RequestBody mRequestBody) {
        return mHttpHelper.saveMyTem(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<Pro_TreeBean>> addMilepostChild(RequestBody mRequestBody) {
        return mHttpHelper.addMilepostChild(mRequestBody);
    }

    /**
     * delMilepostChild and upDateMilepostChild return only a status, unlike addMilepostChild.
     * After these two calls, the caller must refetch or patch its tree itself.
     */
    @Override
    public Flowable<BaseBean> delMilepostChild(RequestBody mRequestBody) {
        return mHttpHelper.delMilepostChild(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> upDateMilepostChild(RequestBody mRequestBody) {
        return mHttpHelper.upDateMilepostChild(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> delProject(RequestBody mRequestBody) {
        return mHttpHelper.delProject(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<BriefingBean>> getBriefing(RequestBody mRequestBody) {
        return mHttpHelper.getBriefing(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<JBBean>> JBRead(RequestBody mRequestBody) {
        return mHttpHelper.JBRead(mRequestBody);
    }

    /**
     * Returns BaseArrStringBean, the only call shaped that way. As with the other calls, no
     * parsing or checking is done here.
     */
    @Override
    public Flowable<BaseArrStringBean> getDateTask(RequestBody mRequestBody) {
        return mHttpHelper.getDateTask(mRequestBody);
    }

    /**
     * getEmptyTree, getSelectTemplateTree, getProTemplateInfo and searchProjectPlanTree all
     * produce a Children node. Tree-building code on the caller side can share one handler for
     * them.
     */
    @Override
    public Flowable<GankHttpResponse<Children>> getEmptyTree(RequestBody mRequestBody) {
        return mHttpHelper.getEmptyTree(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<Children>> getSelectTemplateTree(RequestBody mRequestBody) {
        return mHttpHelper.getSelectTemplateTree(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<List<DepartmentBean>>> getDepartment(RequestBody mRequestBody) {
        return mHttpHelper.getDepartment(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<LoginSuccessBean>> registerComUser(RequestBody mRequestBody) {
        return mHttpHelper.registerComUser(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<LoginSuccessBean>> crateComUser(RequestBody mRequestBody) {
        return mHttpHelper.crateComUser(mRequestBody);
    }

    /**
     * addComMember returns an AddUserBean, while delComMember and updateComMember after it return
     * only BaseBean. The add path is the one that carries data back.
     */
    @Override
    public Flowable<AddUserBean> addComMember(RequestBody mRequestBody) {
        return mHttpHelper.addComMember(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> delComMember(RequestBody mRequestBody) {
        return mHttpHelper.delComMember(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> updateComMember(RequestBody mRequestBody) {
        return mHttpHelper.updateComMember(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> upLoadHeadImg(RequestBody mRequestBody) {
        return mHttpHelper.upLoadHeadImg(mRequestBody);
    }

    /**
     * One of the calls built from plain values instead of a body. Order is kept, so getProTypes(2,
     * 20, 7) becomes helper getProTypes(page 2, pageSize 20, companyId 7). Swapping two int
     * arguments would still compile but query the wrong thing.
     */
    @Override
    public Flowable<GankHttpResponse<ProjectTypesBean>> getProTypes(int page, int pageSize, int companyId) {
        return mHttpHelper.getProTypes(page, pageSize, companyId);
    }

    @Override
    public Flowable<GankHttpResponse<ProsModifyInfoBean>> getProModifyProInfo(RequestBody mRequestBody) {
        return mHttpHelper.getProModifyProInfo(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<CreateModifyProBean>> CreateModifyPro(RequestBody mRequestBody) {
        return mHttpHelper.CreateModifyPro(mRequestBody);
    }

    /**
     * Takes the account id as a plain int. The value is not read from the stored user id here, so
     * the caller must pass it, for example by calling getUserId first.
     */
    @Override
    public Flowable<GankHttpResponse<List<ProUserListBean>>> getProUserListBean(int mAccountId) {
        return mHttpHelper.getProUserListBean(mAccountId);
    }

    /**
     * A null keyword is passed straight through. How it ends up in the request depends on the
     * helper, not on this method.
     */
    @Override
    public Flowable<GankHttpResponse<List<CompanyUserListBean>>> getCompanyUserList(int departmentId, String keyword) {
        return mHttpHelper.getCompanyUserList(departmentId, keyword);
    }

    @Override
    public Flowable<BaseBean> recycleProject(RequestBody mRequestBody) {
        return mHttpHelper.recycleProject(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> UpdateModifyPro(RequestBody mRequestBody) {
        return mHttpHelper.UpdateModifyPro(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> addProjectUser(RequestBody mRequestBody) {
        return mHttpHelper.addProjectUser(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> resetPassword(RequestBody mRequestBody) {
        return mHttpHelper.resetPassword(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> getMsgCode(RequestBody mRequestBody) {
        return mHttpHelper.getMsgCode(mRequestBody);
    }

    /**
     * Three values forwarded in order: companyId, keyword, type. The result is a wrapped list of
     * ProModifySearchBean.
     */
    @Override
    public Flowable<GankHttpResponse<List<ProModifySearchBean>>> searchModifyPro(int companyId, String keyword, int type) {
        return mHttpHelper.searchModifyPro(companyId, keyword, type);
    }

    /**
     * Forwards page and account id in that order. Nothing here counts pages, so the caller tracks
     * which page comes next.
     */
    @Override
    public Flowable<GankHttpResponse<ProManagerSummaryBean>> getProManagerSummary(int page, int mAccountId) {
        return mHttpHelper.getProManagerSummary(page, mAccountId);
    }

    @Override
    public Flowable<BaseBean> addManagerReport(RequestBody mRequestBody) {
        return mHttpHelper.addManagerReport(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> updateManagerReport(RequestBody mRequestBody) {
        return mHttpHelper.updateManagerReport(mRequestBody);
    }

    /**
     * Four arguments go to the helper in the same order. For example, (3, 5, "", 1) passes
     * companyId 3, departmentId 5, the empty keyword and type 1 unchanged.
     */
    @Override
    public Flowable<GankHttpResponse<List<ProTemplateBean>>> getProTemplate(int companyId, int departmentId, String keyword, int type) {
        return mHttpHelper.getProTemplate(companyId, departmentId, keyword, type);
    }

    @Override
    public Flowable<GankHttpResponse<Children>> getProTemplateInfo(String mUserId) {
        return mHttpHelper.getProTemplateInfo(mUserId);
    }

    @Override
    public Flowable<BaseBean> addTemplateJson(RequestBody mRequestBody) {
        return mHttpHelper.addTemplateJson(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<SearchProjectBean>> searchProjectFile(RequestBody mRequestBody) {
        return mHttpHelper.searchProjectFile(mRequestBody);
    }

    /**
     * Argument order is page, keyword, projectid, and it is kept as received. The wrapped list can
     * be empty when nothing matches, and that case is left to the subscriber.
     */
    @Override
    public Flowable<GankHttpResponse<List<SearchProjectListBean>>> searchProjectList(int page, String keyword, int projectid) {
        return mHttpHelper.searchProjectList(page, keyword, projectid);
    }

    @Override
    public Flowable<GankHttpResponse<Children>> searchProjectPlanTree(RequestBody mRequestBody) {
        return mHttpHelper.searchProjectPlanTree(mRequestBody);
    }

    /**
     * Hands on the caller's own HashMap instance, not a copy. If the map is changed after this
     * call, the result depends on when the helper reads it.
     */
    @Override
    public Flowable<GankHttpResponse<ModifyTaskListBean>> searchTaskList(HashMap<String, Object> map) {
        return mHttpHelper.searchTaskList(map);
    }

    @Override
    public Flowable<GankHttpResponse<WonderHisBean>> getWonderHisInfo(int taskId) {
        return mHttpHelper.getWonderHisInfo(taskId);
    }

    @Override
    public Flowable<BaseBean> taskReport(RequestBody mRequestBody) {
        return mHttpHelper.taskReport(mRequestBody);
    }

    /**
     * The order is centerId then taskId. Both are ints, so a mix-up still compiles.
     * getTaskDetails(4, 9) asks the helper for task 9 under center 4.
     */
    @Override
    public Flowable<GankHttpResponse<TaskDetailsBean>> getTaskDetails(int centerId, int taskId) {
        return mHttpHelper.getTaskDetails(centerId, taskId);
    }

    /**
     * Five values keep their order, including the two page-like ints page and page2 around type.
     * getDynamicInfo(1, 2, 1, "p", 20) reaches the helper unchanged, with projectId as the String
     * "p" and pageSize 20.
     */
    @Override
    public Flowable<GankHttpResponse<MyDynamicInfoBean>> getDynamicInfo(int page, int type, int page2, String projectId, int pageSize) {
        return mHttpHelper.getDynamicInfo(page, type, page2, projectId,pageSize);
    }

    @Override
    public Flowable<GankHttpResponse<MyDynamicInfoBean>> getFreeDynamicInfo(HashMap<String, Object> map) {
        return mHttpHelper.getFreeDynamicInfo(map);
    }

    /**
     * The argument order is page, pageSize, type, userId, id. This differs from getDynamicInfo
     * just above, where type sits before the second page value, so callers must not copy argument
     * lists between the two.
     */
    @Override
    public Flowable<GankHttpResponse<MyDynamicInfoBean>> getMineDynamicInfo(int page, int pageSize, int type, int userId, int id) {
        return mHttpHelper.getMineDynamicInfo(page, pageSize, type, userId, id);
    }

    /**
     * getPersonalTask takes a user id and getCompanyTask takes a department id. Both return
     * HomeTaskBean, so the same screen can show either scope.
     */
    @Override
    public Flowable<GankHttpResponse<HomeTaskBean>> getPersonalTask(int userId) {
        return mHttpHelper.getPersonalTask(userId);
    }

    @Override
    public Flowable<GankHttpResponse<HomeTaskBean>> getCompanyTask(int departmentId) {
        return mHttpHelper.getCompanyTask(departmentId);
    }

    @Override
    public Flowable<GankHttpResponse<List<HomeTaskTrendBean>>> getTaskTrend(int departmentId, int page, int pageSize) {
        return mHttpHelper.getTaskTrend(departmentId, page, pageSize);
    }

    /**
     * The String startTime sits between two ints. Its format is whatever the helper expects, and
     * no parsing or validation happens here.
     */
    @Override
    public Flowable<GankHttpResponse<UserTaskTimeBean>> getUserTaskTime(int userId, int page, String startTime, int pageSize) {
        return mHttpHelper.getUserTaskTime(userId, page, startTime, pageSize);
    }

    /**
     * Despite the summary in its name, the result is a plain BaseBean and not a wrapped payload.
     * Callers get a status-shaped object back.
     */
    @Override
    public Flowable<BaseBean> getErerydaySummary(int departmentId) {
        return mHttpHelper.getErerydaySummary(departmentId);
    }

    @Override
    public Flowable<GankHttpResponse<List<ProjectTrendBean>>> getProjectTrend(int departmentId, int page, int pageSize) {
        return mHttpHelper.getProjectTrend(departmentId, page, pageSize);
    }

    /**
     * getTaskComplateRate, getWorkIntensity and getTaskOverdue share the signature userId, page,
     * pageSize and each return a wrapped list, so one paging helper on the caller side can drive
     * all three.
     */
    @Override
    public Flowable<GankHttpResponse<List<TaskComplateRateBean>>> getTaskComplateRate(int userId, int page, int pageSize) {
        return mHttpHelper.getTaskComplateRate(userId, page, pageSize);
    }

    @Override
    public Flowable<GankHttpResponse<List<WorkIntensityBean>>> getWorkIntensity(int userId, int page, int pageSize) {
        return mHttpHelper.getWorkIntensity(userId, page, pageSize);
    }

    @Override
    public Flowable<GankHttpResponse<List<TaskOverdueBean>>> getTaskOverdue(int userId, int page, int pageSize) {
        return mHttpHelper.getTaskOverdue(userId, page, pageSize);
    }

    @Override
    public Flowable<GankHttpResponse<MyLatestDynamicBean>> getMyLatestDynamic(int year) {
        return mHttpHelper.getMyLatestDynamic(year);
    }

    @Override
    public Flowable<GankHttpResponse<MyDynamicInfoBean>> getRelatedDynamic(RequestBody mRequestBody) {
        return mHttpHelper.getRelatedDynamic(mRequestBody);
    }

    /**
     * Four ints are forwarded in order: page, messageId, dynamicId, startId. getFirstDynamic(1, 0,
     * 0, 0) reaches the helper with exactly those values.
     */
    @Override
    public Flowable<GankHttpResponse<MyDynamicInfoBean>> getFirstDynamic(int page, int messageId, int dynamicId, int startId) {
        return mHttpHelper.getFirstDynamic(page, messageId, dynamicId, startId);
    }

    @Override
    public Flowable<GankHttpResponse<RankingBean>> getRankingList(int userId, int dynamicId, int year) {
        return mHttpHelper.getRankingList(userId, dynamicId, year);
    }

    /**
     * Mixes ids with a String keyword. Argument order is userId, projectId, keyword, taskId, and
     * nothing is filled in from stored preferences.
     */
    @Override
    public Flowable<GankHttpResponse<TaskUserBean>> getTaskUser(int userId, int projectId, String keyword, int taskId) {
        return mHttpHelper.getTaskUser(userId, projectId, keyword, taskId);
    }

    @Override
    public Flowable<BaseBean> savePlanTemp(RequestBody  mRequestBody) {
        return mHttpHelper.savePlanTemp(mRequestBody);
    }

    /**
     * getTaskPage, getSysMsg, getComMsg and getWorkBriefing share the parameter list page,
     * messageId, dynamicId. They differ only in the helper method called and the bean type
     * returned.
     */
    @Override
    public Flowable<GankHttpResponse<TaskPageBean>> getTaskPage(int page, int messageId, int dynamicId) {
        return mHttpHelper.getTaskPage(page, messageId, dynamicId);
    }

    @Override
    public Flowable<GankHttpResponse<SysMsgBean>> getSysMsg(int page, int messageId, int dynamicId) {
        return mHttpHelper.getSysMsg(page, messageId, dynamicId);
    }

    @Override
    public Flowable<GankHttpResponse<ComMsgBean>> getComMsg(int page, int messageId, int dynamicId) {
        return mHttpHelper.getComMsg(page, messageId, dynamicId);
    }

    @Override
    public Flowable<GankHttpResponse<WorkBriefingBean>> getWorkBriefing(int page, int messageId, int dynamicId) {
        return mHttpHelper.getWorkBriefing(page, messageId, dynamicId);
    }

    /**
     * From here most reads take a HashMap of query values instead of a body. As elsewhere, the map
     * is forwarded without copying, and its keys must match what the helper expects.
     */
    @Override
    public Flowable<GankHttpResponse<ProjectProgressBean>> getProjectProgress(HashMap<String, Object> map) {
        return mHttpHelper.getProjectProgress(map);
    }

    @Override
    public Flowable<GankHttpResponse<List<TaskProgressBean>>> getTaskProgress(HashMap<String, Object> map) {
        return mHttpHelper.getTaskProgress(map);
    }

    @Override
    public Flowable<GankHttpResponse<ProjectProgressBean>> getProjectProgressMonth(HashMap<String, Object> map) {
        return mHttpHelper.getProjectProgressMonth(map);
    }

    @Override
    public Flowable<GankHttpResponse<List<TaskProgressBean>>> getTaskMonthlyProgress(HashMap<String, Object> map) {
        return mHttpHelper.getTaskMonthlyProgress(map);
    }

    /**
     * getCompanySummary, getPersonSummary, getCompanyMonthlySummary and getPersonMonthlySummary
     * all return CompanySummaryBean. The scope and period are chosen only by which method is
     * called and what the map holds.
     */
    @Override
    public Flowable<GankHttpResponse<CompanySummaryBean>> getCompanySummary(HashMap<String, Object> map) {
        return mHttpHelper.getCompanySummary(map);
    }

    @Override
    public Flowable<GankHttpResponse<CompanySummaryBean>> getPersonSummary(HashMap<String, Object> map) {
        return mHttpHelper.getPersonSummary(map);
    }

    @Override
    public Flowable<GankHttpResponse<MonthReportBean>> getMonthReport(HashMap<String, Object> map) {
        return mHttpHelper.getMonthReport(map);
    }

    @Override
    public Flowable<GankHttpResponse<List<ProjectTrendInfoBean>>> getProjectTrendInfo(HashMap<String, Object> map) {
        return mHttpHelper.getProjectTrendInfo(map);
    }

    @Override
    public Flowable<GankHttpResponse<List<TaskTrenInfoBean>>> selectTaskTrend(HashMap<String, Object> map) {
        return mHttpHelper.selectTaskTrend(map);
    }

    @Override
    public Flowable<GankHttpResponse<CompanySummaryBean>> getCompanyMonthlySummary(HashMap<String, Object> map) {
        return mHttpHelper.getCompanyMonthlySummary(map);
    }

    @Override
    public Flowable<GankHttpResponse<CompanySummaryBean>> getPersonMonthlySummary(HashMap<String, Object> map) {
        return mHttpHelper.getPersonMonthlySummary(map);
    }

    /**
     * Returns ProjectProgressBean, as getProjectProgress and getProjectProgressMonth do, so a
     * progress view can switch between the three without changing its parser.
     */
    @Override
    public Flowable<GankHttpResponse<ProjectProgressBean>> getProjectMonthlyProgress(HashMap<String, Object> map) {
        return mHttpHelper.getProjectMonthlyProgress(map);
    }

    @Override
    public Flowable<GankHttpResponse<MyDynamicInfoBean>> getDynamicByCondition(HashMap<String, Object> map) {
        return mHttpHelper.getDynamicByCondition(map);
    }

    /**
     * Body-based like the other write calls. The status-only result means any list showing the
     * removed dynamic must be updated by the caller.
     */
    @Override
    public Flowable<BaseBean> delDynamicById(RequestBody  mRequestBody) {
        return mHttpHelper.delDynamicById(mRequestBody);
    }

    /**
     * Adding a project type returns a wrapped AddTypeBean, while delProjecttypes and
     * editProjecttypes return only BaseBean. Only the add path hands back data.
     */
    @Override
    public Flowable<GankHttpResponse<AddTypeBean>> addProjecttypes(RequestBody  mRequestBody) {
        return mHttpHelper.addProjecttypes(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> delProjecttypes(RequestBody mRequestBody) {
        return mHttpHelper.delProjecttypes(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<List<DepUserBean>>> getDepUserList( HashMap<String, Object> map) {
        return mHttpHelper.getDepUserList(map);
    }

    @Override
    public Flowable<GankHttpResponse<LoginSuccessBean>> getMyUserInfo(RequestBody  mRequestBody) {
        return mHttpHelper.getMyUserInfo(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> SetMsgReadyRead(RequestBody  mRequestBody) {
        return mHttpHelper.SetMsgReadyRead(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> userAdd(RequestBody  mRequestBody) {
        return mHttpHelper.userAdd(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> userUpdate(RequestBody  mRequestBody) {
        return mHttpHelper.userUpdate(mRequestBody);
    }

    /**
     * getUnReadCount and getDotNum both take a map and return count-style beans. Neither value is
     * kept here, so each badge refresh needs a new call.
     */
    @Override
    public Flowable<GankHttpResponse<UnReadMsgBean>> getUnReadCount(HashMap<String, Object> map) {
        return mHttpHelper.getUnReadCount(map);
    }

    @Override
    public Flowable<GankHttpResponse<CountDateBean>> getCountDate( HashMap<String, Object> map) {
        return mHttpHelper.getCountDate(map);
    }

    @Override
    public Flowable<BaseBean> taskDelete(RequestBody  mRequestBody) {
        return mHttpHelper.taskDelete(mRequestBody);
    }

    @Override
    public Flowable<BaseBean> taskPush(RequestBody  mRequestBody) {
        return mHttpHelper.taskPush(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<CompalationStatueBean>> getComplationStatue(RequestBody  mRequestBody) {
        return mHttpHelper.getComplationStatue(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<LatestMsgBean>> getDotNum( HashMap<String, Object> map) {
        return mHttpHelper.getDotNum(map);
    }

    @Override
    public Flowable<BaseBean> editProjecttypes(RequestBody  mRequestBody) {
        return mHttpHelper.editProjecttypes(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<TransferListBean>> getTransferProList( HashMap<String, Object> map) {
        return mHttpHelper.getTransferProList(map);
    }

    @Override
    public Flowable<GankHttpResponse<List<TransferTaskBean>>> getTransferTaskList( HashMap<String, Object> map) {
        return mHttpHelper.getTransferTaskList(map);
    }

    /**
     * transferExe returns only a status, and the transfer lists and history come from separate
     * map-based calls. The caller has to refetch them to see the effect.
     */
    @Override
    public Flowable<BaseBean> transferExe(RequestBody  mRequestBody) {
        return mHttpHelper.transferExe(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<TransferHisBean>> getTransferHis(HashMap<String, Object> map) {
        return mHttpHelper.getTransferHis(map);
    }

    /**
     * getProjectData, getTaskData and getUserData each return a wrapped List of Integer. Each call
     * simply yields the integers the helper supplies.
     */
    @Override
    public Flowable<GankHttpResponse<List<Integer>>> getProjectData( HashMap<String, Object> map) {
        return mHttpHelper.getProjectData(map);
    }

    @Override
    public Flowable<GankHttpResponse<List<Integer>>> getTaskData( HashMap<String, Object> map) {
        return mHttpHelper.getTaskData(map);
    }

    @Override
    public Flowable<GankHttpResponse<TransferDetailBean>> getTransferDetail(HashMap<String, Object> map) {
        return mHttpHelper.getTransferDetail(map);
    }

    /**
     * The last network call and body-based. After it come the preferences methods, which are
     * synchronous and return plain values instead of a Flowable.
     */
    @Override
    public Flowable<GankHttpResponse<ProjectFileBean>> getSelectProjectFile(RequestBody mRequestBody) {
        return mHttpHelper.getSelectProjectFile(mRequestBody);
    }

    @Override
    public Flowable<GankHttpResponse<List<Integer>>> getUserData(HashMap<String, Object> map) {
        return mHttpHelper.getUserData(map);
    }


    /**
     * Writes the user info string through the preferences helper. Nothing is cached here, so the
     * next getUserInfo call reads back whatever that helper stored.
     */
    @Override
    public void setUserInfo(String userInfo) {
        mPreferencesHelper.setUserInfo(userInfo);
    }

    /**
     * Reads the string straight from the preferences helper on each call. Whether it can be null
     * or empty when nothing was saved depends on that helper.
     */
    @Override
    public String getUserInfo() {
        return mPreferencesHelper.getUserInfo();
    }

    /**
     * Stores the id through the preferences helper. Network methods that take a user id do not
     * read it automatically, so callers pass it in themselves.
     */
    @Override
    public void setUserId(int userId) {
        mPreferencesHelper.setUserId(userId);
    }

    /**
     * Returns the int the preferences helper holds. For example, after setUserId(42) this returns
     * 42 if that helper keeps the value, since no copy is held in this class.
     */
    @Override
    public int getUserId() {
        return mPreferencesHelper.getUserId();
    }
}
