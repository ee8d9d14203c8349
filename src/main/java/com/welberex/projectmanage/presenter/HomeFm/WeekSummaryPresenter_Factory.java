/*
 * Factory that builds a WeekSummaryPresenter from a DataManager provider and then runs member
 * injection on the new instance.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekSummaryPresenter_Factory implements Factory<WeekSummaryPresenter> {
  private final MembersInjector<WeekSummaryPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WeekSummaryPresenter_Factory(
      MembersInjector<WeekSummaryPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WeekSummaryPresenter get() {
    // Each get call asks the provider for a DataManager and creates a new presenter. Nothing is
    // cached here.
    WeekSummaryPresenter instance = new WeekSummaryPresenter(dataManagerProvider.get());
    // Member injection must run after the constructor, because it works on an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WeekSummaryPresenter> create(
      MembersInjector<WeekSummaryPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new WeekSummaryPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
