/*
 * Dagger factory for ActivationPresenter. Each get() call passes a DataManager from the provider
 * to the constructor and then runs the members injector on the result. Injected members are
 * therefore set only after construction. The static create method wraps the two dependencies in a
 * new factory, in the same order as the constructor.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationPresenter_Factory implements Factory<ActivationPresenter> {
  private final MembersInjector<ActivationPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ActivationPresenter_Factory(
      MembersInjector<ActivationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ActivationPresenter get() {
    ActivationPresenter presenter = new ActivationPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ActivationPresenter> create(
      MembersInjector<ActivationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ActivationPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
