package com.welberex.projectmanage.di.component;

import android.app.Activity;

import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.BaseActivity_MembersInjector;
import com.welberex.projectmanage.di.module.ActivityModule_ProvideActivityFactory;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.presenter.DynamicFm.PublishDynamicPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.PublishDynamicPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.AllMissionPresenter;
import com.welberex.projectmanage.presenter.EventFm.AllMissionPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.MissionRepotPresenter;
import com.welberex.projectmanage.presenter.EventFm.MissionRepotPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.AddressListPresenter;
import com.welberex.projectmanage.presenter.HomeFm.AddressListPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.ProjectAnomalyPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProjectAnomalyPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.ProjectQueryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProjectQueryPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.SerchListPresenter;
import com.welberex.projectmanage.presenter.HomeFm.SerchListPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.TrendPresenter;
import com.welberex.projectmanage.presenter.HomeFm.TrendPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.WaitingReportMissionPresenter;
import com.welberex.projectmanage.presenter.HomeFm.WaitingReportMissionPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.WarningDetailsPresenter;
import com.welberex.projectmanage.presenter.HomeFm.WarningDetailsPresenter_Factory;
import com.welberex.projectmanage.presenter.MsgFm.SystemMsgPresenter;
import com.welberex.projectmanage.presenter.MsgFm.SystemMsgPresenter_Factory;
import com.welberex.projectmanage.presenter.main.BuildInterimMissionPresenter;
import com.welberex.projectmanage.presenter.main.BuildInterimMissionPresenter_Factory;
import com.welberex.projectmanage.presenter.main.LoginPresenter;
import com.welberex.projectmanage.presenter.main.LoginPresenter_Factory;
import com.welberex.projectmanage.presenter.main.ModifyPasswordPresenter;
import com.welberex.projectmanage.presenter.main.ModifyPasswordPresenter_Factory;
import com.welberex.projectmanage.presenter.main.ProbationPresenter;
import com.welberex.projectmanage.presenter.main.ProbationPresenter_Factory;
import com.welberex.projectmanage.presenter.main.SplashPresenter;
import com.welberex.projectmanage.presenter.main.SplashPresenter_Factory;
import com.welberex.projectmanage.presenter.main.TestPresenter;
import com.welberex.projectmanage.presenter.main.TestPresenter_Factory;
import com.welberex.projectmanage.presenter.main.To_DoPresenter;
import com.welberex.projectmanage.presenter.main.To_DoPresenter_Factory;
import com.welberex.projectmanage.twentyversion.mission.activity.WithDrawalsActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport.WorkSimpleReportActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport.WorkSimpleReportPresenter;
import com.welberex.projectmanage.ui.dynamic.activity.PublishDynamic;
import com.welberex.projectmanage.ui.event.activity.All_MissionActivity;
import com.welberex.projectmanage.ui.event.activity.MissionReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.Activity_Trend;
import com.welberex.projectmanage.ui.homepage.activity.AddressListActivity;
import com.welberex.projectmanage.ui.homepage.activity.BuildInterimMissionActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectAnomalyActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectQueryActivity;
import com.welberex.projectmanage.ui.homepage.activity.SearchListActivity;
import com.welberex.projectmanage.ui.homepage.activity.To_DoActivity;
import com.welberex.projectmanage.ui.homepage.activity.WaitingReportMissionActivity;
import com.welberex.projectmanage.ui.homepage.activity.WarningDetailsActivity;
import com.welberex.projectmanage.ui.login.LoginActivity;
import com.welberex.projectmanage.ui.login.ProbationActivity;
import com.welberex.projectmanage.ui.login.SplashActivity;
import com.welberex.projectmanage.ui.login.TestActivity;
import com.welberex.projectmanage.ui.mine.activity.ModifyPasswordActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Activity-scoped component: one Activity provider per instance, shared by every presenter factory
 * that needs it, with data reached through the parent AppComponent. Each screen's injector only
 * sets the BaseActivity presenter field.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private MembersInjector<Activity_Trend> activity_TrendMembersInjector;

  private MembersInjector<AddressListActivity> addressListActivityMembersInjector;

  private Provider<AddressListPresenter> addressListPresenterProvider;

  private Provider<AllMissionPresenter> allMissionPresenterProvider;

  private MembersInjector<All_MissionActivity> all_MissionActivityMembersInjector;

  /**
   * The seventeen BaseActivity injectors are numbered in the order initialize creates them, the
   * unsuffixed one being the splash screen's and 1 through 16 following. The suffix says nothing
   * about the screen, so go by the generic type.
   */
  private MembersInjector<BaseActivity<SplashPresenter>> baseActivityMembersInjector;

  private MembersInjector<BaseActivity<LoginPresenter>> baseActivityMembersInjector1;

  private MembersInjector<BaseActivity<WaitingReportMissionPresenter>> baseActivityMembersInjector10;

  private MembersInjector<BaseActivity<ProjectQueryPresenter>> baseActivityMembersInjector11;

  private MembersInjector<BaseActivity<PublishDynamicPresenter>> baseActivityMembersInjector12;

  private MembersInjector<BaseActivity<TrendPresenter>> baseActivityMembersInjector13;

  private MembersInjector<BaseActivity<AllMissionPresenter>> baseActivityMembersInjector14;

  private MembersInjector<BaseActivity<ModifyPasswordPresenter>> baseActivityMembersInjector15;

  private MembersInjector<BaseActivity<ProbationPresenter>> baseActivityMembersInjector16;

  private MembersInjector<BaseActivity<TestPresenter>> baseActivityMembersInjector2;

  private MembersInjector<BaseActivity<SerchListPresenter>> baseActivityMembersInjector3;

  private MembersInjector<BaseActivity<MissionRepotPresenter>> baseActivityMembersInjector4;

  private MembersInjector<BaseActivity<AddressListPresenter>> baseActivityMembersInjector5;

  private MembersInjector<BaseActivity<To_DoPresenter>> baseActivityMembersInjector6;

  private MembersInjector<BaseActivity<BuildInterimMissionPresenter>> baseActivityMembersInjector7;

  private MembersInjector<BaseActivity<ProjectAnomalyPresenter>> baseActivityMembersInjector8;

  private MembersInjector<BaseActivity<WarningDetailsPresenter>> baseActivityMembersInjector9;

  private MembersInjector<BuildInterimMissionActivity> buildInterimMissionActivityMembersInjector;

  private Provider<BuildInterimMissionPresenter> buildInterimMissionPresenterProvider;

  private Provider<DataManager> getDataManagerProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<MissionReportActivity> missionReportActivityMembersInjector;

  private Provider<MissionRepotPresenter> missionRepotPresenterProvider;

  private MembersInjector<ModifyPasswordActivity> modifyPasswordActivityMembersInjector;

  private Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;

  private MembersInjector<ProbationActivity> probationActivityMembersInjector;

  private Provider<ProbationPresenter> probationPresenterProvider;

  private MembersInjector<ProjectAnomalyActivity> projectAnomalyActivityMembersInjector;

  private Provider<ProjectAnomalyPresenter> projectAnomalyPresenterProvider;

  private MembersInjector<ProjectQueryActivity> projectQueryActivityMembersInjector;

  private Provider<ProjectQueryPresenter> projectQueryPresenterProvider;

  private Provider<Activity> provideActivityProvider;

  private MembersInjector<PublishDynamic> publishDynamicMembersInjector;

  private Provider<PublishDynamicPresenter> publishDynamicPresenterProvider;

  private MembersInjector<SearchListActivity> searchListActivityMembersInjector;

  private Provider<SerchListPresenter> serchListPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<SystemMsgPresenter> systemMsgPresenterProvider;

  private MembersInjector<TestActivity> testActivityMembersInjector;

  private Provider<TestPresenter> testPresenterProvider;

  private MembersInjector<To_DoActivity> to_DoActivityMembersInjector;

  private Provider<To_DoPresenter> to_DoPresenterProvider;

  private Provider<TrendPresenter> trendPresenterProvider;

  private MembersInjector<WaitingReportMissionActivity> waitingReportMissionActivityMembersInjector;

  private Provider<WaitingReportMissionPresenter> waitingReportMissionPresenterProvider;

  private MembersInjector<WarningDetailsActivity> warningDetailsActivityMembersInjector;

  private Provider<WarningDetailsPresenter> warningDetailsPresenterProvider;

  private MembersInjector<WithDrawalsActivity> withDrawalsActivityMembersInjector;

  private MembersInjector<WorkSimpleReportActivity> workSimpleReportActivityMembersInjector;

  private Provider<WorkSimpleReportPresenter> workSimpleReportPresenterProvider;

  /**
   * Private, so instances come only from builder(). initialize runs first because it assigns the
   * Activity and DataManager providers that the presenter factories hold on to.
   */
  private DaggerActivityComponent(Builder builder) {  
    initialize(builder);
    initialize1(builder);
    initialize2(builder);
    initialize3(builder);
    initialize4(builder);
    initialize5(builder);
    initialize6(builder);
    initialize7(builder);
  }
  
  /**
   * Each call hands out a fresh Builder, and every component built from one gets its own scoped
   * Activity provider.
   */
  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // ScopedProvider caches the first Activity the module returns, so every consumer in this
    // component sees the same instance. Without the wrapper each get() would call the module
    // again. The module is read from the builder here, at construction, not later.
    this.provideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // The splash presenter is the only one here fed the Activity rather than the DataManager.
    // Swapping the provider would not compile against its factory.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(MembersInjectors.noOp(), provideActivityProvider);

    // The presenter factories and injectors capture the provider reference at create time. Each
    // one therefore has to be assigned before the line that passes it on; reordering would hand a
    // null provider to the next factory.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), splashPresenterProvider);

    // The concrete activity has no injected fields of its own. Injecting it just runs the
    // BaseActivity injector, which fills the presenter from the provider.
    this.splashActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector);

    // This adapter holds no cache. Every get() asks the AppComponent again, so whatever lifetime
    // the DataManager has is decided there. The AppComponent is captured from the builder when
    // this provider is built.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            DataManager provided = appComponent.getDataManager();
            // A null from the parent is turned into an immediate NullPointerException here, rather
            // than reaching a presenter's constructor and failing later in a less obvious place.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Presenter factories are not wrapped in ScopedProvider, so nothing in this component keeps a
    // presenter between get() calls. Each injection gets whatever the factory produces at that
    // moment.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    // noOp as the first argument means no inherited fields of the activity are injected before the
    // presenter is set.
    this.baseActivityMembersInjector1 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), loginPresenterProvider);

    this.loginActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector1);

    this.testPresenterProvider =
        TestPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector2 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), testPresenterProvider);

    this.testActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector2);

    // The presenter and factory spelling differs from the activity's. The pairing is made by these
    // assignments, not by name, so keep the provider and the injector aligned when renaming.
    this.serchListPresenterProvider =
        SerchListPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector3 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), serchListPresenterProvider);

    this.searchListActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector3);

    // Same as above: MissionRepotPresenter serves MissionReportActivity despite the different
    // spelling.
    this.missionRepotPresenterProvider =
        MissionRepotPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector4 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), missionRepotPresenterProvider);

    this.missionReportActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector4);

    this.addressListPresenterProvider =
        AddressListPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector5 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            addressListPresenterProvider);

    this.addressListActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector5);

    this.to_DoPresenterProvider =
        To_DoPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector6 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            to_DoPresenterProvider);

    this.to_DoActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector6);

    this.buildInterimMissionPresenterProvider =
        BuildInterimMissionPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector7 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            buildInterimMissionPresenterProvider);

    this.buildInterimMissionActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector7);

    this.projectAnomalyPresenterProvider =
        ProjectAnomalyPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector8 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            projectAnomalyPresenterProvider);

    this.projectAnomalyActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector8);

    this.warningDetailsPresenterProvider =
        WarningDetailsPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector9 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            warningDetailsPresenterProvider);

    this.warningDetailsActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector9);

    this.waitingReportMissionPresenterProvider =
        WaitingReportMissionPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector10 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            waitingReportMissionPresenterProvider);

    this.waitingReportMissionActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector10);

    this.projectQueryPresenterProvider =
        ProjectQueryPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector11 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            projectQueryPresenterProvider);

    this.projectQueryActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector11);

    // PublishDynamic is the activity class itself, and its injector follows the same delegate
    // pattern as the screens named with an Activity suffix.
    this.publishDynamicPresenterProvider =
        PublishDynamicPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector12 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            publishDynamicPresenterProvider);

    this.publishDynamicMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector12);

    this.trendPresenterProvider =
        TrendPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector13 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            trendPresenterProvider);

    // The trend screen's injector is built from TrendPresenter; the Activity_Trend naming does not
    // follow the presenter's.
    this.activity_TrendMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector13);

    this.allMissionPresenterProvider =
        AllMissionPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector14 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            allMissionPresenterProvider);

    this.all_MissionActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector14);

    this.modifyPasswordPresenterProvider =
        ModifyPasswordPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector15 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            modifyPasswordPresenterProvider);

    this.modifyPasswordActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector15);

    this.probationPresenterProvider =
        ProbationPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector16 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            probationPresenterProvider);

    this.probationActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector16);

    // This presenter gets a provider but no BaseActivity injector in this method, so no activity
    // set up here receives it through BaseActivity.
    this.systemMsgPresenterProvider =
        SystemMsgPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

  }

}
