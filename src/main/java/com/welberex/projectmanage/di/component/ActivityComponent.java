/*
 * Declares the activity-level Dagger graph: Dagger generates an implementation whose builder takes
 * an AppComponent and an ActivityModule, and whose inject overloads each fill the @Inject members
 * of one listed screen. Application-wide objects reach these screens only through the provision
 * methods AppComponent exposes, while ActivityModule supplies the activity-level bindings. A
 * caller builds a component, then calls the overload matching the activity's exact class before
 * reading any injected field. The interface is only a declaration; all wiring code is produced
 * from it at compile time.
 */
package com.welberex.projectmanage.di.component;

import android.app.Activity;

import com.welberex.projectmanage.di.module.ActivityModule;
import com.welberex.projectmanage.di.scope.ActivityScope;
import com.welberex.projectmanage.twentyversion.fragment.searchalldynamic.SearchAllDynamicActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AddMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AddTyFirstMilepostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AddTyMilepostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Add_ManagerReportActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AppendSummaryActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AssignCompleteMilepostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AssignMissionComActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.BuildNewProActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.BuildingNewMission;
import com.welberex.projectmanage.twentyversion.mission.activity.CreatMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.CreatMilePost_LocalActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.DelayApprovalResultActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.DistributeRedpacketActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.EditMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.EmptyMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.ExamineActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.LastestDynamicMsgActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MilePostAddActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MilepostReportActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MisWait_Mile_ReportActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MissionDetailMilepost;
import com.welberex.projectmanage.twentyversion.mission.activity.MissionExecutor;
import com.welberex.projectmanage.twentyversion.mission.activity.Mission_AssignComActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Mission_completeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MonthSummaryActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MyTemlateActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Perfect_ProInfoActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.ProMan_Summary;
import com.welberex.projectmanage.twentyversion.mission.activity.ProTypeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Pro_BaseInfoActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Pro_Man_SummaryActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Pro_MilepostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Pro_TrendActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.ProjectCom.ProjectComActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Project_MembersActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.RankingListActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.RedPacketActivty;
import com.welberex.projectmanage.twentyversion.mission.activity.RegularReporActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.RelatedToMeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.SelectMilepostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.SelectNoticeUserActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.SelectTaskUsersActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.SystemNoticeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TaskCalenderActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TaskNoticeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TaskTrendLandScapeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Task_TrendActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TeamRedPacketDetailActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyDynamicPublishActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyMineActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyMyDelayRequestActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyProClassificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyProjectClassificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TySearchActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.VisitMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.WeekSummaryActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.WithDrawalsActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind.MyTaskRemindActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.pro_mission.Pro_MissionActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.relatedmydynamic.RelatedMyDynamicActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.systemnotification.SystemNotificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification.TaskComNotificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport.WorkSimpleReportActivity;
import com.welberex.projectmanage.ui.dynamic.activity.PublishDynamic;
import com.welberex.projectmanage.ui.dynamic.activity.mylatestdynamiclist.MyLatestDynamicListActivity;
import com.welberex.projectmanage.ui.dynamic.activity.personsdynamic.PersonsDynamicActivity;
import com.welberex.projectmanage.ui.dynamic.activity.projectclassification.ProjectClassificationActivity;
import com.welberex.projectmanage.ui.event.activity.All_MissionActivity;
import com.welberex.projectmanage.ui.event.activity.ByIdTemporaryDetail;
import com.welberex.projectmanage.ui.event.activity.ConmitInerimMissionActivity;
import com.welberex.projectmanage.ui.event.activity.DelayApprovalActivity;
import com.welberex.projectmanage.ui.event.activity.MissionReportActivity;
import com.welberex.projectmanage.ui.event.activity.MyCompleteMissionActivity;
import com.welberex.projectmanage.ui.event.activity.PlanDetail;
import com.welberex.projectmanage.ui.event.activity.Pro_BaseInfo_Activity;
import com.welberex.projectmanage.ui.event.activity.RequestDelayActivity;
import com.welberex.projectmanage.ui.event.activity.SingImWaitingMileActivity;
import com.welberex.projectmanage.ui.event.activity.SingImWaitingMileReportActivity;
import com.welberex.projectmanage.ui.event.activity.SingImWaitingTaskMileActivity;
import com.welberex.projectmanage.ui.event.activity.WarningReportActivity;
import com.welberex.projectmanage.ui.event.activity.browstemp.BrowseTempActivity;
import com.welberex.projectmanage.ui.event.activity.minetaskdetails.MineTaskDetailsActivity;
import com.welberex.projectmanage.ui.event.activity.mydelayrequest.MyRequestDelayActivity;
import com.welberex.projectmanage.ui.event.activity.processingcommontask.DelayProcessingCommonTaskActivity;
import com.welberex.projectmanage.ui.event.activity.processingcommontask.ProcessingCommonTaskActivity;
import com.welberex.projectmanage.ui.event.activity.projectcourse.ProjectCourseActivity;
import com.welberex.projectmanage.ui.event.activity.projectgrouping.ProjectGrouping;
import com.welberex.projectmanage.ui.event.activity.regularreporttask.RegularReportTaskActivity;
import com.welberex.projectmanage.ui.homepage.activity.AbnormalProjectActivity;
import com.welberex.projectmanage.ui.homepage.activity.Activity_Trend;
import com.welberex.projectmanage.ui.homepage.activity.Add_ComMemberActivity;
import com.welberex.projectmanage.ui.homepage.activity.AddressListActivity;
import com.welberex.projectmanage.ui.homepage.activity.BuildInterimMissionActivity;
import com.welberex.projectmanage.ui.homepage.activity.FourMonthActivity;
import com.welberex.projectmanage.ui.homepage.activity.OzoOritationActivity;
import com.welberex.projectmanage.ui.homepage.activity.OzoTrendActivity;
import com.welberex.projectmanage.ui.homepage.activity.PhaseReportContent;
import com.welberex.projectmanage.ui.homepage.activity.ProjectAnomalyActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectDetailActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectHistoryAbnormalActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectQueryActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectQueryDetailActivity;
import com.welberex.projectmanage.ui.homepage.activity.SearchListActivity;
import com.welberex.projectmanage.ui.homepage.activity.To_DoActivity;
import com.welberex.projectmanage.ui.homepage.activity.WaitingReportMissionActivity;
import com.welberex.projectmanage.ui.homepage.activity.WarningDetail;
import com.welberex.projectmanage.ui.homepage.activity.WarningDetailsActivity;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.taskrankinglist.TaskRankingListActivity;
import com.welberex.projectmanage.ui.homepage.activity.weeklyreport.WeeklyReportActivity;
import com.welberex.projectmanage.ui.login.ActivationActivity;
import com.welberex.projectmanage.ui.login.EnterPriseCreateActivity;
import com.welberex.projectmanage.ui.login.EnterPriseRegisterActivity;
import com.welberex.projectmanage.ui.login.Forget_Password;
import com.welberex.projectmanage.ui.login.Invit_ComNewUsersActivity;
import com.welberex.projectmanage.ui.login.LoginActivity;
import com.welberex.projectmanage.ui.login.ProbationActivity;
import com.welberex.projectmanage.ui.login.RegisterActivity;
import com.welberex.projectmanage.ui.login.RegisterUserActivity;
import com.welberex.projectmanage.ui.login.SplashActivity;
import com.welberex.projectmanage.ui.login.TestActivity;
import com.welberex.projectmanage.ui.main.activity.AboutMyDynamic;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.ui.main.activity.MyDelayDetail;
import com.welberex.projectmanage.ui.mine.activity.AboutUsActivity;
import com.welberex.projectmanage.ui.mine.activity.AddressBookActivity;
import com.welberex.projectmanage.ui.mine.activity.AssignMissionActivity;
import com.welberex.projectmanage.ui.mine.activity.Complete_Notice;
import com.welberex.projectmanage.ui.mine.activity.EditPersonImgActivity;
import com.welberex.projectmanage.ui.mine.activity.EditPersonInfoActivity;
import com.welberex.projectmanage.ui.mine.activity.MailListActivity;
import com.welberex.projectmanage.ui.mine.activity.ModifyPasswordActivity;
import com.welberex.projectmanage.ui.mine.activity.MyDelayRequestActivity;
import com.welberex.projectmanage.ui.mine.activity.MyDownLoadActivity;
import com.welberex.projectmanage.ui.mine.activity.MyProjectsActivity;
import com.welberex.projectmanage.ui.mine.activity.MyWarningActivity;
import com.welberex.projectmanage.ui.mine.activity.OrdinarySearchFileActivity;
import com.welberex.projectmanage.ui.mine.activity.ProjectDisplayActivity;
import com.welberex.projectmanage.ui.mine.activity.SearchFileActivity;
import com.welberex.projectmanage.ui.mine.activity.SearchFileResultActivity;
import com.welberex.projectmanage.ui.mine.activity.SettingActivity;
import com.welberex.projectmanage.ui.mine.activity.mytemp.MyTempActivity;
import com.welberex.projectmanage.ui.mine.activity.privacypage.PrivacyPageActivity;
import com.welberex.projectmanage.ui.mine.transfer.TransferActivity;
import com.welberex.projectmanage.ui.mine.transferdetail.TransferDetailActivity;
import com.welberex.projectmanage.ui.mine.transferhis.TransferHisActivity;
import com.welberex.projectmanage.ui.mine.transferpro.TransferProActivity;
import com.welberex.projectmanage.ui.mine.transfertask.TransferTaskActivity;
import com.welberex.projectmanage.ui.msg.activity.BriefingActivity;
import com.welberex.projectmanage.ui.msg.activity.CompleteNoticeActivity;
import com.welberex.projectmanage.ui.msg.activity.LatestDynamic;
import com.welberex.projectmanage.ui.msg.activity.MsgRemind;
import com.welberex.projectmanage.ui.msg.activity.SystemMsgActivity;

