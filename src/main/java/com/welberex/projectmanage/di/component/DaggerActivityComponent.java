package com.welberex.projectmanage.di.component;

import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.presenter.DynamicFm.AllTyPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.DistributeRedpacketPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.LastestDynamicPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.RelatedToMePresenter;
import com.welberex.projectmanage.presenter.DynamicFm.SelectNoticeUserPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.TyDynamicPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.TyProjectClassificationPreseter;
import com.welberex.projectmanage.presenter.EventFm.AssignMissionComPresenter;
import com.welberex.projectmanage.presenter.EventFm.BuildingNewMIssionPresenter;
import com.welberex.projectmanage.presenter.EventFm.ConmitInerimMIssionPresenter;
import com.welberex.projectmanage.presenter.EventFm.DelayApprovalPresenter;
import com.welberex.projectmanage.presenter.EventFm.ExaminePresenter;
import com.welberex.projectmanage.presenter.EventFm.MilepostReportPresenter;
import com.welberex.projectmanage.presenter.EventFm.MisWait_Mile_ReportPresenter;
import com.welberex.projectmanage.presenter.EventFm.MissionComPresenter;
import com.welberex.projectmanage.presenter.EventFm.MissionDetailMpPresenter;
import com.welberex.projectmanage.presenter.EventFm.MissionExecutorPresenter;
import com.welberex.projectmanage.presenter.EventFm.MissionRepotPresenter;
import com.welberex.projectmanage.presenter.EventFm.Mission_AssignComPresenter;
import com.welberex.projectmanage.presenter.EventFm.PlanDetailPresenter;
import com.welberex.projectmanage.presenter.EventFm.RegularReportPresenter;
import com.welberex.projectmanage.presenter.EventFm.RequestDelayPresenter;
import com.welberex.projectmanage.presenter.EventFm.SelectTaskUserPresenter;
import com.welberex.projectmanage.presenter.EventFm.TemporaryDetailPresenter;
import com.welberex.projectmanage.presenter.EventFm.TyDynamicPublishPresenter;
import com.welberex.projectmanage.presenter.EventFm.TyMyDelayRequesPresenter;
import com.welberex.projectmanage.presenter.HomeFm.AddressListPresenter;
import com.welberex.projectmanage.presenter.HomeFm.AppendSummaryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.BuildNewProPresenter;
import com.welberex.projectmanage.presenter.HomeFm.CreatMilePostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.EditMilePostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.EmptyMilepostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.MonthSummaryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.OzoOritationPresenter;
import com.welberex.projectmanage.presenter.HomeFm.OzoTrendPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Perfect_ProInfoPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProMan_SummaryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProTypePresenter;
import com.welberex.projectmanage.presenter.HomeFm.Pro_MilepostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Pro_TrendPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProjectAbnormalHistoryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProjectAnomalyPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProjectQueryDetailPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Project_MembersPresenter;
import com.welberex.projectmanage.presenter.HomeFm.RankingListPresenter;
import com.welberex.projectmanage.presenter.HomeFm.TaskCalenderPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Task_trendPresenter;
import com.welberex.projectmanage.presenter.HomeFm.TyMinePresenter;
import com.welberex.projectmanage.presenter.HomeFm.TyProClassificationPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Ty_ProDetailsPresenter;
import com.welberex.projectmanage.presenter.HomeFm.WarningDetailPresenter;
import com.welberex.projectmanage.presenter.HomeFm.WarningDetailsPresenter;
import com.welberex.projectmanage.presenter.HomeFm.WeekSummaryPresenter;
import com.welberex.projectmanage.presenter.Login.EnterPriseCreatePresenter;
import com.welberex.projectmanage.presenter.Login.EnterPrisePresenter;
import com.welberex.projectmanage.presenter.Login.ForgetPwPresenter;
import com.welberex.projectmanage.presenter.MineFm.AboutMyDynamicPresenter;
import com.welberex.projectmanage.presenter.MineFm.AboutUsPresenter;
import com.welberex.projectmanage.presenter.MineFm.DelayDetailPresenter;
import com.welberex.projectmanage.presenter.MineFm.EditPersonImgPresenter;
import com.welberex.projectmanage.presenter.MineFm.EditPersonInfoPresenter;
import com.welberex.projectmanage.presenter.MineFm.MsgRemindPresenter;
import com.welberex.projectmanage.presenter.MineFm.MyDownloadPresenter;
import com.welberex.projectmanage.presenter.MineFm.OrdinarySearchFilePresenter;
import com.welberex.projectmanage.presenter.MineFm.PhaseReportContentPresenter;
import com.welberex.projectmanage.presenter.MineFm.RedPacketPresenter;
import com.welberex.projectmanage.presenter.MineFm.SearchFiePresenter;
import com.welberex.projectmanage.presenter.MineFm.SearchFileResultPresenter;
import com.welberex.projectmanage.presenter.MineFm.TeamRpDetailPresenter;
import com.welberex.projectmanage.presenter.MsgFm.BriefingPresenter;
import com.welberex.projectmanage.presenter.MsgFm.CompleteNoticePresenter;
import com.welberex.projectmanage.presenter.MsgFm.DelayApprovaPresenter;
import com.welberex.projectmanage.presenter.MsgFm.SystemNoticePresenter;
import com.welberex.projectmanage.presenter.main.BuildInterimMissionPresenter;
import com.welberex.projectmanage.presenter.main.Complete_NoticePresenter;
import com.welberex.projectmanage.presenter.main.HomePagePresenter;
import com.welberex.projectmanage.presenter.main.MyWarningPresenter;
import com.welberex.projectmanage.presenter.main.To_DoPresenter;
import com.welberex.projectmanage.presenter.main.WithDrawalPresenter;
import com.welberex.projectmanage.twentyversion.mission.activity.BuildNewProActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.BuildingNewMission;
import com.welberex.projectmanage.twentyversion.mission.activity.CreatMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.CreatMilePost_LocalActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.DelayApprovalResultActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.DistributeRedpacketActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.EditMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.EmptyMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TaskNoticePresenter;
import com.welberex.projectmanage.ui.event.activity.ByIdTemporaryDetail;
import com.welberex.projectmanage.ui.event.activity.ConmitInerimMissionActivity;
import com.welberex.projectmanage.ui.event.activity.DelayApprovalActivity;
import com.welberex.projectmanage.ui.event.activity.browstemp.BrowseTempActivity;
import com.welberex.projectmanage.ui.event.activity.browstemp.BrowseTempPresenter;
import com.welberex.projectmanage.ui.event.activity.processingcommontask.DelayProcessingCommonTaskActivity;
import com.welberex.projectmanage.ui.homepage.activity.BuildInterimMissionActivity;
import com.welberex.projectmanage.ui.login.EnterPriseCreateActivity;
import com.welberex.projectmanage.ui.login.EnterPriseRegisterActivity;
import com.welberex.projectmanage.ui.mine.activity.Complete_Notice;
import com.welberex.projectmanage.ui.mine.activity.EditPersonImgActivity;
import com.welberex.projectmanage.ui.mine.activity.EditPersonInfoActivity;
import com.welberex.projectmanage.ui.msg.activity.BriefingActivity;
import com.welberex.projectmanage.ui.msg.activity.CompleteNoticeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one MembersInjector per activity type and one Provider per presenter type. Every field is
 * private and non-final and starts out null, so each must be assigned before anything calls
 * through it; calling through one still null throws NullPointerException.
 */
