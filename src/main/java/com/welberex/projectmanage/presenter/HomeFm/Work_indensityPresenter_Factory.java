/*
 * Factory that creates Work_indensityPresenter instances from a DataManager provider, then applies
 * member injection to each one.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Work_indensityPresenter_Factory implements Factory<Work_indensityPresenter> {
  private final MembersInjector<Work_indensityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Work_indensityPresenter_Factory(
      MembersInjector<Work_indensityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Work_indensityPresenter get() {
    // Every get call builds a fresh presenter with whatever DataManager the provider returns at
    // that moment.
    Work_indensityPresenter instance = new Work_indensityPresenter(dataManagerProvider.get());
    // Injection runs only after construction, because the injector needs the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Work_indensityPresenter> create(
      MembersInjector<Work_indensityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Work_indensityPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
