/*
 * Builds the dependency graph that hands presenters to the app's fragments and a few other
 * screens. A Builder takes an AppComponent and a FragmentModule, and the private constructor then
 * runs four initialize passes in a fixed order. Each pass wires one chain per screen: a presenter
 * provider, a BaseFragment injector typed on that presenter, and a screen injector that forwards
 * to it. Every presenter is fed the app-level DataManager except EventFmPresenter, which gets the
 * module's cached Activity. The inject and injectt methods are the entry points a screen calls
 * with itself, getActivity exposes the cached Activity, and several screens share one base
 * injector and so receive the same presenter type.
 */
package com.welberex.projectmanage.di.component;

import android.app.Activity;

import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.BaseFragment_MembersInjector;
import com.welberex.projectmanage.di.module.FragmentModule;
import com.welberex.projectmanage.di.module.FragmentModule_ProvideActivityFactory;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.presenter.DynamicFm.DynamicFmPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.DynamicFmPresenter_Factory;
import com.welberex.projectmanage.presenter.DynamicFm.TyDynamicPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.TyDynamicPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.AssignPresenter;
import com.welberex.projectmanage.presenter.EventFm.AssignPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.CardTaskPresenter;
import com.welberex.projectmanage.presenter.EventFm.CardTaskPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.EventFmPresenter;
import com.welberex.projectmanage.presenter.EventFm.EventFmPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.MissionPresenter;
import com.welberex.projectmanage.presenter.EventFm.MissionPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.ProDatePresenter;
import com.welberex.projectmanage.presenter.EventFm.ProDatePresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.SimpleEventPresenter;
import com.welberex.projectmanage.presenter.EventFm.SimpleEventPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.WaitingPresenter;
import com.welberex.projectmanage.presenter.EventFm.WaitingPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.CompanyTemplatePresenter;
import com.welberex.projectmanage.presenter.HomeFm.CompanyTemplatePresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Company_Summaty_MSPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Company_Summaty_MSPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.HomeFmPresenter;
import com.welberex.projectmanage.presenter.HomeFm.HomeFmPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Month_All_summaryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Month_All_summaryPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Month_OverduePresenter;
import com.welberex.projectmanage.presenter.HomeFm.Month_OverduePresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Month_Personal_SMPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Month_Personal_SMPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Month_Pro_ReportPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Month_Pro_ReportPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.MyTemplatePresenter;
import com.welberex.projectmanage.presenter.HomeFm.MyTemplatePresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.NormalUserPresenter;
import com.welberex.projectmanage.presenter.HomeFm.NormalUserPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.OzoPresenter;
import com.welberex.projectmanage.presenter.HomeFm.OzoPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Persernal_Summary_MSPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Persernal_Summary_MSPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Project_ManPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Project_ManPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Project_summaryPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Project_summaryPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.PublicTemplatePresenter;
import com.welberex.projectmanage.presenter.HomeFm.PublicTemplatePresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.RpPresenter;
import com.welberex.projectmanage.presenter.HomeFm.RpPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.SeniorUserPresenter;
import com.welberex.projectmanage.presenter.HomeFm.SeniorUserPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.TaskOverDuePresenter;
import com.welberex.projectmanage.presenter.HomeFm.TaskOverDuePresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Task_percentPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Task_percentPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Team_Summary_MSPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Team_Summary_MSPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.TrendFragmentPresenter;
import com.welberex.projectmanage.presenter.HomeFm.TrendFragmentPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.TyHomeMinePresenter;
import com.welberex.projectmanage.presenter.HomeFm.TyHomeMinePresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.TyHomepagePresenter;
import com.welberex.projectmanage.presenter.HomeFm.TyHomepagePresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Work_indensityPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Work_indensityPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.DistributeRedPacketPresenter;
import com.welberex.projectmanage.presenter.MineFm.DistributeRedPacketPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.MineFmPresenter;
import com.welberex.projectmanage.presenter.MineFm.MineFmPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.ReceivedRedPacketPresenter;
import com.welberex.projectmanage.presenter.MineFm.ReceivedRedPacketPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.personcenter.PersonCenterFragment;
import com.welberex.projectmanage.presenter.MineFm.personcenter.PersonCenterPresenter;
import com.welberex.projectmanage.presenter.MineFm.personcenter.PersonCenterPresenter_Factory;
import com.welberex.projectmanage.presenter.MsgFm.ModelMsgPresenter;
import com.welberex.projectmanage.presenter.MsgFm.ModelMsgPresenter_Factory;
import com.welberex.projectmanage.presenter.MsgFm.MsgPresenter;
import com.welberex.projectmanage.presenter.MsgFm.MsgPresenter_Factory;
import com.welberex.projectmanage.presenter.main.TeamRedPacketPresenter;
import com.welberex.projectmanage.presenter.main.TeamRedPacketPresenter_Factory;
import com.welberex.projectmanage.twentyversion.fragment.CompanyTemplateFragment;
import com.welberex.projectmanage.twentyversion.fragment.Company_Summary_MSFragment;
import com.welberex.projectmanage.twentyversion.fragment.DistributeRedPacketFragment;
import com.welberex.projectmanage.twentyversion.fragment.Month_All_SummaryFragment;
import com.welberex.projectmanage.twentyversion.fragment.Month_Pro_ReportFragment;
import com.welberex.projectmanage.twentyversion.fragment.MyTemplateFragment;
import com.welberex.projectmanage.twentyversion.fragment.Personal_Summary_MSFragment;
import com.welberex.projectmanage.twentyversion.fragment.Porject_ManFragment;
import com.welberex.projectmanage.twentyversion.fragment.Project_Monthsummary_MS;
import com.welberex.projectmanage.twentyversion.fragment.Project_summary_MS;
import com.welberex.projectmanage.twentyversion.fragment.PublicTemplateFragment;
import com.welberex.projectmanage.twentyversion.fragment.ReceivedRedPacketFragment;
import com.welberex.projectmanage.twentyversion.fragment.RpFragment;
import com.welberex.projectmanage.twentyversion.fragment.Task_overdueFragment;
import com.welberex.projectmanage.twentyversion.fragment.Task_percentFragment;
import com.welberex.projectmanage.twentyversion.fragment.TeamRedPacket;
import com.welberex.projectmanage.twentyversion.fragment.Team_Summary_MSFragment;
import com.welberex.projectmanage.twentyversion.fragment.TyDynamicFragment;
import com.welberex.projectmanage.twentyversion.fragment.TyHomePageFragment;
import com.welberex.projectmanage.twentyversion.fragment.TyMIssionFragment;
import com.welberex.projectmanage.twentyversion.fragment.Work_intensityFragment;
import com.welberex.projectmanage.twentyversion.fragment.minedynamic.MineDynamicFragment;
import com.welberex.projectmanage.twentyversion.fragment.minedynamic.MineDynamicPresenter;
import com.welberex.projectmanage.twentyversion.fragment.minedynamic.MineDynamicPresenter_Factory;
import com.welberex.projectmanage.twentyversion.fragment.minemission.AssignMineMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.minemission.MineMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.minemission.MineMissionPresenter;
import com.welberex.projectmanage.twentyversion.fragment.minemission.MineMissionPresenter_Factory;
import com.welberex.projectmanage.twentyversion.fragment.minemission.ProAssignMineMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.minemission.ProMineMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.myarrangement.ArrangementMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.myarrangement.ArrangementMissionPresenter;
import com.welberex.projectmanage.twentyversion.fragment.myarrangement.ArrangementMissionPresenter_Factory;
import com.welberex.projectmanage.twentyversion.fragment.myarrangement.AssignArrangementMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.myarrangement.ProArrangementMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.myarrangement.ProAssignArrangementMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.mydynamicinfo.MyDynamicInfoFragment;
import com.welberex.projectmanage.twentyversion.fragment.mydynamicinfo.MyDynamicInfoPresenter;
import com.welberex.projectmanage.twentyversion.fragment.mydynamicinfo.MyDynamicInfoPresenter_Factory;
import com.welberex.projectmanage.twentyversion.fragment.mymission.MyMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.mymission.MyMissionPresenter;
import com.welberex.projectmanage.twentyversion.fragment.mymission.MyMissionPresenter_Factory;
import com.welberex.projectmanage.twentyversion.mission.activity.Month_Overdue_MSFragment;
import com.welberex.projectmanage.twentyversion.mission.activity.Month_personal_SummaryFragment;
import com.welberex.projectmanage.twentyversion.mission.fragment.ProDateFragment;
import com.welberex.projectmanage.ui.dynamic.fragment.DynamicFragment;
import com.welberex.projectmanage.ui.event.activity.mywordcircle.MyWorkCircleFragment;
import com.welberex.projectmanage.ui.event.activity.mywordcircle.MyWorkCirclePresenter;
import com.welberex.projectmanage.ui.event.activity.mywordcircle.MyWorkCirclePresenter_Factory;
import com.welberex.projectmanage.ui.event.fragment.AssignFragment;
import com.welberex.projectmanage.ui.event.fragment.CardTaskFragment;
import com.welberex.projectmanage.ui.event.fragment.EventFragment;
import com.welberex.projectmanage.ui.event.fragment.SimpleEventFragment;
import com.welberex.projectmanage.ui.event.fragment.WaitingFragment;
import com.welberex.projectmanage.ui.event.fragment.modifyproject.ModifyProjectFragment;
import com.welberex.projectmanage.ui.event.fragment.modifyproject.ModifyProjectPresenter;
import com.welberex.projectmanage.ui.event.fragment.modifyproject.ModifyProjectPresenter_Factory;
import com.welberex.projectmanage.ui.event.fragment.modifyprojectall.ModifyProjectAllFragment;
import com.welberex.projectmanage.ui.event.fragment.modifyprojectall.ModifyProjectAllPresenter;
import com.welberex.projectmanage.ui.event.fragment.modifyprojectall.ModifyProjectAllPresenter_Factory;
import com.welberex.projectmanage.ui.event.fragment.modifyprojectfollow.ModifyProjectFollowFragment;
import com.welberex.projectmanage.ui.event.fragment.modifyprojectfollow.ModifyProjectFollowPresenter;
import com.welberex.projectmanage.ui.event.fragment.modifyprojectfollow.ModifyProjectFollowPresenter_Factory;
import com.welberex.projectmanage.ui.event.fragment.myapplyedtask.MyApplyTaskPresenter;
import com.welberex.projectmanage.ui.event.fragment.myapplyedtask.MyApplyTaskPresenter_Factory;
import com.welberex.projectmanage.ui.event.fragment.myapplyedtask.MyApplyedTaskFragment;
import com.welberex.projectmanage.ui.homepage.activity.currentmonthreport.CurrentMonthReporPresenter;
import com.welberex.projectmanage.ui.homepage.activity.currentmonthreport.CurrentMonthReporPresenter_Factory;
import com.welberex.projectmanage.ui.homepage.activity.currentmonthreport.CurrentMonthReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportPresenter;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportPresenter_Factory;
import com.welberex.projectmanage.ui.homepage.fragment.HomePageFragment;
import com.welberex.projectmanage.ui.homepage.fragment.NormalUserHomePage;
import com.welberex.projectmanage.ui.homepage.fragment.OzoHomeFragment;
import com.welberex.projectmanage.ui.homepage.fragment.SeniorHomePage;
import com.welberex.projectmanage.ui.homepage.fragment.SeniorUserTrendFragment;
import com.welberex.projectmanage.ui.homepage.fragment.companysummary.CompanySummaryFragment;
import com.welberex.projectmanage.ui.homepage.fragment.companysummary.CompanySummaryPresenter;
import com.welberex.projectmanage.ui.homepage.fragment.companysummary.CompanySummaryPresenter_Factory;
import com.welberex.projectmanage.ui.homepage.fragment.monthlycompanyreport.MonthlyCompanyFragment;
import com.welberex.projectmanage.ui.homepage.fragment.monthlyprojectreport.MonthlyProjectFragment;
import com.welberex.projectmanage.ui.homepage.fragment.projectsummary.ProjectSummaryFragment;
import com.welberex.projectmanage.ui.homepage.fragment.projectsummary.ProjectSummaryPresenter;
import com.welberex.projectmanage.ui.homepage.fragment.projectsummary.ProjectSummaryPresenter_Factory;
import com.welberex.projectmanage.ui.homepage.fragment.taskcomplaterate.TaskComplateRateFragment;
import com.welberex.projectmanage.ui.homepage.fragment.taskcomplaterate.TaskComplateRatePresenter;
import com.welberex.projectmanage.ui.homepage.fragment.taskcomplaterate.TaskComplateRatePresenter_Factory;
import com.welberex.projectmanage.ui.homepage.fragment.taskoverdue.TaskOverdueFragment;
import com.welberex.projectmanage.ui.homepage.fragment.taskoverdue.TaskOverduePresenter;
import com.welberex.projectmanage.ui.homepage.fragment.taskoverdue.TaskOverduePresenter_Factory;
import com.welberex.projectmanage.ui.homepage.fragment.weeklysummary.MonthlySummaryFragment;
import com.welberex.projectmanage.ui.homepage.fragment.weeklysummary.WeeklySummaryFragment;
import com.welberex.projectmanage.ui.homepage.fragment.weeklysummary.WeeklySummaryPresenter;
import com.welberex.projectmanage.ui.homepage.fragment.weeklysummary.WeeklySummaryPresenter_Factory;
import com.welberex.projectmanage.ui.homepage.fragment.workintensity.WorkIntensityFragment;
import com.welberex.projectmanage.ui.homepage.fragment.workintensity.WorkIntensityPresenter;
import com.welberex.projectmanage.ui.homepage.fragment.workintensity.WorkIntensityPresenter_Factory;
import com.welberex.projectmanage.ui.mine.fragment.MineFragment;
import com.welberex.projectmanage.ui.mine.fragment.TyMineHomeFragMent;
import com.welberex.projectmanage.ui.msg.fragment.ModelMsgFragment;
import com.welberex.projectmanage.ui.msg.fragment.MsgFragment;
import com.welberex.projectmanage.ui.msg.fragment.NewMsgFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements every injection method FragmentComponent declares. The constructor is private, so
 * Builder.build is the only way to get an instance. Every inject method reads a field that one of
 * the four initialize passes assigns, so a component can only be used once its constructor has
 * returned.
 */
