/*
 * Builds TyMinePresenter objects. get() obtains a DataManager from its provider and constructs the
 * presenter with it. It then lets the members injector fill any injected members on that object
 * before returning it, so injection never precedes construction. Each call returns a new
 * presenter, and create just wraps the constructor.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TyMinePresenter_Factory implements Factory<TyMinePresenter> {
  private final MembersInjector<TyMinePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TyMinePresenter_Factory(
      MembersInjector<TyMinePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TyMinePresenter get() {
    TyMinePresenter presenter = new TyMinePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TyMinePresenter> create(
      MembersInjector<TyMinePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TyMinePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