import dagger.Component;

/**
 * Because AppComponent is a component dependency rather than a parent, only what it exposes
 * through provision methods (App and DataManager) is visible here, and its other bindings cannot
 * be injected into these activities. The generated builder will not build until an AppComponent
 * instance is supplied, so the application graph must exist first.
 */
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
@ActivityScope
public interface ActivityComponent {
    /**
     * Provision method that returns the Activity bound in this graph. Any component that declares
     * this one as a dependency can obtain that Activity only through a method like this.
     */
    Activity getActivity();

    void inject(HomePageActivity activity);

    void inject(SearchListActivity activity);

    void inject(LoginActivity activity);

    void inject(ProjectAnomalyActivity activity);

    void inject(MonthlyReportActivity activity);

    void inject(WeeklyReportActivity activity);

    /**
     * Overloads are chosen by the argument's static type at compile time. There is no
     * inject(Activity) fallback, so passing a reference typed only as Activity fails to compile
     * instead of silently injecting nothing.
     */
    void inject(RegisterActivity activity);

    void inject(AddressListActivity activity);

    void inject(Forget_Password activity);

    void inject(Add_ComMemberActivity activity);

    void inject(To_DoActivity activity);

    void inject(All_MissionActivity activity);

    void inject(SettingActivity activity);

