/*
 * Supplies OzoPresenter to Dagger. get() resolves a DataManager through the provider, constructs
 * the presenter with it, then lets the members injector fill injectable members. Each get() call
 * returns a new instance.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OzoPresenter_Factory implements Factory<OzoPresenter> {
  private final MembersInjector<OzoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public OzoPresenter_Factory(
      MembersInjector<OzoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OzoPresenter get() {
    OzoPresenter presenter = new OzoPresenter(dataManagerProvider.get());
    // Runs after the constructor, so the presenter is complete only once get returns.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<OzoPresenter> create(
      MembersInjector<OzoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new OzoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
