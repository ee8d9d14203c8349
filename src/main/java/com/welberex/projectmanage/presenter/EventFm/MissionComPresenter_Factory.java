package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() call creates a separate MissionComPresenter from the provided
 * DataManager.
 */
public final class MissionComPresenter_Factory implements Factory<MissionComPresenter> {
  private final MembersInjector<MissionComPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MissionComPresenter_Factory(
      MembersInjector<MissionComPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MissionComPresenter get() {
    // Member injection runs after the constructor returns, so the constructor must not rely on
    // injected fields.
    MissionComPresenter presenter = new MissionComPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MissionComPresenter> create(
      MembersInjector<MissionComPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MissionComPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
