package com.welberex.projectmanage.di.component;

import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.BaseActivity_MembersInjector;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.presenter.DynamicFm.AllTyPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.AllTyPresenter_Factory;
import com.welberex.projectmanage.presenter.DynamicFm.LastestDynamicPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.TyDynamicPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.TyDynamicPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.AppendSummaryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.AppendSummaryPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.BuildNewProPresenter;
import com.welberex.projectmanage.presenter.HomeFm.BuildNewProPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.CreatMilePostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.CreatMilePostPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.MonthSummaryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.MonthSummaryPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Perfect_ProInfoPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Perfect_ProInfoPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.ProMan_SummaryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProMan_SummaryPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Pro_TrendPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Pro_TrendPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Project_MembersPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Project_MembersPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.RankingListPresenter;
import com.welberex.projectmanage.presenter.HomeFm.RankingListPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.TaskCalenderPresenter;
import com.welberex.projectmanage.presenter.HomeFm.TaskCalenderPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Task_trendPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Task_trendPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.TyMinePresenter;
import com.welberex.projectmanage.presenter.HomeFm.TyMinePresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.TyProClassificationPresenter;
import com.welberex.projectmanage.presenter.HomeFm.TyProClassificationPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Ty_ProDetailsPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Ty_ProDetailsPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.WeekSummaryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.WeekSummaryPresenter_Factory;
import com.welberex.projectmanage.presenter.MsgFm.SystemNoticePresenter;
import com.welberex.projectmanage.presenter.MsgFm.SystemNoticePresenter_Factory;
import com.welberex.projectmanage.twentyversion.mission.activity.AppendSummaryActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.BuildNewProActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.CreatMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.LastestDynamicMsgActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MonthSummaryActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Perfect_ProInfoActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Pro_Man_SummaryActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Pro_TrendActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Project_MembersActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.RankingListActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.SystemNoticeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TaskCalenderActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TaskNoticeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TaskNoticePresenter;
import com.welberex.projectmanage.twentyversion.mission.activity.TaskNoticePresenter_Factory;
import com.welberex.projectmanage.twentyversion.mission.activity.TaskTrendLandScapeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Task_TrendActivity;
import com.welberex.projectmanage.ui.msg.activity.LatestDynamic;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Activity component. For each screen it builds a presenter provider over the shared DataManager
 * provider, and an injector that supplies that presenter to BaseActivity<P>.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Every presenter factory below reads this provider when it is created, so it must be non-null
   * before initialize4 runs.
   */
  private Provider<DataManager> getDataManagerProvider;

  private Provider<LastestDynamicPresenter> lastestDynamicPresenterProvider;

  /**
   * Filled by delegation to baseActivityMembersInjector77. It is usable only once
   * lastestDynamicPresenterProvider was non-null when that injector was created.
   */
  private MembersInjector<LastestDynamicMsgActivity> lastestDynamicMsgActivityMembersInjector;

  private Provider<AllTyPresenter> allTyPresenterProvider;

  private MembersInjector<LatestDynamic> latestDynamicMembersInjector;

  private Provider<RankingListPresenter> rankingListPresenterProvider;

  private MembersInjector<RankingListActivity> rankingListActivityMembersInjector;

  private Provider<TaskNoticePresenter> taskNoticePresenterProvider;

  private MembersInjector<TaskNoticeActivity> taskNoticeActivityMembersInjector;

  private Provider<SystemNoticePresenter> systemNoticePresenterProvider;

  private MembersInjector<SystemNoticeActivity> systemNoticeActivityMembersInjector;

  private Provider<TaskCalenderPresenter> taskCalenderPresenterProvider;

  private MembersInjector<TaskCalenderActivity> taskCalenderActivityMembersInjector;

  private Provider<MonthSummaryPresenter> monthSummaryPresenterProvider;

  private MembersInjector<MonthSummaryActivity> monthSummaryActivityMembersInjector;

  private Provider<Pro_TrendPresenter> pro_TrendPresenterProvider;

  private MembersInjector<Pro_TrendActivity> pro_TrendActivityMembersInjector;

  private Provider<AppendSummaryPresenter> appendSummaryPresenterProvider;

  private MembersInjector<AppendSummaryActivity> appendSummaryActivityMembersInjector;

  private Provider<BuildNewProPresenter> buildNewProPresenterProvider;

  private MembersInjector<BuildNewProActivity> buildNewProActivityMembersInjector;

  /**
   * Task_TrendActivity and TaskTrendLandScapeActivity both read presenters from this one provider.
   * Each injection still builds its own presenter, because the provider is unscoped.
   */
  private Provider<Task_trendPresenter> task_trendPresenterProvider;

  private MembersInjector<Task_TrendActivity> task_TrendActivityMembersInjector;

  private Provider<ProMan_SummaryPresenter> proMan_SummaryPresenterProvider;

  private MembersInjector<Pro_Man_SummaryActivity> pro_Man_SummaryActivityMembersInjector;

  private Provider<Perfect_ProInfoPresenter> perfect_ProInfoPresenterProvider;

  private MembersInjector<Perfect_ProInfoActivity> perfect_ProInfoActivityMembersInjector;

  private Provider<CreatMilePostPresenter> creatMilePostPresenterProvider;

  private MembersInjector<CreatMilePostActivity> creatMilePostActivityMembersInjector;

  /**
   * This field has no presenter provider or base injector of its own. It is filled from
   * baseActivityMembersInjector90, so it is only valid after that field is set.
   */
  private MembersInjector<TaskTrendLandScapeActivity> taskTrendLandScapeActivityMembersInjector;

  private Provider<TyMinePresenter> tyMinePresenterProvider;

  private Provider<Project_MembersPresenter> project_MembersPresenterProvider;

  /**
   * The last activity injector to be assigned. It depends on project_MembersPresenterProvider
   * through baseActivityMembersInjector96.
   */
  private MembersInjector<Project_MembersActivity> project_MembersActivityMembersInjector;

  /**
   * The numeric suffixes only keep these fields apart. Each one holds the injector for a single
   * presenter type. An activity whose BaseActivity type argument is P must delegate to the field
   * declared for that same P.
   */
  private MembersInjector<BaseActivity<LastestDynamicPresenter>> baseActivityMembersInjector77;

  private MembersInjector<BaseActivity<TyDynamicPresenter>> baseActivityMembersInjector78;

  /**
   * This injector serves LatestDynamic, which extends BaseActivity<AllTyPresenter>, not the
   * LastestDynamicPresenter type.
   */
  private MembersInjector<BaseActivity<AllTyPresenter>> baseActivityMembersInjector79;

  private MembersInjector<BaseActivity<RankingListPresenter>> baseActivityMembersInjector80;

  private MembersInjector<BaseActivity<TaskNoticePresenter>> baseActivityMembersInjector81;

  private MembersInjector<BaseActivity<SystemNoticePresenter>> baseActivityMembersInjector82;

  private MembersInjector<BaseActivity<TaskCalenderPresenter>> baseActivityMembersInjector83;

  private MembersInjector<BaseActivity<WeekSummaryPresenter>> baseActivityMembersInjector84;

  private MembersInjector<BaseActivity<MonthSummaryPresenter>> baseActivityMembersInjector85;

  private MembersInjector<BaseActivity<TyProClassificationPresenter>> baseActivityMembersInjector86;

  private MembersInjector<BaseActivity<Pro_TrendPresenter>> baseActivityMembersInjector87;

  private MembersInjector<BaseActivity<AppendSummaryPresenter>> baseActivityMembersInjector88;

  private MembersInjector<BaseActivity<BuildNewProPresenter>> baseActivityMembersInjector89;

  /**
   * Two activities share this injector: Task_TrendActivity and TaskTrendLandScapeActivity.
   * Changing its presenter provider changes both screens.
   */
  private MembersInjector<BaseActivity<Task_trendPresenter>> baseActivityMembersInjector90;

  private MembersInjector<BaseActivity<ProMan_SummaryPresenter>> baseActivityMembersInjector91;

  private MembersInjector<BaseActivity<Perfect_ProInfoPresenter>> baseActivityMembersInjector92;

  private MembersInjector<BaseActivity<CreatMilePostPresenter>> baseActivityMembersInjector93;

  private MembersInjector<BaseActivity<Ty_ProDetailsPresenter>> baseActivityMembersInjector94;

  private MembersInjector<BaseActivity<TyMinePresenter>> baseActivityMembersInjector95;

  private MembersInjector<BaseActivity<Project_MembersPresenter>> baseActivityMembersInjector96;

  /**
   * Order inside this method matters. Each create or delegatingTo call captures the current value
   * of the fields it is given. A provider must therefore be assigned before the injector that uses
   * it, or that injector would hold null. lastestDynamicPresenterProvider and
   * getDataManagerProvider are read here but not assigned here, so this method must run after the
   * setup that assigns them.
   */
  private void initialize4(final Builder builder) {

    // noOp as the first argument means nothing above BaseActivity gets injected; only the
    // presenter comes from the provider. None of these factories is wrapped in a scope. Each
    // injection therefore calls get() and receives a new presenter, so two activities never share
    // one presenter instance.
    this.baseActivityMembersInjector77 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), lastestDynamicPresenterProvider);

    // delegatingTo reuses the base injector as is. Injecting this activity sets only the inherited
    // presenter, because the activity adds no injected members of its own.
    this.lastestDynamicMsgActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector77);

    // noOp here means the presenter receives no field injection after it is built. Its DataManager
    // comes from getDataManagerProvider each time a presenter is created.
    this.tyDynamicPresenterProvider =
        TyDynamicPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector78 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), tyDynamicPresenterProvider);

    this.tySearchActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector78);

    this.allTyPresenterProvider =
        AllTyPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector79 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), allTyPresenterProvider);

    // LatestDynamic is wired to AllTyPresenter. Pointing it at injector 77 would hand it the wrong
    // presenter type.
    this.latestDynamicMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector79);

    // Same three steps as the other screens: presenter provider, base injector, then activity
    // delegate. Each step reads the field set by the step before it.
    this.rankingListPresenterProvider =
        RankingListPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector80 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), rankingListPresenterProvider);

    this.rankingListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector80);

    this.taskNoticePresenterProvider =
        TaskNoticePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector81 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), taskNoticePresenterProvider);

    this.taskNoticeActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector81);

    this.systemNoticePresenterProvider =
        SystemNoticePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector82 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), systemNoticePresenterProvider);

    this.systemNoticeActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector82);

    this.taskCalenderPresenterProvider =
        TaskCalenderPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector83 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), taskCalenderPresenterProvider);

    this.taskCalenderActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector83);

    // Like the other presenters, WeekSummaryPresenter is built fresh on every injection, with a
    // DataManager taken from the shared provider.
    this.weekSummaryPresenterProvider =
        WeekSummaryPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector84 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), weekSummaryPresenterProvider);

    this.weekSummaryActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector84);

    this.monthSummaryPresenterProvider =
        MonthSummaryPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector85 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), monthSummaryPresenterProvider);

    this.monthSummaryActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector85);

    this.tyProClassificationPresenterProvider =
        TyProClassificationPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector86 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), tyProClassificationPresenterProvider);

    this.tyProClassificationActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector86);

    this.pro_TrendPresenterProvider =
        Pro_TrendPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector87 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), pro_TrendPresenterProvider);

    this.pro_TrendActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector87);

    this.appendSummaryPresenterProvider =
        AppendSummaryPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector88 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), appendSummaryPresenterProvider);

    this.appendSummaryActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector88);

    this.buildNewProPresenterProvider =
        BuildNewProPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector89 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), buildNewProPresenterProvider);

    this.buildNewProActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector89);

    this.task_trendPresenterProvider =
        Task_trendPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    // This injector is assigned here and used twice: once just below, and again for the landscape
    // screen further down. Both uses must come after this line.
    this.baseActivityMembersInjector90 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), task_trendPresenterProvider);

    this.task_TrendActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector90);

    this.proMan_SummaryPresenterProvider =
        ProMan_SummaryPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector91 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), proMan_SummaryPresenterProvider);

    this.pro_Man_SummaryActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector91);

    this.perfect_ProInfoPresenterProvider =
        Perfect_ProInfoPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector92 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), perfect_ProInfoPresenterProvider);

    this.perfect_ProInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector92);

    this.creatMilePostPresenterProvider =
        CreatMilePostPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector93 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), creatMilePostPresenterProvider);

    this.creatMilePostActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector93);

    // The landscape task trend screen shares the Task_trendPresenter injector.
    this.taskTrendLandScapeActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector90);

    // The detail presenter follows the same order. Its provider must exist before injector 94
    // captures it, and injector 94 must exist before the activity delegate is assigned.
    this.ty_ProDetailsPresenterProvider =
        Ty_ProDetailsPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector94 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), ty_ProDetailsPresenterProvider);

    this.ty_ProDetailsActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector94);

    this.tyMinePresenterProvider =
        TyMinePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector95 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), tyMinePresenterProvider);

    this.tyMineActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector95);

    // This is the last pair in the method. Nothing later reads
    // project_MembersActivityMembersInjector during setup, so it can be moved only as long as its
    // own provider stays above it.
    this.project_MembersPresenterProvider =
        Project_MembersPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector96 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), project_MembersPresenterProvider);

    this.project_MembersActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector96);
  }

}