    void inject(ModifyPasswordActivity activity);

    void inject(PrivacyPageActivity activity);

    void inject(AddressBookActivity activity);

    void inject(MailListActivity activity);

    void inject(MyDownLoadActivity activity);

    void inject(AboutUsActivity activity);

    void inject(AboutMyDynamic activity);

    void inject(LatestDynamic activity);

    void inject(MsgRemind activity);

    void inject(WarningReportActivity activity);

    void inject(WaitingReportMissionActivity activity);

    void inject(DelayApprovalActivity activity);

    void inject(RequestDelayActivity activity);

    void inject(SplashActivity activity);

    /**
     * Only the parameter type matters to Dagger. Names such as activityTwo here, or the others
     * below, have no effect on which members are injected.
     */
    void inject(BuildInterimMissionActivity activityTwo);

    void inject(MyLatestDynamicListActivity myLatestDynamicListActivity);

    void inject(MyCompleteMissionActivity activity);

    /**
     * Complete_Notice and CompleteNoticeActivity (declared further down) are separate types with
     * separate overloads, so each call injects only the members of the class it is given.
     */
    void inject(Complete_Notice completeNoticeActivity);

    void inject(Mission_completeActivity activity);

    void inject(BuildingNewMission activity);

    void inject(SystemMsgActivity activity);

