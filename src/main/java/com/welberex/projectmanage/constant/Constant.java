/*
 * Gathers, as static fields of one class, the server base addresses, the relative endpoint paths
 * requests go to, integer codes and user-facing message text shared across the app. The paths
 * carry no host; most start without a slash and are meant to be joined to a base address. Almost
 * every field is a static final compile-time constant, which Java copies into each class that
 * reads it, so an edited value only reaches classes rebuilt afterwards. Several names hold
 * identical paths and must be edited together to stay in step.
 */
package com.welberex.projectmanage.constant;

public class Constant {
    /**
     * 正式
     */
    public static final String BASES = "http://www.server.example/api/";
    /**
     * Same text as BASES; each base here is its own constant, so a change to one is not seen
     * through the others.
     */
    public static final String BASE = "http://www.server.example/api/";
    /**
     * Holds the same address as BASE; BASE_URL and BASE_URL_TEST below take their value from this
     * field rather than from BASE.
     */
    public static final String BASE_PIC_URL_ = "http://www.server.example/api/";
    public static final String BASE_PIC_URL_TEST = "http://www.server.example/api/";
    /**
     * The test-named bases equal the release bases character for character, so switching between
     * them changes nothing until their text differs.
     */
    public static final String BASES_TEST = "http://www.server.example/api/";
    public static final String BASE_TEST = "http://www.server.example/api";
    /**
     * An alias of BASE_PIC_URL_ rather than a literal; both are compile-time constants, so Java
     * folds the value into every class that reads BASE_URL, and a change to BASE_PIC_URL_ reaches
     * those classes only after they are recompiled.
     */
    public static final String BASE_URL = BASE_PIC_URL_;
    /**
     * Unlike the other bases it carries an explicit port and no api path segment, so a relative
     * path joined to it lands directly under the server root.
     */
    public static final String BASE_URL_DEBUG = "http://192.168.2.126:8081/";
    /**
     * Also derived from BASE_PIC_URL_, so BASE_URL and BASE_URL_TEST stay equal as long as both
     * keep this initializer.
     */
    public static final String BASE_URL_TEST = BASE_PIC_URL_;
    /**
     * 帮助使用文档网址
     */
    public static final String HELP_PAGE = "http://203.0.113.10/client/";

    /**
     * Not final, so code elsewhere can replace this identifier at runtime; any variable that read
     * it earlier keeps the old string.
     */
    public static String BUGLYID = "YOUR_BUGLY_APP_ID";
    /**
     * Integer codes kept distinct from one another: REFRESHDY is one more than this value, and
     * STAFFCODE, RPCODE and ACTIVITYSTAFFCODE run consecutively from 501; a new code in this group
     * needs a value none of these use if results are told apart by value.
     */
    public static final int NOTICEUSER_RESULT = 2222;
    public static final int STAFFCODE = 501;
    public static final int RPCODE = 502;
    public static final int ACTIVITYSTAFFCODE = 503;
    public static final int REFRESHDY = 2223;
    //公司未激活、公司已过期、用户未启用
    public static final int COMPANY_NO_ACTIVE = 409;
    public static final int COMPANY_EXPIRE = 410;
    public static final int USER_NOT_ENABLE = 414;
    public static final String RESRTPASSWORD = "user/user/resetPassword";
    /**
     * 找回密码
     */
    public static final String FORGET_PW = "user/user/resetPassword";
    /**
     * 团队相关
     */
    public static final String GETRPMSG = "app/redPaper/getPaperMsg";
    /**
     * Not final, unlike the surrounding constants, so this message text can be swapped at runtime;
     * code that already read it keeps the earlier string.
     */
    public static String RPMSG = "该功能近期即将上线哦";
    /**
     *图片选择相关
     */
    public static final int PIC_CHOOSE_REQUEST = 2001;
    /**
     * With PIC_CHOOSE_REQUEST above and FILE_CHOOSE_REQUEST below, images, videos and files take
     * 2001, 2002 and 2003 in that order, so the returned value alone tells which chooser answered.
     */
    public static final int VEDIO_CHOOSE_REQUEST = 2002;
    public static final int FILE_CHOOSE_REQUEST = 2003;
    /**
     * 图片选择
     */
    public final static int REQUESTCODE_FROM_ACTIVITY = 1000;
    /**
     * A plain int with no unit stated; any size compared against it must be expressed in the same
     * unit.
     */
    public static final int MAX_VIDEO_SIZE = 15360000;//视频大小
    /**
     * The strings userInfo and user_info differ, so this key and SP_USER_INFO never address the
     * same entry in one key-value store.
     */
    public static final String SHARE_USER_INFO_KEY = "userInfo";


