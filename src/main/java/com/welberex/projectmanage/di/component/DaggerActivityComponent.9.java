package com.welberex.projectmanage.di.component;

import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.BaseActivity_MembersInjector;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.presenter.HomeFm.AddMilepostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.AddMilepostPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.AddTyMilePostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.AddTyMilePostPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.CreatMilePostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.EditMilePostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.EditMilePostPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.EmptyMilepostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.EmptyMilepostPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.MilePostAddPresenter;
import com.welberex.projectmanage.presenter.HomeFm.MilePostAddPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.MyTemlatePresenter;
import com.welberex.projectmanage.presenter.HomeFm.MyTemlatePresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.ProTypePresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProTypePresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Pro_BaseInfoPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Pro_Man_SummaryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Pro_Man_SummaryPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Pro_MilepostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Pro_MilepostPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.SelectMilePosTPresenter;
import com.welberex.projectmanage.presenter.HomeFm.SelectMilePosTPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.TyMilePostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.TyMilePostPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.VisitMilepostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.VisitMilepostPresenter_Factory;
import com.welberex.projectmanage.presenter.Login.EnterPriseCreatePresenter;
import com.welberex.projectmanage.presenter.Login.EnterPriseCreatePresenter_Factory;
import com.welberex.projectmanage.presenter.Login.EnterPrisePresenter;
import com.welberex.projectmanage.presenter.Login.EnterPrisePresenter_Factory;
import com.welberex.projectmanage.presenter.Login.InvitComNewUserPresenter;
import com.welberex.projectmanage.presenter.Login.InvitComNewUserPresenter_Factory;
import com.welberex.projectmanage.presenter.Login.RegisterPresenter;
import com.welberex.projectmanage.presenter.Login.RegisterPresenter_Factory;
import com.welberex.projectmanage.presenter.MsgFm.AssignCompleteMilepostPresenter;
import com.welberex.projectmanage.presenter.MsgFm.AssignCompleteMilepostPresenter_Factory;
import com.welberex.projectmanage.presenter.MsgFm.BriefingPresenter;
import com.welberex.projectmanage.presenter.MsgFm.BriefingPresenter_Factory;
import com.welberex.projectmanage.presenter.MsgFm.DelayApprovaPresenter;
import com.welberex.projectmanage.presenter.MsgFm.DelayApprovaPresenter_Factory;
import com.welberex.projectmanage.twentyversion.mission.activity.AddMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AddTyFirstMilepostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AddTyMilepostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AssignCompleteMilepostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.CreatMilePost_LocalActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.DelayApprovalResultActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.EditMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.EmptyMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MilePostAddActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MyTemlateActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.ProMan_Summary;
import com.welberex.projectmanage.twentyversion.mission.activity.ProTypeActivity;
import com.welberex.projectmanage.ui.login.EnterPriseCreateActivity;
import com.welberex.projectmanage.ui.login.EnterPriseRegisterActivity;
import com.welberex.projectmanage.ui.login.Invit_ComNewUsersActivity;
import com.welberex.projectmanage.ui.msg.activity.BriefingActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Generated activity component. Wires the presenters and members injectors for the
 * project, milepost and login activities.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Every presenter factory in initialize5 captures this provider. The method reads it but never
   * assigns it, so it must already be set when initialize5 runs; otherwise every factory captures
   * null.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Not assigned in initialize5, which only reads it to build the CreatMilePost_LocalActivity
   * injector. It must therefore be set before initialize5 runs.
   */
  private MembersInjector<BaseActivity<CreatMilePostPresenter>> baseActivityMembersInjector93;

  /**
   * Written fully qualified because only Pro_BaseInfoPresenter_Factory is imported, not the
   * presenter type itself.
   */
  private MembersInjector<BaseActivity<com.welberex.projectmanage.presenter.HomeFm.Pro_BaseInfoPresenter>>
      baseActivityMembersInjector97;

  private MembersInjector<BaseActivity<Pro_MilepostPresenter>> baseActivityMembersInjector98;

  private MembersInjector<BaseActivity<ProTypePresenter>> baseActivityMembersInjector99;

  private MembersInjector<ProTypeActivity> proTypeActivityMembersInjector;

  private MembersInjector<BaseActivity<TyMilePostPresenter>> baseActivityMembersInjector100;

  private Provider<AddTyMilePostPresenter> addTyMilePostPresenterProvider;

  /**
   * Backs two activities, AddTyMilepostActivity and AddTyFirstMilepostActivity. Both receive their
   * presenter from addTyMilePostPresenterProvider.
   */
  private MembersInjector<BaseActivity<AddTyMilePostPresenter>> baseActivityMembersInjector101;

  private MembersInjector<AddTyMilepostActivity> addTyMilepostActivityMembersInjector;

  private MembersInjector<BaseActivity<Pro_Man_SummaryPresenter>> baseActivityMembersInjector102;

  private MembersInjector<ProMan_Summary> proMan_SummaryMembersInjector;

  private Provider<MyTemlatePresenter> myTemlatePresenterProvider;

  private MembersInjector<BaseActivity<MyTemlatePresenter>> baseActivityMembersInjector103;

  private MembersInjector<MyTemlateActivity> myTemlateActivityMembersInjector;

  private Provider<BriefingPresenter> briefingPresenterProvider;

  private MembersInjector<BaseActivity<BriefingPresenter>> baseActivityMembersInjector104;

  private MembersInjector<BriefingActivity> briefingActivityMembersInjector;

  private Provider<AssignCompleteMilepostPresenter> assignCompleteMilepostPresenterProvider;

  private MembersInjector<BaseActivity<AssignCompleteMilepostPresenter>> baseActivityMembersInjector105;

  private MembersInjector<AssignCompleteMilepostActivity>
      assignCompleteMilepostActivityMembersInjector;

  private Provider<DelayApprovaPresenter> delayApprovaPresenterProvider;

  private MembersInjector<BaseActivity<DelayApprovaPresenter>> baseActivityMembersInjector106;

  private MembersInjector<DelayApprovalResultActivity> delayApprovalResultActivityMembersInjector;

  private Provider<MilePostAddPresenter> milePostAddPresenterProvider;

  private MembersInjector<BaseActivity<MilePostAddPresenter>> baseActivityMembersInjector107;

  private MembersInjector<MilePostAddActivity> milePostAddActivityMembersInjector;

  /**
   * Has no presenter chain of its own in initialize5; it reuses the CreatMilePostPresenter
   * injector.
   */
  private MembersInjector<CreatMilePost_LocalActivity> creatMilePost_LocalActivityMembersInjector;

  private Provider<EmptyMilepostPresenter> emptyMilepostPresenterProvider;

  private MembersInjector<BaseActivity<EmptyMilepostPresenter>> baseActivityMembersInjector108;

  private MembersInjector<EmptyMilePostActivity> emptyMilePostActivityMembersInjector;

  /**
   * Has no presenter chain of its own; it shares the AddTyMilePostPresenter injector with
   * AddTyMilepostActivity.
   */
  private MembersInjector<AddTyFirstMilepostActivity> addTyFirstMilepostActivityMembersInjector;

  private MembersInjector<BaseActivity<VisitMilepostPresenter>> baseActivityMembersInjector109;

  private Provider<AddMilepostPresenter> addMilepostPresenterProvider;

  private MembersInjector<BaseActivity<AddMilepostPresenter>> baseActivityMembersInjector110;

  private MembersInjector<AddMilePostActivity> addMilePostActivityMembersInjector;

  private Provider<EditMilePostPresenter> editMilePostPresenterProvider;

  private MembersInjector<BaseActivity<EditMilePostPresenter>> baseActivityMembersInjector111;

  private MembersInjector<EditMilePostActivity> editMilePostActivityMembersInjector;

  private MembersInjector<BaseActivity<SelectMilePosTPresenter>> baseActivityMembersInjector112;

  private MembersInjector<BaseActivity<RegisterPresenter>> baseActivityMembersInjector113;

  private Provider<EnterPrisePresenter> enterPrisePresenterProvider;

  private MembersInjector<BaseActivity<EnterPrisePresenter>> baseActivityMembersInjector114;

  private MembersInjector<EnterPriseRegisterActivity> enterPriseRegisterActivityMembersInjector;

  private Provider<EnterPriseCreatePresenter> enterPriseCreatePresenterProvider;

  private MembersInjector<BaseActivity<EnterPriseCreatePresenter>> baseActivityMembersInjector115;

  private MembersInjector<EnterPriseCreateActivity> enterPriseCreateActivityMembersInjector;

  private Provider<InvitComNewUserPresenter> invitComNewUserPresenterProvider;

  private MembersInjector<BaseActivity<InvitComNewUserPresenter>> baseActivityMembersInjector116;

  private MembersInjector<Invit_ComNewUsersActivity> invit_ComNewUsersActivityMembersInjector;

  /**
   * Builds one presenter chain per activity, always in the same three steps: a presenter provider
   * over the DataManager provider, a BaseActivity injector holding that provider, then the
   * activity injector delegating to it. Each create call stores the field value it is passed at
   * that moment, so swapping two steps of a chain hands null to the later one. The builder
   * parameter is not read here.
   */
  private void initialize5(final Builder builder) {
    // The presenters get no member injection (noOp), so the DataManager provider passed to the
    // factory is their only dependency.
    this.pro_BaseInfoPresenterProvider =
        Pro_BaseInfoPresenter_Factory.create(
            MembersInjectors.<com.welberex.projectmanage.presenter.HomeFm.Pro_BaseInfoPresenter>
                noOp(),
            getDataManagerProvider);
    // The first argument injects nothing into the base class's own supertypes, so this injector
    // handles only what BaseActivity_MembersInjector itself injects.
    this.baseActivityMembersInjector97 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            pro_BaseInfoPresenterProvider);
    // The activity adds no injected members of its own and simply forwards to the BaseActivity
    // injector. delegatingTo accepts an injector for a supertype, so this compiles only while the
    // activity extends BaseActivity with this exact presenter type. Changing an activity's
    // presenter type means replacing its whole chain here.
    this.pro_BaseInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector97);
    // Same three-step pattern as the chain above, here for Pro_MilepostPresenter.
    this.pro_MilepostPresenterProvider =
        Pro_MilepostPresenter_Factory.create(
            MembersInjectors.<Pro_MilepostPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector98 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), pro_MilepostPresenterProvider);
    this.pro_MilepostActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector98);
    this.proTypePresenterProvider =
        ProTypePresenter_Factory.create(
            MembersInjectors.<ProTypePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector99 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), proTypePresenterProvider);
    this.proTypeActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector99);
    this.tyMilePostPresenterProvider =
        TyMilePostPresenter_Factory.create(
            MembersInjectors.<TyMilePostPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector100 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), tyMilePostPresenterProvider);
    this.tyMilePostActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector100);
    this.addTyMilePostPresenterProvider =
        AddTyMilePostPresenter_Factory.create(
            MembersInjectors.<AddTyMilePostPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector101 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), addTyMilePostPresenterProvider);
    this.addTyMilepostActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector101);
    this.pro_Man_SummaryPresenterProvider =
        Pro_Man_SummaryPresenter_Factory.create(
            MembersInjectors.<Pro_Man_SummaryPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector102 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), pro_Man_SummaryPresenterProvider);
    this.proMan_SummaryMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector102);
    this.myTemlatePresenterProvider =
        MyTemlatePresenter_Factory.create(
            MembersInjectors.<MyTemlatePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector103 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), myTemlatePresenterProvider);
    this.myTemlateActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector103);
    this.briefingPresenterProvider =
        BriefingPresenter_Factory.create(
            MembersInjectors.<BriefingPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector104 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), briefingPresenterProvider);
    this.briefingActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector104);
    this.assignCompleteMilepostPresenterProvider =
        AssignCompleteMilepostPresenter_Factory.create(
            MembersInjectors.<AssignCompleteMilepostPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector105 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            assignCompleteMilepostPresenterProvider);
    this.assignCompleteMilepostActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector105);
    this.delayApprovaPresenterProvider =
        DelayApprovaPresenter_Factory.create(
            MembersInjectors.<DelayApprovaPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector106 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), delayApprovaPresenterProvider);
    this.delayApprovalResultActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector106);
    this.milePostAddPresenterProvider =
        MilePostAddPresenter_Factory.create(
            MembersInjectors.<MilePostAddPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector107 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), milePostAddPresenterProvider);
    this.milePostAddActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector107);
    // Reuses baseActivityMembersInjector93 instead of building a new chain. That field must be
    // non-null here, or this injector delegates to null.
    this.creatMilePost_LocalActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector93);
    this.emptyMilepostPresenterProvider =
        EmptyMilepostPresenter_Factory.create(
            MembersInjectors.<EmptyMilepostPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector108 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), emptyMilepostPresenterProvider);
    this.emptyMilePostActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector108);
    // Must stay below the assignment of baseActivityMembersInjector101. Moved above it, this would
    // delegate to a null injector.
    this.addTyFirstMilepostActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector101);
    // visitMilepostPresenterProvider and the other fields assigned without a declaration in this
    // listing still belong to this class; only the field declarations shown are typed here.
    this.visitMilepostPresenterProvider =
        VisitMilepostPresenter_Factory.create(
            MembersInjectors.<VisitMilepostPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector109 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), visitMilepostPresenterProvider);
    this.visitMilePostActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector109);
    this.addMilepostPresenterProvider =
        AddMilepostPresenter_Factory.create(
            MembersInjectors.<AddMilepostPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector110 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), addMilepostPresenterProvider);
    this.addMilePostActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector110);
    this.editMilePostPresenterProvider =
        EditMilePostPresenter_Factory.create(
            MembersInjectors.<EditMilePostPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector111 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), editMilePostPresenterProvider);
    this.editMilePostActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector111);
    this.selectMilePosTPresenterProvider =
        SelectMilePosTPresenter_Factory.create(
            MembersInjectors.<SelectMilePosTPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector112 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), selectMilePosTPresenterProvider);
    this.selectMilepostActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector112);
    // The login and enterprise chains follow the same order rule as the milepost chains; none of
    // them depends on another chain, only on getDataManagerProvider.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            MembersInjectors.<RegisterPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector113 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), registerPresenterProvider);
    this.registerActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector113);
    this.enterPrisePresenterProvider =
        EnterPrisePresenter_Factory.create(
            MembersInjectors.<EnterPrisePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector114 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), enterPrisePresenterProvider);
    this.enterPriseRegisterActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector114);
    this.enterPriseCreatePresenterProvider =
        EnterPriseCreatePresenter_Factory.create(
            MembersInjectors.<EnterPriseCreatePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector115 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), enterPriseCreatePresenterProvider);
    this.enterPriseCreateActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector115);
    this.invitComNewUserPresenterProvider =
        InvitComNewUserPresenter_Factory.create(
            MembersInjectors.<InvitComNewUserPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector116 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), invitComNewUserPresenterProvider);
    // Last chain built; nothing in initialize5 reads this field afterwards, so its position only
    // matters relative to its own provider and BaseActivity injector.
    this.invit_ComNewUsersActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector116);
  }
}
