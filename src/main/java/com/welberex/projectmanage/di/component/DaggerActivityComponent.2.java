package com.welberex.projectmanage.di.component;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.presenter.DynamicFm.LastestDynamicPresenter;
import com.welberex.projectmanage.presenter.EventFm.ExaminePresenter;
import com.welberex.projectmanage.presenter.EventFm.MilepostReportPresenter;
import com.welberex.projectmanage.presenter.EventFm.MisWait_Mile_ReportPresenter;
import com.welberex.projectmanage.presenter.EventFm.MissionComPresenter;
import com.welberex.projectmanage.presenter.EventFm.MissionDetailMpPresenter;
import com.welberex.projectmanage.presenter.EventFm.MissionExecutorPresenter;
import com.welberex.projectmanage.presenter.EventFm.MissionRepotPresenter;
import com.welberex.projectmanage.presenter.EventFm.Mission_AssignComPresenter;
import com.welberex.projectmanage.presenter.EventFm.MyCpltMsionPresenter;
import com.welberex.projectmanage.presenter.EventFm.PlanDetailPresenter;
import com.welberex.projectmanage.presenter.EventFm.Pro_BaseInfoPresenter;
import com.welberex.projectmanage.presenter.HomeFm.FourMonthPresenter;
import com.welberex.projectmanage.presenter.HomeFm.MilePostAddPresenter;
import com.welberex.projectmanage.presenter.HomeFm.MonthSummaryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.MyTemlatePresenter;
import com.welberex.projectmanage.presenter.HomeFm.OzoOritationPresenter;
import com.welberex.projectmanage.presenter.HomeFm.OzoTrendPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Perfect_ProInfoPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProMan_SummaryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProTypePresenter;
import com.welberex.projectmanage.presenter.HomeFm.Pro_Man_SummaryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Pro_MilepostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Pro_TrendPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProjectAbnormalHistoryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProjectAnomalyPresenter;
import com.welberex.projectmanage.presenter.Login.ForgetPwPresenter;
import com.welberex.projectmanage.presenter.Login.InvitComNewUserPresenter;
import com.welberex.projectmanage.presenter.MineFm.MailListPresenter;
import com.welberex.projectmanage.presenter.MineFm.MsgRemindPresenter;
import com.welberex.projectmanage.presenter.MineFm.MyDelayRequestPresenter;
import com.welberex.projectmanage.presenter.MineFm.MyDownloadPresenter;
import com.welberex.projectmanage.presenter.MineFm.MyProjectsPresenter;
import com.welberex.projectmanage.presenter.MineFm.OrdinarySearchFilePresenter;
import com.welberex.projectmanage.presenter.MineFm.PhaseReportContentPresenter;
import com.welberex.projectmanage.presenter.MineFm.ProjectDisplayPresenter;
import com.welberex.projectmanage.presenter.main.HomePagePresenter;
import com.welberex.projectmanage.presenter.main.LoginPresenter;
import com.welberex.projectmanage.presenter.main.ModifyPasswordPresenter;
import com.welberex.projectmanage.presenter.main.MyWarningPresenter;
import com.welberex.projectmanage.presenter.main.ProbationPresenter;
import com.welberex.projectmanage.presenter.main.ProjectDetailPresenter;
import com.welberex.projectmanage.twentyversion.fragment.mymission.MyMissionPresenter;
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
import com.welberex.projectmanage.twentyversion.mission.activity.ProjectCom.ProjectComPresenter;
import com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind.MyTaskRemindActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind.MyTaskRemindPresenter;
import com.welberex.projectmanage.twentyversion.mission.activity.pro_mission.Pro_MissionActivity;
import com.welberex.projectmanage.ui.dynamic.activity.mylatestdynamiclist.MyLatestDynamicListActivity;
import com.welberex.projectmanage.ui.dynamic.activity.mylatestdynamiclist.MylatestDynamicListPresenter;
import com.welberex.projectmanage.ui.dynamic.activity.personsdynamic.PersonDynamicPresenter;
import com.welberex.projectmanage.ui.dynamic.activity.personsdynamic.PersonsDynamicActivity;
import com.welberex.projectmanage.ui.dynamic.activity.projectclassification.ProjectClassificationActivity;
import com.welberex.projectmanage.ui.dynamic.activity.projectclassification.ProjectClassificationPresenter;
import com.welberex.projectmanage.ui.event.activity.MissionReportActivity;
import com.welberex.projectmanage.ui.event.activity.MyCompleteMissionActivity;
import com.welberex.projectmanage.ui.event.activity.PlanDetail;
import com.welberex.projectmanage.ui.event.activity.Pro_BaseInfo_Activity;
import com.welberex.projectmanage.ui.event.activity.minetaskdetails.MineTaskDetailsActivity;
import com.welberex.projectmanage.ui.event.activity.minetaskdetails.MineTaskDetailsPresenter;
import com.welberex.projectmanage.ui.event.activity.mydelayrequest.MyRequestDelayActivity;
import com.welberex.projectmanage.ui.event.activity.mydelayrequest.MyRequestDelayPresenter;
import com.welberex.projectmanage.ui.event.activity.processingcommontask.ProcessingCommonTaskActivity;
import com.welberex.projectmanage.ui.event.activity.processingcommontask.ProcessingCommonTaskPresenter;
import com.welberex.projectmanage.ui.event.activity.projectcourse.ProjectCourseActivity;
import com.welberex.projectmanage.ui.event.activity.projectcourse.ProjectCoursePresenter;
import com.welberex.projectmanage.ui.event.activity.projectgrouping.ProjectGrouping;
import com.welberex.projectmanage.ui.event.activity.projectgrouping.ProjectGroupingPresenter;
import com.welberex.projectmanage.ui.homepage.activity.FourMonthActivity;
import com.welberex.projectmanage.ui.homepage.activity.OzoOritationActivity;
import com.welberex.projectmanage.ui.homepage.activity.OzoTrendActivity;
import com.welberex.projectmanage.ui.homepage.activity.PhaseReportContent;
import com.welberex.projectmanage.ui.homepage.activity.ProjectAnomalyActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectDetailActivity;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportPresenter;
import com.welberex.projectmanage.ui.login.Forget_Password;
import com.welberex.projectmanage.ui.login.Invit_ComNewUsersActivity;
import com.welberex.projectmanage.ui.login.LoginActivity;
import com.welberex.projectmanage.ui.login.ProbationActivity;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.ui.main.activity.MyDelayDetail;
import com.welberex.projectmanage.ui.mine.activity.MailListActivity;
import com.welberex.projectmanage.ui.mine.activity.ModifyPasswordActivity;
import com.welberex.projectmanage.ui.mine.activity.MyDelayRequestActivity;
import com.welberex.projectmanage.ui.mine.activity.MyDownLoadActivity;
import com.welberex.projectmanage.ui.mine.activity.MyProjectsActivity;
import com.welberex.projectmanage.ui.mine.activity.MyWarningActivity;
import com.welberex.projectmanage.ui.mine.activity.OrdinarySearchFileActivity;
import com.welberex.projectmanage.ui.mine.activity.ProjectDisplayActivity;
import com.welberex.projectmanage.ui.mine.activity.mytemp.MyTempActivity;
import com.welberex.projectmanage.ui.mine.activity.mytemp.MyTempPresenter;
import com.welberex.projectmanage.ui.mine.activity.privacypage.PrivacyPageActivity;
import com.welberex.projectmanage.ui.mine.activity.privacypage.PrivacyPagePresentter;
import com.welberex.projectmanage.ui.msg.activity.LatestDynamic;
import com.welberex.projectmanage.ui.msg.activity.MsgRemind;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds, for each screen, a Provider for its presenter and a MembersInjector for the screen class.
 * Android creates activities itself, so the component cannot construct them. It can only fill the
 * injectable members of an instance that already exists, which is why screens get a
 * MembersInjector rather than a Provider. Presenters are supplied through javax.inject.Provider,
 * whose get() hands out an instance on demand. The order of the field declarations has no effect
 * in Java.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * This is the only Provider here whose type is not a presenter.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Field names follow the type name plus "Provider" or "MembersInjector". Nothing in the language
   * enforces this, so a renamed type does not rename its field. The Pro_BaseInfoPresenter pair
   * further down is the one case where a name carries an extra suffix.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<ProbationPresenter> probationPresenterProvider;

  private MembersInjector<ProbationActivity> probationActivityMembersInjector;

  private Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;

  private MembersInjector<ModifyPasswordActivity> modifyPasswordActivityMembersInjector;

  private Provider<HomePagePresenter> homePagePresenterProvider;

  private MembersInjector<HomePageActivity> homePageActivityMembersInjector;

  /**
   * No presenter Provider among these fields has a matching name for MyDelayDetail. The same holds
   * for LatestDynamic, OzoOritationActivity and PhaseReportContent, which keep their own injector
   * fields.
   */
  private MembersInjector<MyDelayDetail> myDelayDetailMembersInjector;

  /**
   * MyDelayRequestPresenter from MineFm is a different type from MyRequestDelayPresenter further
   * down. The two names differ only in word order, so check the import when touching either one.
   */
  private Provider<MyDelayRequestPresenter> myDelayRequestPresenterProvider;

  private MembersInjector<MyDelayRequestActivity> myDelayRequestActivityMembersInjector;

  private Provider<MyWarningPresenter> myWarningPresenterProvider;

  private MembersInjector<MyWarningActivity> myWarningActivityMembersInjector;

  private Provider<PlanDetailPresenter> planDetailPresenterProvider;

  private MembersInjector<PlanDetail> planDetailMembersInjector;

  private MembersInjector<LatestDynamic> latestDynamicMembersInjector;

  private Provider<MsgRemindPresenter> msgRemindPresenterProvider;

  private MembersInjector<MsgRemind> msgRemindMembersInjector;

  private Provider<ProjectDetailPresenter> projectDetailPresenterProvider;

  private MembersInjector<ProjectDetailActivity> projectDetailActivityMembersInjector;

  private Provider<MonthlyReportPresenter> monthlyReportPresenterProvider;

  private MembersInjector<MonthlyReportActivity> monthlyReportActivityMembersInjector;

  private Provider<PersonDynamicPresenter> personDynamicPresenterProvider;

  private MembersInjector<PersonsDynamicActivity> personsDynamicActivityMembersInjector;

  private MembersInjector<ProjectCourseActivity> projectCourseActivityMembersInjector;

  private Provider<ProjectCoursePresenter> projectCoursePresenterProvider;

  private Provider<MineTaskDetailsPresenter> mineTaskDetailsPresenterProvider;

  private MembersInjector<MineTaskDetailsActivity> mineTaskDetailsActivityMembersInjector;

  private Provider<MyRequestDelayPresenter> myRequestDelayPresenterProvider;

  private MembersInjector<MyRequestDelayActivity> myRequestDelayActivityMembersInjector;

  private Provider<MyTempPresenter> myTempPresenterProvider;

  private MembersInjector<MyTempActivity> myTempActivityMembersInjector;

  private Provider<MyTaskRemindPresenter> myTaskRemindPresenterProvider;

  private MembersInjector<MyTaskRemindActivity> myTaskRemindActivityMembersInjector;

  private Provider<ProcessingCommonTaskPresenter> processingCommonTaskPresenterProvider;

  private MembersInjector<ProcessingCommonTaskActivity> processingCommonTaskActivityMembersInjector;

  /**
   * MyMissionPresenter comes from the twentyversion.fragment package. No MembersInjector field in
   * this class has a matching name.
   */
  private Provider<MyMissionPresenter> myMissionPresenterProvider;

  private Provider<ProjectGroupingPresenter> projectGroupingPresenterProvider;

  private MembersInjector<ProjectGrouping> projectGroupingMembersInjector;

  private Provider<ForgetPwPresenter> forgetPwPresenterProvider;

  private MembersInjector<Forget_Password> forget_PasswordMembersInjector;

  private MembersInjector<MissionReportActivity> missionReportActivityMembersInjector;

  private Provider<MissionRepotPresenter> missionRepotPresenterProvider;

  private MembersInjector<Mission_completeActivity> mission_completeActivityMembersInjector;

  private Provider<MyCpltMsionPresenter> myCpltMsionPresenterProvider;

  private MembersInjector<MyCompleteMissionActivity> myCompleteMissionActivityMembersInjector;

  private Provider<Mission_AssignComPresenter> mission_AssignComPresenterProvider;

  private MembersInjector<Mission_AssignComActivity> mission_AssignComActivityMembersInjector;

  /**
   * This is the EventFm Pro_BaseInfoPresenter, which is the one the import names. The "1" suffix
   * keeps this field's name apart from the HomeFm provider below, whose type has the same simple
   * name.
   */
  private Provider<Pro_BaseInfoPresenter> pro_BaseInfoPresenterProvider1;

  /**
   * Pro_BaseInfo_Activity from ui.event and Pro_BaseInfoActivity from twentyversion are separate
   * classes whose names differ by one underscore. Each has its own injector field.
   */
  private MembersInjector<Pro_BaseInfo_Activity> pro_BaseInfo_ActivityMembersInjector;

  private MembersInjector<MissionDetailMilepost> missionDetailMilepostMembersInjector;

  private Provider<MissionDetailMpPresenter> missionDetailMpPresenterProvider;

  private MembersInjector<Pro_MissionActivity> pro_MissionActivityMembersInjector;

  private MembersInjector<MissionExecutor> missionExecutorMembersInjector;

  private Provider<MissionExecutorPresenter> missionExecutorPresenterProvider;

  private Provider<MissionComPresenter> missionComPresenterProvider;

  private MembersInjector<MilepostReportActivity> milepostReportActivityMembersInjector;

  private Provider<MilepostReportPresenter> milepostReportPresenterProvider;

  private MembersInjector<MisWait_Mile_ReportActivity> misWait_Mile_ReportActivityMembersInjector;

  private Provider<MisWait_Mile_ReportPresenter> misWait_Mile_ReportPresenterProvider;

  private Provider<Perfect_ProInfoPresenter> perfect_ProInfoPresenterProvider;

  private MembersInjector<Perfect_ProInfoActivity> perfect_ProInfoActivityMembersInjector;

  private Provider<Pro_MilepostPresenter> pro_MilepostPresenterProvider;

  private MembersInjector<Pro_MilepostActivity> pro_MilepostActivityMembersInjector;

  /**
   * The type is written fully qualified because the simple name Pro_BaseInfoPresenter is already
   * bound to the EventFm class by the import. If the package prefix were dropped, this field would
   * silently take the EventFm type, and the HomeFm presenter would lose its Provider here.
   */
  private Provider<com.welberex.projectmanage.presenter.HomeFm.Pro_BaseInfoPresenter> pro_BaseInfoPresenterProvider;

  private MembersInjector<Pro_BaseInfoActivity> pro_BaseInfoActivityMembersInjector;

  private Provider<MilePostAddPresenter> milePostAddPresenterProvider;

  private MembersInjector<MilePostAddActivity> milePostAddActivityMembersInjector;

  private Provider<Pro_TrendPresenter> pro_TrendPresenterProvider;

  private MembersInjector<Pro_TrendActivity> pro_TrendActivityMembersInjector;

  /**
   * Pro_Man_SummaryPresenter and the ProMan_SummaryPresenter below are distinct HomeFm types that
   * differ only by an underscore. They pair with Pro_Man_SummaryActivity and ProMan_Summary
   * respectively.
   */
  private Provider<Pro_Man_SummaryPresenter> pro_Man_SummaryPresenterProvider;

  private MembersInjector<Pro_Man_SummaryActivity> pro_Man_SummaryActivityMembersInjector;

  private Provider<MonthSummaryPresenter> monthSummaryPresenterProvider;

  private MembersInjector<MonthSummaryActivity> monthSummaryActivityMembersInjector;

  private MembersInjector<FourMonthActivity> fourMonthActivityMembersInjector;

  private Provider<FourMonthPresenter> fourMonthPresenterProvider;

  private Provider<ProMan_SummaryPresenter> proMan_SummaryPresenterProvider;

  private MembersInjector<ProMan_Summary> proMan_SummaryMembersInjector;

  private Provider<MyTemlatePresenter> myTemlatePresenterProvider;

  private MembersInjector<MyTemlateActivity> myTemlateActivityMembersInjector;

  private Provider<MyDownloadPresenter> myDownloadPresenterProvider;

  private MembersInjector<MyDownLoadActivity> myDownLoadActivityMembersInjector;

  private Provider<OrdinarySearchFilePresenter> ordinarySearchFilePresenterProvider;

  private MembersInjector<OrdinarySearchFileActivity> ordinarySearchFileActivityMembersInjector;

  private MembersInjector<ExamineActivity> examineActivityMembersInjector;

  private Provider<ExaminePresenter> examinePresenterProvider;

  private Provider<MyProjectsPresenter> myProjectsPresenterProvider;

  private MembersInjector<MyProjectsActivity> myProjectsActivityMembersInjector;

  private Provider<ProjectDisplayPresenter> projectDisplayPresenterProvider;

  private MembersInjector<ProjectDisplayActivity> projectDisplayActivityMembersInjector;

  private Provider<ProTypePresenter> proTypePresenterProvider;

  private MembersInjector<ProTypeActivity> proTypeActivityMembersInjector;

  /**
   * OzoOritationActivity's injector and OzoOritationPresenter's provider are declared apart, with
   * the PhaseReportContent injector between them. Pairs are not always adjacent, so search by type
   * name rather than by position.
   */
  private MembersInjector<OzoOritationActivity> ozoOritationActivityMembersInjector;

  private MembersInjector<PhaseReportContent> phaseReportContentMembersInjector;

  private Provider<OzoOritationPresenter> ozoOritationPresenterProvider;

  /**
   * The type is spelled PrivacyPagePresentter, with a double "t", and the field name copies it. A
   * search for "Presenter" will not find it.
   */
  private Provider<PrivacyPagePresentter> privacyPagePresentterProvider;

  private MembersInjector<PrivacyPageActivity> privacyPageActivityMembersInjector;

  private Provider<InvitComNewUserPresenter> invitComNewUserPresenterProvider;

  private MembersInjector<Invit_ComNewUsersActivity> invit_ComNewUsersActivityMembersInjector;

  private MembersInjector<OzoTrendActivity> ozoTrendActivityMembersInjector;

  private Provider<OzoTrendPresenter> ozoTrendPresenterProvider;

  private Provider<MailListPresenter> mailListPresenterProvider;

  private MembersInjector<MailListActivity> mailListActivityMembersInjector;

  private Provider<PhaseReportContentPresenter> phaseReportContentPresenterProvider;

  /**
   * ProjectAnomalyPresenter and ProjectAbnormalHistoryPresenter both come from HomeFm, but only
   * ProjectAnomalyActivity has an injector field here.
   */
  private Provider<ProjectAnomalyPresenter> projectAnomalyPresenterProvider;

  private Provider<ProjectAbnormalHistoryPresenter> projectAbnormalHistoryPresenterProvider;

  private MembersInjector<ProjectAnomalyActivity> projectAnomalyActivityMembersInjector;

  private Provider<MylatestDynamicListPresenter> mylatestDynamicListPresenterProvider;

  private MembersInjector<MyLatestDynamicListActivity> myLatestDynamicListActivityMembersInjector;

  private Provider<ProjectComPresenter> projectComPresenterProvider;

  private MembersInjector<ProjectComActivity> projectComActivityMembersInjector;

  private Provider<ProjectClassificationPresenter> projectClassificationPresenterProvider;

  private MembersInjector<ProjectClassificationActivity> projectClassificationActivityMembersInjector;

  /**
   * The type name uses "Lastest" as it stands. It is not the same class as
   * MylatestDynamicListPresenter, which belongs to the ui.dynamic list screen.
   */
  private Provider<LastestDynamicPresenter> lastestDynamicPresenterProvider;

  private MembersInjector<LastestDynamicMsgActivity> lastestDynamicMsgActivityMembersInjector;
}