    void inject(MissionReportActivity activity);

    void inject(MyWarningActivity activity);

    void inject(Pro_TrendActivity pro_trendActivity);

    void inject(ProjectDisplayActivity activity);

    void inject(SearchAllDynamicActivity activity);

    void inject(ProjectDetailActivity activity);

    void inject(ProjectQueryActivity activity);

    void inject(ProjectQueryDetailActivity activity);

    void inject(WarningDetailsActivity activity);

    void inject(WarningDetail activity);

    void inject(ProjectHistoryAbnormalActivity activity);

    void inject(TaskRankingListActivity activity);

    void inject(FourMonthActivity activity);

    void inject(AbnormalProjectActivity activity);

    void inject(OzoTrendActivity activity);

    void inject(Activity_Trend activity);

    void inject(DelayApprovalResultActivity activity);

    void inject(MissionDetailMilepost activity);

    /**
     * If a subclass of Pro_MilepostActivity were passed here, the call would resolve to this
     * overload. It would inject only the members declared in Pro_MilepostActivity and its
     * supertypes, not the ones the subclass adds, so a subclass needs its own overload.
     */
    void inject(Pro_MilepostActivity activity);

    void inject(MilePostAddActivity activity);

    void inject(EmptyMilePostActivity activity);

    void inject(Ty_ProDetailsActivity activity);

    void inject(ProTypeActivity activity);

    void inject(Perfect_ProInfoActivity activity);

    void inject(SystemNotificationActivity activity);

    void inject(TaskNoticeActivity activity);

    void inject(DistributeRedpacketActivity activity);

    void inject(RedPacketActivty activity);

    void inject(TeamRedPacketDetailActivity activity);

    void inject(CompleteNoticeActivity activity);

    void inject(CreatMilePostActivity activity);

    void inject(ConmitInerimMissionActivity conmitInerimMissionActivity);

    void inject(AssignMissionComActivity activity);

    void inject(Mission_AssignComActivity activity);

    void inject(TyMineActivity activity);

    void inject(TyProjectClassificationActivity activity);

    void inject(TyProClassificationActivity activity);

    void inject(BriefingActivity activity);

    void inject(SearchFileActivity activity);

    void inject(ProbationActivity activity);

    void inject(OrdinarySearchFileActivity activity);

    void inject(SearchFileResultActivity activity);

    void inject(TyDynamicPublishActivity activity);

    void inject(ByIdTemporaryDetail byIdTemporaryDetail);

    void inject(Pro_MissionActivity pro_missionActivity);

    /**
     * Calling inject again on the same activity overwrites its fields. Unscoped bindings yield new
     * objects, while scoped ones return the instances already cached in this component.
     */
    void inject(SingImWaitingMileActivity activity);

    void inject(MilepostReportActivity milepostReportActivity);

    void inject(ProMan_Summary proMan_summary);

    void inject(MisWait_Mile_ReportActivity activity);

    void inject(MonthSummaryActivity activity);

    void inject(Pro_Man_SummaryActivity activity);

    void inject(PhaseReportContent phaseReportContent);

    /**
     * A DataManager field in PublishDynamic or any other listed activity is satisfied through
     * AppComponent's getDataManager provision. If ActivityModule also bound DataManager, Dagger
     * would reject the graph as a duplicate binding.
     */
    void inject(PublishDynamic publishDynamic);

    void inject(MyTemlateActivity activity);

    void inject(LastestDynamicMsgActivity activity);

    void inject(AssignCompleteMilepostActivity activity);

    void inject(TaskCalenderActivity activity);

    void inject(RegularReporActivity activity);

    void inject(WeekSummaryActivity activity);

    void inject(AppendSummaryActivity activity);

    void inject(SingImWaitingMileReportActivity activity);

    void inject(VisitMilePostActivity activity);

    void inject(EditMilePostActivity activity);

    void inject(TestActivity activity);

