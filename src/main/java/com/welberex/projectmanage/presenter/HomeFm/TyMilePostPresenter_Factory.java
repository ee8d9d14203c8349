/*
 * Produces TyMilePostPresenter instances on demand. Each get() call fetches a DataManager from the
 * provider, passes it to the constructor, and runs the members injector on the new presenter
 * before returning it, so construction always comes first. No instance is cached; a second get()
 * call yields a second presenter. create builds a factory from the two dependencies.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TyMilePostPresenter_Factory implements Factory<TyMilePostPresenter> {
  private final MembersInjector<TyMilePostPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TyMilePostPresenter_Factory(
      MembersInjector<TyMilePostPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TyMilePostPresenter get() {
    TyMilePostPresenter presenter = new TyMilePostPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TyMilePostPresenter> create(
      MembersInjector<TyMilePostPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TyMilePostPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