public final class DaggerFragmentComponent implements FragmentComponent{
  /**
   * Set in initialize and wrapped in ScopedProvider. The first get() asks FragmentModule for the
   * Activity, and each later get() returns that same object for the life of this component. Both
   * getActivity and the EventFmPresenter factory read through this field.
   */
  private Provider<Activity> provideActivityProvider;
  /**
   * First of the three-field groups that repeat down this list: a Provider for one presenter type,
   * a BaseFragment injector typed on that presenter, and a screen injector that forwards to it.
   * Read the generic types to tell which presenter a screen gets, because the names alone do not
   * always match.
   */
  private Provider<DynamicFmPresenter> dynamicFmPresenterProvider;
  /**
   * The only base injector with no number. The rest are numbered 1 through 57 in the order the
   * initialize passes assign them, and that number is the only tie between a base injector's field
   * name and its presenter type.
   */
  private MembersInjector<BaseFragment<DynamicFmPresenter>> baseFragmentMembersInjector;
  /**
   * Forwards to baseFragmentMembersInjector, so a DynamicFragment only has the members declared by
   * BaseFragment filled in.
   */
  private MembersInjector<DynamicFragment> dynamicFragmentMembersInjector;
  /**
   * Not scoped. Each get() calls AppComponent.getDataManager() again, so whether two presenters
   * share one DataManager depends on what AppComponent returns. Every presenter factory except
   * EventFmPresenter's takes this as its only provider argument.
   */
  private Provider<DataManager> getDataManagerProvider;
  /**
   * The one presenter provider built from provideActivityProvider instead of the DataManager, so
   * an EventFmPresenter is handed the module's Activity.
   */
  private Provider<EventFmPresenter> eventFmPresenterProvider;
  /**
   * The suffix 1 keeps this apart from the EventFragment screen injector on the next line. The
   * base injector holds the presenter provider, and the screen injector only forwards to it.
   */
  private MembersInjector<BaseFragment<EventFmPresenter>> baseFragmentMembersInjector1;
  private MembersInjector<EventFragment> eventFragmentMembersInjector;
  private Provider<HomeFmPresenter> homeFmPresenterProvider;
  private MembersInjector<BaseFragment<HomeFmPresenter>> baseFragmentMembersInjector2;
  private MembersInjector<HomePageFragment> homePageFragmentMembersInjector;
  private Provider<MineFmPresenter> mineFmPresenterProvider;
  private MembersInjector<BaseFragment<MineFmPresenter>> baseFragmentMembersInjector3;
  private MembersInjector<MineFragment> mineFragmentMembersInjector;
  /**
   * Its base injector, baseFragmentMembersInjector4, serves two screens: MsgFragment and
   * NewMsgFragment.
   */
  private Provider<MsgPresenter> msgPresenterProvider;
  private MembersInjector<BaseFragment<MsgPresenter>> baseFragmentMembersInjector4;
  private MembersInjector<MsgFragment> msgFragmentMembersInjector;
  private Provider<SimpleEventPresenter> simpleEventPresenterProvider;
  private MembersInjector<BaseFragment<SimpleEventPresenter>> baseFragmentMembersInjector5;
  private MembersInjector<SimpleEventFragment> simpleEventFragmentMembersInjector;
  /**
   * The senior, trend and normal-user groups each have their own presenter type. The three
   * home-page variants differ only in which presenter they are given.
   */
  private Provider<SeniorUserPresenter> seniorUserPresenterProvider;
  private MembersInjector<BaseFragment<SeniorUserPresenter>> baseFragmentMembersInjector6;
  private MembersInjector<SeniorHomePage> seniorHomePageMembersInjector;
  private Provider<TrendFragmentPresenter> trendFragmentPresenterProvider;
  private MembersInjector<BaseFragment<TrendFragmentPresenter>> baseFragmentMembersInjector7;
  private MembersInjector<SeniorUserTrendFragment> seniorUserTrendFragmentMembersInjector;
  private Provider<NormalUserPresenter> normalUserPresenterProvider;
  private MembersInjector<BaseFragment<NormalUserPresenter>> baseFragmentMembersInjector8;
  private MembersInjector<NormalUserHomePage> normalUserHomePageMembersInjector;
  /**
   * Has no presenter provider or base injector of its own. initialize points it at
   * baseFragmentMembersInjector4, so a NewMsgFragment is filled in exactly as a MsgFragment is,
   * with a MsgPresenter.
   */
  private MembersInjector<NewMsgFragment> newMsgFragmentMembersInjector;
  private Provider<CardTaskPresenter> cardTaskPresenterProvider;
  private MembersInjector<BaseFragment<CardTaskPresenter>> baseFragmentMembersInjector9;
  private MembersInjector<CardTaskFragment> cardTaskFragmentMembersInjector;
  private Provider<OzoPresenter> ozoPresenterProvider;
  private MembersInjector<BaseFragment<OzoPresenter>> baseFragmentMembersInjector10;
  private MembersInjector<OzoHomeFragment> ozoHomeFragmentMembersInjector;
  private Provider<ModelMsgPresenter> modelMsgPresenterProvider;
  private MembersInjector<BaseFragment<ModelMsgPresenter>> baseFragmentMembersInjector11;
  private MembersInjector<ModelMsgFragment> modelMsgFragmentMembersInjector;
  private Provider<MissionPresenter> missionPresenterProvider;
  private MembersInjector<BaseFragment<MissionPresenter>> baseFragmentMembersInjector12;
  private MembersInjector<TyMIssionFragment> tyMIssionFragmentMembersInjector;
  private Provider<WaitingPresenter> waitingPresenterProvider;
  private MembersInjector<BaseFragment<WaitingPresenter>> baseFragmentMembersInjector13;
  private MembersInjector<WaitingFragment> waitingFragmentMembersInjector;
  private Provider<AssignPresenter> assignPresenterProvider;
  private MembersInjector<BaseFragment<AssignPresenter>> baseFragmentMembersInjector14;
  private MembersInjector<AssignFragment> assignFragmentMembersInjector;
  private Provider<TeamRedPacketPresenter> teamRedPacketPresenterProvider;
  private MembersInjector<BaseFragment<TeamRedPacketPresenter>> baseFragmentMembersInjector15;
  private MembersInjector<TeamRedPacket> teamRedPacketMembersInjector;
  private Provider<ReceivedRedPacketPresenter> receivedRedPacketPresenterProvider;
  private MembersInjector<BaseFragment<ReceivedRedPacketPresenter>> baseFragmentMembersInjector16;
  private MembersInjector<ReceivedRedPacketFragment> receivedRedPacketFragmentMembersInjector;
  private Provider<DistributeRedPacketPresenter> distributeRedPacketPresenterProvider;
  private MembersInjector<BaseFragment<DistributeRedPacketPresenter>> baseFragmentMembersInjector17;
  private MembersInjector<DistributeRedPacketFragment> distributeRedPacketFragmentMembersInjector;
  private Provider<TyDynamicPresenter> tyDynamicPresenterProvider;
  private MembersInjector<BaseFragment<TyDynamicPresenter>> baseFragmentMembersInjector18;
  private MembersInjector<TyDynamicFragment> tyDynamicFragmentMembersInjector;
  private Provider<RpPresenter> rpPresenterProvider;
  private MembersInjector<BaseFragment<RpPresenter>> baseFragmentMembersInjector19;
  private MembersInjector<RpFragment> rpFragmentMembersInjector;
  /**
   * This field and the HomeFm-based groups that follow pair presenter and screen types whose names
   * differ. Work_indensityPresenter, for example, feeds Work_intensityFragment. Only the
   * assignments in initialize1 set these pairings.
   */
  private Provider<Task_percentPresenter> task_percentPresenterProvider;
  private MembersInjector<BaseFragment<Task_percentPresenter>> baseFragmentMembersInjector20;
  private MembersInjector<Task_percentFragment> task_percentFragmentMembersInjector;
  private Provider<Work_indensityPresenter> work_indensityPresenterProvider;
  private MembersInjector<BaseFragment<Work_indensityPresenter>> baseFragmentMembersInjector21;
  private MembersInjector<Work_intensityFragment> work_intensityFragmentMembersInjector;
  /**
   * Differs from taskOverduePresenterProvider further down only in the case of one letter. This
   * one holds TaskOverDuePresenter for Task_overdueFragment. The other holds the taskoverdue
   * package's TaskOverduePresenter for TaskOverdueFragment.
   */
  private Provider<TaskOverDuePresenter> taskOverDuePresenterProvider;
  private MembersInjector<BaseFragment<TaskOverDuePresenter>> baseFragmentMembersInjector22;
  private MembersInjector<Task_overdueFragment> task_overdueFragmentMembersInjector;
  private Provider<TyHomepagePresenter> tyHomepagePresenterProvider;
  private MembersInjector<BaseFragment<TyHomepagePresenter>> baseFragmentMembersInjector23;
  private MembersInjector<TyHomePageFragment> tyHomePageFragmentMembersInjector;
  private Provider<Project_summaryPresenter> project_summaryPresenterProvider;
  private MembersInjector<BaseFragment<Project_summaryPresenter>> baseFragmentMembersInjector24;
  private MembersInjector<Project_summary_MS> project_summary_MSMembersInjector;
  private Provider<Company_Summaty_MSPresenter> company_Summaty_MSPresenterProvider;
  private MembersInjector<BaseFragment<Company_Summaty_MSPresenter>> baseFragmentMembersInjector25;
  private MembersInjector<Company_Summary_MSFragment> company_Summary_MSFragmentMembersInjector;
  private Provider<Persernal_Summary_MSPresenter> persernal_Summary_MSPresenterProvider;
  private MembersInjector<BaseFragment<Persernal_Summary_MSPresenter>> baseFragmentMembersInjector26;
  private MembersInjector<Personal_Summary_MSFragment> personal_Summary_MSFragmentMembersInjector;
  private Provider<Team_Summary_MSPresenter> team_Summary_MSPresenterProvider;
  private MembersInjector<BaseFragment<Team_Summary_MSPresenter>> baseFragmentMembersInjector27;
  private MembersInjector<Team_Summary_MSFragment> team_Summary_MSFragmentMembersInjector;
  private Provider<Month_Personal_SMPresenter> month_Personal_SMPresenterProvider;
  private MembersInjector<BaseFragment<Month_Personal_SMPresenter>> baseFragmentMembersInjector28;
  private MembersInjector<Month_personal_SummaryFragment> month_personal_SummaryFragmentMembersInjector;
  private Provider<Month_Pro_ReportPresenter> month_Pro_ReportPresenterProvider;
  private MembersInjector<BaseFragment<Month_Pro_ReportPresenter>> baseFragmentMembersInjector29;
  private MembersInjector<Month_Pro_ReportFragment> month_Pro_ReportFragmentMembersInjector;
  private Provider<Month_OverduePresenter> month_OverduePresenterProvider;
  private MembersInjector<BaseFragment<Month_OverduePresenter>> baseFragmentMembersInjector30;
  private MembersInjector<Month_Overdue_MSFragment> month_Overdue_MSFragmentMembersInjector;
  private Provider<Month_All_summaryPresenter> month_All_summaryPresenterProvider;
  private MembersInjector<BaseFragment<Month_All_summaryPresenter>> baseFragmentMembersInjector31;
  private MembersInjector<Month_All_SummaryFragment> month_All_SummaryFragmentMembersInjector;
  /**
   * Reuses baseFragmentMembersInjector24, so a Project_Monthsummary_MS is given a
   * Project_summaryPresenter, just as a Project_summary_MS is.
   */
  private MembersInjector<Project_Monthsummary_MS> project_Monthsummary_MSMembersInjector;
  private Provider<Project_ManPresenter> project_ManPresenterProvider;
  private MembersInjector<BaseFragment<Project_ManPresenter>> baseFragmentMembersInjector32;
  private MembersInjector<Porject_ManFragment> porject_ManFragmentMembersInjector;
  private Provider<PublicTemplatePresenter> publicTemplatePresenterProvider;
  private MembersInjector<BaseFragment<PublicTemplatePresenter>> baseFragmentMembersInjector33;
  private MembersInjector<PublicTemplateFragment> publicTemplateFragmentMembersInjector;
  private Provider<CompanyTemplatePresenter> companyTemplatePresenterProvider;
  private MembersInjector<BaseFragment<CompanyTemplatePresenter>> baseFragmentMembersInjector34;
  private MembersInjector<CompanyTemplateFragment> companyTemplateFragmentMembersInjector;
  private Provider<MyTemplatePresenter> myTemplatePresenterProvider;
  private MembersInjector<BaseFragment<MyTemplatePresenter>> baseFragmentMembersInjector35;
  private MembersInjector<MyTemplateFragment> myTemplateFragmentMembersInjector;
  private Provider<TyHomeMinePresenter> tyHomeMinePresenterProvider;
  private MembersInjector<BaseFragment<TyHomeMinePresenter>> baseFragmentMembersInjector36;
  private MembersInjector<TyMineHomeFragMent> tyMineHomeFragMentMembersInjector;
  private Provider<ProDatePresenter> proDatePresenterProvider;
  private MembersInjector<BaseFragment<ProDatePresenter>> baseFragmentMembersInjector37;
  private MembersInjector<ProDateFragment> proDateFragmentMembersInjector;
  private Provider<MyMissionPresenter> myMissionPresenterProvider;
  private MembersInjector<BaseFragment<MyMissionPresenter>> baseFragmentMembersInjector38;
  private MembersInjector<MyMissionFragment> myMissionFragmentMembersInjector;
  private Provider<ArrangementMissionPresenter> arrangementMissionPresenterProvider;
  private MembersInjector<BaseFragment<ArrangementMissionPresenter>> baseFragmentMembersInjector39;
  private MembersInjector<ArrangementMissionFragment> arrangementMissionFragmentMembersInjector;
  private Provider<MineMissionPresenter> mineMissionPresenterProvider;
  private MembersInjector<BaseFragment<MineMissionPresenter>> baseFragmentMembersInjector40;
  private MembersInjector<MineMissionFragment> mineMissionFragmentMembersInjector;
  private Provider<ModifyProjectPresenter> modifyProjectPresenterProvider;
  private MembersInjector<BaseFragment<ModifyProjectPresenter>> baseFragmentMembersInjector41;
  private MembersInjector<ModifyProjectFragment> modifyProjectFragmentMembersInjector;
  private Provider<ModifyProjectAllPresenter> modifyProjectAllPresenterProvider;
  private MembersInjector<BaseFragment<ModifyProjectAllPresenter>> baseFragmentMembersInjector42;
  private MembersInjector<ModifyProjectAllFragment> modifyProjectAllFragmentMembersInjector;
  private Provider<ModifyProjectFollowPresenter> modifyProjectFollowPresenterProvider;
  private MembersInjector<BaseFragment<ModifyProjectFollowPresenter>> baseFragmentMembersInjector43;
  private MembersInjector<ModifyProjectFollowFragment> modifyProjectFollowFragmentMembersInjector;
  private Provider<MyApplyTaskPresenter> myApplyTaskPresenterProvider;
  private MembersInjector<BaseFragment<MyApplyTaskPresenter>> baseFragmentMembersInjector44;
  private MembersInjector<MyApplyedTaskFragment> myApplyedTaskFragmentMembersInjector;
  /**
   * Forwards to baseFragmentMembersInjector40 (MineMissionPresenter). Counting the two Pro
   * mine-mission screens below, four screen types share that one base injector.
   */
  private MembersInjector<AssignMineMissionFragment> assignMineMissionFragmentMembersInjector;
  /**
   * Forwards to baseFragmentMembersInjector39 (ArrangementMissionPresenter). That injector also
   * serves ArrangementMissionFragment and both Pro arrangement screens.
   */
  private MembersInjector<AssignArrangementMissionFragment> assignArrangementMissionFragmentMembersInjector;
  private Provider<MyWorkCirclePresenter> myWorkCirclePresenterProvider;
  private MembersInjector<BaseFragment<MyWorkCirclePresenter>> baseFragmentMembersInjector45;
  private MembersInjector<MyWorkCircleFragment> myWorkCircleFragmentMembersInjector;
  private Provider<MyDynamicInfoPresenter> myDynamicInfoPresenterProvider;
  private MembersInjector<BaseFragment<MyDynamicInfoPresenter>> baseFragmentMembersInjector46;
  private MembersInjector<MyDynamicInfoFragment> myDynamicInfoFragmentMembersInjector;
  private Provider<PersonCenterPresenter> personCenterPresenterProvider;
  private MembersInjector<BaseFragment<PersonCenterPresenter>> baseFragmentMembersInjector47;
  private MembersInjector<PersonCenterFragment> personCenterFragmentMembersInjector;
  private Provider<MineDynamicPresenter> mineDynamicPresenterProvider;
  private MembersInjector<BaseFragment<MineDynamicPresenter>> baseFragmentMembersInjector48;
  private MembersInjector<MineDynamicFragment> mineDynamicFragmentMembersInjector;
  private Provider<TaskComplateRatePresenter> taskComplateRatePresenterProvider;
  private MembersInjector<BaseFragment<TaskComplateRatePresenter>> baseFragmentMembersInjector49;
  private MembersInjector<TaskComplateRateFragment> taskComplateRateFragmentMembersInjector;
  private Provider<WorkIntensityPresenter> workIntensityPresenterProvider;
  private MembersInjector<BaseFragment<WorkIntensityPresenter>> baseFragmentMembersInjector50;
  private MembersInjector<WorkIntensityFragment> workIntensityFragmentMembersInjector;
  /**
   * Compare taskOverDuePresenterProvider above. The two fields differ only in letter case and hold
   * different presenter classes from different packages, so an edit here must go to the one whose
   * generic type it means.
   */
  private Provider<TaskOverduePresenter> taskOverduePresenterProvider;
  private MembersInjector<BaseFragment<TaskOverduePresenter>> baseFragmentMembersInjector51;
  private MembersInjector<TaskOverdueFragment> taskOverdueFragmentMembersInjector;
  private Provider<WeeklySummaryPresenter> weeklySummaryPresenterProvider;
  private MembersInjector<BaseFragment<WeeklySummaryPresenter>> baseFragmentMembersInjector52;
  private MembersInjector<WeeklySummaryFragment> weeklySummaryFragmentMembersInjector;
  /**
   * Feeds CurrentMonthReportActivity through a BaseFragment<CurrentMonthReporPresenter> injector.
   * That only type-checks because CurrentMonthReportActivity is a subtype of that BaseFragment, so
   * its name does not change how it is filled.
   */
  private Provider<CurrentMonthReporPresenter> currentMonthReporPresenterProvider;
  private MembersInjector<BaseFragment<CurrentMonthReporPresenter>> baseFragmentMembersInjector53;
  private MembersInjector<CurrentMonthReportActivity> currentMonthReportActivityMembersInjector;
  private Provider<CompanySummaryPresenter> companySummaryPresenterProvider;
  private MembersInjector<BaseFragment<CompanySummaryPresenter>> baseFragmentMembersInjector54;
  private MembersInjector<CompanySummaryFragment> companySummaryFragmentMembersInjector;
  private Provider<ProjectSummaryPresenter> projectSummaryPresenterProvider;
  private MembersInjector<BaseFragment<ProjectSummaryPresenter>> baseFragmentMembersInjector55;
  private MembersInjector<ProjectSummaryFragment> projectSummaryFragmentMembersInjector;
  /**
   * Uses the imported MonthlyReportPresenter from the monthlyreport package, which serves
   * MonthlyCompanyFragment.
   */
  private Provider<MonthlyReportPresenter> monthlyReportPresenterProvider;
  private MembersInjector<BaseFragment<MonthlyReportPresenter>> baseFragmentMembersInjector56;
  private MembersInjector<MonthlyCompanyFragment> monthlyCompanyFragmentMembersInjector;
  /**
   * A second class also named MonthlyReportPresenter, from the monthlyprojectreport package, which
   * serves MonthlyProjectFragment. It is written fully qualified because the simple name is
   * already taken by the import. The trailing 1 on this field and the number 57 on the next keep
   * the two chains apart, so renaming either one risks swapping them.
   */
  private Provider<com.welberex.projectmanage.ui.homepage.fragment.monthlyprojectreport.MonthlyReportPresenter> monthlyReportPresenterProvider1;
  private MembersInjector<BaseFragment<com.welberex.projectmanage.ui.homepage.fragment.monthlyprojectreport.MonthlyReportPresenter>> baseFragmentMembersInjector57;
  private MembersInjector<MonthlyProjectFragment> monthlyProjectFragmentMembersInjector;
  /**
   * Shares baseFragmentMembersInjector52 with WeeklySummaryFragment, so a MonthlySummaryFragment
   * is given a WeeklySummaryPresenter.
   */
  private MembersInjector<MonthlySummaryFragment> monthlySummaryFragmentMembersInjector;
  /**
   * This field and the next three own no presenter. Each forwards to baseFragmentMembersInjector40
   * or 39, and the last two are only assigned in initialize3, after initialize2 has created those
   * base injectors.
   */
  private MembersInjector<ProMineMissionFragment> proMineMissionFragmentMembersInjector;
  private MembersInjector<ProArrangementMissionFragment> proArrangementMissionFragmentMembersInjector;
  private MembersInjector<ProAssignMineMissionFragment> proAssignMineMissionFragmentMembersInjector;
  private MembersInjector<ProAssignArrangementMissionFragment> proAssignArrangementMissionFragmentMembersInjector;