    /**
     * If these strings serve as keys for saved data, changing their text leaves entries saved
     * under the old text unread.
     */
    public static final String SP_USER_ID = "user_id";
    public static final String SP_USER_INFO = "user_info";
    /**
     * 网络异常
     */
    public static final String NET_ERROR = "网络异常";
    /**
     * Message text is written inline here rather than drawn from resources, so a translation means
     * editing these literals.
     */
    public static final String NOT_FOUND = "找不到该文件";
    /**
     * 引导页面停留时间
     */
    public static final int  LOADINGTIMER = 800;
    /**
     * 登入
     */
    public static final String LOGINURI = "user/user/login";
    /**
     * 注册用户
     */
    public static final String REGISTERUSER = "user/user/registerUser";
    /**
     * 注册公司
     */
    public static final String CREATECOMPANY = "user/company/registerCompany";
    /**
     *删除用户信息
     */
    public static final String deleteUserMsg= "user/user/push/msg/delete";

    /**
     * 未读的消息
     */
    public static final String UNREADMSG = "user/user/push/msg/countUnRead";
    /**
     * 系统消息
     */
    public static final String SYSMSG = "user/user/push/msg/systemMsgPage";
    /**
     * 系统消息全部已读
     */
    public static final String SYSNOTICEALLREAD = "app/userMsg/updateSystemMsgRead";
    /**
     * 任务消息
     */
    public static final String TASKUSER = "user/user/push/msg/taskPage";
    /**
     * 删除单个消息
     */
    public static final String deleteMsg = "user/user/push/msg/delete";
    /**
     * Sits under app/v2, unlike the user/user/push/msg paths around it.
     */
    public static final String READTASK="app/v2/task/readTask";
    /**
     * 团队消息
     */
    public static final String COMMSG = "user/user/push/msg/completeMsgPage";

    /**
     * 消息设置为已读
     */
    public static final String SETMSGREADYREAD = "user/user/push/msg/userRead";
    /**
     * Same path as GETTASKTREND further down; both names reach one endpoint.
     */
    public static final String TASKTREND = "task/task/count/taskTrend";
    /**
     * 项目发展趋势
     */
    public static final String GETPROJECTTREND = "project/project/count/projectTrend";
    /**
     * Duplicates GETPROJECTTREND exactly, so both names send to the one trend endpoint.
     */
    public static final String GETPROJECTTRENDINFO = "project/project/count/projectTrend";
    /**
     * 忘记密码
     */
    public static final String GETMSGCODE = "user/verify/sendCode2";
    /**
     * Differs from UPDATE_PASSWORD, which lives under app/user; the two constants reach separate
     * endpoints.
     */
    public static final String UPDATEPW = "user/user/updatePassword";
    /**
     *获取黑白名单
     */
    public static final String GETSEND = "user/user/settings/getSend";
    /**
     * 设置黑白名单
     */
    public static final String SETSEND = "user/user/settings/setSend";
    /**
     * 获取公司企业静默时间是否开启
     */
    public static final String COMINFO ="app/common/getCompanyInfo";
    /**
     * 更新头像
     */
    public static final String UPDATE_HEADIMG = "user/user/updateHeadImage";
    /**
     * 设置静默时间开关
     */
    public static final String SETPROJECTSET="user/user/settings/setProjectSet";
    /**
     * Read counterpart of SETPROJECTSET above, sharing the user/user/settings prefix with GETSEND
     * and SETSEND.
     */
    public static final String GETPROJECTSET="user/user/settings/getProjectSet";
    public static final String TASKREPORT = "task/report/completeReport";
    /**
     * Reads from task/task/query while the neighbouring count paths use task/task/count.
     */
    public static final String COMPLATIONSTATUE = "task/task/query/completionStatus";
    public static final String GETTASKCOMPLATERATE = "task/task/count/taskComplete";
    /**
     * The one path in this run that sits under app/userTask instead of a task/ prefix.
     */
    public static final String QUERYMYTASKREPORTDETAIL = "app/userTask/queryMyTaskReportDetail";
    /**
     * The company and user count paths differ only in their last segment.
     */
    public static final String QUERYCOMPANYTASK = "task/task/count/company";
    public static final String QUERYPERSONALTASK = "task/task/count/user";

