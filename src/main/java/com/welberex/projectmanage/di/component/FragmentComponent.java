/*
 * Declares the Dagger component that injects fragments and other screen classes after they are
 * created. Each void method with a single parameter is a members-injection method that fills that
 * object's @Inject fields and methods from this graph's FragmentModule and its AppComponent
 * dependency. Dagger treats such methods alike whatever their name, so inject and injectt behave
 * the same. The @ActivityScope annotation makes each binding with that scope one per component
 * instance, and Dagger forbids a component from sharing a scope with a component it depends on.
 */
package com.welberex.projectmanage.di.component;

import android.app.Activity;

import com.welberex.projectmanage.di.module.FragmentModule;
import com.welberex.projectmanage.di.scope.ActivityScope;
import com.welberex.projectmanage.presenter.MineFm.personcenter.PersonCenterFragment;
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
import com.welberex.projectmanage.twentyversion.fragment.minemission.AssignMineMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.minemission.MineMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.minemission.ProAssignMineMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.minemission.ProMineMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.myarrangement.ArrangementMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.myarrangement.AssignArrangementMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.myarrangement.ProArrangementMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.myarrangement.ProAssignArrangementMissionFragment;
import com.welberex.projectmanage.twentyversion.fragment.mydynamicinfo.MyDynamicInfoFragment;
import com.welberex.projectmanage.twentyversion.fragment.mymission.MyMissionFragment;
import com.welberex.projectmanage.twentyversion.mission.activity.Month_Overdue_MSFragment;
import com.welberex.projectmanage.twentyversion.mission.activity.Month_personal_SummaryFragment;
import com.welberex.projectmanage.twentyversion.mission.fragment.ProDateFragment;
import com.welberex.projectmanage.ui.dynamic.fragment.DynamicFragment;
import com.welberex.projectmanage.ui.event.activity.mywordcircle.MyWorkCircleFragment;
import com.welberex.projectmanage.ui.event.fragment.AssignFragment;
import com.welberex.projectmanage.ui.event.fragment.CardTaskFragment;
import com.welberex.projectmanage.ui.event.fragment.EventFragment;
import com.welberex.projectmanage.ui.event.fragment.SimpleEventFragment;
import com.welberex.projectmanage.ui.event.fragment.WaitingFragment;
import com.welberex.projectmanage.ui.event.fragment.modifyproject.ModifyProjectFragment;
import com.welberex.projectmanage.ui.event.fragment.modifyprojectall.ModifyProjectAllFragment;
import com.welberex.projectmanage.ui.event.fragment.modifyprojectfollow.ModifyProjectFollowFragment;
import com.welberex.projectmanage.ui.event.fragment.myapplyedtask.MyApplyedTaskFragment;
import com.welberex.projectmanage.ui.homepage.activity.currentmonthreport.CurrentMonthReportActivity;
import com.welberex.projectmanage.ui.homepage.fragment.HomePageFragment;
import com.welberex.projectmanage.ui.homepage.fragment.NormalUserHomePage;
import com.welberex.projectmanage.ui.homepage.fragment.OzoHomeFragment;
import com.welberex.projectmanage.ui.homepage.fragment.SeniorHomePage;
import com.welberex.projectmanage.ui.homepage.fragment.SeniorUserTrendFragment;
import com.welberex.projectmanage.ui.homepage.fragment.companysummary.CompanySummaryFragment;
import com.welberex.projectmanage.ui.homepage.fragment.monthlycompanyreport.MonthlyCompanyFragment;
import com.welberex.projectmanage.ui.homepage.fragment.monthlyprojectreport.MonthlyProjectFragment;
import com.welberex.projectmanage.ui.homepage.fragment.projectsummary.ProjectSummaryFragment;
import com.welberex.projectmanage.ui.homepage.fragment.taskcomplaterate.TaskComplateRateFragment;
import com.welberex.projectmanage.ui.homepage.fragment.taskoverdue.TaskOverdueFragment;
import com.welberex.projectmanage.ui.homepage.fragment.weeklysummary.MonthlySummaryFragment;
import com.welberex.projectmanage.ui.homepage.fragment.weeklysummary.WeeklySummaryFragment;
import com.welberex.projectmanage.ui.homepage.fragment.workintensity.WorkIntensityFragment;
import com.welberex.projectmanage.ui.mine.fragment.MineFragment;
import com.welberex.projectmanage.ui.mine.fragment.TyMineHomeFragMent;
import com.welberex.projectmanage.ui.msg.fragment.ModelMsgFragment;
import com.welberex.projectmanage.ui.msg.fragment.MsgFragment;
import com.welberex.projectmanage.ui.msg.fragment.NewMsgFragment;

import dagger.Component;

/**
 * Fragment graph, generated as DaggerFragmentComponent. Like ActivityComponent it depends on
 * AppComponent, so it sees only the App and the DataManager that AppComponent exposes.
 */
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
@ActivityScope
public interface FragmentComponent {

    /**
     * A provision method: a holder of this component can ask it for the Activity, and when that
     * binding carries ActivityScope, every call on the same component instance returns the same
     * object.
     */
    Activity getActivity();

