/*
 * Builds MonthlyCompanyPresenter instances for Dagger: get() takes a DataManager from the
 * provider, passes it to the constructor, then runs the members injector on the new object. Each
 * get() call creates a fresh presenter, and create() is a static shortcut to the constructor.
 */
package com.welberex.projectmanage.ui.homepage.fragment.monthlycompanyreport;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthlyCompanyPresenter_Factory
    implements Factory<MonthlyCompanyPresenter> {
  private final MembersInjector<MonthlyCompanyPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MonthlyCompanyPresenter_Factory(
      MembersInjector<MonthlyCompanyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MonthlyCompanyPresenter get() {
    MonthlyCompanyPresenter instance =
        new MonthlyCompanyPresenter(dataManagerProvider.get());
    // Member injection runs after construction, so any @Inject fields or methods, including those
    // in superclasses, are filled only once the constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MonthlyCompanyPresenter> create(
      MembersInjector<MonthlyCompanyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MonthlyCompanyPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
