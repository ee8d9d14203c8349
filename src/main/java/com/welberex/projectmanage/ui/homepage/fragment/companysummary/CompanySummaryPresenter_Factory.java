/*
 * Builds CompanySummaryPresenter for dependency injection. Each get call creates a new presenter
 * from the DataManager the provider returns, then runs the members injector on it. Constructor
 * injection therefore comes first and any field injection second. create is a static shortcut for
 * the constructor.
 */
package com.welberex.projectmanage.ui.homepage.fragment.companysummary;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanySummaryPresenter_Factory implements Factory<CompanySummaryPresenter> {
  private final MembersInjector<CompanySummaryPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CompanySummaryPresenter_Factory(
      MembersInjector<CompanySummaryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CompanySummaryPresenter get() {
    // Nothing is cached here: each get returns a distinct instance.
    CompanySummaryPresenter instance =
        new CompanySummaryPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CompanySummaryPresenter> create(
      MembersInjector<CompanySummaryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CompanySummaryPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
