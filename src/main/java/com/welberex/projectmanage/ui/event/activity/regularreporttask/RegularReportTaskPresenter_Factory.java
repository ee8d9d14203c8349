/*
 * Dagger factory that builds a new RegularReportTaskPresenter on each get call. It takes the
 * DataManager from its provider for constructor injection, then runs the members injector on the
 * new instance. The create method only wraps the two arguments in a new factory.
 */
package com.welberex.projectmanage.ui.event.activity.regularreporttask;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
* 定期汇报
* */
public final class RegularReportTaskPresenter_Factory implements Factory<RegularReportTaskPresenter> {

    private final MembersInjector<RegularReportTaskPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;


    public RegularReportTaskPresenter_Factory(
            MembersInjector<RegularReportTaskPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public RegularReportTaskPresenter get() {
        // The constructor needs the DataManager, so a provider value is fetched on every get call.
        RegularReportTaskPresenter bluetoothtestPresenter=new RegularReportTaskPresenter(dataManagerProvider.get());
        // Members injection runs after construction, because it needs an existing instance to
        // fill.
        membersInjector.injectMembers(bluetoothtestPresenter);
        return bluetoothtestPresenter;
    }

    public static Factory<RegularReportTaskPresenter> create(
            MembersInjector<RegularReportTaskPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new RegularReportTaskPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