    /**
     * Members injection follows the declared type of the argument, so a subclass of
     * DynamicFragment passed here only has the members that DynamicFragment declares or inherits
     * injected, not its own.
     */
    void inject(DynamicFragment dynamicFragment);

    void inject(EventFragment eventFragment);

    void inject(HomePageFragment homePageFragment);

    void inject(MineFragment mineFragment);

    /**
     * Dagger gives the name injectt no meaning and performs the same members injection as for
     * inject, while Java overload resolution picks the method by parameter type.
     */
    void injectt(MsgFragment msgFragment);

    void injectt(SimpleEventFragment simpleEventFragment);

    void injectt(SeniorHomePage seniorHomePage);

    void injectt(SeniorUserTrendFragment seniorUserTrendFragment);

    void injectt(NormalUserHomePage normalUserHomePage);

    void injectt(NewMsgFragment newMsgFragment);

    void injectt(CardTaskFragment cardTaskFragment);

    void injectt(OzoHomeFragment ozoHomeFragment);

    void injectt(ModelMsgFragment modelMsgFragment);

    void injectt(TyMIssionFragment tyMIssionFragment);

    void injectt(WaitingFragment waitingFragment);

    void injectt(AssignFragment assignFragment);

    void injectt(TeamRedPacket teamRedPacket);

    void injectt(ReceivedRedPacketFragment receivedRedPacketFragment);

    void injectt(DistributeRedPacketFragment distributeRedPacketFragment);

    void injectt(TyDynamicFragment tyDynamicFragment);

    void injectt(RpFragment rpFragment);

    void injectt(Task_percentFragment task_percentFragment);

    void injectt(Work_intensityFragment work_intensityFragment);

    void injectt(Task_overdueFragment task_overdueFragment);

    void injectt(TyHomePageFragment tyHomePageFragment);

    /**
     * The list switches back to inject; each class appears under exactly one of the two names, so
     * callers must use the name that class was declared under.
     */
    void inject(Project_summary_MS project_summary_MS);

    void inject(Company_Summary_MSFragment company_Summary_MSFragment);

    void inject(Personal_Summary_MSFragment personal_Summary_MSFragment);

    void inject(Team_Summary_MSFragment team_Summary_MSFragment);

    void inject(Month_personal_SummaryFragment month_personal_SummaryFragment);

    void inject(Month_Pro_ReportFragment month_Pro_ReportFragment);

    void inject(Month_Overdue_MSFragment month_Overdue_MSFragment);

    void inject(Month_All_SummaryFragment month_All_SummaryFragment);

    void inject(Project_Monthsummary_MS project_Monthsummary_MS);

    void inject(Porject_ManFragment porject_ManFragment);

    void inject(PublicTemplateFragment publicTemplateFragment);

    void inject(CompanyTemplateFragment companyTemplateFragment);

    void inject(MyTemplateFragment myTemplateFragment);

    void inject(TyMineHomeFragMent tyMineHomeFragMent);

    void inject(ProDateFragment proDateFragment);

    void inject(MyMissionFragment myMissionFragment);

    void inject(ArrangementMissionFragment arrangementMissionFragment);

    void inject(MineMissionFragment mineMissionFragment);

    void inject(ModifyProjectFragment modifyProjectFragment);

    void inject(ModifyProjectAllFragment modifyProjectAllFragment);

    void inject(ModifyProjectFollowFragment modifyProjectFollowFragment);

    void inject(MyApplyedTaskFragment myApplyedTaskFragment);

    void inject(AssignMineMissionFragment assignMineMissionFragment);

    void inject(AssignArrangementMissionFragment assignArrangementMissionFragment);

    void inject(MyWorkCircleFragment myWorkCircleFragment);

    void inject(MyDynamicInfoFragment myDynamicInfoFragment);

    void inject(PersonCenterFragment personCenterFragment);

    void inject(MineDynamicFragment mineDynamicFragment);

    void inject(TaskComplateRateFragment taskComplateRateFragment);

    void inject(WorkIntensityFragment workIntensityFragment);

    void inject(TaskOverdueFragment taskOverdueFragment);

    void inject(WeeklySummaryFragment weeklySummaryFragment);

    void inject(CurrentMonthReportActivity currentMonthReportActivity);

    void inject(CompanySummaryFragment companySummaryFragment);

    void inject(ProjectSummaryFragment projectSummaryFragment);

    void inject(MonthlyCompanyFragment monthlyCompanyFragment);

    void inject(MonthlyProjectFragment monthlyProjectFragment);

    void inject(MonthlySummaryFragment monthlySummaryFragment);

    /**
     * Each class needs its own method, because the method for one type never fills members
     * declared only in another class, whether or not it is a subclass.
     */
    void inject(ProMineMissionFragment proMineMissionFragment);

    void inject(ProArrangementMissionFragment proArrangementMissionFragment);

    void inject(ProAssignMineMissionFragment proAssignMineMissionFragment);

    /**
     * A class can be injected by this component only after a method taking that class is added
     * here; passing a class that is not listed and not a subtype of a listed one fails to compile.
     */
    void inject(ProAssignArrangementMissionFragment proAssignArrangementMissionFragment);
}
