package com.welberex.projectmanage.di.component;
import com.welberex.projectmanage.twentyversion.mission.activity.AppendSummaryActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AssignMissionComActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.BuildNewProActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.BuildingNewMission;
import com.welberex.projectmanage.twentyversion.mission.activity.DistributeRedpacketActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.ExamineActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.LastestDynamicMsgActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MilepostReportActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MisWait_Mile_ReportActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MissionDetailMilepost;
import com.welberex.projectmanage.twentyversion.mission.activity.MissionExecutor;
import com.welberex.projectmanage.twentyversion.mission.activity.Mission_AssignComActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Mission_completeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MonthSummaryActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Perfect_ProInfoActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Pro_Man_SummaryActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Pro_TrendActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.RankingListActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.RedPacketActivty;
import com.welberex.projectmanage.twentyversion.mission.activity.RegularReporActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.RelatedToMeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.SelectNoticeUserActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.SelectTaskUsersActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.SystemNoticeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TaskCalenderActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TaskNoticeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Task_TrendActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TeamRedPacketDetailActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyDynamicPublishActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyMyDelayRequestActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyProClassificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyProjectClassificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TySearchActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.WeekSummaryActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.WithDrawalsActivity;
import com.welberex.projectmanage.ui.event.activity.ByIdTemporaryDetail;
import com.welberex.projectmanage.ui.event.activity.DelayApprovalActivity;
import com.welberex.projectmanage.ui.event.activity.PlanDetail;
import com.welberex.projectmanage.ui.event.activity.RequestDelayActivity;
import com.welberex.projectmanage.ui.homepage.activity.AbnormalProjectActivity;
import com.welberex.projectmanage.ui.homepage.activity.FourMonthActivity;
import com.welberex.projectmanage.ui.homepage.activity.OzoOritationActivity;
import com.welberex.projectmanage.ui.homepage.activity.OzoTrendActivity;
import com.welberex.projectmanage.ui.homepage.activity.PhaseReportContent;
import com.welberex.projectmanage.ui.homepage.activity.ProjectDetailActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectHistoryAbnormalActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectQueryDetailActivity;
import com.welberex.projectmanage.ui.homepage.activity.WarningDetail;
import com.welberex.projectmanage.ui.login.ActivationActivity;
import com.welberex.projectmanage.ui.login.Forget_Password;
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
import com.welberex.projectmanage.ui.mine.activity.MyDownLoadActivity;
import com.welberex.projectmanage.ui.mine.activity.MyWarningActivity;
import com.welberex.projectmanage.ui.mine.activity.OrdinarySearchFileActivity;
import com.welberex.projectmanage.ui.mine.activity.ProjectDisplayActivity;
import com.welberex.projectmanage.ui.mine.activity.SearchFileActivity;
import com.welberex.projectmanage.ui.mine.activity.SearchFileResultActivity;
import com.welberex.projectmanage.ui.mine.activity.SettingActivity;
import com.welberex.projectmanage.ui.msg.activity.CompleteNoticeActivity;
import com.welberex.projectmanage.ui.msg.activity.LatestDynamic;
import com.welberex.projectmanage.ui.msg.activity.MsgRemind;