public final class DaggerActivityComponent implements ActivityComponent {

  /**
   * The Android framework creates activities, not this component. That is why an activity gets its
   * dependencies through MembersInjector.injectMembers on an instance that already exists, not
   * through a constructor.
   */
  private MembersInjector<BriefingActivity> briefingActivityMembersInjector;

  /**
   * The component keeps the provider rather than a presenter instance, so each presenter is
   * obtained by calling get() at the point it is needed.
   */
  private Provider<BriefingPresenter> briefingPresenterProvider;

  private MembersInjector<DelayApprovalActivity> delayApprovalActivityMembersInjector;

  /**
   * The type argument is the only thing that tells this injector apart from the other BaseActivity
   * injectors. Java checks it at compile time only and erases it at run time, so a wrong presenter
   * type here is caught when compiling, not by a cast at run time.
   */
  private MembersInjector<BaseActivity<DelayApprovalPresenter>> baseActivityMembersInjector35;

  /**
   * From the EventFm package. This is a different type from DelayApprovaPresenter in the next
   * field, which comes from MsgFm even though the names differ by one letter. Choose the import by
   * package when adding a field for either one.
   */
  private Provider<DelayApprovalPresenter> delayApprovalPresenterProvider;

  /**
   * From the MsgFm package, so it is not interchangeable with the EventFm DelayApprovalPresenter
   * above. Each has its own provider, and a provider of one cannot be assigned where the other is
   * expected.
   */
  private Provider<DelayApprovaPresenter> delayApprovaPresenterProvider;

