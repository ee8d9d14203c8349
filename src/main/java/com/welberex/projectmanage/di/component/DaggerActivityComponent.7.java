package com.welberex.projectmanage.di.component;

import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.BaseActivity_MembersInjector;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.presenter.DynamicFm.DistributeRedpacketPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.DistributeRedpacketPresenter_Factory;
import com.welberex.projectmanage.presenter.DynamicFm.LastestDynamicPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.LastestDynamicPresenter_Factory;
import com.welberex.projectmanage.presenter.DynamicFm.RelatedToMePresenter;
import com.welberex.projectmanage.presenter.DynamicFm.RelatedToMePresenter_Factory;
import com.welberex.projectmanage.presenter.DynamicFm.SelectNoticeUserPresenter;
import com.welberex.projectmanage.presenter.DynamicFm.SelectNoticeUserPresenter_Factory;
import com.welberex.projectmanage.presenter.DynamicFm.TyProjectClassificationPreseter;
import com.welberex.projectmanage.presenter.DynamicFm.TyProjectClassificationPreseter_Factory;
import com.welberex.projectmanage.presenter.EventFm.AssignMissionComPresenter;
import com.welberex.projectmanage.presenter.EventFm.AssignMissionComPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.BuildingNewMIssionPresenter;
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
import com.welberex.projectmanage.presenter.EventFm.Mission_AssignComPresenter;
import com.welberex.projectmanage.presenter.EventFm.Mission_AssignComPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.RegularReportPresenter;
import com.welberex.projectmanage.presenter.EventFm.RegularReportPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.SelectTaskUserPresenter;
import com.welberex.projectmanage.presenter.EventFm.SelectTaskUserPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.TyDynamicPublishPresenter;
import com.welberex.projectmanage.presenter.EventFm.TyDynamicPublishPresenter_Factory;
import com.welberex.projectmanage.presenter.EventFm.TyMyDelayRequesPresenter;
import com.welberex.projectmanage.presenter.EventFm.TyMyDelayRequesPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.RedPacketPresenter;
import com.welberex.projectmanage.presenter.MineFm.RedPacketPresenter_Factory;
import com.welberex.projectmanage.presenter.MineFm.TeamRpDetailPresenter;
import com.welberex.projectmanage.presenter.MineFm.TeamRpDetailPresenter_Factory;
import com.welberex.projectmanage.presenter.main.WithDrawalPresenter;
import com.welberex.projectmanage.presenter.main.WithDrawalPresenter_Factory;
import com.welberex.projectmanage.twentyversion.mission.activity.AssignMissionComActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.BuildingNewMission;
import com.welberex.projectmanage.twentyversion.mission.activity.DistributeRedpacketActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.ExamineActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MilepostReportActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MisWait_Mile_ReportActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MissionDetailMilepost;
import com.welberex.projectmanage.twentyversion.mission.activity.MissionExecutor;
import com.welberex.projectmanage.twentyversion.mission.activity.Mission_AssignComActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Mission_completeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.RedPacketActivty;
import com.welberex.projectmanage.twentyversion.mission.activity.RegularReporActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.RelatedToMeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.SelectNoticeUserActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.SelectTaskUsersActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Activity component in which each listed activity gets a presenter of its own type through
 * BaseActivity's injector. Unchecked and rawtypes warnings are suppressed because
 * MembersInjectors.noOp() is passed where injectors of specific types are expected.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent implements ActivityComponent {
    // Activity injectors only forward to the BaseActivity injector of the matching presenter type.
    // Pairing one with an injector of a different presenter type would not compile, because the
    // generic types must line up.
    private MembersInjector<AssignMissionComActivity> assignMissionComActivityMembersInjector;
    private Provider<AssignMissionComPresenter> assignMissionComPresenterProvider;
    // baseActivityMembersInjector57 through baseActivityMembersInjector76 hold one injector per
    // presenter type. BaseActivity is generic in its presenter, so each parameterization needs its
    // own injector instance.
    private MembersInjector<BaseActivity<BuildingNewMIssionPresenter>> baseActivityMembersInjector57;
    private MembersInjector<BaseActivity<MissionComPresenter>> baseActivityMembersInjector58;
    private MembersInjector<BaseActivity<AssignMissionComPresenter>> baseActivityMembersInjector59;
    private MembersInjector<BaseActivity<MissionExecutorPresenter>> baseActivityMembersInjector60;
    private MembersInjector<BaseActivity<RegularReportPresenter>> baseActivityMembersInjector61;
    private MembersInjector<BaseActivity<MissionDetailMpPresenter>> baseActivityMembersInjector62;
    private MembersInjector<BaseActivity<ExaminePresenter>> baseActivityMembersInjector63;
    private MembersInjector<BaseActivity<MilepostReportPresenter>> baseActivityMembersInjector64;
    private MembersInjector<BaseActivity<MisWait_Mile_ReportPresenter>> baseActivityMembersInjector65;
    private MembersInjector<BaseActivity<Mission_AssignComPresenter>> baseActivityMembersInjector66;
    private MembersInjector<BaseActivity<SelectTaskUserPresenter>> baseActivityMembersInjector67;
    private MembersInjector<BaseActivity<RedPacketPresenter>> baseActivityMembersInjector68;
    private MembersInjector<BaseActivity<WithDrawalPresenter>> baseActivityMembersInjector69;
    private MembersInjector<BaseActivity<TeamRpDetailPresenter>> baseActivityMembersInjector70;
    private MembersInjector<BaseActivity<TyMyDelayRequesPresenter>> baseActivityMembersInjector71;
    private MembersInjector<BaseActivity<TyDynamicPublishPresenter>> baseActivityMembersInjector72;
    private MembersInjector<BaseActivity<TyProjectClassificationPreseter>> baseActivityMembersInjector73;
    private MembersInjector<BaseActivity<DistributeRedpacketPresenter>> baseActivityMembersInjector74;
    private MembersInjector<BaseActivity<RelatedToMePresenter>> baseActivityMembersInjector75;
    private MembersInjector<BaseActivity<SelectNoticeUserPresenter>> baseActivityMembersInjector76;
    private Provider<BuildingNewMIssionPresenter> buildingNewMIssionPresenterProvider;
    // This injector is the one to call for BuildingNewMission. It holds no wiring of its own
    // beyond delegation to baseActivityMembersInjector57.
    private MembersInjector<BuildingNewMission> buildingNewMissionMembersInjector;
    private MembersInjector<DistributeRedpacketActivity> distributeRedpacketActivityMembersInjector;
    private Provider<DistributeRedpacketPresenter> distributeRedpacketPresenterProvider;
    private MembersInjector<ExamineActivity> examineActivityMembersInjector;
    private Provider<ExaminePresenter> examinePresenterProvider;
    // This single DataManager source is shared by every presenter factory in this component.
    // Whatever it yields is what each newly built presenter receives.
    private Provider<DataManager> getDataManagerProvider;
    private Provider<LastestDynamicPresenter> lastestDynamicPresenterProvider;
    private MembersInjector<MilepostReportActivity> milepostReportActivityMembersInjector;
    private Provider<MilepostReportPresenter> milepostReportPresenterProvider;
    private MembersInjector<MisWait_Mile_ReportActivity> misWait_Mile_ReportActivityMembersInjector;
    private Provider<MisWait_Mile_ReportPresenter> misWait_Mile_ReportPresenterProvider;
    private Provider<MissionComPresenter> missionComPresenterProvider;
    private MembersInjector<MissionDetailMilepost> missionDetailMilepostMembersInjector;
    private Provider<MissionDetailMpPresenter> missionDetailMpPresenterProvider;
    private MembersInjector<MissionExecutor> missionExecutorMembersInjector;
    private Provider<MissionExecutorPresenter> missionExecutorPresenterProvider;
    private MembersInjector<Mission_AssignComActivity> mission_AssignComActivityMembersInjector;
    private Provider<Mission_AssignComPresenter> mission_AssignComPresenterProvider;
    private MembersInjector<Mission_completeActivity> mission_completeActivityMembersInjector;
    private MembersInjector<RedPacketActivty> redPacketActivtyMembersInjector;
    private Provider<RedPacketPresenter> redPacketPresenterProvider;
    private MembersInjector<RegularReporActivity> regularReporActivityMembersInjector;
    private Provider<RegularReportPresenter> regularReportPresenterProvider;
    private MembersInjector<RelatedToMeActivity> relatedToMeActivityMembersInjector;
    private Provider<RelatedToMePresenter> relatedToMePresenterProvider;
    private MembersInjector<SelectNoticeUserActivity> selectNoticeUserActivityMembersInjector;
    private Provider<SelectNoticeUserPresenter> selectNoticeUserPresenterProvider;
    private Provider<SelectTaskUserPresenter> selectTaskUserPresenterProvider;
    private MembersInjector<SelectTaskUsersActivity> selectTaskUsersActivityMembersInjector;

    // Builds each presenter provider from the data manager and wires it into its activity's injector.
    @SuppressWarnings("unchecked")
    private void initialize3(final Builder builder) {
        // The presenter provider is read from its field at this moment, so
        // buildingNewMIssionPresenterProvider must already be assigned before initialize3 runs. If
        // it is still null here, the injector keeps that null, and the failure shows up only when
        // BuildingNewMission is injected.
        this.baseActivityMembersInjector57 =
                BaseActivity_MembersInjector.create(
                        MembersInjectors.noOp(), buildingNewMIssionPresenterProvider);
        // delegatingTo forwards every injection to the BaseActivity injector, so only the members
        // BaseActivity declares are filled. A field marked for injection in the BuildingNewMission
        // subclass itself would stay unset while this line delegates.
        this.buildingNewMissionMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector57);
        // Each presenter provider is assigned before the BaseActivity injector that takes it,
        // because that injector captures the field's current value. Moving a factory line below
        // its injector would hand the injector null. The same rule covers getDataManagerProvider:
        // every factory in this method captures it, so it must be set before initialize3 is
        // called.
        this.missionComPresenterProvider =
                MissionComPresenter_Factory.create(
                        MembersInjectors.noOp(), getDataManagerProvider);
        // The noOp() first argument stands for the supertypes above BaseActivity, so nothing
        // beyond the presenter from the given provider is injected into the activity.
        this.baseActivityMembersInjector58 =
                BaseActivity_MembersInjector.create(
                        MembersInjectors.noOp(), missionComPresenterProvider);
        this.mission_completeActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector58);
        // noOp() as the presenter's members injector means the presenter gets nothing injected
        // after construction. Its only dependency from this component is the DataManager provider
        // passed alongside.
        this.assignMissionComPresenterProvider =
                AssignMissionComPresenter_Factory.create(
                        MembersInjectors.noOp(), getDataManagerProvider);
        this.baseActivityMembersInjector59 =
                BaseActivity_MembersInjector.create(
                        MembersInjectors.noOp(), assignMissionComPresenterProvider);
        this.assignMissionComActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector59);
        // Nothing here wraps a factory in a caching provider. Each time an activity is injected,
        // its factory is asked again, rather than the component reusing one presenter across
        // activities.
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
        this.regularReporActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector61);
        this.missionDetailMpPresenterProvider =
                MissionDetailMpPresenter_Factory.create(
                        MembersInjectors.noOp(), getDataManagerProvider);
        this.baseActivityMembersInjector62 =
                BaseActivity_MembersInjector.create(
                        MembersInjectors.noOp(), missionDetailMpPresenterProvider);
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
        this.redPacketActivtyMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector68);
        this.withDrawalPresenterProvider =
                WithDrawalPresenter_Factory.create(
                        MembersInjectors.noOp(), getDataManagerProvider);
        this.baseActivityMembersInjector69 =
                BaseActivity_MembersInjector.create(
                        MembersInjectors.noOp(), withDrawalPresenterProvider);
        this.withDrawalsActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector69);
        this.teamRpDetailPresenterProvider =
                TeamRpDetailPresenter_Factory.create(
                        MembersInjectors.noOp(), getDataManagerProvider);
        this.baseActivityMembersInjector70 =
                BaseActivity_MembersInjector.create(
                        MembersInjectors.noOp(), teamRpDetailPresenterProvider);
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
        // Every screen follows the same three steps in this order: the presenter factory, then the
        // BaseActivity injector over that factory, then the activity's delegating injector. Adding
        // a screen needs all three, and a new BaseActivity injector field for its presenter type.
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
        // This provider is the last assignment in the method, and no activity injector here takes
        // it. Anything that reads lastestDynamicPresenterProvider must therefore run after
        // initialize3 has finished.
        this.lastestDynamicPresenterProvider =
                LastestDynamicPresenter_Factory.create(
                        MembersInjectors.noOp(), getDataManagerProvider);
    }
}