import dagger.MembersInjector;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * One injector per activity type. The type argument ties each field to its class, so an injector
   * for one screen cannot be given an instance of another. Each field is named after its activity
   * class with a lowercased first letter and a MembersInjector suffix, and each inject method
   * below uses the field that follows that pattern.
   */
  private MembersInjector<AddressBookActivity> addressBookActivityMembersInjector;

  private MembersInjector<ProjectQueryDetailActivity> projectQueryDetailActivityMembersInjector;

  private MembersInjector<ProjectDisplayActivity> projectDisplayActivityMembersInjector;

  private MembersInjector<EditPersonImgActivity> editPersonImgActivityMembersInjector;

  private MembersInjector<EditPersonInfoActivity> editPersonInfoActivityMembersInjector;

  private MembersInjector<ActivationActivity> activationActivityMembersInjector;

  private MembersInjector<MailListActivity> mailListActivityMembersInjector;

  private MembersInjector<MyDownLoadActivity> myDownLoadActivityMembersInjector;

  private MembersInjector<RegularReporActivity> regularReporActivityMembersInjector;

  private MembersInjector<PhaseReportContent> phaseReportContentMembersInjector;

  private MembersInjector<Complete_Notice> complete_NoticeMembersInjector;

  private MembersInjector<Mission_completeActivity> mission_completeActivityMembersInjector;

  private MembersInjector<Mission_AssignComActivity> mission_AssignComActivityMembersInjector;

  private MembersInjector<AssignMissionComActivity> assignMissionComActivityMembersInjector;

  private MembersInjector<MilepostReportActivity> milepostReportActivityMembersInjector;

  private MembersInjector<MisWait_Mile_ReportActivity>
      misWait_Mile_ReportActivityMembersInjector;

  private MembersInjector<ExamineActivity> examineActivityMembersInjector;

  private MembersInjector<MissionExecutor> missionExecutorMembersInjector;

  private MembersInjector<MissionDetailMilepost> missionDetailMilepostMembersInjector;

  private MembersInjector<BuildingNewMission> buildingNewMissionMembersInjector;

  private MembersInjector<MyDelayDetail> myDelayDetailMembersInjector;

  private MembersInjector<PlanDetail> planDetailMembersInjector;

  private MembersInjector<HomePageActivity> homePageActivityMembersInjector;

  private MembersInjector<OzoTrendActivity> ozoTrendActivityMembersInjector;

  private MembersInjector<RequestDelayActivity> requestDelayActivityMembersInjector;

  private MembersInjector<ProjectDetailActivity> projectDetailActivityMembersInjector;

  private MembersInjector<AboutMyDynamic> aboutMyDynamicMembersInjector;

  private MembersInjector<FourMonthActivity> fourMonthActivityMembersInjector;

  private MembersInjector<WarningDetail> warningDetailMembersInjector;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  private MembersInjector<AssignMissionActivity> assignMissionActivityMembersInjector;

  private MembersInjector<ProjectHistoryAbnormalActivity>
      projectHistoryAbnormalActivityMembersInjector;

  private MembersInjector<AbnormalProjectActivity> abnormalProjectActivityMembersInjector;

  private MembersInjector<MyWarningActivity> myWarningActivityMembersInjector;

  private MembersInjector<RelatedToMeActivity> relatedToMeActivityMembersInjector;

  private MembersInjector<SearchFileActivity> searchFileActivityMembersInjector;

  private MembersInjector<OzoOritationActivity> ozoOritationActivityMembersInjector;

  private MembersInjector<SelectNoticeUserActivity> selectNoticeUserActivityMembersInjector;

  private MembersInjector<OrdinarySearchFileActivity>
      ordinarySearchFileActivityMembersInjector;

  private MembersInjector<SearchFileResultActivity> searchFileResultActivityMembersInjector;

  private MembersInjector<CompleteNoticeActivity>
      completeNoticeActivityMembersInjector;

  private MembersInjector<ByIdTemporaryDetail> byIdTemporaryDetailMembersInjector;

  private MembersInjector<DelayApprovalActivity> delayApprovalActivityMembersInjector;

  private MembersInjector<DistributeRedpacketActivity>
      distributeRedpacketActivityMembersInjector;

  private MembersInjector<Forget_Password> forget_PasswordMembersInjector;

  private MembersInjector<MsgRemind> msgRemindMembersInjector;

  private MembersInjector<RedPacketActivty> redPacketActivtyMembersInjector;

  private MembersInjector<SelectTaskUsersActivity> selectTaskUsersActivityMembersInjector;

  private MembersInjector<TeamRedPacketDetailActivity>
      teamRedPacketDetailActivityMembersInjector;

  private MembersInjector<TyDynamicPublishActivity> tyDynamicPublishActivityMembersInjector;

  private MembersInjector<TyMyDelayRequestActivity> tyMyDelayRequestActivityMembersInjector;

  private MembersInjector<TyProjectClassificationActivity>
      tyProjectClassificationActivityMembersInjector;

  private MembersInjector<TySearchActivity> tySearchActivityMembersInjector;

  /**
   * The fields are declared in a different order from the inject methods. Nothing depends on
   * either order, so new entries can go anywhere in the class.
   */
  private MembersInjector<WithDrawalsActivity> withDrawalsActivityMembersInjector;

  /**
   * Injection changes the instance passed in and returns nothing. Injected fields keep their Java
   * defaults (null, 0, false) until this call runs, so the activity must call it before it reads
   * any injected member. Calling it again on the same instance runs the injector again and
   * reassigns those members. A MembersInjector<T> sets the members declared on T and its
   * supertypes. A subclass of MailListActivity passed here gets only those members, not ones
   * declared on the subclass itself. The same holds for every overload below.
   */
  @Override
  public void inject(MailListActivity mailListActivity) {
    mailListActivityMembersInjector.injectMembers(mailListActivity);
  }

  @Override
  public void inject(ActivationActivity activationActivity) {
    activationActivityMembersInjector.injectMembers(activationActivity);
  }

  @Override
  public void inject(EditPersonInfoActivity editPersonInfoActivity) {
    editPersonInfoActivityMembersInjector.injectMembers(editPersonInfoActivity);
  }

  @Override
  public void inject(EditPersonImgActivity editPersonImgActivity) {
    editPersonImgActivityMembersInjector.injectMembers(editPersonImgActivity);
  }

  @Override
  public void inject(AddressBookActivity addressBookActivity) {
    addressBookActivityMembersInjector.injectMembers(addressBookActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  /**
   * The parameter name is shorter than the class name, but only the declared type
   * ProjectDisplayActivity selects this overload, and it goes to
   * projectDisplayActivityMembersInjector.
   */
  @Override
  public void inject(ProjectDisplayActivity displayActivity) {
    projectDisplayActivityMembersInjector.injectMembers(displayActivity);
  }

  @Override
  public void inject(AssignMissionActivity assignMissionActivity) {
    assignMissionActivityMembersInjector.injectMembers(assignMissionActivity);
  }

  @Override
  public void inject(FourMonthActivity fourMonthActivity) {
    fourMonthActivityMembersInjector.injectMembers(fourMonthActivity);
  }

  @Override
  public void inject(ProjectDetailActivity projectDetailActivity) {
    projectDetailActivityMembersInjector.injectMembers(projectDetailActivity);
  }

  @Override
  public void inject(AbnormalProjectActivity abnormalProjectActivity) {
    abnormalProjectActivityMembersInjector.injectMembers(abnormalProjectActivity);
  }

  @Override
  public void inject(ProjectHistoryAbnormalActivity projectHistoryAbnormalActivity) {
    projectHistoryAbnormalActivityMembersInjector.injectMembers(projectHistoryAbnormalActivity);
  }

  @Override
  public void inject(DelayApprovalActivity delayApprovalActivity) {
    delayApprovalActivityMembersInjector.injectMembers(delayApprovalActivity);
  }

  @Override
  public void inject(RequestDelayActivity requestDelayActivity) {
    requestDelayActivityMembersInjector.injectMembers(requestDelayActivity);
  }

  @Override
  public void inject(MyWarningActivity myWarningActivity) {
    myWarningActivityMembersInjector.injectMembers(myWarningActivity);
  }

  @Override
  public void inject(ProjectQueryDetailActivity projectQueryDetailActivity) {
    projectQueryDetailActivityMembersInjector.injectMembers(projectQueryDetailActivity);
  }

  @Override
  public void inject(PlanDetail planDetail) {
    planDetailMembersInjector.injectMembers(planDetail);
  }

  @Override
  public void inject(AboutMyDynamic aboutMyDynamic) {
    aboutMyDynamicMembersInjector.injectMembers(aboutMyDynamic);
  }

  @Override
  public void inject(MyDelayDetail myDelayDetail) {
    myDelayDetailMembersInjector.injectMembers(myDelayDetail);
  }

  @Override
  public void inject(WarningDetail warningDetail) {
    warningDetailMembersInjector.injectMembers(warningDetail);
  }

  @Override
  public void inject(HomePageActivity homePageActivity) {
    homePageActivityMembersInjector.injectMembers(homePageActivity);
  }

  @Override
  public void inject(PhaseReportContent phaseReportContent) {
    phaseReportContentMembersInjector.injectMembers(phaseReportContent);
  }

  /**
   * Complete_Notice (ui.mine) and CompleteNoticeActivity (ui.msg) are separate classes with
   * separate fields and overloads. Their names are close, so keep complete_NoticeMembersInjector
   * and completeNoticeActivityMembersInjector apart when editing.
   */
  @Override
  public void inject(Complete_Notice complete_Notice) {
    complete_NoticeMembersInjector.injectMembers(complete_Notice);
  }

  @Override
  public void inject(Forget_Password forget_Password) {
    forget_PasswordMembersInjector.injectMembers(forget_Password);
  }

  @Override
  public void inject(ByIdTemporaryDetail byIdTemporaryDetail) {
    byIdTemporaryDetailMembersInjector.injectMembers(byIdTemporaryDetail);
  }

  @Override
  public void inject(OzoTrendActivity ozoTrendActivity) {
    ozoTrendActivityMembersInjector.injectMembers(ozoTrendActivity);
  }

  /**
   * AboutUsActivity is the type that routes the call here. The generic parameter name activity
   * plays no part in choosing the overload.
   */
  @Override
  public void inject(AboutUsActivity activity) {
    aboutUsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchFileActivity searchFileActivity) {
    searchFileActivityMembersInjector.injectMembers(searchFileActivity);
  }

  @Override
  public void inject(OzoOritationActivity ozoOritationActivity) {
    ozoOritationActivityMembersInjector.injectMembers(ozoOritationActivity);
  }

  @Override
  public void inject(OrdinarySearchFileActivity ordinarySearchFileActivity) {
    ordinarySearchFileActivityMembersInjector.injectMembers(ordinarySearchFileActivity);
  }

  @Override
  public void inject(SearchFileResultActivity searchFileResultActivity) {
    searchFileResultActivityMembersInjector.injectMembers(searchFileResultActivity);
  }

  @Override
  public void inject(MyDownLoadActivity myDownLoadActivity) {
    myDownLoadActivityMembersInjector.injectMembers(myDownLoadActivity);
  }

  @Override
  public void inject(MsgRemind msgRemind) {
    msgRemindMembersInjector.injectMembers(msgRemind);
  }

  @Override
  public void inject(CompleteNoticeActivity activity) {
    completeNoticeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BuildingNewMission buildingNewMission) {
    buildingNewMissionMembersInjector.injectMembers(buildingNewMission);
  }

  @Override
  public void inject(Mission_completeActivity mission_completeActivity) {
    mission_completeActivityMembersInjector.injectMembers(mission_completeActivity);
  }

  @Override
  public void inject(AssignMissionComActivity assignMissionComActivity) {
    assignMissionComActivityMembersInjector.injectMembers(assignMissionComActivity);
  }

  @Override
  public void inject(MissionExecutor missionExecutor) {
    missionExecutorMembersInjector.injectMembers(missionExecutor);
  }

  @Override
  public void inject(RegularReporActivity regularReporActivity) {
    regularReporActivityMembersInjector.injectMembers(regularReporActivity);
  }

  @Override
  public void inject(MissionDetailMilepost missionDetailMilepost) {
    missionDetailMilepostMembersInjector.injectMembers(missionDetailMilepost);
  }

  @Override
  public void inject(ExamineActivity examineActivity) {
    examineActivityMembersInjector.injectMembers(examineActivity);
  }

  /**
   * MilepostReportActivity and MisWait_Mile_ReportActivity, the overload that follows, are
   * distinct types. Each one reaches only its own injector.
   */
  @Override
  public void inject(MilepostReportActivity milepostReportActivity) {
    milepostReportActivityMembersInjector.injectMembers(milepostReportActivity);
  }

  @Override
  public void inject(MisWait_Mile_ReportActivity misWait_Mile_ReportActivity) {
    misWait_Mile_ReportActivityMembersInjector.injectMembers(misWait_Mile_ReportActivity);
  }

  @Override
  public void inject(Mission_AssignComActivity mission_AssignComActivity) {
    mission_AssignComActivityMembersInjector.injectMembers(mission_AssignComActivity);
  }

  @Override
  public void inject(SelectTaskUsersActivity selectTaskUsersActivity) {
    selectTaskUsersActivityMembersInjector.injectMembers(selectTaskUsersActivity);
  }

  @Override
  public void inject(RedPacketActivty redPacketActivty) {
    redPacketActivtyMembersInjector.injectMembers(redPacketActivty);
  }

  @Override
  public void inject(WithDrawalsActivity withDrawalsActivity) {
    withDrawalsActivityMembersInjector.injectMembers(withDrawalsActivity);
  }

  @Override
  public void inject(TeamRedPacketDetailActivity teamRedPacketDetailActivity) {
    teamRedPacketDetailActivityMembersInjector.injectMembers(teamRedPacketDetailActivity);
  }

  @Override
  public void inject(TyMyDelayRequestActivity tyMyDelayRequestActivity) {
    tyMyDelayRequestActivityMembersInjector.injectMembers(tyMyDelayRequestActivity);
  }

  @Override
  public void inject(TyDynamicPublishActivity tyDynamicPublishActivity) {
    tyDynamicPublishActivityMembersInjector.injectMembers(tyDynamicPublishActivity);
  }

  /**
   * TyProjectClassificationActivity is a different class from TyProClassificationActivity, which
   * is injected further down. Each class keeps its own overload and field.
   */
  @Override
  public void inject(TyProjectClassificationActivity tyProjectClassificationActivity) {
    tyProjectClassificationActivityMembersInjector.injectMembers(tyProjectClassificationActivity);
  }

  @Override
  public void inject(DistributeRedpacketActivity distributeRedpacketActivity) {
    distributeRedpacketActivityMembersInjector.injectMembers(distributeRedpacketActivity);
  }

  @Override
  public void inject(RelatedToMeActivity relatedToMeActivity) {
    relatedToMeActivityMembersInjector.injectMembers(relatedToMeActivity);
  }

  @Override
  public void inject(SelectNoticeUserActivity selectNoticeUserActivity) {
    selectNoticeUserActivityMembersInjector.injectMembers(selectNoticeUserActivity);
  }

  /**
   * LastestDynamicMsgActivity (twentyversion.mission.activity) and LatestDynamic (ui.msg), a few
   * overloads below, are unrelated classes despite their similar names. Each one goes through its
   * own injector.
   */
  @Override
  public void inject(LastestDynamicMsgActivity lastestDynamicMsgActivity) {
    lastestDynamicMsgActivityMembersInjector.injectMembers(lastestDynamicMsgActivity);
  }

  @Override
  public void inject(TySearchActivity tySearchActivity) {
    tySearchActivityMembersInjector.injectMembers(tySearchActivity);
  }

  @Override
  public void inject(LatestDynamic latestDynamic) {
    latestDynamicMembersInjector.injectMembers(latestDynamic);
  }

  @Override
  public void inject(RankingListActivity rankingListActivity) {
    rankingListActivityMembersInjector.injectMembers(rankingListActivity);
  }

  @Override
  public void inject(TaskNoticeActivity taskNoticeActivity) {
    taskNoticeActivityMembersInjector.injectMembers(taskNoticeActivity);
  }

  @Override
  public void inject(SystemNoticeActivity systemNoticeActivity) {
    systemNoticeActivityMembersInjector.injectMembers(systemNoticeActivity);
  }

  @Override
  public void inject(TaskCalenderActivity taskCalenderActivity) {
    taskCalenderActivityMembersInjector.injectMembers(taskCalenderActivity);
  }

  @Override
  public void inject(WeekSummaryActivity weekSummaryActivity) {
    weekSummaryActivityMembersInjector.injectMembers(weekSummaryActivity);
  }

  @Override
  public void inject(MonthSummaryActivity monthSummaryActivity) {
    monthSummaryActivityMembersInjector.injectMembers(monthSummaryActivity);
  }

  /**
   * This is the shorter-named classification screen. The TyProjectClassificationActivity overload
   * earlier in the class handles the other one, and the two are not interchangeable.
   */
  @Override
  public void inject(TyProClassificationActivity tyProClassificationActivity) {
    tyProClassificationActivityMembersInjector.injectMembers(tyProClassificationActivity);
  }

  /**
   * Pro_TrendActivity, Task_TrendActivity and OzoTrendActivity are three distinct types, each with
   * its own overload. Passing one of them never runs another's injector.
   */
  @Override
  public void inject(Pro_TrendActivity pro_TrendActivity) {
    pro_TrendActivityMembersInjector.injectMembers(pro_TrendActivity);
  }

  @Override
  public void inject(AppendSummaryActivity appendSummaryActivity) {
    appendSummaryActivityMembersInjector.injectMembers(appendSummaryActivity);
  }

  @Override
  public void inject(BuildNewProActivity buildNewProActivity) {
    buildNewProActivityMembersInjector.injectMembers(buildNewProActivity);
  }

  @Override
  public void inject(Task_TrendActivity task_TrendActivity) {
    task_TrendActivityMembersInjector.injectMembers(task_TrendActivity);
  }

  @Override
  public void inject(Pro_Man_SummaryActivity pro_Man_SummaryActivity) {
    pro_Man_SummaryActivityMembersInjector.injectMembers(pro_Man_SummaryActivity);
  }

  @Override
  public void inject(Perfect_ProInfoActivity perfect_ProInfoActivity) {
    perfect_ProInfoActivityMembersInjector.injectMembers(perfect_ProInfoActivity);
  }
}