  private MembersInjector<DelayProcessingCommonTaskActivity> delayProcessingCommonTaskActivityMembersInjector;

  private MembersInjector<BaseActivity<RequestDelayPresenter>> baseActivityMembersInjector36;

  private MembersInjector<BaseActivity<MyWarningPresenter>> baseActivityMembersInjector37;

  private MembersInjector<BaseActivity<ProjectQueryDetailPresenter>> baseActivityMembersInjector38;

  private MembersInjector<BaseActivity<PlanDetailPresenter>> baseActivityMembersInjector39;

  private MembersInjector<BaseActivity<AboutMyDynamicPresenter>> baseActivityMembersInjector40;

  private MembersInjector<BaseActivity<DelayDetailPresenter>> baseActivityMembersInjector41;

  private Provider<DelayDetailPresenter> delayDetailPresenterProvider;

  private MembersInjector<BaseActivity<WarningDetailPresenter>> baseActivityMembersInjector42;

  private MembersInjector<BaseActivity<HomePagePresenter>> baseActivityMembersInjector43;

  private MembersInjector<BaseActivity<PhaseReportContentPresenter>> baseActivityMembersInjector44;

  private MembersInjector<Complete_Notice> complete_NoticeMembersInjector;

  private MembersInjector<BaseActivity<Complete_NoticePresenter>> baseActivityMembersInjector45;

  private Provider<Complete_NoticePresenter> complete_NoticePresenterProvider;

  private MembersInjector<BaseActivity<ForgetPwPresenter>> baseActivityMembersInjector46;

  private MembersInjector<BaseActivity<TemporaryDetailPresenter>> baseActivityMembersInjector47;

  private MembersInjector<BaseActivity<OzoTrendPresenter>> baseActivityMembersInjector48;

  private MembersInjector<BaseActivity<AboutUsPresenter>> baseActivityMembersInjector49;

  private MembersInjector<BaseActivity<SearchFiePresenter>> baseActivityMembersInjector50;

  private MembersInjector<BaseActivity<OzoOritationPresenter>> baseActivityMembersInjector51;

  private MembersInjector<BaseActivity<OrdinarySearchFilePresenter>> baseActivityMembersInjector52;

  private MembersInjector<BaseActivity<SearchFileResultPresenter>> baseActivityMembersInjector53;

  private MembersInjector<BaseActivity<MyDownloadPresenter>> baseActivityMembersInjector54;

  private MembersInjector<BaseActivity<MsgRemindPresenter>> baseActivityMembersInjector55;

  private MembersInjector<CompleteNoticeActivity> completeNoticeActivityMembersInjector;

  private MembersInjector<BaseActivity<CompleteNoticePresenter>> baseActivityMembersInjector56;

  private Provider<CompleteNoticePresenter> completeNoticePresenterProvider;

  /**
   * The number after baseActivityMembersInjector only keeps the field names distinct. Nothing here
   * reads it as an order or a count, so the numbers need not be contiguous or sorted.
   */
  private MembersInjector<BaseActivity<MissionRepotPresenter>> baseActivityMembersInjector4;

  private MembersInjector<BaseActivity<AddressListPresenter>> baseActivityMembersInjector5;

  private MembersInjector<BaseActivity<To_DoPresenter>> baseActivityMembersInjector6;

  /**
   * BuildInterimMissionPresenter has both this BaseActivity injector and a separate provider
   * declared further down. Changing the presenter type means updating both fields.
   */
  private MembersInjector<BaseActivity<BuildInterimMissionPresenter>> baseActivityMembersInjector7;

