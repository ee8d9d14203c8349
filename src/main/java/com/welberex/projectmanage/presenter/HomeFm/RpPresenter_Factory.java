package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides RpPresenter objects to Dagger. Each get() builds a presenter with the provider's
 * DataManager and then runs injectMembers on it before returning.
 */
public final class RpPresenter_Factory implements Factory<RpPresenter> {
  private final MembersInjector<RpPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public RpPresenter_Factory(
      MembersInjector<RpPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RpPresenter get() {
    // A fresh presenter is built on every call; only the provider's scoping decides whether the
    // DataManager is shared.
    RpPresenter presenter = new RpPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<RpPresenter> create(
      MembersInjector<RpPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new RpPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
