/*
 * Dagger factory for VisitMilepostPresenter. get() takes a DataManager from the provider, builds
 * the presenter with it, then runs membersInjector on the new object before returning it, so
 * member injection always follows construction. No instance is kept, so every get() yields a fresh
 * presenter, and create() just pairs the injector and provider in a new factory.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitMilepostPresenter_Factory implements Factory<VisitMilepostPresenter> {
  private final MembersInjector<VisitMilepostPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public VisitMilepostPresenter_Factory(
      MembersInjector<VisitMilepostPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VisitMilepostPresenter get() {
    VisitMilepostPresenter presenter = new VisitMilepostPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<VisitMilepostPresenter> create(
      MembersInjector<VisitMilepostPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new VisitMilepostPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