  private MembersInjector<BaseActivity<ProjectAnomalyPresenter>> baseActivityMembersInjector8;

  private MembersInjector<BaseActivity<WarningDetailsPresenter>> baseActivityMembersInjector9;

  private MembersInjector<BaseActivity<ProjectAbnormalHistoryPresenter>> baseActivityMembersInjector34;

  private MembersInjector<EnterPriseRegisterActivity> enterPriseRegisterActivityMembersInjector;

  private Provider<EnterPrisePresenter> enterPrisePresenterProvider;

  private MembersInjector<EnterPriseCreateActivity> enterPriseCreateActivityMembersInjector;

  private Provider<EnterPriseCreatePresenter> enterPriseCreatePresenterProvider;

  private MembersInjector<BuildingNewMission> buildingNewMissionMembersInjector;

  private MembersInjector<BaseActivity<BuildingNewMIssionPresenter>> baseActivityMembersInjector57;

  private Provider<BuildingNewMIssionPresenter> buildingNewMIssionPresenterProvider;

  private MembersInjector<BaseActivity<MissionComPresenter>> baseActivityMembersInjector58;

  private MembersInjector<BaseActivity<AssignMissionComPresenter>> baseActivityMembersInjector59;

  private MembersInjector<BaseActivity<MissionExecutorPresenter>> baseActivityMembersInjector60;

  private MembersInjector<BaseActivity<RegularReportPresenter>> baseActivityMembersInjector61;

  private MembersInjector<BaseActivity<MissionDetailMpPresenter>> baseActivityMembersInjector62;

  private MembersInjector<DelayApprovalResultActivity> delayApprovalResultActivityMembersInjector;

  private MembersInjector<BaseActivity<ExaminePresenter>> baseActivityMembersInjector63;

  private MembersInjector<BaseActivity<MilepostReportPresenter>> baseActivityMembersInjector64;

  private MembersInjector<CreatMilePostActivity> creatMilePostActivityMembersInjector;

  private MembersInjector<BaseActivity<CreatMilePostPresenter>> baseActivityMembersInjector93;

  private Provider<CreatMilePostPresenter> creatMilePostPresenterProvider;

  private MembersInjector<EditMilePostActivity> editMilePostActivityMembersInjector;

  private Provider<EditMilePostPresenter> editMilePostPresenterProvider;

  private MembersInjector<CreatMilePost_LocalActivity> creatMilePost_LocalActivityMembersInjector;

  private MembersInjector<BaseActivity<MisWait_Mile_ReportPresenter>> baseActivityMembersInjector65;

  private MembersInjector<EmptyMilePostActivity> emptyMilePostActivityMembersInjector;

  private Provider<EmptyMilepostPresenter> emptyMilepostPresenterProvider;

  private MembersInjector<ByIdTemporaryDetail> byIdTemporaryDetailMembersInjector;

  private MembersInjector<BaseActivity<Mission_AssignComPresenter>> baseActivityMembersInjector66;

  /**
   * The activity name and its provider's presenter name below are spelled as the imported types
   * spell them. The activity has "Mission" and the presenter has "MIssion", and each must match
   * its own type.
   */
  private MembersInjector<ConmitInerimMissionActivity> conmitInerimMissionActivityMembersInjector;

  private Provider<ConmitInerimMIssionPresenter> conmitInerimMIssionPresenterProvider;

  private MembersInjector<BaseActivity<SelectTaskUserPresenter>> baseActivityMembersInjector67;

  private MembersInjector<BaseActivity<RedPacketPresenter>> baseActivityMembersInjector68;

  private MembersInjector<BaseActivity<WithDrawalPresenter>> baseActivityMembersInjector69;

  private MembersInjector<BaseActivity<TeamRpDetailPresenter>> baseActivityMembersInjector70;

  private MembersInjector<BaseActivity<TyMyDelayRequesPresenter>> baseActivityMembersInjector71;

  private MembersInjector<BaseActivity<TyDynamicPublishPresenter>> baseActivityMembersInjector72;

  private MembersInjector<BaseActivity<TyProjectClassificationPreseter>> baseActivityMembersInjector73;

