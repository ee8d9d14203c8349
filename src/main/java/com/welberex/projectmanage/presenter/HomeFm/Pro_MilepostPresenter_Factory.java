/*
 * Dagger factory for Pro_MilepostPresenter. get() constructs the presenter with the DataManager
 * from its provider and then applies the members injector to that instance, so field injection
 * always comes after the constructor. The static create method returns a new factory holding both
 * dependencies.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Pro_MilepostPresenter_Factory implements Factory<Pro_MilepostPresenter> {
  private final MembersInjector<Pro_MilepostPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Pro_MilepostPresenter_Factory(
      MembersInjector<Pro_MilepostPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Pro_MilepostPresenter get() {
    Pro_MilepostPresenter presenter = new Pro_MilepostPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<Pro_MilepostPresenter> create(
      MembersInjector<Pro_MilepostPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Pro_MilepostPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
