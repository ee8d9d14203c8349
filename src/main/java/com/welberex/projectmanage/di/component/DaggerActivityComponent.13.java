package com.welberex.projectmanage.di.component;
import com.welberex.projectmanage.di.module.ActivityModule;
import com.welberex.projectmanage.twentyversion.fragment.searchalldynamic.SearchAllDynamicActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AddMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AddTyFirstMilepostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AddTyMilepostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Add_ManagerReportActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.AssignCompleteMilepostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.CreatMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.CreatMilePost_LocalActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.DelayApprovalResultActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.EditMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.EmptyMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MilePostAddActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MyTemlateActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.ProMan_Summary;
import com.welberex.projectmanage.twentyversion.mission.activity.ProTypeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Pro_BaseInfoActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Pro_MilepostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.ProjectCom.ProjectComActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Project_MembersActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.SelectMilepostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TaskTrendLandScapeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyMineActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.VisitMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind.MyTaskRemindActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.pro_mission.Pro_MissionActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.relatedmydynamic.RelatedMyDynamicActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.systemnotification.SystemNotificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification.TaskComNotificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport.WorkSimpleReportActivity;
import com.welberex.projectmanage.ui.dynamic.activity.mylatestdynamiclist.MyLatestDynamicListActivity;
import com.welberex.projectmanage.ui.dynamic.activity.personsdynamic.PersonsDynamicActivity;
import com.welberex.projectmanage.ui.dynamic.activity.projectclassification.ProjectClassificationActivity;
import com.welberex.projectmanage.ui.event.activity.Pro_BaseInfo_Activity;
import com.welberex.projectmanage.ui.event.activity.SingImWaitingMileActivity;
import com.welberex.projectmanage.ui.event.activity.SingImWaitingMileReportActivity;
import com.welberex.projectmanage.ui.event.activity.SingImWaitingTaskMileActivity;
import com.welberex.projectmanage.ui.event.activity.browstemp.BrowseTempActivity;
import com.welberex.projectmanage.ui.event.activity.minetaskdetails.MineTaskDetailsActivity;
import com.welberex.projectmanage.ui.event.activity.mydelayrequest.MyRequestDelayActivity;
import com.welberex.projectmanage.ui.event.activity.processingcommontask.DelayProcessingCommonTaskActivity;
import com.welberex.projectmanage.ui.event.activity.processingcommontask.ProcessingCommonTaskActivity;
import com.welberex.projectmanage.ui.event.activity.projectcourse.ProjectCourseActivity;
import com.welberex.projectmanage.ui.event.activity.projectgrouping.ProjectGrouping;
import com.welberex.projectmanage.ui.event.activity.regularreporttask.RegularReportTaskActivity;
import com.welberex.projectmanage.ui.homepage.activity.Add_ComMemberActivity;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.taskrankinglist.TaskRankingListActivity;
import com.welberex.projectmanage.ui.homepage.activity.weeklyreport.WeeklyReportActivity;
import com.welberex.projectmanage.ui.login.EnterPriseCreateActivity;
import com.welberex.projectmanage.ui.login.EnterPriseRegisterActivity;
import com.welberex.projectmanage.ui.login.Invit_ComNewUsersActivity;
import com.welberex.projectmanage.ui.login.RegisterActivity;
import com.welberex.projectmanage.ui.login.RegisterUserActivity;
import com.welberex.projectmanage.ui.mine.activity.mytemp.MyTempActivity;
import com.welberex.projectmanage.ui.mine.activity.privacypage.PrivacyPageActivity;
import com.welberex.projectmanage.ui.mine.transfer.TransferActivity;
import com.welberex.projectmanage.ui.mine.transferdetail.TransferDetailActivity;
import com.welberex.projectmanage.ui.mine.transferhis.TransferHisActivity;
import com.welberex.projectmanage.ui.mine.transferpro.TransferProActivity;
import com.welberex.projectmanage.ui.mine.transfertask.TransferTaskActivity;
import com.welberex.projectmanage.ui.msg.activity.BriefingActivity;

import dagger.MembersInjector;

