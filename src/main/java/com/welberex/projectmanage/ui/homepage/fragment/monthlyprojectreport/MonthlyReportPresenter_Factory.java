/*
 * Supplies MonthlyReportPresenter instances for dependency injection. Each get() builds a new
 * presenter from the current DataManager provider value, then runs member injection on it before
 * returning.
 */
package com.welberex.projectmanage.ui.homepage.fragment.monthlyprojectreport;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthlyReportPresenter_Factory implements Factory<MonthlyReportPresenter> {
    private final MembersInjector<MonthlyReportPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public MonthlyReportPresenter_Factory(MembersInjector<MonthlyReportPresenter> membersInjector,
                                          Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public MonthlyReportPresenter get() {
        MonthlyReportPresenter instance =
                new MonthlyReportPresenter(dataManagerProvider.get());
        // Member injection runs after construction, so injected fields are set only once the
        // constructor has finished.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that wraps the two providers without creating a presenter yet.
     */
    public static Factory<MonthlyReportPresenter> create(
            MembersInjector<MonthlyReportPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new MonthlyReportPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
