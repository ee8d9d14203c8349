package com.welberex.projectmanage.di.component;

import android.app.Activity;
import com.welberex.projectmanage.presenter.DynamicFm.PublishDynamicPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.RelatedToMePresenter;
import com.welberex.projectmanage.presenter.DynamicFm.SelectNoticeUserPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.TyDynamicPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.TyProjectClassificationPreseter;
import com.welberex.projectmanage.presenter.EventFm.RegularReportPresenter;
import com.welberex.projectmanage.presenter.EventFm.RequestDelayPresenter;
import com.welberex.projectmanage.presenter.EventFm.SelectTaskUserPresenter;
import com.welberex.projectmanage.presenter.EventFm.SingImWaitingMileReportPresenter;
import com.welberex.projectmanage.presenter.EventFm.SingImWaitingTaskMilePresenter;
import com.welberex.projectmanage.presenter.EventFm.SingleWattingImRepPresenter;
import com.welberex.projectmanage.presenter.EventFm.TemporaryDetailPresenter;
import com.welberex.projectmanage.presenter.EventFm.TyDynamicPublishPresenter;
import com.welberex.projectmanage.presenter.EventFm.TyMyDelayRequesPresenter;
import com.welberex.projectmanage.presenter.EventFm.WarningReportPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProjectQueryDetailPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProjectQueryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Project_MembersPresenter;
import com.welberex.projectmanage.presenter.HomeFm.RankingListPresenter;
import com.welberex.projectmanage.presenter.HomeFm.SelectMilePosTPresenter;
import com.welberex.projectmanage.presenter.HomeFm.SerchListPresenter;
import com.welberex.projectmanage.presenter.HomeFm.TaskCalenderPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Task_trendPresenter;
import com.welberex.projectmanage.presenter.HomeFm.TrendPresenter;
import com.welberex.projectmanage.presenter.HomeFm.TyMilePostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.TyMinePresenter;
import com.welberex.projectmanage.presenter.HomeFm.TyProClassificationPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Ty_ProDetailsPresenter;
import com.welberex.projectmanage.presenter.HomeFm.VisitMilepostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.WaitingReportMissionPresenter;
import com.welberex.projectmanage.presenter.HomeFm.WarningDetailPresenter;
import com.welberex.projectmanage.presenter.HomeFm.WarningDetailsPresenter;
import com.welberex.projectmanage.presenter.HomeFm.WeekSummaryPresenter;
import com.welberex.projectmanage.presenter.Login.RegisterPresenter;
import com.welberex.projectmanage.presenter.MineFm.RedPacketPresenter;
import com.welberex.projectmanage.presenter.MineFm.SearchFiePresenter;
import com.welberex.projectmanage.presenter.MineFm.SearchFileResultPresenter;
import com.welberex.projectmanage.presenter.MineFm.SettingPresenter;
import com.welberex.projectmanage.presenter.MineFm.TeamRpDetailPresenter;
import com.welberex.projectmanage.presenter.MsgFm.SystemMsgPresenter;
import com.welberex.projectmanage.presenter.MsgFm.SystemNoticePresenter;
import com.welberex.projectmanage.presenter.main.SplashPresenter;
import com.welberex.projectmanage.presenter.main.TestPresenter;
import com.welberex.projectmanage.presenter.main.To_DoPresenter;
import com.welberex.projectmanage.presenter.main.WithDrawalPresenter;
import com.welberex.projectmanage.twentyversion.fragment.searchalldynamic.SearchAllDynamicActivity;
import com.welberex.projectmanage.twentyversion.fragment.searchalldynamic.SearchAllDynamicPresenter;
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
import com.welberex.projectmanage.twentyversion.mission.activity.TaskNoticePresenter;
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
import com.welberex.projectmanage.twentyversion.mission.activity.relatedmydynamic.RelatedMyDynamicActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.relatedmydynamic.RelatedMyDynamicPresenter;
import com.welberex.projectmanage.twentyversion.mission.activity.systemnotification.SystemNotificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.systemnotification.SystemNotificationPresenter;
import com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification.TaskComNotificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification.TaskComNotificationPresenter;
import com.welberex.projectmanage.ui.dynamic.activity.PublishDynamic;
import com.welberex.projectmanage.ui.event.activity.RequestDelayActivity;
import com.welberex.projectmanage.ui.event.activity.SingImWaitingMileActivity;
import com.welberex.projectmanage.ui.event.activity.SingImWaitingMileReportActivity;
import com.welberex.projectmanage.ui.event.activity.SingImWaitingTaskMileActivity;
import com.welberex.projectmanage.ui.event.activity.WarningReportActivity;
import com.welberex.projectmanage.ui.event.activity.regularreporttask.RegularReportTaskActivity;
import com.welberex.projectmanage.ui.event.activity.regularreporttask.RegularReportTaskPresenter;
import com.welberex.projectmanage.ui.homepage.activity.ProjectHistoryAbnormalActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectQueryActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectQueryDetailActivity;
import com.welberex.projectmanage.ui.homepage.activity.SearchListActivity;
import com.welberex.projectmanage.ui.homepage.activity.To_DoActivity;
import com.welberex.projectmanage.ui.homepage.activity.WaitingReportMissionActivity;
import com.welberex.projectmanage.ui.homepage.activity.WarningDetail;
import com.welberex.projectmanage.ui.homepage.activity.WarningDetailsActivity;
import com.welberex.projectmanage.ui.homepage.activity.taskrankinglist.TaskRankingListActivity;
import com.welberex.projectmanage.ui.homepage.activity.taskrankinglist.TaskRankingListPresenter;
import com.welberex.projectmanage.ui.homepage.activity.weeklyreport.WeeklyReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.weeklyreport.WeeklyReportPresenter;
import com.welberex.projectmanage.ui.login.RegisterActivity;
import com.welberex.projectmanage.ui.login.RegisterUserActivity;
import com.welberex.projectmanage.ui.login.SplashActivity;
import com.welberex.projectmanage.ui.login.TestActivity;
import com.welberex.projectmanage.ui.mine.activity.SearchFileActivity;
import com.welberex.projectmanage.ui.mine.activity.SearchFileResultActivity;
import com.welberex.projectmanage.ui.mine.activity.SettingActivity;
import com.welberex.projectmanage.ui.mine.transfer.TransferActivity;
import com.welberex.projectmanage.ui.mine.transfer.TransferPresenter;
import com.welberex.projectmanage.ui.mine.transferdetail.TransferDetailActivity;
import com.welberex.projectmanage.ui.mine.transferdetail.TransferDetailPresenter;
import com.welberex.projectmanage.ui.mine.transferhis.TransferHisActivity;
import com.welberex.projectmanage.ui.mine.transferhis.TransferHisPresenter;
import com.welberex.projectmanage.ui.mine.transferpro.TransferProActivity;
import com.welberex.projectmanage.ui.mine.transferpro.TransferProPresenter;
import com.welberex.projectmanage.ui.mine.transfertask.TransferTaskActivity;
import com.welberex.projectmanage.ui.mine.transfertask.TransferTaskPresenter;
import com.welberex.projectmanage.ui.msg.activity.SystemMsgActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by holding one MembersInjector per activity type it can fill and
 * one Provider per presenter type it can supply. Every field is private and non-final, with no
 * initial value in this class, so each stays null until assigned. Nothing here checks that a field
 * has been set before it is read. The class is final, so no binding can be swapped by subclassing
 * it.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Fields mostly come in pairs: an activity's MembersInjector followed by the Provider of the
   * presenter declared next to it. A MembersInjector fills fields and methods of an activity that
   * already exists rather than creating one. The activity instance therefore has to be constructed
   * before injection runs.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Each Provider hands out an instance on every get() call. Whether repeated calls return the
   * same object depends on how the binding is scoped, and nothing in this class fixes that.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<TestActivity> testActivityMembersInjector;

  private Provider<TestPresenter> testPresenterProvider;

  private MembersInjector<ProjectQueryActivity> projectQueryActivityMembersInjector;

  /**
   * The only Provider here for a platform type rather than a presenter. It is not named after any
   * one screen, so it is not one screen's presenter binding. It is declared inside the
   * ProjectQueryActivity pair, which breaks the injector-then-provider order, so don't read
   * pairings from position alone.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<ProjectQueryPresenter> projectQueryPresenterProvider;

  private MembersInjector<To_DoActivity> to_DoActivityMembersInjector;

  private Provider<To_DoPresenter> to_DoPresenterProvider;

  private MembersInjector<SearchListActivity> searchListActivityMembersInjector;

  /**
   * Each field name is the type's simple name with a lowercased first letter, plus a Provider or
   * MembersInjector suffix. Spellings therefore carry over as they stand, as with
   * serchListPresenterProvider and to_DoPresenterProvider. Renaming a type means renaming its
   * field to keep the pattern.
   */
  private Provider<SerchListPresenter> serchListPresenterProvider;

  private MembersInjector<RankingListActivity> rankingListActivityMembersInjector;

  private Provider<RankingListPresenter> rankingListPresenterProvider;

  private MembersInjector<WarningDetail> warningDetailMembersInjector;

  private Provider<WarningDetailPresenter> warningDetailPresenterProvider;

  private MembersInjector<WarningDetailsActivity> warningDetailsActivityMembersInjector;

  private Provider<WarningDetailsPresenter> warningDetailsPresenterProvider;

  private MembersInjector<TaskCalenderActivity> taskCalenderActivityMembersInjector;

  private Provider<TaskCalenderPresenter> taskCalenderPresenterProvider;

  private MembersInjector<Task_TrendActivity> task_TrendActivityMembersInjector;

  private Provider<Task_trendPresenter> task_trendPresenterProvider;

  /**
   * No activity of a matching name has an injector beside this Provider. The same holds for the
   * TyDynamicPresenter, WithDrawalPresenter and TemporaryDetailPresenter Providers, each of which
   * sits after another screen's pair. Before removing one, check every reader of the field, not
   * just the neighbouring activity.
   */
  private Provider<TrendPresenter> trendPresenterProvider;

  private MembersInjector<PublishDynamic> publishDynamicMembersInjector;

  private Provider<PublishDynamicPresenter> publishDynamicPresenterProvider;

  private Provider<TyDynamicPresenter> tyDynamicPresenterProvider;

  private MembersInjector<ProjectQueryDetailActivity> projectQueryDetailActivityMembersInjector;

  private Provider<ProjectQueryDetailPresenter> projectQueryDetailPresenterProvider;

  /**
   * This activity has a MembersInjector but no presenter Provider declared for it. The same holds
   * for RegisterUserActivity, TySearchActivity and TaskTrendLandScapeActivity. Injecting any of
   * them fills only what that activity declares.
   */
  private MembersInjector<ProjectHistoryAbnormalActivity>
      projectHistoryAbnormalActivityMembersInjector;

  private MembersInjector<Project_MembersActivity> project_MembersActivityMembersInjector;

  private Provider<Project_MembersPresenter> project_MembersPresenterProvider;

  private MembersInjector<TransferActivity> transferActivityMembersInjector;

  private Provider<TransferPresenter> transferPresenterProvider;

  private MembersInjector<SearchFileActivity> searchFileActivityMembersInjector;

  private Provider<SearchFiePresenter> searchFiePresenterProvider;

  private MembersInjector<TransferProActivity> transferProActivityMembersInjector;

  private Provider<TransferProPresenter> transferProPresenterProvider;

  private MembersInjector<TransferDetailActivity> transferDetailActivityMembersInjector;

  private Provider<TransferDetailPresenter> transferDetailPresenterProvider;

  private MembersInjector<TransferTaskActivity> transferTaskActivityMembersInjector;

  private Provider<TransferTaskPresenter> transferTaskPresenterProvider;

  private MembersInjector<SystemMsgActivity> systemMsgActivityMembersInjector;

  private Provider<SystemMsgPresenter> systemMsgPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterUserActivity> registerUserActivityMembersInjector;

  private MembersInjector<SearchFileResultActivity> searchFileResultActivityMembersInjector;

  private Provider<SearchFileResultPresenter> searchFileResultPresenterProvider;

  private MembersInjector<RedPacketActivty> redPacketActivtyMembersInjector;

  private Provider<RedPacketPresenter> redPacketPresenterProvider;

  private Provider<WithDrawalPresenter> withDrawalPresenterProvider;

  private MembersInjector<WarningReportActivity> warningReportActivityMembersInjector;

  private Provider<WarningReportPresenter> warningReportPresenterProvider;

  private MembersInjector<RequestDelayActivity> requestDelayActivityMembersInjector;

  private Provider<RequestDelayPresenter> requestDelayPresenterProvider;

  private Provider<TemporaryDetailPresenter> temporaryDetailPresenterProvider;

  private MembersInjector<TyMilePostActivity> tyMilePostActivityMembersInjector;

  private Provider<TyMilePostPresenter> tyMilePostPresenterProvider;

  private MembersInjector<TyMineActivity> tyMineActivityMembersInjector;

  private Provider<TyMinePresenter> tyMinePresenterProvider;

  private MembersInjector<SystemNoticeActivity> systemNoticeActivityMembersInjector;

  private Provider<SystemNoticePresenter> systemNoticePresenterProvider;

  private MembersInjector<TaskNoticeActivity> taskNoticeActivityMembersInjector;

  private Provider<TaskNoticePresenter> taskNoticePresenterProvider;

  private MembersInjector<SelectNoticeUserActivity> selectNoticeUserActivityMembersInjector;

  private Provider<SelectNoticeUserPresenter> selectNoticeUserPresenterProvider;

  private MembersInjector<SelectTaskUsersActivity> selectTaskUsersActivityMembersInjector;

  private Provider<SelectTaskUserPresenter> selectTaskUserPresenterProvider;

  private MembersInjector<TySearchActivity> tySearchActivityMembersInjector;

  private MembersInjector<TyDynamicPublishActivity> tyDynamicPublishActivityMembersInjector;

  private Provider<TyDynamicPublishPresenter> tyDynamicPublishPresenterProvider;

  private MembersInjector<TyMyDelayRequestActivity> tyMyDelayRequestActivityMembersInjector;

  private Provider<TyMyDelayRequesPresenter> tyMyDelayRequesPresenterProvider;

  private MembersInjector<TyProjectClassificationActivity>
      tyProjectClassificationActivityMembersInjector;

  private Provider<TyProjectClassificationPreseter> tyProjectClassificationPreseterProvider;

  private MembersInjector<RegularReporActivity> regularReporActivityMembersInjector;

  private Provider<RegularReportPresenter> regularReportPresenterProvider;

  private MembersInjector<TyProClassificationActivity> tyProClassificationActivityMembersInjector;

  private Provider<TyProClassificationPresenter> tyProClassificationPresenterProvider;

  private MembersInjector<Ty_ProDetailsActivity> ty_ProDetailsActivityMembersInjector;

  private Provider<Ty_ProDetailsPresenter> ty_ProDetailsPresenterProvider;

  private MembersInjector<TaskRankingListActivity> taskRankingListActivityMembersInjector;

  private Provider<TaskRankingListPresenter> taskRankingListPresenterProvider;

  private MembersInjector<VisitMilePostActivity> visitMilePostActivityMembersInjector;

  private Provider<VisitMilepostPresenter> visitMilepostPresenterProvider;

  private MembersInjector<SelectMilepostActivity> selectMilepostActivityMembersInjector;

  private Provider<SelectMilePosTPresenter> selectMilePosTPresenterProvider;

  private MembersInjector<WeekSummaryActivity> weekSummaryActivityMembersInjector;

  private Provider<WeekSummaryPresenter> weekSummaryPresenterProvider;

  /**
   * The Provider declared after this injector is SingleWattingImRepPresenter, whose name does not
   * echo this activity's. Field names follow the declared type names exactly, so any link between
   * this activity and that presenter can't be read from the names.
   */
  private MembersInjector<SingImWaitingMileActivity> singImWaitingMileActivityMembersInjector;

  private Provider<SingleWattingImRepPresenter> singleWattingImRepPresenterProvider;

  private MembersInjector<SingImWaitingMileReportActivity>
      singImWaitingMileReportActivityMembersInjector;

  private Provider<SingImWaitingMileReportPresenter> singImWaitingMileReportPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SingImWaitingTaskMileActivity> singImWaitingTaskMileActivityMembersInjector;

  private Provider<SingImWaitingTaskMilePresenter> singImWaitingTaskMilePresenterProvider;

  private MembersInjector<TransferHisActivity> transferHisActivityMembersInjector;

  private Provider<TransferHisPresenter> transferHisPresenterProvider;

  private MembersInjector<TaskTrendLandScapeActivity> taskTrendLandScapeActivityMembersInjector;

  private MembersInjector<TeamRedPacketDetailActivity> teamRedPacketDetailActivityMembersInjector;

  private Provider<TeamRpDetailPresenter> teamRpDetailPresenterProvider;

  private MembersInjector<WeeklyReportActivity> weeklyReportActivityMembersInjector;

  private Provider<WeeklyReportPresenter> weeklyReportPresenterProvider;

  private MembersInjector<WaitingReportMissionActivity> waitingReportMissionActivityMembersInjector;

  private Provider<WaitingReportMissionPresenter> waitingReportMissionPresenterProvider;

  private MembersInjector<RelatedMyDynamicActivity> relatedMyDynamicActivityMembersInjector;

  private Provider<RelatedMyDynamicPresenter> relatedMyDynamicPresenterProvider;

  private MembersInjector<SystemNotificationActivity> systemNotificationActivityMembersInjector;

  private Provider<SystemNotificationPresenter> systemNotificationPresenterProvider;

  private MembersInjector<TaskComNotificationActivity> taskComNotificationActivityMembersInjector;

  private Provider<TaskComNotificationPresenter> taskComNotificationPresenterProvider;

  private MembersInjector<RelatedToMeActivity> relatedToMeActivityMembersInjector;

  private Provider<RelatedToMePresenter> relatedToMePresenterProvider;

  private MembersInjector<RegularReportTaskActivity> regularReportTaskActivityMembersInjector;

  private Provider<RegularReportTaskPresenter> regularReportTaskPresenterProvider;

  private MembersInjector<SearchAllDynamicActivity> searchAllDynamicActivityMembersInjector;

  private Provider<SearchAllDynamicPresenter> searchAllDynamicPresenterProvider;
}