    /**
     *项目协作者
     */
    public static final String PROINCLUDE = "project/project/user/include";
    /**
     *停用项目，删除项目
     */
    public static final String RECYCLEPROJECT = "project/project/delete";
    /**
     * These project paths all begin project/project, separate from the manage/project paths used
     * by CREATEPRO and PROUPDATE further down.
     */
    public static final String GETMODIFYPROJECTLIST = "project/project/list";
    public static final String CREATEMODIFYPRO = "project/project/add";
    /**
     * SEARCHMODIFYPRO and SEARCHPROJECTLIST hold the same path, so both searches point to one
     * endpoint.
     */
    public static final String SEARCHMODIFYPRO = "project/project/search/list";
    public static final String SEARCHPROJECTLIST = "project/project/search/list";
    public static final String SETPROATTENTION = "project/project/attention";
    /**
     *精彩迭代
     */
    public static final String PROJECTWONDERFULHIS = "project/project/wonderful/history";
    /**
     *删除临时任务
     */
    public static final String TASKDELATE = "task/task/delete/delTask";
    /**
     *提醒未提交汇报任务
     */
    public static final String TASKPUSH = "task/task/report/pushMsg";
    /**
     * Task creation here goes under task/task, while CREATTASK and TEMPORARY_TASK later use app
     * paths; each constant reaches its own endpoint.
     */
    public static final String INSERTTASK = "task/task/insert/createTask";
    public static final String GETTRANSFERTASKLIST = "task/task/query/transferTempTask";

    //企业成员管理
    public static final String ADDCOMMEMBER = "manage/userManage/addUser";
    /**
     * Member add, delete and update sit under manage/userManage, while USERADD and USERUPDATE
     * below sit under user/user.
     */
    public static final String DELCOMMEMBER = "manage/userManage/deleteUser";
    public static final String UPDATECOMMEMBER = "manage/userManage/updateUser";
    public static final String GETCOMPANYUSERLIST = "user/user/list";
    public static final String GETMYUSERINFO = "user/user/info";
    public static final String USERADD = "user/user/add";
    public static final String USERUPDATE = "user/user/update";
    /**
     * DEPLIST and QUERYDEPUSER share user/department; COMDEPARTMENT below is under app/common
     * instead.
     */
    public static final String DEPLIST = "user/department/deptList";
    public static final String QUERYDEPUSER = "user/department/user/list";
    public static final String COMDEPARTMENT = "app/common/getComDept";
    /**
     * Registers a company under app/common, separate from CREATECOMPANY, which uses user/company.
     */
    public static final String CRATECOMUSER = "app/common/registerCompany";
    public static final String ADD_DEMO = "app/common/addDemoLog";
    public static final String IS_ACTIVE = "app/user/isActive";
    public static final String ACTIVE_USER = "app/user/active";
    /**
     *推送标签
     */
    public static final String PUSHTAG = "user/user/settings/setPushTag";
    /**
     * Shares the user/user/push/msg prefix with SYSMSG and TASKUSER above.
     */
    public static final String WORKBRIRFING = "user/user/push/msg/workBriefing";
    public static final String GETDOTNUM = "user/user/push/redDotNum";

    //计划节点
    public static final String UPDATEMILEPOSTCHILD = "manage/projectPlan/updatePlan";
    /**
     * Plan node update and delete share the manage/projectPlan prefix with ADDMILEPOSTCHILD, which
     * is placed near the end of the class.
     */
    public static final String DELMILEPOSTCHILD = "manage/projectPlan/deletePlan";

    //统计汇总
    public static final String GETERERYDAYSUMMARY = "task/task/count/dailySummary";
    /**
     * GETPERSONUMMARY and GETPERSONMONTHLYUMMARY hold the same path, so any difference between the
     * two requests must come from what the caller sends.
     */
    public static final String GETPERSONUMMARY = "task/task/count/userSummary";
    public static final String GETPERSONMONTHLYUMMARY = "task/task/count/userSummary";
    public static final String GETCOMPANYSUMMARY = "task/task/count/companySummary";
    public static final String GETCOMPANYMONTHLYSUMMARY = "task/task/count/companySummaryMonth";
    public static final String GETMONTHREPORT = "task/task/count/monthReport";
    /**
     * Two names with one path; the other is GETPROJECTMONTHLYPROGRESS on the next line.
     */
    public static final String GETPROJECTPROGRESSMonth = "project/project/count/projectProgressMonth";
    public static final String GETPROJECTMONTHLYPROGRESS = "project/project/count/projectProgressMonth";
    public static final String GETTASKMONTHLYPROGRESS = "project/project/count/projectTaskProgressMonth";
    public static final String GETTASKOVERDUE = "task/task/count/taskOverdue";
    public static final String GETWORKINTENSITY = "task/task/count/taskIntensity";
    /**
     * GETUSERTASKNUM and GETUSERTASKTIME hold one path, while WORKDAYS below ends in the same
     * segment under a different prefix.
     */
    public static final String GETUSERTASKNUM = "task/task/count/getUsersTaskNum";
    public static final String GETUSERTASKTIME = "task/task/count/getUsersTaskNum";
    public static final String WORKDAYS = "app/dateTaskNum/getUsersTaskNum";
    public static final String TASK_COMRATE = "app/rank/getMonthTaskCompleteRate";

