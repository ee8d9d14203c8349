/*
 * Dagger Factory for MyProjectsPresenter. get() takes a DataManager from dataManagerProvider,
 * builds a new presenter with it, and lets the members injector complete it before returning, so
 * callers get a separate instance each time. The static create() constructs the factory from the
 * injector and provider.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProjectsPresenter_Factory implements Factory<MyProjectsPresenter> {
  private final MembersInjector<MyProjectsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyProjectsPresenter_Factory(
      MembersInjector<MyProjectsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyProjectsPresenter get() {
    MyProjectsPresenter instance = new MyProjectsPresenter(dataManagerProvider.get());
    // Ordered after construction because injection needs the built presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyProjectsPresenter> create(
      MembersInjector<MyProjectsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyProjectsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
