/*
 * Dagger factory for the delay-request presenter. Each get call builds a new presenter with a
 * DataManager taken from the provider, then runs member injection on it. The static create method
 * only wraps the two dependencies in a new factory.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TyMyDelayRequesPresenter_Factory implements Factory<TyMyDelayRequesPresenter> {
  private final MembersInjector<TyMyDelayRequesPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public TyMyDelayRequesPresenter_Factory(
      MembersInjector<TyMyDelayRequesPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TyMyDelayRequesPresenter get() {
    TyMyDelayRequesPresenter instance = new TyMyDelayRequesPresenter(dataManagerProvider.get());
    // Member injection runs after construction, so any injected fields are set after the
    // constructor has stored the DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TyMyDelayRequesPresenter> create(
      MembersInjector<TyMyDelayRequesPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TyMyDelayRequesPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
