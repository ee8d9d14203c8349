/*
 * Produces TyDynamicPresenter objects for Dagger. get() constructs the presenter with a
 * DataManager taken from dataManagerProvider and then applies member injection. create() is a
 * static shortcut for the constructor.
 */
package com.welberex.projectmanage.presenter.DynamicFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TyDynamicPresenter_Factory implements Factory<TyDynamicPresenter> {
  private final MembersInjector<TyDynamicPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TyDynamicPresenter_Factory(
      MembersInjector<TyDynamicPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TyDynamicPresenter get() {
    TyDynamicPresenter instance = new TyDynamicPresenter(dataManagerProvider.get());
    // Injection happens after the constructor returns, so the presenter exists before any injected
    // member is set. Each get() call creates a new one.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TyDynamicPresenter> create(
      MembersInjector<TyDynamicPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TyDynamicPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