    //任务
    public static final String CREATTASK = "app/v2/temporaryTask/createTask";
    /**
     * CREATTASK and TEMPORARY_TASK further down both end in createTask, but the app/v2 prefix
     * makes them separate endpoints.
     */
    public static final String DELTASK = "app/v2/temporaryTask/deleteTask";
    public static final String GETTEMPORARYTASK = "app/v2/temporaryTask/getTaskDetail";
    public static final String GETNEXTTASK = "app/v2/task/getNextTask";
    public static final String DEALTASK = "app/v2/task/completeReport";
    public static final String ISREAD = "app/v2/task/completeIsRead";
    /**
     * REPORTIMMEDIATELY and WXOAUTH end in the same segment, getNowReportTask, under different
     * prefixes.
     */
    public static final String REPORTIMMEDIATELY = "app/v2/task/getNowReportTask";
    /**
     * Same path as TASKUSERS further down.
     */
    public static final String GETSTAFFLIST = "app/v2/comUser/getComUser";
    public static final String GETUSERDELAYNUM = "app/v2/delayApply/getUserDelayNum";
    /**
     * DELAYDTAIL and GETTEMPORARYTASK both end in getTaskDetail, but under approveTask and
     * temporaryTask respectively.
     */
    public static final String DELAYDTAIL = "app/v2/approveTask/getTaskDetail";
    public static final String GETDELAYCONTENT = "app/v2/approveTask/getDelayApplyDetail";
    public static final String SENDDELAYSUBMIT = "app/v2/approveTask/approve";
    public static final String WXOAUTH = "app/v2/weiXinOauth/getNowReportTask";
    public static final String COMPLETETASTREPORT = "app/temporaryTask/getTemporaryTaskReportDetail";
    public static final String TEMPORARYMSG = "app/temporaryTask/getTemporaryTaskReports";

//动态
    /**
     * 动态评论
     */
    public static final String SENDCOMENTS = "app/dynamic/addComment";
    //添加项目动态进展
    public static final String INSERTDYNAMIC = "plan/dynamic/insert";

    /**
     * 发布动态
     */
    public static final String ADDDYNAMIC = "app/dynamic/addDynamic";
    /**
     * DEL_DYNAMIC and DELDYNAMIC further down are different paths, one under app/dynamic and one
     * under plan/dynamic.
     */
    public static final String DEL_DYNAMIC = "app/dynamic/deleteDynamic";
    public static final String DELCOMMENT = "app/dynamic/deleteComment";
    /**
     * DYNAMICINFO, GETPLANREPORT and GETTYDYNAMIC all hold this one path.
     */
    public static final String DYNAMICINFO = "app/dynamic/getDynamics";
    /**
     * Comment insert here is a plan/dynamic path, separate from SENDCOMENTS and ADD_COMMENT under
     * app/dynamic.
     */
    public static final String ADDDYNAMICINFO = "plan/dynamic/comment/insert";
    public static final String DELDYNAMIC = "plan/dynamic/delete";
    public static final String GETRELATEDDYNAMIC = "plan/dynamic/myList";
    public static final String GETPROMANAGERSUMMARY = "plan/dynamic/managerNewDynamic";
    /**
     * 汇报列表
     */
    public static final String GETPLANREPORT = "app/dynamic/getDynamics";
    public static final String GETPLANREPORTDETAIL = "app/planReport/getPlanReportDetail";
    public static final String ADD_REPORT = "app/planReport/addPlanReport";
    public static final String ADD_REPRORT_COMMENT = "app/planReport/addComment";
    /**
     * A manager report is added under app/projectInfoV2 rather than app/planReport like
     * ADD_REPORT.
     */
    public static final String ADDMANREPORT = "app/projectInfoV2/addManagerReport";

    //按项目类型筛选 app/dynamic/getProjectDynamics2
    public static final String TYCLASSICATION = "app/dynamic/getProjectDynamics2";