  /**
   * Runs the four passes in a fixed order. initialize creates the Activity and DataManager
   * providers that the presenter factories in all four passes capture. Later lines then read base
   * injectors that earlier lines created (4, 24, 39, 40 and 52). In any other order, those
   * captures would take fields that are still null. A single Java method's bytecode is capped at
   * 64 KB, which is why the wiring is spread over several passes; new bindings that depend on
   * existing ones go after them.
   */
  private DaggerFragmentComponent(Builder builder) {  
    initialize(builder);
    initialize1(builder);
    initialize2(builder);
    initialize3(builder);
  }

  /**
   * The only public way to create a component. The returned Builder starts with both inputs null,
   * and build fails until both have been set.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Suppresses unchecked warnings for the whole first pass, which is made of generic injector and
   * provider calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Must be assigned before eventFmPresenterProvider, because EventFmPresenter_Factory.create
    // receives this field's value at that moment. ScopedProvider then caches the module's
    // Activity, so every get() after the first returns the same object.
    this.provideActivityProvider =
        ScopedProvider.create(
            FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    // Assigned before any presenter factory is created, because each factory in this and later
    // passes takes getDataManagerProvider and captures the field's value when it is built.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Copied once, when the constructor creates this anonymous factory. Calling
          // builder.appComponent again after build does not affect an existing component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            // Called on every get(), with no caching in this factory. If two presenters are
            // created for two fragments, getDataManager() is called twice.
            DataManager dataManager = appComponent.getDataManager();
            // A null DataManager breaks the component contract. This check fails at the first
            // presenter creation rather than letting null reach a presenter.
            if (dataManager == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return dataManager;
          }
        };
    // The noOp argument means no further members are injected into the presenter after its factory
    // builds it. The DataManager provider is the only dependency passed in.
    this.dynamicFmPresenterProvider =
        DynamicFmPresenter_Factory.create(
            MembersInjectors.<DynamicFmPresenter>noOp(), getDataManagerProvider);
    // Hands dynamicFmPresenterProvider to the BaseFragment injector; no presenter is obtained yet,
    // since only providers and injectors are built in these passes. The noOp argument covers
    // BaseFragment's own supertype, which adds nothing to inject.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<DynamicFmPresenter>>noOp(), dynamicFmPresenterProvider);
    // Forwards to the base injector unchanged, so only the members BaseFragment declares are set
    // on a DynamicFragment.
    this.dynamicFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector);
      // Of all the presenters, only EventFmPresenter takes provideActivityProvider; that is why
      // provideActivityProvider was assigned first in this pass.
      this.eventFmPresenterProvider = EventFmPresenter_Factory.create(
              MembersInjectors.<EventFmPresenter>noOp(), provideActivityProvider);
      // inject(EventFragment) runs through three steps. eventFragmentMembersInjector forwards to
      // this base injector. The base injector asks eventFmPresenterProvider for an
      // EventFmPresenter. That factory reads the cached Activity from provideActivityProvider.
      this.baseFragmentMembersInjector1 = BaseFragment_MembersInjector.create(
              MembersInjectors.<BaseFragment<EventFmPresenter>>noOp(), eventFmPresenterProvider);
      this.eventFragmentMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector1);
      // The full path for the home screen: inject(HomePageFragment) calls
      // homePageFragmentMembersInjector. That forwards to baseFragmentMembersInjector2, which uses
      // homeFmPresenterProvider. HomeFmPresenter_Factory then calls getDataManagerProvider.get(),
      // which asks appComponent for its DataManager.
      this.homeFmPresenterProvider =
              HomeFmPresenter_Factory.create(MembersInjectors.<HomeFmPresenter>noOp(), getDataManagerProvider);
      this.baseFragmentMembersInjector2 =
              BaseFragment_MembersInjector.create(
                      MembersInjectors.<BaseFragment<HomeFmPresenter>>noOp(), homeFmPresenterProvider);
      this.homePageFragmentMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector2);
      // The mine screen follows the same DataManager path as the home screen, using its own
      // presenter type.
      this.mineFmPresenterProvider =
              MineFmPresenter_Factory.create(MembersInjectors.<MineFmPresenter>noOp(), getDataManagerProvider);
      this.baseFragmentMembersInjector3 =
              BaseFragment_MembersInjector.create(
                      MembersInjectors.<BaseFragment<MineFmPresenter>>noOp(), mineFmPresenterProvider);
      this.mineFragmentMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector3);
      // This MsgPresenter chain is built once here. Its base injector is reused further down in
      // this pass for NewMsgFragment.
      this.msgPresenterProvider =
              MsgPresenter_Factory.create(MembersInjectors.<MsgPresenter>noOp(), getDataManagerProvider);
      this.baseFragmentMembersInjector4 =
              BaseFragment_MembersInjector.create(
                      MembersInjectors.<BaseFragment<MsgPresenter>>noOp(), msgPresenterProvider);
      this.msgFragmentMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector4);
      // Same pattern for the event screen's simple variant. Every provider in the rest of this
      // pass reads getDataManagerProvider, never the Activity.
      this.simpleEventPresenterProvider =
              SimpleEventPresenter_Factory.create(
                      MembersInjectors.<SimpleEventPresenter>noOp(), getDataManagerProvider);
      this.baseFragmentMembersInjector5 =
              BaseFragment_MembersInjector.create(
                      MembersInjectors.<BaseFragment<SimpleEventPresenter>>noOp(),
                      simpleEventPresenterProvider);
      this.simpleEventFragmentMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector5);
      // Senior home page, senior trend screen and normal-user home page each get a separate
      // presenter type and a separate base injector, numbered 6, 7 and 8.
      this.seniorUserPresenterProvider =
              SeniorUserPresenter_Factory.create(
                      MembersInjectors.<SeniorUserPresenter>noOp(), getDataManagerProvider);
      this.baseFragmentMembersInjector6 =
              BaseFragment_MembersInjector.create(
                      MembersInjectors.<BaseFragment<SeniorUserPresenter>>noOp(),
                      seniorUserPresenterProvider);
      this.seniorHomePageMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector6);
      this.trendFragmentPresenterProvider =
              TrendFragmentPresenter_Factory.create(
                      MembersInjectors.<TrendFragmentPresenter>noOp(), getDataManagerProvider);
      this.baseFragmentMembersInjector7 =
              BaseFragment_MembersInjector.create(
                      MembersInjectors.<BaseFragment<TrendFragmentPresenter>>noOp(),
                      trendFragmentPresenterProvider);
      this.seniorUserTrendFragmentMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector7);
      this.normalUserPresenterProvider =
              NormalUserPresenter_Factory.create(
                      MembersInjectors.<NormalUserPresenter>noOp(), getDataManagerProvider);
      this.baseFragmentMembersInjector8 =
              BaseFragment_MembersInjector.create(
                      MembersInjectors.<BaseFragment<NormalUserPresenter>>noOp(),
                      normalUserPresenterProvider);
      this.normalUserHomePageMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector8);
      // Reuses baseFragmentMembersInjector4 from above rather than building a fourth group, so
      // this line must stay after the MsgPresenter base injector is assigned.
      this.newMsgFragmentMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector4);
      // Card task screen chain. Base injector 9 is not shared with any other screen.
      this.cardTaskPresenterProvider =
              CardTaskPresenter_Factory.create(
                      MembersInjectors.<CardTaskPresenter>noOp(), getDataManagerProvider);
      this.baseFragmentMembersInjector9 =
              BaseFragment_MembersInjector.create(
                      MembersInjectors.<BaseFragment<CardTaskPresenter>>noOp(),
                      cardTaskPresenterProvider);
      this.cardTaskFragmentMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector9);
      // OzoHomeFragment's chain. OzoPresenter is built with getDataManagerProvider, like the other
      // home-page variants above.
      this.ozoPresenterProvider =
              OzoPresenter_Factory.create(MembersInjectors.<OzoPresenter>noOp(), getDataManagerProvider);
      this.baseFragmentMembersInjector10 =
              BaseFragment_MembersInjector.create(
                      MembersInjectors.<BaseFragment<OzoPresenter>>noOp(), ozoPresenterProvider);
      this.ozoHomeFragmentMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector10);
      // ModelMsgFragment is not wired to MsgPresenter. It has its own ModelMsgPresenter and base
      // injector 11.
      this.modelMsgPresenterProvider =
              ModelMsgPresenter_Factory.create(
                      MembersInjectors.<ModelMsgPresenter>noOp(), getDataManagerProvider);
      this.baseFragmentMembersInjector11 =
              BaseFragment_MembersInjector.create(
                      MembersInjectors.<BaseFragment<ModelMsgPresenter>>noOp(),
                      modelMsgPresenterProvider);
      this.modelMsgFragmentMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector11);
      // MissionPresenter serves TyMIssionFragment. The field name keeps the fragment's
      // capitalisation as declared.
      this.missionPresenterProvider =
              MissionPresenter_Factory.create(MembersInjectors.<MissionPresenter>noOp(), getDataManagerProvider);
      this.baseFragmentMembersInjector12 =
              BaseFragment_MembersInjector.create(
                      MembersInjectors.<BaseFragment<MissionPresenter>>noOp(), missionPresenterProvider);
      this.tyMIssionFragmentMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector12);
      // The waiting and assign screens, which come from the event fragment package, each get their
      // own presenter chain (base injectors 13 and 14).
      this.waitingPresenterProvider =
              WaitingPresenter_Factory.create(MembersInjectors.<WaitingPresenter>noOp(), getDataManagerProvider);
      this.baseFragmentMembersInjector13 =
              BaseFragment_MembersInjector.create(
                      MembersInjectors.<BaseFragment<WaitingPresenter>>noOp(), waitingPresenterProvider);
      this.waitingFragmentMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector13);
      this.assignPresenterProvider =
              AssignPresenter_Factory.create(MembersInjectors.<AssignPresenter>noOp(), getDataManagerProvider);
      this.baseFragmentMembersInjector14 =
              BaseFragment_MembersInjector.create(
                      MembersInjectors.<BaseFragment<AssignPresenter>>noOp(), assignPresenterProvider);
      this.assignFragmentMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector14);
      // Team red packet, received red packet and distribute red packet each have separate chains,
      // numbered 15 through 17, and do not share a presenter type.
      this.teamRedPacketPresenterProvider =
              TeamRedPacketPresenter_Factory.create(
                      MembersInjectors.<TeamRedPacketPresenter>noOp(), getDataManagerProvider);
      this.baseFragmentMembersInjector15 =
              BaseFragment_MembersInjector.create(
                      MembersInjectors.<BaseFragment<TeamRedPacketPresenter>>noOp(),
                      teamRedPacketPresenterProvider);
      this.teamRedPacketMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector15);
      this.receivedRedPacketPresenterProvider =
              ReceivedRedPacketPresenter_Factory.create(
                      MembersInjectors.<ReceivedRedPacketPresenter>noOp(), getDataManagerProvider);
      this.baseFragmentMembersInjector16 =
              BaseFragment_MembersInjector.create(
                      MembersInjectors.<BaseFragment<ReceivedRedPacketPresenter>>noOp(),
                      receivedRedPacketPresenterProvider);
      this.receivedRedPacketFragmentMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector16);
      this.distributeRedPacketPresenterProvider =
              DistributeRedPacketPresenter_Factory.create(
                      MembersInjectors.<DistributeRedPacketPresenter>noOp(), getDataManagerProvider);
      this.baseFragmentMembersInjector17 =
              BaseFragment_MembersInjector.create(
                      MembersInjectors.<BaseFragment<DistributeRedPacketPresenter>>noOp(),
                      distributeRedPacketPresenterProvider);
      this.distributeRedPacketFragmentMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector17);
      // Last binding of the first pass. Later passes use getDataManagerProvider from this pass but
      // none of the base injectors created here.
      this.tyDynamicPresenterProvider =
              TyDynamicPresenter_Factory.create(
                      MembersInjectors.<TyDynamicPresenter>noOp(), getDataManagerProvider);
      this.baseFragmentMembersInjector18 =
              BaseFragment_MembersInjector.create(
                      MembersInjectors.<BaseFragment<TyDynamicPresenter>>noOp(),
                      tyDynamicPresenterProvider);
      this.tyDynamicFragmentMembersInjector =
              MembersInjectors.delegatingTo(baseFragmentMembersInjector18);
  }

  /**
   * Second pass. Its bindings rely on getDataManagerProvider from initialize and on
   * baseFragmentMembersInjector24, which is created earlier in this same pass and reused for
   * Project_Monthsummary_MS.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {  
    // RpFragment's chain opens the pass with base injector 19, continuing the numbering from the
    // first pass.
    this.rpPresenterProvider =
        RpPresenter_Factory.create(MembersInjectors.<RpPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector19 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<RpPresenter>>noOp(), rpPresenterProvider);
    this.rpFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector19);
    // Task_percentPresenter serves Task_percentFragment. It is separate from
    // TaskComplateRatePresenter, which initialize2 wires for TaskComplateRateFragment.
    this.task_percentPresenterProvider =
        Task_percentPresenter_Factory.create(
            MembersInjectors.<Task_percentPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector20 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<Task_percentPresenter>>noOp(),
            task_percentPresenterProvider);
    this.task_percentFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector20);
    // Work_indensityPresenter serves Work_intensityFragment. WorkIntensityPresenter in initialize2
    // is a different class serving WorkIntensityFragment.
    this.work_indensityPresenterProvider =
        Work_indensityPresenter_Factory.create(
            MembersInjectors.<Work_indensityPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector21 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<Work_indensityPresenter>>noOp(),
            work_indensityPresenterProvider);
    this.work_intensityFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector21);
    // TaskOverDuePresenter, with a capital D, belongs to Task_overdueFragment. Mixing this up with
    // TaskOverduePresenter would hand a fragment the wrong presenter type at compile time.
    this.taskOverDuePresenterProvider =
        TaskOverDuePresenter_Factory.create(
            MembersInjectors.<TaskOverDuePresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector22 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<TaskOverDuePresenter>>noOp(),
            taskOverDuePresenterProvider);
    this.task_overdueFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector22);
    // TyHomepagePresenter serves TyHomePageFragment through base injector 23.
    this.tyHomepagePresenterProvider =
        TyHomepagePresenter_Factory.create(
            MembersInjectors.<TyHomepagePresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector23 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<TyHomepagePresenter>>noOp(), tyHomepagePresenterProvider);
    this.tyHomePageFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector23);
    // The base injector 24 created below is shared: project_Monthsummary_MSMembersInjector
    // forwards to it later in this pass, so this group must stay above that assignment.
    this.project_summaryPresenterProvider =
        Project_summaryPresenter_Factory.create(
            MembersInjectors.<Project_summaryPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector24 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<Project_summaryPresenter>>noOp(),
            project_summaryPresenterProvider);
    this.project_summary_MSMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector24);
    // Company_Summaty_MSPresenter feeds Company_Summary_MSFragment. Pairings here come from these
    // assignments, not from matching names.
    this.company_Summaty_MSPresenterProvider =
        Company_Summaty_MSPresenter_Factory.create(
            MembersInjectors.<Company_Summaty_MSPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector25 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<Company_Summaty_MSPresenter>>noOp(),
            company_Summaty_MSPresenterProvider);
    this.company_Summary_MSFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector25);
    // Persernal_Summary_MSPresenter feeds Personal_Summary_MSFragment through base injector 26.
    this.persernal_Summary_MSPresenterProvider =
        Persernal_Summary_MSPresenter_Factory.create(
            MembersInjectors.<Persernal_Summary_MSPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector26 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<Persernal_Summary_MSPresenter>>noOp(),
            persernal_Summary_MSPresenterProvider);
    this.personal_Summary_MSFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector26);
    // The team summary chain uses base injector 27 and is not shared.
    this.team_Summary_MSPresenterProvider =
        Team_Summary_MSPresenter_Factory.create(
            MembersInjectors.<Team_Summary_MSPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector27 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<Team_Summary_MSPresenter>>noOp(),
            team_Summary_MSPresenterProvider);
    this.team_Summary_MSFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector27);
    // Month_Personal_SMPresenter feeds Month_personal_SummaryFragment, which is imported from the
    // mission activity package even though it is handled as a BaseFragment here.
    this.month_Personal_SMPresenterProvider =
        Month_Personal_SMPresenter_Factory.create(
            MembersInjectors.<Month_Personal_SMPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector28 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<Month_Personal_SMPresenter>>noOp(),
            month_Personal_SMPresenterProvider);
    this.month_personal_SummaryFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector28);
    // Month_Pro_ReportPresenter feeds Month_Pro_ReportFragment through base injector 29.
    this.month_Pro_ReportPresenterProvider =
        Month_Pro_ReportPresenter_Factory.create(
            MembersInjectors.<Month_Pro_ReportPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector29 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<Month_Pro_ReportPresenter>>noOp(),
            month_Pro_ReportPresenterProvider);
    this.month_Pro_ReportFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector29);
    // Month_OverduePresenter feeds Month_Overdue_MSFragment, another class from the mission
    // activity package that is injected as a BaseFragment.
    this.month_OverduePresenterProvider =
        Month_OverduePresenter_Factory.create(
            MembersInjectors.<Month_OverduePresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector30 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<Month_OverduePresenter>>noOp(),
            month_OverduePresenterProvider);
    this.month_Overdue_MSFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector30);
    // The all-month summary chain ends the month group at base injector 31.
    this.month_All_summaryPresenterProvider =
        Month_All_summaryPresenter_Factory.create(
            MembersInjectors.<Month_All_summaryPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector31 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<Month_All_summaryPresenter>>noOp(),
            month_All_summaryPresenterProvider);
    this.month_All_SummaryFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector31);
    // Must come after baseFragmentMembersInjector24 is assigned earlier in this pass; moved above
    // it, delegatingTo would receive null. It creates no presenter provider of its own.
    this.project_Monthsummary_MSMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector24);
    // Project_ManPresenter feeds Porject_ManFragment through base injector 32.
    this.project_ManPresenterProvider =
        Project_ManPresenter_Factory.create(
            MembersInjectors.<Project_ManPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector32 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<Project_ManPresenter>>noOp(), project_ManPresenterProvider);
    this.porject_ManFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector32);
    // Public, company and personal templates each get separate presenters through base injectors
    // 33 to 35, though the screens look alike.
    this.publicTemplatePresenterProvider =
        PublicTemplatePresenter_Factory.create(
            MembersInjectors.<PublicTemplatePresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector33 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<PublicTemplatePresenter>>noOp(),
            publicTemplatePresenterProvider);
    this.publicTemplateFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector33);
    this.companyTemplatePresenterProvider =
        CompanyTemplatePresenter_Factory.create(
            MembersInjectors.<CompanyTemplatePresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector34 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<CompanyTemplatePresenter>>noOp(),
            companyTemplatePresenterProvider);
    this.companyTemplateFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector34);
    this.myTemplatePresenterProvider =
        MyTemplatePresenter_Factory.create(
            MembersInjectors.<MyTemplatePresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector35 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<MyTemplatePresenter>>noOp(), myTemplatePresenterProvider);
    this.myTemplateFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector35);
    // TyHomeMinePresenter feeds TyMineHomeFragMent, which is imported from the mine fragment
    // package.
    this.tyHomeMinePresenterProvider =
        TyHomeMinePresenter_Factory.create(
            MembersInjectors.<TyHomeMinePresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector36 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<TyHomeMinePresenter>>noOp(), tyHomeMinePresenterProvider);
    this.tyMineHomeFragMentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector36);
    // ProDatePresenter, from the event presenter package, feeds ProDateFragment from the mission
    // fragment package.
    this.proDatePresenterProvider =
        ProDatePresenter_Factory.create(MembersInjectors.<ProDatePresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector37 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ProDatePresenter>>noOp(), proDatePresenterProvider);
    this.proDateFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector37);
    // Last binding of the second pass. initialize2 starts at base injector 39 and reads nothing
    // created in this pass.
    this.myMissionPresenterProvider =
        MyMissionPresenter_Factory.create(
            MembersInjectors.<MyMissionPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector38 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<MyMissionPresenter>>noOp(), myMissionPresenterProvider);
    this.myMissionFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector38);
  }

  /**
   * Third pass. It creates the ArrangementMission and MineMission base injectors (39 and 40) that
   * later lines here and all of initialize3 forward to, plus the WeeklySummary injector 52, which
   * is reused for MonthlySummaryFragment.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {  
    // baseFragmentMembersInjector39, assigned below, is the target of four screen injectors:
    // ArrangementMissionFragment, AssignArrangementMissionFragment, ProArrangementMissionFragment
    // and ProAssignArrangementMissionFragment.
    this.arrangementMissionPresenterProvider =
        ArrangementMissionPresenter_Factory.create(
            MembersInjectors.<ArrangementMissionPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector39 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ArrangementMissionPresenter>>noOp(),
            arrangementMissionPresenterProvider);
    this.arrangementMissionFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector39);
    // baseFragmentMembersInjector40, assigned below, likewise serves MineMissionFragment,
    // AssignMineMissionFragment, ProMineMissionFragment and ProAssignMineMissionFragment, all with
    // a MineMissionPresenter.
    this.mineMissionPresenterProvider =
        MineMissionPresenter_Factory.create(
            MembersInjectors.<MineMissionPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector40 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<MineMissionPresenter>>noOp(), mineMissionPresenterProvider);
    this.mineMissionFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector40);
    // The three modify-project screens each get their own presenter type and base injector (41 to
    // 43), with nothing shared between them.
    this.modifyProjectPresenterProvider =
        ModifyProjectPresenter_Factory.create(
            MembersInjectors.<ModifyProjectPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector41 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ModifyProjectPresenter>>noOp(),
            modifyProjectPresenterProvider);
    this.modifyProjectFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector41);
    this.modifyProjectAllPresenterProvider =
        ModifyProjectAllPresenter_Factory.create(
            MembersInjectors.<ModifyProjectAllPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector42 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ModifyProjectAllPresenter>>noOp(),
            modifyProjectAllPresenterProvider);
    this.modifyProjectAllFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector42);
    this.modifyProjectFollowPresenterProvider =
        ModifyProjectFollowPresenter_Factory.create(
            MembersInjectors.<ModifyProjectFollowPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector43 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ModifyProjectFollowPresenter>>noOp(),
            modifyProjectFollowPresenterProvider);
    this.modifyProjectFollowFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector43);
    // MyApplyTaskPresenter feeds MyApplyedTaskFragment through base injector 44.
    this.myApplyTaskPresenterProvider =
        MyApplyTaskPresenter_Factory.create(
            MembersInjectors.<MyApplyTaskPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector44 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<MyApplyTaskPresenter>>noOp(), myApplyTaskPresenterProvider);
    this.myApplyedTaskFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector44);
    // Forwards to injector 40 created above, so an AssignMineMissionFragment gets a
    // MineMissionPresenter rather than a presenter of its own.
    this.assignMineMissionFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector40);
    // Forwards to injector 39, so an AssignArrangementMissionFragment is filled in exactly like an
    // ArrangementMissionFragment.
    this.assignArrangementMissionFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector39);
    // MyWorkCirclePresenter comes from the event activity package but is still injected into a
    // BaseFragment subtype.
    this.myWorkCirclePresenterProvider =
        MyWorkCirclePresenter_Factory.create(
            MembersInjectors.<MyWorkCirclePresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector45 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<MyWorkCirclePresenter>>noOp(), myWorkCirclePresenterProvider);
    this.myWorkCircleFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector45);
    this.myDynamicInfoPresenterProvider =
        MyDynamicInfoPresenter_Factory.create(
            MembersInjectors.<MyDynamicInfoPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector46 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<MyDynamicInfoPresenter>>noOp(),
            myDynamicInfoPresenterProvider);
    this.myDynamicInfoFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector46);
    // PersonCenterPresenter and PersonCenterFragment sit in the same package, and their chain uses
    // base injector 47.
    this.personCenterPresenterProvider =
        PersonCenterPresenter_Factory.create(
            MembersInjectors.<PersonCenterPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector47 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<PersonCenterPresenter>>noOp(),
            personCenterPresenterProvider);
    this.personCenterFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector47);
    this.mineDynamicPresenterProvider =
        MineDynamicPresenter_Factory.create(
            MembersInjectors.<MineDynamicPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector48 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<MineDynamicPresenter>>noOp(), mineDynamicPresenterProvider);
    this.mineDynamicFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector48);
    // TaskComplateRatePresenter feeds TaskComplateRateFragment. It is a separate class from
    // Task_percentPresenter in initialize1.
    this.taskComplateRatePresenterProvider =
        TaskComplateRatePresenter_Factory.create(
            MembersInjectors.<TaskComplateRatePresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector49 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<TaskComplateRatePresenter>>noOp(),
            taskComplateRatePresenterProvider);
    this.taskComplateRateFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector49);
    // Not the same as work_indensityPresenterProvider in initialize1. This one holds
    // WorkIntensityPresenter from the workintensity package and serves WorkIntensityFragment.
    this.workIntensityPresenterProvider =
        WorkIntensityPresenter_Factory.create(
            MembersInjectors.<WorkIntensityPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector50 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<WorkIntensityPresenter>>noOp(),
            workIntensityPresenterProvider);
    this.workIntensityFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector50);
    // Its name differs from taskOverDuePresenterProvider only in letter case. This one holds the
    // taskoverdue package's TaskOverduePresenter and serves TaskOverdueFragment.
    this.taskOverduePresenterProvider =
        TaskOverduePresenter_Factory.create(
            MembersInjectors.<TaskOverduePresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector51 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<TaskOverduePresenter>>noOp(), taskOverduePresenterProvider);
    this.taskOverdueFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector51);
    // The base injector 52 built below is reused near the end of this pass for
    // MonthlySummaryFragment, so this group must stay above that line.
    this.weeklySummaryPresenterProvider =
        WeeklySummaryPresenter_Factory.create(
            MembersInjectors.<WeeklySummaryPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector52 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<WeeklySummaryPresenter>>noOp(),
            weeklySummaryPresenterProvider);
    this.weeklySummaryFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector52);
    // CurrentMonthReporPresenter's chain ends at an injector typed for CurrentMonthReportActivity,
    // which works only because that class is a BaseFragment<CurrentMonthReporPresenter> subtype.
    this.currentMonthReporPresenterProvider =
        CurrentMonthReporPresenter_Factory.create(
            MembersInjectors.<CurrentMonthReporPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector53 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<CurrentMonthReporPresenter>>noOp(),
            currentMonthReporPresenterProvider);
    this.currentMonthReportActivityMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector53);
    // Company and project summaries in the homepage package use CompanySummaryPresenter and
    // ProjectSummaryPresenter. These are different from the Company_Summaty_MS and Project_summary
    // presenters wired in initialize1.
    this.companySummaryPresenterProvider =
        CompanySummaryPresenter_Factory.create(
            MembersInjectors.<CompanySummaryPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector54 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<CompanySummaryPresenter>>noOp(),
            companySummaryPresenterProvider);
    this.companySummaryFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector54);
    this.projectSummaryPresenterProvider =
        ProjectSummaryPresenter_Factory.create(
            MembersInjectors.<ProjectSummaryPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector55 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ProjectSummaryPresenter>>noOp(),
            projectSummaryPresenterProvider);
    this.projectSummaryFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector55);
    // Uses the imported MonthlyReportPresenter from the monthlyreport package. Its base injector
    // 56 serves only MonthlyCompanyFragment.
    this.monthlyReportPresenterProvider =
        MonthlyReportPresenter_Factory.create(
            MembersInjectors.<MonthlyReportPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMembersInjector56 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<MonthlyReportPresenter>>noOp(),
            monthlyReportPresenterProvider);
    this.monthlyCompanyFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector56);
    // Uses the other MonthlyReportPresenter, from monthlyprojectreport, written fully qualified
    // because the simple name is taken. Its factory is the same-named factory class in that
    // package.
    this.monthlyReportPresenterProvider1 =
        com.welberex.projectmanage.ui.homepage.fragment.monthlyprojectreport.MonthlyReportPresenter_Factory.create(
            MembersInjectors
                .<com.welberex.projectmanage.ui.homepage.fragment.monthlyprojectreport
                        .MonthlyReportPresenter>
                    noOp(),
            getDataManagerProvider);
    this.baseFragmentMembersInjector57 =
        BaseFragment_MembersInjector.create(
            MembersInjectors
                .<BaseFragment<
                        com.welberex.projectmanage.ui.homepage.fragment.monthlyprojectreport
                            .MonthlyReportPresenter>>
                    noOp(),
            monthlyReportPresenterProvider1);
    this.monthlyProjectFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector57);
    // Reuses injector 52, so a MonthlySummaryFragment gets a WeeklySummaryPresenter and no chain
    // of its own.
    this.monthlySummaryFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector52);
    // The Pro mine-mission screen forwards to injector 40, the same as MineMissionFragment.
    this.proMineMissionFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector40);
    // The Pro arrangement screen forwards to injector 39, the same as ArrangementMissionFragment.
    this.proArrangementMissionFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector39);
  }

  /**
   * Final pass, holding only the two Pro-assign injectors. It reads 39 and 40 from initialize2, so
   * it must remain the last call in the constructor.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {  
    // A ProAssignMineMissionFragment is given a MineMissionPresenter through the shared injector
    // 40.
    this.proAssignMineMissionFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector40);
    // A ProAssignArrangementMissionFragment is given an ArrangementMissionPresenter through the
    // shared injector 39.
    this.proAssignArrangementMissionFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector39);
  }

  /**
   * Returns the Activity held by ScopedProvider. The first request, whether from here or from an
   * EventFmPresenter being created, calls FragmentModule's provide method; every later call
   * returns that same instance.
   */
  @Override
  public Activity getActivity() {  
    return provideActivityProvider.get();
  }

