package com.welberex.projectmanage.di.component;

import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.BaseActivity_MembersInjector;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.presenter.EventFm.BuildingNewMIssionPresenter;
import com.welberex.projectmanage.presenter.EventFm.BuildingNewMIssionPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.PlanDetailPresenter;
import com.welberex.projectmanage.presenter.EventFm.PlanDetailPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.TemporaryDetailPresenter;
import com.welberex.projectmanage.presenter.EventFm.TemporaryDetailPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.OzoOritationPresenter;
import com.welberex.projectmanage.presenter.HomeFm.OzoOritationPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.OzoTrendPresenter;
import com.welberex.projectmanage.presenter.HomeFm.OzoTrendPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.ProjectQueryDetailPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProjectQueryDetailPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.WarningDetailPresenter;
import com.welberex.projectmanage.presenter.HomeFm.WarningDetailPresenter_Factory;
import com.welberex.projectmanage.presenter.Login.ForgetPwPresenter;
import com.welberex.projectmanage.presenter.Login.ForgetPwPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.AboutMyDynamicPresenter;
import com.welberex.projectmanage.presenter.MineFm.AboutMyDynamicPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.AboutUsPresenter;
import com.welberex.projectmanage.presenter.MineFm.AboutUsPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.DelayDetailPresenter;
import com.welberex.projectmanage.presenter.MineFm.DelayDetailPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.MsgRemindPresenter;
import com.welberex.projectmanage.presenter.MineFm.MsgRemindPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.MyDownloadPresenter;
import com.welberex.projectmanage.presenter.MineFm.MyDownloadPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.OrdinarySearchFilePresenter;
import com.welberex.projectmanage.presenter.MineFm.OrdinarySearchFilePresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.PhaseReportContentPresenter;
import com.welberex.projectmanage.presenter.MineFm.PhaseReportContentPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.SearchFiePresenter;
import com.welberex.projectmanage.presenter.MineFm.SearchFiePresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.SearchFileResultPresenter;
import com.welberex.projectmanage.presenter.MineFm.SearchFileResultPresenter_Factory;
import com.welberex.projectmanage.presenter.MsgFm.CompleteNoticePresenter;
import com.welberex.projectmanage.presenter.MsgFm.CompleteNoticePresenter_Factory;
import com.welberex.projectmanage.presenter.main.Complete_NoticePresenter;
import com.welberex.projectmanage.presenter.main.Complete_NoticePresenter_Factory;
import com.welberex.projectmanage.presenter.main.HomePagePresenter;
import com.welberex.projectmanage.presenter.main.HomePagePresenter_Factory;
import com.welberex.projectmanage.presenter.main.MyWarningPresenter;
import com.welberex.projectmanage.ui.event.activity.ByIdTemporaryDetail;
import com.welberex.projectmanage.ui.event.activity.PlanDetail;
import com.welberex.projectmanage.ui.homepage.activity.OzoOritationActivity;
import com.welberex.projectmanage.ui.homepage.activity.OzoTrendActivity;
import com.welberex.projectmanage.ui.homepage.activity.PhaseReportContent;
import com.welberex.projectmanage.ui.homepage.activity.ProjectQueryDetailActivity;
import com.welberex.projectmanage.ui.login.Forget_Password;
import com.welberex.projectmanage.ui.main.activity.AboutMyDynamic;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.ui.main.activity.MyDelayDetail;
import com.welberex.projectmanage.ui.mine.activity.AboutUsActivity;
import com.welberex.projectmanage.ui.mine.activity.Complete_Notice;
import com.welberex.projectmanage.ui.mine.activity.MyDownLoadActivity;
import com.welberex.projectmanage.ui.mine.activity.MyWarningActivity;
import com.welberex.projectmanage.ui.mine.activity.OrdinarySearchFileActivity;
import com.welberex.projectmanage.ui.msg.activity.CompleteNoticeActivity;
import com.welberex.projectmanage.ui.msg.activity.MsgRemind;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Wires each activity to its presenter in three steps. A presenter provider is built over the
 * DataManager provider. A BaseActivity injector is built over that provider. The activity's own
 * injector then forwards to the BaseActivity injector. Reordering the fields has no effect; only
 * the order of assignments inside initialize2 matters.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The single DataManager source shared by every presenter provider created in initialize2. It
   * must be non-null before initialize2 runs, because that method reads it and never assigns it.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Read by initialize2 but not assigned there, so it must be set before that method is called.
   */
  private Provider<MyWarningPresenter> myWarningPresenterProvider;

  /**
   * The number suffixes on these BaseActivity injectors only tell same-typed fields apart. Each
   * one is bound to exactly one presenter type through its generic parameter.
   */
  private MembersInjector<BaseActivity<MyWarningPresenter>> baseActivityMembersInjector37;

  private MembersInjector<MyWarningActivity> myWarningActivityMembersInjector;

  private MembersInjector<BaseActivity<ProjectQueryDetailPresenter>> baseActivityMembersInjector38;

  private MembersInjector<ProjectQueryDetailActivity> projectQueryDetailActivityMembersInjector;

  private Provider<PlanDetailPresenter> planDetailPresenterProvider;

  private MembersInjector<BaseActivity<PlanDetailPresenter>> baseActivityMembersInjector39;

  private MembersInjector<PlanDetail> planDetailMembersInjector;

  private Provider<AboutMyDynamicPresenter> aboutMyDynamicPresenterProvider;

  private MembersInjector<BaseActivity<AboutMyDynamicPresenter>> baseActivityMembersInjector40;

  private MembersInjector<AboutMyDynamic> aboutMyDynamicMembersInjector;

  private Provider<DelayDetailPresenter> delayDetailPresenterProvider;

  private MembersInjector<BaseActivity<DelayDetailPresenter>> baseActivityMembersInjector41;

  private MembersInjector<MyDelayDetail> myDelayDetailMembersInjector;

  private MembersInjector<BaseActivity<WarningDetailPresenter>> baseActivityMembersInjector42;

  private Provider<HomePagePresenter> homePagePresenterProvider;

  private MembersInjector<BaseActivity<HomePagePresenter>> baseActivityMembersInjector43;

  private MembersInjector<HomePageActivity> homePageActivityMembersInjector;

  private Provider<PhaseReportContentPresenter> phaseReportContentPresenterProvider;

  private MembersInjector<BaseActivity<PhaseReportContentPresenter>> baseActivityMembersInjector44;

  private MembersInjector<PhaseReportContent> phaseReportContentMembersInjector;

  private Provider<Complete_NoticePresenter> complete_NoticePresenterProvider;

  private MembersInjector<BaseActivity<Complete_NoticePresenter>> baseActivityMembersInjector45;

  private MembersInjector<Complete_Notice> complete_NoticeMembersInjector;

  private Provider<ForgetPwPresenter> forgetPwPresenterProvider;

  private MembersInjector<BaseActivity<ForgetPwPresenter>> baseActivityMembersInjector46;

  private MembersInjector<Forget_Password> forget_PasswordMembersInjector;

  private MembersInjector<BaseActivity<TemporaryDetailPresenter>> baseActivityMembersInjector47;

  private MembersInjector<ByIdTemporaryDetail> byIdTemporaryDetailMembersInjector;

  private Provider<OzoTrendPresenter> ozoTrendPresenterProvider;

  private MembersInjector<BaseActivity<OzoTrendPresenter>> baseActivityMembersInjector48;

  private MembersInjector<OzoTrendActivity> ozoTrendActivityMembersInjector;

  private Provider<AboutUsPresenter> aboutUsPresenterProvider;

  private MembersInjector<BaseActivity<AboutUsPresenter>> baseActivityMembersInjector49;

  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  private MembersInjector<BaseActivity<SearchFiePresenter>> baseActivityMembersInjector50;

  private Provider<BuildingNewMIssionPresenter> buildingNewMIssionPresenterProvider;

  private Provider<OzoOritationPresenter> ozoOritationPresenterProvider;

  private MembersInjector<BaseActivity<OzoOritationPresenter>> baseActivityMembersInjector51;

  private MembersInjector<OzoOritationActivity> ozoOritationActivityMembersInjector;

  private Provider<OrdinarySearchFilePresenter> ordinarySearchFilePresenterProvider;

  private MembersInjector<BaseActivity<OrdinarySearchFilePresenter>> baseActivityMembersInjector52;

  private MembersInjector<OrdinarySearchFileActivity> ordinarySearchFileActivityMembersInjector;

  private MembersInjector<BaseActivity<SearchFileResultPresenter>> baseActivityMembersInjector53;

  private Provider<MyDownloadPresenter> myDownloadPresenterProvider;

  private MembersInjector<BaseActivity<MyDownloadPresenter>> baseActivityMembersInjector54;

  private MembersInjector<MyDownLoadActivity> myDownLoadActivityMembersInjector;

  private Provider<MsgRemindPresenter> msgRemindPresenterProvider;

  private MembersInjector<BaseActivity<MsgRemindPresenter>> baseActivityMembersInjector55;

  private MembersInjector<MsgRemind> msgRemindMembersInjector;

  private Provider<CompleteNoticePresenter> completeNoticePresenterProvider;

  private MembersInjector<BaseActivity<CompleteNoticePresenter>> baseActivityMembersInjector56;

  private MembersInjector<CompleteNoticeActivity> completeNoticeActivityMembersInjector;

  /**
   * Each call below reads a field's current value and passes it on, so a provider must be assigned
   * before any injector built from it. Moving an injector above its presenter provider would hand
   * over whatever the field held at that moment (null on a fresh instance), and assigning the
   * field later would not change what was passed. getDataManagerProvider and
   * myWarningPresenterProvider are read here but never assigned, so they must already hold their
   * providers when this method runs. The builder argument is not read.
   */
  private void initialize2(final Builder builder) {
    // Built from myWarningPresenterProvider, which this method does not assign, so it depends on
    // that field being set beforehand.
    this.baseActivityMembersInjector37 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), this.myWarningPresenterProvider);
    // The activity injector only forwards to the BaseActivity injector. Injecting a
    // MyWarningActivity therefore sets only the members BaseActivity declares, not any injected
    // fields the subclass adds.
    this.myWarningActivityMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector37);
    // Every presenter provider takes the same getDataManagerProvider, so all presenters wired here
    // get their DataManager from one source. No caching wrapper is applied here, so nothing in
    // this method makes presenters shared between activities.
    this.projectQueryDetailPresenterProvider =
        ProjectQueryDetailPresenter_Factory.create(
            MembersInjectors.<ProjectQueryDetailPresenter>noOp(), this.getDataManagerProvider);
    // The no-op first argument means nothing above BaseActivity is injected. Only BaseActivity's
    // own members are filled, using the presenter from the provider passed second.
    this.baseActivityMembersInjector38 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.projectQueryDetailPresenterProvider);
    // Must come after baseActivityMembersInjector38 is assigned, since the current value of that
    // field is what gets passed on.
    this.projectQueryDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector38);
    // The noOp members injector means the presenter gets no field or method injection after
    // construction. Its DataManager has to arrive through the factory.
    this.planDetailPresenterProvider =
        PlanDetailPresenter_Factory.create(
            MembersInjectors.<PlanDetailPresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector39 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.planDetailPresenterProvider);
    // Same pattern as above: this injector forwards to baseActivityMembersInjector39, so that
    // field has to be assigned first.
    this.planDetailMembersInjector = MembersInjectors.delegatingTo(this.baseActivityMembersInjector39);
    this.aboutMyDynamicPresenterProvider =
        AboutMyDynamicPresenter_Factory.create(
            MembersInjectors.<AboutMyDynamicPresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector40 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.aboutMyDynamicPresenterProvider);
    this.aboutMyDynamicMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector40);
    this.delayDetailPresenterProvider =
        DelayDetailPresenter_Factory.create(
            MembersInjectors.<DelayDetailPresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector41 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.delayDetailPresenterProvider);
    this.myDelayDetailMembersInjector = MembersInjectors.delegatingTo(this.baseActivityMembersInjector41);
    this.warningDetailPresenterProvider =
        WarningDetailPresenter_Factory.create(
            MembersInjectors.<WarningDetailPresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector42 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.warningDetailPresenterProvider);
    // Relies on baseActivityMembersInjector42 from the line above. Swapping the two statements
    // would pass the field's previous value instead.
    this.warningDetailMembersInjector = MembersInjectors.delegatingTo(this.baseActivityMembersInjector42);
    this.homePagePresenterProvider =
        HomePagePresenter_Factory.create(
            MembersInjectors.<HomePagePresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector43 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.homePagePresenterProvider);
    this.homePageActivityMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector43);
    this.phaseReportContentPresenterProvider =
        PhaseReportContentPresenter_Factory.create(
            MembersInjectors.<PhaseReportContentPresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector44 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.phaseReportContentPresenterProvider);
    this.phaseReportContentMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector44);
    // Complete_NoticePresenter here is a different type from CompleteNoticePresenter, which is
    // wired further down. Both sit on the same DataManager provider.
    this.complete_NoticePresenterProvider =
        Complete_NoticePresenter_Factory.create(
            MembersInjectors.<Complete_NoticePresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector45 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.complete_NoticePresenterProvider);
    this.complete_NoticeMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector45);
    this.forgetPwPresenterProvider =
        ForgetPwPresenter_Factory.create(
            MembersInjectors.<ForgetPwPresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector46 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.forgetPwPresenterProvider);
    this.forget_PasswordMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector46);
    this.temporaryDetailPresenterProvider =
        TemporaryDetailPresenter_Factory.create(
            MembersInjectors.<TemporaryDetailPresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector47 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.temporaryDetailPresenterProvider);
    this.byIdTemporaryDetailMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector47);
    this.ozoTrendPresenterProvider =
        OzoTrendPresenter_Factory.create(
            MembersInjectors.<OzoTrendPresenter>noOp(), this.getDataManagerProvider);
    // Pairs with ozoTrendPresenterProvider, assigned just before it. That provider must stay ahead
    // of this line.
    this.baseActivityMembersInjector48 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), this.ozoTrendPresenterProvider);
    this.ozoTrendActivityMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector48);
    this.aboutUsPresenterProvider =
        AboutUsPresenter_Factory.create(
            MembersInjectors.<AboutUsPresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector49 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), this.aboutUsPresenterProvider);
    this.aboutUsActivityMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector49);
    this.searchFiePresenterProvider =
        SearchFiePresenter_Factory.create(
            MembersInjectors.<SearchFiePresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector50 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.searchFiePresenterProvider);
    // This search-file activity injector forwards to the injector built over
    // searchFiePresenterProvider, so search-file activities get a SearchFiePresenter.
    this.searchFileActivityMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector50);
    this.ozoOritationPresenterProvider =
        OzoOritationPresenter_Factory.create(
            MembersInjectors.<OzoOritationPresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector51 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.ozoOritationPresenterProvider);
    this.ozoOritationActivityMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector51);
    this.ordinarySearchFilePresenterProvider =
        OrdinarySearchFilePresenter_Factory.create(
            MembersInjectors.<OrdinarySearchFilePresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector52 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.ordinarySearchFilePresenterProvider);
    this.ordinarySearchFileActivityMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector52);
    this.searchFileResultPresenterProvider =
        SearchFileResultPresenter_Factory.create(
            MembersInjectors.<SearchFileResultPresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector53 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.searchFileResultPresenterProvider);
    // Forwards to baseActivityMembersInjector53, which is bound to SearchFileResultPresenter and
    // not to the SearchFiePresenter used just above.
    this.searchFileResultActivityMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector53);
    this.myDownloadPresenterProvider =
        MyDownloadPresenter_Factory.create(
            MembersInjectors.<MyDownloadPresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector54 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.myDownloadPresenterProvider);
    this.myDownLoadActivityMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector54);
    this.msgRemindPresenterProvider =
        MsgRemindPresenter_Factory.create(
            MembersInjectors.<MsgRemindPresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector55 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.msgRemindPresenterProvider);
    this.msgRemindMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector55);
    this.completeNoticePresenterProvider =
        CompleteNoticePresenter_Factory.create(
            MembersInjectors.<CompleteNoticePresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector56 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.completeNoticePresenterProvider);
    // Goes through CompleteNoticePresenter (MsgFm package). The Complete_Notice injector earlier
    // goes through Complete_NoticePresenter (main package). The two pairs are separate and must
    // not be mixed.
    this.completeNoticeActivityMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector56);
    // Assigned last. Every other line in this method that reads a provider comes before this one,
    // so moving this line changes nothing else here.
    this.buildingNewMIssionPresenterProvider =
        BuildingNewMIssionPresenter_Factory.create(
            MembersInjectors.<BuildingNewMIssionPresenter>noOp(), this.getDataManagerProvider);
  }
}