    //任务报告相关==项目列表进度点击报告
    public static final String USER_TASK = "app/userTask/getUserTasks";
    /**
     * 取消收藏-点赞
     */
    public static final String DOT_LIKE = "app/dynamic/cancelLike";
    /**
     * Cancel-like paths for dynamics and for plan reports are separate endpoints, matching DO_LIKE
     * and DO_REPORT_LIKE further down.
     */
    public static final String DOT_REPORT_LIKE = "app/planReport/cancelLike";

    /**
     * 我的通知
     */
    public static final String LATESTDY = "app/dynamic/getDynamicMsg";
    /**
     * 取消屏蔽
     */
    public static final String CANCEL_WARNING = "app/dynamic/cancelWarning";
    //    获取项目类型详情
    public static final String PROJECT_TYPEDETAL = "app/projectInfo/getProjectInfoByType";
    /**
     * 获取我的最新动态
     */
    public static final String GETMYLATESTDYNAMIC = "plan/dynamic/dynamicMsg";
    /**
     * Each add-like path here has a cancel counterpart above, DOT_LIKE for dynamics and
     * DOT_REPORT_LIKE for plan reports.
     */
    public static final String DO_LIKE = "app/dynamic/addLike";
    public static final String DO_REPORT_LIKE = "app/planReport/addLike";
    /**
     * 获取详细动态
     */
    public static final String GET_DYNAMIC_BY_ID = "app/dynamic/getDynamicDetail";
    /**
     * 团队红包设置
     */
    public static final String RPTEMPLETE = "app/redPaper/getPaperMsg";
    /**
     * 获取个人红包记录
     */
    public static final String RPRECORD = "app/redPaper/getUserPaperRecord";
    /**
     * 获取团队红包记录
     */
    public static final String GETTEAMRP = "app/redPaper/getProjectPaperRecord";
    public static final String TEAMREDPACKET = "app/redPaper/getProjectPaperList";
    /**
     * 获取团队红包红包排行
     */
    public static final String GETRPRANK = "app/rank/getRedPaperRank";
    /**
     * 团队红包发送
     */
    public static final String SENDRP = "app/redPaper/sendRedPaper";
    public static final String GETTEAMWITHDRAWALS = "app/redPaper/getUserOutRecord";
    public static final String GETCASH = "app/redPaper/getOutRedPaper";
    /*项目关联文件分页查询*/
    public static final String FILEDOCUMENT = "task/task/fileDocument/page";
    /**
     * Registers a user under app/common, separate from REGISTERUSER under user/user.
     */
    public static final String REGISTERCOMUSER = "app/common/registerUser";
    /*任务三级列表*/
    public static final String TASKDATE = "task/task/count/taskDate";
    //项目计划绑定垃圾条目
    public static final String EmptyTree = "manage/projectPlan/getByProject";
//获取推送
    //设置开关静默时间等
    public static final String IS_PUSH = "app/sendMsgTime/getIsSend";
    /**
     * OPEN_PUSH and CLOSE_PUSH differ only in the final segment, updateSend versus updateNoSend.
     */
    public static final String OPEN_PUSH = "app/sendMsgTime/updateSend";
    public static final String CLOSE_PUSH = "app/sendMsgTime/updateNoSend";
    /**
     * The push time getter and setter share the app/sendMsgTime prefix with IS_PUSH.
     */
    public static final String PUSH_SEND_TIME = "app/sendMsgTime/getUserSendTime";
    public static final String SET_PUSH_TIME = "app/sendMsgTime/updateUserSendTime";

//项目信息

    public static final String PROJECT_INFO = "app/projectInfo/getProjectDetail";
    public static final String PROJECT_TYPE = "app/project/queryProjectTypes";
    public static final String SEACH_BY_NAME = "app/project/queryProject";
    /**
     * Show and hide of a project differ only in updateToShow versus updateToNoShow.
     */
    public static final String SHOW_PROJECT = "app/userProject/updateToShow";
    public static final String BLANK_PROJECT = "app/userProject/updateToNoShow";
    public static final String PROJECT_SHOW_INFO = "app/userProject/getUserProjectShowConfigVo";
    /**
     * Attention and its cancel sit under app/userProject, separate from SETPROATTENTION under
     * project/project.
     */
    public static final String ATTENTION_PROJECT = "app/userProject/attention";
    public static final String CANCLE_ATTENTION_PROJECT = "app/userProject/cancelAttention";
public static final String DETAIL_SEARCH = "app/projectInfo/getProjectInfoByQueryParams";

    public static final String PROJECT_BY_NAME = "app/projectInfo/getProjectInfoByName";

    /**
     * 分别获取过期项目、按月完成项目、大于6个月的项目获、活动项目、月度运行项目、历史预警项目、当前预警项目、项目趋势
     */


