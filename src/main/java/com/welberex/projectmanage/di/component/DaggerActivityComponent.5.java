package com.welberex.projectmanage.di.component;

import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.BaseActivity_MembersInjector;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.presenter.EventFm.ConmitInerimMIssionPresenter;
import com.welberex.projectmanage.presenter.EventFm.ConmitInerimMIssionPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.DelayApprovalPresenter;
import com.welberex.projectmanage.presenter.EventFm.DelayApprovalPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.MyCpltMsionPresenter;
import com.welberex.projectmanage.presenter.EventFm.MyCpltMsionPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.RequestDelayPresenter;
import com.welberex.projectmanage.presenter.EventFm.RequestDelayPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.WarningReportPresenter;
import com.welberex.projectmanage.presenter.EventFm.WarningReportPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.AbnormalProjectPresenter;
import com.welberex.projectmanage.presenter.HomeFm.AbnormalProjectPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.FourMonthPresenter;
import com.welberex.projectmanage.presenter.HomeFm.FourMonthPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.ProjectAbnormalHistoryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProjectAbnormalHistoryPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.AddressBookPresenter;
import com.welberex.projectmanage.presenter.MineFm.AddressBookPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.AssignMissionPresenter;
import com.welberex.projectmanage.presenter.MineFm.AssignMissionPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.EditPersonImgPresenter;
import com.welberex.projectmanage.presenter.MineFm.EditPersonImgPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.EditPersonInfoPresenter;
import com.welberex.projectmanage.presenter.MineFm.EditPersonInfoPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.MailListPresenter;
import com.welberex.projectmanage.presenter.MineFm.MailListPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.MyDelayRequestPresenter;
import com.welberex.projectmanage.presenter.MineFm.MyDelayRequestPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.MyProjectsPresenter;
import com.welberex.projectmanage.presenter.MineFm.MyProjectsPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.ProjectDisplayPresenter;
import com.welberex.projectmanage.presenter.MineFm.ProjectDisplayPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.SettingPresenter;
import com.welberex.projectmanage.presenter.MineFm.SettingPresenter_Factory;
import com.welberex.projectmanage.presenter.MsgFm.SystemMsgPresenter;
import com.welberex.projectmanage.presenter.main.ActivationPresenter;
import com.welberex.projectmanage.presenter.main.ActivationPresenter_Factory;
import com.welberex.projectmanage.presenter.main.MyWarningPresenter;
import com.welberex.projectmanage.presenter.main.MyWarningPresenter_Factory;
import com.welberex.projectmanage.presenter.main.ProjectDetailPresenter;
import com.welberex.projectmanage.presenter.main.ProjectDetailPresenter_Factory;
import com.welberex.projectmanage.ui.event.activity.ConmitInerimMissionActivity;
import com.welberex.projectmanage.ui.event.activity.DelayApprovalActivity;
import com.welberex.projectmanage.ui.event.activity.MyCompleteMissionActivity;
import com.welberex.projectmanage.ui.homepage.activity.AbnormalProjectActivity;
import com.welberex.projectmanage.ui.homepage.activity.FourMonthActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectDetailActivity;
import com.welberex.projectmanage.ui.login.ActivationActivity;
import com.welberex.projectmanage.ui.mine.activity.AddressBookActivity;
import com.welberex.projectmanage.ui.mine.activity.AssignMissionActivity;
import com.welberex.projectmanage.ui.mine.activity.EditPersonImgActivity;
import com.welberex.projectmanage.ui.mine.activity.EditPersonInfoActivity;
import com.welberex.projectmanage.ui.mine.activity.MailListActivity;
import com.welberex.projectmanage.ui.mine.activity.MyDelayRequestActivity;
import com.welberex.projectmanage.ui.mine.activity.MyProjectsActivity;
import com.welberex.projectmanage.ui.mine.activity.ProjectDisplayActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Wires activity injection with Dagger: each screen gets a presenter provider built over
 * DataManager, a BaseActivity injector that hands that presenter in, and an activity injector that
 * delegates to it.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Read by every presenter factory in initialize1, so it has to be assigned before initialize1
   * runs; otherwise each factory captures null and fails on the first get().
   */
  private Provider<DataManager> getDataManagerProvider;

  private MembersInjector<BaseActivity<SystemMsgPresenter>> baseActivityMembersInjector17;

  private MembersInjector<BaseActivity<MyCpltMsionPresenter>> baseActivityMembersInjector18;

  /**
   * Comes from a bare factory with no caching wrapper, so each injection builds a new presenter
   * rather than sharing one across activities.
   */
  private Provider<MyCpltMsionPresenter> myCpltMsionPresenterProvider;

  /**
   * Field type is the concrete activity, but it only runs the BaseActivity<MyCpltMsionPresenter>
   * injector it delegates to.
   */
  private MembersInjector<MyCompleteMissionActivity> myCompleteMissionActivityMembersInjector;

  private MembersInjector<BaseActivity<MyDelayRequestPresenter>> baseActivityMembersInjector19;

  private Provider<MyDelayRequestPresenter> myDelayRequestPresenterProvider;

  private MembersInjector<MyDelayRequestActivity> myDelayRequestActivityMembersInjector;

  private MembersInjector<BaseActivity<MyProjectsPresenter>> baseActivityMembersInjector20;

  private Provider<MyProjectsPresenter> myProjectsPresenterProvider;

  private MembersInjector<MyProjectsActivity> myProjectsActivityMembersInjector;

  private MembersInjector<BaseActivity<ConmitInerimMIssionPresenter>> baseActivityMembersInjector21;

  private Provider<ConmitInerimMIssionPresenter> conmitInerimMIssionPresenterProvider;

  private MembersInjector<ConmitInerimMissionActivity> conmitInerimMissionActivityMembersInjector;

  private MembersInjector<BaseActivity<WarningReportPresenter>> baseActivityMembersInjector22;

  private MembersInjector<BaseActivity<MailListPresenter>> baseActivityMembersInjector23;

  private Provider<MailListPresenter> mailListPresenterProvider;

  private MembersInjector<MailListActivity> mailListActivityMembersInjector;

  private MembersInjector<BaseActivity<ActivationPresenter>> baseActivityMembersInjector24;

  private Provider<ActivationPresenter> activationPresenterProvider;

  private MembersInjector<ActivationActivity> activationActivityMembersInjector;

  private MembersInjector<BaseActivity<EditPersonInfoPresenter>> baseActivityMembersInjector25;

  private Provider<EditPersonInfoPresenter> editPersonInfoPresenterProvider;

  private MembersInjector<EditPersonInfoActivity> editPersonInfoActivityMembersInjector;

  private MembersInjector<BaseActivity<EditPersonImgPresenter>> baseActivityMembersInjector26;

  private Provider<EditPersonImgPresenter> editPersonImgPresenterProvider;

  private MembersInjector<EditPersonImgActivity> editPersonImgActivityMembersInjector;

  private MembersInjector<BaseActivity<AddressBookPresenter>> baseActivityMembersInjector27;

  private Provider<AddressBookPresenter> addressBookPresenterProvider;

  private MembersInjector<AddressBookActivity> addressBookActivityMembersInjector;

  private MembersInjector<BaseActivity<SettingPresenter>> baseActivityMembersInjector28;

  private MembersInjector<BaseActivity<ProjectDisplayPresenter>> baseActivityMembersInjector29;

  private Provider<ProjectDisplayPresenter> projectDisplayPresenterProvider;

  private MembersInjector<ProjectDisplayActivity> projectDisplayActivityMembersInjector;

  private MembersInjector<BaseActivity<AssignMissionPresenter>> baseActivityMembersInjector30;

  private Provider<AssignMissionPresenter> assignMissionPresenterProvider;

  private MembersInjector<AssignMissionActivity> assignMissionActivityMembersInjector;

  private MembersInjector<BaseActivity<FourMonthPresenter>> baseActivityMembersInjector31;

  private Provider<FourMonthPresenter> fourMonthPresenterProvider;

  private MembersInjector<FourMonthActivity> fourMonthActivityMembersInjector;

  private MembersInjector<BaseActivity<ProjectDetailPresenter>> baseActivityMembersInjector32;

  private Provider<ProjectDetailPresenter> projectDetailPresenterProvider;

  private MembersInjector<ProjectDetailActivity> projectDetailActivityMembersInjector;

  private MembersInjector<BaseActivity<AbnormalProjectPresenter>> baseActivityMembersInjector33;

  private Provider<AbnormalProjectPresenter> abnormalProjectPresenterProvider;

  private MembersInjector<AbnormalProjectActivity> abnormalProjectActivityMembersInjector;

  private MembersInjector<BaseActivity<ProjectAbnormalHistoryPresenter>>
      baseActivityMembersInjector34;

  private Provider<ProjectAbnormalHistoryPresenter> projectAbnormalHistoryPresenterProvider;

  private MembersInjector<BaseActivity<DelayApprovalPresenter>> baseActivityMembersInjector35;

  private Provider<DelayApprovalPresenter> delayApprovalPresenterProvider;

  private MembersInjector<DelayApprovalActivity> delayApprovalActivityMembersInjector;

  private MembersInjector<BaseActivity<RequestDelayPresenter>> baseActivityMembersInjector36;

  private Provider<MyWarningPresenter> myWarningPresenterProvider;

  /**
   * Order inside each group matters: presenter provider first, then the BaseActivity injector that
   * takes it, then the activity injector that delegates to that one. create() and delegatingTo()
   * receive the field's value at call time, so moving a step earlier would hand a later stage
   * null.
   */
  private void initialize1(final Builder builder) {
    // The noOp() supertype injector means nothing above BaseActivity gets injected; only the
    // presenter slot in BaseActivity is filled, from the provider passed second.
    this.baseActivityMembersInjector17 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), systemMsgPresenterProvider);
    // delegatingTo adds no injection of its own, so the activity gets exactly what BaseActivity
    // gets. If the activity ever declares its own injected fields, this line has to become a
    // dedicated injector or those fields stay unset.
    this.systemMsgActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector17);
    // The presenter's members injector is noOp(), so the presenter gets only what its constructor
    // takes from getDataManagerProvider; any injected fields declared on the presenter itself stay
    // unset.
    this.myCpltMsionPresenterProvider =
        MyCpltMsionPresenter_Factory.create(
            MembersInjectors.<MyCpltMsionPresenter>noOp(), getDataManagerProvider);
    // Depends on myCpltMsionPresenterProvider assigned just above; the same provider-then-injector
    // order repeats for every group below.
    this.baseActivityMembersInjector18 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), myCpltMsionPresenterProvider);
    // Explicit type argument pins the injector to MyCompleteMissionActivity so it fits the field's
    // declared type; the work done is still only the BaseActivity injection.
    this.myCompleteMissionActivityMembersInjector =
        MembersInjectors.<MyCompleteMissionActivity>delegatingTo(baseActivityMembersInjector18);
    this.myDelayRequestPresenterProvider =
        MyDelayRequestPresenter_Factory.create(
            MembersInjectors.<MyDelayRequestPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector19 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), myDelayRequestPresenterProvider);
    this.myDelayRequestActivityMembersInjector =
        MembersInjectors.<MyDelayRequestActivity>delegatingTo(baseActivityMembersInjector19);
    this.myProjectsPresenterProvider =
        MyProjectsPresenter_Factory.create(
            MembersInjectors.<MyProjectsPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector20 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), myProjectsPresenterProvider);
    this.myProjectsActivityMembersInjector =
        MembersInjectors.<MyProjectsActivity>delegatingTo(baseActivityMembersInjector20);
    this.conmitInerimMIssionPresenterProvider =
        ConmitInerimMIssionPresenter_Factory.create(
            MembersInjectors.<ConmitInerimMIssionPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector21 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), conmitInerimMIssionPresenterProvider);
    this.conmitInerimMissionActivityMembersInjector =
        MembersInjectors.<ConmitInerimMissionActivity>delegatingTo(baseActivityMembersInjector21);
    this.warningReportPresenterProvider =
        WarningReportPresenter_Factory.create(
            MembersInjectors.<WarningReportPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector22 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), warningReportPresenterProvider);
    this.warningReportActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector22);
    this.mailListPresenterProvider =
        MailListPresenter_Factory.create(
            MembersInjectors.<MailListPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector23 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), mailListPresenterProvider);
    this.mailListActivityMembersInjector =
        MembersInjectors.<MailListActivity>delegatingTo(baseActivityMembersInjector23);
    this.activationPresenterProvider =
        ActivationPresenter_Factory.create(
            MembersInjectors.<ActivationPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector24 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), activationPresenterProvider);
    this.activationActivityMembersInjector =
        MembersInjectors.<ActivationActivity>delegatingTo(baseActivityMembersInjector24);
    this.editPersonInfoPresenterProvider =
        EditPersonInfoPresenter_Factory.create(
            MembersInjectors.<EditPersonInfoPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector25 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), editPersonInfoPresenterProvider);
    this.editPersonInfoActivityMembersInjector =
        MembersInjectors.<EditPersonInfoActivity>delegatingTo(baseActivityMembersInjector25);
    this.editPersonImgPresenterProvider =
        EditPersonImgPresenter_Factory.create(
            MembersInjectors.<EditPersonImgPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector26 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), editPersonImgPresenterProvider);
    this.editPersonImgActivityMembersInjector =
        MembersInjectors.<EditPersonImgActivity>delegatingTo(baseActivityMembersInjector26);
    this.addressBookPresenterProvider =
        AddressBookPresenter_Factory.create(
            MembersInjectors.<AddressBookPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector27 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), addressBookPresenterProvider);
    this.addressBookActivityMembersInjector =
        MembersInjectors.<AddressBookActivity>delegatingTo(baseActivityMembersInjector27);
    this.settingPresenterProvider =
        SettingPresenter_Factory.create(
            MembersInjectors.<SettingPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector28 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), settingPresenterProvider);
    this.settingActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector28);
    this.projectDisplayPresenterProvider =
        ProjectDisplayPresenter_Factory.create(
            MembersInjectors.<ProjectDisplayPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector29 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), projectDisplayPresenterProvider);
    this.projectDisplayActivityMembersInjector =
        MembersInjectors.<ProjectDisplayActivity>delegatingTo(baseActivityMembersInjector29);
    this.assignMissionPresenterProvider =
        AssignMissionPresenter_Factory.create(
            MembersInjectors.<AssignMissionPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector30 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), assignMissionPresenterProvider);
    this.assignMissionActivityMembersInjector =
        MembersInjectors.<AssignMissionActivity>delegatingTo(baseActivityMembersInjector30);
    this.fourMonthPresenterProvider =
        FourMonthPresenter_Factory.create(
            MembersInjectors.<FourMonthPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector31 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), fourMonthPresenterProvider);
    this.fourMonthActivityMembersInjector =
        MembersInjectors.<FourMonthActivity>delegatingTo(baseActivityMembersInjector31);
    this.projectDetailPresenterProvider =
        ProjectDetailPresenter_Factory.create(
            MembersInjectors.<ProjectDetailPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector32 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), projectDetailPresenterProvider);
    this.projectDetailActivityMembersInjector =
        MembersInjectors.<ProjectDetailActivity>delegatingTo(baseActivityMembersInjector32);
    this.abnormalProjectPresenterProvider =
        AbnormalProjectPresenter_Factory.create(
            MembersInjectors.<AbnormalProjectPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector33 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), abnormalProjectPresenterProvider);
    this.abnormalProjectActivityMembersInjector =
        MembersInjectors.<AbnormalProjectActivity>delegatingTo(baseActivityMembersInjector33);
    this.projectAbnormalHistoryPresenterProvider =
        ProjectAbnormalHistoryPresenter_Factory.create(
            MembersInjectors.<ProjectAbnormalHistoryPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector34 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), projectAbnormalHistoryPresenterProvider);
    // Delegates to the injector built over ProjectAbnormalHistoryPresenter, so whatever activity
    // this field serves must extend BaseActivity<ProjectAbnormalHistoryPresenter> for the
    // presenter type to match.
    this.projectHistoryAbnormalActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector34);
    this.delayApprovalPresenterProvider =
        DelayApprovalPresenter_Factory.create(
            MembersInjectors.<DelayApprovalPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector35 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), delayApprovalPresenterProvider);
    this.delayApprovalActivityMembersInjector =
        MembersInjectors.<DelayApprovalActivity>delegatingTo(baseActivityMembersInjector35);
    this.requestDelayPresenterProvider =
        RequestDelayPresenter_Factory.create(
            MembersInjectors.<RequestDelayPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector36 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), requestDelayPresenterProvider);
    this.requestDelayActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector36);
    // Created last and not passed to any injector in this method; like the other presenters it is
    // built through getDataManagerProvider with a noOp() members injector, so it needs the same
    // DataManager provider set up beforehand.
    this.myWarningPresenterProvider =
        MyWarningPresenter_Factory.create(
            MembersInjectors.<MyWarningPresenter>noOp(), getDataManagerProvider);
  }
}
