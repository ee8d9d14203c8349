/*
 * Builds PersonCenterPresenter objects for injection: create() wraps a members injector and a
 * DataManager provider, and each get() asks the provider for a DataManager, constructs the
 * presenter with it, then injects its members.
 */
package com.welberex.projectmanage.presenter.MineFm.personcenter;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PersonCenterPresenter. Each get() returns a new presenter built from the
 * provided DataManager.
 */
public final class PersonCenterPresenter_Factory implements Factory<PersonCenterPresenter> {
  private final MembersInjector<PersonCenterPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PersonCenterPresenter_Factory(
      MembersInjector<PersonCenterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PersonCenterPresenter get() {
    // A new presenter per call; no instance is cached, so two get() calls give two presenters.
    PersonCenterPresenter instance = new PersonCenterPresenter(dataManagerProvider.get());
    // Runs after construction, so injected fields are filled on the built object before it is
    // returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PersonCenterPresenter> create(
      MembersInjector<PersonCenterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PersonCenterPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