/**
 * Implementation of ActivityComponent that holds one MembersInjector per activity type and passes
 * each activity to the matching injector in its inject overload. The component does not create
 * activities; it only fills in members of an activity instance that already exists.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Each injector field serves exactly one inject overload below. A field that is still null when
   * its overload is called makes that call throw NullPointerException.
   */
  private MembersInjector<MyLatestDynamicListActivity> myLatestDynamicListActivityMembersInjector;

  private MembersInjector<TaskRankingListActivity> taskRankingListActivityMembersInjector;

  private MembersInjector<ProjectClassificationActivity>
      projectClassificationActivityMembersInjector;

  private MembersInjector<RelatedMyDynamicActivity> relatedMyDynamicActivityMembersInjector;

  private MembersInjector<SearchAllDynamicActivity> searchAllDynamicActivityMembersInjector;

  private MembersInjector<WorkSimpleReportActivity> workSimpleReportActivityMembersInjector;

  private MembersInjector<TaskComNotificationActivity> taskComNotificationActivityMembersInjector;

  private MembersInjector<MyTaskRemindActivity> myTaskRemindActivityMembersInjector;

  private MembersInjector<SystemNotificationActivity> systemNotificationActivityMembersInjector;

  private MembersInjector<DelayProcessingCommonTaskActivity>
      delayProcessingCommonTaskActivityMembersInjector;

  private MembersInjector<ProcessingCommonTaskActivity>
      processingCommonTaskActivityMembersInjector;

  private MembersInjector<MineTaskDetailsActivity> mineTaskDetailsActivityMembersInjector;

  private MembersInjector<RegularReportTaskActivity> regularReportTaskActivityMembersInjector;

  private MembersInjector<ProjectCourseActivity> projectCourseActivityMembersInjector;

  private MembersInjector<MyRequestDelayActivity> myRequestDelayActivityMembersInjector;

  private MembersInjector<ProjectGrouping> projectGroupingMembersInjector;

  private MembersInjector<Pro_BaseInfo_Activity> pro_BaseInfo_ActivityMembersInjector;

  private MembersInjector<Add_ManagerReportActivity> add_ManagerReportActivityMembersInjector;

  private MembersInjector<RegisterUserActivity> registerUserActivityMembersInjector;

  private MembersInjector<Add_ComMemberActivity> add_ComMemberActivityMembersInjector;

  private MembersInjector<SingImWaitingTaskMileActivity>
      singImWaitingTaskMileActivityMembersInjector;

  private MembersInjector<SingImWaitingMileReportActivity>
      singImWaitingMileReportActivityMembersInjector;

  private MembersInjector<SingImWaitingMileActivity> singImWaitingMileActivityMembersInjector;

  private MembersInjector<Invit_ComNewUsersActivity> invit_ComNewUsersActivityMembersInjector;

  private MembersInjector<EnterPriseCreateActivity> enterPriseCreateActivityMembersInjector;

  private MembersInjector<EnterPriseRegisterActivity> enterPriseRegisterActivityMembersInjector;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private MembersInjector<SelectMilepostActivity> selectMilepostActivityMembersInjector;

  private MembersInjector<EditMilePostActivity> editMilePostActivityMembersInjector;

  private MembersInjector<AddMilePostActivity> addMilePostActivityMembersInjector;

  private MembersInjector<VisitMilePostActivity> visitMilePostActivityMembersInjector;

  private MembersInjector<AddTyFirstMilepostActivity> addTyFirstMilepostActivityMembersInjector;

  private MembersInjector<EmptyMilePostActivity> emptyMilePostActivityMembersInjector;

  private MembersInjector<CreatMilePost_LocalActivity> creatMilePost_LocalActivityMembersInjector;

  private MembersInjector<MilePostAddActivity> milePostAddActivityMembersInjector;

  private MembersInjector<DelayApprovalResultActivity> delayApprovalResultActivityMembersInjector;

  private MembersInjector<AssignCompleteMilepostActivity>
      assignCompleteMilepostActivityMembersInjector;

  private MembersInjector<BriefingActivity> briefingActivityMembersInjector;

  private MembersInjector<MyTemlateActivity> myTemlateActivityMembersInjector;

  private MembersInjector<ProMan_Summary> proMan_SummaryMembersInjector;

  private MembersInjector<AddTyMilepostActivity> addTyMilepostActivityMembersInjector;

  private MembersInjector<TyMilePostActivity> tyMilePostActivityMembersInjector;

  private MembersInjector<ProTypeActivity> proTypeActivityMembersInjector;

  private MembersInjector<Pro_MilepostActivity> pro_MilepostActivityMembersInjector;

  private MembersInjector<Pro_BaseInfoActivity> pro_BaseInfoActivityMembersInjector;

  private MembersInjector<Project_MembersActivity> project_MembersActivityMembersInjector;

  private MembersInjector<TyMineActivity> tyMineActivityMembersInjector;

  private MembersInjector<Ty_ProDetailsActivity> ty_ProDetailsActivityMembersInjector;

  private MembersInjector<TaskTrendLandScapeActivity> taskTrendLandScapeActivityMembersInjector;

  private MembersInjector<CreatMilePostActivity> creatMilePostActivityMembersInjector;

  /**
   * Java picks the inject overload from the argument's static type at compile time. An activity
   * held in a variable of a supertype will not reach its own overload, so its members are left
   * unset. Call inject with the concrete activity type, typically from the activity itself with
   * "this".
   */
  @Override
  public void inject(PrivacyPageActivity activity) {
    // injectMembers sets the activity's @Inject fields and calls its @Inject methods on the given
    // instance. It does not create a new activity or replace the one passed in.
    privacyPageActivityMembersInjector.injectMembers(activity);
  }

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

  @Override
  public void inject(MyTempActivity activity) {
    myTempActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Same delegation pattern as the overloads above: one injector, one activity type, no shared
   * state between calls.
   */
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

  @Override
  public void inject(DelayProcessingCommonTaskActivity activity) {
    delayProcessingCommonTaskActivityMembersInjector.injectMembers(activity);
  }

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

  @Override
  public void inject(MyRequestDelayActivity activity) {
    myRequestDelayActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Takes the activity under a different parameter name but follows the same rule: the argument's
   * static type must be ProjectGrouping for this overload to be chosen.
   */
  @Override
  public void inject(ProjectGrouping projectGrouping) {
    projectGroupingMembersInjector.injectMembers(projectGrouping);
  }

  @Override
  public void inject(Pro_BaseInfo_Activity activity) {
    pro_BaseInfo_ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(Add_ManagerReportActivity activity) {
    add_ManagerReportActivityMembersInjector.injectMembers(activity);
  }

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

  @Override
  public void inject(EnterPriseRegisterActivity activity) {
    enterPriseRegisterActivityMembersInjector.injectMembers(activity);
  }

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

  @Override
  public void inject(AddTyFirstMilepostActivity activity) {
    addTyFirstMilepostActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EmptyMilePostActivity activity) {
    emptyMilePostActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CreatMilePost_LocalActivity activity) {
    creatMilePost_LocalActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MilePostAddActivity activity) {
    milePostAddActivityMembersInjector.injectMembers(activity);
  }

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

  @Override
  public void inject(ProMan_Summary activity) {
    proMan_SummaryMembersInjector.injectMembers(activity);
  }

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

  @Override
  public void inject(TaskTrendLandScapeActivity activity) {
    taskTrendLandScapeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CreatMilePostActivity activity) {
    creatMilePostActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two dependencies the component needs before it can be built. The builder is not
   * thread-safe; use each instance from a single thread.
   */
  public static final class Builder {
    /**
     * Set only through activityModule(...); never null once that setter has returned.
     */
    private ActivityModule activityModule;

    /**
     * Set only through appComponent(...); never null once that setter has returned.
     */
    private AppComponent appComponent;

    /**
     * Private, so a Builder can only be created from inside DaggerActivityComponent.
     */
    private Builder() {}

    /**
     * Both dependencies are required. Building without calling activityModule(...) or
     * appComponent(...) fails here with IllegalStateException instead of producing a component
     * with a null dependency. The result is returned as the ActivityComponent interface, so
     * callers never see this class's type.
     */
    public ActivityComponent build() {
      // The setters already reject null, so this check only fires when activityModule(...) was
      // never called on this builder.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // The setters already reject null, so this check only fires when appComponent(...) was never
      // called on this builder.
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      // Each build() call creates a new component from the builder's current values. Calling
      // build() twice gives two separate components that share the same module and AppComponent
      // instances.
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null right away with NullPointerException, so the error points at the bad call
     * rather than showing up later in build(). Calling it again replaces the earlier module, and
     * the last value set before build() is used.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      // Stores the module for build(); the builder keeps no other copy.
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Rejects null right away with NullPointerException. As with activityModule(...), calling it
     * more than once means the last value wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      // Stores the parent component for build(); the builder keeps no other copy.
      this.appComponent = appComponent;
      return this;
    }
  }
}
