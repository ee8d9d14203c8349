package com.welberex.projectmanage.di.component;

import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.BaseActivity_MembersInjector;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.presenter.EventFm.Pro_BaseInfoPresenter;
import com.welberex.projectmanage.presenter.EventFm.SingImWaitingMileReportPresenter;
import com.welberex.projectmanage.presenter.EventFm.SingImWaitingMileReportPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.SingImWaitingTaskMilePresenter;
import com.welberex.projectmanage.presenter.EventFm.SingImWaitingTaskMilePresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.SingleWattingImRepPresenter;
import com.welberex.projectmanage.presenter.EventFm.SingleWattingImRepPresenter_Factory;
import com.welberex.projectmanage.presenter.HomeFm.Add_ComMemberPresenter;
import com.welberex.projectmanage.presenter.HomeFm.Add_ComMemberPresenter_Factory;
import com.welberex.projectmanage.presenter.Login.EnterPrisePresenter;
import com.welberex.projectmanage.presenter.MsgFm.Add_ManagerReportPresenter;
import com.welberex.projectmanage.presenter.MsgFm.Add_ManagerReportPresenter_Factory;
import com.welberex.projectmanage.twentyversion.fragment.searchalldynamic.SearchAllDynamicActivity;
import com.welberex.projectmanage.twentyversion.fragment.searchalldynamic.SearchAllDynamicPresenter;
import com.welberex.projectmanage.twentyversion.fragment.searchalldynamic.SearchAllDynamicPresenter_Factory;
import com.welberex.projectmanage.twentyversion.mission.activity.Add_ManagerReportActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind.MyTaskRemindActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind.MyTaskRemindPresenter;
import com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind.MyTaskRemindPresenter_Factory;
import com.welberex.projectmanage.twentyversion.mission.activity.relatedmydynamic.RelatedMyDynamicActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.relatedmydynamic.RelatedMyDynamicPresenter;
import com.welberex.projectmanage.twentyversion.mission.activity.relatedmydynamic.RelatedMyDynamicPresenter_Factory;
import com.welberex.projectmanage.twentyversion.mission.activity.systemnotification.SystemNotificationPresenter;
import com.welberex.projectmanage.twentyversion.mission.activity.systemnotification.SystemNotificationPresenter_Factory;
import com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification.TaskComNotificationPresenter;
import com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification.TaskComNotificationPresenter_Factory;
import com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport.WorkSimpleReportPresenter;
import com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport.WorkSimpleReportPresenter_Factory;
import com.welberex.projectmanage.ui.dynamic.activity.projectclassification.ProjectClassificationActivity;
import com.welberex.projectmanage.ui.dynamic.activity.projectclassification.ProjectClassificationPresenter;
import com.welberex.projectmanage.ui.dynamic.activity.projectclassification.ProjectClassificationPresenter_Factory;
import com.welberex.projectmanage.ui.event.activity.Pro_BaseInfo_Activity;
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
import com.welberex.projectmanage.ui.homepage.activity.Add_ComMemberActivity;
import com.welberex.projectmanage.ui.homepage.activity.taskrankinglist.TaskRankingListPresenter_Factory;
import com.welberex.projectmanage.ui.login.RegisterUserActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Component implementing ActivityComponent. It holds one MembersInjector per activity type and one
 * Provider per presenter type. Every presenter here is built from the same getDataManagerProvider,
 * so all activities injected through this component share that one DataManager source.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private MembersInjector<Add_ComMemberActivity> add_ComMemberActivityMembersInjector;

  private Provider<Add_ComMemberPresenter> add_ComMemberPresenterProvider;

  private MembersInjector<Add_ManagerReportActivity> add_ManagerReportActivityMembersInjector;

  private Provider<Add_ManagerReportPresenter> add_ManagerReportPresenterProvider;

  /**
   * Bound to EnterPrisePresenter. It is not assigned in initialize6, but RegisterUserActivity's
   * injector delegates to it there, so it must be assigned before initialize6 runs.
   */
  private MembersInjector<BaseActivity<EnterPrisePresenter>>
      baseActivityMembersInjector114;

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

  /**
   * Shared by two activities. Both ProcessingCommonTaskActivity and
   * DelayProcessingCommonTaskActivity delegate to this injector, so both receive a
   * ProcessingCommonTaskPresenter.
   */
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

  private MembersInjector<DelayProcessingCommonTaskActivity>
      delayProcessingCommonTaskActivityMembersInjector;

  /**
   * Read by every presenter factory in initialize6 and never assigned there. It must hold its
   * provider before initialize6 is called, or each factory captures null.
   */
  private Provider<DataManager> getDataManagerProvider;

  private MembersInjector<MineTaskDetailsActivity> mineTaskDetailsActivityMembersInjector;

  private Provider<MineTaskDetailsPresenter> mineTaskDetailsPresenterProvider;

  private MembersInjector<MyRequestDelayActivity> myRequestDelayActivityMembersInjector;

  private Provider<MyRequestDelayPresenter> myRequestDelayPresenterProvider;

  private MembersInjector<MyTaskRemindActivity> myTaskRemindActivityMembersInjector;

  private Provider<MyTaskRemindPresenter> myTaskRemindPresenterProvider;

  /**
   * The factory for this presenter is named in full at its use site instead of being imported.
   * Keep that form if the imports change.
   */
  private Provider<Pro_BaseInfoPresenter> pro_BaseInfoPresenterProvider1;

  private MembersInjector<Pro_BaseInfo_Activity> pro_BaseInfo_ActivityMembersInjector;

  private MembersInjector<ProcessingCommonTaskActivity>
      processingCommonTaskActivityMembersInjector;

  private Provider<ProcessingCommonTaskPresenter> processingCommonTaskPresenterProvider;

  private MembersInjector<ProjectClassificationActivity>
      projectClassificationActivityMembersInjector;

  private Provider<ProjectClassificationPresenter> projectClassificationPresenterProvider;

  private MembersInjector<ProjectCourseActivity> projectCourseActivityMembersInjector;

  private Provider<ProjectCoursePresenter> projectCoursePresenterProvider;

  private MembersInjector<ProjectGrouping> projectGroupingMembersInjector;

  private Provider<ProjectGroupingPresenter> projectGroupingPresenterProvider;

  /**
   * No presenter of its own. Injection delegates to baseActivityMembersInjector114, so a
   * RegisterUserActivity receives an EnterPrisePresenter.
   */
  private MembersInjector<RegisterUserActivity> registerUserActivityMembersInjector;

  private MembersInjector<RegularReportTaskActivity> regularReportTaskActivityMembersInjector;

  private Provider<RegularReportTaskPresenter> regularReportTaskPresenterProvider;

  private MembersInjector<RelatedMyDynamicActivity> relatedMyDynamicActivityMembersInjector;

  private Provider<RelatedMyDynamicPresenter> relatedMyDynamicPresenterProvider;

  private MembersInjector<SearchAllDynamicActivity> searchAllDynamicActivityMembersInjector;

  private Provider<SearchAllDynamicPresenter> searchAllDynamicPresenterProvider;

  /**
   * Wires presenter providers and activity injectors from the builder's state. The same three-step
   * pattern repeats for each presenter: build the presenter provider, wrap it in a BaseActivity
   * injector, then point the activity's injector at that. The order inside each group matters.
   * Each create or delegatingTo call reads the field's value at call time. Moving a step above the
   * step that assigns the field it reads would capture null, and the later assignment would not
   * reach it. The builder parameter is not read in this method.
   */
  private void initialize6(final Builder builder) {
    // The presenter gets a no-op members injector, so it receives no field injection. Its only
    // dependency is the DataManager passed to its constructor. The factory is not wrapped in a
    // scoping provider, so each injection creates a new presenter instance.
    this.singleWattingImRepPresenterProvider =
        SingleWattingImRepPresenter_Factory.create(
            MembersInjectors.<SingleWattingImRepPresenter>noOp(),
            getDataManagerProvider);

    // The first argument is a no-op injector for BaseActivity's supertype, so only BaseActivity's
    // own injected member is filled. Here that member is a SingleWattingImRepPresenter taken from
    // the provider just built.
    this.baseActivityMembersInjector117 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            singleWattingImRepPresenterProvider);

    // The activity adds no injected members of its own. It delegates entirely to the BaseActivity
    // injector, so swapping the presenter type means changing the injector number here too.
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

    // Delegates to an injector built outside this method. It is bound to EnterPrisePresenter, not
    // to a presenter created in this block. baseActivityMembersInjector114 must already be set
    // when this line runs.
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

    // The fully qualified factory reference resolves to the EventFm package. The resulting
    // provider is stored in the field with the 1 suffix, and that is the field the next injector
    // reads.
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

    // One presenter provider serves two activities. The same BaseActivity injector is reused below
    // instead of building a second one.
    this.processingCommonTaskPresenterProvider =
        ProcessingCommonTaskPresenter_Factory.create(
            MembersInjectors.<ProcessingCommonTaskPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector128 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            processingCommonTaskPresenterProvider);

    // Injecting a ProcessingCommonTaskActivity asks the provider for a fresh
    // ProcessingCommonTaskPresenter.
    this.processingCommonTaskActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector128);

    // Intentionally the same injector as the line above. A DelayProcessingCommonTaskActivity
    // therefore gets the same presenter type, a ProcessingCommonTaskPresenter, rather than a
    // delay-specific one.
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

    // The activity injector is set only after baseActivityMembersInjector129 holds its value.
    // Moving this line above the preceding assignment would make it delegate to null.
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

    // Last of the BaseActivity injectors in this method. The numbers 117 through 135 are all
    // assigned here, each bound to exactly one presenter type.
    this.projectClassificationPresenterProvider =
        ProjectClassificationPresenter_Factory.create(
            MembersInjectors.<ProjectClassificationPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector135 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            projectClassificationPresenterProvider);

    this.projectClassificationActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector135);

    // Only the provider is built here; no activity injector in this method reads it. The no-op
    // members injector has no explicit type argument, so its type is inferred from the factory's
    // create signature.
    this.taskRankingListPresenterProvider =
        TaskRankingListPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);
  }
}
