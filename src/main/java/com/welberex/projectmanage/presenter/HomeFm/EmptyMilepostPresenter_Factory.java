/*
 * Dagger factory for EmptyMilepostPresenter. get() takes a DataManager from the provider,
 * constructs a new presenter with it, and then runs the members injector on that presenter before
 * returning it.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyMilepostPresenter_Factory implements Factory<EmptyMilepostPresenter> {
  private final MembersInjector<EmptyMilepostPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EmptyMilepostPresenter_Factory(
      MembersInjector<EmptyMilepostPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EmptyMilepostPresenter get() {
    // The DataManager is passed through the constructor first, and members injection then
    // completes the same instance.
    EmptyMilepostPresenter presenter = new EmptyMilepostPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<EmptyMilepostPresenter> create(
      MembersInjector<EmptyMilepostPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Static helper that wires the injector and provider into a new factory.
    return new EmptyMilepostPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
