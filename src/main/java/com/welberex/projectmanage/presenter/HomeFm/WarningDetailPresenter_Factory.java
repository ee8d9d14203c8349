/*
 * Dagger factory for WarningDetailPresenter. get() obtains a DataManager from the provider, passes
 * it to a new presenter, and then applies membersInjector before returning, so constructor work
 * precedes member injection. Nothing is cached, so each get() returns a distinct presenter, and
 * create() simply builds the factory from the injector and provider.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarningDetailPresenter_Factory implements Factory<WarningDetailPresenter> {
  private final MembersInjector<WarningDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WarningDetailPresenter_Factory(
      MembersInjector<WarningDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WarningDetailPresenter get() {
    WarningDetailPresenter presenter = new WarningDetailPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WarningDetailPresenter> create(
      MembersInjector<WarningDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WarningDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
