package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SerchListPresenter objects for Dagger. The mDataManager provider's value goes into the
 * constructor, and injectMembers then runs on the new presenter before it is returned.
 */
public final class SerchListPresenter_Factory implements Factory<SerchListPresenter> {
  private final MembersInjector<SerchListPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SerchListPresenter_Factory(
      MembersInjector<SerchListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SerchListPresenter get() {
    // Each call builds a new presenter and asks the provider again; scoping decides whether the
    // DataManager is shared.
    SerchListPresenter presenter = new SerchListPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SerchListPresenter> create(
      MembersInjector<SerchListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SerchListPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