    public static final String COMPLETE_PROJECT_INFO = "app/projectInfo/getMonthCompletes";

    public static final String MONTH_PROJECT_BUILDING = "app/projectInfo/getMonthRunningProjects";
    public static final String HISTORY_WARNING_PROJECT = "app/projectInfo/getHistoryWarningPlanVos";
    public static final String WARNING_PROJECT = "app/projectInfo/getCurrentWarningPlanVos";
    // 获取项目趋势
    public static final String PROJECT_TREND = "app/projectInfo/getProjectMonthCount";
    /**
     * PROJECT_TREND and MONTH_PROJECT_TREND are separate app/projectInfo endpoints, unlike
     * GETPROJECTTREND under project/project.
     */
    public static final String MONTH_PROJECT_TREND = "app/projectInfo/getMonthProjectTrend";

    //计划
    /*项目计划树形获取*/
    public static final String PROJECTPLANTREE = "plan/project/plan/tree";
    public static final String GETTEMPLATEBEAN = "manage/templatePlan/getTemplatePlanTree";
    public static final String COUNTDATE = "task/task/count/date";
    public static final String GETTELATE = "manage/planTemplate/getAll";
    /**
     * Shares plan/plan/temp with SAVEPLANTEMP and GETPROTEMPLATEINFO.
     */
    public static final String GETPROTEMPLATE = "plan/plan/temp/list";

    public static final String HOMEPAGE_INFO = "app/project/getAppHomeProjectTongji";
    public static final String PLAN_DETAIL = "app/projectPlan/getPlanDetail";
    // 删除项目成员
    public static final String DELPROMEMBER = "app/projectPlan/delProjectUser";
    /**
     * Delay-apply list, approval, detail and lookup all sit under app/delayApply, separate from
     * the app/v2/delayApply paths used by GETUSERDELAYNUM and TYGETDELAYREQUEST.
     */
    public static final String DELAY_LIST = "app/delayApply/getMyDelayApplyList";
    public static final String APPROVEDELAYAPPLY = "app/delayApply/approveDelayApply";
    public static final String DELAY_DETAIL = "app/delayApply/getDelayApplyById";
    public static final String GET_DELAY_APPLY = "app/delayApply/getDelayApply";
    public static final String PROJECT_MAIL_LIST = "app/projectPlan/getProjectUsers";
    /**
     * ADDTREE and ADDTEMPLATEJSON both end in addTree but under different prefixes.
     */
    public static final String ADDTREE = "manage/projectPlan/addTree";
    //  添加项目信息
    public static final String CREATEPRO = "manage/project/addProject";
    /**
     * Project update under manage/project; UPDATEMODIFYPRO near the end uses
     * project/project/update instead.
     */
    public static final String PROUPDATE = "manage/project/updateProject";
    public static final String ADDPROUSER = "manage/project/addProjectUser";
    //获取甘特图详情
    public static final String LCDETAIL = "app/v2/planTask/getTaskDetail";
    /**
     * LCDETAIL and DATETASK both end in getTaskDetail but under planTask and date.
     */
    public static final String DATETASK = "app/v2/date/getTaskDetail";
    public static final String USETEM = "manage/projectPlan/useTemplatePlan";
    public static final String MISSION_REPORT_BASE_INFO = "app/planReport/queryReport";
    public static final String SAVEPLANTEMP = "plan/plan/temp/save";

    /**
     * Members are queried here under manage/project, while QUERYPROUSERLIST further down uses
     * project/project/user/list.
     */
    public static final String GETPROMEMBERS = "manage/project/queryProjectUser";

    //登录接口
    public static final String USER_LOGIN = "app/user/login";
    /**
     * 验证码
     */
    public static final String GET_SMS_CODE = "app/user/sendCode";
    /**
     * 更新密码
     */
    public static final String UPDATE_PASSWORD = "app/user/updatePassword";
    public static final String GET_TEMPORARY_TASK = "app/temporaryTask/getTemporaryTaskReportMsg";
    //获取组织成员 app/temporaryTask/getProjectUser
    public static final String PROJECT_USER = "app/temporaryTask/getProjectUser";
    /**
     * GETPROINFO and PROBASEINFO both use app/projectInfoV2, separate from PROJECT_INFO under
     * app/projectInfo.
     */
    public static final String GETPROINFO = "app/projectInfoV2/getProjectDetailV2";

