/*
 * Builds MilePostAddPresenter objects for Dagger. get() constructs one with the DataManager its
 * provider supplies, then lets the members injector fill any injected fields before returning it.
 * Each get() call yields a new presenter, since nothing is cached here.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MilePostAddPresenter_Factory implements Factory<MilePostAddPresenter> {
  private final MembersInjector<MilePostAddPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MilePostAddPresenter_Factory(
      MembersInjector<MilePostAddPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MilePostAddPresenter get() {
    MilePostAddPresenter instance = new MilePostAddPresenter(dataManagerProvider.get());
    // Member injection follows construction, so injected members are set only after the
    // constructor has stored the DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MilePostAddPresenter> create(
      MembersInjector<MilePostAddPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MilePostAddPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