  private MembersInjector<DistributeRedpacketActivity> distributeRedpacketActivityMembersInjector;

  private MembersInjector<BaseActivity<DistributeRedpacketPresenter>> baseActivityMembersInjector74;

  private Provider<DistributeRedpacketPresenter> distributeRedpacketPresenterProvider;

  private MembersInjector<BaseActivity<RelatedToMePresenter>> baseActivityMembersInjector75;

  private MembersInjector<BaseActivity<SelectNoticeUserPresenter>> baseActivityMembersInjector76;

  private MembersInjector<BaseActivity<LastestDynamicPresenter>> baseActivityMembersInjector77;

  private MembersInjector<BaseActivity<TyDynamicPresenter>> baseActivityMembersInjector78;

  private MembersInjector<BaseActivity<AllTyPresenter>> baseActivityMembersInjector79;

  private MembersInjector<BrowseTempActivity> browseTempActivityMembersInjector;

  private Provider<BrowseTempPresenter> browseTempPresenterProvider;

  private MembersInjector<BuildInterimMissionActivity> buildInterimMissionActivityMembersInjector;

  private Provider<BuildInterimMissionPresenter> buildInterimMissionPresenterProvider;

  private MembersInjector<BaseActivity<RankingListPresenter>> baseActivityMembersInjector80;

  /**
   * This presenter type is imported from the twentyversion.mission.activity package, not from a
   * presenter package. Moving or renaming it means changing that import as well as this field.
   */
  private MembersInjector<BaseActivity<TaskNoticePresenter>> baseActivityMembersInjector81;

  private MembersInjector<BaseActivity<SystemNoticePresenter>> baseActivityMembersInjector82;

  private MembersInjector<BaseActivity<TaskCalenderPresenter>> baseActivityMembersInjector83;

  private MembersInjector<BaseActivity<WeekSummaryPresenter>> baseActivityMembersInjector84;

  private MembersInjector<BaseActivity<MonthSummaryPresenter>> baseActivityMembersInjector85;

  private MembersInjector<BaseActivity<TyProClassificationPresenter>> baseActivityMembersInjector86;

  private MembersInjector<BaseActivity<Pro_TrendPresenter>> baseActivityMembersInjector87;

  private MembersInjector<BaseActivity<AppendSummaryPresenter>> baseActivityMembersInjector88;

  private MembersInjector<BuildNewProActivity> buildNewProActivityMembersInjector;

  private MembersInjector<BaseActivity<BuildNewProPresenter>> baseActivityMembersInjector89;

  private Provider<BuildNewProPresenter> buildNewProPresenterProvider;

  private MembersInjector<BaseActivity<Task_trendPresenter>> baseActivityMembersInjector90;

  private MembersInjector<BaseActivity<ProMan_SummaryPresenter>> baseActivityMembersInjector91;

  private MembersInjector<BaseActivity<Perfect_ProInfoPresenter>> baseActivityMembersInjector92;

  private MembersInjector<BaseActivity<Ty_ProDetailsPresenter>> baseActivityMembersInjector94;

  private MembersInjector<BaseActivity<TyMinePresenter>> baseActivityMembersInjector95;

  private MembersInjector<BaseActivity<Project_MembersPresenter>> baseActivityMembersInjector96;

  /**
   * Written fully qualified because Pro_BaseInfoPresenter is not among the imports. Adding an
   * import would allow the short name, but only if no other imported type has the same simple
   * name.
   */
  private MembersInjector<BaseActivity<com.welberex.projectmanage.presenter.HomeFm.Pro_BaseInfoPresenter>> baseActivityMembersInjector97;

  private MembersInjector<BaseActivity<Pro_MilepostPresenter>> baseActivityMembersInjector98;

  private MembersInjector<BaseActivity<ProTypePresenter>> baseActivityMembersInjector99;

  private MembersInjector<EditPersonInfoActivity> editPersonInfoActivityMembersInjector;

  private Provider<EditPersonInfoPresenter> editPersonInfoPresenterProvider;

  private MembersInjector<EditPersonImgActivity> editPersonImgActivityMembersInjector;

  private Provider<EditPersonImgPresenter> editPersonImgPresenterProvider;
}
