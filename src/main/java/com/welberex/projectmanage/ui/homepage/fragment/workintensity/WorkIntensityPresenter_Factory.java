/*
 * Builds WorkIntensityPresenter instances for Dagger. Each get() call constructs a new presenter
 * with the DataManager the provider supplies, and then runs the members injector on that instance
 * before returning it.
 */
package com.welberex.projectmanage.ui.homepage.fragment.workintensity;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkIntensityPresenter_Factory implements Factory<WorkIntensityPresenter> {
  /**
   * Run on every new instance after the constructor, so field injection comes after constructor
   * injection.
   */
  private final MembersInjector<WorkIntensityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WorkIntensityPresenter_Factory(
      MembersInjector<WorkIntensityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WorkIntensityPresenter get() {
    // The provider is queried on each call, and a new presenter is returned every time.
    WorkIntensityPresenter instance =
        new WorkIntensityPresenter(
            dataManagerProvider.get()
            );
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static Factory<WorkIntensityPresenter> create(
      MembersInjector<WorkIntensityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WorkIntensityPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
