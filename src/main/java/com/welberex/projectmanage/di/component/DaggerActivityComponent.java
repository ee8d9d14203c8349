/*
 * Builds the injection graph for activity screens and fills in activities that Android has already
 * created. A Builder collects an ActivityModule and an AppComponent, and the private constructor
 * then runs initialize through initialize7 in a fixed order. For almost every screen the chain has
 * three parts: a presenter factory over a DataManager provider, a BaseActivity injector holding
 * that factory, and a delegating injector typed to the screen, which the matching inject overload
 * calls. The splash presenter instead gets a ScopedProvider of the Activity, which also backs
 * getActivity(). Several initialize methods first read a field that the previous method set last,
 * so the call order must stay as it is.
 */
package com.welberex.projectmanage.di.component;

import android.app.Activity;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.BaseActivity_MembersInjector;
import com.welberex.projectmanage.di.module.ActivityModule;
import com.welberex.projectmanage.di.module.ActivityModule_ProvideActivityFactory;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.presenter.DynamicFm.AllTyPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.AllTyPresenter_Factory;
import com.welberex.projectmanage.presenter.DynamicFm.DistributeRedpacketPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.DistributeRedpacketPresenter_Factory;
import com.welberex.projectmanage.presenter.DynamicFm.LastestDynamicPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.LastestDynamicPresenter_Factory;
import com.welberex.projectmanage.presenter.DynamicFm.PublishDynamicPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.PublishDynamicPresenter_Factory;
import com.welberex.projectmanage.presenter.DynamicFm.RelatedToMePresenter;
import com.welberex.projectmanage.presenter.DynamicFm.RelatedToMePresenter_Factory;
import com.welberex.projectmanage.presenter.DynamicFm.SelectNoticeUserPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.SelectNoticeUserPresenter_Factory;
import com.welberex.projectmanage.presenter.DynamicFm.TyDynamicPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.TyDynamicPresenter_Factory;
import com.welberex.projectmanage.presenter.DynamicFm.TyProjectClassificationPreseter;
import com.welberex.projectmanage.presenter.DynamicFm.TyProjectClassificationPreseter_Factory;
import com.welberex.projectmanage.presenter.EventFm.AllMissionPresenter;
import com.welberex.projectmanage.presenter.EventFm.AllMissionPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.AssignMissionComPresenter;
import com.welberex.projectmanage.presenter.EventFm.AssignMissionComPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.BuildingNewMIssionPresenter;
import com.welberex.projectmanage.presenter.EventFm.BuildingNewMIssionPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.ConmitInerimMIssionPresenter;
import com.welberex.projectmanage.presenter.EventFm.ConmitInerimMIssionPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.DelayApprovalPresenter;
import com.welberex.projectmanage.presenter.EventFm.DelayApprovalPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.ExaminePresenter;
import com.welberex.projectmanage.presenter.EventFm.ExaminePresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.MilepostReportPresenter;
import com.welberex.projectmanage.presenter.EventFm.MilepostReportPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.MisWait_Mile_ReportPresenter;
import com.welberex.projectmanage.presenter.EventFm.MisWait_Mile_ReportPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.MissionComPresenter;
import com.welberex.projectmanage.presenter.EventFm.MissionComPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.MissionDetailMpPresenter;
import com.welberex.projectmanage.presenter.EventFm.MissionDetailMpPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.MissionExecutorPresenter;
import com.welberex.projectmanage.presenter.EventFm.MissionExecutorPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.MissionRepotPresenter;
import com.welberex.projectmanage.presenter.EventFm.MissionRepotPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.Mission_AssignComPresenter;
import com.welberex.projectmanage.presenter.EventFm.Mission_AssignComPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.MyCpltMsionPresenter;
import com.welberex.projectmanage.presenter.EventFm.MyCpltMsionPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.PlanDetailPresenter;
import com.welberex.projectmanage.presenter.EventFm.PlanDetailPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.Pro_BaseInfoPresenter;
import com.welberex.projectmanage.presenter.EventFm.RegularReportPresenter;
import com.welberex.projectmanage.presenter.EventFm.RegularReportPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.RequestDelayPresenter;
import com.welberex.projectmanage.presenter.EventFm.RequestDelayPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.SelectTaskUserPresenter;
import com.welberex.projectmanage.presenter.EventFm.SelectTaskUserPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.SingImWaitingMileReportPresenter;
import com.welberex.projectmanage.presenter.EventFm.SingImWaitingMileReportPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.SingImWaitingTaskMilePresenter;
import com.welberex.projectmanage.presenter.EventFm.SingImWaitingTaskMilePresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.SingleWattingImRepPresenter;
import com.welberex.projectmanage.presenter.EventFm.SingleWattingImRepPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.TemporaryDetailPresenter;
import com.welberex.projectmanage.presenter.EventFm.TemporaryDetailPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.TyDynamicPublishPresenter;
import com.welberex.projectmanage.presenter.EventFm.TyDynamicPublishPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.TyMyDelayRequesPresenter;
import com.welberex.projectmanage.presenter.EventFm.TyMyDelayRequesPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.WarningReportPresenter;
import com.welberex.projectmanage.presenter.EventFm.WarningReportPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.AbnormalProjectPresenter;
import com.welberex.projectmanage.presenter.HomeFm.AbnormalProjectPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.AddMilepostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.AddMilepostPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.AddTyMilePostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.AddTyMilePostPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Add_ComMemberPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Add_ComMemberPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.AddressListPresenter;
import com.welberex.projectmanage.presenter.HomeFm.AddressListPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.AppendSummaryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.AppendSummaryPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.BuildNewProPresenter;
import com.welberex.projectmanage.presenter.HomeFm.BuildNewProPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.CreatMilePostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.CreatMilePostPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.EditMilePostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.EditMilePostPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.EmptyMilepostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.EmptyMilepostPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.FourMonthPresenter;
import com.welberex.projectmanage.presenter.HomeFm.FourMonthPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.MilePostAddPresenter;
import com.welberex.projectmanage.presenter.HomeFm.MilePostAddPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.MonthSummaryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.MonthSummaryPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.MyTemlatePresenter;
import com.welberex.projectmanage.presenter.HomeFm.MyTemlatePresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.OzoOritationPresenter;
import com.welberex.projectmanage.presenter.HomeFm.OzoOritationPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.OzoTrendPresenter;
import com.welberex.projectmanage.presenter.HomeFm.OzoTrendPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Perfect_ProInfoPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Perfect_ProInfoPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.ProMan_SummaryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProMan_SummaryPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.ProTypePresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProTypePresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Pro_BaseInfoPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Pro_Man_SummaryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Pro_Man_SummaryPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Pro_MilepostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Pro_MilepostPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Pro_TrendPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Pro_TrendPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.ProjectAbnormalHistoryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProjectAbnormalHistoryPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.ProjectAnomalyPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProjectAnomalyPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.ProjectQueryDetailPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProjectQueryDetailPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.ProjectQueryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.ProjectQueryPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Project_MembersPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Project_MembersPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.RankingListPresenter;
import com.welberex.projectmanage.presenter.HomeFm.RankingListPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.SelectMilePosTPresenter;
import com.welberex.projectmanage.presenter.HomeFm.SelectMilePosTPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.SerchListPresenter;
import com.welberex.projectmanage.presenter.HomeFm.SerchListPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.TaskCalenderPresenter;
import com.welberex.projectmanage.presenter.HomeFm.TaskCalenderPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Task_trendPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Task_trendPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.TrendPresenter;
import com.welberex.projectmanage.presenter.HomeFm.TrendPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.TyMilePostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.TyMilePostPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.TyMinePresenter;
import com.welberex.projectmanage.presenter.HomeFm.TyMinePresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.TyProClassificationPresenter;
import com.welberex.projectmanage.presenter.HomeFm.TyProClassificationPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Ty_ProDetailsPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Ty_ProDetailsPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.VisitMilepostPresenter;
import com.welberex.projectmanage.presenter.HomeFm.VisitMilepostPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.WaitingReportMissionPresenter;
import com.welberex.projectmanage.presenter.HomeFm.WaitingReportMissionPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.WarningDetailPresenter;
import com.welberex.projectmanage.presenter.HomeFm.WarningDetailPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.WarningDetailsPresenter;
import com.welberex.projectmanage.presenter.HomeFm.WarningDetailsPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.WeekSummaryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.WeekSummaryPresenter_Factory;
import com.welberex.projectmanage.presenter.Login.EnterPriseCreatePresenter;
import com.welberex.projectmanage.presenter.Login.EnterPriseCreatePresenter_Factory;
import com.welberex.projectmanage.presenter.Login.EnterPrisePresenter;
import com.welberex.projectmanage.presenter.Login.EnterPrisePresenter_Factory;
import com.welberex.projectmanage.presenter.Login.ForgetPwPresenter;
import com.welberex.projectmanage.presenter.Login.ForgetPwPresenter_Factory;
import com.welberex.projectmanage.presenter.Login.InvitComNewUserPresenter;
import com.welberex.projectmanage.presenter.Login.InvitComNewUserPresenter_Factory;
import com.welberex.projectmanage.presenter.Login.RegisterPresenter;
import com.welberex.projectmanage.presenter.Login.RegisterPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.AboutMyDynamicPresenter;
import com.welberex.projectmanage.presenter.MineFm.AboutMyDynamicPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.AboutUsPresenter;
import com.welberex.projectmanage.presenter.MineFm.AboutUsPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.AddressBookPresenter;
import com.welberex.projectmanage.presenter.MineFm.AddressBookPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.AssignMissionPresenter;
import com.welberex.projectmanage.presenter.MineFm.AssignMissionPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.DelayDetailPresenter;
import com.welberex.projectmanage.presenter.MineFm.DelayDetailPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.EditPersonImgPresenter;
import com.welberex.projectmanage.presenter.MineFm.EditPersonImgPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.EditPersonInfoPresenter;
import com.welberex.projectmanage.presenter.MineFm.EditPersonInfoPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.MailListPresenter;
import com.welberex.projectmanage.presenter.MineFm.MailListPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.MsgRemindPresenter;
import com.welberex.projectmanage.presenter.MineFm.MsgRemindPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.MyDelayRequestPresenter;
import com.welberex.projectmanage.presenter.MineFm.MyDelayRequestPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.MyDownloadPresenter;
import com.welberex.projectmanage.presenter.MineFm.MyDownloadPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.MyProjectsPresenter;
import com.welberex.projectmanage.presenter.MineFm.MyProjectsPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.OrdinarySearchFilePresenter;
import com.welberex.projectmanage.presenter.MineFm.OrdinarySearchFilePresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.PhaseReportContentPresenter;
import com.welberex.projectmanage.presenter.MineFm.PhaseReportContentPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.ProjectDisplayPresenter;
import com.welberex.projectmanage.presenter.MineFm.ProjectDisplayPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.RedPacketPresenter;
import com.welberex.projectmanage.presenter.MineFm.RedPacketPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.SearchFiePresenter;
import com.welberex.projectmanage.presenter.MineFm.SearchFiePresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.SearchFileResultPresenter;
import com.welberex.projectmanage.presenter.MineFm.SearchFileResultPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.SettingPresenter;
import com.welberex.projectmanage.presenter.MineFm.SettingPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.TeamRpDetailPresenter;
import com.welberex.projectmanage.presenter.MineFm.TeamRpDetailPresenter_Factory;
import com.welberex.projectmanage.presenter.MsgFm.Add_ManagerReportPresenter;
import com.welberex.projectmanage.presenter.MsgFm.Add_ManagerReportPresenter_Factory;
import com.welberex.projectmanage.presenter.MsgFm.AssignCompleteMilepostPresenter;
import com.welberex.projectmanage.presenter.MsgFm.AssignCompleteMilepostPresenter_Factory;
import com.welberex.projectmanage.presenter.MsgFm.BriefingPresenter;
import com.welberex.projectmanage.presenter.MsgFm.BriefingPresenter_Factory;
import com.welberex.projectmanage.presenter.MsgFm.CompleteNoticePresenter;
import com.welberex.projectmanage.presenter.MsgFm.CompleteNoticePresenter_Factory;
import com.welberex.projectmanage.presenter.MsgFm.DelayApprovaPresenter;
import com.welberex.projectmanage.presenter.MsgFm.DelayApprovaPresenter_Factory;
import com.welberex.projectmanage.presenter.MsgFm.SystemMsgPresenter;
import com.welberex.projectmanage.presenter.MsgFm.SystemMsgPresenter_Factory;
import com.welberex.projectmanage.presenter.MsgFm.SystemNoticePresenter;
import com.welberex.projectmanage.presenter.MsgFm.SystemNoticePresenter_Factory;
import com.welberex.projectmanage.presenter.main.ActivationPresenter;
import com.welberex.projectmanage.presenter.main.ActivationPresenter_Factory;
import com.welberex.projectmanage.presenter.main.BuildInterimMissionPresenter;
import com.welberex.projectmanage.presenter.main.BuildInterimMissionPresenter_Factory;
import com.welberex.projectmanage.presenter.main.Complete_NoticePresenter;
import com.welberex.projectmanage.presenter.main.Complete_NoticePresenter_Factory;
import com.welberex.projectmanage.presenter.main.HomePagePresenter;
import com.welberex.projectmanage.presenter.main.HomePagePresenter_Factory;
import com.welberex.projectmanage.presenter.main.LoginPresenter;
import com.welberex.projectmanage.presenter.main.LoginPresenter_Factory;
import com.welberex.projectmanage.presenter.main.ModifyPasswordPresenter;
import com.welberex.projectmanage.presenter.main.ModifyPasswordPresenter_Factory;
import com.welberex.projectmanage.presenter.main.MyWarningPresenter;
import com.welberex.projectmanage.presenter.main.MyWarningPresenter_Factory;
import com.welberex.projectmanage.presenter.main.ProbationPresenter;
import com.welberex.projectmanage.presenter.main.ProbationPresenter_Factory;
import com.welberex.projectmanage.presenter.main.ProjectDetailPresenter;
import com.welberex.projectmanage.presenter.main.ProjectDetailPresenter_Factory;
import com.welberex.projectmanage.presenter.main.SplashPresenter;
import com.welberex.projectmanage.presenter.main.SplashPresenter_Factory;
import com.welberex.projectmanage.presenter.main.TestPresenter;
import com.welberex.projectmanage.presenter.main.TestPresenter_Factory;
import com.welberex.projectmanage.presenter.main.To_DoPresenter;
import com.welberex.projectmanage.presenter.main.To_DoPresenter_Factory;
import com.welberex.projectmanage.presenter.main.WithDrawalPresenter;
import com.welberex.projectmanage.presenter.main.WithDrawalPresenter_Factory;
import com.welberex.projectmanage.twentyversion.fragment.mymission.MyMissionPresenter;
import com.welberex.projectmanage.twentyversion.fragment.mymission.MyMissionPresenter_Factory;
import com.welberex.projectmanage.twentyversion.fragment.searchalldynamic.SearchAllDynamicActivity;
import com.welberex.projectmanage.twentyversion.fragment.searchalldynamic.SearchAllDynamicPresenter;
import com.welberex.projectmanage.twentyversion.fragment.searchalldynamic.SearchAllDynamicPresenter_Factory;
import com.welberex.projectmanage.twentyversion.mission.activity.AddMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AddTyFirstMilepostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AddTyMilepostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Add_ManagerReportActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AppendSummaryActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AssignCompleteMilepostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AssignMissionComActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.BuildNewProActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.BuildingNewMission;
import com.welberex.projectmanage.twentyversion.mission.activity.CreatMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.CreatMilePost_LocalActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.DelayApprovalResultActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.DistributeRedpacketActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.EditMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.EmptyMilePostActivity;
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
import com.welberex.projectmanage.twentyversion.mission.activity.ProjectCom.ProjectComPresenter_Factory;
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
import com.welberex.projectmanage.twentyversion.mission.activity.TaskNoticePresenter_Factory;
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
import com.welberex.projectmanage.twentyversion.mission.activity.WithDrawalsActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind.MyTaskRemindActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind.MyTaskRemindPresenter;
import com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind.MyTaskRemindPresenter_Factory;
import com.welberex.projectmanage.twentyversion.mission.activity.pro_mission.Pro_MissionActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.relatedmydynamic.RelatedMyDynamicActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.relatedmydynamic.RelatedMyDynamicPresenter;
import com.welberex.projectmanage.twentyversion.mission.activity.relatedmydynamic.RelatedMyDynamicPresenter_Factory;
import com.welberex.projectmanage.twentyversion.mission.activity.systemnotification.SystemNotificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.systemnotification.SystemNotificationPresenter;
import com.welberex.projectmanage.twentyversion.mission.activity.systemnotification.SystemNotificationPresenter_Factory;
import com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification.TaskComNotificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification.TaskComNotificationPresenter;
import com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification.TaskComNotificationPresenter_Factory;
import com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport.WorkSimpleReportActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport.WorkSimpleReportPresenter;
import com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport.WorkSimpleReportPresenter_Factory;
import com.welberex.projectmanage.ui.dynamic.activity.PublishDynamic;
import com.welberex.projectmanage.ui.dynamic.activity.mylatestdynamiclist.MyLatestDynamicListActivity;
import com.welberex.projectmanage.ui.dynamic.activity.mylatestdynamiclist.MylatestDynamicListPresenter;
import com.welberex.projectmanage.ui.dynamic.activity.mylatestdynamiclist.MylatestDynamicListPresenter_Factory;
import com.welberex.projectmanage.ui.dynamic.activity.personsdynamic.PersonDynamicPresenter;
import com.welberex.projectmanage.ui.dynamic.activity.personsdynamic.PersonDynamicPresenter_Factory;
import com.welberex.projectmanage.ui.dynamic.activity.personsdynamic.PersonsDynamicActivity;
import com.welberex.projectmanage.ui.dynamic.activity.projectclassification.ProjectClassificationActivity;
import com.welberex.projectmanage.ui.dynamic.activity.projectclassification.ProjectClassificationPresenter;
import com.welberex.projectmanage.ui.dynamic.activity.projectclassification.ProjectClassificationPresenter_Factory;
import com.welberex.projectmanage.ui.event.activity.All_MissionActivity;
import com.welberex.projectmanage.ui.event.activity.ByIdTemporaryDetail;
import com.welberex.projectmanage.ui.event.activity.ConmitInerimMissionActivity;
import com.welberex.projectmanage.ui.event.activity.DelayApprovalActivity;
import com.welberex.projectmanage.ui.event.activity.MissionReportActivity;
import com.welberex.projectmanage.ui.event.activity.MyCompleteMissionActivity;
import com.welberex.projectmanage.ui.event.activity.PlanDetail;
import com.welberex.projectmanage.ui.event.activity.Pro_BaseInfo_Activity;
import com.welberex.projectmanage.ui.event.activity.RequestDelayActivity;
import com.welberex.projectmanage.ui.event.activity.SingImWaitingMileActivity;
import com.welberex.projectmanage.ui.event.activity.SingImWaitingMileReportActivity;
import com.welberex.projectmanage.ui.event.activity.SingImWaitingTaskMileActivity;
import com.welberex.projectmanage.ui.event.activity.WarningReportActivity;
import com.welberex.projectmanage.ui.event.activity.browstemp.BrowseTempActivity;
import com.welberex.projectmanage.ui.event.activity.browstemp.BrowseTempPresenter;
import com.welberex.projectmanage.ui.event.activity.browstemp.BrowseTempPresenter_Factory;
import com.welberex.projectmanage.ui.event.activity.minetaskdetails.MineTaskDetailsActivity;
import com.welberex.projectmanage.ui.event.activity.minetaskdetails.MineTaskDetailsPresenter;
import com.welberex.projectmanage.ui.event.activity.minetaskdetails.MineTaskDetailsPresenter_Factory;
import com.welberex.projectmanage.ui.event.activity.mydelayrequest.MyRequestDelayActivity;
import com.welberex.projectmanage.ui.event.activity.mydelayrequest.MyRequestDelayPresenter;
import com.welberex.projectmanage.ui.event.activity.mydelayrequest.MyRequestDelayPresenter_Factory;
import com.welberex.projectmanage.ui.event.activity.processingcommontask.DelayProcessingCommonTaskActivity;
import com.welberex.projectmanage.ui.event.activity.processingcommontask.ProcessingCommonTaskActivity;
import com.welberex.projectmanage.ui.event.activity.processingcommontask.ProcessingCommonTaskPresenter;
import com.welberex.projectmanage.ui.event.activity.processingcommontask.ProcessingCommonTaskPresenter_Factory;
import com.welberex.projectmanage.ui.event.activity.projectcourse.ProjectCourseActivity;
import com.welberex.projectmanage.ui.event.activity.projectcourse.ProjectCoursePresenter;
import com.welberex.projectmanage.ui.event.activity.projectcourse.ProjectCoursePresenter_Factory;
import com.welberex.projectmanage.ui.event.activity.projectgrouping.ProjectGrouping;
import com.welberex.projectmanage.ui.event.activity.projectgrouping.ProjectGroupingPresenter;
import com.welberex.projectmanage.ui.event.activity.projectgrouping.ProjectGroupingPresenter_Factory;
import com.welberex.projectmanage.ui.event.activity.regularreporttask.RegularReportTaskActivity;
import com.welberex.projectmanage.ui.event.activity.regularreporttask.RegularReportTaskPresenter;
import com.welberex.projectmanage.ui.event.activity.regularreporttask.RegularReportTaskPresenter_Factory;
import com.welberex.projectmanage.ui.homepage.activity.AbnormalProjectActivity;
import com.welberex.projectmanage.ui.homepage.activity.Activity_Trend;
import com.welberex.projectmanage.ui.homepage.activity.Add_ComMemberActivity;
import com.welberex.projectmanage.ui.homepage.activity.AddressListActivity;
import com.welberex.projectmanage.ui.homepage.activity.BuildInterimMissionActivity;
import com.welberex.projectmanage.ui.homepage.activity.FourMonthActivity;
import com.welberex.projectmanage.ui.homepage.activity.OzoOritationActivity;
import com.welberex.projectmanage.ui.homepage.activity.OzoTrendActivity;
import com.welberex.projectmanage.ui.homepage.activity.PhaseReportContent;
import com.welberex.projectmanage.ui.homepage.activity.ProjectAnomalyActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectDetailActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectHistoryAbnormalActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectQueryActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectQueryDetailActivity;
import com.welberex.projectmanage.ui.homepage.activity.SearchListActivity;
import com.welberex.projectmanage.ui.homepage.activity.To_DoActivity;
import com.welberex.projectmanage.ui.homepage.activity.WaitingReportMissionActivity;
import com.welberex.projectmanage.ui.homepage.activity.WarningDetail;
import com.welberex.projectmanage.ui.homepage.activity.WarningDetailsActivity;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportPresenter;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportPresenter_Factory;
import com.welberex.projectmanage.ui.homepage.activity.taskrankinglist.TaskRankingListActivity;
import com.welberex.projectmanage.ui.homepage.activity.taskrankinglist.TaskRankingListPresenter;
import com.welberex.projectmanage.ui.homepage.activity.taskrankinglist.TaskRankingListPresenter_Factory;
import com.welberex.projectmanage.ui.homepage.activity.weeklyreport.WeeklyReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.weeklyreport.WeeklyReportPresenter;
import com.welberex.projectmanage.ui.homepage.activity.weeklyreport.WeeklyReportPresenter_Factory;
import com.welberex.projectmanage.ui.login.ActivationActivity;
import com.welberex.projectmanage.ui.login.EnterPriseCreateActivity;
import com.welberex.projectmanage.ui.login.EnterPriseRegisterActivity;
import com.welberex.projectmanage.ui.login.Forget_Password;
import com.welberex.projectmanage.ui.login.Invit_ComNewUsersActivity;
import com.welberex.projectmanage.ui.login.LoginActivity;
import com.welberex.projectmanage.ui.login.ProbationActivity;
import com.welberex.projectmanage.ui.login.RegisterActivity;
import com.welberex.projectmanage.ui.login.RegisterUserActivity;
import com.welberex.projectmanage.ui.login.SplashActivity;
import com.welberex.projectmanage.ui.login.TestActivity;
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
import com.welberex.projectmanage.ui.mine.activity.ModifyPasswordActivity;
import com.welberex.projectmanage.ui.mine.activity.MyDelayRequestActivity;
import com.welberex.projectmanage.ui.mine.activity.MyDownLoadActivity;
import com.welberex.projectmanage.ui.mine.activity.MyProjectsActivity;
import com.welberex.projectmanage.ui.mine.activity.MyWarningActivity;
import com.welberex.projectmanage.ui.mine.activity.OrdinarySearchFileActivity;
import com.welberex.projectmanage.ui.mine.activity.ProjectDisplayActivity;
import com.welberex.projectmanage.ui.mine.activity.SearchFileActivity;
import com.welberex.projectmanage.ui.mine.activity.SearchFileResultActivity;
import com.welberex.projectmanage.ui.mine.activity.SettingActivity;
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
import com.welberex.projectmanage.ui.msg.activity.BriefingActivity;
import com.welberex.projectmanage.ui.msg.activity.CompleteNoticeActivity;
import com.welberex.projectmanage.ui.msg.activity.LatestDynamic;
import com.welberex.projectmanage.ui.msg.activity.MsgRemind;
import com.welberex.projectmanage.ui.msg.activity.SystemMsgActivity;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

