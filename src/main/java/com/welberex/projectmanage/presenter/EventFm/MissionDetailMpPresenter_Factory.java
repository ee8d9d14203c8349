/*
 * Dagger factory for MissionDetailMpPresenter. get() takes a DataManager from the provider,
 * constructs the presenter with it, and runs member injection before returning it. create() builds
 * the factory from the injector and provider.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissionDetailMpPresenter_Factory implements Factory<MissionDetailMpPresenter> {
  private final MembersInjector<MissionDetailMpPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MissionDetailMpPresenter_Factory(
      MembersInjector<MissionDetailMpPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MissionDetailMpPresenter get() {
    MissionDetailMpPresenter presenter = new MissionDetailMpPresenter(dataManagerProvider.get());
    // Member injection depends on an existing instance, so it runs after construction. Each get()
    // yields a new presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MissionDetailMpPresenter> create(
      MembersInjector<MissionDetailMpPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MissionDetailMpPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
