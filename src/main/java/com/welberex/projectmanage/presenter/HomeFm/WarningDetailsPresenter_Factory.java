/*
 * Dagger factory for WarningDetailsPresenter. get() draws a DataManager from the provider,
 * constructs the presenter with it, then lets membersInjector fill its injectable members before
 * handing it back. A new presenter is created on every call because the factory stores none, and
 * create() only wraps the two dependencies in a fresh factory.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarningDetailsPresenter_Factory implements Factory<WarningDetailsPresenter> {
  private final MembersInjector<WarningDetailsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WarningDetailsPresenter_Factory(
      MembersInjector<WarningDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WarningDetailsPresenter get() {
    WarningDetailsPresenter presenter = new WarningDetailsPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WarningDetailsPresenter> create(
      MembersInjector<WarningDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WarningDetailsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
