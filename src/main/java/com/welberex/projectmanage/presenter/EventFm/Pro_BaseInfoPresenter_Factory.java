/*
 * Supplies Pro_BaseInfoPresenter instances: each get() resolves a DataManager from its provider,
 * constructs the presenter with it, and only then runs the members injector, returning the new
 * object without caching it.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Pro_BaseInfoPresenter_Factory implements Factory<Pro_BaseInfoPresenter> {
  // Fills any injected members of the presenter after the constructor has run.
  private final MembersInjector<Pro_BaseInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Pro_BaseInfoPresenter_Factory(
      MembersInjector<Pro_BaseInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Pro_BaseInfoPresenter get() {
    Pro_BaseInfoPresenter instance =
        new Pro_BaseInfoPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  // Convenience wrapper around the constructor; both providers are stored as given.
  public static Factory<Pro_BaseInfoPresenter> create(
      MembersInjector<Pro_BaseInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Pro_BaseInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