    public static final String PROBASEINFO = "app/projectInfoV2/getProjectMsg";
    public static final String CLEARPROCACHE = "app/five/clear";
    /**
     * Shares manage/planTemplate with GETTELATE.
     */
    public static final String SAVEMYTEM = "manage/planTemplate/addToMine";
    //个性中心版本更新接口+用户信息获取
    public static final String CHECKAPPUPDATE = "app/update/checkAppUpdate";
    public static final String GETUSERINFO = "app/user/getUserInfo";
    /**
     * app/userPhone/getUserPhoneList，企业邮箱列表
     */
    public static final String CONPANY_MAIL_ADDRESS = "app/userPhone/getUserPhoneList";
    /**
     * Detail counterpart of CONPANY_MAIL_ADDRESS, sharing the app/userPhone prefix.
     */
    public static final String USER_INFO = "app/userPhone/getUserPhoneDetail";
    //任务详情获取
    public static final String GETTASKDETAILS = "task/task/query/info";
    //消息未读，已读删除
    public static final String UPDATETOREAD = "app/userMsg/updateToRead";
    public static final String DELORREAD = "app/userMsg/batchDeleteOrRead";
    public static final String COMREAD = "app/userMsg/updateCompleteMsgToRead";
    public static final String GETMSGCOMNOTICE = "app/userMsg/getCompleteMsg";
    public static final String GETMODELMSG = "app/userMsg/getPageMsg";
    /**
     * 简报
     */
    public static final String BRIEFING = "app/userMsg/getJianBao";
    public static final String JBREAD = "app/userMsg/readJianBao";
//系统通知，任务消息
public static final String GETSYSNOTICE = "app/userMsg/getSystemMsg";
    /**
     * System and task messages each have their own delete-all and mark-read paths: DELALLSYSMSG
     * with SYSNOTICEALLREAD, ALLMSGDEL with UPDATEMSGALLREAD.
     */
    public static final String DELALLSYSMSG = "app/userMsg/deleteSystemMsg";
    public static final String GETTASKMSG = "app/userMsg/getTaskMsg";
    //删除单个消息
    public static final String DEL_MSG = "app/userMsg/deleteUserMsg";
    public static final String USER_MSG = "app/userMsg/getUserMsg";
    public static final String ALLMSGDEL = "app/userMsg/deleteTaskMsg";
    public static final String UPDATEMSGALLREAD = "app/userMsg/updateTaskMsgRead";
    /**
     * Temporary task report, creation, completion and the creator's own list all sit under
     * app/temporaryTask.
     */
    public static final String REPORT_TEMPORARY_TASK = "app/temporaryTask/addTemporaryTaskReport";
    public static final String TEMPORARY_TASK = "app/temporaryTask/createTask";
    public static final String TEMPORARYTASK_COMPLETE = "app/temporaryTask/updateMyCreateTemporaryTaskComplete";
    public static final String ASSIGIN_MISSION = "app/temporaryTask/getMyCreateTemporaryTask";
    public static final String GETTASKLIST = "app/v2/task/getTaskList";
    public static final String MY_CPLTMISSION = "app/userTask/queryMyTaskReport";
    public static final String MSG_HIT = "app/userMsg/getUserMsgHit";
    public static final String WAITING_MISSION = "app/projectPlan/getCurrentPlans";

    /**
     * 动态模块
     */
    public static final String LATESTDYLIST = "app/dynamic/getDynamicByMsg";
    public static final String IMMEDIATELYTASK = "app/v2/task/reportTask";

    //查重
    public static final String FILESEARCHRESULT = "search/search";
    /**
     * The search paths begin search/ with no module prefix, while SERCHPROJECTFILE runs under
     * task/lucene.
     */
    public static final String GETDATABASE = "search/queryProjectAndHistory";
    public static final String DELHIS = "search/deleteOneHistory";
    public static final String SERCHPROJECTFILE = "task/lucene/search";

    /**
     * Same path as EmptyTree above.
     */
    public static final String GETPROTREEBEAN = "manage/projectPlan/getByProject";
    public static final String DYNAMICLISTINFO = "plan/dynamic/list";
    public static final String DYNAMICADDLIKE = "plan/dynamic/likes/likes";
    public static final String DYNAMICDELETE = "plan/dynamic/comment/delete";
    /**
     * The monthly and weekly report paths differ in both the module and the last segment.
     */
    public static final String GETMONTHLYINFO = "app/monthReport/getMonthReport";
    public static final String GETWEEKLYINFO = "app/weekReport/getWeekReport";

    /**
     * A third name for the app/dynamic/getDynamics path.
     */
    public static final String GETTYDYNAMIC = "app/dynamic/getDynamics";

