package com.welberex.projectmanage.di.component;

import android.app.Activity;

import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.BaseActivity_MembersInjector;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.twentyversion.fragment.mymission.MyMissionPresenter;
import com.welberex.projectmanage.twentyversion.fragment.mymission.MyMissionPresenter_Factory;
import com.welberex.projectmanage.twentyversion.mission.activity.ProjectCom.ProjectComActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.ProjectCom.ProjectComPresenter;
import com.welberex.projectmanage.twentyversion.mission.activity.ProjectCom.ProjectComPresenter_Factory;
import com.welberex.projectmanage.twentyversion.mission.activity.pro_mission.Pro_MissionActivity;
import com.welberex.projectmanage.ui.dynamic.activity.PublishDynamic;
import com.welberex.projectmanage.ui.dynamic.activity.mylatestdynamiclist.MyLatestDynamicListActivity;
import com.welberex.projectmanage.ui.dynamic.activity.mylatestdynamiclist.MylatestDynamicListPresenter;
import com.welberex.projectmanage.ui.dynamic.activity.mylatestdynamiclist.MylatestDynamicListPresenter_Factory;
import com.welberex.projectmanage.ui.dynamic.activity.personsdynamic.PersonDynamicPresenter;
import com.welberex.projectmanage.ui.dynamic.activity.personsdynamic.PersonDynamicPresenter_Factory;
import com.welberex.projectmanage.ui.dynamic.activity.personsdynamic.PersonsDynamicActivity;
import com.welberex.projectmanage.ui.event.activity.All_MissionActivity;
import com.welberex.projectmanage.ui.event.activity.ConmitInerimMissionActivity;
import com.welberex.projectmanage.ui.event.activity.MissionReportActivity;
import com.welberex.projectmanage.ui.event.activity.MyCompleteMissionActivity;
import com.welberex.projectmanage.ui.event.activity.WarningReportActivity;
import com.welberex.projectmanage.ui.event.activity.browstemp.BrowseTempActivity;
import com.welberex.projectmanage.ui.event.activity.browstemp.BrowseTempPresenter;
import com.welberex.projectmanage.ui.event.activity.browstemp.BrowseTempPresenter_Factory;
import com.welberex.projectmanage.ui.homepage.activity.Activity_Trend;
import com.welberex.projectmanage.ui.homepage.activity.AddressListActivity;
import com.welberex.projectmanage.ui.homepage.activity.BuildInterimMissionActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectAnomalyActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectQueryActivity;
import com.welberex.projectmanage.ui.homepage.activity.SearchListActivity;
import com.welberex.projectmanage.ui.homepage.activity.To_DoActivity;
import com.welberex.projectmanage.ui.homepage.activity.WaitingReportMissionActivity;
import com.welberex.projectmanage.ui.homepage.activity.WarningDetailsActivity;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportPresenter;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportPresenter_Factory;
import com.welberex.projectmanage.ui.homepage.activity.taskrankinglist.TaskRankingListActivity;
import com.welberex.projectmanage.ui.homepage.activity.taskrankinglist.TaskRankingListPresenter;
import com.welberex.projectmanage.ui.homepage.activity.weeklyreport.WeeklyReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.weeklyreport.WeeklyReportPresenter;
import com.welberex.projectmanage.ui.homepage.activity.weeklyreport.WeeklyReportPresenter_Factory;
import com.welberex.projectmanage.ui.login.LoginActivity;
import com.welberex.projectmanage.ui.login.ProbationActivity;
import com.welberex.projectmanage.ui.login.SplashActivity;
import com.welberex.projectmanage.ui.login.TestActivity;
import com.welberex.projectmanage.ui.mine.activity.ModifyPasswordActivity;
import com.welberex.projectmanage.ui.mine.activity.MyDelayRequestActivity;
import com.welberex.projectmanage.ui.mine.activity.MyProjectsActivity;
import com.welberex.projectmanage.ui.mine.activity.mytemp.MyTempActivity;
import com.welberex.projectmanage.ui.mine.activity.mytemp.MyTempPresenter;
import com.welberex.projectmanage.ui.mine.activity.mytemp.MyTempPresenter_Factory;
import com.welberex.projectmanage.ui.mine.activity.privacypage.PrivacyPageActivity;
import com.welberex.projectmanage.ui.mine.activity.privacypage.PrivacyPagePresentter;
import com.welberex.projectmanage.ui.mine.activity.privacypage.PrivacyPagePresentter_Factory;
import com.welberex.projectmanage.ui.mine.transfer.TransferActivity;
import com.welberex.projectmanage.ui.mine.transfer.TransferPresenter;
import com.welberex.projectmanage.ui.mine.transfer.TransferPresenter_Factory;
import com.welberex.projectmanage.ui.mine.transferdetail.TransferDetailActivity;
import com.welberex.projectmanage.ui.mine.transferdetail.TransferDetailPresenter;
import com.welberex.projectmanage.ui.mine.transferdetail.TransferDetailPresenter_Factory;
import com.welberex.projectmanage.ui.mine.transferhis.TransferHisActivity;
import com.welberex.projectmanage.ui.mine.transferhis.TransferHisPresenter;
import com.welberex.projectmanage.ui.mine.transferhis.TransferHisPresenter_Factory;
import com.welberex.projectmanage.ui.mine.transferpro.TransferProActivity;
import com.welberex.projectmanage.ui.mine.transferpro.TransferProPresenter;
import com.welberex.projectmanage.ui.mine.transferpro.TransferProPresenter_Factory;
import com.welberex.projectmanage.ui.mine.transfertask.TransferTaskActivity;
import com.welberex.projectmanage.ui.mine.transfertask.TransferTaskPresenter;
import com.welberex.projectmanage.ui.mine.transfertask.TransferTaskPresenter_Factory;
import com.welberex.projectmanage.ui.msg.activity.SystemMsgActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Wires each listed activity to its dependencies. A screen built in initialize7 gets three linked
 * objects, in this order. First, a presenter Provider built on the shared DataManager provider.
 * Second, a BaseActivity injector that holds that Provider. Third, an activity injector that
 * delegates to it. The inject methods only read these fields; none of them reassigns one.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Backs getActivity(). It is not assigned in initialize7, so it must be set up by the time
   * getActivity() can be reached.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Every presenter factory in initialize7 reads this field, so it has to be assigned before
   * initialize7 runs. Each factory keeps the value it was given, so replacing the field afterwards
   * leaves all of them on the old provider.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * These plain injectors, up to the one for WarningDetailsActivity, are not assigned in
   * initialize7. Each must be set before its inject method is first called, or the call fails on a
   * null field.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<TestActivity> testActivityMembersInjector;

  private MembersInjector<SearchListActivity> searchListActivityMembersInjector;

  private MembersInjector<MissionReportActivity> missionReportActivityMembersInjector;

  private MembersInjector<AddressListActivity> addressListActivityMembersInjector;

  private MembersInjector<To_DoActivity> to_DoActivityMembersInjector;

  private MembersInjector<BuildInterimMissionActivity> buildInterimMissionActivityMembersInjector;

  private MembersInjector<ProjectAnomalyActivity> projectAnomalyActivityMembersInjector;

  private MembersInjector<WarningDetailsActivity> warningDetailsActivityMembersInjector;

  /**
   * Read by initialize7 but not assigned there. It must already hold its factory when initialize7
   * runs, or baseActivityMembersInjector136 is built around null.
   */
  private Provider<TaskRankingListPresenter> taskRankingListPresenterProvider;

  /**
   * The suffixes 136 to 150 only keep these fields apart. Each one is typed to a single presenter,
   * and that type has to match the provider it is built with in initialize7.
   */
  private MembersInjector<BaseActivity<TaskRankingListPresenter>> baseActivityMembersInjector136;

  private MembersInjector<TaskRankingListActivity> taskRankingListActivityMembersInjector;

  private Provider<MylatestDynamicListPresenter> mylatestDynamicListPresenterProvider;

  private MembersInjector<BaseActivity<MylatestDynamicListPresenter>>
      baseActivityMembersInjector137;

  private MembersInjector<MyLatestDynamicListActivity> myLatestDynamicListActivityMembersInjector;

  private Provider<MyTempPresenter> myTempPresenterProvider;

  private MembersInjector<BaseActivity<MyTempPresenter>> baseActivityMembersInjector138;

  private MembersInjector<MyTempActivity> myTempActivityMembersInjector;

  private Provider<BrowseTempPresenter> browseTempPresenterProvider;

  private MembersInjector<BaseActivity<BrowseTempPresenter>> baseActivityMembersInjector139;

  private MembersInjector<BrowseTempActivity> browseTempActivityMembersInjector;

  private Provider<WeeklyReportPresenter> weeklyReportPresenterProvider;

  private MembersInjector<BaseActivity<WeeklyReportPresenter>> baseActivityMembersInjector140;

  private MembersInjector<WeeklyReportActivity> weeklyReportActivityMembersInjector;

  private Provider<MonthlyReportPresenter> monthlyReportPresenterProvider;

  private MembersInjector<BaseActivity<MonthlyReportPresenter>> baseActivityMembersInjector141;

  private MembersInjector<MonthlyReportActivity> monthlyReportActivityMembersInjector;

  private Provider<PersonDynamicPresenter> personDynamicPresenterProvider;

  private MembersInjector<BaseActivity<PersonDynamicPresenter>> baseActivityMembersInjector142;

  private MembersInjector<PersonsDynamicActivity> personsDynamicActivityMembersInjector;

  private Provider<TransferPresenter> transferPresenterProvider;

  private MembersInjector<BaseActivity<TransferPresenter>> baseActivityMembersInjector143;

  private MembersInjector<TransferActivity> transferActivityMembersInjector;

  private Provider<TransferHisPresenter> transferHisPresenterProvider;

  private MembersInjector<BaseActivity<TransferHisPresenter>> baseActivityMembersInjector144;

  private MembersInjector<TransferHisActivity> transferHisActivityMembersInjector;

  private Provider<TransferProPresenter> transferProPresenterProvider;

  private MembersInjector<BaseActivity<TransferProPresenter>> baseActivityMembersInjector145;

  private MembersInjector<TransferProActivity> transferProActivityMembersInjector;

  private Provider<TransferTaskPresenter> transferTaskPresenterProvider;

  private MembersInjector<BaseActivity<TransferTaskPresenter>> baseActivityMembersInjector146;

  private MembersInjector<TransferTaskActivity> transferTaskActivityMembersInjector;

  private Provider<ProjectComPresenter> projectComPresenterProvider;

  private MembersInjector<BaseActivity<ProjectComPresenter>> baseActivityMembersInjector147;

  private MembersInjector<ProjectComActivity> projectComActivityMembersInjector;

  private Provider<TransferDetailPresenter> transferDetailPresenterProvider;

  private MembersInjector<BaseActivity<TransferDetailPresenter>> baseActivityMembersInjector148;

  private MembersInjector<TransferDetailActivity> transferDetailActivityMembersInjector;

  private Provider<MyMissionPresenter> myMissionPresenterProvider;

  private MembersInjector<BaseActivity<MyMissionPresenter>> baseActivityMembersInjector149;

  /**
   * Pro_MissionActivity is wired to MyMissionPresenter through baseActivityMembersInjector149, not
   * to a presenter named after the activity. Changing either presenter type means changing this
   * field, the provider and the injector together.
   */
  private MembersInjector<Pro_MissionActivity> pro_MissionActivityMembersInjector;

  private Provider<PrivacyPagePresentter> privacyPagePresentterProvider;

  private MembersInjector<BaseActivity<PrivacyPagePresentter>> baseActivityMembersInjector150;

  private MembersInjector<PrivacyPageActivity> privacyPageActivityMembersInjector;

  // Each screen gets a presenter provider, a BaseActivity injector for it and a delegating activity injector.
  private void initialize7(Builder builder) {
    // Order inside this method matters. Each presenter provider is assigned before the
    // BaseActivity injector that takes it, because create() receives the field's value at the
    // moment of the call. Moving an injector line above its provider line would hand it null, and
    // a later assignment would not reach it.
    this.baseActivityMembersInjector136 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), taskRankingListPresenterProvider);
    // delegatingTo reuses the BaseActivity injector as it is. The activity therefore receives only
    // what BaseActivity declares, and nothing for fields of its own.
    this.taskRankingListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector136);
    // noOp() as the first argument means the presenter gets no field injection after construction.
    // Its only dependency passed from here is the DataManager provider.
    this.mylatestDynamicListPresenterProvider =
        MylatestDynamicListPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector137 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), mylatestDynamicListPresenterProvider);
    this.myLatestDynamicListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector137);
    this.myTempPresenterProvider =
        MyTempPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector138 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), myTempPresenterProvider);
    // The same pattern again, for MyTempActivity and its presenter.
    this.myTempActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector138);
    this.browseTempPresenterProvider =
        BrowseTempPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector139 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), browseTempPresenterProvider);
    this.browseTempActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector139);
    this.weeklyReportPresenterProvider =
        WeeklyReportPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector140 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), weeklyReportPresenterProvider);
    this.weeklyReportActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector140);
    this.monthlyReportPresenterProvider =
        MonthlyReportPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector141 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), monthlyReportPresenterProvider);
    this.monthlyReportActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector141);
    this.personDynamicPresenterProvider =
        PersonDynamicPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector142 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), personDynamicPresenterProvider);
    this.personsDynamicActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector142);
    this.transferPresenterProvider =
        TransferPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector143 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), transferPresenterProvider);
    this.transferActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector143);
    this.transferHisPresenterProvider =
        TransferHisPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector144 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), transferHisPresenterProvider);
    this.transferHisActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector144);
    this.transferProPresenterProvider =
        TransferProPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector145 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), transferProPresenterProvider);
    this.transferProActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector145);
    this.transferTaskPresenterProvider =
        TransferTaskPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector146 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), transferTaskPresenterProvider);
    this.transferTaskActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector146);
    this.projectComPresenterProvider =
        ProjectComPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector147 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), projectComPresenterProvider);
    this.projectComActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector147);
    this.transferDetailPresenterProvider =
        TransferDetailPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector148 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), transferDetailPresenterProvider);
    this.transferDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector148);
    this.myMissionPresenterProvider =
        MyMissionPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector149 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), myMissionPresenterProvider);
    // Uses injector149, the one built on myMissionPresenterProvider.
    this.pro_MissionActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector149);
    this.privacyPagePresentterProvider =
        PrivacyPagePresentter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector150 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), privacyPagePresentterProvider);
    // Last step of the method. Every injector assigned here is complete once initialize7 returns,
    // but the fields that initialize7 only reads still come from earlier setup.
    this.privacyPageActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector150);
  }

  /**
   * Calls get() on the activity provider every time instead of keeping a copy. What comes back,
   * and whether it is the same object on each call, depends on how that provider was built.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload forwards to the injector for exactly that class. Java chooses the
   * overload by the static type of the argument, so a subclass passed as one of these types is
   * injected as that type. The call must come before the target reads any injected field.
   */
  @Override
  public void inject(SplashActivity target) {
    splashActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(LoginActivity target) {
    loginActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(TestActivity activity) {
    testActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchListActivity activity) {
    searchListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MissionReportActivity missionReportActivity) {
    missionReportActivityMembersInjector.injectMembers(missionReportActivity);
  }

  @Override
  public void inject(AddressListActivity addressListActivity) {
    addressListActivityMembersInjector.injectMembers(addressListActivity);
  }

  @Override
  public void inject(To_DoActivity to_DoActivity) {
    to_DoActivityMembersInjector.injectMembers(to_DoActivity);
  }

  @Override
  public void inject(BuildInterimMissionActivity buildInterimMissionActivity) {
    buildInterimMissionActivityMembersInjector.injectMembers(buildInterimMissionActivity);
  }

  @Override
  public void inject(ProjectAnomalyActivity projectAnomalyActivity) {
    projectAnomalyActivityMembersInjector.injectMembers(projectAnomalyActivity);
  }

  @Override
  public void inject(WarningDetailsActivity warningDetailsActivity) {
    warningDetailsActivityMembersInjector.injectMembers(warningDetailsActivity);
  }

  @Override
  public void inject(WaitingReportMissionActivity waitingReportMissionActivity) {
    waitingReportMissionActivityMembersInjector.injectMembers(waitingReportMissionActivity);
  }

  @Override
  public void inject(ProjectQueryActivity projectQueryActivity) {
    projectQueryActivityMembersInjector.injectMembers(projectQueryActivity);
  }

  @Override
  public void inject(PublishDynamic publishDynamic) {
    publishDynamicMembersInjector.injectMembers(publishDynamic);
  }

  @Override
  public void inject(Activity_Trend activity) {
    activity_TrendMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(All_MissionActivity all_MissionActivity) {
    all_MissionActivityMembersInjector.injectMembers(all_MissionActivity);
  }

  @Override
  public void inject(ModifyPasswordActivity activity) {
    modifyPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProbationActivity activity) {
    probationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SystemMsgActivity systemMsgActivity) {
    systemMsgActivityMembersInjector.injectMembers(systemMsgActivity);
  }

  @Override
  public void inject(MyCompleteMissionActivity activity) {
    myCompleteMissionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyDelayRequestActivity activity) {
    myDelayRequestActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyProjectsActivity activity) {
    myProjectsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConmitInerimMissionActivity activity) {
    conmitInerimMissionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WarningReportActivity activity) {
    warningReportActivityMembersInjector.injectMembers(activity);
  }
}