/**
 * Holds one MembersInjector per activity type and one Provider per presenter type. Every field is
 * private and non-final and starts out null, so each must be assigned before anything calls
 * through it; calling through one still null throws NullPointerException.
 *
 * Holds, for each screen, a Provider for its presenter and a MembersInjector for the screen class.
 * Android creates activities itself, so the component cannot construct them. It can only fill the
 * injectable members of an instance that already exists, which is why screens get a
 * MembersInjector rather than a Provider. Presenters are supplied through javax.inject.Provider,
 * whose get() hands out an instance on demand. The order of the field declarations has no effect
 * in Java.
 *
 * Implements ActivityComponent by holding one MembersInjector per activity type it can fill and
 * one Provider per presenter type it can supply. Every field is private and non-final, with no
 * initial value in this class, so each stays null until assigned. Nothing here checks that a field
 * has been set before it is read. The class is final, so no binding can be swapped by subclassing
 * it.
 *
 * Activity-scoped component: one Activity provider per instance, shared by every presenter factory
 * that needs it, with data reached through the parent AppComponent. Each screen's injector only
 * sets the BaseActivity presenter field.
 *
 * Wires activity injection with Dagger: each screen gets a presenter provider built over
 * DataManager, a BaseActivity injector that hands that presenter in, and an activity injector that
 * delegates to it.
 *
 * Wires each activity to its presenter in three steps. A presenter provider is built over the
 * DataManager provider. A BaseActivity injector is built over that provider. The activity's own
 * injector then forwards to the BaseActivity injector. Reordering the fields has no effect; only
 * the order of assignments inside initialize2 matters.
 *
 * Activity component in which each listed activity gets a presenter of its own type through
 * BaseActivity's injector. Unchecked and rawtypes warnings are suppressed because
 * MembersInjectors.noOp() is passed where injectors of specific types are expected.
 *
 * Activity component. For each screen it builds a presenter provider over the shared DataManager
 * provider, and an injector that supplies that presenter to BaseActivity<P>.
 *
 * Generated activity component. Wires the presenters and members injectors for the
 * project, milepost and login activities.
 *
 * Component implementing ActivityComponent. It holds one MembersInjector per activity type and one
 * Provider per presenter type. Every presenter here is built from the same getDataManagerProvider,
 * so all activities injected through this component share that one DataManager source.
 *
 * Wires each listed activity to its dependencies. A screen built in initialize7 gets three linked
 * objects, in this order. First, a presenter Provider built on the shared DataManager provider.
 * Second, a BaseActivity injector that holds that Provider. Third, an activity injector that
 * delegates to it. The inject methods only read these fields; none of them reassigns one.
 *
 * Implementation of ActivityComponent that holds one MembersInjector per activity type and passes
 * each activity to the matching injector in its inject overload. The component does not create
 * activities; it only fills in members of an activity instance that already exists.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent implements ActivityComponent {

  // This is the injector that inject(BriefingActivity) calls, and nothing else reads it.
  // initialize5 sets it as a delegating view of baseActivityMembersInjector104, which is built one
  // statement earlier over briefingPresenterProvider. The screen's presenter therefore comes from
  // the MsgFm BriefingPresenter factory and, through it, from getDataManagerProvider.
  private MembersInjector<BriefingActivity> briefingActivityMembersInjector;

  // Created in initialize5 over getDataManagerProvider. Its single consumer is
  // baseActivityMembersInjector104, and no inject method reads this provider directly. The field
  // is private, so the injector keeps the reference it was handed at creation; reassigning this
  // field afterwards would not reach BriefingActivity.
  private Provider<BriefingPresenter> briefingPresenterProvider;

  // Wraps baseActivityMembersInjector35 from initialize1, so DelayApprovalActivity is fed from
  // delayApprovalPresenterProvider, which is the EventFm DelayApprovalPresenter. The MsgFm
  // DelayApprovaPresenter declared a few fields below goes to a different screen,
  // DelayApprovalResultActivity.
  private MembersInjector<DelayApprovalActivity> delayApprovalActivityMembersInjector;

  // The number after baseActivityMembersInjector follows the order of assignment across the
  // initialize methods, not the order of these declarations. Numbers 0 to 16 are set in
  // initialize, 17 to 36 in initialize1, 37 to 56 in initialize2, 57 to 76 in initialize3, 77 to
  // 96 in initialize4, 97 to 116 in initialize5, 117 to 135 in initialize6 and 136 to 150 in
  // initialize7. This one, 35, is set in initialize1 between 34 and 36.
  private MembersInjector<BaseActivity<DelayApprovalPresenter>> baseActivityMembersInjector35;

  // Spelled with a final l on Approval. The provider two fields below,
  // delayApprovaPresenterProvider, lacks that letter, holds a presenter type from the MsgFm
  // package and feeds a different screen. Check the exact spelling before changing either chain.
  private Provider<DelayApprovalPresenter> delayApprovalPresenterProvider;

  // Assigned in initialize5 and wrapped by baseActivityMembersInjector106, which backs
  // delayApprovalResultActivityMembersInjector. initialize1, where the similarly named
  // DelayApprovalPresenter chain is built, never reads it.
  private Provider<DelayApprovaPresenter> delayApprovaPresenterProvider;

  // This screen has no presenter chain of its own. initialize6 points it at
  // baseActivityMembersInjector128, the same BaseActivity injector behind
  // ProcessingCommonTaskActivity. Both screens are therefore served by one
  // processingCommonTaskPresenterProvider, and changing that provider affects both.
  private MembersInjector<DelayProcessingCommonTaskActivity> delayProcessingCommonTaskActivityMembersInjector;

  // Injector 36 is the last injector set in initialize1. It is followed only by the creation of
  // myWarningPresenterProvider, whose injector, numbered 37, belongs to initialize2.
  private MembersInjector<BaseActivity<RequestDelayPresenter>> baseActivityMembersInjector36;

  private MembersInjector<BaseActivity<MyWarningPresenter>> baseActivityMembersInjector37;

  private MembersInjector<BaseActivity<ProjectQueryDetailPresenter>> baseActivityMembersInjector38;

  private MembersInjector<BaseActivity<PlanDetailPresenter>> baseActivityMembersInjector39;

  private MembersInjector<BaseActivity<AboutMyDynamicPresenter>> baseActivityMembersInjector40;

  // BaseActivity injector 41, set in initialize2. The screen it serves is MyDelayDetail, not a
  // class named after DelayDetail. When tracing that screen, search by the injector field rather
  // than by the presenter's name.
  private MembersInjector<BaseActivity<DelayDetailPresenter>> baseActivityMembersInjector41;

  // The MineFm DelayDetailPresenter provider. Its only reader is baseActivityMembersInjector41,
  // and the activity side of the pair is myDelayDetailMembersInjector further down.
  private Provider<DelayDetailPresenter> delayDetailPresenterProvider;

  // Injector 42 serves the singular WarningDetail through warningDetailMembersInjector. The plural
  // WarningDetailsActivity instead uses baseActivityMembersInjector9 from initialize, with its own
  // WarningDetailsPresenter.
  private MembersInjector<BaseActivity<WarningDetailPresenter>> baseActivityMembersInjector42;

  private MembersInjector<BaseActivity<HomePagePresenter>> baseActivityMembersInjector43;

  private MembersInjector<BaseActivity<PhaseReportContentPresenter>> baseActivityMembersInjector44;

  // Backs inject(Complete_Notice). Complete_Notice and CompleteNoticeActivity are two screens with
  // separate chains. This one ends at the main package's Complete_NoticePresenter through injector
  // 45; the other ends at the MsgFm CompleteNoticePresenter through injector 56.
  private MembersInjector<Complete_Notice> complete_NoticeMembersInjector;

  private MembersInjector<BaseActivity<Complete_NoticePresenter>> baseActivityMembersInjector45;

  // The main-package Complete_NoticePresenter, built in initialize2.
  // completeNoticePresenterProvider further down, without the underscore, has the MsgFm type and
  // feeds CompleteNoticeActivity instead.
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

  // The MsgFm counterpart of complete_NoticeMembersInjector. It is assigned near the end of
  // initialize2 from baseActivityMembersInjector56.
  private MembersInjector<CompleteNoticeActivity> completeNoticeActivityMembersInjector;

  private MembersInjector<BaseActivity<CompleteNoticePresenter>> baseActivityMembersInjector56;

  private Provider<CompleteNoticePresenter> completeNoticePresenterProvider;

  // Injectors 4 through 9 are declared here, away from 0 to 3 and 10 to 16, yet all of them are
  // assigned in initialize. A field's position in this list says nothing about when construction
  // sets it.
  private MembersInjector<BaseActivity<MissionRepotPresenter>> baseActivityMembersInjector4;

  private MembersInjector<BaseActivity<AddressListPresenter>> baseActivityMembersInjector5;

  private MembersInjector<BaseActivity<To_DoPresenter>> baseActivityMembersInjector6;

  private MembersInjector<BaseActivity<BuildInterimMissionPresenter>> baseActivityMembersInjector7;

  private MembersInjector<BaseActivity<ProjectAnomalyPresenter>> baseActivityMembersInjector8;

  private MembersInjector<BaseActivity<WarningDetailsPresenter>> baseActivityMembersInjector9;

  // Feeds ProjectHistoryAbnormalActivity, whose name puts the words in a different order from its
  // presenter, ProjectAbnormalHistoryPresenter. The chain is built near the end of initialize1.
  private MembersInjector<BaseActivity<ProjectAbnormalHistoryPresenter>> baseActivityMembersInjector34;

  // Set in initialize5 from baseActivityMembersInjector114. initialize6 reuses that same
  // BaseActivity injector for RegisterUserActivity, so both screens are served by
  // enterPrisePresenterProvider.
  private MembersInjector<EnterPriseRegisterActivity> enterPriseRegisterActivityMembersInjector;

  // One provider serves two screens: EnterPriseRegisterActivity and RegisterUserActivity both
  // reach it through the shared baseActivityMembersInjector114. Rewiring this provider changes
  // what both screens receive.
  private Provider<EnterPrisePresenter> enterPrisePresenterProvider;

  // Paired with enterPriseCreatePresenterProvider through injector 115 in initialize5. Unlike the
  // register screen's injector, 115 is not reused by any other screen.
  private MembersInjector<EnterPriseCreateActivity> enterPriseCreateActivityMembersInjector;

  private Provider<EnterPriseCreatePresenter> enterPriseCreatePresenterProvider;

  // Its chain is split across two methods. The presenter provider is the last statement of
  // initialize2, and injector 57 and this field are the first two statements of initialize3, so
  // initialize2 has to run first.
  private MembersInjector<BuildingNewMission> buildingNewMissionMembersInjector;

  private MembersInjector<BaseActivity<BuildingNewMIssionPresenter>> baseActivityMembersInjector57;

  private Provider<BuildingNewMIssionPresenter> buildingNewMIssionPresenterProvider;

  // Its single activity injector is mission_completeActivityMembersInjector, so the
  // Mission_completeActivity screen receives a MissionComPresenter.
  private MembersInjector<BaseActivity<MissionComPresenter>> baseActivityMembersInjector58;

  private MembersInjector<BaseActivity<AssignMissionComPresenter>> baseActivityMembersInjector59;

  private MembersInjector<BaseActivity<MissionExecutorPresenter>> baseActivityMembersInjector60;

  private MembersInjector<BaseActivity<RegularReportPresenter>> baseActivityMembersInjector61;

  // Through this injector, set in initialize3, MissionDetailMpPresenter reaches the
  // MissionDetailMilepost screen.
  private MembersInjector<BaseActivity<MissionDetailMpPresenter>> baseActivityMembersInjector62;

  // Wraps baseActivityMembersInjector106 from initialize5, so this screen is given the MsgFm
  // DelayApprovaPresenter rather than the EventFm DelayApprovalPresenter.
  private MembersInjector<DelayApprovalResultActivity> delayApprovalResultActivityMembersInjector;

  private MembersInjector<BaseActivity<ExaminePresenter>> baseActivityMembersInjector63;

  private MembersInjector<BaseActivity<MilepostReportPresenter>> baseActivityMembersInjector64;

  // Set in initialize4 from baseActivityMembersInjector93. initialize5 later points
  // creatMilePost_LocalActivityMembersInjector at the same injector, so both milepost creation
  // screens are fed by creatMilePostPresenterProvider.
  private MembersInjector<CreatMilePostActivity> creatMilePostActivityMembersInjector;

  // Shared by two activity injectors: CreatMilePostActivity (initialize4) and
  // CreatMilePost_LocalActivity (initialize5). It is declared here, apart from injectors 92 and
  // 94, which sit further down.
  private MembersInjector<BaseActivity<CreatMilePostPresenter>> baseActivityMembersInjector93;

  private Provider<CreatMilePostPresenter> creatMilePostPresenterProvider;

  // Assigned late in initialize5 from injector 111, which is built over
  // editMilePostPresenterProvider one statement earlier.
  private MembersInjector<EditMilePostActivity> editMilePostActivityMembersInjector;

  private Provider<EditMilePostPresenter> editMilePostPresenterProvider;

  // No presenter of its own. initialize5 assigns it a delegating view of
  // baseActivityMembersInjector93, which initialize4 created. If initialize5 ran before
  // initialize4, delegatingTo would be handed null instead of that injector.
  private MembersInjector<CreatMilePost_LocalActivity> creatMilePost_LocalActivityMembersInjector;

  private MembersInjector<BaseActivity<MisWait_Mile_ReportPresenter>> baseActivityMembersInjector65;

  // Fed by EmptyMilepostPresenter through injector 108 in initialize5. The screen spells it
  // MilePost and the presenter spells it Milepost, so exact-name searches need both forms.
  private MembersInjector<EmptyMilePostActivity> emptyMilePostActivityMembersInjector;

  private Provider<EmptyMilepostPresenter> emptyMilepostPresenterProvider;

  // ByIdTemporaryDetail receives a TemporaryDetailPresenter through injector 47 from initialize2.
  // No presenter in this class carries the ById prefix.
  private MembersInjector<ByIdTemporaryDetail> byIdTemporaryDetailMembersInjector;

  private MembersInjector<BaseActivity<Mission_AssignComPresenter>> baseActivityMembersInjector66;

  private MembersInjector<ConmitInerimMissionActivity> conmitInerimMissionActivityMembersInjector;

  private Provider<ConmitInerimMIssionPresenter> conmitInerimMIssionPresenterProvider;

  private MembersInjector<BaseActivity<SelectTaskUserPresenter>> baseActivityMembersInjector67;

  // Injector 68 is wrapped by redPacketActivtyMembersInjector, so the RedPacketActivty screen,
  // spelled without the i, is given a RedPacketPresenter.
  private MembersInjector<BaseActivity<RedPacketPresenter>> baseActivityMembersInjector68;

  // Injector 69 serves WithDrawalsActivity. Its presenter provider is withDrawalPresenterProvider,
  // singular.
  private MembersInjector<BaseActivity<WithDrawalPresenter>> baseActivityMembersInjector69;

  // Injector 70 serves TeamRedPacketDetailActivity with a TeamRpDetailPresenter.
  private MembersInjector<BaseActivity<TeamRpDetailPresenter>> baseActivityMembersInjector70;

  private MembersInjector<BaseActivity<TyMyDelayRequesPresenter>> baseActivityMembersInjector71;

  private MembersInjector<BaseActivity<TyDynamicPublishPresenter>> baseActivityMembersInjector72;

  // Its type parameter is TyProjectClassificationPreseter, spelled as that class is. It feeds
  // TyProjectClassificationActivity and is separate from ProjectClassificationPresenter and
  // TyProClassificationPresenter.
  private MembersInjector<BaseActivity<TyProjectClassificationPreseter>> baseActivityMembersInjector73;

  // Built near the end of initialize3 from injector 74, which is created over
  // distributeRedpacketPresenterProvider one statement earlier.
  private MembersInjector<DistributeRedpacketActivity> distributeRedpacketActivityMembersInjector;

  private MembersInjector<BaseActivity<DistributeRedpacketPresenter>> baseActivityMembersInjector74;

  private Provider<DistributeRedpacketPresenter> distributeRedpacketPresenterProvider;

  private MembersInjector<BaseActivity<RelatedToMePresenter>> baseActivityMembersInjector75;

  private MembersInjector<BaseActivity<SelectNoticeUserPresenter>> baseActivityMembersInjector76;

  // Injector 77 serves LastestDynamicMsgActivity. It is the first statement of initialize4 and
  // reads lastestDynamicPresenterProvider, which initialize3 creates as its final statement.
  private MembersInjector<BaseActivity<LastestDynamicPresenter>> baseActivityMembersInjector77;

  // Injector 78 is wrapped by tySearchActivityMembersInjector, so TySearchActivity receives a
  // TyDynamicPresenter.
  private MembersInjector<BaseActivity<TyDynamicPresenter>> baseActivityMembersInjector78;

  // Injector 79 is wrapped by latestDynamicMembersInjector, so the LatestDynamic screen receives
  // an AllTyPresenter.
  private MembersInjector<BaseActivity<AllTyPresenter>> baseActivityMembersInjector79;

  // Set in initialize7 from injector 139, which is built over browseTempPresenterProvider.
  private MembersInjector<BrowseTempActivity> browseTempActivityMembersInjector;

  private Provider<BrowseTempPresenter> browseTempPresenterProvider;

  // Built in the first initialize step from injector 7, over the main-package
  // BuildInterimMissionPresenter.
  private MembersInjector<BuildInterimMissionActivity> buildInterimMissionActivityMembersInjector;

  private Provider<BuildInterimMissionPresenter> buildInterimMissionPresenterProvider;

  private MembersInjector<BaseActivity<RankingListPresenter>> baseActivityMembersInjector80;

  private MembersInjector<BaseActivity<TaskNoticePresenter>> baseActivityMembersInjector81;

  private MembersInjector<BaseActivity<SystemNoticePresenter>> baseActivityMembersInjector82;

  private MembersInjector<BaseActivity<TaskCalenderPresenter>> baseActivityMembersInjector83;

  private MembersInjector<BaseActivity<WeekSummaryPresenter>> baseActivityMembersInjector84;

  private MembersInjector<BaseActivity<MonthSummaryPresenter>> baseActivityMembersInjector85;

  private MembersInjector<BaseActivity<TyProClassificationPresenter>> baseActivityMembersInjector86;

  private MembersInjector<BaseActivity<Pro_TrendPresenter>> baseActivityMembersInjector87;

  private MembersInjector<BaseActivity<AppendSummaryPresenter>> baseActivityMembersInjector88;

  // BuildNewProActivity's injector, set in initialize4 from injector 89 over
  // buildNewProPresenterProvider.
  private MembersInjector<BuildNewProActivity> buildNewProActivityMembersInjector;

  private MembersInjector<BaseActivity<BuildNewProPresenter>> baseActivityMembersInjector89;

  private Provider<BuildNewProPresenter> buildNewProPresenterProvider;

  // Shared: task_TrendActivityMembersInjector and taskTrendLandScapeActivityMembersInjector both
  // delegate to it. Task_TrendActivity and TaskTrendLandScapeActivity therefore draw from the same
  // task_trendPresenterProvider.
  private MembersInjector<BaseActivity<Task_trendPresenter>> baseActivityMembersInjector90;

  // Injector 91 is typed for ProMan_SummaryPresenter, yet the activity injector wrapping it is
  // pro_Man_SummaryActivityMembersInjector. Injector 102 pairs the other way round:
  // Pro_Man_SummaryPresenter goes to the ProMan_Summary screen. Check both chains before renaming
  // either.
  private MembersInjector<BaseActivity<ProMan_SummaryPresenter>> baseActivityMembersInjector91;

  private MembersInjector<BaseActivity<Perfect_ProInfoPresenter>> baseActivityMembersInjector92;

  // Injector 94. Number 93 is declared earlier, next to the CreatMilePost fields.
  private MembersInjector<BaseActivity<Ty_ProDetailsPresenter>> baseActivityMembersInjector94;

  private MembersInjector<BaseActivity<TyMinePresenter>> baseActivityMembersInjector95;

  // Injector 96, over project_MembersPresenterProvider. It is the last chain built in initialize4.
  private MembersInjector<BaseActivity<Project_MembersPresenter>> baseActivityMembersInjector96;

  /**
   * Written fully qualified because Pro_BaseInfoPresenter is not among the imports. Adding an
   * import would allow the short name, but only if no other imported type has the same simple
   * name.
   *
   * Written fully qualified because only Pro_BaseInfoPresenter_Factory is imported, not the
   * presenter type itself.
   */
  private MembersInjector<BaseActivity<com.welberex.projectmanage.presenter.HomeFm.Pro_BaseInfoPresenter>> baseActivityMembersInjector97;

  // Injector 98, built in initialize5 over pro_MilepostPresenterProvider.
  private MembersInjector<BaseActivity<Pro_MilepostPresenter>> baseActivityMembersInjector98;

  private MembersInjector<BaseActivity<ProTypePresenter>> baseActivityMembersInjector99;

  // EditPersonInfoActivity's injector, set in initialize1 from injector 25.
  private MembersInjector<EditPersonInfoActivity> editPersonInfoActivityMembersInjector;

  private Provider<EditPersonInfoPresenter> editPersonInfoPresenterProvider;

  private MembersInjector<EditPersonImgActivity> editPersonImgActivityMembersInjector;

  private Provider<EditPersonImgPresenter> editPersonImgPresenterProvider;
  /**
   * This is the only Provider here whose type is not a presenter.
   *
   * Read by every presenter factory in initialize1, so it has to be assigned before initialize1
   * runs; otherwise each factory captures null and fails on the first get().
   *
   * The single DataManager source shared by every presenter provider created in initialize2. It
   * must be non-null before initialize2 runs, because that method reads it and never assigns it.
   *
   * This single DataManager source is shared by every presenter factory in this component.
   * Whatever it yields is what each newly built presenter receives.
   *
   * Every presenter factory below reads this provider when it is created, so it must be non-null
   * before initialize4 runs.
   *
   * Every presenter factory in initialize5 captures this provider. The method reads it but never
   * assigns it, so it must already be set when initialize5 runs; otherwise every factory captures
   * null.
   *
   * Read by every presenter factory in initialize6 and never assigned there. It must hold its
   * provider before initialize6 is called, or each factory captures null.
   *
   * Every presenter factory in initialize7 reads this field, so it has to be assigned before
   * initialize7 runs. Each factory keeps the value it was given, so replacing the field afterwards
   * leaves all of them on the old provider.
   */
  private Provider<DataManager> getDataManagerProvider;

  // Created in initialize immediately after getDataManagerProvider is assigned. The splash chain
  // above it needs no DataManager, which is why that chain can be built before the DataManager
  // provider exists.
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  // ProbationPresenter provider. Its injector 16 is the last injector built in initialize.
  private Provider<ProbationPresenter> probationPresenterProvider;

  private MembersInjector<ProbationActivity> probationActivityMembersInjector;

  private Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;

  private MembersInjector<ModifyPasswordActivity> modifyPasswordActivityMembersInjector;

  // The HomePagePresenter chain from initialize2, wrapped by injector 43.
  private Provider<HomePagePresenter> homePagePresenterProvider;

  private MembersInjector<HomePageActivity> homePageActivityMembersInjector;

  // Fed by DelayDetailPresenter through injector 41. This class has no presenter named after
  // MyDelayDetail.
  private MembersInjector<MyDelayDetail> myDelayDetailMembersInjector;

  // Three similar names exist, each with its own chain. MyDelayRequestPresenter (MineFm, this
  // field) serves MyDelayRequestActivity. MyRequestDelayPresenter serves MyRequestDelayActivity.
  // TyMyDelayRequesPresenter serves TyMyDelayRequestActivity.
  private Provider<MyDelayRequestPresenter> myDelayRequestPresenterProvider;

  private MembersInjector<MyDelayRequestActivity> myDelayRequestActivityMembersInjector;

  // Created as the final statement of initialize1. Its BaseActivity injector 37 is the first
  // statement of initialize2.
  private Provider<MyWarningPresenter> myWarningPresenterProvider;

  private MembersInjector<MyWarningActivity> myWarningActivityMembersInjector;

  private Provider<PlanDetailPresenter> planDetailPresenterProvider;

  private MembersInjector<PlanDetail> planDetailMembersInjector;

  // Wraps injector 79, so LatestDynamic is given an AllTyPresenter. LastestDynamicPresenter goes
  // to LastestDynamicMsgActivity instead.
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

  // The MineTaskDetailsPresenter chain, built in initialize6 with injector 127.
  private Provider<MineTaskDetailsPresenter> mineTaskDetailsPresenterProvider;

  private MembersInjector<MineTaskDetailsActivity> mineTaskDetailsActivityMembersInjector;

  // MyRequestDelayActivity's presenter, wrapped by injector 124 in initialize6. It is not the
  // MineFm MyDelayRequestPresenter declared above.
  private Provider<MyRequestDelayPresenter> myRequestDelayPresenterProvider;

  private MembersInjector<MyRequestDelayActivity> myRequestDelayActivityMembersInjector;

  // MyTempPresenter is separate from MyTemlatePresenter. MyTempActivity uses this one through
  // injector 138 in initialize7; MyTemlateActivity uses the other through injector 103 in
  // initialize5.
  private Provider<MyTempPresenter> myTempPresenterProvider;

  private MembersInjector<MyTempActivity> myTempActivityMembersInjector;

  private Provider<MyTaskRemindPresenter> myTaskRemindPresenterProvider;

  private MembersInjector<MyTaskRemindActivity> myTaskRemindActivityMembersInjector;

  private Provider<ProcessingCommonTaskPresenter> processingCommonTaskPresenterProvider;

  private MembersInjector<ProcessingCommonTaskActivity> processingCommonTaskActivityMembersInjector;

  // No screen shares this name. Injector 149 wraps it and backs
  // pro_MissionActivityMembersInjector, so Pro_MissionActivity receives a MyMissionPresenter.
  private Provider<MyMissionPresenter> myMissionPresenterProvider;

  private Provider<ProjectGroupingPresenter> projectGroupingPresenterProvider;

  private MembersInjector<ProjectGrouping> projectGroupingMembersInjector;

  private Provider<ForgetPwPresenter> forgetPwPresenterProvider;

  private MembersInjector<Forget_Password> forget_PasswordMembersInjector;

  // MissionReportActivity's injector, set in initialize from injector 4 over MissionRepotPresenter
  // (Repot, not Report).
  private MembersInjector<MissionReportActivity> missionReportActivityMembersInjector;

  private Provider<MissionRepotPresenter> missionRepotPresenterProvider;

  // Wraps injector 58 from initialize3, so Mission_completeActivity receives the
  // MissionComPresenter created just before it.
  private MembersInjector<Mission_completeActivity> mission_completeActivityMembersInjector;

  private Provider<MyCpltMsionPresenter> myCpltMsionPresenterProvider;

  private MembersInjector<MyCompleteMissionActivity> myCompleteMissionActivityMembersInjector;

  // Feeds Mission_AssignComActivity through injector 66 in initialize3. AssignMissionComPresenter
  // and AssignMissionPresenter are separate chains for other screens.
  private Provider<Mission_AssignComPresenter> mission_AssignComPresenterProvider;

  private MembersInjector<Mission_AssignComActivity> mission_AssignComActivityMembersInjector;

  /**
   * This is the EventFm Pro_BaseInfoPresenter, which is the one the import names. The "1" suffix
   * keeps this field's name apart from the HomeFm provider below, whose type has the same simple
   * name.
   *
   * The factory for this presenter is named in full at its use site instead of being imported.
   * Keep that form if the imports change.
   */
  private Provider<Pro_BaseInfoPresenter> pro_BaseInfoPresenterProvider1;

  // The underscore before Activity marks the Pro_BaseInfo_Activity in the ui.event package. It
  // wraps injector 122 from initialize6 and so gets the EventFm Pro_BaseInfoPresenter, while
  // Pro_BaseInfoActivity gets the HomeFm one.
  private MembersInjector<Pro_BaseInfo_Activity> pro_BaseInfo_ActivityMembersInjector;

  private MembersInjector<MissionDetailMilepost> missionDetailMilepostMembersInjector;

  private Provider<MissionDetailMpPresenter> missionDetailMpPresenterProvider;

  // Pro_MissionActivity's injector, set among the last statements of initialize7 from injector
  // 149.
  private MembersInjector<Pro_MissionActivity> pro_MissionActivityMembersInjector;

  private MembersInjector<MissionExecutor> missionExecutorMembersInjector;

  private Provider<MissionExecutorPresenter> missionExecutorPresenterProvider;

  // Created in initialize3 and read only by injector 58, which serves Mission_completeActivity.
  private Provider<MissionComPresenter> missionComPresenterProvider;

  private MembersInjector<MilepostReportActivity> milepostReportActivityMembersInjector;

  private Provider<MilepostReportPresenter> milepostReportPresenterProvider;

  private MembersInjector<MisWait_Mile_ReportActivity> misWait_Mile_ReportActivityMembersInjector;

  private Provider<MisWait_Mile_ReportPresenter> misWait_Mile_ReportPresenterProvider;

  private Provider<Perfect_ProInfoPresenter> perfect_ProInfoPresenterProvider;

  private MembersInjector<Perfect_ProInfoActivity> perfect_ProInfoActivityMembersInjector;

  private Provider<Pro_MilepostPresenter> pro_MilepostPresenterProvider;

  private MembersInjector<Pro_MilepostActivity> pro_MilepostActivityMembersInjector;

  // The HomeFm Pro_BaseInfoPresenter, named in full because the import binds the simple name to
  // the EventFm class. It is assigned as the first statement of initialize5 and wrapped by
  // injector 97.
  private Provider<com.welberex.projectmanage.presenter.HomeFm.Pro_BaseInfoPresenter> pro_BaseInfoPresenterProvider;

  // No underscore before Activity: this is the mission.activity Pro_BaseInfoActivity, fed by the
  // HomeFm presenter through injector 97.
  private MembersInjector<Pro_BaseInfoActivity> pro_BaseInfoActivityMembersInjector;

  private Provider<MilePostAddPresenter> milePostAddPresenterProvider;

  private MembersInjector<MilePostAddActivity> milePostAddActivityMembersInjector;

  private Provider<Pro_TrendPresenter> pro_TrendPresenterProvider;

  private MembersInjector<Pro_TrendActivity> pro_TrendActivityMembersInjector;

  // Pro_Man_SummaryPresenter, created in initialize5. Its injector 102 backs
  // proMan_SummaryMembersInjector, so it reaches the ProMan_Summary screen, not
  // Pro_Man_SummaryActivity.
  private Provider<Pro_Man_SummaryPresenter> pro_Man_SummaryPresenterProvider;

  // Set in initialize4 from injector 91, which holds proMan_SummaryPresenterProvider. The screen
  // and presenter names are crossed relative to the two neighbouring provider fields.
  private MembersInjector<Pro_Man_SummaryActivity> pro_Man_SummaryActivityMembersInjector;

  private Provider<MonthSummaryPresenter> monthSummaryPresenterProvider;

  private MembersInjector<MonthSummaryActivity> monthSummaryActivityMembersInjector;

  private MembersInjector<FourMonthActivity> fourMonthActivityMembersInjector;

  private Provider<FourMonthPresenter> fourMonthPresenterProvider;

  // ProMan_SummaryPresenter, created in initialize4. Through injector 91 it feeds
  // Pro_Man_SummaryActivity.
  private Provider<ProMan_SummaryPresenter> proMan_SummaryPresenterProvider;

  // Set in initialize5 from injector 102, which holds pro_Man_SummaryPresenterProvider.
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

  private MembersInjector<OzoOritationActivity> ozoOritationActivityMembersInjector;

  // PhaseReportContent's injector, set in initialize2 from injector 44 over
  // phaseReportContentPresenterProvider.
  private MembersInjector<PhaseReportContent> phaseReportContentMembersInjector;

  private Provider<OzoOritationPresenter> ozoOritationPresenterProvider;

  private Provider<PrivacyPagePresentter> privacyPagePresentterProvider;

  private MembersInjector<PrivacyPageActivity> privacyPageActivityMembersInjector;

  private Provider<InvitComNewUserPresenter> invitComNewUserPresenterProvider;

  private MembersInjector<Invit_ComNewUsersActivity> invit_ComNewUsersActivityMembersInjector;

  private MembersInjector<OzoTrendActivity> ozoTrendActivityMembersInjector;

  private Provider<OzoTrendPresenter> ozoTrendPresenterProvider;

  private Provider<MailListPresenter> mailListPresenterProvider;

  private MembersInjector<MailListActivity> mailListActivityMembersInjector;

  private Provider<PhaseReportContentPresenter> phaseReportContentPresenterProvider;

  private Provider<ProjectAnomalyPresenter> projectAnomalyPresenterProvider;

  private Provider<ProjectAbnormalHistoryPresenter> projectAbnormalHistoryPresenterProvider;

  private MembersInjector<ProjectAnomalyActivity> projectAnomalyActivityMembersInjector;

  private Provider<MylatestDynamicListPresenter> mylatestDynamicListPresenterProvider;

  private MembersInjector<MyLatestDynamicListActivity> myLatestDynamicListActivityMembersInjector;

  private Provider<ProjectComPresenter> projectComPresenterProvider;

  private MembersInjector<ProjectComActivity> projectComActivityMembersInjector;

  private Provider<ProjectClassificationPresenter> projectClassificationPresenterProvider;

  private MembersInjector<ProjectClassificationActivity> projectClassificationActivityMembersInjector;

  private Provider<LastestDynamicPresenter> lastestDynamicPresenterProvider;

  private MembersInjector<LastestDynamicMsgActivity> lastestDynamicMsgActivityMembersInjector;
  /**
   * Fields mostly come in pairs: an activity's MembersInjector followed by the Provider of the
   * presenter declared next to it. A MembersInjector fills fields and methods of an activity that
   * already exists rather than creating one. The activity instance therefore has to be constructed
   * before injection runs.
   *
   * These plain injectors, up to the one for WarningDetailsActivity, are not assigned in
   * initialize7. Each must be set before its inject method is first called, or the call fails on a
   * null field.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  // The one presenter factory given provideActivityProvider instead of getDataManagerProvider. Its
  // chain is built before getDataManagerProvider is assigned, while that field is still null.
  private Provider<SplashPresenter> splashPresenterProvider;

  // TestActivity's injector, set in initialize from injector 2 over testPresenterProvider.
  private MembersInjector<TestActivity> testActivityMembersInjector;

  private Provider<TestPresenter> testPresenterProvider;

  private MembersInjector<ProjectQueryActivity> projectQueryActivityMembersInjector;

  /**
   * The only Provider here for a platform type rather than a presenter. It is not named after any
   * one screen, so it is not one screen's presenter binding. It is declared inside the
   * ProjectQueryActivity pair, which breaks the injector-then-provider order, so don't read
   * pairings from position alone.
   *
   * Backs getActivity(). It is not assigned in initialize7, so it must be set up by the time
   * getActivity() can be reached.
   */
  private Provider<Activity> provideActivityProvider;

  // ProjectQueryPresenter provider, built in initialize and wrapped by injector 11 for
  // ProjectQueryActivity.
  private Provider<ProjectQueryPresenter> projectQueryPresenterProvider;

  private MembersInjector<To_DoActivity> to_DoActivityMembersInjector;

  private Provider<To_DoPresenter> to_DoPresenterProvider;

  // SearchListActivity's presenter is SerchListPresenter, spelled without the a, and is wired
  // through injector 3.
  private MembersInjector<SearchListActivity> searchListActivityMembersInjector;

  private Provider<SerchListPresenter> serchListPresenterProvider;

  private MembersInjector<RankingListActivity> rankingListActivityMembersInjector;

  private Provider<RankingListPresenter> rankingListPresenterProvider;

  // The singular WarningDetail screen, set in initialize2. The plural WarningDetailsActivity two
  // fields below is built in initialize.
  private MembersInjector<WarningDetail> warningDetailMembersInjector;

  private Provider<WarningDetailPresenter> warningDetailPresenterProvider;

  // WarningDetailsActivity, set in initialize from injector 9.
  private MembersInjector<WarningDetailsActivity> warningDetailsActivityMembersInjector;

  private Provider<WarningDetailsPresenter> warningDetailsPresenterProvider;

  private MembersInjector<TaskCalenderActivity> taskCalenderActivityMembersInjector;

  private Provider<TaskCalenderPresenter> taskCalenderPresenterProvider;

  private MembersInjector<Task_TrendActivity> task_TrendActivityMembersInjector;

  private Provider<Task_trendPresenter> task_trendPresenterProvider;

  // Serves Activity_Trend through injector 13. No presenter here is named after Activity_Trend.
  private Provider<TrendPresenter> trendPresenterProvider;

  // The PublishDynamic screen, fed by the DynamicFm PublishDynamicPresenter through injector 12.
  private MembersInjector<PublishDynamic> publishDynamicMembersInjector;

  private Provider<PublishDynamicPresenter> publishDynamicPresenterProvider;

  // Created in initialize4 and read only by injector 78, so it reaches TySearchActivity.
  private Provider<TyDynamicPresenter> tyDynamicPresenterProvider;

  private MembersInjector<ProjectQueryDetailActivity> projectQueryDetailActivityMembersInjector;

  private Provider<ProjectQueryDetailPresenter> projectQueryDetailPresenterProvider;

  // Set near the end of initialize1 from injector 34, over ProjectAbnormalHistoryPresenter.
  private MembersInjector<ProjectHistoryAbnormalActivity>
      projectHistoryAbnormalActivityMembersInjector;

  private MembersInjector<Project_MembersActivity> project_MembersActivityMembersInjector;

  private Provider<Project_MembersPresenter> project_MembersPresenterProvider;

  private MembersInjector<TransferActivity> transferActivityMembersInjector;

  private Provider<TransferPresenter> transferPresenterProvider;

  // SearchFileActivity's injector wraps injector 50, whose presenter is SearchFiePresenter,
  // spelled without the l.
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

  // No presenter field of its own. initialize6 points it at injector 114 from initialize5, the
  // EnterPrisePresenter chain that EnterPriseRegisterActivity also uses, not at the
  // RegisterPresenter chain.
  private MembersInjector<RegisterUserActivity> registerUserActivityMembersInjector;

  private MembersInjector<SearchFileResultActivity> searchFileResultActivityMembersInjector;

  private Provider<SearchFileResultPresenter> searchFileResultPresenterProvider;

  // RedPacketActivty, spelled as the class is, served by injector 68 from initialize3.
  private MembersInjector<RedPacketActivty> redPacketActivtyMembersInjector;

  private Provider<RedPacketPresenter> redPacketPresenterProvider;

  private Provider<WithDrawalPresenter> withDrawalPresenterProvider;

  private MembersInjector<WarningReportActivity> warningReportActivityMembersInjector;

  private Provider<WarningReportPresenter> warningReportPresenterProvider;

  private MembersInjector<RequestDelayActivity> requestDelayActivityMembersInjector;

  private Provider<RequestDelayPresenter> requestDelayPresenterProvider;

  // TemporaryDetailPresenter, created in initialize2. The screen it reaches is
  // ByIdTemporaryDetail.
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

  // Wraps injector 78, so TySearchActivity is fed by tyDynamicPresenterProvider.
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

  // SingImWaitingMileActivity receives a SingleWattingImRepPresenter through injector 117, the
  // first chain built in initialize6.
  private MembersInjector<SingImWaitingMileActivity> singImWaitingMileActivityMembersInjector;

  // The provider whose presenter reaches SingImWaitingMileActivity. The names of screen and
  // presenter do not match.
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

  // No injector of its own. initialize4 points it at injector 90, the one built for
  // Task_TrendActivity.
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
  // Activity_Trend's injector, set in initialize from injector 13 over TrendPresenter.
  private MembersInjector<Activity_Trend> activity_TrendMembersInjector;

  private MembersInjector<AddressListActivity> addressListActivityMembersInjector;

  private Provider<AddressListPresenter> addressListPresenterProvider;

  private Provider<AllMissionPresenter> allMissionPresenterProvider;

  private MembersInjector<All_MissionActivity> all_MissionActivityMembersInjector;

  // Injector 0, with no suffix, is the first one built, over splashPresenterProvider. Unlike every
  // other BaseActivity injector here, its provider does not lead to DataManager.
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

  // WithDrawalsActivity's injector, set in initialize3 from injector 69.
  private MembersInjector<WithDrawalsActivity> withDrawalsActivityMembersInjector;

  private MembersInjector<WorkSimpleReportActivity> workSimpleReportActivityMembersInjector;

  private Provider<WorkSimpleReportPresenter> workSimpleReportPresenterProvider;

  private MembersInjector<BaseActivity<SystemMsgPresenter>> baseActivityMembersInjector17;

  private MembersInjector<BaseActivity<MyCpltMsionPresenter>> baseActivityMembersInjector18;

  private MembersInjector<BaseActivity<MyDelayRequestPresenter>> baseActivityMembersInjector19;

  private MembersInjector<BaseActivity<MyProjectsPresenter>> baseActivityMembersInjector20;

  private MembersInjector<BaseActivity<ConmitInerimMIssionPresenter>> baseActivityMembersInjector21;

  private MembersInjector<BaseActivity<WarningReportPresenter>> baseActivityMembersInjector22;

  private MembersInjector<BaseActivity<MailListPresenter>> baseActivityMembersInjector23;

  private MembersInjector<BaseActivity<ActivationPresenter>> baseActivityMembersInjector24;

  private Provider<ActivationPresenter> activationPresenterProvider;

  private MembersInjector<ActivationActivity> activationActivityMembersInjector;

  private MembersInjector<BaseActivity<EditPersonInfoPresenter>> baseActivityMembersInjector25;

  private MembersInjector<BaseActivity<EditPersonImgPresenter>> baseActivityMembersInjector26;

  private MembersInjector<BaseActivity<AddressBookPresenter>> baseActivityMembersInjector27;

  private Provider<AddressBookPresenter> addressBookPresenterProvider;

  private MembersInjector<AddressBookActivity> addressBookActivityMembersInjector;

  private MembersInjector<BaseActivity<SettingPresenter>> baseActivityMembersInjector28;

  private MembersInjector<BaseActivity<ProjectDisplayPresenter>> baseActivityMembersInjector29;

  private MembersInjector<BaseActivity<AssignMissionPresenter>> baseActivityMembersInjector30;

  private Provider<AssignMissionPresenter> assignMissionPresenterProvider;

  private MembersInjector<AssignMissionActivity> assignMissionActivityMembersInjector;

  private MembersInjector<BaseActivity<FourMonthPresenter>> baseActivityMembersInjector31;

  private MembersInjector<BaseActivity<ProjectDetailPresenter>> baseActivityMembersInjector32;

  private MembersInjector<BaseActivity<AbnormalProjectPresenter>> baseActivityMembersInjector33;

  private Provider<AbnormalProjectPresenter> abnormalProjectPresenterProvider;

  private MembersInjector<AbnormalProjectActivity> abnormalProjectActivityMembersInjector;

  private Provider<AboutMyDynamicPresenter> aboutMyDynamicPresenterProvider;

  private MembersInjector<AboutMyDynamic> aboutMyDynamicMembersInjector;

  private Provider<AboutUsPresenter> aboutUsPresenterProvider;

  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;
  // AssignMissionComActivity's injector, set in initialize3 from injector 59.
  private MembersInjector<AssignMissionComActivity> assignMissionComActivityMembersInjector;
  // Created in initialize3 over getDataManagerProvider and read only by injector 59.
  private Provider<AssignMissionComPresenter> assignMissionComPresenterProvider;

  private Provider<AllTyPresenter> allTyPresenterProvider;

  private Provider<AppendSummaryPresenter> appendSummaryPresenterProvider;

  private MembersInjector<AppendSummaryActivity> appendSummaryActivityMembersInjector;

  // Injector 100, built in initialize5 over tyMilePostPresenterProvider.
  private MembersInjector<BaseActivity<TyMilePostPresenter>> baseActivityMembersInjector100;

  private Provider<AddTyMilePostPresenter> addTyMilePostPresenterProvider;

  private MembersInjector<BaseActivity<AddTyMilePostPresenter>> baseActivityMembersInjector101;

  private MembersInjector<AddTyMilepostActivity> addTyMilepostActivityMembersInjector;

  // Injector 102 is typed for Pro_Man_SummaryPresenter and wrapped by
  // proMan_SummaryMembersInjector. This is the reverse of the screen-and-presenter pairing on
  // injector 91.
  private MembersInjector<BaseActivity<Pro_Man_SummaryPresenter>> baseActivityMembersInjector102;

  private MembersInjector<BaseActivity<MyTemlatePresenter>> baseActivityMembersInjector103;

  private MembersInjector<BaseActivity<BriefingPresenter>> baseActivityMembersInjector104;

  private Provider<AssignCompleteMilepostPresenter> assignCompleteMilepostPresenterProvider;

  private MembersInjector<BaseActivity<AssignCompleteMilepostPresenter>> baseActivityMembersInjector105;

  // AssignCompleteMilepostActivity's injector, set in initialize5 from injector 105.
  private MembersInjector<AssignCompleteMilepostActivity>
      assignCompleteMilepostActivityMembersInjector;

  private MembersInjector<BaseActivity<DelayApprovaPresenter>> baseActivityMembersInjector106;

  private MembersInjector<BaseActivity<MilePostAddPresenter>> baseActivityMembersInjector107;

  private MembersInjector<BaseActivity<EmptyMilepostPresenter>> baseActivityMembersInjector108;

  // No chain of its own. initialize5 points it at injector 101, the same injector
  // AddTyMilepostActivity uses, so both screens share addTyMilePostPresenterProvider.
  private MembersInjector<AddTyFirstMilepostActivity> addTyFirstMilepostActivityMembersInjector;

  private MembersInjector<BaseActivity<VisitMilepostPresenter>> baseActivityMembersInjector109;

  private Provider<AddMilepostPresenter> addMilepostPresenterProvider;

  private MembersInjector<BaseActivity<AddMilepostPresenter>> baseActivityMembersInjector110;

  private MembersInjector<AddMilePostActivity> addMilePostActivityMembersInjector;

  private MembersInjector<BaseActivity<EditMilePostPresenter>> baseActivityMembersInjector111;

  private MembersInjector<BaseActivity<SelectMilePosTPresenter>> baseActivityMembersInjector112;

  private MembersInjector<BaseActivity<RegisterPresenter>> baseActivityMembersInjector113;

  private MembersInjector<BaseActivity<EnterPrisePresenter>> baseActivityMembersInjector114;

  private MembersInjector<BaseActivity<EnterPriseCreatePresenter>> baseActivityMembersInjector115;

  private MembersInjector<BaseActivity<InvitComNewUserPresenter>> baseActivityMembersInjector116;
  // Add_ComMemberActivity's injector, set in initialize6 from injector 120.
  private MembersInjector<Add_ComMemberActivity> add_ComMemberActivityMembersInjector;

  private Provider<Add_ComMemberPresenter> add_ComMemberPresenterProvider;

  private MembersInjector<Add_ManagerReportActivity> add_ManagerReportActivityMembersInjector;

  private Provider<Add_ManagerReportPresenter> add_ManagerReportPresenterProvider;

  private MembersInjector<BaseActivity<SingleWattingImRepPresenter>>
      baseActivityMembersInjector117;

  private MembersInjector<BaseActivity<SingImWaitingMileReportPresenter>>
      baseActivityMembersInjector118;

  private MembersInjector<BaseActivity<SingImWaitingTaskMilePresenter>>
      baseActivityMembersInjector119;

  private MembersInjector<BaseActivity<Add_ComMemberPresenter>>
      baseActivityMembersInjector120;

  private MembersInjector<BaseActivity<Add_ManagerReportPresenter>>
      baseActivityMembersInjector121;

  // The simple name here binds through the import to the EventFm Pro_BaseInfoPresenter, unlike
  // injector 97, which names the HomeFm class in full. This injector feeds Pro_BaseInfo_Activity.
  private MembersInjector<BaseActivity<Pro_BaseInfoPresenter>>
      baseActivityMembersInjector122;

  private MembersInjector<BaseActivity<ProjectGroupingPresenter>>
      baseActivityMembersInjector123;

  private MembersInjector<BaseActivity<MyRequestDelayPresenter>>
      baseActivityMembersInjector124;

  private MembersInjector<BaseActivity<ProjectCoursePresenter>>
      baseActivityMembersInjector125;

  private MembersInjector<BaseActivity<RegularReportTaskPresenter>>
      baseActivityMembersInjector126;

  private MembersInjector<BaseActivity<MineTaskDetailsPresenter>>
      baseActivityMembersInjector127;

  // Injector 128 serves two screens: ProcessingCommonTaskActivity and
  // DelayProcessingCommonTaskActivity.
  private MembersInjector<BaseActivity<ProcessingCommonTaskPresenter>>
      baseActivityMembersInjector128;

  private MembersInjector<BaseActivity<SystemNotificationPresenter>>
      baseActivityMembersInjector129;

  private MembersInjector<BaseActivity<MyTaskRemindPresenter>>
      baseActivityMembersInjector130;

  private MembersInjector<BaseActivity<TaskComNotificationPresenter>>
      baseActivityMembersInjector131;

  private MembersInjector<BaseActivity<WorkSimpleReportPresenter>>
      baseActivityMembersInjector132;

  private MembersInjector<BaseActivity<SearchAllDynamicPresenter>>
      baseActivityMembersInjector133;

  private MembersInjector<BaseActivity<RelatedMyDynamicPresenter>>
      baseActivityMembersInjector134;

  private MembersInjector<BaseActivity<ProjectClassificationPresenter>>
      baseActivityMembersInjector135;

  // Injector 136 is the first statement of initialize7. It reads taskRankingListPresenterProvider,
  // the last thing initialize6 creates.
  private MembersInjector<BaseActivity<TaskRankingListPresenter>> baseActivityMembersInjector136;

  private MembersInjector<BaseActivity<MylatestDynamicListPresenter>>
      baseActivityMembersInjector137;

  private MembersInjector<BaseActivity<MyTempPresenter>> baseActivityMembersInjector138;

  private MembersInjector<BaseActivity<BrowseTempPresenter>> baseActivityMembersInjector139;

  private MembersInjector<BaseActivity<WeeklyReportPresenter>> baseActivityMembersInjector140;

  private MembersInjector<BaseActivity<MonthlyReportPresenter>> baseActivityMembersInjector141;

  private MembersInjector<BaseActivity<PersonDynamicPresenter>> baseActivityMembersInjector142;

  private MembersInjector<BaseActivity<TransferPresenter>> baseActivityMembersInjector143;

  private MembersInjector<BaseActivity<TransferHisPresenter>> baseActivityMembersInjector144;

  private MembersInjector<BaseActivity<TransferProPresenter>> baseActivityMembersInjector145;

  private MembersInjector<BaseActivity<TransferTaskPresenter>> baseActivityMembersInjector146;

  private MembersInjector<BaseActivity<ProjectComPresenter>> baseActivityMembersInjector147;

  private MembersInjector<BaseActivity<TransferDetailPresenter>> baseActivityMembersInjector148;

  private MembersInjector<BaseActivity<MyMissionPresenter>> baseActivityMembersInjector149;

  // Injector 150 is the last one created during construction. It wraps
  // privacyPagePresentterProvider for PrivacyPageActivity.
  private MembersInjector<BaseActivity<PrivacyPagePresentter>> baseActivityMembersInjector150;

  // The constructor is private, so a component comes only from Builder.build(), which has already
  // rejected an unset ActivityModule or AppComponent. The eight calls below assign the fields
  // before the object is handed back. Only initialize reads the Builder's fields; the later steps
  // receive it but do not use it.
  private DaggerActivityComponent(Builder builder) {  
    // initialize assigns provideActivityProvider and getDataManagerProvider. Every later step
    // builds presenter factories over getDataManagerProvider, so this call has to come first.
    initialize(builder);
    // initialize1 opens with injector 17 over systemMsgPresenterProvider, the last field
    // initialize sets. Swapping these two calls would hand that injector null.
    initialize1(builder);
    // initialize2 begins by wrapping myWarningPresenterProvider, which is created as the final
    // statement of initialize1.
    initialize2(builder);
    // initialize3 starts with injector 57 over buildingNewMIssionPresenterProvider, which
    // initialize2 creates last.
    initialize3(builder);
    // initialize4 first wraps lastestDynamicPresenterProvider, created at the end of initialize3.
    initialize4(builder);
    // initialize5 points creatMilePost_LocalActivityMembersInjector at injector 93, which
    // initialize4 created, so this call must follow the previous one.
    initialize5(builder);
    // initialize6 reuses injector 114 from initialize5 for RegisterUserActivity and also needs
    // that step to have run.
    initialize6(builder);
    // initialize7 starts with injector 136 over taskRankingListPresenterProvider, the final
    // statement of initialize6. If initialize7 ran before initialize6, injector 136 would be
    // created holding null instead of the task ranking provider.
    initialize7(builder);
  }
  
  // The entry point. It returns an empty Builder; activityModule(...) and appComponent(...) must
  // both be called, in either order, before build().
  public static Builder builder() {  
    return new Builder();
  }

  // Sets the scoped Activity provider, the splash chain and the DataManager provider. It then
  // builds sixteen DataManager-backed chains, from Login to Probation, and ends by creating
  // systemMsgPresenterProvider, whose injectors are left to initialize1.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Wrapping the module factory in ScopedProvider makes the Activity a per-component singleton.
    // The first get() runs the factory built over builder.activityModule, and later get() calls
    // return that same object. A component built from another Builder, or from another build()
    // call, has its own cache.
    this.provideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // Given provideActivityProvider rather than a DataManager source, and placed before
    // getDataManagerProvider is assigned. At this point that field is still null, so only a chain
    // that does not need it can sit here.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(MembersInjectors.noOp(), provideActivityProvider);

    // The noOp() first argument is the supertype injector, so nothing above BaseActivity gets
    // injected. The second argument is the presenter provider the injector keeps. This class never
    // calls get() on it during construction, so building the component creates no presenter.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), splashPresenterProvider);

    // delegatingTo gives the BaseActivity injector a SplashActivity-typed form.
    // inject(SplashActivity) passes its target straight to it, with no step of its own.
    this.splashActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector);

    // An anonymous Factory is used here because the DataManager comes from the parent AppComponent
    // through getDataManager(). No ScopedProvider wraps it, so each get() asks the AppComponent
    // again; whether that yields the same DataManager is up to the AppComponent.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Copies builder.appComponent when the factory is created. Calling the Builder's
          // appComponent setter again after build() does not affect this component, because the
          // factory keeps the reference taken here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            // Runs on every get(). For example, three get() calls on this provider make three
            // getDataManager() calls; nothing here remembers the first result.
            DataManager provided = appComponent.getDataManager();
            // A component method not marked @Nullable must not yield null. The check turns a null
            // from the AppComponent into an immediate NullPointerException with a message, so no
            // presenter factory is handed a null DataManager through this path.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The first chain over getDataManagerProvider. The three statements show the pattern every
    // later screen repeats: presenter factory, then BaseActivity injector, then delegating
    // activity injector.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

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

    // SearchListActivity's chain: SerchListPresenter, spelled without the a, then injector 3, then
    // the activity injector.
    this.serchListPresenterProvider =
        SerchListPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector3 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), serchListPresenterProvider);

    this.searchListActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseActivityMembersInjector3);

    // MissionRepotPresenter feeds MissionReportActivity. Note Repot in the presenter against
    // Report in the screen.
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

    // The main-package BuildInterimMissionPresenter. BuildInterimMissionActivity receives it
    // through injector 7.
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

    // The PublishDynamic screen receives the DynamicFm PublishDynamicPresenter through injector
    // 12.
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

    // TrendPresenter reaches the Activity_Trend screen through injector 13.
    this.trendPresenterProvider =
        TrendPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector13 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            trendPresenterProvider);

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

    // The last statement of initialize. The provider is created here, but its injector 17 and the
    // SystemMsgActivity injector are built at the start of initialize1.
    this.systemMsgPresenterProvider =
        SystemMsgPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

  }

  // Completes the SystemMsg chain begun in initialize and builds nineteen further chains,
  // MyCpltMsion through RequestDelay, as injectors 18 to 36. It ends by creating
  // myWarningPresenterProvider for initialize2 to wrap.
  private void initialize1(final Builder builder) {
    this.baseActivityMembersInjector17 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), systemMsgPresenterProvider);
    this.systemMsgActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector17);
    // The explicit type witness <MyCpltMsionPresenter> on noOp() fixes the generic type at the
    // call site. The plain noOp() calls elsewhere rely on inference, and both forms yield a no-op
    // injector.
    this.myCpltMsionPresenterProvider =
        MyCpltMsionPresenter_Factory.create(
            MembersInjectors.<MyCpltMsionPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector18 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), myCpltMsionPresenterProvider);
    // MyCompleteMissionActivity receives MyCpltMsionPresenter, the abbreviated presenter name,
    // through injector 18.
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
    // ProjectHistoryAbnormalActivity is served by injector 34, over
    // ProjectAbnormalHistoryPresenter.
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
    // Created last in initialize1 and wrapped first in initialize2.
    this.myWarningPresenterProvider =
        MyWarningPresenter_Factory.create(
            MembersInjectors.<MyWarningPresenter>noOp(), getDataManagerProvider);
  }

  // Wraps myWarningPresenterProvider, then builds nineteen chains, ProjectQueryDetail through
  // CompleteNotice, as injectors 38 to 56. It ends by creating buildingNewMIssionPresenterProvider
  // for initialize3. The this. prefix names the same fields as elsewhere, since no local variable
  // shadows them.
  private void initialize2(final Builder builder) {
    this.baseActivityMembersInjector37 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), this.myWarningPresenterProvider);
    this.myWarningActivityMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector37);
    this.projectQueryDetailPresenterProvider =
        ProjectQueryDetailPresenter_Factory.create(
            MembersInjectors.<ProjectQueryDetailPresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector38 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.projectQueryDetailPresenterProvider);
    this.projectQueryDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector38);
    this.planDetailPresenterProvider =
        PlanDetailPresenter_Factory.create(
            MembersInjectors.<PlanDetailPresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector39 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.planDetailPresenterProvider);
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
    // MyDelayDetail is fed by DelayDetailPresenter through injector 41.
    this.myDelayDetailMembersInjector = MembersInjectors.delegatingTo(this.baseActivityMembersInjector41);
    this.warningDetailPresenterProvider =
        WarningDetailPresenter_Factory.create(
            MembersInjectors.<WarningDetailPresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector42 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.warningDetailPresenterProvider);
    // The singular WarningDetail screen, with its own WarningDetailPresenter through injector 42.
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
    // The main-package Complete_NoticePresenter, whose chain ends at the Complete_Notice screen.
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
    // ByIdTemporaryDetail receives TemporaryDetailPresenter through injector 47.
    this.byIdTemporaryDetailMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector47);
    this.ozoTrendPresenterProvider =
        OzoTrendPresenter_Factory.create(
            MembersInjectors.<OzoTrendPresenter>noOp(), this.getDataManagerProvider);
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
    // SearchFiePresenter, spelled without the l, feeds SearchFileActivity through injector 50.
    this.searchFiePresenterProvider =
        SearchFiePresenter_Factory.create(
            MembersInjectors.<SearchFiePresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector50 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.searchFiePresenterProvider);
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
    // The MsgFm CompleteNoticePresenter, distinct from the main-package Complete_NoticePresenter
    // built earlier in this method.
    this.completeNoticePresenterProvider =
        CompleteNoticePresenter_Factory.create(
            MembersInjectors.<CompleteNoticePresenter>noOp(), this.getDataManagerProvider);
    this.baseActivityMembersInjector56 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            this.completeNoticePresenterProvider);
    this.completeNoticeActivityMembersInjector =
        MembersInjectors.delegatingTo(this.baseActivityMembersInjector56);
    // Created at the very end of initialize2. Injector 57 and the BuildingNewMission injector are
    // the first two statements of initialize3.
    this.buildingNewMIssionPresenterProvider =
        BuildingNewMIssionPresenter_Factory.create(
            MembersInjectors.<BuildingNewMIssionPresenter>noOp(), this.getDataManagerProvider);
  }

  // Builds each presenter provider from the data manager and wires it into its activity's injector.
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {
    // The first statement of initialize3 reads buildingNewMIssionPresenterProvider, which
    // initialize2 left in place for it.
    this.baseActivityMembersInjector57 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), buildingNewMIssionPresenterProvider);
    this.buildingNewMissionMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector57);
    this.missionComPresenterProvider =
        MissionComPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector58 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), missionComPresenterProvider);
    // Mission_completeActivity receives MissionComPresenter through injector 58.
    this.mission_completeActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector58);
    this.assignMissionComPresenterProvider =
        AssignMissionComPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector59 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), assignMissionComPresenterProvider);
    this.assignMissionComActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector59);
    this.missionExecutorPresenterProvider =
        MissionExecutorPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector60 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), missionExecutorPresenterProvider);
    this.missionExecutorMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector60);
    this.regularReportPresenterProvider =
        RegularReportPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector61 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), regularReportPresenterProvider);
    // RegularReporActivity, spelled without the t, receives RegularReportPresenter through
    // injector 61. RegularReportTaskActivity has a separate chain in initialize6.
    this.regularReporActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector61);
    this.missionDetailMpPresenterProvider =
        MissionDetailMpPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector62 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), missionDetailMpPresenterProvider);
    // MissionDetailMilepost receives MissionDetailMpPresenter through injector 62.
    this.missionDetailMilepostMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector62);
    this.examinePresenterProvider =
        ExaminePresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector63 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), examinePresenterProvider);
    this.examineActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector63);
    this.milepostReportPresenterProvider =
        MilepostReportPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector64 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), milepostReportPresenterProvider);
    this.milepostReportActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector64);
    this.misWait_Mile_ReportPresenterProvider =
        MisWait_Mile_ReportPresenter_Factory.create(
            MembersInjectors.noOp(),
            getDataManagerProvider);
    this.baseActivityMembersInjector65 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), misWait_Mile_ReportPresenterProvider);
    this.misWait_Mile_ReportActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector65);
    this.mission_AssignComPresenterProvider =
        Mission_AssignComPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector66 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), mission_AssignComPresenterProvider);
    this.mission_AssignComActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector66);
    this.selectTaskUserPresenterProvider =
        SelectTaskUserPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector67 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), selectTaskUserPresenterProvider);
    this.selectTaskUsersActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector67);
    this.redPacketPresenterProvider =
        RedPacketPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector68 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), redPacketPresenterProvider);
    // RedPacketActivty receives RedPacketPresenter through injector 68.
    this.redPacketActivtyMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector68);
    this.withDrawalPresenterProvider =
        WithDrawalPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector69 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), withDrawalPresenterProvider);
    // WithDrawalsActivity receives WithDrawalPresenter through injector 69.
    this.withDrawalsActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector69);
    this.teamRpDetailPresenterProvider =
        TeamRpDetailPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector70 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), teamRpDetailPresenterProvider);
    // TeamRedPacketDetailActivity receives TeamRpDetailPresenter through injector 70.
    this.teamRedPacketDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector70);
    this.tyMyDelayRequesPresenterProvider =
        TyMyDelayRequesPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector71 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), tyMyDelayRequesPresenterProvider);
    this.tyMyDelayRequestActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector71);
    this.tyDynamicPublishPresenterProvider =
        TyDynamicPublishPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector72 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), tyDynamicPublishPresenterProvider);
    this.tyDynamicPublishActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector72);
    this.tyProjectClassificationPreseterProvider =
        TyProjectClassificationPreseter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector73 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), tyProjectClassificationPreseterProvider);
    this.tyProjectClassificationActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector73);
    this.distributeRedpacketPresenterProvider =
        DistributeRedpacketPresenter_Factory.create(
            MembersInjectors.noOp(),
            getDataManagerProvider);
    this.baseActivityMembersInjector74 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), distributeRedpacketPresenterProvider);
    this.distributeRedpacketActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector74);
    this.relatedToMePresenterProvider =
        RelatedToMePresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector75 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), relatedToMePresenterProvider);
    this.relatedToMeActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector75);
    this.selectNoticeUserPresenterProvider =
        SelectNoticeUserPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector76 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), selectNoticeUserPresenterProvider);
    this.selectNoticeUserActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector76);
    // The last statement of initialize3. initialize4 opens by wrapping this provider in injector
    // 77.
    this.lastestDynamicPresenterProvider =
        LastestDynamicPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
  }

  // Builds injectors 77 to 96, from LastestDynamic through Project_Members. It also points
  // TaskTrendLandScapeActivity at injector 90, so twenty-one screen injectors come out of twenty
  // BaseActivity injectors.
  private void initialize4(final Builder builder) {

    this.baseActivityMembersInjector77 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), lastestDynamicPresenterProvider);

    this.lastestDynamicMsgActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector77);

    this.tyDynamicPresenterProvider =
        TyDynamicPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector78 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), tyDynamicPresenterProvider);

    // TySearchActivity receives TyDynamicPresenter through injector 78.
    this.tySearchActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector78);

    this.allTyPresenterProvider =
        AllTyPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector79 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), allTyPresenterProvider);

    // LatestDynamic receives AllTyPresenter through injector 79.
    this.latestDynamicMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector79);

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

    // task_trendPresenterProvider feeds injector 90. A second screen is attached to that injector
    // later in this method, after the CreatMilePost chain.
    this.task_trendPresenterProvider =
        Task_trendPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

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

    // Pro_Man_SummaryActivity receives ProMan_SummaryPresenter through injector 91. The other
    // spelling is wired to ProMan_Summary in initialize5.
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

    // Injector 93 is reused in initialize5 for CreatMilePost_LocalActivity.
    this.creatMilePostActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector93);

    // The landscape task trend screen shares the Task_trendPresenter injector.
    this.taskTrendLandScapeActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector90);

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

    this.project_MembersPresenterProvider =
        Project_MembersPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector96 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), project_MembersPresenterProvider);

    // The last statement of initialize4. Injector 93 from this method is what the next step
    // depends on.
    this.project_MembersActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector96);
  }

  // Builds injectors 97 to 116, from the HomeFm Pro_BaseInfo chain through InvitComNewUser. It
  // adds two reused delegations: CreatMilePost_LocalActivity on injector 93 from initialize4, and
  // AddTyFirstMilepostActivity on injector 101 from earlier in this method.
  private void initialize5(final Builder builder) {
    // The factory is the imported HomeFm Pro_BaseInfoPresenter_Factory, while the noOp witness
    // names the HomeFm presenter in full because the simple name is imported from EventFm.
    // initialize6 does the reverse for the EventFm chain.
    this.pro_BaseInfoPresenterProvider =
        Pro_BaseInfoPresenter_Factory.create(
            MembersInjectors.<com.welberex.projectmanage.presenter.HomeFm.Pro_BaseInfoPresenter>
                noOp(),
            getDataManagerProvider);
    this.baseActivityMembersInjector97 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            pro_BaseInfoPresenterProvider);
    this.pro_BaseInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector97);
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
    // ProMan_Summary receives Pro_Man_SummaryPresenter through injector 102.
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
    // DelayApprovalResultActivity receives the MsgFm DelayApprovaPresenter through injector 106.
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
    // Reuses injector 93 from initialize4, so this statement depends on that step having run.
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
    // Reuses injector 101, which is assigned earlier in this same method. Moving this statement
    // above the creation of injector 101 would hand delegatingTo null.
    this.addTyFirstMilepostActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector101);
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
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            MembersInjectors.<RegisterPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector113 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), registerPresenterProvider);
    // RegisterActivity receives RegisterPresenter through injector 113. RegisterUserActivity is
    // wired separately and does not use this chain.
    this.registerActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector113);
    this.enterPrisePresenterProvider =
        EnterPrisePresenter_Factory.create(
            MembersInjectors.<EnterPrisePresenter>noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector114 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), enterPrisePresenterProvider);
    // EnterPriseRegisterActivity's injector comes from injector 114, which initialize6 reuses for
    // RegisterUserActivity.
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
    this.invit_ComNewUsersActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector116);
  }

  // Builds injectors 117 to 135, from SingleWattingImRep through ProjectClassification. It reuses
  // injector 114 for RegisterUserActivity and injector 128 for DelayProcessingCommonTaskActivity,
  // and ends by creating taskRankingListPresenterProvider for initialize7.
  private void initialize6(final Builder builder) {
    this.singleWattingImRepPresenterProvider =
        SingleWattingImRepPresenter_Factory.create(
            MembersInjectors.<SingleWattingImRepPresenter>noOp(),
            getDataManagerProvider);

    this.baseActivityMembersInjector117 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            singleWattingImRepPresenterProvider);

    // SingImWaitingMileActivity receives SingleWattingImRepPresenter through injector 117.
    this.singImWaitingMileActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector117);

    this.singImWaitingMileReportPresenterProvider =
        SingImWaitingMileReportPresenter_Factory.create(
            MembersInjectors.<SingImWaitingMileReportPresenter>noOp(),
            getDataManagerProvider);

    this.baseActivityMembersInjector118 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            singImWaitingMileReportPresenterProvider);

    this.singImWaitingMileReportActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector118);

    this.singImWaitingTaskMilePresenterProvider =
        SingImWaitingTaskMilePresenter_Factory.create(
            MembersInjectors.<SingImWaitingTaskMilePresenter>noOp(),
            getDataManagerProvider);

    this.baseActivityMembersInjector119 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            singImWaitingTaskMilePresenterProvider);

    this.singImWaitingTaskMileActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector119);

    this.add_ComMemberPresenterProvider =
        Add_ComMemberPresenter_Factory.create(
            MembersInjectors.<Add_ComMemberPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector120 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            add_ComMemberPresenterProvider);

    this.add_ComMemberActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector120);

    // RegisterUserActivity reuses injector 114, so it gets an EnterPrisePresenter, not a
    // RegisterPresenter.
    this.registerUserActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector114);

    this.add_ManagerReportPresenterProvider =
        Add_ManagerReportPresenter_Factory.create(
            MembersInjectors.<Add_ManagerReportPresenter>noOp(),
            getDataManagerProvider);

    this.baseActivityMembersInjector121 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            add_ManagerReportPresenterProvider);

    this.add_ManagerReportActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector121);

    // The EventFm factory is named in full because the imported _Factory is the HomeFm one. The
    // presenter type parameter uses the import, which is bound to EventFm.
    this.pro_BaseInfoPresenterProvider1 =
        com.welberex.projectmanage.presenter.EventFm.Pro_BaseInfoPresenter_Factory.create(
            MembersInjectors.<Pro_BaseInfoPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector122 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            pro_BaseInfoPresenterProvider1);

    this.pro_BaseInfo_ActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector122);

    this.projectGroupingPresenterProvider =
        ProjectGroupingPresenter_Factory.create(
            MembersInjectors.<ProjectGroupingPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector123 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            projectGroupingPresenterProvider);

    this.projectGroupingMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector123);

    this.myRequestDelayPresenterProvider =
        MyRequestDelayPresenter_Factory.create(
            MembersInjectors.<MyRequestDelayPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector124 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            myRequestDelayPresenterProvider);

    this.myRequestDelayActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector124);

    this.projectCoursePresenterProvider =
        ProjectCoursePresenter_Factory.create(
            MembersInjectors.<ProjectCoursePresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector125 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            projectCoursePresenterProvider);

    this.projectCourseActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector125);

    this.regularReportTaskPresenterProvider =
        RegularReportTaskPresenter_Factory.create(
            MembersInjectors.<RegularReportTaskPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector126 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            regularReportTaskPresenterProvider);

    this.regularReportTaskActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector126);

    this.mineTaskDetailsPresenterProvider =
        MineTaskDetailsPresenter_Factory.create(
            MembersInjectors.<MineTaskDetailsPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector127 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            mineTaskDetailsPresenterProvider);

    this.mineTaskDetailsActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector127);

    this.processingCommonTaskPresenterProvider =
        ProcessingCommonTaskPresenter_Factory.create(
            MembersInjectors.<ProcessingCommonTaskPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector128 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            processingCommonTaskPresenterProvider);

    this.processingCommonTaskActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector128);

    // The second screen on injector 128. It must stay after the statement that creates that
    // injector in this method.
    this.delayProcessingCommonTaskActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector128);

    this.systemNotificationPresenterProvider =
        SystemNotificationPresenter_Factory.create(
            MembersInjectors.<SystemNotificationPresenter>noOp(),
            getDataManagerProvider);

    this.baseActivityMembersInjector129 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            systemNotificationPresenterProvider);

    this.systemNotificationActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector129);

    this.myTaskRemindPresenterProvider =
        MyTaskRemindPresenter_Factory.create(
            MembersInjectors.<MyTaskRemindPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector130 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            myTaskRemindPresenterProvider);

    this.myTaskRemindActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector130);

    this.taskComNotificationPresenterProvider =
        TaskComNotificationPresenter_Factory.create(
            MembersInjectors.<TaskComNotificationPresenter>noOp(),
            getDataManagerProvider);

    this.baseActivityMembersInjector131 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            taskComNotificationPresenterProvider);

    this.taskComNotificationActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector131);

    this.workSimpleReportPresenterProvider =
        WorkSimpleReportPresenter_Factory.create(
            MembersInjectors.<WorkSimpleReportPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector132 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            workSimpleReportPresenterProvider);

    this.workSimpleReportActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector132);

    this.searchAllDynamicPresenterProvider =
        SearchAllDynamicPresenter_Factory.create(
            MembersInjectors.<SearchAllDynamicPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector133 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            searchAllDynamicPresenterProvider);

    this.searchAllDynamicActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector133);

    this.relatedMyDynamicPresenterProvider =
        RelatedMyDynamicPresenter_Factory.create(
            MembersInjectors.<RelatedMyDynamicPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector134 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            relatedMyDynamicPresenterProvider);

    this.relatedMyDynamicActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector134);

    this.projectClassificationPresenterProvider =
        ProjectClassificationPresenter_Factory.create(
            MembersInjectors.<ProjectClassificationPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector135 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            projectClassificationPresenterProvider);

    this.projectClassificationActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector135);

    // The last statement of initialize6. It is consumed by the first statement of initialize7.
    this.taskRankingListPresenterProvider =
        TaskRankingListPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
  }

  // Each screen gets a presenter provider, a BaseActivity injector for it and a delegating activity injector.
  private void initialize7(Builder builder) {
    // Reads taskRankingListPresenterProvider from initialize6, then builds fourteen more chains,
    // MylatestDynamicList through PrivacyPage.
    this.baseActivityMembersInjector136 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), taskRankingListPresenterProvider);
    this.taskRankingListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector136);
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
    // MyTempActivity receives MyTempPresenter through injector 138. This is not the MyTemlate
    // chain built in initialize5.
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
    // Pro_MissionActivity receives MyMissionPresenter through injector 149.
    this.pro_MissionActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector149);
    this.privacyPagePresentterProvider =
        PrivacyPagePresentter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector150 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), privacyPagePresentterProvider);
    // The final assignment during construction. After it, no method in this class writes any
    // field.
    this.privacyPageActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector150);
  }

  // Returns the Activity held by the ScopedProvider: the first call runs the ActivityModule
  // factory, and later calls return the same instance. SplashPresenter's factory was given this
  // same provider, so it and getActivity() draw on one cached Activity.
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  // The one injection whose presenter is not built over DataManager; its chain starts from
  // provideActivityProvider. The target is passed on with no check here.
  @Override
  public void inject(SplashActivity target) {
    splashActivityMembersInjector.injectMembers(target);
  }

  // The chain is loginPresenterProvider, then injector 1, then this injector, all set in
  // initialize. Calling inject twice on one activity runs injectMembers twice on it.
  @Override
  public void inject(LoginActivity target) {
    loginActivityMembersInjector.injectMembers(target);
  }

  // Test screen chain from initialize: testPresenterProvider, then injector 2.
  @Override
  public void inject(TestActivity activity) {
    testActivityMembersInjector.injectMembers(activity);
  }

  // SearchListActivity is fed by SerchListPresenter through injector 3.
  @Override
  public void inject(SearchListActivity activity) {
    searchListActivityMembersInjector.injectMembers(activity);
  }

  // Fed by MissionRepotPresenter through injector 4.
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

  // The plural WarningDetailsActivity, with injector 9. The singular WarningDetail has its own
  // overload further down.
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

  // PublishDynamic is an activity class without the Activity suffix, fed by
  // PublishDynamicPresenter.
  @Override
  public void inject(PublishDynamic publishDynamic) {
    publishDynamicMembersInjector.injectMembers(publishDynamic);
  }

  // Activity_Trend is fed by TrendPresenter through injector 13.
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

  // Fed by MyCpltMsionPresenter through injector 18.
  @Override
  public void inject(MyCompleteMissionActivity activity) {
    myCompleteMissionActivityMembersInjector.injectMembers(activity);
  }

  // Fed by the MineFm MyDelayRequestPresenter. MyRequestDelayActivity has its own overload and
  // chain.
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

  // The parameter is named displayActivity but is a ProjectDisplayActivity, fed through injector
  // 29.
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

  // Fed by ProjectAbnormalHistoryPresenter through injector 34.
  @Override
  public void inject(ProjectHistoryAbnormalActivity projectHistoryAbnormalActivity) {
    projectHistoryAbnormalActivityMembersInjector.injectMembers(projectHistoryAbnormalActivity);
  }

  // Fed by the EventFm DelayApprovalPresenter through injector 35.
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

  // PlanDetail is fed by PlanDetailPresenter through injector 39 from initialize2.
  @Override
  public void inject(PlanDetail planDetail) {
    planDetailMembersInjector.injectMembers(planDetail);
  }

  @Override
  public void inject(AboutMyDynamic aboutMyDynamic) {
    aboutMyDynamicMembersInjector.injectMembers(aboutMyDynamic);
  }

  // MyDelayDetail is fed by DelayDetailPresenter through injector 41.
  @Override
  public void inject(MyDelayDetail myDelayDetail) {
    myDelayDetailMembersInjector.injectMembers(myDelayDetail);
  }

  // The singular WarningDetail, fed by WarningDetailPresenter through injector 42.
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

  // The main-package chain: Complete_NoticePresenter through injector 45.
  @Override
  public void inject(Complete_Notice complete_Notice) {
    complete_NoticeMembersInjector.injectMembers(complete_Notice);
  }

  @Override
  public void inject(Forget_Password forget_Password) {
    forget_PasswordMembersInjector.injectMembers(forget_Password);
  }

  // Fed by TemporaryDetailPresenter through injector 47.
  @Override
  public void inject(ByIdTemporaryDetail byIdTemporaryDetail) {
    byIdTemporaryDetailMembersInjector.injectMembers(byIdTemporaryDetail);
  }

  @Override
  public void inject(OzoTrendActivity ozoTrendActivity) {
    ozoTrendActivityMembersInjector.injectMembers(ozoTrendActivity);
  }

  @Override
  public void inject(AboutUsActivity activity) {
    aboutUsActivityMembersInjector.injectMembers(activity);
  }

  // Fed by SearchFiePresenter through injector 50.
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

  // The MsgFm chain: CompleteNoticePresenter through injector 56.
  @Override
  public void inject(CompleteNoticeActivity activity) {
    completeNoticeActivityMembersInjector.injectMembers(activity);
  }

  // The chain spans initialize2 (presenter provider) and initialize3 (injectors).
  @Override
  public void inject(BuildingNewMission buildingNewMission) {
    buildingNewMissionMembersInjector.injectMembers(buildingNewMission);
  }

  // Fed by MissionComPresenter through injector 58.
  @Override
  public void inject(Mission_completeActivity mission_completeActivity) {
    mission_completeActivityMembersInjector.injectMembers(mission_completeActivity);
  }

  @Override
  public void inject(AssignMissionComActivity assignMissionComActivity) {
    assignMissionComActivityMembersInjector.injectMembers(assignMissionComActivity);
  }

  // MissionExecutor is fed by MissionExecutorPresenter through injector 60.
  @Override
  public void inject(MissionExecutor missionExecutor) {
    missionExecutorMembersInjector.injectMembers(missionExecutor);
  }

  // Fed by RegularReportPresenter through injector 61.
  @Override
  public void inject(RegularReporActivity regularReporActivity) {
    regularReporActivityMembersInjector.injectMembers(regularReporActivity);
  }

  // Fed by MissionDetailMpPresenter through injector 62.
  @Override
  public void inject(MissionDetailMilepost missionDetailMilepost) {
    missionDetailMilepostMembersInjector.injectMembers(missionDetailMilepost);
  }

  @Override
  public void inject(ExamineActivity examineActivity) {
    examineActivityMembersInjector.injectMembers(examineActivity);
  }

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

  // Fed by RedPacketPresenter through injector 68.
  @Override
  public void inject(RedPacketActivty redPacketActivty) {
    redPacketActivtyMembersInjector.injectMembers(redPacketActivty);
  }

  // Fed by WithDrawalPresenter through injector 69.
  @Override
  public void inject(WithDrawalsActivity withDrawalsActivity) {
    withDrawalsActivityMembersInjector.injectMembers(withDrawalsActivity);
  }

  // Fed by TeamRpDetailPresenter through injector 70.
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

  @Override
  public void inject(LastestDynamicMsgActivity lastestDynamicMsgActivity) {
    lastestDynamicMsgActivityMembersInjector.injectMembers(lastestDynamicMsgActivity);
  }

  // Fed by TyDynamicPresenter through injector 78.
  @Override
  public void inject(TySearchActivity tySearchActivity) {
    tySearchActivityMembersInjector.injectMembers(tySearchActivity);
  }

  // Fed by AllTyPresenter through injector 79, not by LastestDynamicPresenter.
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

  @Override
  public void inject(TyProClassificationActivity tyProClassificationActivity) {
    tyProClassificationActivityMembersInjector.injectMembers(tyProClassificationActivity);
  }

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

  // Shares injector 90 with TaskTrendLandScapeActivity.
  @Override
  public void inject(Task_TrendActivity task_TrendActivity) {
    task_TrendActivityMembersInjector.injectMembers(task_TrendActivity);
  }

  // Fed by ProMan_SummaryPresenter through injector 91.
  @Override
  public void inject(Pro_Man_SummaryActivity pro_Man_SummaryActivity) {
    pro_Man_SummaryActivityMembersInjector.injectMembers(pro_Man_SummaryActivity);
  }

  @Override
  public void inject(Perfect_ProInfoActivity perfect_ProInfoActivity) {
    perfect_ProInfoActivityMembersInjector.injectMembers(perfect_ProInfoActivity);
  }

  @Override
  public void inject(PrivacyPageActivity activity) {
    privacyPageActivityMembersInjector.injectMembers(activity);
  }

  // Fed by MyMissionPresenter through injector 149.
  @Override
  public void inject(Pro_MissionActivity activity) {
    pro_MissionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TransferDetailActivity activity) {
    transferDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProjectComActivity activity) {
    projectComActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TransferActivity activity) {
    transferActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TransferHisActivity activity) {
    transferHisActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TransferProActivity activity) {
    transferProActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TransferTaskActivity activity) {
    transferTaskActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PersonsDynamicActivity activity) {
    personsDynamicActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MonthlyReportActivity activity) {
    monthlyReportActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WeeklyReportActivity activity) {
    weeklyReportActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BrowseTempActivity activity) {
    browseTempActivityMembersInjector.injectMembers(activity);
  }

  // Fed by MyTempPresenter through injector 138.
  @Override
  public void inject(MyTempActivity activity) {
    myTempActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyLatestDynamicListActivity activity) {
    myLatestDynamicListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TaskRankingListActivity activity) {
    taskRankingListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProjectClassificationActivity activity) {
    projectClassificationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RelatedMyDynamicActivity activity) {
    relatedMyDynamicActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchAllDynamicActivity activity) {
    searchAllDynamicActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WorkSimpleReportActivity activity) {
    workSimpleReportActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TaskComNotificationActivity activity) {
    taskComNotificationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyTaskRemindActivity activity) {
    myTaskRemindActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SystemNotificationActivity activity) {
    systemNotificationActivityMembersInjector.injectMembers(activity);
  }

  // Shares injector 128 with ProcessingCommonTaskActivity, so it receives a
  // ProcessingCommonTaskPresenter.
  @Override
  public void inject(DelayProcessingCommonTaskActivity activity) {
    delayProcessingCommonTaskActivityMembersInjector.injectMembers(activity);
  }

  // Its injector 128 is also used for DelayProcessingCommonTaskActivity.
  @Override
  public void inject(ProcessingCommonTaskActivity activity) {
    processingCommonTaskActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MineTaskDetailsActivity activity) {
    mineTaskDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegularReportTaskActivity activity) {
    regularReportTaskActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProjectCourseActivity activity) {
    projectCourseActivityMembersInjector.injectMembers(activity);
  }

  // Fed by MyRequestDelayPresenter through injector 124, not by the MineFm
  // MyDelayRequestPresenter.
  @Override
  public void inject(MyRequestDelayActivity activity) {
    myRequestDelayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProjectGrouping projectGrouping) {
    projectGroupingMembersInjector.injectMembers(projectGrouping);
  }

  // The underscore form gets the EventFm Pro_BaseInfoPresenter through injector 122.
  @Override
  public void inject(Pro_BaseInfo_Activity activity) {
    pro_BaseInfo_ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(Add_ManagerReportActivity activity) {
    add_ManagerReportActivityMembersInjector.injectMembers(activity);
  }

  // Reuses injector 114, so this screen receives an EnterPrisePresenter.
  @Override
  public void inject(RegisterUserActivity activity) {
    registerUserActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(Add_ComMemberActivity activity) {
    add_ComMemberActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SingImWaitingTaskMileActivity activity) {
    singImWaitingTaskMileActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SingImWaitingMileReportActivity activity) {
    singImWaitingMileReportActivityMembersInjector.injectMembers(activity);
  }

  // Fed by SingleWattingImRepPresenter through injector 117.
  @Override
  public void inject(SingImWaitingMileActivity activity) {
    singImWaitingMileActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(Invit_ComNewUsersActivity activity) {
    invit_ComNewUsersActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EnterPriseCreateActivity activity) {
    enterPriseCreateActivityMembersInjector.injectMembers(activity);
  }

  // Its injector 114 is shared with RegisterUserActivity.
  @Override
  public void inject(EnterPriseRegisterActivity activity) {
    enterPriseRegisterActivityMembersInjector.injectMembers(activity);
  }

  // Fed by RegisterPresenter through injector 113; RegisterUserActivity does not use this chain.
  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectMilepostActivity activity) {
    selectMilepostActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditMilePostActivity activity) {
    editMilePostActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddMilePostActivity activity) {
    addMilePostActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VisitMilePostActivity activity) {
    visitMilePostActivityMembersInjector.injectMembers(activity);
  }

  // Shares injector 101 with AddTyMilepostActivity.
  @Override
  public void inject(AddTyFirstMilepostActivity activity) {
    addTyFirstMilepostActivityMembersInjector.injectMembers(activity);
  }

  // Fed by EmptyMilepostPresenter through injector 108.
  @Override
  public void inject(EmptyMilePostActivity activity) {
    emptyMilePostActivityMembersInjector.injectMembers(activity);
  }

  // Shares injector 93 with CreatMilePostActivity, set across initialize4 and initialize5.
  @Override
  public void inject(CreatMilePost_LocalActivity activity) {
    creatMilePost_LocalActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MilePostAddActivity activity) {
    milePostAddActivityMembersInjector.injectMembers(activity);
  }

  // Fed by the MsgFm DelayApprovaPresenter through injector 106.
  @Override
  public void inject(DelayApprovalResultActivity activity) {
    delayApprovalResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AssignCompleteMilepostActivity activity) {
    assignCompleteMilepostActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BriefingActivity activity) {
    briefingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyTemlateActivity activity) {
    myTemlateActivityMembersInjector.injectMembers(activity);
  }

  // Fed by Pro_Man_SummaryPresenter through injector 102.
  @Override
  public void inject(ProMan_Summary activity) {
    proMan_SummaryMembersInjector.injectMembers(activity);
  }

  // Its injector 101 is shared with AddTyFirstMilepostActivity.
  @Override
  public void inject(AddTyMilepostActivity activity) {
    addTyMilepostActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TyMilePostActivity activity) {
    tyMilePostActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProTypeActivity activity) {
    proTypeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(Pro_MilepostActivity activity) {
    pro_MilepostActivityMembersInjector.injectMembers(activity);
  }

  // The form without the underscore gets the HomeFm Pro_BaseInfoPresenter through injector 97.
  @Override
  public void inject(Pro_BaseInfoActivity activity) {
    pro_BaseInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(Project_MembersActivity activity) {
    project_MembersActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TyMineActivity activity) {
    tyMineActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(Ty_ProDetailsActivity activity) {
    ty_ProDetailsActivityMembersInjector.injectMembers(activity);
  }

  // Reuses injector 90, built for Task_TrendActivity.
  @Override
  public void inject(TaskTrendLandScapeActivity activity) {
    taskTrendLandScapeActivityMembersInjector.injectMembers(activity);
  }

  // Its injector 93 also backs CreatMilePost_LocalActivity.
  @Override
  public void inject(CreatMilePostActivity activity) {
    creatMilePostActivityMembersInjector.injectMembers(activity);
  }

  // Collects the two dependencies the component needs. Each setter rejects null at once and
  // build() rejects either one left unset, so both fields are non-null by the time the constructor
  // runs.
  public static final class Builder {
    /**
     * Read once, in initialize, to create the Activity factory. Only initialize reads the
     * Builder's fields, and the component keeps no field that refers to the Builder.
     */
    private ActivityModule activityModule;

    /**
     * Captured by the DataManager factory in initialize. getDataManager() is the only AppComponent
     * method this class calls.
     */
    private AppComponent appComponent;

    /**
     * Private, so instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Checks activityModule before appComponent, so when both are unset the message names
     * activityModule. Each call builds a new component with its own Activity cache; building twice
     * from one Builder yields two separate graphs.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Null fails here with NullPointerException rather than later at build(). A second call
     * replaces the first value, and only the value held when build() runs is used.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      // Returns the same Builder so calls chain, as in
      // builder().activityModule(module).appComponent(app).build().
      return this;
    }

    /**
     * Follows the same null and replacement rules as activityModule. The value held at build()
     * time is the one the DataManager factory captures.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