    void inject(RegisterUserActivity activity);

    void inject(EnterPriseCreateActivity activity);

    void inject(EnterPriseRegisterActivity activity);

    void inject(TyMilePostActivity activity);

    void inject(AddTyFirstMilepostActivity activity);

    void inject(AddTyMilepostActivity activity);

    void inject(ProjectClassificationActivity projectClassificationActivity);

    void inject(TransferHisActivity activity);

    void inject(SelectMilepostActivity selectMilepostActivity);

    void inject(TaskTrendLandScapeActivity activity);

    void inject(EditPersonInfoActivity editPersonInfoActivity);

    void inject(SelectNoticeUserActivity selectNoticeUserActivity);

    void inject(CreatMilePost_LocalActivity creatMilePost_localActivity);

    void inject(MyTempActivity myTempActivity);

    void inject(Invit_ComNewUsersActivity activity);

    /**
     * TyMyDelayRequestActivity, MyDelayRequestActivity and MyRequestDelayActivity (below) are
     * three distinct classes. Each needs its own overload, and none is covered by another's.
     */
    void inject(TyMyDelayRequestActivity activity);

    void inject(MyDelayRequestActivity activity);

    void inject(PersonsDynamicActivity personsDynamicActivity);

    void inject(ExamineActivity examineActivity);

    void inject(ProjectCourseActivity activity);

    void inject(BrowseTempActivity activity);

    void inject(TransferActivity transferActivity);

    void inject(RankingListActivity rankingListActivity);

    void inject(WithDrawalsActivity withDrawalsActivity);

    void inject(RelatedToMeActivity relatedToMeActivity);

    void inject(TaskComNotificationActivity taskComNotificationActivity);

    void inject(MineTaskDetailsActivity activity);

    void inject(MyProjectsActivity activity);

    void inject(AddMilePostActivity addMilePostActivity);

    /**
     * Pro_BaseInfoActivity and Pro_BaseInfo_Activity come from different packages and differ only
     * by an underscore. The imports decide which class each of these two overloads targets, so
     * swapping an import rebinds the method to the other class.
     */
    void inject(Pro_BaseInfoActivity pro_baseInfoActivity);

    void inject(Pro_BaseInfo_Activity pro_baseInfo_activity);

    void inject(EditPersonImgActivity editPersonImgActivity);

    void inject(ProjectGrouping projectGrouping);

    void inject(TransferTaskActivity transferTaskActivity);

    void inject(DelayProcessingCommonTaskActivity delayProcessingCommonTaskActivity);

    void inject(ProcessingCommonTaskActivity processingCommonTaskActivity);

    void inject(Project_MembersActivity project_membersActivity);

    void inject(PlanDetail planDetail);

    void inject(RegularReportTaskActivity regularReportTaskActivity);

    void inject(MyDelayDetail myDelayDetail);

    void inject(BuildNewProActivity buildNewProActivity);

    void inject(RelatedMyDynamicActivity relatedMyDynamicActivity);

    void inject(TransferDetailActivity transferDetailActivity);

    void inject(WorkSimpleReportActivity workSimpleReportActivity);

    void inject(TransferProActivity transferProActivity);

    void inject(ActivationActivity activationActivity);

    /**
     * Imported simple names must stay unique: two activities with the same simple name from
     * different packages could not both be imported, and one of them would need a fully qualified
     * parameter type.
     */
    void inject(TySearchActivity typeSearchActivity);

    void inject(MyTaskRemindActivity myTaskRemindActivity);

    void inject(ProjectComActivity projectComActivity);

    void inject(Add_ManagerReportActivity activity);

    void inject(MissionExecutor activity);

    void inject(SelectTaskUsersActivity activity);

    void inject(SystemNoticeActivity activity);

    void inject(Task_TrendActivity activity);

    void inject(SingImWaitingTaskMileActivity activity);

    void inject(MyRequestDelayActivity activity);

    void inject(OzoOritationActivity activity);

    /**
     * A new activity becomes injectable through this component only after an overload for its
     * exact type is added here along with its import. Removing an overload makes every caller of
     * it stop compiling.
     */
    void inject(AssignMissionActivity activity);
}
