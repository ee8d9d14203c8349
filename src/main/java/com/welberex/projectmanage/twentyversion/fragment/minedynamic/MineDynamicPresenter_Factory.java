/*
 * Builds MineDynamicPresenter instances for dependency injection. Each get() takes a DataManager
 * from the provider, constructs a new presenter with it, and runs member injection on it before
 * returning it.
 */
package com.welberex.projectmanage.twentyversion.fragment.minedynamic;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineDynamicPresenter_Factory implements Factory<MineDynamicPresenter> {
  private final MembersInjector<MineDynamicPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MineDynamicPresenter_Factory(
      MembersInjector<MineDynamicPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MineDynamicPresenter get() {
    MineDynamicPresenter instance =
        new MineDynamicPresenter(dataManagerProvider.get());
    // Member injection runs after construction, so any fields it fills are still unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given injector and provider in a new factory.
   */
  public static Factory<MineDynamicPresenter> create(
      MembersInjector<MineDynamicPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MineDynamicPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