  /**
   * Runs the whole chain synchronously: the presenter is obtained and set on the fragment before
   * this returns, so a fragment must call it before it first uses its presenter.
   */
  @Override
  public void inject(DynamicFragment dynamicFragment) {  
    dynamicFragmentMembersInjector.injectMembers(dynamicFragment);
  }

  /**
   * The only inject call whose presenter depends on the Activity rather than the DataManager.
   */
  @Override
  public void inject(EventFragment eventFragment) {  
    eventFragmentMembersInjector.injectMembers(eventFragment);
  }

  @Override
  public void inject(HomePageFragment homePageFragment) {  
    homePageFragmentMembersInjector.injectMembers(homePageFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {  
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  /**
   * The injectt overloads behave exactly like inject: each forwards to its screen's members
   * injector. FragmentComponent fixes which of the two names a screen type must be called with.
   */
  @Override
  public void injectt(MsgFragment msgFragment) {  
    msgFragmentMembersInjector.injectMembers(msgFragment);
  }

  @Override
  public void injectt(SimpleEventFragment simpleEventFragment) {  
    simpleEventFragmentMembersInjector.injectMembers(simpleEventFragment);
  }

  /**
   * The senior home page, senior trend screen and normal-user home page each run their own
   * presenter chain, so injecting one creates nothing for the others.
   */
  @Override
  public void injectt(SeniorHomePage seniorHomePage) {  
    seniorHomePageMembersInjector.injectMembers(seniorHomePage);
  }

  @Override
  public void injectt(SeniorUserTrendFragment seniorUserTrendFragment) {  
    seniorUserTrendFragmentMembersInjector.injectMembers(seniorUserTrendFragment);
  }

  @Override
  public void injectt(NormalUserHomePage normalUserHomePage) {  
    normalUserHomePageMembersInjector.injectMembers(normalUserHomePage);
  }

  /**
   * Goes through the MsgPresenter chain, the same one used by injectt(MsgFragment).
   */
  @Override
  public void injectt(NewMsgFragment newMsgFragment) {  
    newMsgFragmentMembersInjector.injectMembers(newMsgFragment);
  }

  @Override
  public void injectt(CardTaskFragment cardTaskFragment) {  
    cardTaskFragmentMembersInjector.injectMembers(cardTaskFragment);
  }

  @Override
  public void injectt(OzoHomeFragment ozoHomeFragment) {  
    ozoHomeFragmentMembersInjector.injectMembers(ozoHomeFragment);
  }

  /**
   * Uses ModelMsgPresenter, not MsgPresenter, even though the screen sits in the same package as
   * MsgFragment.
   */
  @Override
  public void injectt(ModelMsgFragment modelMsgFragment) {  
    modelMsgFragmentMembersInjector.injectMembers(modelMsgFragment);
  }

  @Override
  public void injectt(TyMIssionFragment tyMIssionFragment) {  
    tyMIssionFragmentMembersInjector.injectMembers(tyMIssionFragment);
  }

  @Override
  public void injectt(WaitingFragment waitingFragment) {  
    waitingFragmentMembersInjector.injectMembers(waitingFragment);
  }

  @Override
  public void injectt(AssignFragment assignFragment) {  
    assignFragmentMembersInjector.injectMembers(assignFragment);
  }

  /**
   * TeamRedPacket needs no Fragment suffix to be injected here: its injector forwards to a
   * BaseFragment<TeamRedPacketPresenter> injector, so it has to be a subtype of that BaseFragment.
   */
  @Override
  public void injectt(TeamRedPacket teamRedPacket) {  
    teamRedPacketMembersInjector.injectMembers(teamRedPacket);
  }

  @Override
  public void injectt(ReceivedRedPacketFragment receivedRedPacketFragment) {  
    receivedRedPacketFragmentMembersInjector.injectMembers(receivedRedPacketFragment);
  }

  @Override
  public void injectt(DistributeRedPacketFragment distributeRedPacketFragment) {  
    distributeRedPacketFragmentMembersInjector.injectMembers(distributeRedPacketFragment);
  }

  @Override
  public void injectt(TyDynamicFragment tyDynamicFragment) {  
    tyDynamicFragmentMembersInjector.injectMembers(tyDynamicFragment);
  }

  /**
   * These HomeFm-based screens use presenters from the HomeFm presenter package, each through its
   * own numbered base injector from initialize1.
   */
  @Override
  public void injectt(RpFragment rpFragment) {  
    rpFragmentMembersInjector.injectMembers(rpFragment);
  }

  @Override
  public void injectt(Task_percentFragment task_percentFragment) {  
    task_percentFragmentMembersInjector.injectMembers(task_percentFragment);
  }

  @Override
  public void injectt(Work_intensityFragment work_intensityFragment) {  
    work_intensityFragmentMembersInjector.injectMembers(work_intensityFragment);
  }

  @Override
  public void injectt(Task_overdueFragment task_overdueFragment) {  
    task_overdueFragmentMembersInjector.injectMembers(task_overdueFragment);
  }

  @Override
  public void injectt(TyHomePageFragment tyHomePageFragment) {  
    tyHomePageFragmentMembersInjector.injectMembers(tyHomePageFragment);
  }

  /**
   * From here on the methods are named inject again. Java picks an overload from the method name
   * and the argument's static type, so a fragment passed under a supertype's static type can
   * select that supertype's overload.
   */
  @Override
  public void inject(Project_summary_MS project_summary_MS) {  
    project_summary_MSMembersInjector.injectMembers(project_summary_MS);
  }

  @Override
  public void inject(Company_Summary_MSFragment company_Summary_MSFragment) {  
    company_Summary_MSFragmentMembersInjector.injectMembers(company_Summary_MSFragment);
  }

  @Override
  public void inject(Personal_Summary_MSFragment personal_Summary_MSFragment) {  
    personal_Summary_MSFragmentMembersInjector.injectMembers(personal_Summary_MSFragment);
  }

  @Override
  public void inject(Team_Summary_MSFragment team_Summary_MSFragment) {  
    team_Summary_MSFragmentMembersInjector.injectMembers(team_Summary_MSFragment);
  }

  /**
   * Injects a class from the mission activity package with Month_Personal_SMPresenter, via base
   * injector 28.
   */
  @Override
  public void inject(Month_personal_SummaryFragment month_personal_SummaryFragment) {  
    month_personal_SummaryFragmentMembersInjector.injectMembers(month_personal_SummaryFragment);
  }

  @Override
  public void inject(Month_Pro_ReportFragment month_Pro_ReportFragment) {  
    month_Pro_ReportFragmentMembersInjector.injectMembers(month_Pro_ReportFragment);
  }

  @Override
  public void inject(Month_Overdue_MSFragment month_Overdue_MSFragment) {  
    month_Overdue_MSFragmentMembersInjector.injectMembers(month_Overdue_MSFragment);
  }

  @Override
  public void inject(Month_All_SummaryFragment month_All_SummaryFragment) {  
    month_All_SummaryFragmentMembersInjector.injectMembers(month_All_SummaryFragment);
  }

  /**
   * Shares Project_summary_MS's chain, so both screens receive a Project_summaryPresenter.
   */
  @Override
  public void inject(Project_Monthsummary_MS project_Monthsummary_MS) {  
    project_Monthsummary_MSMembersInjector.injectMembers(project_Monthsummary_MS);
  }

  @Override
  public void inject(Porject_ManFragment porject_ManFragment) {  
    porject_ManFragmentMembersInjector.injectMembers(porject_ManFragment);
  }

  @Override
  public void inject(PublicTemplateFragment publicTemplateFragment) {  
    publicTemplateFragmentMembersInjector.injectMembers(publicTemplateFragment);
  }

  @Override
  public void inject(CompanyTemplateFragment companyTemplateFragment) {  
    companyTemplateFragmentMembersInjector.injectMembers(companyTemplateFragment);
  }

  @Override
  public void inject(MyTemplateFragment myTemplateFragment) {  
    myTemplateFragmentMembersInjector.injectMembers(myTemplateFragment);
  }

  @Override
  public void inject(TyMineHomeFragMent tyMineHomeFragMent) {  
    tyMineHomeFragMentMembersInjector.injectMembers(tyMineHomeFragMent);
  }

  @Override
  public void inject(ProDateFragment proDateFragment) {  
    proDateFragmentMembersInjector.injectMembers(proDateFragment);
  }

  @Override
  public void inject(MyMissionFragment myMissionFragment) {  
    myMissionFragmentMembersInjector.injectMembers(myMissionFragment);
  }

  @Override
  public void inject(ArrangementMissionFragment arrangementMissionFragment) {  
    arrangementMissionFragmentMembersInjector.injectMembers(arrangementMissionFragment);
  }

  /**
   * Fills a MineMissionFragment through base injector 40, which the assign and Pro variants below
   * also use.
   */
  @Override
  public void inject(MineMissionFragment mineMissionFragment) {  
    mineMissionFragmentMembersInjector.injectMembers(mineMissionFragment);
  }

  @Override
  public void inject(ModifyProjectFragment modifyProjectFragment) {  
    modifyProjectFragmentMembersInjector.injectMembers(modifyProjectFragment);
  }

  @Override
  public void inject(ModifyProjectAllFragment modifyProjectAllFragment) {  
    modifyProjectAllFragmentMembersInjector.injectMembers(modifyProjectAllFragment);
  }

  @Override
  public void inject(ModifyProjectFollowFragment modifyProjectFollowFragment) {  
    modifyProjectFollowFragmentMembersInjector.injectMembers(modifyProjectFollowFragment);
  }

  @Override
  public void inject(MyApplyedTaskFragment myApplyedTaskFragment) {  
    myApplyedTaskFragmentMembersInjector.injectMembers(myApplyedTaskFragment);
  }

  /**
   * Uses the MineMission chain, so the fragment is given a MineMissionPresenter.
   */
  @Override
  public void inject(AssignMineMissionFragment assignMineMissionFragment) {  
    assignMineMissionFragmentMembersInjector.injectMembers(assignMineMissionFragment);
  }

  /**
   * Uses the ArrangementMission chain, so the fragment is given an ArrangementMissionPresenter.
   */
  @Override
  public void inject(AssignArrangementMissionFragment assignArrangementMissionFragment) {  
    assignArrangementMissionFragmentMembersInjector.injectMembers(assignArrangementMissionFragment);
  }

  @Override
  public void inject(MyWorkCircleFragment myWorkCircleFragment) {  
    myWorkCircleFragmentMembersInjector.injectMembers(myWorkCircleFragment);
  }

  @Override
  public void inject(MyDynamicInfoFragment myDynamicInfoFragment) {  
    myDynamicInfoFragmentMembersInjector.injectMembers(myDynamicInfoFragment);
  }

  @Override
  public void inject(PersonCenterFragment personCenterFragment) {  
    personCenterFragmentMembersInjector.injectMembers(personCenterFragment);
  }

  @Override
  public void inject(MineDynamicFragment mineDynamicFragment) {  
    mineDynamicFragmentMembersInjector.injectMembers(mineDynamicFragment);
  }

  @Override
  public void inject(TaskComplateRateFragment taskComplateRateFragment) {  
    taskComplateRateFragmentMembersInjector.injectMembers(taskComplateRateFragment);
  }

  @Override
  public void inject(WorkIntensityFragment workIntensityFragment) {  
    workIntensityFragmentMembersInjector.injectMembers(workIntensityFragment);
  }

  @Override
  public void inject(TaskOverdueFragment taskOverdueFragment) {  
    taskOverdueFragmentMembersInjector.injectMembers(taskOverdueFragment);
  }

  @Override
  public void inject(WeeklySummaryFragment weeklySummaryFragment) {  
    weeklySummaryFragmentMembersInjector.injectMembers(weeklySummaryFragment);
  }

  /**
   * Passes an activity-named class through a BaseFragment injector; its presenter comes from the
   * CurrentMonthReporPresenter chain.
   */
  @Override
  public void inject(CurrentMonthReportActivity currentMonthReportActivity) {  
    currentMonthReportActivityMembersInjector.injectMembers(currentMonthReportActivity);
  }

  @Override
  public void inject(CompanySummaryFragment companySummaryFragment) {  
    companySummaryFragmentMembersInjector.injectMembers(companySummaryFragment);
  }

  @Override
  public void inject(ProjectSummaryFragment projectSummaryFragment) {  
    projectSummaryFragmentMembersInjector.injectMembers(projectSummaryFragment);
  }

  /**
   * Receives the monthlyreport package's MonthlyReportPresenter.
   */
  @Override
  public void inject(MonthlyCompanyFragment monthlyCompanyFragment) {  
    monthlyCompanyFragmentMembersInjector.injectMembers(monthlyCompanyFragment);
  }

  /**
   * Receives the monthlyprojectreport package's MonthlyReportPresenter via the field with suffix
   * 1, not the one MonthlyCompanyFragment gets.
   */
  @Override
  public void inject(MonthlyProjectFragment monthlyProjectFragment) {  
    monthlyProjectFragmentMembersInjector.injectMembers(monthlyProjectFragment);
  }

  /**
   * Goes through the WeeklySummary chain, so a MonthlySummaryFragment ends up with a
   * WeeklySummaryPresenter.
   */
  @Override
  public void inject(MonthlySummaryFragment monthlySummaryFragment) {  
    monthlySummaryFragmentMembersInjector.injectMembers(monthlySummaryFragment);
  }

  /**
   * This and the next three methods cover screens that own no presenter chain; each goes through
   * shared injector 40 or 39.
   */
  @Override
  public void inject(ProMineMissionFragment proMineMissionFragment) {  
    proMineMissionFragmentMembersInjector.injectMembers(proMineMissionFragment);
  }

  @Override
  public void inject(ProArrangementMissionFragment proArrangementMissionFragment) {  
    proArrangementMissionFragmentMembersInjector.injectMembers(proArrangementMissionFragment);
  }

  @Override
  public void inject(ProAssignMineMissionFragment proAssignMineMissionFragment) {  
    proAssignMineMissionFragmentMembersInjector.injectMembers(proAssignMineMissionFragment);
  }

  /**
   * Uses injector 39, which is assigned in initialize2 and captured in initialize3, the last pass.
   */
  @Override
  public void inject(ProAssignArrangementMissionFragment proAssignArrangementMissionFragment) {  
    proAssignArrangementMissionFragmentMembersInjector.injectMembers(
        proAssignArrangementMissionFragment);
  }

  /**
   * Collects the two inputs. Each setter rejects null at once, and build rejects one that was
   * never set. Setters return this for chaining and may be called again to replace a value before
   * build.
   */
  public static final class Builder {
    /**
     * Read only by the DataManager factory, which copies this reference when the component is
     * constructed.
     */
    private AppComponent appComponent;

    /**
     * Passed to FragmentModule_ProvideActivityFactory, the only source of the Activity in the
     * component.
     */
    private FragmentModule fragmentModule;

    private Builder() {  
    }

    /**
     * Checks fragmentModule before appComponent, so with neither set the message names
     * fragmentModule. Each call builds a new component with its own ScopedProvider, so two builds
     * from one Builder do not share a cached Activity.
     */
    public FragmentComponent build() {  
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }  
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }  
      return new DaggerFragmentComponent(this);
    }

    /**
     * Rejects null with a NullPointerException whose message is the parameter name, so a missing
     * module fails at the call that passed it rather than at build.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {  
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    /**
     * Follows the same null rule as fragmentModule. The stored AppComponent supplies the
     * DataManager to every presenter except EventFmPresenter.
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