    /**
     * Same path as TASKTREND near the top.
     */
    public static final String GETTASKTREND = "task/task/count/taskTrend";
//    获取消息已读未读

    public static final String UPDATEREADCOMPLETE = "app/userMsg/updateHaveRead";
    public static final String GETTRANSFERPROLIST = "project/project/transferList";

    /**
     * Same path as GETSTAFFLIST in the task group.
     */
    public static final String TASKUSERS = "app/v2/comUser/getComUser";
    //    移交

    public static final String TRANSFERINFO = "project/transfer/info";
    /**
     * Transfer info, execution and history share the project/transfer prefix.
     */
    public static final String TRANSFEREXE = "project/transfer/exec";
    public static final String TRANSFERHIS = "project/transfer/page";
    //消息通知加急设置
    public static final String SENDTIME = "user/user/settings/getUserSendMsgTime";
    /**
     * Setter paired with SENDTIME under user/user/settings.
     */
    public static final String SETSENDTIME = "user/user/settings/setUserSendMsgTime";
    //完成过期管理
    public static final String TYGETDELAYREQUEST = "app/v2/delayApply/getUserDelay";

    public static final String SENDREMIND = "app/v2/task/remind";
    //    获取页面信息
    public static final String WEKANINFO = "app/board/todayBoard";
    public static final String UPDATE_PUSHTAG = "/app/push/updateUserPushTag";

    /**
     * 瀑布图
     */
    public static final String GETTASKTRENDINFO = "app/taskTrend/taskTrend";

    //项目成员管理
    public static final String QUERYPROUSERLIST = "project/project/user/list";
    /**
     * Project member list, add and delete share project/project/user with PROINCLUDE.
     */
    public static final String ADDPROJECTUSER = "project/project/user/add";
    public static final String DELPROJECTUSER = "project/project/user/delete";


    //项目类型管理
    public static final String GETPROTYPES = "project/projectType/page";

    //项目修改管理
    public static final String GETMODIFYPROINFO = "project/project/info";
    /**
     * Pairs with GETMODIFYPROINFO; both use project/project.
     */
    public static final String UPDATEMODIFYPRO = "project/project/update";

    public static final String USERTASKDATA = "task/task/count/userTaskDate";

    public static final String SEARCHTASKLIST = "task/task/query/view";

    /**
     * Add counterpart to the plan node update and delete paths near DELMILEPOSTCHILD.
     */
    public static final String ADDMILEPOSTCHILD = "manage/projectPlan/addPlan";
    public static final String CHECKVERSION = "/app/update/checkUpdate";
    public static final String TESTPROJECT = "app/five/try";
    /**
     * Shares the plan/project/plan prefix with PROJECTPLANTREE.
     */
    public static final String ADDTEMPLATEJSON = "plan/project/plan/addTree";
    public static final String ADDMANSUMMARYLIST = "app/projectInfoV2/getManagerReportDynamics";
    public static final String GETPROTEMPLATEINFO = "plan/plan/temp/info";
    public static final String UPDATEMANAGERREPORT = "project/dynamic/updateReport";
    public static final String GETFIRSTDYNAMIC = "plan/dynamic/projectFirstDynamic";
    public static final String PROJECTDATE = "project/project/count/projectDate";
    /**
     * The monthly form of this path adds a Month suffix, as in GETPROJECTPROGRESSMonth.
     */
    public static final String GETPROJECTPROGRESS = "project/project/count/projectProgress"; //完成进度百分比
    /**
     * The monthly form of this path is GETTASKMONTHLYPROGRESS, again with a Month suffix.
     */
    public static final String GETTASKPROGRESS = "project/project/count/projectTaskProgress";
    public static final String GETRANKINGLIST = "task/task/count/taskAll"; //工作量统计
    /**
     * Deletion under manage/project, separate from RECYCLEPROJECT under project/project.
     */
    public static final String DELPROJECT = "manage/project/deleteProject";
    /**
     * Same path as SENDCOMENTS in the dynamic group.
     */
    public static final String ADD_COMMENT = "app/dynamic/addComment";
    /**
     * Project type add, update and delete share project/projectType with GETPROTYPES.
     */
    public static final String ADDPROJECTTYPES = "project/projectType/add";
    /**
     * Append under project/dynamic, beside UPDATEMANAGERREPORT on the same prefix; ADDMANREPORT
     * uses app/projectInfoV2 instead.
     */
    public static final String ADDMANAGERREPORT = "project/dynamic/appendReport";
    public static final String EDITPROJECTTYPES = "project/projectType/update";
    public static final String DELPROJECTTYPES = "project/projectType/delete";
}
