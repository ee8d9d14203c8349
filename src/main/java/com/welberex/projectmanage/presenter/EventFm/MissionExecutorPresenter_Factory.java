/*
 * Supplies MissionExecutorPresenter instances on demand: each get() call pulls a DataManager from
 * its provider, passes it to the presenter constructor, and then hands the new object to the
 * members injector before returning it, so every call yields a separate, fully injected presenter.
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
public final class MissionExecutorPresenter_Factory implements Factory<MissionExecutorPresenter> {
  private final MembersInjector<MissionExecutorPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MissionExecutorPresenter_Factory(
      MembersInjector<MissionExecutorPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MissionExecutorPresenter get() {
    MissionExecutorPresenter instance =
        new MissionExecutorPresenter(dataManagerProvider.get());
    // Must follow construction, since member injection needs an existing instance to fill in.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MissionExecutorPresenter> create(
      MembersInjector<MissionExecutorPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MissionExecutorPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
