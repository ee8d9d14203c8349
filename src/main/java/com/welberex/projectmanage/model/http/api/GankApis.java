/*
 * Declares the Retrofit service interface through which the app reaches its backend. The interface
 * also holds the base-URL string constants. Each abstract method pairs an HTTP verb and a relative
 * path with typed parameters. Retrofit turns each call into a request, and the returned Flowable
 * sends it only when subscribed. Most responses decode into the GankHttpResponse envelope wrapping
 * a bean; write-style calls return a bare BaseBean or a similar flat type. POST methods send a
 * caller-built RequestBody as is, while GET methods put values in the URL through @Query or
 * @QueryMap. Several paths are bound by more than one method, such as plan/dynamic/list, which is
 * used four times with different parameters. Before any method can be called, the Retrofit builder
 * must be given a base URL, a call adapter that supports Flowable, and a converter for the bean
 * types.
 */
package com.welberex.projectmanage.model.http.api;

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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface GankApis {
    /**
     * Members of an interface are implicitly public static final, so this and the constants below
     * are global, read-only values. Retrofit's builder rejects a base URL whose path does not end
     * in '/' and throws IllegalArgumentException. The trailing slash here is therefore required
     * for the relative paths below to resolve. Because the initializer is a compile-time constant,
     * javac copies the string into every class that reads it. After changing the value, those
     * classes must be recompiled as well, or they keep the old text.
     */
    String BASE = "https://www.server.example/api/";
    /**
     * This value also ends in '/'. Where code joins it to a relative path by plain string
     * concatenation, that path must not begin with '/', or the result contains a double slash.
     * This interface never reads the constant itself; any use of it happens in the callers.
     */
    String BASE_PIC_URL = "https://www.server.example/api/";
    /**
     * The relative paths in this interface do not depend on which base string is chosen. Whichever
     * base URL the Retrofit instance is built with, whether this one or BASE, becomes the prefix
     * for every endpoint. Switching environments is therefore a matter of the builder's argument,
     * not of editing the method annotations.
     */
    String BASE_TEST = "https://www.server.example/api/";
    /**
     * Like the other constants, this is inlined into every reading class at compile time. It also
     * keeps the trailing '/' that the concatenation and Retrofit rules above rely on.
     */
    String BASE_PIC_URL_TEST = "https://www.server.example/api/";
    /**
     * This is a plain string constant with a trailing slash, and no method in this interface
     * refers to it. Any Retrofit instance that uses it as a base URL resolves paths exactly as
     * described for BASE.
     */
    String UPDATE_BASE = "https://www.server.example/api/";
    /**
     * This base uses plain http rather than https, so requests made against it are not encrypted
     * in transit. The getTechList path fits the data/{tech}/{num}/{page} shape. With tech = x, num
     * = 10 and page = 1, Retrofit fills the path as data/x/10/1. Path values are URL-encoded, and
     * a null tech makes Retrofit throw before any request is sent.
     */
    String HOST = "http://gank.io/api/";

    //登录
    @POST("user/user/login")
    Flowable<GankHttpResponse<LoginSuccessBean>> userLogin(@Body RequestBody bmBean);

    //企业用户注册修改
    @POST("user/company/registerCompany")
    Flowable<GankHttpResponse<LoginSuccessBean>> crateComUser(@Body RequestBody bmBean);

    //个人用户注册
    @POST("user/user/registerUser")
    Flowable<GankHttpResponse<LoginSuccessBean>> registerComUser(@Body RequestBody bmBean);

    //企业获取员工列表
    @POST("app/v2/comUser/getComUser")
    Flowable<GankHttpResponse<StaffBean>> getStaffList(@Body RequestBody bmBean);

    //企业获取员工列表
    @GET("user/user/list")
    Flowable<GankHttpResponse<List<CompanyUserListBean>>> getCompanyUserList(@Query("companyId") int companyId, @Query("name") String name);

    //获取获取验证码
    @POST("app/user/sendCode")
    Flowable<BaseBean> getMas(@Body RequestBody body);

    //请求列表参数
    @POST("app/userTask/getUserTasks")
    Flowable<GankHttpResponse<List<CardTaskBean>>> getCardTask(@Body RequestBody body);


    //获取月报
    @POST("app/monthReport/getMonthReport")
    Flowable<GankHttpResponse<MonthlyBean>> getMonthlyInfo(@Body RequestBody body);


    //获取周报
    @POST("app/weekReport/getWeekReport")
    Flowable<GankHttpResponse<WeeklyBean>> getWeeklyInfo(@Body RequestBody body);

    //请求公司总任务数
    @GET("task/task/count/company")
    Flowable<GankHttpResponse<HomeTaskBean>> getCompanyTask(@Query("companyId") int companyId);

    //请求公司个人任务数
    @GET("task/task/count/user")
    Flowable<GankHttpResponse<HomeTaskBean>> getPersonalTask(@Query("userId") int userId);


    //公司-个人任务完成和延标统计
    @GET("task/task/count/taskOverdue")
    Flowable<GankHttpResponse<List<TaskOverdueBean>>> getTaskOverdue(@Query("companyId") int companyId, @Query("month") int month, @Query("year") int year);

    //公司-个人任务完成率
    @GET("task/task/count/taskComplete")
    Flowable<GankHttpResponse<List<TaskComplateRateBean>>> getTaskComplateRate(@Query("companyId") int companyId, @Query("month") int month, @Query("year") int year);

    //公司-个人任务强度
    @GET("task/task/count/taskIntensity")
    Flowable<GankHttpResponse<List<WorkIntensityBean>>> getWorkIntensity(@Query("companyId") int companyId, @Query("month") int month, @Query("year") int year);


    //公司项目在建，已完成，已交付，延期
    @GET("project/project/count/projectProgress")
    Flowable<GankHttpResponse<ProjectProgressBean>> getProjectProgress(@QueryMap HashMap<String, Object> map);

    //公司项目趋势
    @GET("project/project/count/projectTrend")
    Flowable<GankHttpResponse<List<ProjectTrendBean>>> getProjectTrend(@Query("companyId") int companyId, @Query("month") int month, @Query("year") int year);


    //某专项任务状态分布差
    @GET("project/project/count/projectTaskProgress")
    Flowable<GankHttpResponse<List<TaskProgressBean>>> getTaskProgress(@QueryMap HashMap<String, Object> map);

    //我的行动日志
    @GET("plan/dynamic/list")
    Flowable<GankHttpResponse<MyDynamicInfoBean>> getDynamicInfo(@Query("companyId") int companyId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("kw") String kw, @Query("userId") int userId);

    //我负责的行动日志
    @GET("plan/dynamic/list")
    Flowable<GankHttpResponse<MyDynamicInfoBean>> getMineDynamicInfo(@Query("companyId") int companyId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("createUserId") int createUserId, @Query("userId") int userId);


    //监控员管理的行动日志
    @POST("plan/dynamic/myList")
    Flowable<GankHttpResponse<MyDynamicInfoBean>> getRelatedDynamic(@Body RequestBody body);


    //日期统计详情
    @GET("task/task/count/date")
    Flowable<GankHttpResponse<CountDateBean>> getCountDate(@QueryMap HashMap<String, Object> map);

    //某专项月份任务状态分布差
    @GET("project/project/count/projectTaskProgressMonth")
    Flowable<GankHttpResponse<List<TaskProgressBean>>> getTaskMonthlyProgress(@QueryMap HashMap<String, Object> map);

    //有任务的日期
    @GET("task/task/count/taskDate")
    Flowable<GankHttpResponse<List<Integer>>> getTaskData(@QueryMap HashMap<String, Object> map);

    //有任务的日期2单方个人
    @GET("task/task/count/userTaskDate")
    Flowable<GankHttpResponse<List<Integer>>> getUserData(@QueryMap HashMap<String, Object> map);

    //某专项项目任务进度
    @GET("project/project/count/projectProgressMonth")
    Flowable<GankHttpResponse<ProjectProgressBean>> getProjectMonthlyProgress(@QueryMap HashMap<String, Object> map);

    //昨日总结
    @GET("task/task/count/dailySummary")
    Flowable<BaseBean> getErerydaySummary(@Query("userId") int userId);


    //公司昨日总结
    @GET("task/task/count/companySummary")
    Flowable<GankHttpResponse<CompanySummaryBean>> getCompanySummary(@QueryMap HashMap<String, Object> map);

    //某专有月个人总结
    @GET("task/task/count/userSummary")
    Flowable<GankHttpResponse<CompanySummaryBean>> getPersonMonthlySummary(@QueryMap HashMap<String, Object> map);

    //某专有月公司总结
    @GET("task/task/count/companySummaryMonth")
    Flowable<GankHttpResponse<CompanySummaryBean>> getCompanyMonthlySummary(@QueryMap HashMap<String, Object> map);

    //个人昨日总结
    @GET("task/task/count/userSummary")
    Flowable<GankHttpResponse<CompanySummaryBean>> getPersonSummary(@QueryMap HashMap<String, Object> map);

    // 会员筛选通讯录
    @POST("app/userPhone/getUserPhoneList")
    Flowable<GankHttpResponse<List<CompanyMailAddressBean>>> getCompanyMailAddress(@Body RequestBody bmBean);

    //任务趋势
    @GET("task/task/count/taskTrend")
    Flowable<GankHttpResponse<List<TaskTrenInfoBean>>> selectTaskTrend(@QueryMap HashMap<String, Object> map);

    //  查询企业全体任务人员信息
    @GET("task/task/count/getUsersTaskNum")
    Flowable<GankHttpResponse<TaskUserBean>> getTaskUser(@Query("companyId") int companyId, @Query("month") int month, @Query("userName") String userName, @Query("year") int year);

    @POST("app/v2/date/getTaskDetail")
    // 单日
    Flowable<BaseArrStringBean> getDateTask(@Body RequestBody bmBean);

    /**
     * 红点数量
     *
     * @param map
     * @return
     */
    @GET("user/user/push/redDotNum")
    Flowable<GankHttpResponse<LatestMsgBean>> getDotNum(@QueryMap HashMap<String, Object> map);

    /**
     * This method posts to the same path as getCardTask but decodes the reply as a list of
     * UserTaskBean instead of CardTaskBean. Retrofit builds a separate handler for each method, so
     * the two coexist. Which bean is filled depends only on which method the caller picks. If the
     * server's reply changes, both bean types must still match it.
     */
    @POST("app/userTask/getUserTasks")
    //用户任务
    Flowable<GankHttpResponse<List<UserTaskBean>>> getUserTask(@Body RequestBody bmBean);

    //发表评论
    @POST("app/dynamic/addComment")
    Flowable<BaseBean> sendComments(@Body RequestBody bmBean);

    //删除行动日志
    @POST("plan/dynamic/delete")
    Flowable<BaseBean> delDynamicById(@Body RequestBody requestBody);

    //保存计划模板
    @POST("plan/plan/temp/save")
    Flowable<BaseBean> savePlanTemp(@Body RequestBody requestBody);

    //模板列表
    @GET("plan/plan/temp/list")
    Flowable<GankHttpResponse<List<ProTemplateBean>>> getProTemplate(@Query("companyId") int companyId, @Query("flag") int flag, @Query("name") String name, @Query("userId") int userId);

    //模板树
    @POST("plan/project/plan/tree")
    Flowable<GankHttpResponse<Children>> searchProjectPlanTree(@Body RequestBody requestBody);

    //创建修改项目
    @POST("project/project/add")
    Flowable<GankHttpResponse<CreateModifyProBean>> CreateModifyPro(@Body RequestBody requestBody);

    //创建修改项目
    @POST("project/project/update")
    Flowable<BaseBean> UpdateModifyPro(@Body RequestBody requestBody);

    //项目信息
    @POST("project/project/info")
    Flowable<GankHttpResponse<ProsModifyInfoBean>> getProModifyProInfo(@Body RequestBody requestBody);

    //查询修改项目
    @GET("project/project/search/list")
    Flowable<GankHttpResponse<List<ProModifySearchBean>>> SearchModifyPro(@Query("companyId") int companyId, @Query("projectName") String projectName, @Query("userId") int userId);

    //任务查询
    @GET("task/task/query/info")
    Flowable<GankHttpResponse<TaskDetailsBean>> getTaskDetails(@Query("taskId") int taskId, @Query("userId") int userId);

    //创建修改项目
    @POST("manage/project/addProject")
    Flowable<GankHttpResponse<Cre_Pro_ReturnBean>> getProReturnBean(@Body RequestBody requestBody);

    //获取当前计划
    @POST("app/projectPlan/getCurrentPlans")
    Flowable<GankHttpResponse<List<WaitingBean>>> getWaitingMission(@Body RequestBody body);

    //添加专项计划
    @POST("manage/projectPlan/addTree")
    Flowable<BaseBean> AddTreeResult(@Body RequestBody requestBody);

    //添加专项计划
    @POST("manage/projectPlan/addPlan")
    Flowable<GankHttpResponse<Pro_TreeBean>> addMilepostChild(@Body RequestBody requestBody);

    //专项管理
    @POST("manage/projectPlan/getByProject")
    Flowable<GankHttpResponse<Pro_TreeBean>> getPro_TreeBean(@Body RequestBody requestBody);

    //调整计划与节点
    @POST("manage/projectPlan/updatePlan")
    Flowable<BaseBean> upDateMilepostChild(@Body RequestBody requestBody);

    //删除调整计划与节点
    @POST("manage/projectPlan/deletePlan")
    Flowable<BaseBean> delMilepostChild(@Body RequestBody requestBody);

    //获取历史预警计划
    @POST("app/projectInfo/getHistoryWarningPlanVos")
    Flowable<GankHttpResponse<ProjectWarningBean>> getProjectHistoryWarningList(@Body RequestBody body);

    //获取当前预警计划
    @POST("app/projectInfo/getCurrentWarningPlanVos")
    Flowable<GankHttpResponse<ProjectWarningBean>> getProjectWarningList(@Body RequestBody body);

    //模型推送消息类
    @POST("app/userMsg/getPageMsg")
    Flowable<GankHttpResponse<List<ModelMsgBean>>> getModelMsgBean(@Body RequestBody body);

    //任务删除
    @POST("task/task/delete/delTask")
    Flowable<BaseBean> taskDelete(@Body RequestBody requestBody);

    //任务完成情况查看
    @POST("app/projectInfo/getMonthCompletes")
    Flowable<GankHttpResponse<List<CompleteInfoBean>>> getCompleteInfo(@Body RequestBody body);

    //获取项目成员
    @POST("app/projectPlan/getProjectUsers")
    Flowable<GankHttpResponse<List<ProjectUserBean>>> getMailList(@Body RequestBody body);

    //专项模板添加
    @POST("plan/project/plan/addTree")
    Flowable<BaseBean> addTemplateJson(@Body RequestBody requestBody);

    //模板保存
    @POST("manage/planTemplate/addToMine")
    Flowable<BaseBean> saveMyTem(@Body RequestBody requestBody);

    //模板树形
    @POST("manage/templatePlan/getTemplatePlanTree")
    Flowable<GankHttpResponse<Pro_TreeBean>> getTemplateTree(@Body RequestBody requestBody);

    //项目专项计划树
    @POST("manage/projectPlan/getByProject")
    Flowable<GankHttpResponse<Children>> getEmptyTree(@Body RequestBody requestBody);

    //模板树形
    @GET("plan/plan/temp/info")
    Flowable<GankHttpResponse<Children>> getProTemplateInfo(@Query("groupId") String groupId);

    //搜索项目列表
    @GET("project/project/search/list")
    Flowable<GankHttpResponse<List<SearchProjectListBean>>> searchProjectList(@Query("companyId") int companyId, @Query("projectName") String projectName, @Query("userId") int userId);

    //按名称查询项目
    @POST("app/projectInfo/getProjectInfoByName")
    Flowable<GankHttpResponse<ProjectQueryResultBean>> getProjectByName(@Body RequestBody body);

    //项目生命周期
    @POST("app/project/queryProjectTypes")
    Flowable<GankHttpResponse<List<ProjectTypeBean>>> getProjectTypeInfo(@Body RequestBody body);


    //某专项项目任务进度
    @GET("project/project/count/projectProgressMonth")
    Flowable<GankHttpResponse<ProjectProgressBean>> getProjectProgressMonth(@QueryMap HashMap<String, Object> map);

    //项目信息统计
    @POST("app/project/getAppHomeProjectTongji")
    Flowable<GankHttpResponse<HomeInfoBean>> getHomeInfo(@Body RequestBody bmBean);

    //项目月度统计
    @POST("app/projectInfo/getProjectMonthCount")
    Flowable<GankHttpResponse<List<TrendBean>>> getTrendInfoList(@Body RequestBody bmBean);

    //项目详情
    @POST("app/projectInfo/getProjectDetail")
    Flowable<GankHttpResponse<ProjectDetailBean>> getProjectDetail(@Body RequestBody body);

    //最新管理员动思
    @POST("app/projectInfoV2/getManagerReportDynamics")
    Flowable<GankHttpResponse<TyDynamicBean>> getLastestManSummary(@Body RequestBody body);

    // 根据消息获取动思
    @POST("app/dynamic/getDynamicByMsg")
    Flowable<GankHttpResponse<TyDynamicBean>> getLatestDy(@Body RequestBody bmBean);

    //任务延期申请选择公司用户
    @POST("app/v2/comUser/getComUser")
    Flowable<GankHttpResponse<StaffBean>> getTaskUsers(@Body RequestBody body);

    //延期任务详情
    @POST("app/v2/approveTask/getTaskDetail")
    Flowable<GankHttpResponse<TDelayBean>> getDelayDetail(@Body RequestBody requestBody);


    //添加管理员汇报
    @POST("app/projectInfoV2/addManagerReport")
    Flowable<BaseBean> AddManReport(@Body RequestBody requestBody);

    //追加管理员汇报
    @POST("project/dynamic/appendReport")
    Flowable<BaseBean> addManagerReport(@Body RequestBody requestBody);


    //修改管理员汇报
    @POST("project/dynamic/updateReport")
    Flowable<BaseBean> updateManagerReport(@Body RequestBody requestBody);

    //获取延期申请详情
    @POST("app/v2/approveTask/getDelayApplyDetail")
    Flowable<GankHttpResponse<DelayContentBean>> getDelayContent(@Body RequestBody requestBody);


    //添加公司用户
    @POST("manage/userManage/addUser")
    Flowable<AddUserBean> addComMember(@Body RequestBody requestBody);

    //编辑公司用户
    @POST("manage/userManage/updateUser")
    Flowable<BaseBean> updateUser(@Body RequestBody requestBody);

    //删除公司用户
    @POST("manage/userManage/deleteUser")
    Flowable<BaseBean> delComMember(@Body RequestBody requestBody);

    //用户任务数
    @POST("app/dateTaskNum/getUsersTaskNum")
    Flowable<GankHttpResponse<WorkDayBeans>> getWordDays(@Body RequestBody body);

    //完成情况
    @POST("task/task/query/completionStatus")
    Flowable<GankHttpResponse<CompalationStatueBean>> getComplationStatue(@Body RequestBody getStatueMsgBean);

    //获取公司任务
    @POST("app/v2/task/getTaskList")
    Flowable<GankHttpResponse<ComTaskBeans>> getWaitingComInfo(@Body RequestBody body);

    //获取行动日志
    @GET("plan/dynamic/list")
    Flowable<GankHttpResponse<MyDynamicInfoBean>> getFreeDynamicInfo(@QueryMap HashMap<String, Object> map);


    //搜索任务结果列表
    @GET("task/task/query/view")
    Flowable<GankHttpResponse<ModifyTaskListBean>> searchTaskList(@QueryMap HashMap<String, Object> map);

    //获取我的行动日志通过日期
    @GET("plan/dynamic/list")
    Flowable<GankHttpResponse<MyDynamicInfoBean>> getDynamicByCondition(@QueryMap HashMap<String, Object> map);

    //搜索历史纪录
    @POST("search/queryProjectAndHistory")
    Flowable<GankHttpResponse<FileSearchBean>> getDatabase(@Body RequestBody body);

    //搜索文件
    @POST("search/search")
    Flowable<GankHttpResponse<MineFileSearchResultBean>> getFileSearchResukt(@Body RequestBody body);

    //删除一条搜索历史
    @POST("search/deleteOneHistory")
    Flowable<BaseBean> delHis(@Body RequestBody body);

    //文件搜索
    @POST("task/lucene/search")
    Flowable<GankHttpResponse<SearchProjectBean>> searchProjectFile(@Body RequestBody body);

    //获取绩效列表
    @GET("task/task/count/taskAll")
    Flowable<GankHttpResponse<RankingBean>> getRankingList(@Query("companyId") int companyId, @Query("month") int month, @Query("year") int year);

    //请求首页简报
    @POST("app/userMsg/getJianBao")
    Flowable<GankHttpResponse<BriefingBean>> getBriefing(@Body RequestBody body);

    //简报阅读
    @POST("app/userMsg/readJianBao")
    Flowable<GankHttpResponse<JBBean>> JBRead(@Body RequestBody body);

    //动思
    @POST("app/dynamic/getDynamics")
    Flowable<GankHttpResponse<TyDynamicBean>> getDynamic(@Body RequestBody body);

    //动思
    @POST("app/dynamic/getDynamicMsg")
    Flowable<GankHttpResponse<TyLatestBean>> getTyLatest(@Body RequestBody body);

    //动思
    @POST("app/dynamic/getDynamicDetail")
    Flowable<GankHttpResponse<TyDynamicBean.ListBean>> getTyById(@Body RequestBody body);


    //动思
    @POST("app/dynamic/getProjectDynamics2")
    Flowable<GankHttpResponse<TyDynamicBean>> getTyClassification(@Body RequestBody body);

    //编辑项目生命周期
    @POST("project/projectType/update")
    Flowable<BaseBean> editProjecttypes(@Body RequestBody requestBody);

    //回收项目
    @POST("project/project/delete")
    Flowable<BaseBean> recycleProject(@Body RequestBody requestBody);

    //红包提现
    @POST("app/redPaper/getOutRedPaper")
    Flowable<BaseBean> getCash(@Body RequestBody requestBody);

    //推送消息已读
    @POST("user/user/push/msg/userRead")
    Flowable<BaseBean> SetMsgReadyRead(@Body RequestBody requestBody);


    //我的最新消息
    @GET("plan/dynamic/dynamicMsg")
    Flowable<GankHttpResponse<MyLatestDynamicBean>> getMyLatestDynamic(@Query("userId") int userId);

    //手机通讯录
    @POST("app/userPhone/getUserPhoneDetail")
    Flowable<GankHttpResponse<UserDetailBean>> getUserInfoByMailAddress(@Body RequestBody requestBody);
    //获取公司部门列表
    @POST("user/department/deptList")
    Flowable<GankHttpResponse<List<DepartmentBean>>> getDepartment(@Body RequestBody requestBody);
    //公司部门人员列表
    @GET("user/department/user/list")
    Flowable<GankHttpResponse<List<DepUserBean>>> getDepUserList(@QueryMap HashMap<String, Object> map);
    //重置密码
    @POST("user/user/resetPassword")
    Flowable<BaseBean> forgetPw(@Body RequestBody requestBody);
    //激活用户
    @POST("app/user/active")
    Flowable<BaseBean> activationUser(@Body RequestBody requestBody);
    //添加项目人员
    @POST("project/project/user/add")
    Flowable<BaseBean> addProjectUser(@Body RequestBody requestBody);

    //是否激活用户
    @POST("app/user/isActive")
    Flowable<BaseBoolBean> isActive(@Body RequestBody requestBody);

    //添加项目人员
    @POST("manage/project/addProjectUser")
    Flowable<BaseBean> addProUsers(@Body RequestBody requestBody);
    //用户信息
    @POST("user/user/info")
    Flowable<GankHttpResponse<LoginSuccessBean>> getMyUserInfo(@Body RequestBody body);

    //onekey模板列表
    @POST("manage/planTemplate/getAll")
    Flowable<GankHttpResponse<ComTemlateBean>> getTemlateBean(@Body RequestBody body);

    //公司任务 检查计划下次任务是否存在
    @POST("app/v2/task/getNextTask")
    Flowable<GankHttpResponse<NextTaskBean>> getNextTaskList(@Body RequestBody body);

    //查看临时任务详情
    @POST("app/v2/temporaryTask/getTaskDetail")
    Flowable<GankHttpResponse<TemporaryTaskBean>> getTemporaryTaskDetails(@Body RequestBody body);

    //删除临时任务
    @POST("app/v2/temporaryTask/deleteTask")
    Flowable<BaseBean> delTask(@Body RequestBody body);

    //移交记录
    @GET("project/transfer/page")
    Flowable<GankHttpResponse<TransferHisBean>> getTransferHis(@QueryMap HashMap<String, Object> map);

    //移交详情
    @GET("project/transfer/info")
    Flowable<GankHttpResponse<TransferDetailBean>> getTransferDetail(@QueryMap HashMap<String, Object> map);

    //团队红包记录
    @POST("app/redPaper/getProjectPaperRecord")
    Flowable<GankHttpResponse<TeamRpDetailBean>> getTeamRp(@Body RequestBody body);

    //获取团队红包列表
    @POST("app/redPaper/getProjectPaperList")
    Flowable<GankHttpResponse<TeanmRedPacketListBean>> getTeamRpList(@Body RequestBody body);

    //获取提现记录
    @POST("app/redPaper/getUserOutRecord")
    Flowable<GankHttpResponse<TeamRpDetailBean>> getTeamWithDrawals(@Body RequestBody body);

    //红包信息
    @POST("app/redPaper/getPaperMsg")
    Flowable<GankHttpResponse<RpMsgBean>> getRpMsg(@Body RequestBody body);

    //获取红包模板
    @POST("app/redPaper/getPaperMsg")
    Flowable<GankHttpResponse<RpTempleteBean>> getRpTemplete(@Body RequestBody body);

    //获取红包领取排名
    @POST("app/rank/getRedPaperRank")
    Flowable<GankHttpResponse<RpRankBean>> getRpRank(@Body RequestBody body);

    //获取红包领取记录
    @POST("app/redPaper/getUserPaperRecord")
    Flowable<GankHttpResponse<RpRecordBean>> getRpRecord(@Body RequestBody body);

    //发送红包
    @POST("app/redPaper/sendRedPaper")
    Flowable<GankHttpResponse<WeChatPayBean>> sendRp(@Body RequestBody body);

    //项目任务推送消息
    @POST("task/task/report/pushMsg")
    Flowable<BaseBean> taskPush(@Body RequestBody body);

    //任务完成报送
    @POST("task/report/completeReport")
    Flowable<BaseBean> taskReport(@Body RequestBody body);

    //关注项目
    @POST("app/userProject/attention")
    Flowable<BaseBean> setAttention(@Body RequestBody body);

    //我的工作简报
    @GET("user/user/push/msg/workBriefing")
    Flowable<GankHttpResponse<WorkBriefingBean>> getWorkBriefing(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") int userId);

    //我的任务提醒
    @GET("user/user/push/msg/taskPage")
    Flowable<GankHttpResponse<TaskPageBean>> getTaskPage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") int userId);

    //个人任务可转移列表
    @GET("task/task/query/transferTempTask")
    Flowable<GankHttpResponse<List<TransferTaskBean>>> getTransferTaskList(@QueryMap HashMap<String, Object> map);

    //项目列表
    @GET("project/project/transferList")
    Flowable<GankHttpResponse<TransferListBean>> getTransferProList(@QueryMap HashMap<String, Object> map);

    //移交
    @POST("project/transfer/exec")
    Flowable<BaseBean> transferExe(@Body RequestBody body);

    //删除全部任务消息
    @POST("app/userMsg/deleteTaskMsg")
    Flowable<BaseBean> MsgAllDel(@Body RequestBody body);

    //添加项目生命周期
    @POST("project/projectType/add")
    Flowable<GankHttpResponse<AddTypeBean>> addProjecttypes(@Body RequestBody requestBody);

    //取消关注项目
    @POST("app/userProject/cancelAttention")
    Flowable<BaseBean> cancleAttention(@Body RequestBody body);

    //删除全部系统消息
    @POST("app/userMsg/deleteSystemMsg")
    Flowable<BaseBean> delAllSysMsg(@Body RequestBody body);

    //删除项目
    @POST("manage/project/deleteProject")
    Flowable<BaseBean> delProject(@Body RequestBody requestBody);

    //删除项目生命周期
    @POST("project/projectType/delete")
    Flowable<BaseBean> delProjecttypes(@Body RequestBody requestBody);

    //删除推送消息
    @POST("user/user/push/msg/delete")
    Flowable<BaseBean> deleteMsg(@Body RequestBody body);

    //修改项目基本信息
    @POST("manage/project/updateProject")
    Flowable<GankHttpResponse<GetBaseInfoBean>> geProUpdateInfo(@Body RequestBody requestBody);

    //任务完成通知
    @GET("user/user/push/msg/completeMsgPage")
    Flowable<GankHttpResponse<ComMsgBean>> getComMsg(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") int userId);

    //当月项目趋势
    @POST("app/projectInfo/getMonthProjectTrend")
    Flowable<GankHttpResponse<CurrentProjectTrendBean>> getCurrentTrendProjectInfo(@Body RequestBody body);

    //项目首条行动日志
    @GET("plan/dynamic/projectFirstDynamic")
    Flowable<GankHttpResponse<MyDynamicInfoBean>> getFirstDynamic(@Query("companyId") int companyId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") int userId);

    //专项计划任务详情
    @POST("app/v2/planTask/getTaskDetail")
    Flowable<GankHttpResponse<LCDeatailBean>> getLCDetail(@Body RequestBody body);

    //计划报送信息
    @POST("app/planReport/queryReport")
    Flowable<GankHttpResponse<BaseMissionReportResult>> getMissionReprotBaseInfo(@Body RequestBody body);

    //当月报告
    @GET("task/task/count/monthReport")
    Flowable<GankHttpResponse<MonthReportBean>> getMonthReport(@QueryMap HashMap<String, Object> map);

    //用户消息
    @POST("app/userMsg/getUserMsg")
    Flowable<GankHttpResponse<MsgBean>> getMsg(@Body RequestBody body);

    //获取短信验证码
    @POST("user/verify/sendCode2")
    Flowable<BaseBean> getMsgCode(@Body RequestBody body);

    //完成消息通知
    @POST("app/userMsg/getCompleteMsg")
    Flowable<GankHttpResponse<MsgComNoticeBean>> getMsgComNotice(@Body RequestBody body);

    //消息提示
    @POST("app/userMsg/getUserMsgHit")
    Flowable<GankHttpResponse<MsgHitBean>> getMsgHit(@Body RequestBody body);

    //项目基本信息
    @POST("app/projectInfoV2/getProjectMsg")
    Flowable<GankHttpResponse<ProBaseInfoBean>> getProBaseInfo(@Body RequestBody body);

    //项目详情
    @POST("app/projectInfoV2/getProjectDetailV2")
    Flowable<GankHttpResponse<ProDetailsBean>> getProInfo(@Body RequestBody body);

    //项目管理员最新总结
    @GET("plan/dynamic/managerNewDynamic")
    Flowable<GankHttpResponse<ProManagerSummaryBean>> getProManagerSummary(@Query("projectId") int projectId, @Query("userId") int userId);

    //项目成员
    @POST("manage/project/queryProjectUser")
    Flowable<GankHttpResponse<ProjectMembersBean>> getProMembers(@Body RequestBody body);

    //项目生命周期分页
    @GET("project/projectType/page")
    Flowable<GankHttpResponse<ProjectTypesBean>> getProTypes(@Query("companyId") int companyId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //项目人员列表
    @GET("project/project/user/list")
    Flowable<GankHttpResponse<List<ProUserListBean>>> getProUserListBean(@Query("projectId") int projectId);

    //有项目的日期
    @GET("project/project/count/projectDate")
    Flowable<GankHttpResponse<List<Integer>>> getProjectData(@QueryMap HashMap<String, Object> map);

    //项目趋势详情
    @GET("project/project/count/projectTrend")
    Flowable<GankHttpResponse<List<ProjectTrendInfoBean>>> getProjectTrendInfo(@QueryMap HashMap<String, Object> map);

    //立即报送的任务
    @POST("app/v2/task/getNowReportTask")
    Flowable<GankHttpResponse<List<Report_ImmediatelyBean>>> getReportImmediately(@Body RequestBody body);

    //项目查询结果
    @POST("app/project/queryProject")
    Flowable<GankHttpResponse<List<SearchResultBean>>> getReslutInfo(@Body RequestBody body);

    //项目文件
    @POST("task/task/fileDocument/page")
    Flowable<GankHttpResponse<ProjectFileBean>> getSelectProjectFile(@Body RequestBody body);

    //选中的模板树
    @POST("manage/templatePlan/getTemplatePlanTree")
    Flowable<GankHttpResponse<Children>> getSelectTemplateTree(@Body RequestBody requestBody);

    //系统消息分页
    @GET("user/user/push/msg/systemMsgPage")
    Flowable<GankHttpResponse<SysMsgBean>> getSysMsg(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") int userId);

    //系统通知
    @POST("app/userMsg/getSystemMsg")
    Flowable<GankHttpResponse<RemindMsgBean>> getSysNotice(@Body RequestBody body);

    //任务列表
    @POST("app/v2/task/getTaskList")
    Flowable<GankHttpResponse<MissionTaskListBean>> getTaskList(@Body RequestBody body);

    //任务消息
    @POST("app/userMsg/getTaskMsg")
    Flowable<GankHttpResponse<RemindMsgBean>> getTaskMsg(@Body RequestBody body);

    //首页任务趋势
    @GET("task/task/count/taskTrend")
    Flowable<GankHttpResponse<List<HomeTaskTrendBean>>> getTaskTrend(@Query("companyId") int companyId, @Query("month") int month, @Query("year") int year);

    //任务趋势信息
    @POST("app/taskTrend/taskTrend")
    Flowable<GankHttpResponse<List<TaskTrendBean>>> getTaskTrendInfo(@Body RequestBody body);

    //月度任务完成率
    @POST("app/rank/getMonthTaskCompleteRate")
    Flowable<GankHttpResponse<Task_ComRateBean>> getTask_ComRate(@Body RequestBody body);

    //干货列表
    @GET("data/{tech}/{num}/{page}")
    Flowable<GankHttpResponse<List<GankItemBean>>> getTechList(@Path("tech") String tech, @Path("num") int num, @Path("page") int page);

    //我的延期申请
    @POST("app/v2/delayApply/getUserDelay")
    Flowable<GankHttpResponse<TyMyDelayRequestBean>> getTyMyDelayRequest(@Body RequestBody body);

    //未读消息数
    @GET("user/user/push/msg/countUnRead")
    Flowable<GankHttpResponse<UnReadMsgBean>> getUnReadCount(@QueryMap HashMap<String, Object> map);

    //用户任务时间
    @GET("task/task/count/getUsersTaskNum")
    Flowable<GankHttpResponse<UserTaskTimeBean>> getUserTaskTime(@Query("companyId") int companyId, @Query("month") int month, @Query("userName") String userName, @Query("year") int year);

    //今日看板
    @POST("app/board/todayBoard")
    Flowable<GankHttpResponse<WeKanBean>> getWKHomeInfo(@Body RequestBody body);

    //精彩历史
    @GET("project/project/wonderful/history")
    Flowable<GankHttpResponse<WonderHisBean>> getWonderHisInfo(@Query("projectId") int projectId);

    //任务已读
    @POST("app/v2/task/readTask")
    Flowable<BaseBean> readTask(@Body RequestBody body);

    //重置密码
    @POST("user/user/resetPassword")
    Flowable<BaseBean> resetPassword(@Body RequestBody requestBody);

    //重置密码并返回用户信息
    @POST("user/user/resetPassword")
    Flowable<GankHttpResponse<LoginSuccessBean>> resetPw(@Body RequestBody requestBody);

    //延期审批
    @POST("app/v2/approveTask/approve")
    Flowable<BaseBean> sendDelaySubmit(@Body RequestBody body);

    //任务提醒
    @POST("app/v2/task/remind")
    Flowable<BaseBean> sendRemind(@Body RequestBody body);

    //上传头像
    @POST("user/user/updateHeadImage")
    Flowable<BaseBean> upLoadHeadImg(@Body RequestBody body);

    //任务消息全部已读
    @POST("app/userMsg/updateTaskMsgRead")
    Flowable<BaseBean> updateMsgAllRead(@Body RequestBody body);

    //系统消息全部已读
    @POST("app/userMsg/updateSystemMsgRead")
    Flowable<BaseBean> updateSysMsgAllRead(@Body RequestBody body);

    //添加用户
    @POST("user/user/add")
    Flowable<BaseBean> userAdd(@Body RequestBody body);

    //修改用户
    @POST("user/user/update")
    Flowable<BaseBean> userUpdate(@Body RequestBody body);
}
